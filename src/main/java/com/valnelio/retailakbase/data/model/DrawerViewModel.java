/*
 * Backs the navigation drawer. It fills two lists, the main menu and a short list of social links,
 * each shown through an ItemAdapter, and turns clicks on them into navigation, web views, a
 * confirm dialog or external links. initialize sets the toolbar logo, drawer colour and page title
 * and loads the links once; buildMenu runs each time the fragment is shown, because the menu
 * depends on login state and settings. Main-menu clicks reach onItemClick because this object is
 * the menu adapter's listener, and link clicks go through DrawerSelectionListener. Every change to
 * a list is followed by notifyDataSetChanged on its adapter.
 */
package com.valnelio.retailakbase.data.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.BoolRes;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.binding.AppLinks;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.helpers.ObserverFactory;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.dialog.confirm.DialogCallback;
import com.valnelio.retailakbase.ui.view.catalogue.CatalogueActivity;

import java.util.ArrayList;

public class DrawerViewModel extends BaseViewModel<DrawerActionListener> implements ViewEventListener {
    public ObservableField<String> pageTitle = new ObservableField<>();
    /**
     * Main menu rows, rebuilt by buildMenu; onItemClick reads this list by the clicked position,
     * so its order must match the displayed order.
     */
    private final ArrayList<DrawerMenuItem> menuItems = new ArrayList<>();
    public ObservableInt toolbarLogoRes = new ObservableInt(0);
    public ObservableInt drawerBgColor = new ObservableInt(0);
    /**
     * Replaced in initialize only when dynamic settings supply a non-empty logo.
     */
    public ObservableField<String> logoUrl = new ObservableField<>(e.a.a.b.a(-53910737254568L));
    /**
     * Social link rows, at most five, filled by loadRecentItems.
     */
    private final ArrayList<DrawerMenuItem> recentItems = new ArrayList<>();
    public ItemAdapter<DrawerMenuItem> menuAdapter = new ItemAdapter<>(menuItems, this);
    /**
     * Link rows use their own listener so that their clicks reach onRecentItemSelected and not
     * this class's onItemClick.
     */
    public ItemAdapter<DrawerMenuItem> recentAdapter = new ItemAdapter<>(recentItems, new DrawerSelectionListener(this));

    public DrawerViewModel(Class _class) {
        super(_class);
    }

    /**
     * Rebuilds the link rows from the data manager's (icon, URL) pairs, which select the social
     * constructor of DrawerMenuItem, and caps them at five: 8 pairs give min(5, 8) = 5 rows, and 2
     * pairs give 2. The list is cleared first and the adapter is notified even when no pairs come
     * back, so old rows disappear.
     */
    private void loadRecentItems() {
        recentItems.clear();
        ArrayList<Pair<Integer, String>> pairsList = getDataManager().getSocialLinks();
        if (AppUtils.isListEmpty(pairsList)) {
            recentAdapter.notifyDataSetChanged();
            return;
        }
        int size = Math.min(5, pairsList.size());
        for (int i = 0; i < size; i++) {
            recentItems.add(new DrawerMenuItem(pairsList.get(i).first, pairsList.get(i).second));
        }
        recentAdapter.notifyDataSetChanged();
    }

    /**
     * Ignores position -1 and any position at or past the end of the list; itemId is not used.
     * Otherwise the row's stored URL is opened externally.
     */
    private void openRecentItem(int id, int itemId) {
        if (id == -1 || id >= recentItems.size()) {
            return;
        }

        DrawerMenuItem temp = recentItems.get(id);
        this.openExternal(temp.getUrl());
    }

    /**
     * The share text is the store message formatted with the app name, then a newline, a fixed
     * prefix string and the package name; subject and text are handed to saveKeyValue.
     */
    private void shareApp() {
        String subject = this.getString(R.string.share_app);
        String extraText = AppUtils.getFormattedStringRes(R.string.check_app_store, this.getString(R.string.app_name)) + "\n" + e.a.a.b.a(-54069651044520L) + AppUtils.getAppPackageName();
        saveKeyValue(subject, extraText);
    }

