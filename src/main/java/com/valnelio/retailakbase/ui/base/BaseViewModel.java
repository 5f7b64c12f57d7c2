/*
 * Base class for screen view models. It holds the repository, the theme colors and two host
 * objects, the FragmentHost navigator and the BaseNavigator router, and passes dialogs, messages,
 * navigation, permission requests and pickers on to them. State reaches the screen through
 * data-binding observables (the loading flag, search error and colors) and through LiveData from
 * progressState, messageEvents and dialogEvents. Call setNavigator, setRouter, setLifecycleOwner
 * and setModel before initialize(), because initialize reads arguments from the navigator and
 * registers repository observers against the lifecycle owner. Analytics events always go to
 * Firebase, and also to the Facebook logger when a boolean resource enables it.
 */
package com.valnelio.retailakbase.ui.base;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.listener.Retryable;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.AppSettings;
import com.valnelio.retailakbase.data.model.autoship.AutoshipBase;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.data.model.product.SearchSuggestion;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.data.remote.NetworkErrorCheck;
import com.valnelio.retailakbase.observable.RefCountedState;
import com.valnelio.retailakbase.observable.TrackerState;
import com.valnelio.retailakbase.observable.TrackerStateHolder;
import com.valnelio.retailakbase.observable.ZeroCountState;
import com.valnelio.retailakbase.ui.base.adapter.DropDownAdapter;
import com.valnelio.retailakbase.ui.base.dialog.autoship.AutoshipActionListener;
import com.valnelio.retailakbase.ui.base.dialog.autoship.AutoshipViewModel;
import com.valnelio.retailakbase.ui.base.dialog.bundle.BundleActionListener;
import com.valnelio.retailakbase.ui.base.dialog.bundle.BundleViewModel;
import com.valnelio.retailakbase.ui.base.dialog.action.ActionRequest;
import com.valnelio.retailakbase.ui.base.dialog.choice.ChoiceListener;
import com.valnelio.retailakbase.ui.base.dialog.confirm.DialogCallback;
import com.valnelio.retailakbase.ui.base.dialog.feedback.FeedbackRequest;
import com.valnelio.retailakbase.ui.base.dialog.DialogActionListener;
import com.valnelio.retailakbase.ui.base.listener.ItemActionListener;
import com.valnelio.retailakbase.widgets.EmptyViewModel;

import app.strings.StringDecryptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * N is the model type. The dialog helpers cast getModel() to FragmentHost, so when they are used
 * the model must be a FragmentHost.
 */
public abstract class BaseViewModel<N> extends ViewModel {

    /**
     * Only the one-argument constructor assigns this field. After the no-argument constructor it
     * stays null, along with themeManager, both analytics loggers and modelClass, unless a
     * subclass sets them.
     */
    protected RetailRepository dataManager;

    public ThemeColors themeManager;

    /**
     * The navigator receives most UI requests, and the router receives ScreenRoute-based
     * navigation. Both are null until their setters run, and almost every helper dereferences
     * them.
     */
    private FragmentHost navigator;
    private BaseNavigator router;

    private N model;

    /**
     * This plain flag is separate from the counted progressState. setLoadingVisible(true) sets it,
     * and hideLoading clears it before it releases any count.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean searchError = new ObservableBoolean(false);

    /**
     * When true, initialize skips restoreSavedState and navigateByState delivers the result
     * through the host instead of finishing. The value is also forwarded to the router in
     * navigateForResult.
     */
    private boolean restoreState = false;
    /**
     * Set to true only by initialize. Nothing in this class resets it.
     */
    private boolean dataLoaded = false;
    /**
     * This flag gates only navigateTo(Class, Bundle). The other navigation helpers ignore it.
     */
    private boolean navigationBlocked = false;

    /**
     * Must be assigned before a suggestion fetch succeeds, because onSuccess calls setItems on it
     * without a null check.
     */
    public DropDownAdapter searchAdapter = null;
    public String lookupKeyOne;
    public String lookupKeyTwo;
    public String lookupKeyThree;
    /**
     * These four colors stay 0 until loadThemeColors copies the configured values in.
     */
    public ObservableInt mainBackgroundColor = new ObservableInt(0);
    public ObservableInt customBackgroundColor = new ObservableInt(0);
    public ObservableInt buttonActiveColor = new ObservableInt(0);
    public ObservableInt appPrimaryColor = new ObservableInt(0);
    /**
     * Each setLoadingVisible(false) acquires once. Each hideLoading made while the loading flag is
     * false releases once, so paired calls balance the count.
     */
    private RefCountedState progressState = new RefCountedState();
    private ZeroCountState messageEvents = new ZeroCountState();
    private TrackerStateHolder dialogEvents = new TrackerStateHolder();

