/*
 * Serves as the abstract base for the app's data-bound activities: it obtains the subclass's view
 * model, wraps the subclass layout in one of three frame layouts that carry toolbar, drawer,
 * loading and empty-state stubs, and implements the navigator and toolbar callbacks that view
 * models call back into. onCreate runs initViewModel and then setupViewModels, whose setUpBinding
 * sets the content view. The toolbar and drawer view models are created inside stub inflate
 * listeners during that step, so they exist by the time setupViewModels initializes them. LiveData
 * from the main view model decides which of content, loading and empty overlays is visible.
 * Activity lifecycle, result and permission callbacks are forwarded to the main view model.
 */
package com.valnelio.retailakbase.ui.base;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.DisplayUtils;
import com.valnelio.retailakbase.binding.LanguageManager;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.listener.Retryable;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.helpers.LifecycleComponent;
import com.valnelio.retailakbase.databinding.BaseLayoutBinding;
import com.valnelio.retailakbase.databinding.CollapsedLayoutBinding;
import com.valnelio.retailakbase.databinding.CurvyLayoutBinding;
import com.valnelio.retailakbase.databinding.EmptyStateBinding;
import com.valnelio.retailakbase.databinding.StatusBinding;
import com.valnelio.retailakbase.observable.TrackerState;
import com.valnelio.retailakbase.viewmodel.ViewModelFactory;
import com.valnelio.retailakbase.data.model.DrawerActionListener;
import com.valnelio.retailakbase.data.model.DrawerViewModel;
import com.valnelio.retailakbase.toolbar.ToolbarListener;
import com.valnelio.retailakbase.toolbar.ToolbarViewModel;
import com.valnelio.retailakbase.widgets.EmptyViewModel;
import com.valnelio.retailakbase.ui.base.dialog.autoship.AutoshipDialogFragment;
import com.valnelio.retailakbase.ui.base.dialog.autoship.AutoshipViewModel;
import com.valnelio.retailakbase.ui.base.dialog.bundle.BundleDialogFragment;
import com.valnelio.retailakbase.ui.base.dialog.bundle.BundleViewModel;
import com.valnelio.retailakbase.ui.base.dialog.feedback.FeedbackDialogFragment;
import com.valnelio.retailakbase.ui.base.dialog.feedback.FeedbackRequest;
import com.valnelio.retailakbase.ui.base.dialog.DialogActionListener;
import com.valnelio.retailakbase.ui.base.dialog.message.MessageDialogFragment;
import com.valnelio.retailakbase.ui.base.dialog.action.ActionDialogFragment;
import com.valnelio.retailakbase.ui.base.dialog.action.ActionRequest;
import com.valnelio.retailakbase.ui.base.listener.ItemActionListener;
import com.shasin.notificationbanner.Banner;
import app.strings.StringDecryptor;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Base Binding Activity implementation.
 * @param <T> ViewDataBinding type.
 * @param <V> VewModel type.
 */
