/*
 * Drives an add-or-edit address form. It loads a saved address from the screen arguments or starts
 * a blank one, fetches cities with their sub-districts, and can also fetch country phone codes,
 * exposing each as observable lists and selections for binding. initialize reads the preselection
 * flag and selected district before loadArguments, because the district lists built later consult
 * isPreselectingDistrict. Spinner callbacks move districtIndex and subDistrictIndex, which
 * validateInput turns into the address's district before checking the text fields. submitAddress
 * then calls updateAddress or addAddress and finishes with flags telling which one ran.
 */
package com.valnelio.retailakbase.ui.view.address_details;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.Retryable;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddressDetailsViewModel<T> extends BaseViewModel<T> implements Retryable {
    /**
     * Read once in the constructor from the ENABLE_SERVING_AREAS setting via hasColor; it gates
     * both the serving-areas visibility and district preselection.
     */
    protected final boolean servingAreasEnabled;
    private boolean countrySelectionEnabled;
    protected boolean isNewAddress = true;
    /**
     * Set from the screen arguments in initialize. Together with servingAreasEnabled and a
     * non-null selectedDistrict, it narrows the district lists to the one preselected entry.
     */
    protected boolean isDistrictPreselected = false;
    public ObservableField<Address> address;
    public ObservableBoolean isCityVisible, isTitleVisible, isServingAreasVisible, isLandmarkVisible;
    public ObservableField<String> cityLabel;
    public ObservableField<String> cityError, districtError, streetError, buildingError, floorError, flatError, landmarkText;
    public ObservableBoolean cityValid, streetValid, buildingValid, floorValid, flatValid, landmarkValid;
    protected District selectedDistrict;
    /**
     * Cities in the same order as districtNames, which is offset by one because index 0 of
     * districtNames holds the city placeholder. So districts.get(districtIndex - 1) is the chosen
     * city.
     */
    protected ArrayList<District> districts;
    /**
     * Sub-districts of the chosen city, offset by one against subDistrictNames in the same way;
     * index 0 there is the district placeholder.
     */
    protected ArrayList<District> subDistricts;
    public ObservableArrayList<String> districtNames, subDistrictNames;
    public ObservableInt districtSelection, subDistrictSelection;
    /**
     * Zero means nothing is chosen; any other value is a position in the names list, one past the
     * matching entry in districts or subDistricts.
     */
    protected int districtIndex, subDistrictIndex;
    /**
     * Bound to the city spinner; each pick goes through handleDistrictSelection, which rebuilds
     * the sub-district list.
     */
    public PositionCallback districtListener = index -> {
        handleDistrictSelection(index);
    };
    public PositionCallback subDistrictListener = index -> {
        handleSubDistrictSelection(index);
    };
    public ObservableArrayList<String> countryPhoneCodes;
    public ObservableInt countrySelection;
    /**
     * Country ids parallel to countryPhoneCodes minus its leading placeholder, so
     * countryIds.get(countryIndex - 1) is the id for the chosen code.
     */
    protected List<Integer> countryIds;
    protected int countryIndex = 0;


    public AddressDetailsViewModel(Class model) {
        super(model);
        // hasColor is queried with settings keys here and in initVisibility; its results decide
        // which optional parts of the form are active.
        servingAreasEnabled = hasColor(SettingKey.ENABLE_SERVING_AREAS);
        countrySelectionEnabled = hasColor(SettingKey.ENABLE_COUNTRY_SELECTION);
        address = new ObservableField<>(new Address());
        isCityVisible = new ObservableBoolean(true);
        isTitleVisible = new ObservableBoolean(true);
        isServingAreasVisible = new ObservableBoolean(true);
        isLandmarkVisible = new ObservableBoolean(true);
        cityLabel = new ObservableField<>(StringDecryptor.decrypt(-51565685110952L));
        cityError = new ObservableField<>(StringDecryptor.decrypt(-51569980078248L));
        districtError = new ObservableField<>(StringDecryptor.decrypt(-51574275045544L));
        streetError = new ObservableField<>(StringDecryptor.decrypt(-51578570012840L));
        buildingError = new ObservableField<>(StringDecryptor.decrypt(-51582864980136L));
        floorError = new ObservableField<>(StringDecryptor.decrypt(-51587159947432L));
        flatError = new ObservableField<>(StringDecryptor.decrypt(-51591454914728L));
        landmarkText = new ObservableField<>(StringDecryptor.decrypt(-51595749882024L));
        cityValid = new ObservableBoolean(false);
        streetValid = new ObservableBoolean(false);
        buildingValid = new ObservableBoolean(false);
        floorValid = new ObservableBoolean(false);
        flatValid = new ObservableBoolean(false);
        landmarkValid = new ObservableBoolean(false);
        selectedDistrict = null;
        districts = new ArrayList<>();
        subDistricts = new ArrayList<>();
        districtNames = new ObservableArrayList<>();
        subDistrictNames = new ObservableArrayList<>();
        districtSelection = new ObservableInt(0);
        subDistrictSelection = new ObservableInt(0);
        districtIndex = 0;
        subDistrictIndex = 0;
        countryPhoneCodes = new ObservableArrayList<>();
        countrySelection = new ObservableInt(0);
        countryIds = new ArrayList<>();
        // The visibility flags depend on servingAreasEnabled, so this runs after that field is
        // set.
        initVisibility();
    }

    /**
     * Ignores a reset to the placeholder while a new address has a preselected district, so the
     * single preselected city stays chosen. Otherwise it records the position and rebuilds the
     * sub-districts for that city.
     */
    private void handleDistrictSelection(int index) {
        if (index == 0 && isNewAddress && isDistrictPreselected)
            return;
        districtIndex = index;
        populateSubDistricts();
    }


    /**
     * Records a sub-district pick. Position 0 (the placeholder) and a repeat of the current
     * position are ignored, so subDistrictIndex keeps its last real choice.
     */
    private void handleSubDistrictSelection(int index) {
        if (index == 0 || index == subDistrictIndex)
            return;
        subDistrictIndex = index;

    }

    @Override
    public void initialize() {
        super.initialize();

        // The preselection flag and selectedDistrict are read before loadArguments. That call
        // starts the district fetch, and its result is filtered by isPreselectingDistrict.
        if (getArguments().containsKey(StringDecryptor.decrypt(-51488375699624L)))
            isDistrictPreselected = getArguments().getBoolean(StringDecryptor.decrypt(-51488375699624L));
        if (servingAreasEnabled)
            selectedDistrict = getDataManager().getSelectedDistrict();

        loadArguments();
        if (countrySelectionEnabled) {
            // Captured before the fetch so the callback can fall back to it when the address has
            // no country code id of its own.
            Country selectedCountry = getDataManager().getSelectedCountry();

            getDataManager().fetchCountries(getLifecycleOwner(), new ResultCallback<List<Country>>() {
                @Override
                public void onSuccess(List<Country> data) {
                    if (AppUtils.isListEmpty(data))
                        return;
                    // Phone codes are collected only from countries that have one. The placeholder
                    // is inserted at index 0 afterwards, so a match is recorded as size() + 1.
                    // Example: if the second kept country matches, size() is 1 when it is checked
                    // and selectedIndex becomes 2; after the insert, that country's code sits at
                    // position 2.
                    int selectedIndex = -1;
                    for (int i = 0; i < data.size(); i++) {
                        Country country = data.get(i);
                        if (!AppUtils.isEmptyOrNullString(country.getCountryPhoneCode())) {
                            // A saved address's own country code id takes precedence; only when it
                            // has none does the data manager's selected country decide the
                            // preselection.
                            if (Objects.requireNonNull(address.get()).getCountryCodeId() == null) {
                                if (selectedCountry != null && Objects.equals(selectedCountry.getId(), country.getId())) {
                                    selectedIndex = countryPhoneCodes.size() + 1;
                                }
                            } else if (Objects.equals(Objects.requireNonNull(address.get()).getCountryCodeId(), country.getId())) {
                                selectedIndex = countryPhoneCodes.size() + 1;
                            }
                            countryPhoneCodes.add(country.getCountryPhoneCode());
                            countryIds.add(country.getId());
                        }
                    }
                    // The placeholder and selection are applied only if at least one country had a
                    // phone code. validateInput uses this size to decide whether a country code is
                    // required.
                    if (countryPhoneCodes.size() > 0) {
                        countryPhoneCodes.add(0, StringDecryptor.decrypt(-51552800209064L));
                        if (selectedIndex != -1)
                            countrySelection.set(selectedIndex);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    showMessage(error.getMessage());
                }
            });
        }


    }

    /**
     * Fills the city list from the fetched data. When preselecting, only the city matching the
     * selected district (the district itself or its parent) is kept at position 1, and the method
     * returns without building sub-districts. Otherwise every city is listed. For a saved address,
     * the city whose id equals the address's district id or its district's parent id is selected,
     * and its sub-districts are populated.
     */
    protected void populateDistricts(List<District> districtList) {
        int cityId = 0, subDistrictId = 0;
        if (!isNewAddress)
            cityId = Objects.requireNonNull(address.get()).getDistrictId();
        if (!isNewAddress)
            if (Objects.requireNonNull(address.get()).getDistrict() != null)
                subDistrictId = Objects.requireNonNull(address.get()).getDistrict().getParentId();
        // Both lists are cleared before the placeholder is added, so repeated calls do not stack
        // entries.
        districts.clear();
        districtNames.clear();
        districtNames.add(getString(R.string.city));
        int matchedCityIndex = -1;
        for (int i = 0; i < districtList.size(); i++) {
            final District district = districtList.get(i);
            if (isPreselectingDistrict()) {
                if (district.getId() == selectedDistrict.getId() || district.getId() == selectedDistrict.getParentId()) {
                    // The id to keep is the selected district's parent when it has one (parent id
                    // not 0), else its own id. For example, a selected district 12 with parent 5
                    // keeps the city with id 5.
                    addMatchingDistrict(selectedDistrict.getParentId() == 0 ? selectedDistrict.getId() : selectedDistrict.getParentId(),
                            district);
                    districtIndex = 1;
                    districtSelection.set(districtIndex);
                    return;
                }
            } else {
                districts.add(district);
                districtNames.add(district.getName());
                if (district.getId() == cityId || district.getId() == subDistrictId) {
                    matchedCityIndex = districts.indexOf(district);
                }
            }
        }
        // matchedCityIndex is a position in districts, so adding one gives the names position past
        // the placeholder.
        if (matchedCityIndex != -1 && matchedCityIndex < districtNames.size() - 1) {
            districtIndex = matchedCityIndex + 1;
            districtSelection.set(districtIndex);
            populateSubDistricts();
        }
    }

    /**
     * For a new address both ids stay 0. For a saved one they carry its district id and that
     * district's parent id, the same values populateDistricts uses to select the city.
     */
    protected void loadDistricts() {
        int cityId = 0, subDistrictId = 0;
        if (!isNewAddress)
            cityId = Objects.requireNonNull(address.get()).getDistrictId();
        if (!isNewAddress && Objects.requireNonNull(address.get()).getDistrict() != null)
            subDistrictId = Objects.requireNonNull(address.get()).getDistrict().getParentId();
        getDataManager().fetchDistricts(cityId, subDistrictId, getLifecycleOwner(), new ResultCallback<List<District>>() {
            @Override
            public void onSuccess(List<District> data) {
                populateDistricts(data);
            }

            @Override
            public void onError(ApiError error) {
                showErrorDialog(error.getMessage());
            }
        });
    }

    @Override
    public void retry() {
        // Finishes with result code -1, the value of Activity.RESULT_OK, and a single boolean flag
        // in the result bundle.
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecryptor.decrypt(-51295102171304L), true);
        setResultAndFinish(-1, bundle);
    }

    /**
     * The presence of the saved-address argument marks the screen as editing. isNewAddress is set
     * before loadDistricts because the district population methods branch on that flag.
     */
    protected void loadArguments() {
        if (getArguments().containsKey(StringDecryptor.decrypt(-51226382694568L))) {
            isNewAddress = false;
            Address savedAddress = (Address) getArguments().getSerializable(StringDecryptor.decrypt(-51226382694568L));
            // A null stored value leaves the blank Address from the constructor in place, while
            // the screen still behaves as an edit.
            if (savedAddress != null)
                this.address.set(savedAddress);
            if (hasColor(SettingKey.ADDRESS_DETAILS_ENABLE_DELETE_ACTION))
                showMessageWithAction(getString(R.string.delete), this);
            loadDistricts();
            openUrl(getString(R.string.edit_address), false, false, true);
        } else {
            isNewAddress = true;
            address = new ObservableField<>(new Address());
            loadDistricts();
            openUrl(getString(R.string.add_new_address_title), false, false, true);
        }
    }

    /**
     * Copies the chosen country id into the address when a real country (position above 0) is
     * chosen, then returns the Address held by the field. No validation is done here.
     */
    public Address buildAddress() {

        if (countryIndex > 0) {
            Objects.requireNonNull(address.get()).setCountryCodeId(countryIds.get(countryIndex - 1));

        }


        return address.get();
    }

    protected void initVisibility() {
        isServingAreasVisible.set(servingAreasEnabled);
        isLandmarkVisible.set(hasColor(SettingKey.ADDRESS_DETAILS_ENABLE_LAND_MARK));
        isTitleVisible.set(hasColor(SettingKey.ADDRESS_DETAILS_ENABLE_TITLE));
    }

    /**
     * All three conditions must hold; a null selectedDistrict disables preselection even when the
     * flag was passed.
     */
    protected boolean isPreselectingDistrict() {
        return servingAreasEnabled && isDistrictPreselected && selectedDistrict != null;
    }

    /**
     * Nothing is sent unless validateInput passes. It also writes the chosen district into the
     * address, so it must run before the request. loading is raised here and cleared in both the
     * success and error callbacks of either request.
     */
    public void submitAddress() {
        if (validateInput()) {
            loading.set(true);

            if (countryIndex > 0) {
                Objects.requireNonNull(address.get()).setCountryCodeId(countryIds.get(countryIndex - 1));

            }

            // Saved addresses go to updateAddress and new ones to addAddress; both share the same
            // completion handling.
            if (!isNewAddress)
                getDataManager().updateAddress(address.get(), getLifecycleOwner(), new ResultCallback<List<Address>>() {
                    @Override
                    public void onSuccess(List<Address> data) {
                        loading.set(false);
                        finishWithSuccess();
                    }

                    @Override
                    public void onError(ApiError error) {
                        loading.set(false);
                        showMessage(error.getMessage());
                    }
                });
            else getDataManager().addAddress(address.get(), getLifecycleOwner(), new ResultCallback<List<Address>>() {
                @Override
                public void onSuccess(List<Address> data) {
                    loading.set(false);
                    finishWithSuccess();
                }

                @Override
                public void onError(ApiError error) {
                    loading.set(false);
                    showMessage(error.getMessage());
                }
            });
        }
    }

    /**
     * Adds the district to both parallel lists only if its id equals matchedId, keeping districts
     * and districtNames aligned.
     */
    protected void addMatchingDistrict(int matchedId, District district) {
        if (district.getId() == matchedId) {
            districts.add(district);
            districtNames.add(district.getName());
        }
    }

    /**
     * The result carries a common success flag plus one of two flags. Which one depends on whether
     * the saved-address argument was present, so the caller can tell an edit from an addition.
     */
    protected void finishWithSuccess() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecryptor.decrypt(-51887807658152L), true);
        if (getArguments().containsKey(StringDecryptor.decrypt(-51226382694568L)))
            bundle.putBoolean(StringDecryptor.decrypt(-51359526680744L), true);
        else bundle.putBoolean(StringDecryptor.decrypt(-51423951190184L), true);
        navigateByState(-1, bundle);
    }

    /**
     * Rebuilds the sub-district list for the city at districtIndex. subDistrictIndex is reset to 0
     * first, so no stale choice survives a city change.
     */
    protected void populateSubDistricts() {
        subDistricts.clear();
        subDistrictNames.clear();
        subDistrictIndex = 0;
        if (districtIndex != 0) {
            final District city = districts.get(districtIndex - 1);

            // When the preselected district is itself this city, there is no sub-district to show,
            // so the list stays empty.
            if (isPreselectingDistrict() && city.getId() == selectedDistrict.getId())
                return;
            // Only entries whose parent id equals the city's id are taken from the city's own
            // sub-district list.
            ArrayList<District> districts0 = (districts.get(districtIndex - 1)).getSubDistricts();
            District subDistrict0 = null;
            for (District subDistrict : districts0) {
                if (subDistrict.getParentId() == city.getId()) {
                    // In preselection only the selected sub-district is listed. Its placeholder is
                    // added here directly because the method returns before the shared insert
                    // below.
                    if (isPreselectingDistrict()) {
                        if (selectedDistrict.getId() == subDistrict.getId()) {
                            subDistricts.add(subDistrict);
                            subDistrictNames.add(getString(R.string.district));
                            subDistrictNames.add(subDistrict.getName());
                            subDistrictIndex = 1;
                            subDistrictSelection.set(1);
                            return;
                        }
                    } else {
                        // For a saved address, remember the sub-district matching the address's
                        // district id so it can be selected once the list is built.
                        if (!isNewAddress)
                            if (subDistrict.getId() == Objects.requireNonNull(address.get()).getDistrictId())
                                subDistrict0 = subDistrict;
                        subDistricts.add(subDistrict);
                        subDistrictNames.add(subDistrict.getName());
                    }
                }

            }
            // The placeholder is inserted only when there are real entries. An empty list
            // therefore leaves subDistrictNames empty, and validateInput falls back to the city.
            if (!AppUtils.isListEmpty(subDistricts)) {
                subDistrictNames.add(0, getString(R.string.district));

                if (subDistrict0 != null) {
                    // Offset by one for the placeholder: a match at position 0 in subDistricts is
                    // selected as 1.
                    subDistrictIndex = subDistricts.indexOf(subDistrict0) + 1;
                    subDistrictSelection.set(subDistrictIndex);
                }
            }
        } else if (!isNewAddress) {
            // city not preselected
            int subMatchedIndex = -1;
            int matchedSubdistrictIndex = -1;

            // With no city chosen for a saved address, each city's sub-districts are scanned for
            // the address's district id. The first city containing it is selected, and only
            // districtIndex and districtSelection change here.
            for (int i = 0; i < districts.size(); i++) {
                District matchedCity = districts.get(i);
                ArrayList<District> subDistricts0 = matchedCity.getSubDistricts();
                for (int j = 0; j < subDistricts0.size(); j++) {
                    District subDistrict0 = subDistricts0.get(j);
                    if (subDistrict0.getId() == Objects.requireNonNull(address.get()).getDistrictId()) {
                        matchedSubdistrictIndex = j;
                        break;
                    }
                }
                if (matchedSubdistrictIndex != -1) {
                    subMatchedIndex = i;
                    break;
                }
            }
            if (subMatchedIndex != -1) {
                districtIndex = subMatchedIndex + 1;
                districtSelection.set(districtIndex);
            }
        }
    }

    /**
     * Resolves the district before any field check. A chosen sub-district is stored on the
     * address. Otherwise the method fails if the current city offers sub-districts (more than just
     * the placeholder) or if no city is chosen, and else stores the city itself. These early
     * returns skip the field checks.
     */
    public boolean validateInput() {
        streetValid.set(false);
        buildingValid.set(false);
        floorValid.set(false);
        flatValid.set(false);
        landmarkValid.set(false);
        String looksGreat = getString(R.string.looks_great);

        cityError.set(StringDecryptor.decrypt(-51862037854376L));
        districtError.set(StringDecryptor.decrypt(-51866332821672L));

        //check district
        if (subDistrictIndex != 0) {
            Objects.requireNonNull(address.get()).setDistrictId(subDistricts.get(subDistrictIndex - 1).getId());
            Objects.requireNonNull(address.get()).setDistrict(subDistricts.get(subDistrictIndex - 1));
        } else {
            if (subDistrictNames.size() > 1) {
                showMessage(getString(R.string.district_required));
                districtError.set(getString(R.string.district_required));
                return false;
            }
            if (districtIndex == 0) {
                showMessage(getString(R.string.city_required));
                cityError.set(getString(R.string.city_required));
                return false;
            }
            Objects.requireNonNull(address.get()).setDistrictId(districts.get(districtIndex - 1).getId());
            Objects.requireNonNull(address.get()).setDistrict(districts.get(districtIndex - 1));
        }
        // Each field is checked without stopping at the first failure, so every empty field gets
        // its required message in one pass.
        boolean valid = true;

        //check street
        if (TextUtils.isEmpty(Objects.requireNonNull(address.get()).getStreetName())) {
            valid = false;
            streetError.set(AppUtils.getFormattedStringRes(R.string.field_is_required, getString(R.string.street_name)));
        } else if (!TextUtils.isEmpty(streetError.get())) {
            streetError.set(Objects.equals(streetError.get(), looksGreat) ? StringDecryptor.decrypt(-51870627788968L) : looksGreat);
            streetValid.set(true);
        }
        //check building number
        if (TextUtils.isEmpty(Objects.requireNonNull(address.get()).getBuildingNumber())) {
            valid = false;
            buildingError.set(AppUtils.getFormattedStringRes(R.string.field_is_required, getString(R.string.building_number)));
        } else if (!TextUtils.isEmpty(buildingError.get())) {
            buildingError.set(Objects.equals(buildingError.get(), looksGreat) ? StringDecryptor.decrypt(-51874922756264L) : looksGreat);
            buildingValid.set(true);
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(address.get()).getFloorNumber())) {
            valid = false;
            floorError.set(AppUtils.getFormattedStringRes(R.string.field_is_required, getString(R.string.floor_number)));
        } else if (!TextUtils.isEmpty(floorError.get())) {
            floorError.set(Objects.equals(floorError.get(), looksGreat) ? StringDecryptor.decrypt(-51879217723560L) : looksGreat);
            floorValid.set(true);
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(address.get()).getFlatNumber())) {
            valid = false;
            flatError.set(AppUtils.getFormattedStringRes(R.string.field_is_required, getString(R.string.flat_number)));
        } else if (!TextUtils.isEmpty(flatError.get())) {
            flatError.set(Objects.equals(flatError.get(), looksGreat) ? StringDecryptor.decrypt(-51883512690856L) : looksGreat);
            flatValid.set(true);
        }

        // The country code is required only when selection is enabled and codes were loaded. This
        // check can fail even when every field is valid.
        if (countrySelectionEnabled && countryPhoneCodes.size() > 0 && countryIndex == 0) {
            showMessage(getString(R.string.please_select_country_code));
            return false;
        }

        return valid;
    }

}
