/*
 * Turns one featured tag into a view model that shows either an image or a coloured text label.
 * When the tag has an image URL only imageUrl is set; otherwise the name is shown on the tag's
 * background colour, with white or black text chosen by how dark that background is.
 */
package com.valnelio.retailakbase.product.item;

import android.graphics.Color;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.product.FeaturedTag;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;
import com.valnelio.retailakbase.binding.AppUtils;

public class FeaturedTagItem extends BaseItemViewModel {

	public ObservableField<String> imageUrl = new ObservableField<>("");
	public ObservableField<String> name = new ObservableField<>("");

	public ObservableInt textColor = new ObservableInt();
	public ObservableInt backgroundColor = new ObservableInt();

	public FeaturedTagItem(FeaturedTag tag) {
		if (!AppUtils.isEmptyOrNullString(tag.getImageUrl())) {
			imageUrl.set(tag.getImageUrl());
		}
		else {
			name.set(tag.getName());
			// Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
			// tag without an image needs a valid colour string.
			backgroundColor.set(Color.parseColor(tag.getBackgroundColor()));
			textColor.set(AppUtils.isColorDark(backgroundColor.get()) ? AppUtils.getColorCompat(R.color.white) : AppUtils.getColorCompat(R.color.black));
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.product_feature_tag_item_layout;
	}
}
