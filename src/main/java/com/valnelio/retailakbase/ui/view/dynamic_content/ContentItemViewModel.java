/*
 * Wraps one content entry for a list row. The constructor copies the entry's image, name, short
 * description and date into bindable fields once, and picks a text colour from the theme's primary
 * colour. The recent flag only switches which row layout is used.
 */
package com.valnelio.retailakbase.ui.view.dynamic_content;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.dynamic_content.Section;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.ThemeColors;

public class ContentItemViewModel extends BaseItemViewModel {

  private final Section.ContentBase content;
  private final boolean recent;

  public ObservableField<String> imageUrl = new ObservableField<>("");
  public ObservableField<String> name = new ObservableField<>("");
  public ObservableField<String> shortDescription = new ObservableField<>("");
  public ObservableField<String> date = new ObservableField<>("");
  public ObservableInt textColor = new ObservableInt(0);

  public ContentItemViewModel(Section.ContentBase content, ThemeColors settings) {
    this(content, false, settings);
  }

  public ContentItemViewModel(Section.ContentBase content, boolean recent, ThemeColors settings) {
    super(settings);

    this.recent = recent;
    this.content = content;
    imageUrl.set(content.getImageURL());
    name.set(content.getName());
    shortDescription.set(content.getShortDescription());
    date.set(content.getDate());
    // A dark primary colour gives white text and a light one gives black, so the text contrasts
    // with it. The colour is read only here, in the constructor.
    textColor.set(AppUtils.getColorCompat(AppUtils.isColorDark(settings.primaryColor.get()) ? R.color.white : R.color.black));
  }

  @Override
  public int getLayoutId() {
    return recent ? R.layout.dynamic_content_recent_item_layout : R.layout.dynamic_content_item_layout;
  }

  public Section.ContentBase getContent(){
    return content;
  }
}
