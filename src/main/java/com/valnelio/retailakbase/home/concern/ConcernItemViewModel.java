/*
 * Builds the view model for one concern tile on the home screen: it picks the image to show, takes
 * the title from the concern's name, and works out a fixed tile width from the screen width and a
 * configured item count.
 */
package com.valnelio.retailakbase.home.concern;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.DisplayUtils;
import com.valnelio.retailakbase.data.model.Concern;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class ConcernItemViewModel extends BaseItemViewModel {

    public ObservableField<Integer> itemWidth = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");

    private Concern concern;

    public ConcernItemViewModel(Concern concern) {
        this(concern, null);
    }

    public ConcernItemViewModel(Concern concern, LayoutTypeMapper.CellType cellType) {
        this.concern = concern;
        // The concern's image is preferred, and its logo is used when the image is null or empty.
        imageUrl.set(!TextUtils.isEmpty(concern.getImage()) ?
                concern.getImage() : concern.getLogo());
        title.set(concern.getName());

        // 95% of the screen width, shared by the configured number of visible items
        int width = (int) ((DisplayUtils.getScreenWidth(BaseApplication.getAppContext()) * 95 / 100) /
                Float.parseFloat(BaseApplication.getStringResource(R.string.cataloge_brands_screen_items)));
        itemWidth.set(width);
    }

    public Concern getConcern() {
        return concern;
    }

    @Override
    public int getLayoutId() {
        return R.layout.concern_item_home_layout;
    }
}
