/*
 * Main screen with a bottom navigation bar, a basket badge and an optional floating basket view.
 * onCreate colors the bar, puts a count badge on the basket item and observes the cart count
 * LiveData to update both basket views. It also registers a layout listener that hides the bar
 * while the soft keyboard is open and broadcasts the keyboard state. The NavController arrives
 * later through LiveData from NavigationHelper, and back handling depends on it.
 */
package com.valnelio.retailakbase.ui.view.navigation;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.databinding.BottomNavBinding;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;
import com.valnelio.retailakbase.widgets.NavigationHelper;

import java.util.Locale;

public class BottomNavActivity extends BaseBindingActivity<BottomNavBinding, BottomNavViewModel> {
    /**
     * Null until NavigationHelper's LiveData first emits; onBackPressed checks for null.
     */
    private NavController navController;

    /**
     * View whose tree observer holds keyboardListener; onDestroy needs it to remove the listener.
     */
    private ViewGroup bottomNavContainer;
    /**
     * Keeps attachKeyboardListener from registering the listener twice.
     */
    private boolean listenerAttached = false;
    /**
     * Runs on every global layout pass, so the broadcast is sent again on each pass, not only when
     * the keyboard changes.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            bottomNavContainer.getWindowVisibleDisplayFrame(r);

            int screenHeight = bottomNavContainer.getRootView().getHeight();
            // Height hidden below the visible window frame, taken as the keyboard height.
            int keypadHeight = screenHeight - r.bottom;

            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(BottomNavActivity.this);
            // Example: with a 2000 px root view and a visible frame ending at 1200, keypadHeight
            // is 800, above the 300 threshold, so the bar is hidden; a frame ending at 1900 gives
            // 100 and the bar is shown.
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine
                // keypad height.
                // keyboard is opened
                hideBottomNav();
                localBroadcastManager.sendBroadcast(new Intent("KeyboardWillShow"));
            } else {
                // keyboard is closed
                showBottomNav();
                localBroadcastManager.sendBroadcast(new Intent("KeyboardWillHide"));
            }
        }
    };

    private ColorStateList buildIconColorList() {
        boolean useDynamicSettings = AppSettingsResolver.isDynamicSettingsEnabled();

        // Without dynamic settings the colors come from the static selector resource.
        if (!useDynamicSettings) {
            return AppUtils.getColorStateListCompat(R.color.nav_color_selector);
        }

        // Android picks the first state set that matches, so checked items get the active color
        // and all others the inactive one.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked}, // active
                new int[]{-android.R.attr.state_checked}, // inactive
        };
        int[] colors = new int[]{
                getViewModel().getColorValue(SettingKey.BOTTOM_NAV_ACTIVE_COLOR),
                getViewModel().getColorValue(SettingKey.BOTTOM_NAV_INACTIVE_COLOR)
        };
        return new ColorStateList(states, colors);
    }

    private void updateBasketBadge(View badge, TextView badgeTextView, View basketFloatingLayout, TextView basketFloatingText, Integer value) {
        // The badge is hidden for null or 0 and shown for any other count.
        badge.setVisibility((value == null || value == 0) ? View.GONE : View.VISIBLE);
        badgeTextView.setText(String.format(Locale.getDefault(), "%d", value));

        // Read again on each count change and copied into the view model's observable, replacing
        // the start value it took from resources.
        boolean isFloatingVisible = getViewModel().hasColor(SettingKey.ENABLE_FLOATING_BASKET);
        getViewModel().floatingBasketVisible.set(isFloatingVisible);

        // The floating basket needs both a positive count and ENABLE_FLOATING_BASKET.
        basketFloatingLayout.setVisibility(value != null && value > 0 && isFloatingVisible ? View.VISIBLE : View.GONE);
        if (value != null && value > 0)
            basketFloatingText.setText(AppUtils.getFormattedStringRes(R.string.floating_basket_count_txt, value));
    }

    private void setNavController(NavController navController) {
        this.navController = navController;
        // Saved view model state is restored only once a controller exists to navigate with.
        getViewModel().restoreSavedState();

    }

    private void setupNavigation() {
        // Each emitted controller is stored through setNavController, tied to this activity's
        // lifecycle.
        NavigationHelper.setup(getBinding().bottomNavigation, ((BaseApplication) getApplication()).getNavigationIds(), getSupportFragmentManager(), R.id.frame_container, getIntent())
                .observe(this, this::setNavController);
    }

    protected void attachKeyboardListener(ViewGroup container) {
        if (listenerAttached)
            return;
        bottomNavContainer = container;
        container.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        listenerAttached = true;
    }

    /**
     * Called from keyboardListener when the keyboard closes.
     */
    protected void showBottomNav() {
        getBinding().bottomNavigation.setVisibility(View.VISIBLE);
    }

