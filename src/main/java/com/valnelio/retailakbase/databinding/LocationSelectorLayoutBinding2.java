/*
 * Keeps the selection panel in step with LocationSelectorViewModel. setViewModel and observable
 * changes only set dirty bits and request a rebind. executeBindings takes and clears those bits
 * under the lock, then refreshes only the groups whose own bits, or the 0x180 mask, are set. Each
 * group re-registers its observables with updateRegistration, which is how later changes reach
 * onFieldChange. Confirm clicks return through onIndexedViewClick and go to confirmSelection on
 * the current view model.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.serving_area_selector.location_selector.LocationSelectorViewModel;

/**
 * Binds LocationSelectorViewModel to the selection panel over the map. Slots: 0 countryNames, 1
 * countryPosition, 2 areaNames, 3 areaPosition, 4 districtNames, 5 districtPosition, 6
 * nextEnabled, each owning bit 1 << slot; 0x80 a new view model, 0x100 a full refresh. As in the
 * list selector, the country spinner needs country selection and more than one entry, and the
 * district spinner shows once it has entries.
 */
public class LocationSelectorLayoutBinding2 extends LocationSelectorLayoutBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Created with this binding as callback, and onIndexedViewClick reads mViewModel at click
     * time, so swapping the view model needs no new listener.
     */
    @NonNull
    private final View.OnClickListener confirmClickListener;
    private long mDirtyFlags = -1L;

    public LocationSelectorLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 map container, 2 panel, 3 country, 4 area, 5 district, 6 confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LocationSelectorLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (Spinner) bindings[3]
            , (Spinner) bindings[4]
            , (Spinner) bindings[5]
            , (LoadingButton) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mapView.setTag(null);
        this.selectionPanel.setTag(null);
        this.countrySpinner.setTag(null);
        this.areaSpinner.setTag(null);
        this.districtSpinner.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first executeBindings, which sees 0x100, has a
        // listener to attach.
        this.confirmClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LocationSelectorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LocationSelectorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 makes the next executeBindings rebind every group and reattach the three
            // spinner listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 6) {
            // Returning false means the change is not consumed, so no rebind is requested for
            // out-of-range slots or property-level changes.
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        LocationSelectorViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.confirmSelection();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationSelectorViewModel viewModel = mViewModel;
        // 0x80 (new view model) or 0x100 (full refresh) forces every group below, since any
        // observable the view model exposes may differ.
        boolean all = (dirtyFlags & 0x180L) != 0;
        if ((dirtyFlags & 0x100L) != 0) {
            this.confirmButton.setClickListener(confirmClickListener);
        }
        // The spinner listeners are plain view-model fields, so they are set only when a non-null
        // view model arrives; a full refresh on its own does not reattach them.
        if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
            BindingAdapters.setSpinnerSelectListener(this.countrySpinner, viewModel.onCountrySelected);
            BindingAdapters.setSpinnerSelectListener(this.areaSpinner, viewModel.onAreaSelected);
            BindingAdapters.setSpinnerSelectListener(this.districtSpinner, viewModel.onDistrictSelected);
        }
        // Bits 0x1 and 0x2 go together: a change to either the names or the position reloads the
        // items with the current position. Example: countryPosition moves to 2, slot 1 sets 0x2,
        // and setSpinnerItems receives the same names with position 2.
        if (all || (dirtyFlags & 0x3L) != 0) {
            ObservableArrayList<String> countryNames = viewModel != null ? viewModel.countryNames : null;
            ObservableInt countryPosition = viewModel != null ? viewModel.countryPosition : null;
            updateRegistration(0, countryNames);
            updateRegistration(1, countryPosition);
            // Example: countrySelectionEnabled true with two names passes true; one name or a null
            // list passes false. countrySelectionEnabled is a plain field and is read again only
            // when this group runs.
            BindingAdapters.setVisibleIf(this.countrySpinner, viewModel != null && viewModel.countrySelectionEnabled
                    && countryNames != null && countryNames.size() > 1);
            // Without a position observable the spinner gets position 0.
            BindingAdapters.setSpinnerItems(this.countrySpinner, countryNames, true, false,
                    countryPosition != null ? countryPosition.get() : 0, false);
        }
        // Bits 0x4 and 0x8 (slots 2 and 3) cover the area spinner; unlike the other two spinners,
        // no visibility condition is passed for it.
        if (all || (dirtyFlags & 0xcL) != 0) {
            ObservableArrayList<String> areaNames = viewModel != null ? viewModel.areaNames : null;
            ObservableInt areaPosition = viewModel != null ? viewModel.areaPosition : null;
            updateRegistration(2, areaNames);
            updateRegistration(3, areaPosition);
            BindingAdapters.setSpinnerItems(this.areaSpinner, areaNames, true, false,
                    areaPosition != null ? areaPosition.get() : 0, false);
        }
        if (all || (dirtyFlags & 0x30L) != 0) {
            ObservableArrayList<String> districtNames = viewModel != null ? viewModel.districtNames : null;
            ObservableInt districtPosition = viewModel != null ? viewModel.districtPosition : null;
            updateRegistration(4, districtNames);
            updateRegistration(5, districtPosition);
            // The district condition depends only on the list: an empty or null list passes false,
            // and one or more entries pass true.
            BindingAdapters.setVisibleIf(this.districtSpinner, districtNames != null && districtNames.size() > 0);
            BindingAdapters.setSpinnerItems(this.districtSpinner, districtNames, true, false,
                    districtPosition != null ? districtPosition.get() : 0, false);
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            ObservableBoolean nextEnabled = viewModel != null ? viewModel.nextEnabled : null;
            updateRegistration(6, nextEnabled);
            // A null view model or a missing nextEnabled both pass false to setIsEnabled.
            this.confirmButton.setIsEnabled(nextEnabled != null && nextEnabled.get());
        }
    }
}
