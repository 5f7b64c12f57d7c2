/*
 * Runs the profile screen's menu. Each time the fragment is shown, buildMenu rebuilds items from
 * the login state and settings flags. The shared adapter reports clicks back through bindView and
 * onItemClick, which switches on the row's title resource to navigate, open web pages, share,
 * start the review flow or confirm logout. Rows from cached dynamic sections open
 * DynamicContentActivity, and user details load asynchronously into the email and welcome
 * observables when that setting is on.
 */
package com.valnelio.retailakbase.ui.view.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppLinks;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.helpers.ObserverFactory;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.dynamic_content.Section;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.dialog.confirm.DialogCallback;
import com.valnelio.retailakbase.ui.view.dynamic_content.DynamicContentActivity;

import java.util.ArrayList;

public class ProfileViewModel extends BaseViewModel<ProfileNavigator> implements ViewEventListener {
    /**
     * Backing list of the adapter; buildMenu clears and refills it, and onItemClick indexes it by
     * click position.
     */
    protected ArrayList<ProfileItemViewModel> items = new ArrayList<>();

    /**
     * Read once, at construction, so a later change to the setting does not flip it. Most menu
     * rows and several click actions depend on it.
     */
    public boolean isBottomNav = hasColor(SettingKey.APP_IS_BOTTOM_NAV);
    public boolean showPoweredBy = isFeatureEnabled(R.bool.enable_powered_by);
    public ObservableInt cartCount = new ObservableInt(0);
    public ObservableField<String> displayName = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> welcomeText = new ObservableField<>("");
    public ItemAdapter<ProfileItemViewModel> adapter;

    public ProfileViewModel(Class clazz) {
        super(clazz);
        // The view model is its own click listener, so row clicks reach onItemClick.
        adapter = new ItemAdapter<>(items, this);
    }


    private DialogCallback createLogoutCallback() {
        return new DialogCallback() {
            @Override
            public void onConfirm() {
                // Shows success and starts logout without waiting, since the empty observer
                // ignores the outcome; it then goes to authorization when login is required and to
                // the default view otherwise.
                showSuccessMessage(getString(R.string.log_out_success));
                getDataManager().logoutUser(getLifecycleOwner(), ObserverFactory.emptyObserver());
                if (hasColor(SettingKey.APP_REQUIRES_LOGIN)) {
                    navigateWithBundle(ScreenRoute.APP_AUTHORIZATION, null);
                } else {
                    navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
                }
            }

            @Override
            public void onCancel() {
                // Cancel calls dismissConfirmDialog instead of only closing the dialog.
                dismissConfirmDialog();
            }
        };
    }


    private void requestReview() {
        ReviewManager create = ReviewManagerFactory.create(getModel().getContext());
        // A two-step in-app review: request a ReviewInfo first, then launch the flow with it in
        // onReviewInfoReady.
        create.requestReviewFlow().addOnCompleteListener(task -> ProfileViewModel.this.onReviewInfoReady(create, task));
    }