@BindingMethods({
// Lets layouts set app:srcCompat on an ImageView through data binding; the generated code calls
// setImageDrawable with the bound value.
@BindingMethod(type = ImageView.class, attribute = "srcCompat", method = "setImageDrawable")
})
public abstract class BaseBindingActivity<T extends ViewDataBinding, V extends BaseViewModel> extends
AppCompatActivity implements ToolbarListener, DrawerActionListener, FragmentHost {

    // Main view model, obtained from an activity-scoped ViewModelProvider in initViewModel before
    // any view exists, so it is available to bindViewModel and to every later callback.
    protected V viewModel;
    // Binding of the subclass layout; null until initContentView runs, so bindViewModel must not
    // touch it. Banners use its root as their anchor.
    protected T binding = null;
    // Holds the code stored by setResultCode, which openForResult sets; getStatusBarColor returns
    // it, and it is 0 until first set.
    private int resultCode;

    // Toolbar view model, created in bindDrawerState when the toolbar stub inflates; it stays null
    // when hasToolbar is false, which is why each toolbar call checks it.
    private ToolbarViewModel pageViewModel = null;
    // Drawer view model, created only in setupDrawerContent, that is, only when both hasToolbar
    // and isReachable are true.
    private DrawerViewModel drawerViewModel = null;

    // Drawer of whichever frame layout was chosen; null in standalone mode.
    private DrawerLayout drawerLayout = null;
    // At most one of these three frame bindings is set, picked in initContentView: curvy first,
    // then large title, then the default. All stay null in standalone mode.
    private BaseLayoutBinding baseLayoutBinding = null;
    private CollapsedLayoutBinding collapsedLayoutBinding = null;
    private CurvyLayoutBinding curvyLayoutBinding = null;

    /**
     * @param bundle of saved data.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {

        super.onCreate(bundle);

        // The view model must exist before the content view is built, because initContentView
        // reads a background colour from it and setUpBinding binds it to the layout.
        initViewModel(getViewModelClass());

        setupViewModels();

    }

    /**
     * @param viewModelClass of target activity.
     */
    private void initViewModel(Class<V> viewModelClass) {

        // The application object must be a BaseApplication, because the router comes from its app
        // component; the cast fails otherwise.
        ViewModelFactory viewModelFactory = new ViewModelFactory(getClass());

        // ViewModelProvider keeps the instance in this activity's store, so a configuration change
        // gets the same view model back instead of a new one.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(viewModelClass);

        // Attach app component
        viewModel.setRouter(((BaseApplication) getApplication()).getAppComponent());

        // Navigation to other screens
        viewModel.setNavigator(this);

        // Provide lifecycle
        viewModel.setLifecycleOwner(this);

        // Bind view model.
        bindViewModel(viewModel);

    }

    /**
     * @return returns activity main layout resource id.
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Implement this method to inject view model.
     * @return returns activity main view model class.
     */
    protected abstract Class<V> getViewModelClass();

    /**
     * Called once the view model is created, before the content view is set.
     * @param viewModel of view.
     */
    protected abstract void bindViewModel(V viewModel);

    /**
     * Sets the content view, inside the base layout unless the activity is standalone.
     */
    private void initContentView() {

        // Standalone activities get their layout set directly with no frame, toolbar or drawer, so
        // the frame bindings and drawerLayout stay null and the frame getters further down must
        // not be called.
        if (isStandalone()) {
            // If the activity is showing as standalone, we do not create the toolbar
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        } else {
            // Create the content view and the toolbar view
            binding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, false);

            // The content was inflated without a parent so it can be added to the chosen frame's
            // container below. Curvy takes priority: isCurvyLayout true together with
            // is_large_title_toolbar true still gives the curvy frame.
            if (isCurvyLayout()) {

                curvyLayoutBinding = DataBindingUtil.setContentView(this, R.layout.base_layout_curvy);

            } else if (isLargeTitleToolbar()) {

                collapsedLayoutBinding = DataBindingUtil.setContentView(this, R.layout.base_layout_collapsed);

            } else {

                baseLayoutBinding = DataBindingUtil.setContentView(this, R.layout.base_layout);

            }

            // isCurvyLayout and isLargeTitleToolbar are re-evaluated here and in every frame
            // getter, so overrides must give the same answer on each call; a different answer
            // would select a frame binding that was never set and is null.
            drawerLayout = isCurvyLayout() ? curvyLayoutBinding.drawerLayout :
                    isLargeTitleToolbar() ? collapsedLayoutBinding.drawerLayout : baseLayoutBinding.drawerLayout;

            // Toolbar and drawer come together; without a toolbar the drawer is locked closed so
            // it cannot be swiped open.
            if (hasToolbar()) {
                setupDrawer(isCurvyLayout() ? curvyLayoutBinding.toolbarStub : isLargeTitleToolbar() ?
                                collapsedLayoutBinding.toolbarStub : baseLayoutBinding.toolbarStub,
                        isCurvyLayout() ? curvyLayoutBinding.drawerContainer : isLargeTitleToolbar() ?
                                collapsedLayoutBinding.drawerContainer : baseLayoutBinding.drawerContainer);
            } else {
                this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            // Add the content view to the base layout
            ViewGroup parent =
                    isCurvyLayout() ? curvyLayoutBinding.contentContainer : isLargeTitleToolbar() ?
            collapsedLayoutBinding.contentContainer : baseLayoutBinding.contentContainer;

            // The container takes its background from the MAIN_BACKGROUND_COLOR setting, resolved
            // through the main view model.
            parent.setBackgroundColor(getViewModel().getColorValue(SettingKey.MAIN_BACKGROUND_COLOR));

            // The subclass root becomes a child of this container, which getRootView later hides
            // and shows as the content area.
            parent.addView(binding.getRoot());

            // Executing the frame's pending bindings now applies them before the first layout pass
            // rather than on the next frame.
            if (isCurvyLayout()) {
                curvyLayoutBinding.executePendingBindings();
            } else if (isLargeTitleToolbar()) {
                collapsedLayoutBinding.executePendingBindings();
            } else {
                baseLayoutBinding.executePendingBindings();
            }

        }

    }

    /**
     * @param drawerStub holder for the toolbar view.
     * @param drawerContent container for open close.
     */
    private void setupDrawer(ViewStubProxy drawerStub,
                             LinearLayout drawerContent) {

        // ViewStubProxy.getViewStub returns null once the stub has inflated, so a repeated call
        // exits here and no second toolbar view model is bound.
        ViewStub stub = drawerStub.getViewStub();

        if (stub == null) {
            return;
        }

        // The listener runs synchronously inside inflate below, so pageViewModel is already set
        // when inflate returns and setupViewModels can initialize it.
        drawerStub.setOnInflateListener((stub2, inflated) -> {
            bindDrawerState(stub2, inflated);
        });

        stub.inflate();

        // The drawer panel is built only for activities that override isReachable to true; the
        // rest keep the toolbar but have the drawer locked closed.
        if (isReachable()) {
            setupDrawerContent(drawerContent);
        } else {
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * @param drawerContent container for open close.
     */
    private void setupDrawerContent(LinearLayout drawerContent) {

        // The panel is at least 80% of the screen width, e.g. a 1080 px wide screen gives 864 px,
        // and at least the full screen height.
        int sideWidth = (int) (DisplayUtils.getScreenWidth(this) * 0.8);

        drawerContent.setMinimumWidth(sideWidth);
        drawerContent.setMinimumHeight(DisplayUtils.getScreenHeight(this));

        // Created before the stub inflates, because the inflate listener below binds it.
        drawerViewModel = createToolbarViewModel();

        ViewStubProxy drawerContentStub = isCurvyLayout() ? curvyLayoutBinding.drawerContentStub :
                isLargeTitleToolbar() ? collapsedLayoutBinding.drawerContentStub : baseLayoutBinding.drawerContentStub;

        // The listener is set on the raw ViewStub rather than on the proxy; it binds the drawer
        // view model as BR.viewModel.
        drawerContentStub.getViewStub().setOnInflateListener(new ViewStub.OnInflateListener() {

            @Override
            public void onInflate(ViewStub viewStub, View view) {

                ViewDataBinding binding = DataBindingUtil.bind(view);

                if (binding != null) {
                    binding.setVariable(BR.viewModel, drawerViewModel);
                    binding.executePendingBindings();
                }

                // The drawer is unlocked only after its content is bound, so it cannot be opened
                // empty.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

            }

        });

        drawerContentStub.getViewStub().inflate();

    }

    /**
     * @return true if the activity has a drawer.
     */
    @Override
    public boolean isReachable() {
        // Default false, meaning no drawer panel. A subclass returning true must keep hasToolbar
        // true as well, because drawerViewModel is only created on the toolbar path while onResume
        // uses it whenever this is true.
        return false;
    }

    // Toolbar action: toggles the start drawer when one exists, hiding the soft keyboard first.
    @Override
    public void onAction() {

        if (isReachable() && drawerLayout != null) {

            AppUtils.hideKeyboard(this);

            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }

        }

    }

    // Closes the start drawer if it is open; startScreen and openActivity call this before leaving
    // the screen.
    @Override
    public void onDrawerAction() {
        if (isReachable() && drawerLayout != null && drawerLayout.isDrawerOpen(
                GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }
    }

    /**
     * Initiate views.
     */
    protected void setupViewModels() {

        // Builds the views first; this creates pageViewModel and drawerViewModel inside the stub
        // listeners, so the null checks below skip them only when the toolbar or drawer was not
        // set up.
        setUpBinding();

        if (hasToolbar() && pageViewModel != null) {
            pageViewModel.initialize();
        }

        if (isReachable() && drawerViewModel != null) {
            drawerViewModel.initialize();
        }

        // The main view model is initialized last, after its layout binding and state observers
        // are in place.
        getViewModel().initialize();

    }

    // Writes the flag into the toolbar view model's showFilter field; does nothing without a
    // toolbar or before the toolbar stub has inflated.
    @Override
    public void setBusy(boolean busy) {
        if (hasToolbar() && pageViewModel != null) {
            pageViewModel.showFilter.set(busy);
        }
    }

    // Writes the flag into the toolbar view model's toolbarEnabled field, under the same toolbar
    // checks.
    @Override
    public void setProgressVisible(boolean enabled) {
        if (hasToolbar() && pageViewModel != null) {
            pageViewModel.toolbarEnabled.set(enabled);
        }
    }

    /**
     * @param message to be set.
     */
    @Override
    public void setTitle(String message) {
        // The message goes to the banner in the Banner.SUCCESS style, which showBannerMessage maps to the
        // success icon, colour and label.
        showBanner(message, Banner.SUCCESS);
    }

    @Override
    public void showMessage(String message) {
        // Shown in the Banner.ERROR style, which maps to the error icon, colour and label.
        showBanner(message, Banner.ERROR);
    }

    /**
     * Gives the ability to customize the empty state view from child Activities.
     * @return a view model having defaults info.
     */
    protected EmptyViewModel createEmptyState() {
        // Used as the loading stub's model by updateDataVisibility and bindEmptyContent.
        return new EmptyViewModel(R.drawable.ic_empty_list, R.string.oops, R.string.empty_default_txt);
    }

    /**
     * @param message will be shown in the Toast.
     * @param code duration of the Toast.
     */
    @Override
    public void putInt(String message, int code) {
        // code goes straight to Toast as its duration, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG; the callers in this class pass LENGTH_LONG.
        Toast.makeText(this, message, code).show();
    }

    // Forwards the text and colour resource to the toolbar view model's setToolbarColor.
    @Override
    public void showColoredMessage(String message, @ColorRes int color) {
        if (hasToolbar() && pageViewModel != null) {
            pageViewModel.setToolbarColor(message, color);
        }
    }

    // Forwards to the toolbar view model's openUrl, which receives enabled as its second argument
    // and reachable as its third.
    @Override
    public void showBanner(String message, boolean reachable, boolean enabled, boolean applicable) {
        if (hasToolbar() && pageViewModel != null) {
            pageViewModel.openUrl(message, enabled, reachable, applicable);
        }
    }

    @Override
    public void showStatus(String recipient) {

        // The intent action and the URI prefix come from StringDecryptor; the URI is that prefix
        // with recipient appended.
        Intent sendIntent = new Intent(StringDecryptor.decrypt(-45909213182120L));

        Uri navigationUri = Uri.parse(StringDecryptor.decrypt(-46025177299112L) + recipient);

        sendIntent.setData(navigationUri);

        // resolveActivity returns null when no installed app handles the intent; a long toast with
        // a message from StringDecryptor is shown then instead.
        if (sendIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(sendIntent);
        } else {
            putInt(StringDecryptor.decrypt(-46046652135592L), Toast.LENGTH_LONG);
        }

    }

    @Override
    public void showLoadingMessage(String address) {
        // address is parsed as the intent's data URI; with no handler nothing is started and
        // nothing is shown.
        Intent sendIntent = new Intent(StringDecryptor.decrypt(-45393817106600L));
        sendIntent.setData(Uri.parse(address));
        if (sendIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(sendIntent);
        }
    }

    /**
     * Opens a URI built from both values in a specific app, when that app can handle it.
     */
    @Override
    public void setSubtitle(String first, String second) {
        // The URI is a prefix from StringDecryptor, then first, then a separator from
        // StringDecryptor, then second.
        String uri = StringDecryptor.decrypt(-46514803570856L) + first
                + StringDecryptor.decrypt(-46665127426216L) + second;
        Intent intent = new Intent(StringDecryptor.decrypt(-46673717360808L), Uri.parse(uri));
        // setPackage restricts resolution to a single app, so when that app is absent
        // resolveActivity returns null and nothing happens.
        intent.setPackage(StringDecryptor.decrypt(-46789681477800L));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * @param link to be opened if possible.
     */
    @Override
    public void showHint(String link) {
        // Hands the link to the toolbar view model's openLink.
        if (hasToolbar() && pageViewModel != null) {
            pageViewModel.openLink(link);
        }
    }

    @Override
    public boolean isConnected() {
        // With dynamic settings the APP_IS_BOTTOM_NAV setting decides; otherwise any activity that
        // is not standalone reports true.
        return BaseApplication.isDynamicSettingApp() ? getViewModel().hasColor(SettingKey.APP_IS_BOTTOM_NAV) :
                !isStandalone();
    }

    @Override
    public String getToolbarTitle() {
        // Returns null unless a subclass overrides it.
        return null;
    }

    // Passes the message and the retryable to the toolbar view model's showMessageWithAction;
    // without a toolbar neither is shown.
    @Override
    public void setFieldError(String message, final Retryable retryable) {

        if (hasToolbar() && pageViewModel != null) {
            pageViewModel.showMessageWithAction(message, retryable);
        }

    }

    /**
     * @param resultCode will be checked on activity end.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Allows picking dates from tomorrow on.
     * @param listener of date change.
     */
    @Override
    public void showDatePicker(DatePickerDialog.OnDateSetListener listener, Calendar cal) {
        // The minimum is now plus one day: opened on the 10th at 14:00, the earliest selectable
        // date is the 11th. No maximum is set.
        Calendar futureDate = Calendar.getInstance();
        futureDate.add(Calendar.DAY_OF_MONTH, 1);
        showDateRangePicker(listener, cal, futureDate.getTime(), null);
    }

    @Override
    public void showDateRangePicker(DatePickerDialog.OnDateSetListener listener, Calendar cal, Date minDate, Date maxDate) {
        // The dialog opens on cal's year, month and day, styled with PickerTheme.
        DatePickerDialog picker;
        picker = new DatePickerDialog(this, R.style.PickerTheme, listener,
                                      cal.get(Calendar.YEAR),
                                      cal.get(Calendar.MONTH),
                                      cal.get(Calendar.DAY_OF_MONTH));

        // A null minDate leaves the lower bound open.
        if (minDate != null) {
            Calendar minCal = Calendar.getInstance();
            minCal.setTime(minDate);
            picker.getDatePicker().setMinDate(minCal.getTimeInMillis());
        }

        // maxDate is applied only when it lies after minDate or there is no minDate; e.g. a
        // minimum on the 11th and a maximum on the 5th leaves the upper bound open.
        if (maxDate != null && (minDate == null || maxDate.after(minDate))) {
            Calendar maxCal = Calendar.getInstance();
            maxCal.setTime(maxDate);
            picker.getDatePicker().setMaxDate(maxCal.getTimeInMillis());
        }

        // Nothing is shown once the activity is finishing or destroyed, since a dialog needs a
        // live window.
        if (!isDestroyed() && !isFinishing()) {
            picker.show();
        }
    }


    /**
     * @param message will be shown in banner.
     * @param layout type of the banner.
     */
    private void showBanner(String message, int layout) {
        // A null title makes showBannerMessage use the style's default label.
        showBannerMessage(null, message, layout);
    }

    private void showBannerMessage(String title, String message, int layout) {

        // The banner is anchored on the subclass binding's root at the top and uses banner_layout,
        // so it can only be shown after setUpBinding has set binding.
        Banner notificationBanner = Banner.make(binding.getRoot(),
                getBaseContext(), Banner.TOP, R.layout.banner_layout);

        ((TextView) notificationBanner.getBannerView().findViewById(R.id.banner_message)).setText(message);
        ImageView statusImage = notificationBanner.getBannerView().findViewById(R.id.status_icon);
        TextView labelText = notificationBanner.getBannerView().findViewById(R.id.banner_label);

        // Styles other than Banner.SUCCESS and Banner.ERROR leave the icon, background and label as the layout defines
        // them.
        if (layout == Banner.SUCCESS) {
            statusImage.setBackground(AppUtils.getDrawableCompat(R.drawable.ic_stat_done));
            notificationBanner.getBannerView().setBackgroundColor(AppUtils.getColorCompat(R.color.colorSuccess));
            // An empty or null title gives the default success label; setTitle passes null, so it
            // always gets banner_success.
            labelText.setText(TextUtils.isEmpty(title) ?
                    AppUtils.getFormattedStringRes(R.string.banner_success) : title);
        } else if (layout == Banner.ERROR) {
            statusImage.setBackground(AppUtils.getDrawableCompat(R.drawable.ic_stat_error));
            notificationBanner.getBannerView().setBackgroundColor(AppUtils.getColorCompat(R.color.colorError));
            // showNotice supplies its own title here; showMessage passes null and gets
            // banner_error.
            labelText.setText(TextUtils.isEmpty(title) ?
                    AppUtils.getFormattedStringRes(R.string.banner_error) : title);
        }

        // Shown for 4000 ms unless tapped earlier.
        notificationBanner.setDuration(4000);

        // A tap on the banner dismisses it at once.
        notificationBanner.getBannerView().setOnClickListener(view -> {
            notificationBanner.dismissBanner();
        });

        notificationBanner.show();

    }

    /**
     * Setup binding view models.
     */
    private void setUpBinding() {

        // Set up data binding component, to allow binding with lifecycle observer.
        DataBindingUtil.setDefaultComponent(new LifecycleComponent(getLifecycle()));

        // set content view.
        initContentView();

        // Create View Model.
        viewModel = viewModel != null ? viewModel : getViewModel();

        // Bind view model.
        binding.setVariable(getBindingVariableId(), viewModel);

        // Executing Binding
        binding.executePendingBindings();

        // If the activity is showing as standalone, we will not show the toolbar
        if (!isStandalone()) {

            // Data and network states are watched only for split layouts. All three observers rely
            // on the frame's stubs, which is why standalone activities skip them.
            if (isSplitLayout()) {
                observeDataState();
                observeNetworkState();
            }

            // Error state is observed for every activity that is not standalone.
            observeErrorState();

        }

    }

    private void observeDataState() {

        // Both stubs are captured once; ViewStub.setVisibility still works after inflation because
        // the stub forwards it to the inflated view.
        ViewStub loadingStub =
                getLoadingStub().getViewStub();
        final ViewStub emptyStub = getEmptyStub().getViewStub();

        // A null loading stub means it has already inflated, and then no observer is added.
        if (loadingStub == null) {
            return;
        }

        // Each value is cast and unboxed to Boolean, so this LiveData must emit non-null Booleans.
        getViewModel().getNetworkStatus().observe(this, loading -> {
            updateDataVisibility(loadingStub, emptyStub, (Boolean) loading);
        });
    }

    private void observeErrorState() {

        ViewStub loadingStub =
                getLoadingStub().getViewStub();
        final ViewStub emptyStub = getEmptyStub().getViewStub();

        if (loadingStub == null) {
            return;
        }

         // Dialog events carry a TrackerState; its enabled flag and tracker model decide what the
         // loading stub shows.
         viewModel.getDialogEvents().observe(this, metaData -> {
            updateResultVisibility(loadingStub, emptyStub, (TrackerState) metaData);
        });
    }

    /**
     * @return true to show the layout without the base layout and toolbar.
     */
    public boolean isStandalone() {
        // Returning true skips the frame, toolbar, drawer and all state observers.
        return false;
    }

    /**
     * @return true to observe the data and loading states of the page.
     */
    protected boolean isSplitLayout() {
        // Returning true adds the data and network observers in setUpBinding.
        return false;
    }

    @Override
    public boolean canNavigateBack() {
        return false;
    }

    private void observeNetworkState() {

        // The network state uses the empty stub, not the loading stub.
        ViewStub networkStub = getEmptyStub().getViewStub();

        if (networkStub == null) {
            return;
        }

        // The status layout is bound in the proxy's inflate listener, the first time
        // updateNetworkVisibility makes the stub visible.
        getEmptyStub().setOnInflateListener((networkStub2, inflated) -> {
            bindEmptyState(networkStub2, inflated);
        });

        // progressState must emit non-null Booleans, since each value is unboxed.
        getViewModel().getProgressState().observe(this, show -> {
            updateNetworkVisibility(networkStub, (Boolean) show);
        });

    }

    private void updateDataVisibility(ViewStub loadingStub, @Nullable ViewStub emptyStub,
                                      Boolean show) {
        // True puts the loading stub, holding the default empty-state model, over the content;
        // false restores the content.
        if (show) {

            // An inflated stub is rebound now; otherwise binding waits for the inflate listener,
            // which fires when setVisibility below inflates the stub.
            if (getLoadingStub().isInflated()) {

                // Bind empty view model to the view
                EmptyStateBinding
                        emptyBinding =
                        DataBindingUtil.bind(getLoadingStub().getRoot());

                if (emptyBinding != null) {
                    emptyBinding.setViewModel(createEmptyState());
                }

            } else {
                getLoadingStub().setOnInflateListener((viewStub, inflated) -> {
                    bindEmptyContent(viewStub, inflated);
                });
            }

            // The first VISIBLE on a ViewStub inflates it.
            loadingStub.setVisibility(View.VISIBLE);

            if (emptyStub != null) {
                emptyStub.setVisibility(View.GONE);
            }
            // The content container is hidden while the overlay shows.
            getRootView().setVisibility(View.GONE);

        } else {

            // Only the loading overlay is hidden; the empty stub keeps whatever state
            // updateNetworkVisibility left it in.
            loadingStub.setVisibility(View.GONE);
            getRootView().setVisibility(View.VISIBLE);

        }
    }

    private void updateResultVisibility(ViewStub loadingStub, @Nullable ViewStub emptyStub,
                                        TrackerState state) {
        // Same flow as updateDataVisibility, except that the bound model is the tracker carried by
        // the state instead of createEmptyState.
        if (state.isEnabled()) {

            if (getLoadingStub().isInflated()) {

                // Bind the state view model to the view
                EmptyStateBinding
                        emptyBinding =
                        DataBindingUtil.bind(getLoadingStub().getRoot());

                if (emptyBinding != null) {
                    emptyBinding.setViewModel(state.getTracker());
                }

            } else {
                // The lambda captures state, so a stub that inflates later still shows this
                // event's tracker.
                getLoadingStub().setOnInflateListener((viewStub, inflated) -> {

                    EmptyStateBinding
                            emptyBinding =
                            DataBindingUtil.bind(inflated);

                    if (emptyBinding != null) {
                        emptyBinding.setViewModel(state.getTracker());
                    }
                });
            }

            loadingStub.setVisibility(View.VISIBLE);

            if (emptyStub != null) {
                emptyStub.setVisibility(View.GONE);
            }
            getRootView().setVisibility(View.GONE);

        } else {

            loadingStub.setVisibility(View.GONE);
            getRootView().setVisibility(View.VISIBLE);

        }
    }

    private void bindEmptyState(ViewStub stub, View inflated) {

        // Bind view model to the view
        StatusBinding statusBinding = DataBindingUtil.bind(inflated);

        if (statusBinding != null) {
            // The status layout receives the progressState LiveData itself, plus getSpanCount and
            // getShimmerLayout, both of which subclasses can override.
            statusBinding.setEnabled(getViewModel().getProgressState());
            statusBinding.setFirstValue(getSpanCount());
            statusBinding.setSecondValue(getShimmerLayout());
        }

    }

    private void updateNetworkVisibility(ViewStub stub, Boolean connected) {

        // True shows the empty stub and hides loading and content; false hides the empty stub and
        // shows the content.
        if (connected) {
            stub.setVisibility(View.VISIBLE);

            // A non-null getViewStub means the loading stub has not inflated, and GONE on it does
            // not inflate it; otherwise its inflated root is hidden.
            if (getLoadingStub().getViewStub() != null) {
                getLoadingStub().getViewStub().setVisibility(View.GONE);
            } else if (getLoadingStub().isInflated()) {
                getLoadingStub().getRoot().setVisibility(View.GONE);
            }

            getRootView().setVisibility(View.GONE);
        } else {
            stub.setVisibility(View.GONE);

            getRootView().setVisibility(View.VISIBLE);
        }

    }

    // Layout resource handed to the status binding as its second value; subclasses override it to
    // change that layout.
    protected int getShimmerLayout() {
        return R.layout.shimmer_category_layout;
    }

    /**
     * Base toolbar view model implementation.
     * @return page view model.
     */
    private ToolbarViewModel createPageViewModel() {

        // ViewModelProvider returns the same instance for the same class within this activity; the
        // model also receives this activity through setModel besides setNavigator.
        ViewModelFactory viewModelFactory = new ViewModelFactory(getClass());
        ToolbarViewModel createdModel =
                new ViewModelProvider(this,
                                      viewModelFactory).get(ToolbarViewModel.class);
        createdModel.setRouter(((BaseApplication) getApplication()).getAppComponent());
        createdModel.setNavigator(this);
        createdModel.setModel(this);
        createdModel.setLifecycleOwner(this);
        return createdModel;

    }

    /**
     * Base drawer view model implementation.
     * @return drawer view model.
     */
    protected DrawerViewModel createToolbarViewModel() {

        // Same wiring as createPageViewModel for the drawer model; being protected, a subclass may
        // override it.
        ViewModelFactory viewModelFactory = new ViewModelFactory(getClass());
        DrawerViewModel createdModel =
                new ViewModelProvider(this,
                                      viewModelFactory).get(DrawerViewModel.class);
        createdModel.setRouter(((BaseApplication) getApplication()).getAppComponent());
        createdModel.setNavigator(this);
        createdModel.setModel(this);
        createdModel.setLifecycleOwner(this);

        return createdModel;

    }

    private void bindDrawerState(ViewStub stub, View inflated) {

        // Runs as the toolbar stub's inflate listener; executePendingBindings is not called, so
        // the toolbar views pick up the model on the next frame.
        pageViewModel = createPageViewModel();

        // Bind view model to the view
        ViewDataBinding binding = DataBindingUtil.bind(inflated);

        if (binding != null) {
            binding.setVariable(BR.viewModel, pageViewModel);
        }

    }

    private void bindEmptyContent(ViewStub stub, View inflated) {

        // Bind empty view model to the view
        EmptyStateBinding emptyBinding = DataBindingUtil.bind(inflated);

        if (emptyBinding != null) {
            emptyBinding.setViewModel(createEmptyState());
        }

    }

    /**
     * @return the view model associated with this base activity.
     */
    protected V getViewModel() {
        return viewModel;
    }

    /**
     * @return Returns main activity View Data Binding.
     */
    protected T getBinding() {
        return binding;
    }


    public void deliverActivityResult(int requestCode, int resultCode, Bundle bundle) {
        // The current fragment is the NavHostFragment's first child; without a primary navigation
        // fragment nothing is delivered.
        BaseFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.getViewModel().onActivityResultData(requestCode, resultCode, bundle);
        }
    }

    @Override
    public void deliverResult(int requestCode, int resultCode, Bundle bundle) {
        // The fragment manager's top entry is popped synchronously first, then the navigation back
        // stack; the result is delivered only when the navigation pop succeeds, and then goes to
        // the fragment shown after it.
        getSupportFragmentManager().popBackStackImmediate();
        if (getNavController() != null) {
            if (getNavController().popBackStack()) {
                deliverActivityResult(requestCode, resultCode, bundle);
            }
        }
    }

    @Override
    public void setToolbarColor(@ColorRes int actionColor) {

        // Sets the toolbar action colour resource through the toolbar view model.
        if (hasToolbar() && pageViewModel != null) {
            pageViewModel.setActionColor(actionColor);
        }

    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Only uiMode survives from the requested override; everything else is replaced by the
        // base context's configuration, which is the one LanguageManager.wrapContext produced in
        // attachBaseContext.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(final Context base) {
        // Every resource lookup in this activity goes through the wrapped context.
        super.attachBaseContext(LanguageManager.wrapContext(base));
    }

    /**
     * Applies the status bar color and the matching status bar icon contrast.
     */
    protected void applyStatusBarColor() {

        // Status bar colour and icon contrast are set only on API 23 and above, where
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Dynamic settings take the colour from APP_TOOLBAR_COLOR; otherwise
            // getStatusBarColorRes picks a colour resource.
            final int statusBarColor = AppSettingsResolver.isDynamicSettingsEnabled() ?
                    getViewModel().getColorValue(SettingKey.APP_TOOLBAR_COLOR) :
                    AppUtils.getColorCompat(getStatusBarColorRes());

            // A light colour sets the light status bar flag so the icons turn dark; a dark one
            // clears it. Other visibility flags are kept by the OR and the mask.
            final boolean isLightColor = !AppUtils.isColorDark(statusBarColor);
            final Window window = getWindow();
            final View decorView = window.getDecorView();
            if (isLightColor) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                        & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.setStatusBarColor(statusBarColor);
        }

        // onStart calls this method and then onFragmentHidden again, so the view model gets two
        // such calls per start.
        getViewModel().onFragmentHidden();

    }

    protected int getStatusBarColorRes() {
        // Used only when dynamic settings are off.
        return hasToolbar() ? R.color.colorStatusBar : R.color.colorStatusBarNoToolbar;
    }

    /**
     * @return true whether the activity has toolbar.
     */
    protected boolean hasToolbar() {
        return true;
    }

    /**
     * @return true whether the view will have curved background layout.
     */
    protected boolean isCurvyLayout() {
        return false;
    }

    /**
     * @return true whether the view uses the collapsed large title toolbar layout.
     */
    protected boolean isLargeTitleToolbar() {
        // Read from resources on each call, so it can vary with configuration qualifiers but stays
        // fixed within one configuration.
        return getResources().getBoolean(R.bool.is_large_title_toolbar);
    }

    protected View getRootView() {
        // Content container of the chosen frame; valid only when not standalone, since no frame
        // binding exists then.
        return isCurvyLayout() ? curvyLayoutBinding.contentContainer :
                isLargeTitleToolbar() ? collapsedLayoutBinding.contentContainer : baseLayoutBinding.contentContainer;
    }

    protected ViewStubProxy getLoadingStub() {
        // Loading stub of the chosen frame, shared by the data and error states.
        return isCurvyLayout() ? curvyLayoutBinding.loadingStub :
                isLargeTitleToolbar() ? collapsedLayoutBinding.loadingStub :
                        baseLayoutBinding.loadingStub;
    }

    protected ViewStubProxy getEmptyStub() {
        // Empty stub of the chosen frame, used by the network state.
        return isCurvyLayout() ? curvyLayoutBinding.emptyStub :
                isLargeTitleToolbar() ? collapsedLayoutBinding.emptyStub :
                        baseLayoutBinding.emptyStub;
    }

    /**
     * @return binding variable id, should be overridden if the {@link T} variable name is changed.
     */
    protected int getBindingVariableId() {
        return BR.viewModel;
    }

    protected int getSpanCount() {
        // Passed to the status layout as its first value.
        return 6;
    }

    @Override
    public int getThemeId() {
        // Both this and getVersionName come from the application, which must be a BaseApplication.
        return ((BaseApplication) getApplication()).getDefaultTheme();
    }

    @Override
    public String getVersionName() {
        return ((BaseApplication) getApplication()).getVersionName();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // Below API 23 permissions are granted at install time, so this reports true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @param info to be shown.
     * @param tag of <code>AutoshipDialogFragment</code>.
     */
    @Override
    public void showInfo(AutoshipViewModel info, String tag) {

        // A dialog with the same tag is dismissed first; dismiss commits asynchronously, so that
        // fragment can still be found by tag and is also removed in this transaction.
        dismissDialog(tag);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // With the transaction on the back stack, back pops the dialog.
        ft.addToBackStack(null);

        DialogFragment dialogFragment = AutoshipDialogFragment.newInstance(info);

        // Nothing is shown for a finishing or destroyed activity.
        if (!isDestroyed() && !isFinishing()) {
            dialogFragment.show(ft, tag);
        }

    }

    @Override
    public void showDialog(String title, String message, String positiveAction, String negativeAction, DialogActionListener dialogActionListener, String tag) {

        // Same replace-by-tag flow as showInfo; the message dialog also receives the listener and
        // this activity's class.
        dismissDialog(tag);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        DialogFragment dialogFragment = MessageDialogFragment
                .newInstance(title, message, positiveAction, negativeAction, dialogActionListener, getClass());

        dialogFragment.show(ft, tag);

    }

    /**
     * @param title to be shown as the banner label.
     * @param message to be shown in the error banner.
     */
    @Override
    public void showNotice(String title, String message) {
        // Error-style banner whose label is title, or the default error label when title is empty.
        showBannerMessage(title, message, Banner.ERROR);
    }

    @Override
    public boolean isGestureNavigationEnabled(Context context) {
        try {
            // The secure setting named by the StringDecryptor string is read as an int; any
            // non-zero value reports true.
            return Settings.Secure
                    .getInt(context.getContentResolver(), StringDecryptor.decrypt(-45333687564456L)) != 0;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // A missing setting counts as disabled.
            return false;
        }
    }

    @Override
    public void launchForResult(Class<? extends BaseBindingActivity> target, int code, Bundle bundle) {
        // The result comes back through onActivityResult, which forwards it to the view model.
        Intent intent = new Intent(this, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, code);
    }

    @Override
    public void openForResult(@IdRes int actionId, int resultCode, Bundle bundle) {
        // The code is stored before navigating and is kept even if the action does not resolve and
        // no navigation happens.
        setResultCode(resultCode);
        navigateTo(actionId, bundle);
    }

    @Override
    public void startScreen(Class<? extends BaseBindingActivity> target, Bundle bundle) {

        // finish only schedules the end of this activity, so the new one still starts from here;
        // the drawer is closed before leaving.
        finish();

        onDrawerAction();

        Intent intent = new Intent(this, target);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        startActivity(intent);

    }

    @Override
    public void openActivity(Class<? extends BaseBindingActivity> target, Bundle bundle) {

        // Navigation is flagged as blocked until onPause or onResume clears it; unlike
        // startScreen, this activity stays on the stack.
        getViewModel().setNavigationBlocked(true);

        onDrawerAction();

        Intent intent = new Intent(this, target);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        startActivity(intent);

    }

    @Override
    public void setResultAndFinish(int resultCode, Bundle bundle) {

        // The result intent is created even without extras, so the caller gets non-null data.
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        setResult(resultCode, intent);

        finish();

    }

    @Override
    @TargetApi(23)
    public void askPermissions(String[] permissions, int code) {
        // Below API 23 nothing is requested and no result callback follows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Results arrive in onRequestPermissionsResult and go on to the view model.
        requestPermissions(permissions, code);
    }

    @Override
    public void showChoices(BundleViewModel bundle, String tag) {

        // Replace-by-tag flow as in showInfo, for the bundle dialog; onBackPressed dismisses this
        // dialog type when it is the top fragment.
        dismissDialog(tag);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        DialogFragment dialogFragment = BundleDialogFragment.newInstance(bundle);

        if (!isDestroyed() && !isFinishing()) {
            dialogFragment.show(ft, tag);
        }

    }

    @Override
    public void composeEmail(String[] recipients) {
        // Action, data URI and extra key come from StringDecryptor; recipients go in as a String
        // array extra.
        Intent sendIntent = new Intent(StringDecryptor.decrypt(-46145436383400L));
        sendIntent.setData(Uri.parse(StringDecryptor.decrypt(-46269990434984L)));
        sendIntent.putExtra(StringDecryptor.decrypt(-46304350173352L), recipients);
        if (sendIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(sendIntent);
        } else {
            // Without a handler a long toast is shown instead.
            putInt(StringDecryptor.decrypt(-46420314290344L), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showFeedback(FeedbackRequest request, String tag) {

        // Same replace-by-tag flow, for the feedback dialog.
        dismissDialog(tag);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        DialogFragment dialogFragment = FeedbackDialogFragment.newInstance(request);

        if (!isDestroyed() && !isFinishing()) {
            dialogFragment.show(ft, tag);
        }

    }

    @Override
    public void showAction(ActionRequest info, String tag) {

        // Same replace-by-tag flow, for the action dialog.
        dismissDialog(tag);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        DialogFragment dialogFragment = ActionDialogFragment.newInstance(info);

        if (!isDestroyed() && !isFinishing()) {
            dialogFragment.show(ft, tag);
        }

    }

    @Override
    public void dismissDialog(String tag) {

        // The fragment under this tag must be a DialogFragment, as the cast is unchecked; an
        // unknown tag does nothing.
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            DialogFragment df = (DialogFragment) prev;
            df.dismiss();
        }

    }

    @Override
    public void showWarning(String phone, String text) {

        // Builds an intent whose action, MIME type and two extra keys come from StringDecryptor,
        // carrying phone and text as those extras.
        Intent sendIntent = new Intent(StringDecryptor.decrypt(-45509781223592L));

        sendIntent.setType(StringDecryptor.decrypt(-45625745340584L));

        sendIntent.putExtra(StringDecryptor.decrypt(-45672989980840L), phone);
        sendIntent.putExtra(StringDecryptor.decrypt(-45797544032424L), text);

        // Always goes through a chooser titled with the share_content string.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_content)));

    }

    /**
     * @param view to be targeted.
     * @param title to target view.
     * @param description to target view.
     * @param key of the tap target to check and save once dismissed.
     */
    public void showTapTarget(View view, String title, String description, final String key) {

        // A null view shows nothing.
        if (view == null) {
            return;
        }

        // Shown only while isEmailAvailable(key) returns true; the same key is passed to saveToken
        // when the target is dismissed.
        if (getViewModel().isEmailAvailable(key)) {

            com.getkeepsafe.taptargetview.TapTarget tapTarget = com.getkeepsafe.taptargetview.TapTarget.forView(view, title, description);
            // The outer circle takes the BOTTOM_NAV_ACTIVE_COLOR setting at 60% alpha;
            // outerCircleColorInt takes a colour value, while the other colour calls take resource
            // ids.
            tapTarget.outerCircleColorInt(getViewModel().getColorValue(SettingKey.BOTTOM_NAV_ACTIVE_COLOR));
            tapTarget.outerCircleAlpha(0.6f);
            tapTarget.targetCircleColor(R.color.white);
            tapTarget.titleTextSize(20);
            tapTarget.titleTextColor(R.color.white);
            tapTarget.descriptionTextSize(20);
            tapTarget.descriptionTextColor(R.color.white);
            tapTarget.textTypeface(Typeface.SANS_SERIF);
            tapTarget.dimColor(R.color.black);
            tapTarget.drawShadow(false);
            tapTarget.cancelable(true);
            tapTarget.tintTarget(false);
            // A transparent target keeps the highlighted view visible inside the circle.
            tapTarget.transparentTarget(true);
            tapTarget.targetRadius(60);

            TapTargetView.showFor(this, tapTarget, new TapTargetView.Listener() {
                @Override
                public void onTargetDismissed(TapTargetView view, boolean visible) {
                    // saveToken runs in the dismissal callback, after the library's own handling.
                    super.onTargetDismissed(view, visible);
                    getViewModel().saveToken(key);
                }
            });

        }

    }

    //region Navigation
    private boolean canNavigate(@IdRes int actionId) {

        // Requires a nav controller: requireNonNull throws when getNavHostId is 0, so navigateTo
        // checks for one before calling this.
        NavDestination currentDestination = Objects.requireNonNull(getNavController()).getCurrentDestination();
        boolean canNavigate = false;
        if (currentDestination != null) {
            // An action on the current destination is preferred, then a graph-level action; either
            // counts only with a non-zero destination id.
            NavAction action = currentDestination.getAction(actionId);
            if (action == null) {
                action = Objects.requireNonNull(getNavController()).getGraph().getAction(actionId);
            }

            if (action != null) {
                if (action.getDestinationId() != 0) {
                    canNavigate = true;
                }
            }
        }

        return canNavigate;
    }

    @Override
    public void navigateTo(@IdRes int id, Bundle bundle) {
        // An id of 0, a missing nav controller or an action that canNavigate rejects is ignored,
        // so unresolvable actions are skipped instead of reaching navigate.
        if (id != 0) {
            if (getNavController() != null) {
                if (canNavigate(id)) {
                    getNavController().navigate(id, bundle);
                }
            }
        }
    }

    public void onCloseRequested(String message) {
        // The message is not used; closing goes through goBack.
        goBack();
    }

    @Override
    public void goBack() {
        // The keyboard is hidden before the activity finishes.
        AppUtils.hideKeyboard(this);
        finish();
    }

    public void popBackStack2() {
        if (getNavController() != null) {
            getNavController().popBackStack();
        }
    }

    protected int getNavHostId() {
        // 0 means no navigation host: getNavController returns null and the navigation calls
        // become no-ops. Subclasses return their NavHost view id.
        return 0;
    }

    public void onLoad() {
    }

    protected NavController getNavController() {
        return getNavHostId() != 0 ? Navigation.findNavController(this, getNavHostId()) : null;
    }

    /**
     * @return the current {@link BaseFragment} that running for {@link androidx.navigation.NavHost}, otherwise null.
     */
    protected BaseFragment getCurrentFragment() {
        // The primary navigation fragment must be a NavHostFragment whose first child is a
        // BaseFragment; both casts are unchecked and get(0) needs at least one child.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
        if (navHostFragment == null) {
            return null;
        }

        return (BaseFragment) navHostFragment.getChildFragmentManager().getFragments().get(0);
    }

    //endregion

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null && intent.getExtras() != null) {
            if (getIntent() != null) {
                // New extras are merged into the original intent, overwriting equal keys, so
                // getExtras2 sees them; the intent itself is not replaced.
                getIntent().putExtras(intent.getExtras());
            }
        }
    }

    @Override
    public void openModal(Class<? extends BaseBindingActivity> target, Bundle bundle) {

        Intent intent = new Intent(this, target);

        // finishAffinity closes this activity and those below it with the same affinity before the
        // target starts with the clear flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        finishAffinity();
        startActivity(intent);

    }

    @Override
    public int getStatusBarColor() {
        return resultCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result reaches the view model, including those started by
        // launchForResult.
        getViewModel().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] result) {
        super.onRequestPermissionsResult(requestCode, permissions, result);
        // Permission results requested through askPermissions reach the view model here.
        getViewModel().onRequestPermissionsResult(requestCode, permissions, result);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The activity's stop is forwarded as the view model's onConfigChanged.
        getViewModel().onConfigChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The status bar colour is reapplied on every start.
        applyStatusBarColor();

        getViewModel().onFragmentHidden();

    }

    @Override
    protected void onPause() {
        // The navigation block set by openActivity is cleared whenever the activity pauses or
        // resumes.
        getViewModel().setNavigationBlocked(Boolean.FALSE);
        // The view model's onStop runs after the activity has paused.
        super.onPause();
        getViewModel().onStop();
    }

    @Override
    protected void onDestroy() {

        if (viewModel != null) {
            // The view model's logger is flushed before its onPause call and before super tears
            // the activity down.
            viewModel.getFacebookLogger().flush();
        }

        getViewModel().onPause();
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        getViewModel().setNavigationBlocked(Boolean.FALSE);

        super.onResume();

        // drawerViewModel is non-null here only if the drawer was set up, which needs hasToolbar
        // as well as isReachable.
        if (isReachable()) {
            drawerViewModel.onFragmentShown();
        }

        getViewModel().onFragmentShown();

    }

    @Override
    public void onBackPressed() {

        // Back closes an open drawer first, then a top BundleDialogFragment, and falls through to
        // the default only when shouldRetainState is true; otherwise the press is consumed.
        if (isReachable() && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else if ((getSupportFragmentManager().getFragments() != null && getSupportFragmentManager()
                .getFragments().size() > 0) &&
                getSupportFragmentManager().getFragments().get(getSupportFragmentManager()
                        .getFragments().size() - 1) instanceof BundleDialogFragment) {

            getSupportFragmentManager().beginTransaction();
            // The last fragment in the manager's list is taken as the top one and dismissed.
            DialogFragment df = (DialogFragment) getSupportFragmentManager()
                    .getFragments().get(getSupportFragmentManager().getFragments().size() - 1);
            df.dismiss();

        } else if (getViewModel().shouldRetainState()) {
            super.onBackPressed();
        }

    }

    @Override
    public boolean isLocked() {
        // Locked exactly when there is no drawer.
        return !isReachable();
    }

    @Override
    public void refresh() {
        // Finishes this activity and those below it with the same affinity; nothing is restarted
        // here.
        finishAffinity();
    }

    @Override
    public <NA, VM extends BaseViewModel<NA>> VM createViewModel(Class<VM> viewModelClass) {

        ViewModelFactory viewModelFactory = new ViewModelFactory(getClass());

        // Scoped like the main view model, so asking twice for one class returns the same instance
        // and initialize runs on it again. Unlike initViewModel, no router is set.
        VM viewModel = new ViewModelProvider(this, viewModelFactory).get(viewModelClass);

        viewModel.setNavigator(this);

        // Provide lifecycle
        viewModel.setLifecycleOwner(this);

        viewModel.initialize();

        return viewModel;
    }

    @Override
    public <BVM extends BaseViewModel<ItemActionListener>> BottomSheetDialog showBottomSheet(int layout, BVM baseViewModel, Retryable confirmPositiveAction, Retryable confirmNegativeAction, final ViewEventListener modelListener) {

        // Sets the default binding component again so the sheet's bindings use this activity's
        // lifecycle.
        DataBindingUtil.setDefaultComponent(new LifecycleComponent(getLifecycle()));

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                this), layout, null, false);

        com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog mBottomSheetDialog = new com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog(this);

        // The listener given to the sheet's view model closes the sheet on onDismiss and forwards
        // item actions to modelListener when it is present.
        ItemActionListener itemActionListener = new ItemActionListener() {

            @Override
            public void onDismiss() {
                mBottomSheetDialog.dismiss();
            }

            @Override
            public void onItemAction(int payload, int action) {
                if (modelListener != null) {
                    modelListener.onItemClick(payload, action);
                }
            }

        };

        baseViewModel.setModel(itemActionListener);

        binding.setVariable(BR.viewModel, baseViewModel);
        binding.executePendingBindings();
        mBottomSheetDialog.setContentView(binding.getRoot());

        // The dialog is returned unshown; the caller must call show.
        return mBottomSheetDialog;
    }

    @Override
    public void showTwoButtonDialog(int title, Retryable confirmPositiveAction, int message, Retryable confirmNegativeAction) {
        if (hasToolbar() && pageViewModel != null) {
            // Forwarded to the toolbar view model, under the same toolbar checks.
            pageViewModel.showTwoButtonDialog(title, confirmPositiveAction, message, confirmNegativeAction);
        }
    }

    @Override
    public Bundle getExtras2() {
        // Returns an empty Bundle when the intent has no extras, so callers need no null check.
        return getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
    }

    @Override
    public boolean isSessionValid() {
        return true;
    }

    @Override
    public int getMenuId() {
        return 0;
    }
}
