/*
 * Binds an AddressDetailsViewModel to a scroll view that holds an address list, a map and a submit
 * button. Pending work is tracked as bits in mDirtyFlags: the observables hasContainerField and
 * loading set 0x1 and 0x2, setViewModel sets 0x4, and invalidateAll sets 0x8. executeBindings
 * takes and clears those bits and pushes only the affected values: the loading state to the
 * button, map visibility from hasContainerField, and attributeAdapter to the list. Map and button
 * clicks use PositionClickListener objects built with this handler and ids 1 and 2, and
 * onItemClick dispatches on that id.
 */
package com.cyrevan.khaleejizone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrevan.khaleejizone.BR;

@SuppressWarnings("unchecked")
public class AddressDetailsTargetLayoutBindingImpl extends AddressDetailsTargetLayoutBinding implements com.cyrevan.khaleejizone.listener.PositionClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AddressDetailsTargetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array; indexes 0–3 hold the scroll view, list, map
        // and button, in the order cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressDetailsTargetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the updateRegistration calls for slots 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.valnelio.retailakbase.ui.base.buttons.LoadingButton) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.mapView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.addressList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyrevan.khaleejizone.listener.PositionClickListener(this, 2);
        mCallback1 = new com.cyrevan.khaleejizone.listener.PositionClickListener(this, 1);
        // Comes after both callbacks are created, because the full bind it schedules hands them to
        // the button and the map.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone forces a full pass, because every mask tested
                // in executeBindings (0xf, 0xd, 0xe, 0xc, 0x8) contains it.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.cyrevan.khaleejizone.view.address_details.AddressDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyrevan.khaleejizone.view.address_details.AddressDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns the hasContainerField, loading and adapter reads, but not the 0x8-only
            // listener block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for hasContainerField, 1 for loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasContainer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasContainer(androidx.databinding.ObservableBoolean ViewModelHasContainer, int fieldId) {
        // Only a change reported with BR._all marks the field dirty; any other field id leaves the
        // flags alone and returns false. The loading handler follows the same rule with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives
            // mid-bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        boolean viewModelHasContainerGet = false;
        com.cyrevan.khaleejizone.view.address_details.AddressDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasContainer = null;
        com.valnelio.retailakbase.ui.base.adapter.ItemAdapter viewModelAttributeAdapter = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: a full bind, a new view model, or a change to hasContainerField.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasContainerField
                        viewModelHasContainer = viewModel.hasContainerField;
                    }
                    // Called even when the field is null, so slot 0 always tracks whatever the
                    // current view model holds.
                    updateRegistration(0, viewModelHasContainer);


                    if (viewModelHasContainer != null) {
                        // read viewModel.hasContainerField.get()
                        viewModelHasContainerGet = viewModelHasContainer.get();
                    }
            }
            // 0xe is 0x8|0x4|0x2 for loading.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelIsLoading = viewModel.loading;
                    }
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.loading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            // attributeAdapter is a plain field with no observable slot, so only a full bind (0x8)
            // or a new view model (0x4) rereads it. Replacing it on the same view model is not
            // picked up.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.attributeAdapter
                        viewModelAttributeAdapter = viewModel.attributeAdapter;
                    }
            }
        }
        // The callbacks are fixed objects, so they are attached only on a full invalidate and not
        // again on setViewModel.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setClickListener(mCallback2);
            com.valnelio.retailakbase.binding.BindingAdapters.setMapClickListener(this.mapView, mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the view model or loading is null, the button gets false.
            this.submitButton.setIsLoading(viewModelIsLoadingGet);
        }
        // Example: hasContainerField toggles and sets 0x1. That bit matches 0xf and 0xd but not
        // 0xe or 0xc, so only the map's visibility is reapplied.
        if ((dirtyFlags & 0xdL) != 0) {

            // When hasContainerField is missing, the map gets false.
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.mapView, viewModelHasContainerGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The last two arguments are always passed as null here.
            com.valnelio.retailakbase.binding.BindingAdapters.setAdaptiveLayout(this.addressList, viewModelAttributeAdapter, null, null);
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int flag,android.view.View viewModel) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyrevan.khaleejizone.view.address_details.AddressDetailsViewModel viewModel_1 = mViewModel;



        // The flag values are the ids given to the PositionClickListener objects: 1 for the map
        // callback and 2 for the submit button. Either click does nothing while mViewModel is
        // null.
        switch(flag) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel_1.openLocationPicker();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel_1.saveAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasContainerField
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