    protected void hideBottomNav() {
        getBinding().bottomNavigation.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_nav_layout;
    }

    @Override
    protected void bindViewModel(BottomNavViewModel model) {
        model.setModel(this);
    }

    @Override
    protected NavController getNavController() {
        return navController;
    }

    @Override
    public boolean isStandalone() {
        return true;
    }


    @Override
    protected Class<BottomNavViewModel> getViewModelClass() {
        return BottomNavViewModel.class;
    }

    @Override
    public void onBackPressed() {
        // On the home destination, back goes to the view model, which clears the back stack
        // instead of leaving the activity.
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.navigation_home) {
            // When the current fragment shows its own back button, back is left to that fragment
            // and nothing happens here.
            getViewModel().navigateBack();
        } else if (getCurrentFragment() != null && getCurrentFragment().shouldShowBackButton()) {
            //  handled via fragment
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With colored icons the tint is removed so the icons keep their own colors.
        if (BaseApplication.getBooleanResource(R.bool.isColoredIconNavigationBar))
            getBinding().bottomNavigation.setItemIconTintList(null);

        // The basket menu item view; it may be null, which is checked before the badge is added.
        ViewGroup navItemView = (ViewGroup) getBinding().bottomNavigation.findViewById(R.id.navigation_basket);

        if (!BaseApplication.getBooleanResource(R.bool.isColoredIconNavigationBar))
            getBinding().bottomNavigation.setItemIconTintList(buildIconColorList());
        // Text colors are always set, whatever the icon setting.
        getBinding().bottomNavigation.setItemTextColor(buildIconColorList());

        // Inflated with the item view as parent for layout params but not attached; it is added
        // only if navItemView exists.
        View badge = LayoutInflater.from(this).inflate(R.layout.badge_layout, navItemView, false);
        View basketFloatingLayout = getBinding().floatingBasket;
        TextView badgeTextView = badge.findViewById(R.id.notificationsBadgeTextView);

        boolean useDynamicSettings = AppSettingsResolver.isDynamicSettingsEnabled();
        if (useDynamicSettings) {
            badgeTextView.setBackgroundTintList(ColorStateList.valueOf(
                    getViewModel().getColorValue(SettingKey.BADGE_BACKGROUND_COLOR)));
            badgeTextView.setTextColor(getViewModel().getColorValue(SettingKey.BADGE_TEXT_COLOR));
        }
        TextView basketFloatingText = basketFloatingLayout.findViewById(R.id.tv_basket_count_txt);
        // Each new cart count updates the badge and the floating basket through updateBasketBadge.
        getViewModel().getCartCountLiveData().observe(this, (value) -> updateBasketBadge(badge, badgeTextView, basketFloatingLayout, basketFloatingText, value));
        if (navItemView != null) {
            // The listener sits on the basket item view, so without that view the keyboard does
            // not hide the bar.
            attachKeyboardListener(navItemView);
            navItemView.addView(badge);
        }
        // On recreation navigation is set up in onRestoreInstanceState instead, so setupNavigation
        // runs once per creation.
        if (savedInstanceState == null) {
            setupNavigation();
        }

    }

    @Override
    protected void onDestroy() {
        if (listenerAttached) {
            // Removing the listener on destroy stops it from calling into views of a finished
            // activity.
            bottomNavContainer.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        setupNavigation();
    }
}
