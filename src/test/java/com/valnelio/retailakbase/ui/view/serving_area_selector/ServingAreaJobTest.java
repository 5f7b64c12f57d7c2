/*
 * Changes the serving area from the profile tab under Robolectric, first with the area and
 * district spinners and then with the map selector once its setting is forced on. setUp switches
 * on the phone spinners, starts AppDriver's server and opens home without signing in; tearDown
 * switches the spinners off. The chosen district is read back from DataRepository, and the
 * spinners show it again when the screen is reopened. Private fields are reached by reflection:
 * the serving-area map flag in both copies of the settings, and the map object and its marker list
 * inside LocationSelectorFragment.
 */
package com.valnelio.retailakbase.ui.view.serving_area_selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyrevan.khaleejizone.AppDriver;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.data.model.AppSettings;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.ui.view.AccountUser;
import com.valnelio.retailakbase.ui.view.serving_area_selector.location_selector.LocationSelectorFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Changing the serving area from the profile tab, with the district lists or, as the setting says, the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServingAreaJobTest {
    /**
     * Reassigned once the district is confirmed, to the activity the app moves on to.
     */
    private Activity home;

    @Before
    public void setUp() {
        AccountUser.phoneSpinners(true);
        AppDriver.startServer();
        home = AccountUser.home();
    }

    @After
    public void tearDown() {
        AccountUser.phoneSpinners(false);
    }

    /**
     * Opens the Profile tab, brings Change location into view and taps it.
     */
    private void openChangeLocation() {
        AppDriver.tapText(home, "Profile");
        AccountUser.reveal(home, "Change location");
        AppDriver.tapText(home, "Change location");
    }

    @Test
    public void districtListsChangeTheServingArea() {
        openChangeLocation();
        Spinner area = home.findViewById(R.id.selector_area);
        Spinner district = home.findViewById(R.id.selector_district);
        assertEquals("Dubai", area.getSelectedItem());
        // The screen starts on the saved area and district.
        assertEquals("Dubai Marina", district.getSelectedItem());

        // another area drops the district; Next waits for one
        AccountUser.pick(area, "Abu Dhabi");
        // A new area clears the district to its "District" placeholder.
        assertEquals("District", district.getSelectedItem());
        AppDriver.tapText(home, "Next");
        // Next with no district picked leaves the saved district, Dubai Marina, unchanged.
        assertEquals("Dubai Marina", DataRepository.getInstance().getSelectedDistrict().getName());

        AccountUser.pick(district, "Khalifa City");
        AppDriver.tapText(home, "Next");
        assertEquals("Khalifa City", DataRepository.getInstance().getSelectedDistrict().getName());
        // Reopening the screen from the next activity shows the new area and district already
        // selected.
        home = AppDriver.follow(home, 3000);
        openChangeLocation();
        assertEquals("Abu Dhabi", ((Spinner) home.findViewById(R.id.selector_area)).getSelectedItem());
        assertEquals("Khalifa City", ((Spinner) home.findViewById(R.id.selector_district)).getSelectedItem());
    }

    @Test
    public void mapSelectorWhenTheSettingSaysSo() throws Exception {
        // the shop's settings turn the map selector on
        Field held = AppSettingsResolver.class.getDeclaredField("appSettings");
        held.setAccessible(true);
        for (AppSettings settings : new AppSettings[]{AppPreferences.getInstance().getAppSettings(), (AppSettings) held.get(AppSettingsResolver.getInstance())}) {
            Object servingArea = settings.getBody().getLayouts().getServingArea();
            // Changes the private enableServingAreaMap field on each serving-area object directly.
            Field map = servingArea.getClass().getDeclaredField("enableServingAreaMap");
            map.setAccessible(true);
            map.setBoolean(servingArea, true);
        }

        openChangeLocation();
        // The selector can sit in a child fragment manager, so find searches nested fragments too.
        LocationSelectorFragment selector = find(((FragmentActivity) home).getSupportFragmentManager(), LocationSelectorFragment.class);
        assertNotNull(selector);
        List<Spinner> spinners = new ArrayList<>();
        for (View v : shown(selector.requireView(), Spinner.class)) {
            spinners.add((Spinner) v);
        }
        // The first shown spinner picks the area, the second the district.
        AccountUser.pick(spinners.get(0), "Abu Dhabi");
        AccountUser.pick(spinners.get(1), "Al Reem Island");
        // the district is marked on the map
        Marker marker = markers(selector).get(0);
        // Only the latitude is compared, to within 1e-6; the LatLng just holds the district's
        // coordinates.
        assertEquals(new LatLng(24.4990, 54.4066).latitude, marker.getPosition().latitude, 1e-6);
        AppDriver.tapText(home, "Confirm");
        assertEquals("Al Reem Island", DataRepository.getInstance().getSelectedDistrict().getName());
        // The marker stays on the map after Confirm.
        assertFalse(markers(selector).isEmpty());
        assertTrue(AppDriver.follow(home, 3000) != null);
    }

    private static List<View> shown(View root, Class<?> type) {
        List<View> out = new ArrayList<>();
        AccountUser.collect(root, type, out);
        return out;
    }

    /**
     * Depth-first over each fragment and then its children; returns the first match or null.
     */
    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Marker> markers(LocationSelectorFragment selector) throws Exception {
        Field map = LocationSelectorFragment.class.getDeclaredField("map");
        map.setAccessible(true);
        Object googleMap = map.get(selector);
        Field markers = googleMap.getClass().getDeclaredField("markers");
        markers.setAccessible(true);
        return (List<Marker>) markers.get(googleMap);
    }
}
