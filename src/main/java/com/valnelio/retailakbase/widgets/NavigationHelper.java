package com.valnelio.retailakbase.widgets;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

/**
 * Gives each bottom navigation tab its own navigation graph and back stack. The tab's menu item id
 * is the id of its graph. One NavHostFragment per graph is kept in the container; only the
 * selected one is attached, and the returned LiveData holds the selected tab's NavController.
 */
public final class NavigationHelper {

    private static final String TAG_PREFIX = "bottomNavigation#";

    private NavigationHelper() {
    }

    public static LiveData<NavController> setup(BottomNavigationView bottomNavigationView, List<Integer> navGraphIds,
                                                FragmentManager fragmentManager, int containerId, Intent intent) {
        MutableLiveData<NavController> selectedController = new MutableLiveData<>();
        SparseArray<String> tagsByGraphId = new SparseArray<>();

        for (int index = 0; index < navGraphIds.size(); index++) {
            String tag = TAG_PREFIX + index;
            NavHostFragment host = obtainNavHostFragment(fragmentManager, tag, navGraphIds.get(index), containerId);
            int graphId = host.getNavController().getGraph().getId();
            tagsByGraphId.put(graphId, tag);
            if (bottomNavigationView.getSelectedItemId() == graphId) {
                selectedController.setValue(host.getNavController());
                fragmentManager.beginTransaction().attach(host).setPrimaryNavigationFragment(host).commitNow();
            } else {
                fragmentManager.beginTransaction().detach(host).commitNow();
            }
        }

        bottomNavigationView.setOnItemSelectedListener(item -> {
            String newTag = tagsByGraphId.get(item.getItemId());
            if (newTag == null) {
                return false;
            }
            NavHostFragment selected = (NavHostFragment) fragmentManager.findFragmentByTag(newTag);
            if (selected == null) {
                return false;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < tagsByGraphId.size(); i++) {
                String tag = tagsByGraphId.valueAt(i);
                if (!tag.equals(newTag) && fragmentManager.findFragmentByTag(tag) != null) {
                    transaction.detach(fragmentManager.findFragmentByTag(tag));
                }
            }
            transaction.attach(selected).setPrimaryNavigationFragment(selected).setReorderingAllowed(true).commitNow();
            selectedController.setValue(selected.getNavController());
            return true;
        });

        // Tapping the selected tab again goes back to the start of its graph.
        bottomNavigationView.setOnItemReselectedListener(item -> {
            NavHostFragment selected = (NavHostFragment) fragmentManager.findFragmentByTag(tagsByGraphId.get(item.getItemId()));
            if (selected != null) {
                NavController controller = selected.getNavController();
                controller.popBackStack(controller.getGraph().getStartDestination(), false);
            }
        });

        // A deep link opens the tab whose graph knows it.
        for (int i = 0; i < tagsByGraphId.size(); i++) {
            NavHostFragment host = (NavHostFragment) fragmentManager.findFragmentByTag(tagsByGraphId.valueAt(i));
            if (host != null && intent != null && host.getNavController().handleDeepLink(intent)
                    && bottomNavigationView.getSelectedItemId() != tagsByGraphId.keyAt(i)) {
                bottomNavigationView.setSelectedItemId(tagsByGraphId.keyAt(i));
            }
        }

        // A screen the starter asks for (BaseNavigator.openBottomNavFragment) opens in the selected
        // tab once; the flag is taken off so a recreation does not open it again.
        if (intent != null && intent.getBooleanExtra("openActivityFragment", false) && selectedController.getValue() != null) {
            intent.removeExtra("openActivityFragment");
            selectedController.getValue().navigate(intent.getIntExtra("FRAGMENT_ACTION_ID", 0), intent.getBundleExtra("fragmentData"));
        }
        return selectedController;
    }

    private static NavHostFragment obtainNavHostFragment(FragmentManager fragmentManager, String tag, int navGraphId, int containerId) {
        NavHostFragment existing = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        if (existing != null) {
            return existing;
        }
        NavHostFragment host = NavHostFragment.create(navGraphId);
        fragmentManager.beginTransaction().add(containerId, host, tag).commitNow();
        return host;
    }
}
