/*
 * Contract of UI and navigation operations that a screen offers to its view models: BaseFragment
 * implements it and passes itself to each view model as navigator, so view models can show
 * messages and dialogs, navigate and read host state without holding a view. Most operations in
 * BaseFragment are forwarded to the host activity, and some are answered by the toolbar page model
 * when one is active.
 */
package com.valnelio.retailakbase.ui.base;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valnelio.retailakbase.listener.Retryable;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.ui.base.dialog.autoship.AutoshipViewModel;
import com.valnelio.retailakbase.ui.base.dialog.bundle.BundleViewModel;
import com.valnelio.retailakbase.ui.base.dialog.feedback.FeedbackRequest;
import com.valnelio.retailakbase.ui.base.dialog.DialogActionListener;
import com.valnelio.retailakbase.ui.base.dialog.action.ActionRequest;
import com.valnelio.retailakbase.ui.base.listener.ItemActionListener;

import java.util.Calendar;
import java.util.Date;

public interface FragmentHost {

    /**
     * Sets the title on the host activity in BaseFragment.
     */
    void setTitle(String title);

    void showMessage(String s);

    void showDialog(String title, String message,
                    String positiveLabel,
                    String negativeLabel,
                    DialogActionListener daptor, String tag);

    void showNotice(String title, String message);

    /**
     * Shows an error together with a retry action, either as a page message or on the host
     * activity.
     */
    void setFieldError(String error, Retryable consumer);

    void putInt(String key, int id);

    void dismissDialog(String message);

    /**
     * Starts another BaseBindingActivity screen with optional argument bundle.
     */
    void startScreen(Class<? extends BaseBindingActivity> activityClass, Bundle args);

    void showInfo(AutoshipViewModel viewModel, String tag);

    void showWarning(String title, String message);

    void showBanner(String url, boolean canClose, boolean isFeature, boolean autoDisplay);

    /**
     * Delivers a result code and data bundle for an earlier request code.
     */
    void deliverResult(int requestCode, int resultCode, Bundle result);

    <BVM extends BaseViewModel<ItemActionListener>> BottomSheetDialog showBottomSheet(@LayoutRes int layout,
                                                                                             BVM viewModel,
                                                                                             Retryable onShow,
                                                                                             Retryable onHide,
                                                                                             ViewEventListener listener);

    /**
     * Sets the activity result and closes the screen.
     */
    void setResultAndFinish(int resultCode, Bundle args);

    void setToolbarColor(@ColorRes int color);

    void showDatePicker(DatePickerDialog.OnDateSetListener setListener, Calendar selectedDate);

    void setSubtitle(String title, String subtitle);

    /**
     * Navigates to a destination id and expects a result under the given request code.
     */
    void openForResult(@IdRes int destinationId, int requestCode, Bundle args);

    void navigateTo(@IdRes int destinationId, Bundle args);

    void composeEmail(String[] recipients);

    void showLoadingMessage(String message);

    int getThemeId();

    boolean hasPermission(String permission);

    <NA, VM extends BaseViewModel<NA>> VM createViewModel(Class<VM> vmClass);

    boolean isSessionValid();

    void showStatus(String res);

    void showAction(ActionRequest request, String tag);

    /**
     * In BaseFragment this is false whenever a page model is active.
     */
    boolean canNavigateBack();

    String getToolbarTitle();

    void showColoredMessage(String message, @ColorRes int color);

    void openModal(Class<? extends BaseBindingActivity> modalClass, Bundle args);

    void showHint(String hint);

    /**
     * Returns fragment arguments, or the host activity's extras when there are none.
     */
    Bundle getExtras2();

    void openActivity(Class<? extends BaseBindingActivity> activityClass, Bundle args);

    void goBack();

    /**
     * Reads a system secure setting through the given context.
     */
    boolean isGestureNavigationEnabled(Context context);

    void showDateRangePicker(DatePickerDialog.OnDateSetListener setListener,
                             Calendar selectedDate, Date minDate, Date maxDate);

    void showChoices(BundleViewModel viewModel, String tag);

    int getMenuId();

    void showTwoButtonDialog(@DrawableRes int primaryTextId, Retryable primaryAction,
                             @DrawableRes int secondaryTextId, Retryable secondaryAction);

    /**
     * In BaseFragment this is true whenever a page model is active.
     */
    boolean isLocked();

    void refresh();

    /**
     * Launches the activity class so its result returns under the request code.
     */
    void launchForResult(Class<? extends BaseBindingActivity> rootClass, int requestCode, Bundle args);

    /**
     * In BaseFragment this does nothing below API 23.
     */
    void askPermissions(String[] permissions, int requestCode);

    void showFeedback(FeedbackRequest feedbackRequest, String s);

    /**
     * The app's version text, which BaseViewModel shows after the localized version prefix.
     */
    String getVersionName();

    boolean isConnected();

    boolean isReachable();

    void setProgressVisible(boolean isVisible);

    void setBusy(boolean busy);

    /**
     * Closes the current screen; a standalone host pops its back stack instead.
     */
    void finish();

    int getStatusBarColor();

}
