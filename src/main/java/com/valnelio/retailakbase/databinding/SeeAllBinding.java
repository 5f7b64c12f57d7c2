/*
 * Binds a brand section to a BrandsSectionViewModel. It puts a paged adapter on the RecyclerView,
 * colors the label from the theme, and drives a see-all text whose visibility, color, underline
 * and click come from the model or from resources. Three observables use slots 0 to 2 and bits 0x1
 * to 0x4; setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings reads and clears
 * those bits, rereads what matches and applies it. The click is bound through the
 * DataBindingComponent, so one must be supplied when the binding is built.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.home.section.BrandsSectionViewModel;

public class SeeAllBinding extends SeeAllBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root and all three bound views are found by mapBindings without an id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit layout: 0x1 accentColor, 0x2 seeAllEnabled, 0x4 headerTextColor, 0x8 new view model,
     * 0x10 full refresh. The value stays -1 until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1;

    public SeeAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: 0 is the root, 1 the label, 2 the see-all text and 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SeeAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // executeBindings calls mBindingComponent.getViewBindings(), so construction throws at
        // once if no component was given rather than failing later during a pass.
        ensureBindingComponentIsNotNull(com.valnelio.retailakbase.listener.ViewBindingAdapters.class);
        this.mRootView.setTag(null);
        this.recyclerView.setTag(null);
        this.seeAllText.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that reapplies the underline, and it also satisfies every
                // other mask.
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
        // Any id other than viewModel returns false, so the caller knows nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((BrandsSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BrandsSectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except the underline one. A new model therefore refreshes the
            // adapter, the click, the colors and the visibility, but leaves the underline as it
            // was.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeModelCount(ObservableInt ModelCount, int fieldId) {
        // Only BR._all notifications mark a bit; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnabled(ObservableBoolean ModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLabel(ObservableField<String> ModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 themeColors.accentColor (0x1), 1 seeAllEnabled (0x2) and 2
        // themeColors.headerTextColor (0x4). A true result asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the setters' lock keeps changes that arrive during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelCount = 0;
        com.valnelio.retailakbase.widgets.LayoutTypeMapper.Orientation modelOrientation = null;
        android.view.View.OnClickListener modelClickListener = null;
        int modelThemeColorsAccentColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelThemeColorsHeaderTextColor = null;
        boolean modelSeeAllEnabled = false;
        androidx.databinding.ObservableInt modelThemeColorsAccentColor = null;
        androidx.databinding.ObservableBoolean modelSeeAllEnabled1 = null;
        com.valnelio.retailakbase.home.section.BrandsSectionViewModel viewModel = this.viewModel;
        java.lang.String modelFontFile = null;
        java.lang.String modelThemeColorsHeaderTextColorGet = null;
        com.valnelio.retailakbase.appconfig.ThemeColors modelThemeColors = null;
        com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter<com.valnelio.retailakbase.brand.BrandItemViewModel> modelAdapter = null;

        // 0x1f covers all five bits; with none set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // adapter2, orientation, spanCount and clickListener are plain fields. They are reread
            // only when the model is set or everything is invalidated. Sections carry no font
            // file, so the label gets the default font.
            if ((dirtyFlags & 0x18L) != 0) {






                    if (viewModel != null) {
                        // read viewModel.clickListener
                        modelClickListener = viewModel.clickListener;
                        // read viewModel.orientation
                        modelOrientation = viewModel.orientation;
                        // read viewModel.adapter2
                        modelAdapter = viewModel.adapter2;
                        // read viewModel.spanCount
                        modelCount = viewModel.spanCount;
                    }
            }
            // 0x1a is seeAllEnabled, new model and full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {




                    if (viewModel != null) {
                        // read viewModel.seeAllEnabled
                        modelSeeAllEnabled1 = viewModel.seeAllEnabled;
                    }
                    updateRegistration(1, modelSeeAllEnabled1);

                    if (modelSeeAllEnabled1 != null) {
                        // read viewModel.seeAllEnabled.get()
                        modelSeeAllEnabled = modelSeeAllEnabled1.get();
                    }
            }
            // 0x1d fetches themeColors if either color bit, the model or everything is dirty.
            // themeColors itself has no slot.
            if ((dirtyFlags & 0x1dL) != 0) {





                    if (viewModel != null) {
                        // read viewModel.themeColors
                        modelThemeColors = viewModel.themeColors;
                    }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (modelThemeColors != null) {
                            // read viewModel.themeColors.accentColor
                            modelThemeColorsAccentColor = modelThemeColors.accentColor;
                        }
                        updateRegistration(0, modelThemeColorsAccentColor);

                        if (modelThemeColorsAccentColor != null) {
                            // read viewModel.themeColors.accentColor.get()
                            modelThemeColorsAccentColorGet = modelThemeColorsAccentColor.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (modelThemeColors != null) {
                            // read viewModel.themeColors.headerTextColor
                            modelThemeColorsHeaderTextColor = modelThemeColors.headerTextColor;
                        }
                        updateRegistration(2, modelThemeColorsHeaderTextColor);

                        if (modelThemeColorsHeaderTextColor != null) {
                            // read viewModel.themeColors.headerTextColor.get()
                            modelThemeColorsHeaderTextColorGet = modelThemeColorsHeaderTextColor.get();
                        }
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The adapter, the orientation and spanCount (held in modelCount) go to the recycler
            // view in one call. With a null model they arrive as null, null and 0.
            com.valnelio.retailakbase.binding.BindingAdapters.setPaginatedAdapter(this.recyclerView, modelAdapter, modelOrientation, modelCount);
            // A null model passes a null listener to bindOnClick.
            this.mBindingComponent.getViewBindings().bindOnClick(this.seeAllText, modelClickListener);
            com.valnelio.retailakbase.binding.BindingAdapters.setFontFromFile(this.labelView, modelFontFile);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The flag comes from the R.bool.see_all_text_underlined resource, not from the model.
            // setViewModel alone (0x8) fails this 0x10 test and skips it.
            com.valnelio.retailakbase.binding.BindingAdapters.setTextUnderlined(this.seeAllText, this.seeAllText.getResources().getBoolean(R.bool.see_all_text_underlined));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null seeAllEnabled field or a null model leaves modelSeeAllEnabled false, so the
            // see-all text is hidden.
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.seeAllText, modelSeeAllEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The accent color int goes to setTextColorRes, and a change on slot 0 reapplies it.
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorRes(this.seeAllText, modelThemeColorsAccentColorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The header color string colors the label, and a change on slot 2 reapplies it.
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.labelView, modelThemeColorsHeaderTextColorGet);
        }
    }
}
