/*
 * Holds the state of the address form: it builds attribute items from the form fields, fills them
 * from a saved address or the selected serving district, tracks a map location, and sends the
 * result to the data manager. The constructor builds attributeItems; initialize then reads the
 * screen arguments, loads the selected district before initAddressState, and fetches country phone
 * codes when country selection is on. The location comes from the saved address or from the picker
 * result under request code 104 and is shown through AddressMarkerView.showMarker. saveAddress
 * validates, groups values by container, then creates or updates the address and finishes with a
 * result bundle.
 */
package com.cyrevan.khaleejizone.view.address_details;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.gms.maps.model.LatLng;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.Retryable;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.view_attributes.CustomAttribute;
import com.valnelio.retailakbase.data.model.view_attributes.FieldsForm;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.home.attribute.CustomAttributeViewModel;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.cyrevan.khaleejizone.R;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AddressDetailsViewModel extends BaseViewModel<AddressMarkerView> implements Retryable {

    public ObservableField<Address> address = new ObservableField<>(new Address());
    public ObservableArrayList<String> countryPhoneCodes = new ObservableArrayList<>();
    /**
     * Index into countryPhoneCodes, where index 0 holds the placeholder entry inserted after the
     * fetch; it stays 0 when no country matches.
     */
    public ObservableInt selectedCountryIndex = new ObservableInt(0);
    public ObservableBoolean hasContainerField = new ObservableBoolean(false);
    /**
     * Becomes false once the arguments carry a saved address; it decides between add and update in
     * saveAddress and how district values are prefilled.
     */
    protected boolean isNewAddress = true;
    protected boolean fromSavedDistrict = false;
    protected final boolean servingAreasEnabled = hasColor(SettingKey.ENABLE_SERVING_AREAS);
    protected District selectedDistrict = null;
    private String containerName = null;
    private boolean countrySelectionEnabled = hasColor(SettingKey.ENABLE_COUNTRY_SELECTION);
    /**
     * Parallel to countryPhoneCodes without its placeholder: countryPhoneCodes index i maps to
     * countryIds index i - 1.
     */
    protected List<Integer> countryIds = new ArrayList<>();
    /**
     * Set from the saved address or the picker result; saveAddress sends it only when
     * hasContainerField is true, and validateAttributes requires it when containerRequired is set.
     */
    protected LatLng selectedLocation = null;

    public AddressDetailsViewModel(Class modelClass) {
        super(modelClass);

        // Field initializers, including attributeItems and attributeAdapter declared at the
        // bottom, have already run here, so the list can be filled.
        FieldsForm form = FieldsForm.getField(getDataManager().getFormFields(), e.a.a.a.a(7286824180976755072L));
        List<CustomAttribute> attributeList = form.getAttributes();
        attributeItems.clear();
        if (!AppUtils.isListEmpty(attributeList)) {
            for (CustomAttribute attribute : attributeList) {
                // An attribute of the type given by e.a.a.a.a(7286824146617016704L) does not
                // become a form item; it only records containerName and containerRequired and sets
                // hasContainerField, which later decide where the coordinates go and whether a
                // location is required.
                if (Objects.equals(attribute.getType(), e.a.a.a.a(7286824146617016704L))) {
                    containerName = attribute.getContainer();
                    hasContainerField.set(true);
                    containerRequired = attribute.isRequired();
                } else {
                    // Each item gets its list index at creation and updateAttributeItem as the
                    // callback that removes or inserts items at a position.
                    attributeItems.add(new CustomAttributeViewModel(attribute, attributeItems.size(), this::updateAttributeItem));
                }
            }
        }
        attributeAdapter.notifyDataSetChanged();

    }

    private void fillDistrictAttributes() {
        // Applies only when serving areas are on, the arguments flagged a saved district and a
        // district was loaded; the matching item is locked with enabled false.
        if (shouldUseSelectedDistrict()) {
            for (CustomAttributeViewModel attributeItem : attributeItems) {
                if (Objects.equals(attributeItem.getKey(), e.a.a.a.a(7286823927573684608L))) {

                    String selectedDistrictId;
                    // A top-level district (parent id 0) writes its own id, a child writes its
                    // parent's id: district 12 under parent 5 gives 5, district 7 with parent 0
                    // gives 7.
                    if (selectedDistrict.getParentId() == 0) {
                        selectedDistrictId = String.valueOf(selectedDistrict.getId());
                    } else {
                        selectedDistrictId = String.valueOf(selectedDistrict.getParentId());
                    }
                    attributeItem.getAttribute().setValue(selectedDistrictId);
                    attributeItem.setValue(selectedDistrictId);
                    attributeItem.enabled.set(false);
                }
            }
        }
    }

    // a null attribute removes the item at the position, otherwise a new item is inserted there
    private void updateAttributeItem(int position, CustomAttribute value) {
        if (value == null) {
            attributeItems.remove(position);
            attributeAdapter.notifyItemRemoved(position);
        } else {
            CustomAttributeViewModel customAttributeViewModel = new CustomAttributeViewModel(value);

            String initialValue = e.a.a.a.a(7286823248968851840L);
            if (shouldUseSelectedDistrict()) {
                // The inserted item gets the child id, complementing fillDistrictAttributes: with
                // district 12 under parent 5 the key item holds 5 and this item 12; a top-level
                // district leaves it at the second default, still locked.
                if (selectedDistrict.getParentId() != 0) {
                    initialValue = String.valueOf(selectedDistrict.getId());
                } else {
                    initialValue = e.a.a.a.a(7286823244673884544L);
                }
                customAttributeViewModel.enabled.set(false);
            } else {
                // When editing, an address whose district has a parent prefills its districtId;
                // new addresses keep the default.
                if (!isNewAddress && address.get().getDistrict() != null && address.get().getDistrict().getParentId() != 0) {
                    initialValue = String.valueOf(address.get().getDistrictId());
                }
            }

            // The hidden defaults above stand for an empty initial value, which leaves the item unset.
            if (!TextUtils.isEmpty(initialValue) && !initialValue.equals(e.a.a.a.a(7286823248968851840L))
                    && !initialValue.equals(e.a.a.a.a(7286823244673884544L))) {
                customAttributeViewModel.getAttribute().setValue(initialValue);
                customAttributeViewModel.setValue(initialValue);
            }
            attributeItems.add(position, customAttributeViewModel);
            attributeAdapter.notifyItemInserted(position);
        }
    }

    @Override
    public void initialize() {
        super.initialize();

        // Read before initAddressState, since shouldUseSelectedDistrict depends on this flag.
        if (getArguments().containsKey(StringDecryptor.decrypt(-51488375699624L))) {
            fromSavedDistrict = getArguments().getBoolean(StringDecryptor.decrypt(-51488375699624L));
        }

        // selectedDistrict is loaded before initAddressState too, otherwise fillDistrictAttributes
        // would find it null and skip prefilling.
        if (servingAreasEnabled) {
            selectedDistrict = getDataManager().getSelectedDistrict();
        }
        initAddressState();

        if (countrySelectionEnabled) {
            // Read once before the fetch; it picks the default only when the address has no
            // country code id.
            Country selectedCountry = getDataManager().getSelectedCountry();
            getDataManager().fetchCountries(getLifecycleOwner(), new ResultCallback<List<Country>>() {
                @Override
                public void onSuccess(List<Country> response) {
                    if (AppUtils.isListEmpty(response)) {
                        return;
                    }
                    int selectedPosition = -1;
                    for (int i = 0; i < response.size(); i++) {
                        Country country = response.get(i);
                        // Countries without a phone code are skipped and appear in neither list.
                        if (!AppUtils.isEmptyOrNullString(country.getCountryPhoneCode())) {
                            if (address.get().getCountryCodeId() == null) {
                                if (selectedCountry != null && Objects.equals(selectedCountry.getId(), country.getId())) {
                                    // size() + 1 anticipates the placeholder inserted at index 0
                                    // afterwards: the first listed country is added at size 0 and
                                    // ends up at index 1. If several match, the last one wins.
                                    selectedPosition = countryPhoneCodes.size() + 1;
                                }
                            } else {
                                if (Objects.equals(address.get().getCountryCodeId(), country.getId())) {
                                    selectedPosition = countryPhoneCodes.size() + 1;
                                }
                            }
                            countryPhoneCodes.add(country.getCountryPhoneCode());
                            countryIds.add(country.getId());
                        }
                    }
                    // With no usable country the list stays empty, no placeholder is added and
                    // selectedCountryIndex stays 0.
                    if (countryPhoneCodes.size() > 0) {
                        countryPhoneCodes.add(0, e.a.a.a.a(7286824193861656960L));
                        if (selectedPosition != -1) {
                            selectedCountryIndex.set(selectedPosition);
                        }
                    }
                }

                @Override
                public void onError(ApiError error) {
                    showMessage(error.getErrorMessage());
                }
            });
        }
    }

    @Override
    public void onActivityResultData(int resultCode, int code, Bundle data) {
        // resultCode is compared with 104, the request code openLocationPicker sends, while code
        // carries the activity result.
        if (resultCode == 104) {
            if (code == Activity.RESULT_OK && data != null) {
                double latitude = data.getDouble(e.a.a.a.a(7286823609746104704L), 0.0);
                double longitude = data.getDouble(e.a.a.a.a(7286823558206497152L), 0.0);

                // A zero in either coordinate, including the 0.0 default for a missing key, counts
                // as no location and keeps the previous selectedLocation.
                if (latitude != 0.0 && longitude != 0.0) {
                    selectedLocation = new LatLng(latitude, longitude);
                    // This can run before the map is ready, in which case the activity queues the
                    // marker until onMapReady.
                    getModel().showMarker(e.a.a.a.a(7286823506666889600L), latitude, longitude);
                }
            }
        } else {
            super.onActivityResultData(resultCode, code, data);
        }
    }

    protected void initAddressState() {
        // The presence of this argument key, not its value, marks the screen as editing;
        // finishWithResult checks the same key.
        if (getArguments().containsKey(StringDecryptor.decrypt(-51226382694568L))) {
            isNewAddress = false;

            Address savedAddress = (Address) getArguments().getSerializable(StringDecryptor.decrypt(-51226382694568L));
            if (savedAddress != null) {
                address.set(savedAddress);

                // Needs attributeItems already built by the constructor, since it only fills
                // existing items.
                fillAttributeValues(savedAddress);

                if (savedAddress.getLat() != null && savedAddress.getLng() != null) {
                    selectedLocation = new LatLng(Double.parseDouble(savedAddress.getLat()), Double.parseDouble(savedAddress.getLng()));
                    // Called during initialize, possibly before the map is ready, so
                    // AddressDetailsActivity may hold it as a pending marker.
                    getModel().showMarker(e.a.a.a.a(7286823931868651904L), selectedLocation.latitude, selectedLocation.longitude);
                }
            }

            if (hasColor(SettingKey.ADDRESS_DETAILS_ENABLE_DELETE_ACTION)) {
                // Passing this as the Retryable means the action on this message runs retry().
                showMessageWithAction(getString(R.string.label_delete_address_message), this);
            }
            openUrl(getString(R.string.key_address_details), false, false, true);
        } else {
            isNewAddress = true;

            // Only new addresses take the selected serving district; saved ones keep their own
            // district from fillAttributeValues.
            fillDistrictAttributes();
            openUrl(getString(R.string.key_create_address), false, false, true);
        }
    }

    protected void fillAttributeValues(Address savedAddress) {
        Map<String, String> addressAttributes = savedAddress.getAddressAttributes();

        for (int index = 0; index < attributeItems.size(); index++) {
            CustomAttributeViewModel attrItem = attributeItems.get(index);

            // The district key item takes the parent id when the saved district has one, otherwise
            // districtId; a districtId of 0 leaves it untouched.
            if (Objects.equals(attrItem.getKey(), e.a.a.a.a(7286823927573684608L))) {
                if (savedAddress.getDistrict() != null && savedAddress.getDistrict().getParentId() != 0) {
                    String selectedDistrictId = String.valueOf(savedAddress.getDistrict().getParentId());
                    attrItem.getAttribute().setValue(selectedDistrictId);
                    attrItem.setValue(selectedDistrictId);
                } else if (savedAddress.getDistrictId() != 0) {
                    String selectedDistrictId = String.valueOf(savedAddress.getDistrictId());
                    attrItem.getAttribute().setValue(selectedDistrictId);
                    attrItem.setValue(selectedDistrictId);
                }
            } else {
                // Other items look up their own key in the saved attribute map; missing or empty
                // values leave the item's current value.
                String savedValue = addressAttributes.get(attrItem.getKey());
                if (!TextUtils.isEmpty(savedValue)) {
                    attrItem.getAttribute().setValue(savedValue);
                    attrItem.setValue(savedValue);
                }
            }
        }
    }

    @Override
    public void retry() {
        // Finishes with RESULT_OK and a bundle holding a single true flag, separate from the flags
        // finishWithResult sets.
        Bundle data = new Bundle();
        data.putBoolean(StringDecryptor.decrypt(-51295102171304L), true);
        setResultAndFinish(Activity.RESULT_OK, data);
    }

    protected boolean shouldUseSelectedDistrict() {
        return servingAreasEnabled &&
                fromSavedDistrict &&
                selectedDistrict != null;
    }

    public void openLocationPicker() {
        Bundle data = null;
        if (selectedLocation != null) {
            data = new Bundle();
            data.putDouble(e.a.a.a.a(7286823712825319808L), selectedLocation.latitude);
            data.putDouble(e.a.a.a.a(7286823661285712256L), selectedLocation.longitude);
        }
        navigateWithBundleAndRequest(ScreenRoute.ADDRESS_LOCATION, 104, data);
    }

    public void saveAddress() {
        if (validateAttributes()) {
            loading.set(true);
            Map<String, Object> params = new HashMap<>();
            // Items without a container go to the top level; items with one are nested in a map
            // under the container name, so a with none and b, c in container x give {a=..,
            // x={b=.., c=..}}.
            for (CustomAttributeViewModel attr : attributeItems) {
                String mapProperty = attr.getContainer();

                if (TextUtils.isEmpty(mapProperty)) {
                    params.put(attr.getKey(), attr.getValue());
                } else {
                    Map<String, Object> containerValues;
                    if (params.containsKey(mapProperty)) {
                        containerValues = (Map<String, Object>) params.get(mapProperty);
                    } else {
                        containerValues = new HashMap<>();
                    }
                    containerValues.put(attr.getKey(), attr.getValue());
                    params.put(mapProperty, containerValues);
                }
            }

            // The location is sent only if the form declared the container-type attribute; with an
            // empty containerName the coordinates go to the top level, otherwise they merge into
            // that container's map beside any items already there.
            if (hasContainerField.get() && selectedLocation != null) {
                if (TextUtils.isEmpty(containerName)) {
                    params.put(e.a.a.a.a(7286823794429698432L), selectedLocation.latitude);
                    params.put(e.a.a.a.a(7286823777249829248L), selectedLocation.longitude);
                } else {
                    Map<String, Object> containerValues = null;
                    if (params.containsKey(containerName)) {
                        containerValues = (Map<String, Object>) params.get(containerName);
                    }
                    if (containerValues == null) {
                        containerValues = new HashMap<>();
                    }
                    containerValues.put(e.a.a.a.a(7286823760069960064L), selectedLocation.latitude);
                    containerValues.put(e.a.a.a.a(7286823742890090880L), selectedLocation.longitude);

                    params.put(containerName, containerValues);
                }
            }

            // Both branches clear loading on success and on error; on error the screen stays open
            // with the message.
            if (isNewAddress) {
                getDataManager().addAddressFromMap(params, getLifecycleOwner(), new ResultCallback<List<Address>>() {
                    @Override
                    public void onSuccess(List<Address> response) {
                        loading.set(false);
                        finishWithResult();
                    }

                    @Override
                    public void onError(ApiError error) {
                        loading.set(false);
                        showMessage(error.getErrorMessage());
                    }
                });

            } else {
                // Updates carry the address id inside the params as well as passing it as the
                // first argument.
                params.put(e.a.a.a.a(7286823725710221696L), address.get().getId());
                getDataManager().updateAddressFields(address.get().getId(), params, getLifecycleOwner(), new ResultCallback<List<Address>>() {
                    @Override
                    public void onSuccess(List<Address> response) {
                        loading.set(false);
                        finishWithResult();
                    }

                    @Override
                    public void onError(ApiError error) {
                        loading.set(false);
                        showMessage(error.getErrorMessage());
                    }
                });
            }
        }
    }

    protected void finishWithResult() {
        Bundle result = new Bundle();
        result.putBoolean(e.a.a.a.a(7286823502371922304L), true);
        // Same argument key as initAddressState, so an edit and a creation set different flags in
        // the result.
        if (getArguments().containsKey(StringDecryptor.decrypt(-51226382694568L))) {
            result.putBoolean(StringDecryptor.decrypt(-51359526680744L), true);
        } else {
            result.putBoolean(StringDecryptor.decrypt(-51423951190184L), true);
        }

        setResultAndFinish(Activity.RESULT_OK, result);
    }

    /**
     * Set in the constructor from the container-type attribute; stays false when the form has
     * none.
     */
    private boolean containerRequired;

    public boolean validateAttributes() {
        boolean valid = true;
        // Every item is validated rather than stopping at the first failure, so each runs its own
        // validate call.
        for (CustomAttributeViewModel attr : attributeItems) {
            if (!attr.validate()) {
                valid = false;
            }
        }

        // A required location is checked separately because it is not an attribute item.
        if (containerRequired && selectedLocation == null) {
            showMessage(getString(R.string.error_address_no_location));
            valid = false;
        }
        return valid;
    }

    /**
     * Shared by the constructor, updateAttributeItem and saveAddress; each change to it is
     * followed by a notify call on attributeAdapter, which is built over this same list.
     */
    public ArrayList<CustomAttributeViewModel> attributeItems = new ArrayList<>();
    public ItemAdapter<CustomAttributeViewModel> attributeAdapter = new ItemAdapter<>(attributeItems, null);

}
