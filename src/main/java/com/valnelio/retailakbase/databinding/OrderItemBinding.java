/*
 * Binds an order row (icon, label, value and sub-value texts) to one OrderItem. The item's plain
 * fields (image URL, fonts, label, values) are read only when the item is replaced or everything
 * is invalidated. Its two theme color strings are ObservableFields that the binding subscribes to
 * through updateRegistration, so a color change alone repaints just the views using that color.
 * Setters and observable callbacks only OR bits into mDirtyFlags and schedule a rebind.
 * executeBindings reads and clears the flags and applies only the dirty groups.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;

public class OrderItemBinding extends OrderItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // select_arrow has no binding expression, so it is found by id and placed in slot 5. Slots
        // 1 to 4 are the tagged icon and text views.
        sViewsWithIds.put(R.id.select_arrow, 5);
    }

    /**
     * Bits: 0x1 sub-header color changed, 0x2 header color changed, 0x4 new item, 0x8 full
     * refresh. The masks in executeBindings combine them: 0xc for item data, 0xd for the
     * sub-header color, 0xe for the header color.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public OrderItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 2 is the number of observed fields, matching local ids 0 and 1 in onFieldChange.
        super(component, view, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.icon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.subValueView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout names this variable viewModel, but it holds an OrderItem and is routed to
        // setItem.
        if (BR.viewModel == variableId) {
            setItem((com.valnelio.retailakbase.ui.view.orders.OrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.valnelio.retailakbase.ui.view.orders.OrderItem Item) {
        this.orderItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls in executeBindings: 0 is the sub-header
        // color field and 1 is the header color field. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSubHeaderTextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeHeaderTextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubHeaderTextColor(androidx.databinding.ObservableField<java.lang.String> OrderItemThemeColorsSubHeaderTextColor, int fieldId) {
        // Only a whole-object change (BR._all), which is what an ObservableField reports on set,
        // marks the color dirty. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderTextColor(androidx.databinding.ObservableField<java.lang.String> OrderItemThemeColorsHeaderTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valnelio.retailakbase.ui.view.orders.OrderItem orderItem = this.orderItem;
        java.lang.String orderItemLabel = null;

        com.valnelio.retailakbase.appconfig.ThemeColors orderItemThemeColors = null;
        java.lang.String orderItemImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> OrderItemThemeColorsSubHeaderTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> OrderItemThemeColorsHeaderTextColor = null;
        java.lang.String orderItemSubDotValue = null;
        java.lang.String orderItemThemeColorsHeaderTextColorGet = null;
        java.lang.String orderItemSubValue = null;
        java.lang.String orderItemThemeColorsSubHeaderTextColorGet = null;
        java.lang.String orderItemFontFile = null;
        java.lang.String orderItemSubFontFile = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With a null item every value stays null, and the adapters below still run and
                // receive null text, URL and font.
                if (orderItem != null) {
                    // read orderItem.imageUrl
                    orderItemImageUrl = orderItem.imageUrl;
                    // read orderItem.subFontFile
                    orderItemSubFontFile = orderItem.subFontFile;
                    // read orderItem.fontFile
                    orderItemFontFile = orderItem.fontFile;
                    // read orderItem.label
                    orderItemLabel = orderItem.label;
                    // read orderItem.subValue
                    orderItemSubValue = orderItem.subValue;
                    // read orderItem.subDotValue
                    orderItemSubDotValue = orderItem.subDotValue;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {

                // themeColors is read whenever any bit is dirty, since both color branches below
                // need it.
                if (orderItem != null) {
                    // read orderItem.themeColors
                    orderItemThemeColors = orderItem.themeColors;
                }
                if ((dirtyFlags & 0xdL) != 0) {


                    if (orderItemThemeColors != null) {
                        // read orderItem.themeColors.subHeaderTextColor
                        OrderItemThemeColorsSubHeaderTextColor = orderItemThemeColors.subHeaderTextColor;
                    }
                    // Registering again on each pass moves the listener to the field of the item
                    // currently bound. Passing null, as happens with a null item or null
                    // themeColors, drops the old subscription.
                    updateRegistration(0, OrderItemThemeColorsSubHeaderTextColor);


                    if (OrderItemThemeColorsSubHeaderTextColor != null) {
                        // read orderItem.themeColors.subHeaderTextColor.get()
                        orderItemThemeColorsSubHeaderTextColorGet = OrderItemThemeColorsSubHeaderTextColor.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (orderItemThemeColors != null) {
                        // read orderItem.themeColors.headerTextColor
                        OrderItemThemeColorsHeaderTextColor = orderItemThemeColors.headerTextColor;
                    }
                    // The header color field is registered under local id 1, so a change there
                    // raises bit 0x2.
                    updateRegistration(1, OrderItemThemeColorsHeaderTextColor);


                    if (OrderItemThemeColorsHeaderTextColor != null) {
                        // read orderItem.themeColors.headerTextColor.get()
                        orderItemThemeColorsHeaderTextColorGet = OrderItemThemeColorsHeaderTextColor.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This block runs only for a new item or a full refresh (0xc). The 12 is passed as a
            // fixed value.
            com.valnelio.retailakbase.binding.BindingAdapters.setImageUrlWithRadius(this.icon, orderItemImageUrl, 12);
            com.valnelio.retailakbase.binding.BindingAdapters.setFontFromFile(this.labelView, orderItemFontFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, orderItemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, orderItemSubDotValue);
            com.valnelio.retailakbase.binding.BindingAdapters.setFontFromFile(this.valueView, orderItemFontFile);
            com.valnelio.retailakbase.binding.BindingAdapters.setFontFromFile(this.subValueView, orderItemSubFontFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subValueView, orderItemSubValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The sub-header color paints both labelView and valueView. For example, setting
            // subHeaderTextColor gives dirty 0x1, which matches 0xd here but not 0xc or 0xe, so
            // only these two calls run.
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.labelView, orderItemThemeColorsSubHeaderTextColorGet);
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.valueView, orderItemThemeColorsSubHeaderTextColorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only subValueView takes the header color, so a header color change (0x2) reaches
            // just this call.
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.subValueView, orderItemThemeColorsHeaderTextColorGet);
        }
    }
}