    /**
     * Kept parallel to searchSuggestionNames: index i of the names list is the name of suggestion
     * i.
     */
    private List<SearchSuggestion> searchSuggestions = null;
    private List<String> searchSuggestionNames = null;
    private LifecycleOwner lifecycleOwner;
    protected Class modelClass;

    private AppEventsLogger facebookLogger = null;
    private FirebaseAnalytics firebaseAnalytics = null;

    /**
     * modelClass is the class passed to every dialog request and router call, which identifies the
     * calling screen to them.
     */
    public BaseViewModel(Class modelClass) {
        // Return values are discarded
        StringDecryptor.decrypt(-48924280223912L);
        StringDecryptor.decrypt(-48988704733352L);
        StringDecryptor.decrypt(-49053129242792L);
        StringDecryptor.decrypt(-49104668850344L);
        StringDecryptor.decrypt(-49173388327080L);
        lookupKeyOne = StringDecryptor.decrypt(-49233517869224L);
        lookupKeyTwo = StringDecryptor.decrypt(-49289352444072L);
        lookupKeyThree = StringDecryptor.decrypt(-49340892051624L);
        StringDecryptor.decrypt(-49383841724584L);
        this.modelClass = modelClass;
        // The repository, analytics loggers and theme colors are all obtained here, so setRouter,
        // initialize and the logging methods depend on this constructor having been used.
        dataManager = DataRepository.getInstance();
        firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.getAppContext());
        facebookLogger = AppEventsLogger.newLogger(BaseApplication.getAppContext());
        themeManager = ThemeColors.getInstance();
    }

    /**
     * Assigns only the three lookup keys. The repository and loggers are left null, so the caller
     * must provide them before repository or logging helpers run.
     */
    protected BaseViewModel() {
        // Return values are discarded
        StringDecryptor.decrypt(-48413179115688L);
        StringDecryptor.decrypt(-48477603625128L);
        StringDecryptor.decrypt(-48542028134568L);
        StringDecryptor.decrypt(-48593567742120L);
        StringDecryptor.decrypt(-48662287218856L);
        lookupKeyOne = StringDecryptor.decrypt(-48722416761000L);
        lookupKeyTwo = StringDecryptor.decrypt(-48778251335848L);
        lookupKeyThree = StringDecryptor.decrypt(-48829790943400L);
        StringDecryptor.decrypt(-48872740616360L);
    }

    public void setModel(N model) {
        this.model = model;
    }

    protected N getModel() {
        return model;
    }

    public void setNavigator(FragmentHost navigator) {
        this.navigator = navigator;
    }

    public FragmentHost getNavigator() {
        return navigator;
    }

    /**
     * Hands the repository's settings resolver to the router straight away, so dataManager must
     * already be non-null when this is called.
     */
    public void setRouter(BaseNavigator router) {
        this.router = router;
        router.setToggles(getDataManager().getRequestStatus());
    }

    public BaseNavigator getRouter() {
        return router;
    }

    public void setRestoreState(boolean state) {
        this.restoreState = state;
    }

    /**
     * Always returns true here. Subclasses can override it.
     */
    public boolean shouldRetainState() {
        return true;
    }

    protected Class getModelClass() {
        return modelClass;
    }

    private void showDialog(FeedbackRequest request, String tag) {
        navigator.showFeedback(request, tag);
    }

    /**
     * Clears the current error state before retrying, so a retry that fails again can post a fresh
     * error state.
     */
    private void runRetry(Retryable retryable) {
        hideDialog();
        retryable.retry();
    }

    private void showStyledDialog(ActionRequest request, String tag) {
        navigator.showAction(request, tag);
    }

    protected void clearBackStack() {
        navigator.refresh();
    }

    /**
     * Posts a hidden TrackerState with no content. Observers of getDialogEvents react by removing
     * the error view.
     */
    protected void hideDialog() {
        dialogEvents.postState(new TrackerState(false, null));
    }

    /**
     * With restoreState true the result goes back through navigateToActivityResult. Otherwise the
     * host sets the result and finishes.
     */
    protected void navigateByState(int requestCode, Bundle bundle) {
        if (restoreState) {
            navigateToActivityResult(requestCode, bundle);
        } else {
            setResultAndFinish(requestCode, bundle);
        }
    }

    /**
     * Example: after setLoadingVisible(true), one call clears the flag and releases nothing. After
     * two showLoading calls, two calls release both counts.
     */
    protected void hideLoading() {
        if (loading.get()) {
            loading.set(false);
        } else {
            progressState.release();
        }
    }

    /**
     * Passes the host's status bar color and the restoreState flag along, so the router can carry
     * both into the target screen.
     */
    protected void navigateForResult(ScreenRoute screen, int requestCode, Bundle bundle) {
        router.handleResult(getNavigator(), screen, modelClass, restoreState, getNavigator().getStatusBarColor(), requestCode, bundle);
    }

    /**
     * Each value is stored as text through String.valueOf. For example, {qty: 3} becomes the
     * string "3", and a null value becomes "null". A null map gives a null bundle, which the
     * loggers accept.
     */
    private Bundle mapToBundle(Map<String, Object> params) {
        if (params != null) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return bundle;
        }
        return null;
    }

    public void logFirebaseEvent(String event, Bundle params) {
        firebaseAnalytics.logEvent(event, params);
    }

    /**
     * The bundle-less overload is used when there are no parameters. flush() sends each event at
     * once instead of waiting for batching.
     */
    private void logFacebookEvent(String event, Bundle params) {
        if (params != null) {
            facebookLogger.logEvent(event, params);
        } else {
            facebookLogger.logEvent(event);
        }
        facebookLogger.flush();
    }

    /**
     * Reads the four configured colors from the repository's settings resolver. initialize calls
     * it before anything else that depends on them.
     */
    protected void loadThemeColors() {
        mainBackgroundColor.set(getColorValue(SettingKey.MAIN_BACKGROUND_COLOR));
        customBackgroundColor.set(getColorValue(SettingKey.CUSTOM_BACKGROUND_COLOR));
        buttonActiveColor.set(getColorValue(SettingKey.BUTTON_ACTIVE_COLOR));
        appPrimaryColor.set(getColorValue(SettingKey.APP_PRIMARY_COLOR));
    }

    public void openUrl(String url, boolean goBack, boolean render, boolean showTitle) {
        navigator.showBanner(url, goBack, render, showTitle);
    }

    protected void requestPermissionsWithCode(String[] permissions, int code) {
        navigator.askPermissions(permissions, code);
    }

    protected <BVM extends BaseViewModel<ItemActionListener>> BottomSheetDialog createBottomSheet(int layout, BVM viewModel,
                                                                                                  ViewEventListener callback) {
        return createBottomSheet(layout, viewModel, null, null, callback);
    }

    protected void setToolbarColor(String title, @ColorRes int colorRes) {
        navigator.showColoredMessage(title, colorRes);
    }

    protected void navigateToActivityResult(int requestCode, Bundle bundle) {
        navigator.deliverResult(getNavigator().getStatusBarColor(), requestCode, bundle);
    }

    protected void setResultAndFinish(int requestCode, Bundle bundle) {
        navigator.setResultAndFinish(requestCode, bundle);
    }

    public AppSettingsResolver getColorSet() {
        return getDataManager().getRequestStatus();
    }

    /**
     * The host's putInt takes 1 for a long message and 0 for a short one, as this method and
     * showShortMessage use them.
     */
    protected void showLongMessage(String message) {
        navigator.putInt(message, 1);
    }

    protected void showShortMessage(String message) {
        navigator.putInt(message, 0);
    }

    /**
     * Each dialog kind is shown under a fixed tag, so that a matching dismiss method can close it
     * later by that tag.
     */
    protected void showSimpleDialog(String title, @NonNull DialogCallback listener) {
        FeedbackRequest feedbackRequest = new FeedbackRequest(title, listener, getModelClass());
        feedbackRequest.setLifecycleOwner(getLifecycleOwner());
        feedbackRequest.setNavigator((FragmentHost) getModel());
        showDialog(feedbackRequest, StringDecryptor.decrypt(-49740324010152L));
    }

    protected void showConfirmDialog(String confirmText, String title, String message,
                                     @NonNull DialogCallback listener) {
        // A null or empty confirmText falls back to R.string.confirm. The cancel label is always
        // R.string.cancel.
        FeedbackRequest feedbackRequest = new FeedbackRequest(TextUtils.isEmpty(confirmText) ?
                getString(R.string.confirm) : confirmText, title, message,
                getString(R.string.cancel), listener, getModelClass());
        feedbackRequest.setLifecycleOwner(getLifecycleOwner());
        feedbackRequest.setNavigator((FragmentHost) getModel());
        showDialog(feedbackRequest, StringDecryptor.decrypt(-49804748519592L));
    }

    protected void showCancelableConfirmDialog(String confirmText, String title, String message,
                                               String cancelText, boolean cancelable, @NonNull DialogCallback listener) {
        // Both labels fall back to their string resources when empty. This is the dialog that
        // dismissConfirmDialog closes, because both use the same tag.
        FeedbackRequest feedbackRequest = new FeedbackRequest(TextUtils.isEmpty(confirmText) ?
                getString(R.string.confirm) : confirmText, title,
                message, TextUtils.isEmpty(cancelText) ?
                getString(R.string.cancel) : cancelText, listener, getModelClass());
        feedbackRequest.setLifecycleOwner(getLifecycleOwner());
        feedbackRequest.setNavigator((FragmentHost) getModel());
        feedbackRequest.setCancelable(cancelable);
        showDialog(feedbackRequest, StringDecryptor.decrypt(-49869173029032L));
    }

    protected void showChoiceDialog(String title, String subTitle, String button1, String button2,
                                    @NonNull ChoiceListener action) {
        ActionRequest request = new ActionRequest(title, subTitle, button1, button2, action, getModelClass());
        request.setLifecycleOwner(getLifecycleOwner());
        request.setNavigator((FragmentHost) getModel());
        showStyledDialog(request, StringDecryptor.decrypt(-49499805841576L));
    }

    /**
     * A code that NetworkErrorCheck reports as a network error gets the no-internet image. Any
     * other code gets the generic error image.
     */
    protected void showNetworkError(int code, String message, Retryable retryable) {
        int imageId;
        if (NetworkErrorCheck.isNetworkError(code)) {
            imageId = R.drawable.ic_no_internet;
        } else {
            imageId = R.drawable.ic_screen_error;
        }
        // The try-again action goes through runRetry, so the error view is hidden before the
        // Retryable runs.
        EmptyViewModel emptyViewModel = new EmptyViewModel(imageId, message, R.string.try_again, () -> runRetry(retryable));
        dialogEvents.postState(new TrackerState(true, emptyViewModel));
    }

    /**
     * Unlike the other dialogs, this one gives the view model getNavigator() rather than the
     * model. It is closed by dismissPickerDialog through the same tag.
     */
    protected void showPickerDialog(String message, String title, BundleActionListener listener) {
        BundleViewModel viewModel = new BundleViewModel(message, title, listener, getModelClass());
        viewModel.setNavigator(getNavigator());
        navigator.showChoices(viewModel, StringDecryptor.decrypt(-49620064925864L));
    }

    /**
     * Goes through the counted progressState rather than the loading flag, so nested showLoading
     * calls each need their own hideLoading.
     */
    protected void showLoading() {
        setLoadingVisible(false);
    }

    protected void setLoadingVisible(boolean isLoading) {
        if (isLoading) {
            loading.set(true);
        } else {
            progressState.acquire();
        }
    }

    /**
     * Shown under the tag that dismissAutoshipDialog uses.
     */
    protected void showAutoshipDialog(List<? extends AutoshipBase> baseList, int step,
                                      AutoshipActionListener autoshipActionListener) {
        AutoshipViewModel autoshipViewModel = new AutoshipViewModel(baseList, step,
                autoshipActionListener, getModelClass());
        autoshipViewModel.setNavigator((FragmentHost) getModel());
        navigator.showInfo(autoshipViewModel, StringDecryptor.decrypt(-49551345449128L));
    }

    protected void showMessageDialog(String title, String subTitle, String button1, String button2,
                                     DialogActionListener listener, String tag) {
        navigator.showDialog(title, subTitle, button1, button2, listener, tag);
    }

    protected void openScreen(String url) {
        navigator.showStatus(url);
    }

    protected void sendEmail(String[] recipients) {
        navigator.composeEmail(recipients);
    }

    protected void openExternal(String url) {
        navigator.showLoadingMessage(url);
    }

    protected void openDeepLink(String url, String title) {
        navigator.showNotice(url, title);
    }

    protected void openFragment(@IdRes int id, Bundle extras) {
        navigator.navigateTo(id, extras);
    }

    /**
     * Shows a single OK button with no second button. Its listener, from createActionListener,
     * dismisses the dialog by tag on either button.
     */
    protected void showErrorDialog(String subTitle) {
        showMessageDialog(getString(R.string.error), subTitle,
                getString(R.string.ok), null, createActionListener(), StringDecryptor.decrypt(-49998022047912L));
    }

    public LiveData<Boolean> getProgressState() {
        return progressState.getLiveData();
    }

    protected <NA, VM extends BaseViewModel<NA>> VM getViewModel(Class<VM> modelClass) {
        return navigator.createViewModel(modelClass);
    }

    protected <BVM extends BaseViewModel<ItemActionListener>> BottomSheetDialog createBottomSheet(int layout,
                                                                                                  BVM viewModel,
                                                                                                  Retryable onPositiveSelected, Retryable onNegativeSelected, ViewEventListener listener) {

        return getNavigator().showBottomSheet(layout, viewModel, onPositiveSelected, onNegativeSelected, listener);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * These three hooks return null, so initialize registers no observer. A subclass returns a
     * non-null Observer to have the matching repository stream observed with the lifecycle owner.
     */
    protected Observer<List<Integer>> getSelectedIdsObserver() {
        return null;
    }

    protected Observer<List<Address>> getAddressObserver() {
        return null;
    }

    protected Observer<List<CartItemProduct>> getCartObserver() {
        return null;
    }

    /**
     * A null Intent arrives at onActivityResultData as null extras, so overrides must handle a
     * null Bundle.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResultData(requestCode, resultCode, data != null ? data.getExtras() : null);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onFragmentHidden() {

    }

    @CallSuper
    protected void onDetach() {

    }

    public void onFragmentShown() {

    }

    public void onActivityResultData(int requestCode, int resultCode, Bundle extras) {
    }

    /**
     * Uses the cancelable confirm dialog with cancelable set to true. featureName is formatted
     * into the R.string.require_login message.
     */
    public void requireLogin(String featureName, @NonNull DialogCallback listener) {
        showCancelableConfirmDialog(getString(R.string.require_login_pos_btn), getString(R.string.need_login),
                getString(R.string.require_login, featureName), getString(R.string.require_login_neg_btn), true, listener);
    }

    /**
     * Both buttons dismiss by a tag rather than by holding a dialog reference.
     */
    protected DialogActionListener createActionListener() {
        return new DialogActionListener() {
            @Override
            public void onConfirm() {
                dismissDialog(StringDecryptor.decrypt(-48284330096808L));
            }

            @Override
            public void onCancel() {
                dismissDialog(StringDecryptor.decrypt(-48348754606248L));
            }
        };
    }

    public LiveData<Boolean> getNetworkStatus() {
        return messageEvents.getLiveData();
    }

    public void showSnackbar(View view, String message) {
        // Shown for LENGTH_LONG, with white message and action text regardless of theme.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.setTextColor(AppUtils.getColorCompat(R.color.white))
                .setActionTextColor(AppUtils.getColorCompat(R.color.white)).show();
    }

    public LiveData<TrackerState> getDialogEvents() {
        return dialogEvents.getLiveData();
    }

    public void showSuccessMessage(String message) {
        navigator.setTitle(message);
    }

    public boolean isSessionActive() {
        return getNavigator().isLocked();
    }

    /**
     * While navigation is blocked the call is dropped silently. It is not queued.
     */
    protected void navigateTo(Class<? extends BaseBindingActivity> className, Bundle extras) {
        if (!navigationBlocked) {
            navigator.openActivity(className, extras);
        }
    }

    public void onConfigChanged() {
    }

    protected void logEvent(String eventName) {
        logEventWithParams(eventName, null);
    }

    /**
     * The same bundle goes to both loggers. Facebook receives the event only when
     * R.bool.enable_facebook_analysis is true.
     */
    protected void logEventWithParams(String eventName, Map<String, Object> params) {
        Bundle bundle = mapToBundle(params);
        logFirebaseEvent(eventName, bundle);
        if (BaseApplication.getBooleanResource(R.bool.enable_facebook_analysis)) {
            logFacebookEvent(eventName, bundle);
        }
    }

    protected void startActivityForResult(Class<? extends BaseBindingActivity> activityClass, int
            requestCode, Bundle extras) {
        navigator.launchForResult(activityClass, requestCode, extras);
    }

    /**
     * The order matters: colors load first, then restoreSavedState may open a saved fragment, then
     * observers are registered. Overrides must call super.
     */
    @CallSuper
    public void initialize() {
        dataLoaded = true;
        loadThemeColors();
        if (!restoreState) {
            restoreSavedState();
        }
        // Each hook is called twice, once for the null check and once for registration, so it
        // should return the same non-null value both times.
        if (getSelectedIdsObserver() != null) {
            getDataManager().observeWishlistIds(getLifecycleOwner(), getSelectedIdsObserver());
        }

        if (getCartObserver() != null) {
            getDataManager().observeCartItems(getLifecycleOwner(), getCartObserver());
        }

        if (getAddressObserver() != null) {
            getDataManager().observeAddresses(getLifecycleOwner(), getAddressObserver());
        }
    }

    public boolean hasPendingRequest() {
        return getNavigator().isConnected();
    }

    public boolean hasDrawer() {
        return getNavigator().isReachable();
    }

    public void navigateWithBundle(ScreenRoute screenRoute, Bundle args) {
        router.navigate(getNavigator(), modelClass, screenRoute, args);
    }

    /**
     * Passes the current menu id in the arguments so the search screen can tell which menu opened
     * it.
     */
    public void openSearch() {
        Bundle args = new Bundle();
        args.putInt(StringDecryptor.decrypt(-50792590997672L), getNavigator().getMenuId());
        navigateWithBundle(ScreenRoute.SEARCH_VIEW, args);
    }

    public void navigateWithBundleAndRequest(ScreenRoute screenRoute, int requestCode, Bundle args) {
        router.dispatchNavigation(navigator, modelClass, screenRoute, requestCode, args);
    }

    /**
     * The result is the version label followed by the server suffix. Either part can come from a
     * StringDecryptor value.
     */
    protected String getBaseUrl() {
        return getVersionText() + getServerSuffix();
    }

    protected void showDatePicker(DatePickerDialog.OnDateSetListener dateSetListener, Calendar calendar) {
        getNavigator().showDatePicker(dateSetListener, calendar);
    }

    protected Integer getIntegerRes(int resId) {
        return BaseApplication.getIntegerResource(resId);
    }

    protected void showDateRangePicker(DatePickerDialog.OnDateSetListener dateSetListener,
                                       Calendar calendar, Date startDate, Date endDate) {
        getNavigator().showDateRangePicker(dateSetListener, calendar, startDate, endDate);
    }

    /**
     * The text is trimmed before counting. For example, with a minimum of 3, "  ab " trims to
     * "ab", whose length 2 makes it invalid. searchError changes only when
     * R.bool.enable_search_error_msg is on. A null searchText throws.
     */
    @CallSuper
    public boolean validateSearchText(String searchText) {
        boolean valid = searchText.trim().length() >= BaseApplication.getIntegerResource(R.integer.search_txt_size);
        if (BaseApplication.getBooleanResource(R.bool.enable_search_error_msg)) {
            searchError.set(!valid);
        }
        return valid;
    }

    public void onSuggestionClicked(int position) {
        // Positions outside the current suggestion list, or calls made before any suggestions have
        // loaded, are ignored.
        if (!AppUtils.isListEmpty(searchSuggestions) && position < searchSuggestions.size() && position >= 0) {
            validateSearchText(searchSuggestions.get(position).getName());
        }
    }

    public void fetchSearchSuggestions(String searchText) {
        // Does nothing unless R.bool.enable_search_autocomplete is set. On error the previous
        // suggestions stay as they were.
        if (BaseApplication.getBooleanResource(R.bool.enable_search_autocomplete)) {
            getDataManager().fetchSearchSuggestions(searchText,
                    getLifecycleOwner(), new ResultCallback<List<SearchSuggestion>>() {
                        @Override
                        public void onSuccess(List<SearchSuggestion> items) {
                            // Each list is reused and cleared when it already has entries, and is
                            // created when it is null or empty. The adapter therefore keeps
                            // pointing at the same names list across successful fetches.
                            if (AppUtils.isListEmpty(searchSuggestionNames)) {
                                searchSuggestionNames = new ArrayList<>();
                            } else {
                                searchSuggestionNames.clear();
                            }

                            if (AppUtils.isListEmpty(searchSuggestions)) {
                                searchSuggestions = new ArrayList<>();
                            } else {
                                searchSuggestions.clear();
                            }

                            // An empty or null result leaves both lists empty, so the adapter is
                            // refreshed to show no suggestions.
                            if (!AppUtils.isListEmpty(items)) {
                                searchSuggestions.addAll(items);
                                for (SearchSuggestion item : items) {
                                    searchSuggestionNames.add(item.getName());
                                }
                            }

                            searchAdapter.setItems(searchSuggestionNames);
                            searchAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(ApiError apiError) {

                        }
                    });
        }
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * Acts only when the arguments contain the marker key and its boolean is true. A stored menu
     * id of 0 means there is no fragment to reopen, so nothing is opened.
     */
    public void restoreSavedState() {
        if (getArguments().containsKey(StringDecryptor.decrypt(-50247130151080L))) {
            Bundle bundle = getArguments();
            boolean resumeLastState = bundle.getBoolean(StringDecryptor.decrypt(-50337324464296L));
            if (resumeLastState) {
                int menuId = bundle.getInt(StringDecryptor.decrypt(-50427518777512L));
                Bundle arguments = bundle.getBundle(StringDecryptor.decrypt(-50509123156136L));
                if (menuId != 0) {
                    openFragment(menuId, arguments);
                }
            }
        }
    }

    /**
     * The host's extras serve as the arguments, so restoreSavedState needs the navigator to be set
     * first.
     */
    protected Bundle getArguments() {
        return navigator.getExtras2();
    }

    protected boolean isInvalidInput(String permission) {
        return navigator.hasPermission(permission);
    }

    protected boolean isGuestMode() {
        return dataManager.isGuestMode();
    }

    /**
     * Chooses the active toolbar color when active is true, and the plain action color otherwise.
     */
    public void setToolbarActive(String title, boolean active) {
        setToolbarColor(title, active ? R.color.colorToolbarActionActive : R.color.colorToolbarAction);
    }

    public void navigateBack() {
        navigator.goBack();
    }

    protected void saveKeyValue(String key, String value) {
        navigator.showWarning(key, value);
    }

    public void setActiveState(boolean isShown) {
        getNavigator().setProgressVisible(isShown);
    }

    public void setLoaderVisible(boolean val) {
        navigator.setBusy(val);
    }

    public boolean isAuthenticated() {
        return getNavigator().isSessionValid();
    }

    public boolean canGoBack() {
        return getNavigator().canNavigateBack();
    }

    public String getToolbarTitle() {
        return getNavigator().getToolbarTitle();
    }

    public String getColorHex(SettingKey key) {
        return getDataManager().getRequestStatus().getStringValue(key);
    }

    public void saveToken(String token) {
        getDataManager().setAuthToken(token);
    }

    public void showTwoButtonDialog(@DrawableRes int button1, Retryable task1,
                                    @DrawableRes int button2, Retryable task2) {
        navigator.showTwoButtonDialog(button1, task1, button2, task2);
    }

    public void setNavigationBlocked(boolean blocked) {
        this.navigationBlocked = blocked;
    }

    /**
     * An empty or null version name gives a StringDecryptor value. Otherwise the R.string.version
     * label is prefixed to the name.
     */
    protected String getVersionText() {
        String titleText = getNavigator().getVersionName();
        return TextUtils.isEmpty(titleText) ? StringDecryptor.decrypt(-50839835637928L) : getString(R.string.version) + titleText;
    }

    protected boolean isFeatureEnabled(int resId) {
        return BaseApplication.getBooleanResource(resId);
    }

    protected String getServerSuffix() {
        // Testing builds assemble the address from the theme id and the server flavour
        if (BaseApplication.getBooleanResource(R.bool.is_testing_server)) {
            // Theme id 0 uses a fixed value. Any other id, for example 4, is placed between two
            // fixed pieces, and the revamp flag then picks the last piece.
            String appMode = getNavigator().getThemeId() == 0 ? StringDecryptor.decrypt(-50844130605224L)
                    : StringDecryptor.decrypt(-50848425572520L) + getNavigator().getThemeId()
                    + StringDecryptor.decrypt(-50861310474408L);
            return appMode + StringDecryptor.decrypt(-50869900409000L)
                    + StringDecryptor.decrypt(BaseApplication.getBooleanResource(R.bool.is_revamp_server) ?
                    -50947209820328L : -51037404133544L);
        }
        // Builds that are not testing builds always use this single value.
        return StringDecryptor.decrypt(-51041699100840L);
    }

    protected boolean hasContextPermission(Context context) {
        return navigator.isGestureNavigationEnabled(context);
    }

    public boolean isLoggedIn() {
        return dataManager.isLoggedIn();
    }

    public boolean isEmailAvailable(String email) {
        return !getDataManager().isFavorite(email);
    }

    public void showMessageWithAction(String message, Retryable callback) {
        navigator.setFieldError(message, callback);
    }

    /**
     * Shows the message with its action, as showMessageWithAction does, and also sets the toolbar
     * color.
     */
    public void showColoredMessage(String message, @ColorRes int colorRes, Retryable callback) {
        navigator.setFieldError(message, callback);
        navigator.setToolbarColor(colorRes);
    }

    protected void finishActivity() {
        navigator.finish();
    }

    public void showMessage(String message) {
        navigator.showMessage(message);
    }

    public void openLink(String text) {
        navigator.showHint(text);
    }

    public void showNotification(String message) {
        navigator.setTitle(message);
    }

    protected void dismissPickerDialog() {
        navigator.dismissDialog(StringDecryptor.decrypt(-49620064925864L));
    }

    public void postMessage(int res) {
        messageEvents.updateEmpty(res);
    }

    /**
     * Dismisses the login prompt, which requireLogin shows under this tag.
     */
    public void dismissConfirmDialog() {
        dismissDialog(StringDecryptor.decrypt(-49869173029032L));
    }

    /**
     * Dismisses the choice dialog, which showChoiceDialog shows under this tag.
     */
    protected void dismissChoiceDialog() {
        dismissDialog(StringDecryptor.decrypt(-49499805841576L));
    }

    /**
     * Closes whatever dialog the host has under the given tag. The specific dismiss helpers pass
     * the tag their show method used.
     */
    protected void dismissDialog(String url) {
        navigator.dismissDialog(url);
    }

    public boolean hasColor(SettingKey key) {
        return getDataManager().getRequestStatus().isFlagEnabled(key);
    }

    protected void dismissAutoshipDialog() {
        dismissDialog(StringDecryptor.decrypt(-49551345449128L));
    }

    public Integer getColorValue(SettingKey key) {
        return getDataManager().getRequestStatus().getCustomColor(key);
    }

    public RetailRepository getDataManager() {
        return dataManager;
    }

    public AppSettings getAppSettings() {
        return getDataManager().getAppSettings();
    }

    /**
     * When the field is null, a new logger is built on every call and is not stored.
     */
    protected AppEventsLogger getFacebookLogger() {
        return facebookLogger == null ? AppEventsLogger.newLogger(BaseApplication.getAppContext()) : facebookLogger;
    }

    /**
     * Extra arguments are format arguments for the string resource, for example the feature name
     * in requireLogin.
     */
    public String getString(@StringRes int res, Object... res2) {
        return AppUtils.getFormattedStringRes(res, res2);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    // Downloads fileUrl into the app directory on a background thread
    protected void downloadFile(final String fileUrl, final String fileName) {
        // A new single-thread executor is created per call. Shutting it down after the task is
        // submitted still lets that task run to completion.
        ExecutorService es = Executors.newSingleThreadExecutor();
        // Bound to the main looper, so whatever is posted to it runs on the UI thread after the
        // download.
        Handler rh = new Handler(Looper.getMainLooper());
        es.execute(() -> {
            // The download is written beside the file and takes its name only once complete, so a
            // failed download leaves the file as it was.
            File file = new File(AppUtils.getFilePathInAppDir(fileName));
            File part = new File(file.getPath() + ".part");
            try {
                URL url = new URL(fileUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod(StringDecryptor.decrypt(-51045994068136L));
                conn.connect();
                // The output stream and the input stream both close when the block ends, before
                // the rename, even if the copy fails.
                try (FileOutputStream fos = new FileOutputStream(part);
                     InputStream is = conn.getInputStream()) {
                    // The copy runs in 1024-byte chunks until read returns -1 at the end of the
                    // stream.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                } finally {
                    // Runs in finally, so the connection is released whether the copy finishes or
                    // throws.
                    conn.disconnect();
                }
                part.renameTo(file);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a malformed URL or an HTTP error from getInputStream,
                // removes the partial file.
                part.delete();
            }
            rh.post(() -> {

            });
        });
        es.shutdown();
    }
}
