/*
 * Binds one product row layout to its values. The constructor gives the superclass the views found
 * by mapBindings and wires two radio listeners. Most setters store a value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, works out
 * visibility flags from description, available and subtitle, and updates only the views whose
 * inputs changed. A radio's checked change comes back through _internalCallbackOnCheckedChanged,
 * which passes the radio's source id to the current ProductBasketState.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.CheckedChangeListener;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.model.product.ProductBase;
import com.valnelio.retailakbase.listener.ProductBasketState;
import com.valnelio.retailakbase.listener.Retryable;
import com.valnelio.retailakbase.product.item.FeaturedTagItem;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

/**
 * Implements CheckedChangeHandler so that both CheckedChangeListener instances can call back into
 * this binding with their source id.
 */
public class ProductItemBinding extends ProductItemViewBinding implements CheckedChangeListener.CheckedChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the separator and the description label fixed slots 12 and 13 in the 14-entry
        // array that mapBindings fills, so the constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.tv_product_desc_label, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Listener for firstRadio, built with source id 1; mCallback3 serves secondRadio with source
     * id 2.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback3;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 14 covers indices 0 to 13, the highest being the description label from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must line up with the superclass constructor's parameter order;
        // bindings[0], the root ConstraintLayout, is kept here as mboundView0 instead.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[7]
            , (RecyclerView) bindings[5]
            , (View) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the view tags that mapBindings used to locate each view.
        this.separator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondRadio.setTag(null);
        this.firstRadio.setTag(null);
        this.itemRecycler.setTag(null);
        this.productDesc.setTag(null);
        this.productPrice.setTag(null);
        this.productSku.setTag(null);
        this.productTitle.setTag(null);
        this.subtitle.setTag(null);
        this.tvProductBrand.setTag(null);
        this.tvProductUnit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new CheckedChangeListener(this, 1);
        mCallback3 = new CheckedChangeListener(this, 2);
        // Sets the full-rebind bit so that the first executeBindings pushes every value onto the
        // views, including nulls and defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10000 is part of every mask that
                // executeBindings tests, so any other pending bits would add nothing.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((Product) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.sku == variableId) {
            setSku((String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.extraFlag == variableId) {
            setExtraFlag((Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((Retryable) variable);
        }
        else if (BR.note == variableId) {
            setNote((String) variable);
        }
        else if (BR.brand == variableId) {
            setBrand((String) variable);
        }
        else if (BR.available == variableId) {
            setAvailable((Boolean) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.unit == variableId) {
            setUnit((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.itemList == variableId) {
            setItemList((ItemAdapter<FeaturedTagItem>) variable);
        }
        else if (BR.checkListener == variableId) {
            setCheckListener((ProductBasketState) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable Product Product) {
        // The field is written before its bit is set under the lock, so the executeBindings pass
        // that clears bit 0x1 reads this value or a newer one.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSku(@Nullable String Sku) {
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sku);
        super.requestRebind();
    }
    public void setChecked(@Nullable Boolean Checked) {
        // The bit 0x8 later drives both radios together, so one Boolean controls the pair.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public void setExtraFlag(@Nullable Boolean ExtraFlag) {
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    public void setCallback(@Nullable Retryable Callback) {
        this.mCallback = Callback;
    }
    public void setNote(@Nullable String Note) {
    }
    public void setBrand(@Nullable String Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }
    public void setAvailable(@Nullable Boolean Available) {
        // A null Boolean is allowed here; executeBindings unboxes it to false.
        this.mAvailable = Available;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.available);
        super.requestRebind();
    }
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    public void setUnit(@Nullable String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setItemList(@Nullable ItemAdapter<FeaturedTagItem> ItemList) {
        this.mItemList = ItemList;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.itemList);
        super.requestRebind();
    }
    public void setCheckListener(@Nullable ProductBasketState CheckListener) {
        this.mCheckListener = CheckListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.checkListener);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read as ProductBase; only getItemCode is used from it.
        ProductBase product = mProduct;
        String title = mTitle;
        String sku = mSku;
        Boolean checked = mChecked;
        String description = mDescription;
        String brand = mBrand;
        Boolean available = mAvailable;
        String price = mPrice;
        String unit = mUnit;
        String name = mName;
        ItemAdapter<FeaturedTagItem> itemList = mItemList;
        String subtitle = mSubtitle;

        String productItemCode;
        boolean productItemCodeNotEmpty;
        // Runs on bit 0x1 or a full rebind. A null itemCode counts as not empty, because null
        // yields false and is negated to true, so the sku view stays visible with null text. Only
        // "" hides it.
        if ((dirtyFlags & 0x10001L) != 0) {
            if (product != null) {
                // read product.itemCode
                productItemCode = product.getItemCode();
            } else {
                productItemCode = null;
            }
            productItemCodeNotEmpty = !(productItemCode != null ? productItemCode.isEmpty() : false);
        } else {
            productItemCode = null;
            productItemCodeNotEmpty = false;
        }
        boolean booleanUnboxChecked;
        boolean notChecked;
        // A null checked unboxes to false, so firstRadio ends up checked and secondRadio
        // unchecked; the two radios always get opposite states.
        if ((dirtyFlags & 0x10008L) != 0) {
            // read safeUnbox(checked)
            booleanUnboxChecked = ViewDataBinding.safeUnbox(checked);
            notChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(!booleanUnboxChecked));
        } else {
            notChecked = false;
            booleanUnboxChecked = false;
        }
        boolean descriptionIsEmpty;
        boolean descriptionNotEmpty;
        // A null description leaves descriptionIsEmpty false, so descriptionNotEmpty is true and
        // both productDesc and productPrice are shown.
        if ((dirtyFlags & 0x10020L) != 0) {
            if (description != null) {
                // read description.isEmpty()
                descriptionIsEmpty = description.isEmpty();
            } else {
                descriptionIsEmpty = false;
            }
            descriptionNotEmpty = !descriptionIsEmpty;
        } else {
            descriptionNotEmpty = false;
            descriptionIsEmpty = false;
        }
        boolean notAvailable;
        boolean booleanUnboxAvailable;
        // Mask 0x10220 covers available, description and full rebind. The outcome is recorded as
        // bit 0x20000 (available) or 0x40000 (not available) so that later steps can branch on it;
        // the inner test always passes, since 0x110220 contains 0x10220.
        if ((dirtyFlags & 0x10220L) != 0) {
            // read safeUnbox(available)
            booleanUnboxAvailable = ViewDataBinding.safeUnbox(available);
            notAvailable = !booleanUnboxAvailable;
            if ((dirtyFlags & 0x110220L) != 0) {
                if (notAvailable) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            booleanUnboxAvailable = false;
            notAvailable = false;
        }
        // Subtitle visibility depends on subtitle, available and description, hence mask 0x18220.
        // A null subtitle counts as not empty. The outcome is stored as bit 0x100000 (not empty)
        // or 0x80000 (empty).
        long subtitleDirtyFlags = dirtyFlags & 0x18220L;
        boolean subtitleNotEmpty;
        if (subtitleDirtyFlags != 0) {
            // read subtitle.isEmpty()
            subtitleNotEmpty = !(subtitle != null ? subtitle.isEmpty() : false);
            if (subtitleDirtyFlags != 0) {
                if (subtitleNotEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            subtitleNotEmpty = false;
        }
        // A non-empty subtitle needs unitVisible, so availability is read again here even when
        // only the subtitle changed. For example, setSubtitle("x") alone sets 0x8000, skips the
        // availability block above and reaches this point with notAvailable still false.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read safeUnbox(available)
            booleanUnboxAvailable = ViewDataBinding.safeUnbox(available);
            notAvailable = !booleanUnboxAvailable;
            if ((dirtyFlags & 0x110220L) != 0) {
                if (notAvailable) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // Only when available is set (bit 0x20000), descriptionIsEmpty is recomputed, so that a
        // subtitle-only pass uses the real value instead of the default false.
        if ((dirtyFlags & 0x20000L) != 0 && description != null) {
            // read description.isEmpty()
            descriptionIsEmpty = description.isEmpty();
        }
        boolean unitVisible;
        // Worked: available true with description "" gives visible; available true with
        // description "Ok" or null gives hidden; available false gives visible whatever the
        // description is.
        if ((dirtyFlags & 0x110220L) != 0) {
            unitVisible = !notAvailable ? descriptionIsEmpty : true;
        } else {
            unitVisible = false;
        }
        long subtitleVisibilityDirtyFlags = dirtyFlags & 0x18220L;
        boolean subtitleVisible;
        if (subtitleVisibilityDirtyFlags != 0) {
            // The subtitle shows only when it is non-empty (or null) and unitVisible holds. For
            // example, subtitle "x" with available true and description "Ok" gives hidden.
            subtitleVisible = subtitleNotEmpty ? unitVisible : false;
        } else {
            subtitleVisible = false;
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            // A null available unboxes to false, which hides the separator.
            BindingAdapters.setVisibleIf(this.separator, booleanUnboxAvailable);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, booleanUnboxChecked);
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, notChecked);
        }
        // Listeners are attached only on a full rebind, which the constructor guarantees once.
        if ((dirtyFlags & 0x10000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.secondRadio, mCallback3, null);
            CompoundButtonBindingAdapter.setListeners(this.firstRadio, mCallback2, null);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // Runs when itemList or the full-rebind bit is set; a null itemList is passed through
            // to the adapter method as is.
            BindingAdapters.setHorizontalAdapter(this.itemRecycler, itemList, null, 0);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            BindingAdapters.setVisibleIf(this.productDesc, descriptionNotEmpty);
            TextViewBindingAdapter.setText(this.productDesc, description);
            // productPrice uses the description's visibility, not a test of its own on price.
            BindingAdapters.setVisibleIf(this.productPrice, descriptionNotEmpty);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            // The same price string is written to both productPrice and tvProductUnit.
            TextViewBindingAdapter.setText(this.productPrice, price);
            TextViewBindingAdapter.setText(this.tvProductUnit, price);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            BindingAdapters.setVisibleIf(this.productSku, productItemCodeNotEmpty);
            TextViewBindingAdapter.setText(this.productSku, productItemCode);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            // The title string is passed to setTextColorString; the title text itself comes from
            // name below.
            BindingAdapters.setTextColorString(this.productTitle, title);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            TextViewBindingAdapter.setText(this.productTitle, name);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            // The unit string is passed as the font argument for subtitle, brand and unit views
            // alike.
            BindingAdapters.setFontFromFile(this.subtitle, unit);
            BindingAdapters.setFontFromFile(this.tvProductBrand, unit);
            BindingAdapters.setFontFromFile(this.tvProductUnit, unit);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            BindingAdapters.setTextColorString(this.subtitle, sku);
            BindingAdapters.setTextColorString(this.tvProductBrand, sku);
            BindingAdapters.setTextColorString(this.tvProductUnit, sku);
        }
        // Uses the mask saved earlier, because dirtyFlags has since gained the derived bits
        // 0x20000 to 0x100000.
        if (subtitleVisibilityDirtyFlags != 0) {
            BindingAdapters.setVisibleIf(this.subtitle, subtitleVisible);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            // Strikes through tvProductUnit whenever the subtitle is non-empty or null, on
            // subtitle change or full rebind.
            BindingAdapters.setTextStrikethrough(this.tvProductUnit, subtitleNotEmpty);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductBrand, brand);
        }
        // tvProductUnit visibility is applied only on available, description or full-rebind
        // changes, not on a subtitle-only pass.
        if ((dirtyFlags & 0x10220L) != 0) {
            BindingAdapters.setVisibleIf(this.tvProductUnit, unitVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Ids 1 and 2 match the ids given to the listeners in the constructor; any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ProductBasketState checkListener = mCheckListener;
                // Reads mCheckListener at event time, so a listener set after binding is still
                // used; with none set, the event is dropped.
                if (checkListener != null) {
                    // Passes the radio's source id and its new checked state, so the listener can
                    // tell firstRadio (1) from secondRadio (2).
                    checkListener.onCheckedChanged(1, callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProductBasketState checkListener = mCheckListener;
                if (checkListener != null) {
                    checkListener.onCheckedChanged(2, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): title
        flag 2 (0x4L): sku
        flag 3 (0x8L): checked
        flag 5 (0x20L): description
        flag 8 (0x100L): brand
        flag 9 (0x200L): available
        flag 10 (0x400L): price
        flag 11 (0x800L): unit
        flag 12 (0x1000L): name
        flag 13 (0x2000L): itemList
        flag 14 (0x4000L): checkListener
        flag 15 (0x8000L): subtitle
        flag 16 (0x10000L): invalidateAll
        flag 17 (0x20000L): available
        flag 18 (0x40000L): !available
        flag 19 (0x80000L): subtitle empty
        flag 20 (0x100000L): subtitle not empty
    flag mapping end*/
}
