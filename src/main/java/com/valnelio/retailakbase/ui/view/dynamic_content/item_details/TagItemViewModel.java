/*
 * Wraps one tag filter for a row in the details screen's tag list. The constructor copies the
 * tag's name into a bindable field, and getFilter returns the filter so a tap can read its id.
 */
package com.valnelio.retailakbase.ui.view.dynamic_content.item_details;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.dynamic_content.Section;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class TagItemViewModel extends BaseItemViewModel {

  private final Section.ContentFilter filter;
  public ObservableField<String> nameField = new ObservableField<>("");

  public TagItemViewModel(Section.ContentFilter item) {
    super();
    filter = item;
    nameField.set(filter.getName());
  }

  @Override
  public int getLayoutId() {
    return R.layout.dynamic_content_tag_item_layout;
  }

  public Section.ContentFilter getFilter(){
    return filter;
  }
}