    @Override
    public void initialize() {
        super.initialize();
        // With dynamic settings the remote logo URL wins, and the bundled toolbar drawable is the
        // fallback when the settings, their body or the logo is missing or empty.
        if (BaseApplication.isDynamicSettingApp()) {
            if (null == getAppSettings() ||
                    null == getAppSettings().getBody() ||
                    TextUtils.isEmpty(getAppSettings().getBody().getLogo())) {
                toolbarLogoRes.set(R.drawable.ic_logo_toolbar);
            } else {
                logoUrl.set(getAppSettings().getBody().getLogo());
            }
        } else {
            toolbarLogoRes.set(R.drawable.ic_logo_toolbar);
        }

        drawerBgColor.set(getColorValue(SettingKey.APP_DRAWER_BG_COLOR));
        // The page title is set to the base URL.
        String url = this.getBaseUrl();
        pageTitle.set(url);
        // Links are loaded only here, while the menu is rebuilt every time the fragment is shown.
        loadRecentItems();
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        // Rebuilt on every show so that changes to sign-in state and settings appear in the menu.
        this.buildMenu();
    }

    @Override
    public void onItemClick(int id, int itemId) {
        // The host is notified before any action is taken, including for titles that match no
        // branch below.
        getModel().onDrawerAction();
        // id is the row's position in menuItems, but the action is chosen by the row's title
        // resource, so reordering buildMenu does not change what a row does.
        DrawerMenuItem temp = menuItems.get(id);

        final int titleRes = temp.getTitleRes();
        if (titleRes == R.string.profile) {
            this.navigateWithBundle(ScreenRoute.DRAWER_PROFILE, null);
        }
        else if (titleRes == R.string.my_details) {
            this.navigateWithBundle(ScreenRoute.DRAWER_ACCOUNT_DETAILS, null);
        }
        else if (titleRes == R.string.saved_addresses) {
            this.navigateWithBundle(ScreenRoute.DRAWER_ADDRESSES, null);
        }
        else if (titleRes == R.string.my_wish_list) {
            this.navigateWithBundle(ScreenRoute.DRAWER_FAVOURITES, null);
        }
        else if (titleRes == R.string.my_orders) {
            this.navigateWithBundle(ScreenRoute.DRAWER_ORDERS, null);
        }
        else if (titleRes == R.string.catalogue) {
            this.navigateTo(CatalogueActivity.class, null);
        }
        else if (titleRes == R.string.change_district) {
            this.navigateWithBundle(ScreenRoute.DRAWER_SERVING_AREA, null);
        }
        else if (titleRes == R.string.help) {
            // Help always opens in a web view; the is_revamp_server flag picks its URL.
            this.openWebView(getString(R.string.help), this.isFeatureEnabled(R.bool.is_revamp_server) ?
                    e.a.a.b.a(-53915032221864L) : AppLinks.HELP_URL);
        }
        else if (titleRes == R.string.contact_us) {
            // With the revamp flag, contact opens a web page; without it, the contact screen
            // opens.
            if (this.isFeatureEnabled(R.bool.is_revamp_server)) {
                this.openWebView(getString(R.string.contact_us), e.a.a.b.a(-53936507058344L));
            }
            else {
                this.navigateWithBundle(ScreenRoute.DRAWER_CONTACT_US, null);
            }
        }
        else if (titleRes == R.string.call_us) {
            // Depends on the non-null contact and phone that buildMenu checked before adding this
            // row.
            openScreen(getDataManager().getContact2().getPhone());
        }
        else if (titleRes == R.string.share_app) {
            shareApp();
        }
        else if (titleRes == R.string.settings) {
            this.navigateWithBundle(ScreenRoute.DRAWER_SETTINGS, null);
        }
        else if (titleRes == R.string.find_store) {
            this.navigateWithBundle(ScreenRoute.DRAWER_STORES, null);
        }
        else if (titleRes == R.string.sign_out) {
            // Sign-out asks for confirmation first; the logout itself runs in logoutCallback's
            // onConfirm.
            showConfirmDialog(null, getString(R.string.confirmation_logout), getString(R.string.sign_out), logoutCallback());
        }
        else if (titleRes == R.string.profile_sign_in) {
            this.navigateWithBundle(ScreenRoute.DRAWER_AUTHORIZATION, null);
        }
    }

    /**
     * Reads the boolean resource straight from BaseApplication; buildMenu uses it for the
     * enable_help flag.
     */
    protected boolean isFeatureEnabled2(@BoolRes int key) {
        return BaseApplication.getBooleanResource(key);
    }

