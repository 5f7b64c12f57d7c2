/*
 * Binds a BrandItemViewModel to the card, image and label inherited from CardItemLayoutBinding.
 * The observables icon, title and themeColors.primaryColor use slots 0–2 and set bits 0x1, 0x2 and
 * 0x4 of mDirtyFlags when they change; setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes the bits and reapplies only the matching values: the icon URL to the
 * image, the title as label text, the primary colour as the label's background tint, and a width
 * percentage of 42 on the card on a full bind only.
 */
package com.cyrevan.khaleejizone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrevan.khaleejizone.BR;

@SuppressWarnings("unchecked")
public class BrandItemHomeLayoutBindingImpl extends CardItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BrandItemHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length: index 0 is the card, 1 the image and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrandItemHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one each for icon, title and primaryColor.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass, because every mask tested below (0x1f, 0x19,
                // 0x1a, 0x1c, 0x10) contains that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((com.valnelio.retailakbase.brand.BrandItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valnelio.retailakbase.brand.BrandItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of 0x19, 0x1a and 0x1c, so a new view model rereads all three values. It
            // is not part of 0x10, so the card width is not reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThemeColorsPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelIcon, int fieldId) {
        // Only BR._all marks a flag; the icon, title and primary colour handlers set 0x1, 0x2 and
        // 0x4 respectively and return false for any other field id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThemeColorsPrimaryColor(androidx.databinding.ObservableInt ViewModelThemeColorsPrimaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes that arrive during the bind are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelThemeColorsPrimaryColor = null;
        // These defaults are what the views receive when any link in the chain is null. For
        // example, a null view model gives a tint of 0, a null icon URL and null label text.
        int viewModelThemeColorsPrimaryColorGet = 0;
        com.valnelio.retailakbase.appconfig.ThemeColors viewModelThemeColors = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelIconGet = null;
        com.valnelio.retailakbase.brand.BrandItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelIcon = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Only primaryColor is observed, not themeColors itself, so replacing themeColors on
            // an existing view model goes unseen until a new view model is set or a full bind
            // runs.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.themeColors
                        viewModelThemeColors = viewModel.themeColors;
                    }


                    if (viewModelThemeColors != null) {
                        // read viewModel.themeColors.primaryColor
                        viewModelThemeColorsPrimaryColor = viewModelThemeColors.primaryColor;
                    }
                    updateRegistration(2, viewModelThemeColorsPrimaryColor);


                    if (viewModelThemeColorsPrimaryColor != null) {
                        // read viewModel.themeColors.primaryColor.get()
                        viewModelThemeColorsPrimaryColorGet = viewModelThemeColorsPrimaryColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The fixed 42 has no observable behind it, so it is applied on a full bind only.
            com.valnelio.retailakbase.binding.BindingAdapters.setWidthPercent(this.cardView, 42);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The radius argument is fixed at 0.
            com.valnelio.retailakbase.binding.BindingAdapters.setImageUrlWithRadius(this.imageView, viewModelIconGet, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.valnelio.retailakbase.binding.BindingAdapters.setBackgroundTint(this.label, viewModelThemeColorsPrimaryColorGet);
        }
        // Example: title changes and sets 0x2. Of the masks, only 0x1f and 0x1a contain that bit,
        // so just the label text is reset and the icon, tint and width are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.themeColors.primaryColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
