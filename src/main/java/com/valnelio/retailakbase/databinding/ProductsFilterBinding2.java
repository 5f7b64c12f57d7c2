/*
 * Binds a filter panel (a title, min and max labels and a two-thumb range seekbar) to a
 * FilterCriteriaViewModel, and feeds seekbar moves back to that model. executeBindings subscribes
 * through updateRegistration to six observables on the view model: the min and max texts, the min
 * and max float values, and the header and sub-header colors. A change to any one of them ORs its
 * own bit into mDirtyFlags, so only the views that use it are reapplied. The seekbar is set up
 * with mCallback, an IndexedNumberListener built around this binding, and onIndexedNumbers passes
 * a chosen range to the view model's setRange.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;

/**
 * Implementing NumberCallback lets this binding be the callback target given to mCallback.
 */
public class ProductsFilterBinding2 extends ProductsFilterBindingBase implements com.valnelio.retailakbase.callbacks.IndexedNumberListener.NumberCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All four child views carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 minText, 0x2 sub-header color, 0x4 minValue, 0x8 header color, 0x10 maxText, 0x20
     * maxValue, 0x40 new view model, 0x80 full refresh. Every mask in executeBindings includes
     * 0xc0, so a new view model or a full refresh reapplies everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener mCallback;

    public ProductsFilterBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ProductsFilterBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // 6 is the number of observed fields, matching local ids 0 to 5 in onFieldChange.
        super(component, view, 6
                , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rangeSeekbar.setTag(null);
        this.maxTextView.setTag(null);
        this.minTextView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new com.valnelio.retailakbase.callbacks.IndexedNumberListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the full-refresh bit 0x80, counts as pending.
     */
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
        // viewModel names the variable, and the value must be a FilterCriteriaViewModel.
        if (BR.viewModel == variableId) {
            setFilterViewModel((com.valnelio.retailakbase.ui.view.products_filter.FilterCriteriaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterViewModel(@Nullable com.valnelio.retailakbase.ui.view.products_filter.FilterCriteriaViewModel FilterViewModel) {
        this.filterViewModel = FilterViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings, so each observable
        // raises its own bit: 0 minText, 1 sub-header color, 2 minValue, 3 header color, 4
        // maxText, 5 maxValue.
        switch (localFieldId) {
            case 0:
                return onChangeMinText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSubHeaderTextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeMinValue((androidx.databinding.ObservableFloat) object, fieldId);
            case 3:
                return onChangeHeaderTextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeMaxText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeMaxValue((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMinText(androidx.databinding.ObservableField<java.lang.String> FilterViewModelMinText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubHeaderTextColor(androidx.databinding.ObservableField<java.lang.String> FilterViewModelThemeColorsSubHeaderTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For ObservableFloat too, only a BR._all notice counts, which is what set() reports.
     */
    private boolean onChangeMinValue(androidx.databinding.ObservableFloat FilterViewModelMinValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderTextColor(androidx.databinding.ObservableField<java.lang.String> FilterViewModelThemeColorsHeaderTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMaxText(androidx.databinding.ObservableField<java.lang.String> FilterViewModelMaxText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMaxValue(androidx.databinding.ObservableFloat FilterViewModelMaxValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change raised while
            // views are being updated sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valnelio.retailakbase.ui.view.products_filter.FilterCriteriaViewModel filterViewModel = this.filterViewModel;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxFilterViewModelMinTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> FilterViewModelMinText = null;
        float androidXDatabindingViewDataBindingSafeUnboxFilterViewModelMinValueGet = 0f;
        java.lang.String filterViewModelThemeColorsHeaderTextColor = null;
        com.valnelio.retailakbase.appconfig.ThemeColors filterViewModelThemeColors = null;
        float androidXDatabindingViewDataBindingSafeUnboxFilterViewModelMaxValueGet = 0f;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxFilterViewModelMaxTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> FilterViewModelThemeColorsSubHeaderTextColor = null;
        java.lang.String filterViewModelThemeColorsSubHeaderTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> FilterViewModelThemeColorsHeaderTextColor = null;
        androidx.databinding.ObservableFloat FilterViewModelMinValue = null;
        java.lang.String filterViewModelFontFile = null;
        java.lang.String filterViewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> FilterViewModelMaxText = null;
        androidx.databinding.ObservableFloat FilterViewModelMaxValue = null;

        // 0xff covers all eight bits, so this outer test only skips a pass with nothing dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                if (filterViewModel != null) {
                    // read filterViewModel.minText
                    FilterViewModelMinText = filterViewModel.minText;
                }
                updateRegistration(0, FilterViewModelMinText);


                if (FilterViewModelMinText != null) {
                    // read filterViewModel.minText.get()
                    androidXDatabindingViewDataBindingSafeUnboxFilterViewModelMinTextGet = FilterViewModelMinText.get();
                }
            }
            // name is a plain field. Only a new view model or a full refresh reloads it.
            if ((dirtyFlags & 0xc0L) != 0) {


                if (filterViewModel != null) {
                    // read filterViewModel.name
                    filterViewModelName = filterViewModel.name;
                }
            }
            // minValue and maxValue share one branch and one mask, so a change to either reads
            // both. For example, dirty 0x20 from maxValue still passes the current min to
            // setRangeSeekbar along with the new max. A missing or unset field leaves 0f.
            if ((dirtyFlags & 0xe4L) != 0) {

                if (filterViewModel != null) {
                    // read filterViewModel.minValue
                    FilterViewModelMinValue = filterViewModel.minValue;
                    // read filterViewModel.maxValue
                    FilterViewModelMaxValue = filterViewModel.maxValue;
                }
                // Both fields are registered again on each pass, which moves the subscriptions to
                // the current view model's fields or, with null, drops them.
                updateRegistration(2, FilterViewModelMinValue);
                updateRegistration(5, FilterViewModelMaxValue);


                if (FilterViewModelMinValue != null) {
                    // read filterViewModel.minValue.get()
                    androidXDatabindingViewDataBindingSafeUnboxFilterViewModelMinValueGet = FilterViewModelMinValue.get();
                }
                if (FilterViewModelMaxValue != null) {
                    // read filterViewModel.maxValue.get()
                    androidXDatabindingViewDataBindingSafeUnboxFilterViewModelMaxValueGet = FilterViewModelMaxValue.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (filterViewModel != null) {
                    // read filterViewModel.maxText
                    FilterViewModelMaxText = filterViewModel.maxText;
                }
                updateRegistration(4, FilterViewModelMaxText);


                if (FilterViewModelMaxText != null) {
                    // read filterViewModel.maxText.get()
                    androidXDatabindingViewDataBindingSafeUnboxFilterViewModelMaxTextGet = FilterViewModelMaxText.get();
                }
            }
            // themeColors is read when either color or the view model is dirty. Each color is then
            // fetched only when its own mask matches, so a header color change (0x8) skips the
            // sub-header read.
            if ((dirtyFlags & 0xcaL) != 0) {

                if (filterViewModel != null) {
                    // read filterViewModel.themeColors
                    filterViewModelThemeColors = filterViewModel.themeColors;
                }
                if ((dirtyFlags & 0xc2L) != 0) {


                    if (filterViewModelThemeColors != null) {
                        // read filterViewModel.themeColors.subHeaderTextColor
                        FilterViewModelThemeColorsSubHeaderTextColor = filterViewModelThemeColors.subHeaderTextColor;
                    }
                    updateRegistration(1, FilterViewModelThemeColorsSubHeaderTextColor);


                    if (FilterViewModelThemeColorsSubHeaderTextColor != null) {
                        // read filterViewModel.themeColors.subHeaderTextColor.get()
                        filterViewModelThemeColorsSubHeaderTextColor = FilterViewModelThemeColorsSubHeaderTextColor.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                    if (filterViewModelThemeColors != null) {
                        // read filterViewModel.themeColors.headerTextColor
                        FilterViewModelThemeColorsHeaderTextColor = filterViewModelThemeColors.headerTextColor;
                    }
                    updateRegistration(3, FilterViewModelThemeColorsHeaderTextColor);


                    if (FilterViewModelThemeColorsHeaderTextColor != null) {
                        // read filterViewModel.themeColors.headerTextColor.get()
                        filterViewModelThemeColorsHeaderTextColor = FilterViewModelThemeColorsHeaderTextColor.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // Reapplies both thumb values and the listener whenever either value, the view model
            // or everything is dirty.
            com.valnelio.retailakbase.binding.BindingAdapters.setRangeSeekbar(this.rangeSeekbar, this.mCallback, androidXDatabindingViewDataBindingSafeUnboxFilterViewModelMinValueGet, androidXDatabindingViewDataBindingSafeUnboxFilterViewModelMaxValueGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // filterViewModelFontFile is not assigned anywhere in executeBindings, so all three
            // font calls receive null.
            com.valnelio.retailakbase.binding.BindingAdapters.setFontFromFile(this.maxTextView, filterViewModelFontFile);
            com.valnelio.retailakbase.binding.BindingAdapters.setFontFromFile(this.minTextView, filterViewModelFontFile);
            com.valnelio.retailakbase.binding.BindingAdapters.setFontFromFile(this.titleView, filterViewModelFontFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, filterViewModelName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The sub-header color paints the min and max labels, while the header color below
            // paints only the title.
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.maxTextView, filterViewModelThemeColorsSubHeaderTextColor);
            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.minTextView, filterViewModelThemeColorsSubHeaderTextColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The max and min texts have separate branches, so updating one label's text does not
            // reset the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTextView, androidXDatabindingViewDataBindingSafeUnboxFilterViewModelMaxTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minTextView, androidXDatabindingViewDataBindingSafeUnboxFilterViewModelMinTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorString(this.titleView, filterViewModelThemeColorsHeaderTextColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexedNumbers(int position,java.lang.Number minNumber,java.lang.Number maxNumber) {
        // filterViewModel
        com.valnelio.retailakbase.ui.view.products_filter.FilterCriteriaViewModel filterViewModel = this.filterViewModel;
        // filterViewModel != null
        boolean filterViewModelJavaLangObjectNull = false;



        // The view model is read once into a local. With none bound, the moved range is dropped,
        // and the position argument is not used.
        filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
        if (filterViewModelJavaLangObjectNull) {




            // The min and max arrive as Number and are passed on unconverted.
            filterViewModel.setRange(minNumber, maxNumber);
        }
    }
}