    /**
     * The order is fixed: account rows only when logged in, then the optional serving-area and
     * store rows, settings, optional help, contact, call only when a phone number exists, optional
     * share, and a sign-out or sign-in row last. For example, a logged-out user with every
     * optional flag off and no phone gets settings, contact us and sign in.
     */
    protected void buildMenu() {
        menuItems.clear();
        if (this.isLoggedIn()) {
            menuItems.add(new DrawerMenuItem(R.string.my_details, R.drawable.ic_profile_details));
            menuItems.add(new DrawerMenuItem(R.string.saved_addresses, R.drawable.ic_profile_addresses));
            menuItems.add(new DrawerMenuItem(R.string.my_orders, R.drawable.ic_list));
            menuItems.add(new DrawerMenuItem(R.string.my_wish_list, R.drawable.ic_favourite_off));
        }

        if (hasColor(SettingKey.ENABLE_SERVING_AREAS)) {
            menuItems.add(new DrawerMenuItem(R.string.change_district, R.drawable.ic_bordered_location));
        }

        if (hasColor(SettingKey.PROFILE_ENABLE_BRANCHES)) {
            menuItems.add(new DrawerMenuItem(R.string.find_store, R.drawable.ic_logo));
        }
        menuItems.add(new DrawerMenuItem(R.string.settings, R.drawable.ic_settings));
        if (isFeatureEnabled2(R.bool.enable_help)) {
            menuItems.add(new DrawerMenuItem(R.string.help, R.drawable.ic_help));
        }
        menuItems.add(new DrawerMenuItem(R.string.contact_us, R.drawable.ic_contact_us));

        if (null != getDataManager().getContact2()
                && !AppUtils.isEmptyOrNullString(getDataManager().getContact2().getPhone())) {
            menuItems.add(new DrawerMenuItem(R.string.call_us, R.drawable.ic_profile_call));
        }

        if (hasColor(SettingKey.PROFILE_ENABLE_SHARE_APP)) {
            menuItems.add(new DrawerMenuItem(R.string.share_app, R.drawable.ic_share_app));
        }

        // Title and icon both follow isLoggedIn, so a signed-in user sees sign-out with the
        // log-out icon.
        menuItems.add(new DrawerMenuItem(this.isLoggedIn() ? R.string.sign_out : R.string.profile_sign_in,
                this.isLoggedIn() ? R.drawable.ic_log_out : R.drawable.ic_log_in));
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * On confirm the dialog is dismissed, a success message is shown and logout is started with an
     * observer that ignores its result. Navigation then follows the logout call directly rather
     * than from its observer: to the authorization screen if the app requires login, and to the
     * default view otherwise. Cancel only dismisses the dialog.
     */
    protected DialogCallback logoutCallback() {
        return new DialogCallback() {
            @Override
            public void onConfirm() {
                dismissConfirmDialog();
                showSuccessMessage(getString(R.string.log_out_success));
                getDataManager().logoutUser(getLifecycleOwner(), ObserverFactory.emptyObserver());

                if (hasColor(SettingKey.APP_REQUIRES_LOGIN)) {
                    navigateWithBundle(ScreenRoute.APP_AUTHORIZATION, null);
                }
                else {
                    navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
                }
            }

            @Override
            public void onCancel() {
                dismissConfirmDialog();
            }
        };
    }

    /**
     * Opens a fixed site address outside the app.
     */
    public void openWebsite() {
        this.openExternal(e.a.a.b.a(-53983751698600L));
    }

    /**
     * The title is always put in the bundle. With the revamp flag the URL goes under one key
     * together with a boolean set to true; without it the URL goes under another key, so the two
     * server modes pass the URL differently.
     */
    protected void openWebView(String title, String url) {
        Bundle intent = new Bundle();
        intent.putString(e.a.a.b.a(-54271514507432L), title);
        if (this.isFeatureEnabled(R.bool.is_revamp_server)) {
            intent.putBoolean(e.a.a.b.a(-54297284311208L), true);
            intent.putString(e.a.a.b.a(-54335939016872L), url);
        }
        else {
            intent.putString(e.a.a.b.a(-54378888689832L), url);
        }
        this.navigateWithBundle(ScreenRoute.DRAWER_WEBVIEW, intent);
    }

    @Override
    public void bindView(View view, int position) {
        // Binding is delegated to dispatchClick with this view model as the listener.
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }

    /**
     * Entry point for DrawerSelectionListener; it passes the click on to openRecentItem.
     */
    public void onRecentItemSelected(int id, int itemId) {
        this.openRecentItem(id, itemId);
    }
}
