/*
 * Binds a variant-value cell (an icon, a selection indicator and a value label) to a
 * VariantValueItemViewModel. setItem and invalidateAll mark bits in mDirtyFlags; six observables
 * of the item are watched through updateRegistration ids 0 to 5 and reported back through
 * onFieldChange; executeBindings turns the set bits into view updates. Two outputs are chosen in
 * stages. The label colour depends on availability, then on selection, and the icon drawable
 * depends on the pattern flag, then on selection. The pass therefore records a branch bit first
 * (0x400 or 0x1000) and resolves the selected resource only where that branch needs it.
 */
package com.valnelio.retailakbase.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.variant.selector.VariantValueItemViewModel;

public class VariantValueBinding extends VariantValueBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Maps four bound views out of root: slot 0 the root, 1 the selection indicator, 2 the icon
     * and 3 the value label.
     */
    public VariantValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VariantValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registrations used in executeBindings; slot 0, the
        // ConstraintLayout root, is kept in this class.
        super(bindingComponent, root, 6
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
        );
        this.icon.setTag(null);
        this.selectedIndicator.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItem((VariantValueItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 re-runs every group. Worked null case: the item counts as unavailable, so the label
     * gets colorVariantItemDisabled; it is neither a pattern nor selected, so the icon gets
     * variant_value_shadow_bg, the indicator is hidden and the label stays visible.
     */
    public void setItem(@Nullable VariantValueItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeValueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHighlighted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> item_title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueText(androidx.databinding.ObservableField<java.lang.String> item_valueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean item_isAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> item_codeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighlighted(androidx.databinding.ObservableBoolean item_isColorPattern, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean item_isSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change made during the pass as a new bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VariantValueItemViewModel item = mItem;
        java.lang.String itemFontPath = null;
        java.lang.String itemValueTextGet = null;
        java.lang.String itemPatternTextGet = null;
        ObservableBoolean itemIsSelected = null;
        java.lang.String itemCodeTextGet = null;
        boolean itemNotAvailable = false;
        boolean itemIsColorPatternGet = false;
        boolean itemNotColorPattern = false;
        boolean itemIsSelectedGet = false;

        if ((dirtyFlags & 0xffL) != 0) {

            // The item names no font, so the value keeps the default one.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<java.lang.String> itemValueText = null;
                    if (item != null) {
                        // read item.valueText
                        itemValueText = item.valueText;
                    }
                    // Registering id 0 makes later set() calls on valueText reach onFieldChange
                    // case 0; null stops watching the previous item's observable.
                    updateRegistration(0, itemValueText);

                    if (itemValueText != null) {
                        // read item.valueText.get()
                        itemValueTextGet = itemValueText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<java.lang.String> itemPatternText = null;
                    if (item != null) {
                        // read item.patternText
                        itemPatternText = item.patternText;
                    }
                    updateRegistration(1, itemPatternText);

                    if (itemPatternText != null) {
                        // read item.patternText.get()
                        itemPatternTextGet = itemPatternText.get();
                    }
            }
            // itemIsSelected and its value are declared outside this block because the later
            // selection step reads and registers them again.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (item != null) {
                        // read item.isSelected
                        itemIsSelected = item.isSelected;
                    }
                    updateRegistration(2, itemIsSelected);

                    if (itemIsSelected != null) {
                        // read item.isSelected.get()
                        itemIsSelectedGet = itemIsSelected.get();
                    }
                if((dirtyFlags & 0x400L) != 0) {
                    if(itemIsSelectedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(itemIsSelectedGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<java.lang.String> itemCodeText = null;
                    if (item != null) {
                        // read item.codeText
                        itemCodeText = item.codeText;
                    }
                    updateRegistration(3, itemCodeText);

                    if (itemCodeText != null) {
                        // read item.codeText.get()
                        itemCodeTextGet = itemCodeText.get();
                    }
            }
            // Mask 0xd4 adds the selection bit 0x4 to availability's 0x10 because the label colour
            // also depends on selection. An absent observable counts as unavailable. Unavailable
            // sets branch 0x800, which needs no selection; available sets 0x400, which asks the
            // selection step for the selected or primary colour.
            if ((dirtyFlags & 0xd4L) != 0) {
                    ObservableBoolean itemIsAvailable = null;
                    boolean itemIsAvailableGet = false;
                    if (item != null) {
                        // read item.isAvailable
                        itemIsAvailable = item.isAvailable;
                    }
                    updateRegistration(4, itemIsAvailable);

                    if (itemIsAvailable != null) {
                        // read item.isAvailable.get()
                        itemIsAvailableGet = itemIsAvailable.get();
                    }

                    // read !item.isAvailable.get()
                    itemNotAvailable = !itemIsAvailableGet;
                if((dirtyFlags & 0xd4L) != 0) {
                    if(itemNotAvailable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // The selection bit 0x4 joins the pattern bit 0x20 here too. A colour pattern sets
            // 0x2000 and always uses variant_value_shadow_bg; anything else sets 0x1000 so that
            // the icon background follows selection.
            if ((dirtyFlags & 0xe4L) != 0) {
                    ObservableBoolean itemIsColorPattern = null;
                    if (item != null) {
                        // read item.isColorPattern
                        itemIsColorPattern = item.isColorPattern;
                    }
                    updateRegistration(5, itemIsColorPattern);

                    if (itemIsColorPattern != null) {
                        // read item.isColorPattern.get()
                        itemIsColorPatternGet = itemIsColorPattern.get();
                    }
                if((dirtyFlags & 0xe4L) != 0) {
                    if(itemIsColorPatternGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Label visibility depends on the pattern flag alone, so it is recomputed for
                // 0x20, 0x40 or 0x80 but not for a selection change.
                if ((dirtyFlags & 0xe0L) != 0) {
                    // read !item.isColorPattern.get()
                    itemNotColorPattern = !itemIsColorPatternGet;
                }
            }
        }

        // These stay 0 and null unless the 0x400 or 0x1000 branch fills them, and only those
        // branches use them.
        int selectedTextColor = 0;
        Drawable selectedBackground = null;
        // the selection state is also needed when only the availability or the pattern flag changed
        if ((dirtyFlags & 0x1400L) != 0) {
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected;
                }
                // Registers id 2 even when the selection bit was clean, so the selection
                // observable stays watched whenever one of these branches depends on it.
                updateRegistration(2, itemIsSelected);

                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    itemIsSelectedGet = itemIsSelected.get();
                }
            if((dirtyFlags & 0x400L) != 0) {
                if(itemIsSelectedGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(itemIsSelectedGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // Selected gives colorVariantItemSelected, otherwise colorVariantItemPrimary,
                // resolved against valueView.
                selectedTextColor = ViewDataBinding.getColorFromResource(valueView, itemIsSelectedGet ? R.color.colorVariantItemSelected : R.color.colorVariantItemPrimary);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // Selected gives variant_value_selected_bg, otherwise variant_value_shadow_bg,
                // loaded with the icon's context.
                selectedBackground = AppCompatResources.getDrawable(icon.getContext(), itemIsSelectedGet ? R.drawable.variant_value_selected_bg : R.drawable.variant_value_shadow_bg);
            }
        }
        int textColor = 0;
        if ((dirtyFlags & 0xd4L) != 0) {
            // Example: available and selected gives colorVariantItemSelected; unavailable gives
            // colorVariantItemDisabled whatever the selection.
            textColor = itemNotAvailable ? ViewDataBinding.getColorFromResource(valueView, R.color.colorVariantItemDisabled) : selectedTextColor;
        }
        Drawable iconDrawable = null;
        if ((dirtyFlags & 0xe4L) != 0) {
            // A pattern item loads variant_value_shadow_bg directly; otherwise the background
            // chosen by selection above is used.
            iconDrawable = itemIsColorPatternGet ? AppCompatResources.getDrawable(icon.getContext(), R.drawable.variant_value_shadow_bg) : selectedBackground;
        }
        // A pattern item's drawable does not depend on selection, so for it the mask drops 0x4,
        // and a bare selection change (dirtyFlags 0x4) leaves the icon alone. When the pattern
        // block did not run, the flag stays false and the wider 0xe4 mask applies.
        if ((dirtyFlags & (itemIsColorPatternGet ? 0xe0L : 0xe4L)) != 0) {
            this.icon.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The tint from codeText and the image from patternText act on the same icon view as
            // the drawable set above.
            BindingAdapters.setImageTintString(this.icon, itemCodeTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.setRoundedImageUrl(this.icon, itemPatternTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The indicator is shown only while the item is selected; false when the item or
            // observable is absent.
            BindingAdapters.setVisibleIf(this.selectedIndicator, itemIsSelectedGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setVisibleIf(this.valueView, itemNotColorPattern);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, itemValueTextGet);
        }
        // Applied only for bits 0x40 and 0x80, since no observable feeds the font path.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.setFontFromFile(this.valueView, itemFontPath);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            // Written whenever availability, selection, the item or a full refresh is dirty,
            // matching the mask that computed textColor.
            this.valueView.setTextColor(textColor);
        }
    }
    /**
     * Only bits 0x1 to 0x80 are stored here between passes; bits 0x100 and above are set only on
     * the local copy inside executeBindings, to record which colour or background branch was
     * taken.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.valueText
        flag 1 (0x2L): item.patternText
        flag 2 (0x4L): item.isSelected
        flag 3 (0x8L): item.codeText
        flag 4 (0x10L): item.isAvailable
        flag 5 (0x20L): item.isColorPattern
        flag 6 (0x40L): item
        flag 7 (0x80L): null
        flag 8 (0x100L): item.isSelected ? @color/colorVariantItemSelected : @color/colorVariantItemPrimary
        flag 9 (0x200L): item.isSelected ? @color/colorVariantItemSelected : @color/colorVariantItemPrimary
        flag 10 (0x400L): !item.isAvailable ? @color/colorVariantItemDisabled : selected text color
        flag 11 (0x800L): !item.isAvailable ? @color/colorVariantItemDisabled : selected text color
        flag 12 (0x1000L): item.isColorPattern ? @drawable/variant_value_shadow_bg : selected background
        flag 13 (0x2000L): item.isColorPattern ? @drawable/variant_value_shadow_bg : selected background
        flag 14 (0x4000L): item.isSelected ? @drawable/variant_value_selected_bg : @drawable/variant_value_shadow_bg
        flag 15 (0x8000L): item.isSelected ? @drawable/variant_value_selected_bg : @drawable/variant_value_shadow_bg
    flag mapping end*/
}
