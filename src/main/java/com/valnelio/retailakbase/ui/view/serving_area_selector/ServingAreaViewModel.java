/*
 * Drives a cascading picker of country, area and sub-district for the serving area. initialize
 * picks the logo and calls loadRegions, which fetches either shipping countries or all districts;
 * results flow through setCountries, setDistricts and populateAreas into the observable name
 * lists, and populateDistricts fills the second level once an area is chosen. Picker callbacks
 * pass through the on...Changed guards into selectCountry, selectArea and selectDistrict, which
 * keep index fields and observable positions in step and toggle nextEnabled. confirmSelection then
 * stores the choice, first updating the user's country when needed, and navigates onward.
 */
package com.valnelio.retailakbase.ui.view.serving_area_selector;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.LanguageManager;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public class ServingAreaViewModel<T> extends BaseViewModel<T> {

    public ObservableField<Integer> selectedIconRes = new ObservableField<>();
    public ObservableField<String> logoUrl = new ObservableField<>(StringDecryptor.decrypt(-67727647045800L));
    /**
     * Read once at construction; it chooses between the country-first flow and the plain district
     * flow in every method below.
     */
    public boolean countrySelectionEnabled = hasColor(SettingKey.ENABLE_COUNTRY_SELECTION);
    public ObservableBoolean hasDistrictCount = new ObservableBoolean(false);
    public ObservableBoolean nextEnabled = new ObservableBoolean(false);
    protected ArrayList<District> districts = new ArrayList<>();
    protected ArrayList<District> subDistricts = new ArrayList<>();
    public ObservableArrayList<String> districtNames = new ObservableArrayList<>();
    public ObservableArrayList<String> areaNames = new ObservableArrayList<>();
    /**
     * Area and district indexes are positions in the name lists, so 0 is the hint row and the item
     * is at index position minus 1.
     */
    protected int selectedAreaIndex = 0;
    protected int selectedDistrictIndex = 0;
    public ObservableInt areaPosition = new ObservableInt(0);
    public ObservableInt districtPosition = new ObservableInt(0);
    public PositionCallback onAreaSelected = (position -> onAreaChanged(position));
    public PositionCallback onDistrictSelected = (position -> onDistrictChanged(position));
    protected District currentDistrict;
    public ObservableArrayList<String> countryNames = new ObservableArrayList<>();
    /**
     * Starts at -1 so no country row is shown as selected until setCountries decides one.
     */
    public ObservableInt countryPosition = new ObservableInt(-1);
    protected ArrayList<Country> countries = new ArrayList<>();
    /**
     * -1 means no country picked; otherwise a countryNames position, so the Country is
     * countries.get(selectedCountryIndex - 1).
     */
    private int selectedCountryIndex = -1;
    public PositionCallback onCountrySelected = (position -> onCountryChanged(position));

    public ServingAreaViewModel(Class model) {
        super(model);
    }

    private void updateHasDistricts(Integer count) {
        hasDistrictCount.set(count > 0);
    }

    /**
     * Ignores no-selection (-1), the hint row (0), positions past the list and a re-pick of the
     * current area, so repopulating the list does not reset the district choice through
     * populateDistricts.
     */
    private void onAreaChanged(int position) {
        if (position == -1)
            return;
        if (position == 0 || position >= areaNames.size())
            return;
        if (selectedAreaIndex == position)
            return;
        else
            selectArea(position);
    }

    private void onDistrictChanged(int position) {
        if (position == -1)
            return;
        if (position == 0 || position >= districtNames.size() || position == selectedDistrictIndex)
            return;
        else
            selectDistrict(position);
    }

    /**
     * Same guards as the area picker; the bound is inclusive because position counts the hint row,
     * e.g. with 3 countries positions 1 to 3 are valid.
     */
    private void onCountryChanged(int position) {
        if (position != -1 && position != 0 && position != selectedCountryIndex && position <= countries.size())
            selectCountry(position);
    }

    @Override
    public void initialize() {
        super.initialize();
        // With dynamic settings a non-empty APP_LOGO_URL value from getColorHex wins; in every
        // other case the bundled logo drawable is shown.
        if (AppSettingsResolver.isDynamicSettingsEnabled()) {
            String logoUrlValue = getColorHex(SettingKey.APP_LOGO_URL);
            if (!TextUtils.isEmpty(logoUrlValue))
                logoUrl.set(logoUrlValue);
            else
                selectedIconRes.set(R.drawable.ic_logo);
        } else {
            selectedIconRes.set(R.drawable.ic_logo);
        }
        loadRegions();
    }

    protected void loadRegions() {
        // The saved district seeds the preselection later done in setDistricts and
        // populateDistricts.
        currentDistrict = getDataManager().getSelectedDistrict();
        if (currentDistrict != null) {
            // Only with a saved district does hasDistrictCount follow getCartItemCount, becoming
            // true when the count is above 0.
            getDataManager().getCartItemCount().observe(getLifecycleOwner(), this::updateHasDistricts);
        }
        // Country mode loads countries whose cities feed the area list; otherwise the district
        // tree is loaded directly; both report failures through handleError.
        if (countrySelectionEnabled) {
            getDataManager().fetchShippingCountries(getLifecycleOwner(), new ResultCallback<List<Country>>() {
                @Override
                public void onSuccess(List<Country> result) {
                    setCountries(result);
                }

                @Override
                public void onError(ApiError error) {
                    handleError(error);
                }
            });
        } else {
            getDataManager().fetchAllDistricts(getLifecycleOwner(), new ResultCallback<List<District>>() {
                @Override
                public void onSuccess(List<District> result) {
                    setDistricts(result);
                }

                @Override
                public void onError(ApiError error) {
                    handleError(error);
                }
            });

        }
    }

    protected void selectArea(int position) {
        // selectedDistrictIndex is left unchanged here; if it is non-zero, populateDistricts
        // resets it to the hint for the new area.
        selectedAreaIndex = position;
        populateDistricts();
    }

    protected void selectCountry(int position) {
        selectedCountryIndex = position;
        // A new country invalidates the area and district, so both go back to the hint row and
        // Next is disabled before the cities are loaded.
        selectedAreaIndex = 0;
        selectedDistrictIndex = 0;
        nextEnabled.set(false);
        areaPosition.set(selectedAreaIndex);
        districtPosition.set(selectedDistrictIndex);
        // Passes -1 as the area id, as setDistricts does with no saved district, so no area is
        // preselected.
        populateAreas(countries.get(position - 1).getCities(), -1);
    }

    protected void selectDistrict(int position) {
        selectedDistrictIndex = position;
        // Any real sub-district completes the choice.
        nextEnabled.set(true);
    }

    public void confirmSelection() {
        // Does nothing until populateDistricts or selectDistrict has enabled Next.
        if (!nextEnabled.get())
            return;
        if (countrySelectionEnabled) {
            Country selectedCountry = getDataManager().getSelectedCountry();
            setLoadingVisible(true);
            // The server update runs only when a country was saved before, the user picked one, it
            // differs from the saved one and there is a logged-in or guest user; otherwise the
            // choice is submitted at once.
            if (selectedCountry != null &&
                    selectedCountryIndex != -1 &&
                    countries.get(selectedCountryIndex - 1).getId() != selectedCountry.getId() &&
                    (isLoggedIn() || isGuestMode())) {
                getDataManager().updateUserCountry(getLifecycleOwner(), countries.get(selectedCountryIndex - 1).getId(), new ResultCallback<User>() {
                    @Override
                    public void onSuccess(User result) {
                        hideLoading();
                        // Search history is cleared after the country change succeeds and before
                        // the new selection is stored; on error nothing is submitted.
                        getDataManager().clearSearchHistory();
                        submitSelection();
                    }

                    @Override
                    public void onError(ApiError error) {
                        handleError(error);
                    }
                });
            } else {
                submitSelection();
            }
        } else {
            submitSelection();
        }
    }

    protected void handleError(ApiError error) {
        hideLoading();
        showMessage(error.getMessage());
    }

    protected void setDistricts(List<District> result) {
        // A top-level district (parent id 0) is its own area; otherwise its parent is the area,
        // e.g. a saved district with parent 7 preselects area id 7.
        populateAreas(result, currentDistrict == null ? -1 : (currentDistrict.getParentId() == 0 ? currentDistrict.getId() : currentDistrict.getParentId()));
    }

    // The name lists start with a hint entry, so list positions are one higher than item indexes.
    protected void populateAreas(List<District> result, int selectedAreaId) {
        // Resets both levels to just their hint rows, so the district picker holds only its hint
        // until an area is applied.
        districts.clear();
        areaNames.clear();
        areaNames.add(getString(R.string.area));
        districtNames.clear();
        districtNames.add(getString(R.string.district));
        if (!AppUtils.isListEmpty(result))
            districts.addAll(result);
        int selectedIndex = -1;
        for (int i = 0; i < districts.size(); i++) {
            District district = districts.get(i);
            // An id of 0 never preselects; the match keeps the last matching item's index.
            if (selectedAreaId != 0 && selectedAreaId == district.getId()) {
                selectedIndex = i;
            }
            if (!AppUtils.isEmptyOrNullString(district.getName())) {
                areaNames.add(district.getName());
            }
        }
        // The index is shifted by one for the hint row, e.g. a match at index 2 becomes position
        // 3, is stored, pushed to areaPosition and its sub-districts loaded.
        if (selectedIndex != -1 && selectedIndex < areaNames.size() - 1) {
            selectedIndex++;
            selectedAreaIndex = selectedIndex;
            areaPosition.set(selectedIndex);
            populateDistricts();
        }
    }

    protected void setCountries(List<Country> result) {
        // -1 as the id when nothing is saved means no row is matched in the loop below.
        Country selectedCountry = getDataManager().getSelectedCountry();
        int selectedCountryId = selectedCountry != null ? selectedCountry.getId() : -1;
        countries.clear();
        countryNames.clear();
        if (!AppUtils.isListEmpty(result))
            countries.addAll(result);
        // With more than one country a hint row and names are shown; with exactly one, the picker
        // stays empty and that country's cities load directly; with none, nothing further is
        // filled.
        if (countries.size() > 1) {
            countryNames.add(getString(R.string.country));
            for (int x = 0; x < countries.size(); x++) {
                Country country = countries.get(x);
                if (!AppUtils.isEmptyOrNullString(country.getName())) {
                    countryNames.add(country.getName());
                }
                if (country.getId() == selectedCountryId) {
                    // Plus one for the hint row; the matching country's cities are loaded right
                    // away, so the saved area and district reappear.
                    selectedCountryIndex = x + 1;
                    countryPosition.set(selectedCountryIndex);
                    setDistricts(country.getCities());
                }
            }
            // No saved country matched, so the picker shows its hint and both lower levels are
            // reset to hint-only lists.
            if (selectedCountryIndex == -1) {
                countryPosition.set(0);
                districts.clear();
                areaNames.clear();
                areaNames.add(getString(R.string.area));
                subDistricts.clear();
                districtNames.clear();
                districtNames.add(getString(R.string.district));
            }
        } else if (countries.size() == 1) {
            setDistricts(countries.get(0).getCities());
        }
    }

    private void navigateAfterSelection() {
        // The APP_REQUIRES_LOGIN setting, checked through hasColor, sends users who are not logged
        // in to authorization first.
        if (hasColor(SettingKey.APP_REQUIRES_LOGIN) && !isLoggedIn())
            navigateWithBundle(ScreenRoute.APP_AUTHORIZATION, null);
        else
            navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
    }

    private void submitSelection() {
        // With the district hint still selected the area itself is stored (it had no
        // sub-districts); otherwise the chosen sub-district is.
        getDataManager().setSelectedDistrict(selectedDistrictIndex == 0 ? districts.get(selectedAreaIndex - 1) : subDistricts.get(selectedDistrictIndex - 1));
        if (countrySelectionEnabled) {
            // A picked country is used when the list had several; otherwise the single country at
            // index 0.
            Country country = (countries.size() > 1 && selectedCountryIndex != -1) ? countries.get(selectedCountryIndex - 1) : countries.get(0);
            getDataManager().saveCountry(country, countries.size() == 1);
            getDataManager().fetchAppConfig(getLifecycleOwner());
        }
        // Users who are neither logged in nor guests get a guest session started.
        if (!isLoggedIn() && !isGuestMode())
            getDataManager().startGuestSession(getLifecycleOwner());
        if (countrySelectionEnabled) {
            Country country = (countries.size() > 1 && selectedCountryIndex != -1) ? countries.get(selectedCountryIndex - 1) : countries.get(0);
            getDataManager().saveAvailableLanguages(country.getAvailableLangCodes());
            String languageCode = getDataManager().getLanguageCode();
            // If the current language is not among the country's languages, the first one is set,
            // the cart reset and a restart route requested before the usual navigation.
            if (!AppUtils.isListEmpty(country.getAvailableLangCodes()) && !country.getAvailableLangCodes().contains(languageCode)) {
                languageCode = country.getAvailableLangCodes().get(0);
                getDataManager().resetCart();
                LanguageManager.setLanguage(languageCode);
                navigateWithBundle(ScreenRoute.APP_RESTART, null);
            }
        }
        navigateAfterSelection();
    }

    protected void populateDistricts() {
        // The saved district's id, or -1 when none is saved, is what the loop below matches to
        // restore the earlier choice.
        int selectedDistrictId = currentDistrict == null ? -1 : currentDistrict.getId();
        subDistricts.clear();
        districtNames.clear();
        // With the area hint selected both sub-district lists stay empty and nextEnabled is left
        // unchanged.
        if (selectedAreaIndex != 0) {
            ArrayList<District> list = districts.get(selectedAreaIndex - 1).getSubDistricts();
            int districtPositon = -1;
            for (int i = 0; i < list.size(); i++) {
                District district = list.get(i);
                subDistricts.add(district);
                if (!AppUtils.isEmptyOrNullString(district.getName())) {
                    districtNames.add(district.getName());
                }
                // The saved district is looked for only while no district is chosen, and an id of
                // 0 never matches.
                if (selectedDistrictIndex == 0 && selectedDistrictId != 0 && district.getId() == selectedDistrictId) {
                    districtPositon = subDistricts.indexOf(district);
                }
            }
            // The hint row is inserted only when there are sub-districts, so an area without them
            // leaves districtNames empty.
            if (!AppUtils.isListEmpty(subDistricts))
                districtNames.add(0, getString(R.string.district));
            // A non-zero index means the area was changed after a district was picked, so the
            // choice is reset; otherwise a found saved district is restored, e.g. index 2 becomes
            // position 3.
            if (selectedDistrictIndex != 0) {
                selectedDistrictIndex = 0;
                districtPosition.set(selectedDistrictIndex);
            } else {
                if (districtPositon != -1 && districtPositon < subDistricts.size()) {
                    selectedDistrictIndex = districtPositon + 1;
                    districtPosition.set(selectedDistrictIndex);
                }
            }
            // Next is enabled when the area has no sub-districts or one is chosen, and disabled
            // while sub-districts exist and the hint is selected.
            nextEnabled.set(!(subDistricts.size() != 0 && selectedDistrictIndex == 0));
        }
    }
}
