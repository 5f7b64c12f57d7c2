/*
 * Builds a display row for one product attribute, keeping its name and turning its raw value into
 * the text shown. BOOLEAN attributes become a checked flag, MULTISELECT attributes list the names
 * of their chosen options, and any other type shows the raw value unchanged.
 */
package com.valnelio.retailakbase.product.attribute;

import android.text.TextUtils;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.product.Attribute;
import com.valnelio.retailakbase.data.model.view_attributes.CustomAttribute;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;
import com.valnelio.retailakbase.appconfig.ThemeColors;

import java.util.Objects;

public class AttributeItem extends BaseItemViewModel {

	public String name;
	public String value;
	public boolean checked;
	public boolean booleanType;

	public AttributeItem(Attribute attribute, ThemeColors colors) {
		super(colors);

		name = attribute.getName();
		value = attribute.getValue();

		if (Objects.equals(attribute.getType(), "BOOLEAN")) {
			booleanType = true;
			// checked is true only when the value is exactly the text "true", so a null or
			// differently cased value leaves it false.
			checked = Objects.equals(value, String.valueOf(true));
		}
		else if (Objects.equals(attribute.getType(), "MULTISELECT")) {
			value = "";

			// Names follow the order of getValues(), not of the selection; options Red, Blue,
			// Green with Blue and Red chosen give "Red, Blue".
			for (CustomAttribute item : attribute.getValues()) {
				if (attribute.getItemValues().contains(item.getValue())) {
					value += item.getName() + ", ";
				}
			}

			// drop the trailing ", "
			if (!TextUtils.isEmpty(value)) {
				value = value.substring(0, value.length() - 2);
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.product_details_additional_info_layout;
	}
}