    private void onReviewInfoReady(ReviewManager reviewManager, Task<ReviewInfo> task) {
        // If the request fails, the app's own rating dialog is shown instead, which can open the
        // store page.
        if (task.isSuccessful()) {
            Task<Void> launchReviewFlow = reviewManager.launchReviewFlow(getModel().getActivity(), task.getResult());
            launchReviewFlow.addOnCompleteListener(task1 -> onReviewFlowFinished(task1));
            launchReviewFlow.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // If the flow fails to launch, the exception message is shown.
                    showMessage(e.getMessage());
                }
            });
            return;
        }
        showRatingDialog();
    }


    private void onReviewFlowFinished(Task<Void> task) {
        // Shown whenever the launched flow completes; the task's result is not inspected.
        showLongMessage("In-app review returned.");
    }

    private void onRateConfirmed(DialogInterface dialogInterface, int i) {
        getModel().openAppStore();
    }

    private void shareApp() {
        // Saves the share text under the share_app string as key: the formatted store blurb, a
        // newline, then a store listing address ending in this app's package name.
        saveKeyValue(getString(R.string.share_app), AppUtils.getFormattedStringRes(R.string.check_app_store, getString(R.string.app_name)) + "\nhttps://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName());
    }

    private void showRatingDialog() {
        // Only the positive button acts, opening the store; the negative and neutral buttons and
        // dismissal just close the dialog.
        new MaterialAlertDialogBuilder(getModel().getContext()).setTitle(R.string.rate_app_title).setMessage(R.string.rate_app_message).setPositiveButton(R.string.rate_btn_pos, (dialogInterface, i) -> onRateConfirmed(dialogInterface, i)).setNegativeButton(R.string.rate_btn_neg, (dialogInterface, i) -> {
        }).setNeutralButton(R.string.rate_btn_nut, (dialogInterface, i) -> {
        }).setOnDismissListener((dialogInterface) -> {
        }).show();
    }

    @Override
    public void initialize() {
        super.initialize();
        // cartCount is set only when dynamic settings are enabled and the bottom navigation
        // setting is on; otherwise it stays 0.
        if (AppSettingsResolver.isDynamicSettingsEnabled() && hasColor(SettingKey.APP_IS_BOTTOM_NAV)) {
            cartCount.set(customBackgroundColor.get());
        }
    }


    @Override
    public void onFragmentShown() {
        super.onFragmentShown();

        if (isBottomNav) {
            this.displayName.set(getBaseUrl());
        }
        // Rebuilding here refreshes the menu every time the fragment is shown, so a login or
        // logout shows on return.
        buildMenu();
    }


    @Override
    public void onItemClick(int i, int i2) {
        // Dispatch goes by title resource, not position, so reordering rows in buildMenu needs no
        // change here; i must still fall within items.
        int titleRes = items.get(i).getTitleRes();
        if (titleRes == R.string.my_details) {
            navigateWithBundle(ScreenRoute.PROFILE_ACCOUNT_DETAILS, null);
        } else if (titleRes == R.string.saved_addresses) {
            navigateWithBundle(ScreenRoute.PROFILE_ADDRESSES, null);
        } else if (titleRes == R.string.my_orders) {
            navigateWithBundle(ScreenRoute.PROFILE_ORDERS, null);
        } else if (titleRes == R.string.my_autoships) {
            navigateWithBundle(ScreenRoute.PROFILE_AUTOSHIPS, null);
        } else if (titleRes == R.string.recently_viewed) {
            navigateWithBundle(ScreenRoute.PROFILE_RECENTLY_VIEWED, null);
        } else if (titleRes == R.string.find_store) {
            navigateWithBundle(ScreenRoute.PROFILE_STORES, null);
        } else if (titleRes == R.string.help) {
            // Help, sign out, sign in and favourites act only in bottom-navigation mode, and
            // buildMenu only adds those rows in that mode.
            if (isBottomNav) {
                // The revamp server takes a route name and the others take a full URL from
                // AppLinks; openWebPage files either one under the key that matches.
                openWebPage(getString(R.string.help), isFeatureEnabled(R.bool.is_revamp_server) ? "help" : AppLinks.HELP_URL);
            }
        } else if (titleRes == R.string.contact_us) {
            if (isFeatureEnabled(R.bool.is_revamp_server)) {
                openWebPage(getString(R.string.contact_us), "contact-us");
            } else {
                navigateWithBundle(ScreenRoute.PROFILE_CONTACT_US, null);
            }
        } else if (titleRes == R.string.call_us) {
            // The call row is only built when a contact with a non-empty phone exists at build
            // time.
            openScreen(getDataManager().getContact2().getPhone());
        } else if (titleRes == R.string.share_app) {
            shareApp();
        } else if (titleRes == R.string.rate_us) {
            requestReview();
        } else if (titleRes == R.string.settings) {
            navigateWithBundle(ScreenRoute.PROFILE_SETTINGS, null);
        } else if (titleRes == R.string.sign_out) {
            if (this.isBottomNav) {
                showSimpleDialog(getString(R.string.confirmation_logout), createLogoutCallback());
            }
        } else if (titleRes == R.string.profile_sign_in) {
            if (this.isBottomNav) {
                navigateWithBundle(ScreenRoute.PROFILE_AUTHORIZATIONS, null);
            }
        } else if (titleRes == R.string.change_location) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("CHANGE_LOCATION", true);
            navigateWithBundle(ScreenRoute.SERVING_AREA_SELECTOR, bundle);
        } else if (titleRes == R.string.favourites) {
            if (this.isBottomNav) {
                navigateWithBundle(ScreenRoute.PROFILE_FAVORITES, null);
            }
        } else if (titleRes == R.string.loyalty_program) {
            navigateWithBundle(ScreenRoute.PROFILE_LOYALTY_PROGRAMS, null);
        }
        else{
            // Any title resource not matched above lands here: section rows open dynamic content
            // with the section's name and key, and other rows do nothing.
            if (items.get(i).getSection() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("Screen Name", items.get(i).getSection().getName());
                bundle.putString("DYNAMIC_SECTION", items.get(i).getSection().getKey());
                navigateTo(DynamicContentActivity.class, bundle);
            }
        }
    }



    protected void buildMenu() {
        // Clearing first keeps repeated onFragmentShown calls from piling up duplicate rows.
        items.clear();
        // Details and addresses show for logged-in users in both navigation modes; every other row
        // is added only in bottom-navigation mode.
        if (isLoggedIn()) {
            items.add(new ProfileItemViewModel(R.drawable.ic_profile_details, R.string.my_details,themeManager));
            items.add(new ProfileItemViewModel(R.drawable.ic_profile_addresses, R.string.saved_addresses,themeManager));
            // The user info fetch starts as a side effect of building, once per rebuild.
            if (hasColor(SettingKey.PROFILE_ENABLE_USER_INFO))
                loadUserInfo();
        }


        if (isBottomNav) {
            if (isLoggedIn()) {
                items.add(new ProfileItemViewModel(R.drawable.ic_profile_orders, R.string.my_orders,themeManager));
                if (hasColor(SettingKey.PROFILE_ENABLE_RECENTLY_VIEW)) {
                    items.add(new ProfileItemViewModel(R.drawable.ic_profile_recently, R.string.recently_viewed,themeManager));

                }
                if(hasColor(SettingKey.PROFILE_ENABLE_FAVORITE_IN_PROFILE)){
                    items.add(new ProfileItemViewModel(R.drawable.ic_profile_favourites, R.string.favourites,themeManager));
                }
                if (hasColor(SettingKey.PROFILE_ENABLE_AUTO_SHIP)) {
                    items.add(new ProfileItemViewModel(R.drawable.ic_profile_autoship, R.string.my_autoships,themeManager));
                }

            }
            // When enabled, a placeholder row sits between the account rows and the general ones.
            if (isLoggedIn() && hasColor(SettingKey.PROFILE_ENABLE_PROFILE_DIV)) {
                items.add(new ProfileItemViewModel());
            }
            if (hasColor(SettingKey.ENABLE_SERVING_AREAS)) {
                if (!isFeatureEnabled(R.bool.enable_home_serving_area))
                    items.add(new ProfileItemViewModel(R.drawable.ic_profile_districts, R.string.change_location,themeManager));
            }
            if (hasColor(SettingKey.PROFILE_ENABLE_BRANCHES)) {
                items.add(new ProfileItemViewModel(R.drawable.ic_logo, R.string.find_store,themeManager));
            }


            if (getDataManager().isLoyaltyEnabled()) {
                items.add(new ProfileItemViewModel(R.drawable.ic_gift, R.string.loyalty_program, themeManager));
            }

            items.add(new ProfileItemViewModel(R.drawable.ic_settings, R.string.settings,themeManager));
            // Each cached section adds a row with the settings icon, after Settings and before
            // Help.
            ArrayList<Section> dynamicContent = getDataManager().getCachedSections();
            if (!AppUtils.isListEmpty(dynamicContent)) {
                for (Section section : dynamicContent) {
                    items.add(new ProfileItemViewModel(R.drawable.ic_settings, section, themeManager));
                }
            }
            if (hasColor(SettingKey.PROFILE_ENABLE_HELP)) {
                items.add(new ProfileItemViewModel(R.drawable.ic_help, R.string.help,themeManager));
            }
            if (hasColor(SettingKey.PROFILE_ENABLE_CONTACT_US)) {
                items.add(new ProfileItemViewModel(R.drawable.ic_contact_us, R.string.contact_us,themeManager));
            }
            if (getDataManager().getContact2() != null) {
                // The row is added only for a non-empty phone, which the call_us handler then
                // reads through getContact2().getPhone().
                if (!AppUtils.isEmptyOrNullString(getDataManager().getContact2().getPhone()))
                    items.add(new ProfileItemViewModel(R.drawable.ic_profile_call, R.string.call_us, false,themeManager));
            }


            if (hasColor(SettingKey.PROFILE_ENABLE_SHARE_APP)) {
                items.add(new ProfileItemViewModel(R.drawable.ic_share_app, R.string.share_app, false,themeManager));
            }

            // The last row is sign out or sign in, with no icon, enabled false and the custom
            // background tint; onItemClick handles both.
            if (isLoggedIn())
                items.add(new ProfileItemViewModel(0, R.string.sign_out, false, AppUtils.getColorCompat(R.color.baseCustomBGColor),themeManager));
            else
                items.add(new ProfileItemViewModel(0, R.string.profile_sign_in, false, AppUtils.getColorCompat(R.color.baseCustomBGColor),themeManager));

        }
        // One notification after the whole rebuild, even when only the two logged-in rows, or none
        // at all, were added.
        adapter.notifyDataSetChanged();
    }

    protected void loadUserInfo() {
        getDataManager().fetchCurrentUser(getLifecycleOwner(), new ResultCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // The fields change only on success; errors are ignored, so email and welcomeText
                // keep their earlier values.
                email.set(AppUtils.getFormattedStringRes(R.string.logged_in_as, user.email));
                welcomeText.set(AppUtils.getFormattedStringRes(R.string.welcome, user.name));
            }

            @Override
            public void onError(ApiError apiError) {

            }
        });
    }

    public void openWebsite() {
        // Opens a fixed external site outside the app.
        openExternal("http://storefront-vendor.example");
    }

    protected void openWebPage(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        // Revamp server pages go as WEB_DATA plus WEB_ROUTE, others as WEB_URL, so the url must
        // fit the mode, e.g. "contact-us" versus a full URL.
        if (isFeatureEnabled(R.bool.is_revamp_server)) {
            bundle.putBoolean("WEB_DATA", true);
            bundle.putString("WEB_ROUTE", url);
        } else {
            bundle.putString("WEB_URL", url);
        }
        navigateWithBundle(ScreenRoute.PROFILE_WEBVIEW, bundle);
    }

    @Override
    public void bindView(View view, int position) {
        // Hands each row view and its position to dispatchClick, with this view model as the
        // listener.
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }
}
