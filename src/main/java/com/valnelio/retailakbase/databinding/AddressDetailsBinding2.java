/*
 * Binds an address-entry form to an AddressDetailsViewModel: seven text inputs, two spinners, two
 * labels, a submit button with a loading state, and a scroll root. Each observable on the view
 * model is registered under a local id from 0 to 21. When one changes, onFieldChange sets its bit
 * in dirtyFlags and a rebind is requested; executeBindings then snapshots those bits and pushes
 * only the affected values into the views. In the other direction, seven InverseBindingListeners
 * copy edited text into the current Address, and a submit click goes through onIndexedViewClick to
 * submitAddress. The listeners read mViewModel only when they fire, so a view model set after
 * construction still receives edits and clicks.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters;
import com.valnelio.retailakbase.ui.view.address_details.AddressDetailsViewModel;
import com.valnelio.retailakbase.binding.BindingAdapters;

public class AddressDetailsBinding2 extends AddressDetailsBinding implements IndexedClickListener.ViewClickCallback {

    /**
     * Both statics are passed to mapBindings in the public constructor; null means no included
     * layouts and no extra id-only views are resolved beyond the tagged ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor with index 1 and attached to submitButton during the first
     * full binding pass; it routes clicks to onIndexedViewClick.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Root of the layout, taken from bindings[0]; no expression is bound to it, and it is only
     * untagged in the constructor.
     */
    @NonNull
    private final NestedScrollView scrollView;
    // Writes titleInput's text back to viewModel.address.title
    private InverseBindingListener titleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the widget text first, then walks viewModel, the address field and the Address
            // object; if any link is null the edit is dropped. For example, typing before
            // setViewModel has been called leaves no trace in the model.
            String callbackArg_0 = EditTextBindingAdapters.getText(titleInput);
            // viewModel
            AddressDetailsViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // read viewModel.address
                ObservableField<Address> viewModelAddress = viewModel.address;

                if ((viewModelAddress != null)) {
                    // read address.get()
                    Address address = viewModelAddress.get();

                    if ((address != null)) {
                        // Only the Address is written. The Address itself is never registered with
                        // updateRegistration, only its ObservableField is, so this setter sets no
                        // dirty bit and causes no rebind through this binding.
                        address.setTitle(callbackArg_0);
                    }
                }
            }
        }
    };
    // Writes buildingNumberInput's text back to viewModel.address.buildingNumber
    private InverseBindingListener buildingNumberChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same guarded chain as the title listener. mViewModel is read at change time, so
            // edits go to whichever view model was set last, not the one present when the listener
            // was created.
            String callbackArg_0 = EditTextBindingAdapters.getText(buildingNumberInput);
            // viewModel
            AddressDetailsViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // read viewModel.address
                ObservableField<Address> viewModelAddress = viewModel.address;

                if ((viewModelAddress != null)) {
                    // read address.get()
                    Address address = viewModelAddress.get();

                    if ((address != null)) {
                        // A null Address, for example before the view model has filled its address
                        // field, makes this write a no-op rather than an exception.
                        address.setBuildingNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    // Writes flatNumberInput's text back to viewModel.address.flatNumber
    private InverseBindingListener flatNumberChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The flat number follows the same three null checks; the text is read even when no
            // target exists and is then discarded.
            String callbackArg_0 = EditTextBindingAdapters.getText(flatNumberInput);
            // viewModel
            AddressDetailsViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // read viewModel.address
                ObservableField<Address> viewModelAddress = viewModel.address;

                if ((viewModelAddress != null)) {
                    // read address.get()
                    Address address = viewModelAddress.get();

                    if ((address != null)) {
                        // Writes straight into the Address held by viewModel.address; nothing is
                        // set on the ObservableField, so bit 0x800 is not raised and the other
                        // inputs are not refreshed.
                        address.setFlatNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    // Writes floorNumberInput's text back to viewModel.address.floorNumber
    private InverseBindingListener floorNumberChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The floor input's text goes into floorNumber through the same chain; the stored
            // value is whatever string EditTextBindingAdapters.getText returns.
            String callbackArg_0 = EditTextBindingAdapters.getText(floorNumberInput);
            // viewModel
            AddressDetailsViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // read viewModel.address
                ObservableField<Address> viewModelAddress = viewModel.address;

                if ((viewModelAddress != null)) {
                    // read address.get()
                    Address address = viewModelAddress.get();

                    if ((address != null)) {
                        address.setFloorNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    // Writes phoneInput's text back to viewModel.address.phone
    private InverseBindingListener phoneChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The phone input writes into address.phone. Its visibility and validation shown
            // elsewhere in this class do not affect whether the value is stored.
            String callbackArg_0 = EditTextBindingAdapters.getText(phoneInput);
            // viewModel
            AddressDetailsViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // read viewModel.address
                ObservableField<Address> viewModelAddress = viewModel.address;

                if ((viewModelAddress != null)) {
                    // read address.get()
                    Address address = viewModelAddress.get();

                    if ((address != null)) {
                        address.setPhone(callbackArg_0);
                    }
                }
            }
        }
    };
    // Writes specialLandmarkInput's text back to viewModel.address.specialLandMark
    private InverseBindingListener specialLandMarkChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The landmark input stores into specialLandMark even while setVisibleIf has been
            // given false for it, as long as the chain is non-null.
            String callbackArg_0 = EditTextBindingAdapters.getText(specialLandmarkInput);
            // viewModel
            AddressDetailsViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // read viewModel.address
                ObservableField<Address> viewModelAddress = viewModel.address;

                if ((viewModelAddress != null)) {
                    // read address.get()
                    Address address = viewModelAddress.get();

                    if ((address != null)) {
                        address.setSpecialLandMark(callbackArg_0);
                    }
                }
            }
        }
    };
    // Writes streetNameInput's text back to viewModel.address.streetName
    private InverseBindingListener streetNameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The street input completes the seven text write-backs; each one is attached only in
            // the 0x800000 block of executeBindings.
            String callbackArg_0 = EditTextBindingAdapters.getText(streetNameInput);
            // viewModel
            AddressDetailsViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // read viewModel.address
                ObservableField<Address> viewModelAddress = viewModel.address;

                if ((viewModelAddress != null)) {
                    // read address.get()
                    Address address = viewModelAddress.get();

                    if ((address != null)) {
                        address.setStreetName(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.districtSelection
        flag 1 (0x2L): viewModel.floorError
        flag 2 (0x4L): viewModel.floorValid
        flag 3 (0x8L): viewModel.isTitleVisible
        flag 4 (0x10L): viewModel.flatError
        flag 5 (0x20L): viewModel.buildingError
        flag 6 (0x40L): viewModel.isServingAreasVisible
        flag 7 (0x80L): viewModel.landmarkText
        flag 8 (0x100L): viewModel.streetValid
        flag 9 (0x200L): viewModel.cityValid
        flag 10 (0x400L): viewModel.districtNames
        flag 11 (0x800L): viewModel.address
        flag 12 (0x1000L): viewModel.loading
        flag 13 (0x2000L): viewModel.subDistrictSelection
        flag 14 (0x4000L): viewModel.landmarkValid
        flag 15 (0x8000L): viewModel.streetError
        flag 16 (0x10000L): viewModel.flatValid
        flag 17 (0x20000L): viewModel.subDistrictNames
        flag 18 (0x40000L): viewModel.isLandmarkVisible
        flag 19 (0x80000L): viewModel.cityLabel
        flag 20 (0x100000L): viewModel.buildingValid
        flag 21 (0x200000L): viewModel.isCityVisible
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
        flag 24 (0x1000000L): viewModel.isServingAreasVisible.get() is false
        flag 25 (0x2000000L): viewModel.isServingAreasVisible.get() is true
        flag 26 (0x4000000L): viewModel.isTitleVisible.get() is false
        flag 27 (0x8000000L): viewModel.isTitleVisible.get() is true
        flag 28 (0x10000000L): viewModel.isLandmarkVisible.get() is false
        flag 29 (0x20000000L): viewModel.isLandmarkVisible.get() is true
    flag mapping end*/

    public AddressDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 13 tagged views of the layout into an array indexed 0 to 12,
        // which the private constructor then casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddressDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots, one for each local field id 0 to 21 used by
        // updateRegistration and onFieldChange. Each cast depends on the array position: slot 12
        // is the submit button, slot 1 the title input, and slot 0 the scroll root read below.
        super(bindingComponent, root, 22
            , (LoadingButton) bindings[12]
            , (EditText) bindings[1]
            , (EditText) bindings[7]
            , (Spinner) bindings[3]
            , (Spinner) bindings[5]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The tags were used by mapBindings to locate each view; clearing them leaves the views'
        // tag slots empty for other use.
        this.submitButton.setTag(null);
        this.titleInput.setTag(null);
        this.buildingNumberInput.setTag(null);
        this.districtSpinner.setTag(null);
        this.subDistrictSpinner.setTag(null);
        this.flatNumberInput.setTag(null);
        this.floorNumberInput.setTag(null);
        this.phoneInput.setTag(null);
        this.specialLandmarkInput.setTag(null);
        this.streetNameInput.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        // The root is tagged with this binding so the binding can later be found from the root
        // view.
        setRootTag(root);
        // listeners
        this.clickCallback = new IndexedClickListener(this, 1);
        // Sets the full-invalidation bit and schedules the first executeBindings, which is also
        // the pass that attaches the click and text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 23. Every block mask in
                // executeBindings contains 0x800000, so one pass refreshes every view. The
                // listener block tests 0x800000 alone. The field initializer's all-ones value is
                // replaced here during construction.
                dirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by an observable change that has
            // not yet been bound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((AddressDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 22 is in every block mask, so the next pass re-reads every field of the new view
            // model and re-registers each observable against it. A null view model makes every
            // read fall back to null, false or 0.
            dirtyFlags |= 0x400000L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings to apply the new bits.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each case
        // forwards to the handler that sets the matching bit; for example, id 11, the address
        // field, sets 0x800L. Ids outside 0 to 21 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistrictSelection((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFloorError((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFloorValid((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTitleVisibleFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFlatError((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelBuildingError((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelMapVisibleFlag((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelLandmarkError((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelStreetValid((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelCityVisibleFlag((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelDistrictNames((ObservableArrayList<String>) object, fieldId);
            case 11 :
                return onChangeViewModelAddress((ObservableField<Address>) object, fieldId);
            case 12 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelSubDistrictSelection((ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelLandmarkValid((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelStreetError((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelFlatValid((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelSubDistrictNames((ObservableArrayList<String>) object, fieldId);
            case 18 :
                return onChangeViewModelLandmarkVisible((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelCityLabel((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeViewModelBuildingValid((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelCityVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistrictSelection(ObservableInt districtSelection, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, which is how the observable wrappers
        // used here report set(). Any other property id returns false, so no rebind is requested
        // for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFloorError(ObservableField<String> floorError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFloorValid(ObservableBoolean floorValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisibleFlag(ObservableBoolean titleVisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlatError(ObservableField<String> flatError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuildingError(ObservableField<String> buildingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 watches viewModel.isServingAreasVisible; bit 0x40 feeds the phone input's visibility
     * expression.
     */
    private boolean onChangeViewModelMapVisibleFlag(ObservableBoolean mapVisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 watches viewModel.landmarkText; bit 0x80 drives the error text shown on phoneInput.
     */
    private boolean onChangeViewModelLandmarkError(ObservableField<String> landmarkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetValid(ObservableBoolean streetValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 watches viewModel.cityValid; bit 0x200 drives titleInput's valid state.
     */
    private boolean onChangeViewModelCityVisibleFlag(ObservableBoolean cityVisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrictNames(ObservableArrayList<String> districtNames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 watches the ObservableField holding the Address. Bit 0x800 refreshes the text of all
     * seven inputs, and it is raised only when set() replaces the field's value.
     */
    private boolean onChangeViewModelAddress(ObservableField<Address> address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubDistrictSelection(ObservableInt subDistrictSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLandmarkValid(ObservableBoolean landmarkValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetError(ObservableField<String> streetError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlatValid(ObservableBoolean flatValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 also re-evaluates whether the sub-district spinner and its label are shown,
     * besides refilling the spinner.
     */
    private boolean onChangeViewModelSubDistrictNames(ObservableArrayList<String> subDistrictNames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLandmarkVisible(ObservableBoolean landmarkVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 watches viewModel.cityLabel; bit 0x80000 drives titleInput's error text.
     */
    private boolean onChangeViewModelCityLabel(ObservableField<String> cityLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuildingValid(ObservableBoolean buildingValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 (isCityVisible) feeds the submit button's visibility and the title, phone and
     * landmark visibility expressions.
     */
    private boolean onChangeViewModelCityVisible(ObservableBoolean cityVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexedViewClick(int index, View view) {
        // Neither index nor view is consulted. A click while no view model is set does nothing.
        AddressDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submitAddress();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the change handlers use. A change
        // that arrives during the pass sets a fresh bit and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        AddressDetailsViewModel viewModel = mViewModel;
        // viewModel.isCityVisible
        ObservableBoolean viewModelCityVisible = null;
        // viewModel.isCityVisible.get()
        boolean viewModelCityVisibleGet = false;
        String viewModelFloorErrorGet = null;
        String viewModelFlatErrorGet = null;
        String viewModelLandmarkErrorGet = null;
        String viewModelBuildingErrorGet = null;
        String viewModelStreetErrorGet = null;
        String viewModelCityLabelGet = null;
        String viewModelLookupKey = null;
        PositionCallback viewModelDistrictListener = null;
        PositionCallback viewModelSubDistrictListener = null;
        ObservableArrayList<String> viewModelDistrictNames = null;
        ObservableArrayList<String> viewModelSubDistrictNames = null;
        int viewModelDistrictSelectionGet = 0;
        int viewModelSubDistrictSelectionGet = 0;
        boolean viewModelFloorValidGet = false;
        boolean viewModelTitleVisibleFlagGet = false;
        boolean viewModelMapVisibleFlagGet = false;
        boolean viewModelStreetValidGet = false;
        boolean viewModelCityVisibleFlagGet = false;
        boolean viewModelLoadingGet = false;
        boolean viewModelLandmarkValidGet = false;
        boolean viewModelFlatValidGet = false;
        boolean viewModelLandmarkVisibleGet = false;
        boolean viewModelBuildingValidGet = false;
        // viewModel.subDistrictNames.size() > 0
        boolean viewModelSubDistrictNamesNotEmpty = false;
        String addressTitle = null;
        String addressStreetName = null;
        String addressBuildingNumber = null;
        String addressSpecialLandMark = null;
        String addressFlatNumber = null;
        String addressPhone = null;
        String addressFloorNumber = null;

        // Flags 0 to 23 are the inputs. Bits 24 to 29 are set below only on this local copy, as
        // branch markers, so they never reach the field.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // 0xc00401 combines flag 0 (districtSelection), flag 10 (districtNames) and the
            // view-model and full bits 22 and 23. Both values are read together because
            // setSpinnerItems takes the list and the selected index in one call.
            if ((dirtyFlags & 0xc00401L) != 0) {
                    ObservableInt viewModelDistrictSelection = null;

                    if (viewModel != null) {
                        // read viewModel.districtSelection
                        viewModelDistrictSelection = viewModel.districtSelection;
                        // read viewModel.districtNames
                        viewModelDistrictNames = viewModel.districtNames;
                    }
                    // Passing null when there is no view model clears any earlier registration
                    // under that id, so a replaced view model's observables stop raising bits.
                    updateRegistration(0, viewModelDistrictSelection);
                    updateRegistration(10, viewModelDistrictNames);


                    // A missing ObservableInt leaves the selection at its default of 0.
                    if (viewModelDistrictSelection != null) {
                        // read viewModel.districtSelection.get()
                        viewModelDistrictSelectionGet = viewModelDistrictSelection.get();
                    }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                    ObservableField<String> viewModelFloorError = null;

                    if (viewModel != null) {
                        // read viewModel.floorError
                        viewModelFloorError = viewModel.floorError;
                    }
                    updateRegistration(1, viewModelFloorError);


                    if (viewModelFloorError != null) {
                        // read viewModel.floorError.get()
                        viewModelFloorErrorGet = viewModelFloorError.get();
                    }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                    ObservableBoolean viewModelFloorValid = null;

                    if (viewModel != null) {
                        // read viewModel.floorValid
                        viewModelFloorValid = viewModel.floorValid;
                    }
                    updateRegistration(2, viewModelFloorValid);


                    if (viewModelFloorValid != null) {
                        // read viewModel.floorValid.get()
                        viewModelFloorValidGet = viewModelFloorValid.get();
                    }
            }
            // The mask also includes flag 21 (isCityVisible), because title visibility depends on
            // it: 0xe00008 is 0x8, 0x200000 and 0xc00000 combined.
            if ((dirtyFlags & 0xe00008L) != 0) {
                    ObservableBoolean viewModelTitleVisibleFlag = null;

                    if (viewModel != null) {
                        // read viewModel.isTitleVisible
                        viewModelTitleVisibleFlag = viewModel.isTitleVisible;
                    }
                    updateRegistration(3, viewModelTitleVisibleFlag);


                    if (viewModelTitleVisibleFlag != null) {
                        // read viewModel.isTitleVisible.get()
                        viewModelTitleVisibleFlagGet = viewModelTitleVisibleFlag.get();
                    }
                // Records which branch of the title visibility expression applies: bit 27 when
                // isTitleVisible is true, bit 26 when it is false. Bit 26 later forces
                // isCityVisible to be read and negated.
                if((dirtyFlags & 0xe00008L) != 0) {
                    if(viewModelTitleVisibleFlagGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                    ObservableField<String> viewModelFlatError = null;

                    if (viewModel != null) {
                        // read viewModel.flatError
                        viewModelFlatError = viewModel.flatError;
                    }
                    updateRegistration(4, viewModelFlatError);


                    if (viewModelFlatError != null) {
                        // read viewModel.flatError.get()
                        viewModelFlatErrorGet = viewModelFlatError.get();
                    }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                    ObservableField<String> viewModelBuildingError = null;

                    if (viewModel != null) {
                        // read viewModel.buildingError
                        viewModelBuildingError = viewModel.buildingError;
                    }
                    updateRegistration(5, viewModelBuildingError);


                    if (viewModelBuildingError != null) {
                        // read viewModel.buildingError.get()
                        viewModelBuildingErrorGet = viewModelBuildingError.get();
                    }
            }
            // This covers flag 6 plus flag 21, because phone visibility is isServingAreasVisible ?
            // isCityVisible : false.
            if ((dirtyFlags & 0xe00040L) != 0) {
                    ObservableBoolean viewModelMapVisibleFlag = null;

                    if (viewModel != null) {
                        // read viewModel.isServingAreasVisible
                        viewModelMapVisibleFlag = viewModel.isServingAreasVisible;
                    }
                    updateRegistration(6, viewModelMapVisibleFlag);


                    if (viewModelMapVisibleFlag != null) {
                        // read viewModel.isServingAreasVisible.get()
                        viewModelMapVisibleFlagGet = viewModelMapVisibleFlag.get();
                    }
                // Bit 25, the true branch, is the case that needs isCityVisible. Bit 24 needs
                // nothing more, since the result is then false.
                if((dirtyFlags & 0xe00040L) != 0) {
                    if(viewModelMapVisibleFlagGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // The landmarkText value is kept in a variable named viewModelLandmarkError and ends
            // up as phoneInput's error text.
            if ((dirtyFlags & 0xc00080L) != 0) {
                    ObservableField<String> viewModelLandmarkError = null;

                    if (viewModel != null) {
                        // read viewModel.landmarkText
                        viewModelLandmarkError = viewModel.landmarkText;
                    }
                    updateRegistration(7, viewModelLandmarkError);


                    if (viewModelLandmarkError != null) {
                        // read viewModel.landmarkText.get()
                        viewModelLandmarkErrorGet = viewModelLandmarkError.get();
                    }
            }
            // Bits 22 and 23 only: the two spinner listeners and the lookup key are plain fields,
            // not observables, so they refresh only when the view model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subDistrictListener
                        viewModelSubDistrictListener = viewModel.subDistrictListener;
                        // read viewModel.lookupKeyOne
                        viewModelLookupKey = viewModel.lookupKeyOne;
                        // read viewModel.districtListener
                        viewModelDistrictListener = viewModel.districtListener;
                    }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                    ObservableBoolean viewModelStreetValid = null;

                    if (viewModel != null) {
                        // read viewModel.streetValid
                        viewModelStreetValid = viewModel.streetValid;
                    }
                    updateRegistration(8, viewModelStreetValid);


                    if (viewModelStreetValid != null) {
                        // read viewModel.streetValid.get()
                        viewModelStreetValidGet = viewModelStreetValid.get();
                    }
            }
            // viewModel.cityValid is held under the name viewModelCityVisibleFlag and later sets
            // titleInput's valid state.
            if ((dirtyFlags & 0xc00200L) != 0) {
                    ObservableBoolean viewModelCityVisibleFlag = null;

                    if (viewModel != null) {
                        // read viewModel.cityValid
                        viewModelCityVisibleFlag = viewModel.cityValid;
                    }
                    updateRegistration(9, viewModelCityVisibleFlag);


                    if (viewModelCityVisibleFlag != null) {
                        // read viewModel.cityValid.get()
                        viewModelCityVisibleFlagGet = viewModelCityVisibleFlag.get();
                    }
            }
            // One Address read supplies all seven text values. With a null field or a null
            // Address, every value stays null and is still pushed to the inputs in the apply step.
            if ((dirtyFlags & 0xc00800L) != 0) {
                    ObservableField<Address> viewModelAddress = null;
                    Address address = null;

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(11, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        address = viewModelAddress.get();
                    }


                    if (address != null) {
                        addressTitle = address.getTitle();
                        addressStreetName = address.getStreetName();
                        addressBuildingNumber = address.getBuildingNumber();
                        addressSpecialLandMark = address.getSpecialLandMark();
                        addressFlatNumber = address.getFlatNumber();
                        addressPhone = address.getPhone();
                        addressFloorNumber = address.getFloorNumber();
                    }
            }
            // Drives the submit button's loading state; without a view model the button receives
            // false.
            if ((dirtyFlags & 0xc01000L) != 0) {
                    ObservableBoolean viewModelLoading = null;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(12, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // Selection (flag 13) and sub-district names (flag 17) share a block because both feed
            // one setSpinnerItems call.
            if ((dirtyFlags & 0xc22000L) != 0) {
                    ObservableInt viewModelSubDistrictSelection = null;

                    if (viewModel != null) {
                        // read viewModel.subDistrictSelection
                        viewModelSubDistrictSelection = viewModel.subDistrictSelection;
                        // read viewModel.subDistrictNames
                        viewModelSubDistrictNames = viewModel.subDistrictNames;
                    }
                    updateRegistration(13, viewModelSubDistrictSelection);
                    updateRegistration(17, viewModelSubDistrictNames);


                    if (viewModelSubDistrictSelection != null) {
                        // read viewModel.subDistrictSelection.get()
                        viewModelSubDistrictSelectionGet = viewModelSubDistrictSelection.get();
                    }


                    // Emptiness is recomputed only when the list itself, the view model or
                    // everything changed. For example, a selection change alone (bit 0x2000) skips
                    // this, and the matching visibility update is skipped too. A null list counts
                    // as size 0, giving false.
                    if ((dirtyFlags & 0xc20000L) != 0) {

                            // read (viewModel.subDistrictNames != null ? viewModel.subDistrictNames.size() : 0) > 0
                            viewModelSubDistrictNamesNotEmpty = ((viewModelSubDistrictNames != null) ? viewModelSubDistrictNames.size() : 0) > 0;
                    }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                    ObservableBoolean viewModelLandmarkValid = null;

                    if (viewModel != null) {
                        // read viewModel.landmarkValid
                        viewModelLandmarkValid = viewModel.landmarkValid;
                    }
                    updateRegistration(14, viewModelLandmarkValid);


                    if (viewModelLandmarkValid != null) {
                        // read viewModel.landmarkValid.get()
                        viewModelLandmarkValidGet = viewModelLandmarkValid.get();
                    }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                    ObservableField<String> viewModelStreetError = null;

                    if (viewModel != null) {
                        // read viewModel.streetError
                        viewModelStreetError = viewModel.streetError;
                    }
                    updateRegistration(15, viewModelStreetError);


                    if (viewModelStreetError != null) {
                        // read viewModel.streetError.get()
                        viewModelStreetErrorGet = viewModelStreetError.get();
                    }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                    ObservableBoolean viewModelFlatValid = null;

                    if (viewModel != null) {
                        // read viewModel.flatValid
                        viewModelFlatValid = viewModel.flatValid;
                    }
                    updateRegistration(16, viewModelFlatValid);


                    if (viewModelFlatValid != null) {
                        // read viewModel.flatValid.get()
                        viewModelFlatValidGet = viewModelFlatValid.get();
                    }
            }
            // This covers flag 18 plus flag 21, because landmark visibility falls back to
            // !isCityVisible.
            if ((dirtyFlags & 0xe40000L) != 0) {
                    ObservableBoolean viewModelLandmarkVisible = null;

                    if (viewModel != null) {
                        // read viewModel.isLandmarkVisible
                        viewModelLandmarkVisible = viewModel.isLandmarkVisible;
                    }
                    updateRegistration(18, viewModelLandmarkVisible);


                    if (viewModelLandmarkVisible != null) {
                        // read viewModel.isLandmarkVisible.get()
                        viewModelLandmarkVisibleGet = viewModelLandmarkVisible.get();
                    }
                // Bit 29 is set when isLandmarkVisible is true and bit 28 when it is false; bit 28
                // triggers the negation pass below.
                if((dirtyFlags & 0xe40000L) != 0) {
                    if(viewModelLandmarkVisibleGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                    ObservableField<String> viewModelCityLabel = null;

                    if (viewModel != null) {
                        // read viewModel.cityLabel
                        viewModelCityLabel = viewModel.cityLabel;
                    }
                    updateRegistration(19, viewModelCityLabel);


                    if (viewModelCityLabel != null) {
                        // read viewModel.cityLabel.get()
                        viewModelCityLabelGet = viewModelCityLabel.get();
                    }
            }
            // 0xd00000 is flag 20 together with bits 22 and 23; the value sets
            // buildingNumberInput's valid state.
            if ((dirtyFlags & 0xd00000L) != 0) {
                    ObservableBoolean viewModelBuildingValid = null;

                    if (viewModel != null) {
                        // read viewModel.buildingValid
                        viewModelBuildingValid = viewModel.buildingValid;
                    }
                    updateRegistration(20, viewModelBuildingValid);


                    if (viewModelBuildingValid != null) {
                        // read viewModel.buildingValid.get()
                        viewModelBuildingValidGet = viewModelBuildingValid.get();
                    }
            }
            // Flag 21 with bits 22 and 23 drives the submit button's visibility. The read here and
            // the one in the pass below load the same observable under the same id 21.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCityVisible
                        viewModelCityVisible = viewModel.isCityVisible;
                    }
                    updateRegistration(21, viewModelCityVisible);


                    if (viewModelCityVisible != null) {
                        // read viewModel.isCityVisible.get()
                        viewModelCityVisibleGet = viewModelCityVisible.get();
                    }
            }
        }
        // !viewModel.isCityVisible.get()
        boolean viewModelCityVisibleNot = false;
        // viewModel.isCityVisible is still needed when one of the conditional branches depends on it
        if ((dirtyFlags & 0x16000000L) != 0) {

                // 0x16000000 covers bits 25, 26 and 28, the three branches that read
                // isCityVisible. The value is re-read even when flag 21 did not change. For
                // example, isTitleVisible turning false (bit 26 only) still needs the current city
                // flag.
                if (viewModel != null) {
                    // read viewModel.isCityVisible
                    viewModelCityVisible = viewModel.isCityVisible;
                }
                updateRegistration(21, viewModelCityVisible);


                if (viewModelCityVisible != null) {
                    // read viewModel.isCityVisible.get()
                    viewModelCityVisibleGet = viewModelCityVisible.get();
                }

            // Only the two false branches, bits 26 and 28, use the negation. Bit 25 uses
            // isCityVisible directly.
            if ((dirtyFlags & 0x14000000L) != 0) {

                    // read !viewModel.isCityVisible.get()
                    viewModelCityVisibleNot = !viewModelCityVisibleGet;
            }
        }
        // viewModel.isServingAreasVisible.get() ? viewModel.isCityVisible.get() : false
        boolean phoneInputVisible = ((dirtyFlags & 0xe00040L) != 0 && viewModelMapVisibleFlagGet) ? viewModelCityVisibleGet : false;
        // viewModel.isTitleVisible.get() ? true : !viewModel.isCityVisible.get()
        boolean titleInputVisible = ((dirtyFlags & 0xe00008L) != 0) ? (viewModelTitleVisibleFlagGet ? true : viewModelCityVisibleNot) : false;
        // viewModel.isLandmarkVisible.get() ? true : !viewModel.isCityVisible.get()
        boolean specialLandmarkInputVisible = ((dirtyFlags & 0xe40000L) != 0) ? (viewModelLandmarkVisibleGet ? true : viewModelCityVisibleNot) : false;

        // setVisibleIf receives isCityVisible; with no view model it receives false.
        if ((dirtyFlags & 0xe00000L) != 0) {

            BindingAdapters.setVisibleIf(this.submitButton, viewModelCityVisibleGet);
        }
        // Bit 23 alone: listeners are attached only on a full invalidation, which the constructor
        // performs, so a pass triggered only by setViewModel does not re-attach them.
        if ((dirtyFlags & 0x800000L) != 0) {

            this.submitButton.setClickListener(clickCallback);
            EditTextBindingAdapters.setTextChangedListener(this.titleInput, titleChangedListener);
            EditTextBindingAdapters.setTextChangedListener(this.buildingNumberInput, buildingNumberChangedListener);
            EditTextBindingAdapters.setTextChangedListener(this.flatNumberInput, flatNumberChangedListener);
            EditTextBindingAdapters.setTextChangedListener(this.floorNumberInput, floorNumberChangedListener);
            EditTextBindingAdapters.setTextChangedListener(this.phoneInput, phoneChangedListener);
            EditTextBindingAdapters.setTextChangedListener(this.specialLandmarkInput, specialLandMarkChangedListener);
            EditTextBindingAdapters.setTextChangedListener(this.streetNameInput, streetNameChangedListener);
        }
        // Each apply step below tests the same mask as the block that computed its value, so a
        // value is pushed only when it was read in this pass.
        if ((dirtyFlags & 0xc01000L) != 0) {

            this.submitButton.setIsLoading(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xe00008L) != 0) {

            // The title is visible when isTitleVisible is true, or when it is false and
            // isCityVisible is false. For example, isTitleVisible=false and isCityVisible=true set
            // bit 26, the negation is false, and setVisibleIf receives false.
            BindingAdapters.setVisibleIf(this.titleInput, titleInputVisible);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            // Null values from a missing Address are passed through unchanged to every input.
            EditTextBindingAdapters.setText(this.titleInput, addressTitle);
            EditTextBindingAdapters.setText(this.buildingNumberInput, addressBuildingNumber);
            EditTextBindingAdapters.setText(this.flatNumberInput, addressFlatNumber);
            EditTextBindingAdapters.setText(this.floorNumberInput, addressFloorNumber);
            EditTextBindingAdapters.setText(this.phoneInput, addressPhone);
            EditTextBindingAdapters.setText(this.specialLandmarkInput, addressSpecialLandMark);
            EditTextBindingAdapters.setText(this.streetNameInput, addressStreetName);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            // titleInput takes its valid state from viewModel.cityValid and, just below, its error
            // text from viewModel.cityLabel.
            EditTextBindingAdapters.setValid(this.titleInput, viewModelCityVisibleFlagGet);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            EditTextBindingAdapters.setErrorText(this.titleInput, viewModelCityLabelGet);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            // The building input pairs buildingValid with buildingError, each under its own bit,
            // so either can change without refreshing the other.
            EditTextBindingAdapters.setValid(this.buildingNumberInput, viewModelBuildingValidGet);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            EditTextBindingAdapters.setErrorText(this.buildingNumberInput, viewModelBuildingErrorGet);
        }
        // The spinner listeners and the font key for both labels come from the plain fields read
        // under bits 22 and 23.
        if ((dirtyFlags & 0xc00000L) != 0) {

            BindingAdapters.setSpinnerSelectListener(this.districtSpinner, viewModelDistrictListener);
            BindingAdapters.setSpinnerSelectListener(this.subDistrictSpinner, viewModelSubDistrictListener);
            BindingAdapters.setFontFromFile(this.firstLabel, viewModelLookupKey);
            BindingAdapters.setFontFromFile(this.secondLabel, viewModelLookupKey);
        }
        if ((dirtyFlags & 0xc00401L) != 0) {

            // The district list and selected index are always refreshed together here, since both
            // come from the 0xc00401 block.
            BindingAdapters.setSpinnerItems(this.districtSpinner, viewModelDistrictNames, (false), (false), viewModelDistrictSelectionGet, (false));
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

            // The spinner and its label are shown together only while the sub-district list has at
            // least one entry.
            BindingAdapters.setVisibleIf(this.subDistrictSpinner, viewModelSubDistrictNamesNotEmpty);
            BindingAdapters.setVisibleIf(this.secondLabel, viewModelSubDistrictNamesNotEmpty);
        }
        if ((dirtyFlags & 0xc22000L) != 0) {

            // A selection change alone (flag 13) re-applies the whole list with the new index.
            BindingAdapters.setSpinnerItems(this.subDistrictSpinner, viewModelSubDistrictNames, (false), (false), viewModelSubDistrictSelectionGet, (false));
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            EditTextBindingAdapters.setValid(this.flatNumberInput, viewModelFlatValidGet);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            EditTextBindingAdapters.setErrorText(this.flatNumberInput, viewModelFlatErrorGet);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            EditTextBindingAdapters.setValid(this.floorNumberInput, viewModelFloorValidGet);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            EditTextBindingAdapters.setErrorText(this.floorNumberInput, viewModelFloorErrorGet);
        }
        if ((dirtyFlags & 0xe00040L) != 0) {

            // With isServingAreasVisible true and isCityVisible false, the result is false. It is
            // also false whenever isServingAreasVisible is false, whatever the city flag.
            BindingAdapters.setVisibleIf(this.phoneInput, phoneInputVisible);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            // phoneInput takes its valid state from landmarkValid and, below, its error text from
            // landmarkText.
            EditTextBindingAdapters.setValid(this.phoneInput, viewModelLandmarkValidGet);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            EditTextBindingAdapters.setErrorText(this.phoneInput, viewModelLandmarkErrorGet);
        }
        if ((dirtyFlags & 0xe40000L) != 0) {

            // This follows the same rule as the title: visible when isLandmarkVisible is true,
            // otherwise only when isCityVisible is false.
            BindingAdapters.setVisibleIf(this.specialLandmarkInput, specialLandmarkInputVisible);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            EditTextBindingAdapters.setValid(this.streetNameInput, viewModelStreetValidGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            // The street error text and the street valid state above are driven by separate flags,
            // 15 and 8.
            EditTextBindingAdapters.setErrorText(this.streetNameInput, viewModelStreetErrorGet);
        }
    }
}
