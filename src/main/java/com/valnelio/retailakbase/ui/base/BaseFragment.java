/*
 * Base for screens that use data binding: each subclass supplies a content layout and a view model
 * class, and gets a view model wired to itself as navigator, plus optional wrapping of the content
 * in a shared frame with main, loading and empty stubs. The lifecycle is onAttach (captures the
 * host activity), then onCreate (creates the view model), then onCreateView (inflates and, for a
 * standalone host, wraps content and starts observing state), then onViewCreated (binds and
 * initializes the view model). FragmentHost calls either go to a toolbar page model created when
 * the empty stub inflates, or go to the host activity.
 */
package com.valnelio.retailakbase.ui.base;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.Retryable;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.databinding.StatusBinding;
import com.valnelio.retailakbase.databinding.EmptyStateBinding;
import com.valnelio.retailakbase.databinding.FragmentLayoutBinding;
import com.valnelio.retailakbase.data.helpers.LifecycleComponent;
import com.valnelio.retailakbase.widgets.EmptyViewModel;
import com.valnelio.retailakbase.toolbar.ToolbarListener;
import com.valnelio.retailakbase.toolbar.ToolbarViewModel;
import com.valnelio.retailakbase.binding.AppLog;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.viewmodel.ViewModelFactory;
import com.valnelio.retailakbase.observable.TrackerState;
import com.valnelio.retailakbase.ui.base.dialog.autoship.AutoshipViewModel;
import com.valnelio.retailakbase.ui.base.dialog.bundle.BundleViewModel;
import com.valnelio.retailakbase.ui.base.dialog.feedback.FeedbackRequest;
import com.valnelio.retailakbase.ui.base.dialog.DialogActionListener;
import com.valnelio.retailakbase.ui.base.dialog.action.ActionRequest;
import com.valnelio.retailakbase.ui.base.listener.ItemActionListener;

import app.strings.StringDecryptor;

import java.util.Calendar;
import java.util.Date;

/**
 * Base extensible fragment class
 */

@BindingMethods({
        // Lets binding layouts set app:srcCompat on an ImageView, which is applied through
        // setImageDrawable.
        @BindingMethod(type = ImageView.class,
                attribute = "srcCompat",
                method = "setImageDrawable")})
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment
        implements FragmentHost {
    // Set only in onAttach when the context is a BaseBindingActivity; almost every method
    // dereferences it, so the fragment must be attached to such an activity before its view is
    // created.
    private BaseBindingActivity host;
    // The subclass content binding, created in inflateContent and bound to the view model in
    // onViewCreated.
    private T binding;
    private V viewModel;
    // At most one of these three wrapper bindings is set, chosen in inflateContent; all stay null
    // when the host is not standalone.
    private FragmentLayoutBinding defaultLayout = null;
    private FragmentLayoutBinding collapsedLayout = null;
    private FragmentLayoutBinding curvyLayout = null;
    // Created only when the empty stub inflates; while it is non-null and usesPageModel holds,
    // several FragmentHost calls are handled by it instead of the host activity.
    private ToolbarViewModel pageModel = null;

    static {
        StringDecryptor.decrypt(-48211315652776L);
    }

    // Content layout inflated into the content binding.
    @LayoutRes
    public abstract int getLayoutRes();

    // Class passed to ViewModelProvider to obtain the fragment's view model.
    protected abstract Class<V> getViewModelClass();

    // Runs at the end of initViewModel during onCreate, after router, navigator and lifecycle
    // owner are set and before any view exists.
    protected abstract void onViewModelReady(V viewModel);

    // Receives getArguments(), which is null when no arguments were set; runs after the view model
    // exists.
    public void onArgumentsReady(Bundle args) {}

    // When true, the empty stub is inflated to host the page model, and the status bar falls back
    // to the toolbar colour resource.
    protected boolean usesPageModel() {
        return true;
    }

    protected boolean isCurvyLayout() {
        return false;
    }

    // When true, setupContent also observes network status and progress state on the main and
    // loading stubs.
    public boolean shouldObserveLoading() {
        return false;
    }

    public boolean shouldShowBackButton() {
        return false;
    }

    // Data-binding variable that receives the view model in onViewCreated.
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    public BaseBindingActivity getHostActivity() {
        return host;
    }

    public T getBinding() {
        return binding;
    }

    public V getViewModel() {
        return viewModel;
    }

    // A null stub means the proxy has already inflated it, in which case no observer is added;
    // otherwise a true network status shows the empty view and hides content and loading.
    private void observeMainState() {
        ViewStub mainStub = getMainStub().getViewStub();
        ViewStub loadingStub = getLoadingStub().getViewStub();

        if (mainStub == null) {
            return;
        }

        getViewModel().getNetworkStatus().observe(getViewLifecycleOwner(),
                isVisible -> updateEmptyVisibility(mainStub, loadingStub, (Boolean) isVisible));
    }

    // Shows the shimmer loading view while the progress state is true, hiding main and content
    // views.
    private void observeLoadingState() {
        ViewStub loadingStub = getLoadingStub().getViewStub();

        if (loadingStub == null) {
            return;
        }

        // Registered before observing so that the first VISIBLE call, which inflates the stub,
        // binds the loading layout.
        getLoadingStub().setOnInflateListener(this::bindLoadingView);
        getViewModel().getProgressState().observe(getViewLifecycleOwner(), isVisible -> updateLoadingVisibility(loadingStub,
                (Boolean) isVisible));
    }

    // Dialog events carry a TrackerState that switches between the content and an empty-state view
    // driven by the state's tracker.
    private void observeResourceState() {
        ViewStub mainStub = getMainStub().getViewStub();
        ViewStub loadingStub = getLoadingStub().getViewStub();

        if (mainStub == null) {
            return;
        }
        viewModel.getDialogEvents().observe(getViewLifecycleOwner(),
                state -> bindResourceState(mainStub, loadingStub, (TrackerState) state));
    }

    // An enabled state shows the main stub bound to the tracker and hides loading and content; a
    // disabled state shows content and hides the main stub.
    private void bindResourceState(ViewStub mainStub, ViewStub loadingStub, TrackerState state) {
        if (state.isEnabled()) {
            if (getMainStub().isInflated()) {
                EmptyStateBinding binding = DataBindingUtil.bind(getMainStub().getRoot());
                if (binding != null) {
                    binding.setViewModel(state.getTracker());
                }
            } else {
                // The stub is not yet inflated, so the tracker is bound when setVisibility below
                // triggers inflation.
                getMainStub().setOnInflateListener((viewStub, inflated) -> {
                    EmptyStateBinding binding = DataBindingUtil.bind(inflated);
                    if (binding != null) {
                        binding.setViewModel(state.getTracker());
                    }
                });
            }
            // The first VISIBLE call on a ViewStub inflates it; later calls reach the inflated
            // view, so the stub captured before inflation still controls it.
            mainStub.setVisibility(View.VISIBLE);

            if (loadingStub != null) {
                loadingStub.setVisibility(View.GONE);
            }
            getContentView().setVisibility(View.GONE);
        } else {
            mainStub.setVisibility(View.GONE);
            getContentView().setVisibility(View.VISIBLE);
        }
    }

    // Binds the loading layout to the live progress state, the column count (6 by default) and the
    // shimmer row layout.
    private void bindLoadingView(ViewStub viewStub, View inflated) {
        StatusBinding binding = DataBindingUtil.bind(inflated);

        if (binding != null) {
            binding.setEnabled(getViewModel().getProgressState());
            binding.setFirstValue(getColumnCount());
            binding.setSecondValue(getShimmerLayoutRes());
        }
    }

    // Binds the default empty state from createEmptyState when the main stub inflates for a
    // network-status change.
    private void bindEmptyView(ViewStub viewStub, View inflated) {
        EmptyStateBinding binding =
                DataBindingUtil.bind(inflated);
        if (binding != null) {
            binding.setViewModel(createEmptyState());
        }
    }

    // The provider is owned by this fragment, so repeated calls within its scope return the same
    // view model instance; the factory is keyed by the activity class. Needs host set by onAttach
    // for the router.
    private void initViewModel(Class<V> viewModelClass) {
        this.viewModel = new ViewModelProvider(this, new ViewModelFactory(requireActivity().getClass())).get(viewModelClass);
        this.viewModel.setRouter(((BaseApplication) getHostActivity().getApplication()).getAppComponent());
        this.viewModel.setNavigator(this);
        this.viewModel.setLifecycleOwner(this);
        onViewModelReady(this.viewModel);
    }

    /////////////////////////////////////////////////////////////////////////
    //   OVERRIDEN METHODS OF SUPERCLASS
    /////////////////////////////////////////////////////////////////////////

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result after the fragment's own handling so the view model can react to it.
        getViewModel().onActivityResult(requestCode, resultCode, data);
    }

    //Store attacher in context
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a BaseBindingActivity context becomes the host; host.onLoad is called as the
        // fragment attaches.
        if (context instanceof BaseBindingActivity) {
            this.host = (BaseBindingActivity) context;
            host.onLoad();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model is created before arguments are handed over, so onArgumentsReady may use
        // getViewModel.
        super.onCreate(savedInstanceState);

        //initialize the view model
        initViewModel(getViewModelClass());

        //Process arguments as necessary
        onArgumentsReady(getArguments());
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs the view model from onCreate, because the wrapper background colour is read from
        // it.
        View v = inflateContent(inflater, container);

        // Logs the concrete fragment class name at debug level.
        AppLog.getInstance().logDebug(StringDecryptor.decrypt(-47438221539496L), getClass().getName());

        //Set up the toolbar, state stubs and their observers
        if (getHostActivity().isStandalone()) {
            // The state stubs exist only in the wrapper layouts, which inflateContent builds only
            // for a standalone host.
            setupContent();
        }

        return v;
    }

    @Override
    public void onDestroy() {
        getViewModel().onPause();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewModel().onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getViewModel().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        applyStatusBar();
        getViewModel().onFragmentShown();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        applyStatusBar();
        getViewModel().onFragmentHidden();
    }

    @Override
    public void onStop() {
        getViewModel().onConfigChanged();
        super.onStop();
    }

    ////////////////////////////////////////////////////////////////////////
    //   IMPLEMENTED METHODS OF INTERFACES/ABSTRACT BASE CLASS
    ////////////////////////////////////////////////////////////////////////

    /**
     * Called just after the view is created and the arguments plus intial values are available
     *
     * @param view               The view being created
     * @param savedInstanceState Previous saved state
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding is done here rather than in onCreateView so the view model is attached to a
        // fully created view; executePendingBindings applies the values at once instead of on the
        // next frame.
        binding.setVariable(getBindingVariableId(), viewModel);
        binding.executePendingBindings();

        // The first time data is needed, the page model and view model are initialized with
        // restore state set; when data was already loaded, initialize is skipped.
        if (!getViewModel().isDataLoaded()) {
            if (usesPageModel() && pageModel != null) {
                pageModel.initialize();
            }
            getViewModel().setRestoreState(true);
            getViewModel().initialize();
        } else {
            getViewModel().onDetach();
        }
    }

    @Override
    public Bundle getExtras2() {
        // Falls back to the host activity's extras when the fragment has no arguments.
        return getArguments() != null ? getArguments() : getHostActivity().getExtras2();
    }

    @Override
    public void refresh() {
        getHostActivity().refresh();
    }

    @Override
    public boolean isReachable() {
        return BaseApplication.isDynamicSettingApp() && BaseApplication.getInstance().isMenuNavigation();
    }

    @Override
    public boolean isConnected() {
        return BaseApplication.isDynamicSettingApp() && BaseApplication.getInstance().isMenuNavigation();
    }

    @Override
    public void setBusy(boolean busy) {
        // Routing pattern used by many methods here: with an active page model the call ends at
        // the page model and returns early, otherwise the host activity handles it.
        if (usesPageModel() && pageModel != null) {
            pageModel.showFilter.set(busy);
            return;
        }
        getHostActivity().setBusy(busy);
    }

    @Override
    public void setTitle(String title) {
        getHostActivity().setTitle(title);
    }

    @Override
    public void showMessage(String message) {
        getHostActivity().showMessage(message);
    }

    @Override
    public void showTwoButtonDialog(@DrawableRes int firstText,
                                    Retryable firstAction,
                                    @DrawableRes int secondText,
                                    Retryable secondAction) {
        if (usesPageModel() && pageModel != null) {
            pageModel.showTwoButtonDialog(firstText, firstAction, secondText, secondAction);
            return;
        }
        getHostActivity().showTwoButtonDialog(firstText, firstAction, secondText, secondAction);
    }

    @Override
    public void showDialog(String title, String message,
                           String positiveLabel, String negativeLabel,
                           DialogActionListener actionConsumer, String tag) {
        getHostActivity().showDialog(title, message, positiveLabel, negativeLabel, actionConsumer, tag);
    }

    @Override
    public void showNotice(String title, String message) {
        getHostActivity().showNotice(title, message);
    }

    @Override
    public void putInt(String key, int value) {
        this.getHostActivity().putInt(key, value);
    }

    @Override
    public void setFieldError(String error, Retryable retryable) {
        if (usesPageModel() && pageModel != null) {
            pageModel.showMessageWithAction(error, retryable);
            return;
        }
        getHostActivity().setFieldError(error, retryable);
    }

    @Override
    public void setSubtitle(String title, String subtitle) {
        getHostActivity().setSubtitle(title, subtitle);
    }

    @Override
    public void showBanner(String url, boolean canClose, boolean isFeature, boolean autoDisplay) {
        if (usesPageModel() && pageModel != null) {
            pageModel.openUrl(url, isFeature, canClose, autoDisplay);
            return;
        }
        getHostActivity().showBanner(url, canClose, isFeature, autoDisplay);
    }

    @Override
    public void showHint(String url) {
        if (usesPageModel() && pageModel != null) {
            pageModel.openLink(url);
            return;
        }
        getHostActivity().showHint(url);
    }

    @Override
    public int getThemeId() {
        return getHostActivity().getThemeId();
    }

    @Override
    public void showAction(ActionRequest request, String tag) {
        getHostActivity().showAction(request, tag);
    }

    @Override
    public void showFeedback(FeedbackRequest request, String tag) {
        getHostActivity().showFeedback(request, tag);
    }

    @Override
    public boolean canNavigateBack() {
        // Returns false whenever a page model is active; otherwise the host activity decides.
        return (!usesPageModel() || pageModel == null) && getHostActivity().canNavigateBack();
    }

    @Override
    public void finish() {
        // A standalone host pops its fragment back stack instead of finishing the whole activity.
        if (getHostActivity().isStandalone()) {
            getHostActivity().popBackStack2();
        } else {
            getHostActivity().finish();
        }
    }

    @Override
    public void goBack() {
        getHostActivity().onBackPressed();
    }

    @Override
    public void startScreen(Class<? extends BaseBindingActivity> activityClass, Bundle args) {
        getHostActivity().startScreen(activityClass, args);
    }

    @Override
    public void openActivity(Class<? extends BaseBindingActivity> activityClass, Bundle args) {
        getHostActivity().openActivity(activityClass, args);
    }

    @Override
    public void openModal(Class<? extends BaseBindingActivity> activityClass, Bundle args) {
        getHostActivity().openModal(activityClass, args);
    }

    @Override
    public void setResultAndFinish(int resultCode, Bundle args) {
        getHostActivity().setResultAndFinish(resultCode, args);
    }

    @Override
    public void navigateTo(@IdRes int fragmentId, Bundle args) {
        getHostActivity().navigateTo(fragmentId, args);
    }

    @Override
    public void launchForResult(Class<? extends BaseBindingActivity> activityClass, int requestCode, Bundle args) {
        // Builds an explicit intent for the activity class; args is optional and the result comes
        // back through onActivityResult of this fragment.
        Intent intent = new Intent(getHostActivity(), activityClass);
        if (args != null) {
            intent.putExtras(args);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void openForResult(@IdRes int destinationId, int requestCode, Bundle args) {
        getHostActivity().openForResult(destinationId, requestCode, args);
    }

    @Override
    public void deliverResult(int requestCode, int resultCode, Bundle result) {
        getHostActivity().deliverResult(requestCode, resultCode, result);
    }

    @Override
    public boolean hasPermission(String permission) {
        return getHostActivity().hasPermission(permission);
    }

    @Override
    public int getMenuId() {
        // 0 is returned as the menu id.
        return 0;
    }

    @Override
    public String getVersionName() {
        return getHostActivity().getVersionName();
    }

    @Override
    public int getStatusBarColor() {
        return getHostActivity().getStatusBarColor();
    }

    // Picks the empty stub of whichever wrapper layout inflateContent built; only valid for a
    // standalone host, since all wrappers are null otherwise.
    protected ViewStubProxy getEmptyStub() {
        return isCurvyLayout() ? curvyLayout.emptyStub :
                isCollapsedToolbar() ? collapsedLayout.emptyStub : defaultLayout.emptyStub;
    }

    /**
     * Inflates the content and, for standalone hosts, wraps it in the base fragment layout
     *
     * @param inflater  The layout inflater
     * @param container The container
     * @return A view with the given inflater
     */
    private View inflateContent(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Standalone hosts get the content wrapped in one of three frames: curvy if isCurvyLayout,
        // else collapsed if isCollapsedToolbar, else the default frame.
        if (getHostActivity().isStandalone()) {
            // Sets the process-wide default binding component to one tied to this fragment's
            // lifecycle, so it applies to bindings inflated from here on.
            DataBindingUtil.setDefaultComponent(new LifecycleComponent(getLifecycle()));
            // Inflated without a parent because it is added to the wrapper's content container by
            // hand.
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), null, false);
            if (isCurvyLayout()) {
                curvyLayout = DataBindingUtil.inflate(inflater,
                        R.layout.base_layout_fragment_curvy, container, false);
                // Background colour comes from the view model's app settings for the main
                // background.
                curvyLayout.contentContainer.setBackgroundColor(getViewModel().getColorValue(SettingKey.MAIN_BACKGROUND_COLOR));
                curvyLayout.contentContainer.addView(binding.getRoot());

                curvyLayout.executePendingBindings();

                return curvyLayout.getRoot();
            } else if (isCollapsedToolbar()) {
                collapsedLayout = DataBindingUtil.inflate(inflater,
                        R.layout.base_layout_fragment_collapsed, container, false);
                collapsedLayout.contentContainer.setBackgroundColor(getViewModel().getColorValue(SettingKey.MAIN_BACKGROUND_COLOR));
                collapsedLayout.contentContainer.addView(binding.getRoot());

                collapsedLayout.executePendingBindings();

                return collapsedLayout.getRoot();
            }

            defaultLayout = DataBindingUtil.inflate(inflater, R.layout.base_layout_fragment,
                    container, false);
            defaultLayout.contentContainer.setBackgroundColor(getViewModel().getColorValue(SettingKey.MAIN_BACKGROUND_COLOR));

            defaultLayout.contentContainer.addView(binding.getRoot());

            defaultLayout.executePendingBindings();

            return defaultLayout.getRoot();
        }

        // Non-standalone hosts use the bare content layout, with no stubs or state observers.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    /**
     * Returns the content view depending on the layout to be used
     *
     * @return view to be shown
     */
    protected View getContentView() {
        // Uses the same selection order as inflateContent, so it always returns the container of
        // the frame that was actually built.
        return isCurvyLayout() ? curvyLayout.contentContainer :
                isCollapsedToolbar() ? collapsedLayout.contentContainer : defaultLayout.contentContainer;
    }

    /**
     * Returns the main stub which could be inflated either with an error/empty view or on errors
     *
     * @return a stub proxy
     */
    protected ViewStubProxy getMainStub() {
        // Holds the empty or error view shown by network status and tracker state changes.
        return isCurvyLayout() ? curvyLayout.mainStub :
                isCollapsedToolbar() ? collapsedLayout.mainStub : defaultLayout.mainStub;
    }

    // Holds the shimmer placeholder shown while loading.
    protected ViewStubProxy getLoadingStub() {
        return isCurvyLayout() ? curvyLayout.loadingStub :
                isCollapsedToolbar() ? collapsedLayout.loadingStub : defaultLayout.loadingStub;
    }

    // Row layout repeated in the loading view.
    protected int getShimmerLayoutRes() {
        return R.layout.shimmer_category_layout;
    }

    // Default empty view: empty-list icon, "oops" title and default text; override for
    // screen-specific text.
    protected EmptyViewModel createEmptyState() {
        return new EmptyViewModel(R.drawable.ic_empty_list, R.string.oops, R.string.empty_default_txt);
    }

    // Defaults to the fragment's simple class name.
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    // Colours the status bar and picks light or dark icons to contrast with it, then notifies the
    // view model.
    protected void applyStatusBar() {
        int statusBarColor;
        // The light status bar flag exists only from API 23 (M); below that the bar is left as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // only dark icons will be applied in light system UI mode
            if (AppSettingsResolver.isDynamicSettingsEnabled()) {
                // With dynamic settings the toolbar colour from app settings is used; otherwise
                // the colour resource chosen by getStatusBarColorRes.
                statusBarColor = getViewModel().getColorValue(SettingKey.APP_TOOLBAR_COLOR);
            } else {
                statusBarColor = AppUtils.getColorCompat(getStatusBarColorRes());
            }
            boolean isDarkStyle = AppUtils.isColorDark(statusBarColor);
            final Window window = requireActivity().getWindow();
            final View decorView = window.getDecorView();
            // A light background gets dark icons by setting the light flag; OR and AND-NOT keep
            // all other system UI flags intact.
            if (!isDarkStyle) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.setStatusBarColor(statusBarColor);
        }
        getViewModel().onFragmentHidden();
    }

    protected int getStatusBarColorRes() {
        // Pages without a page model use a separate no-toolbar colour.
        return usesPageModel() ? R.color.colorStatusBar : R.color.colorStatusBarNoToolbar;
    }

    @Override
    public boolean isGestureNavigationEnabled(Context context) {
        // From KitKat a secure integer setting is read, nonzero meaning enabled and a missing
        // setting meaning disabled; earlier versions treat any non-empty value of a secure string
        // setting as enabled.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                int value = android.provider.Settings.Secure.getInt(context.getContentResolver(),
                        StringDecryptor.decrypt(-47511235983528L));
                return value != 0;
            } catch (android.provider.Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String im = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    StringDecryptor.decrypt(-47571365525672L));
            return !TextUtils.isEmpty(im);
        }
    }

    private void bindPageModel(ViewStub viewStub, View inflated) {
        // The page model is created only now, so the routing methods keep using the host activity
        // until the empty stub has inflated.
        pageModel = createPageModel();
        ViewDataBinding dataBinding = DataBindingUtil.bind(inflated);
        if (dataBinding != null) {
            dataBinding.setVariable(BR.viewModel, pageModel);
        }
    }

    private ToolbarViewModel createPageModel() {
        // Scoped to this fragment, so the same toolbar view model is returned for the fragment's
        // lifetime; it gets this fragment as navigator.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this,
                new ViewModelFactory(getHostActivity().getClass()));
        ToolbarViewModel model = viewModelProvider.get(ToolbarViewModel.class);
        model.setRouter(((BaseApplication) getHostActivity().getApplication()).getAppComponent());
        model.setNavigator(this);
        // A no-op listener, so the toolbar model has a non-null model to call.
        model.setModel((ToolbarListener) () -> {
        });
        model.setLifecycleOwner(this);
        return model;
    }

    protected boolean isCollapsedToolbar() {
        // Read from a boolean resource, so the value can vary by device configuration.
        return getResources().getBoolean(R.bool.is_large_title_toolbar);
    }

    // Order matters: inflating the empty stub creates the page model before the state observers
    // are attached.
    private void setupContent() {
        if (usesPageModel()) {
            inflateEmptyStub();
        }
        if (shouldObserveLoading()) {
            observeMainState();
            observeLoadingState();
        }
        observeResourceState();
    }

    protected int getColumnCount() {
        // Passed to the loading binding as its first value.
        return 6;
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        if (usesPageModel() && pageModel != null) {
            pageModel.showCart.set(isVisible);
            return;
        }
        getHostActivity().setProgressVisible(isVisible);
    }

    @Override
    public void setToolbarColor(@ColorRes int color) {
        if (usesPageModel() && pageModel != null) {
            pageModel.setActionColor(color);
            return;
        }
        getHostActivity().setToolbarColor(color);
    }

    @Override
    public void dismissDialog(String message) {
        getHostActivity().dismissDialog(message);
    }

    @Override
    public void showColoredMessage(String message, @ColorRes int textColor) {
        if (usesPageModel() && pageModel != null) {
            pageModel.setToolbarColor(message, textColor);
            return;
        }
        getHostActivity().showColoredMessage(message, textColor);
    }

    protected void trackEvent(View itemView, String position, String menuItem, String menuText) {
        getHostActivity().showTapTarget(itemView, position, menuItem, menuText);
    }

    // Same visibility rules as bindResourceState, but the main stub is bound to the default empty
    // state.
    private void updateEmptyVisibility(ViewStub mainStub, ViewStub loadingStub, Boolean isVisible) {
        if (isVisible) {
            if (getMainStub().isInflated()) {
                EmptyStateBinding binding = DataBindingUtil.bind(getMainStub().getRoot());
                if (binding != null) {
                    binding.setViewModel(createEmptyState());
                }
            } else {
                // Not yet inflated, so the empty state is bound when the VISIBLE call below
                // inflates it.
                getMainStub().setOnInflateListener(this::bindEmptyView);
            }
            mainStub.setVisibility(View.VISIBLE);

            if (loadingStub != null) {
                loadingStub.setVisibility(View.GONE);
            }
            getContentView().setVisibility(View.GONE);
        } else {
            mainStub.setVisibility(View.GONE);
            getContentView().setVisibility(View.VISIBLE);
        }
    }

    private void inflateEmptyStub() {
        // Null means the stub was already inflated, so the page model is not created a second
        // time.
        ViewStub emptyStub = getEmptyStub().getViewStub();
        if (emptyStub == null) {
            return;
        }
        // The listener must be in place before inflate so the page model is created and bound to
        // the inflated view.
        getEmptyStub().setOnInflateListener(this::bindPageModel);
        emptyStub.inflate();
    }

    private void updateLoadingVisibility(ViewStub loadingStub, Boolean isVisible) {
        if (isVisible) {
            loadingStub.setVisibility(View.VISIBLE);
            // Once inflated, the main stub's root is hidden; before inflation the stub itself is
            // hidden, so it is not inflated by accident.
            if (getMainStub().isInflated()) {
                getMainStub().getRoot().setVisibility(View.GONE);
            } else if (getMainStub().getViewStub() != null) {
                getMainStub().getViewStub().setVisibility(View.GONE);
            }
            getContentView().setVisibility(View.GONE);
        } else {
            loadingStub.setVisibility(View.GONE);
            getContentView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStatus(String errorMessage) {
        getHostActivity().showStatus(errorMessage);
    }

    @Override
    public <NA, VM extends BaseViewModel<NA>> VM createViewModel(Class<VM> vmClass) {
        // Unlike the fragment's own view model, the factory here is keyed by the fragment class,
        // and the model is initialized before being returned.
        VM vm = new ViewModelProvider(this, new ViewModelFactory(getClass())).
                get(vmClass);
        vm.setNavigator(this);
        vm.setLifecycleOwner(this);
        vm.initialize();
        return vm;
    }

    @Override
    public void showLoadingMessage(String message) {
        getHostActivity().showLoadingMessage(message);
    }

    @Override
    public boolean isLocked() {
        // Reports locked whenever a page model is active, otherwise asks the host activity.
        return (usesPageModel() && pageModel != null) || getHostActivity().isLocked();
    }

    @Override
    public boolean isSessionValid() {
        return getHostActivity().isSessionValid();
    }

    @Override
    public String getToolbarTitle() {
        return getHostActivity().getToolbarTitle();
    }

    @Override
    public void composeEmail(String[] recipients) {
        getHostActivity().composeEmail(recipients);
    }

    @Override
    public void showDatePicker(DatePickerDialog.OnDateSetListener setListener, Calendar selectedDate) {
        getHostActivity().showDatePicker(setListener, selectedDate);
    }

    @Override
    public void showDateRangePicker(DatePickerDialog.OnDateSetListener setListener, Calendar selectedDate, Date minDate, Date maxDate) {
        getHostActivity().showDateRangePicker(setListener, selectedDate, minDate, maxDate);
    }

    @Override
    public void showInfo(AutoshipViewModel model, String tag) {
        getHostActivity().showInfo(model, tag);
    }

    @Override
    public void showChoices(BundleViewModel viewModel, String tag) {
        getHostActivity().showChoices(viewModel, tag);
    }

    @Override
    public <BVM extends BaseViewModel<ItemActionListener>> BottomSheetDialog showBottomSheet(@LayoutRes int layout,
                                                                                             BVM viewModel,
                                                                                             Retryable onShow,
                                                                                             Retryable onHide,
                                                                                             ViewEventListener listener) {
        return getHostActivity().showBottomSheet(layout, viewModel, onShow, onHide, listener);
    }

    @Override
    public void askPermissions(String[] permissions, int requestCode) {
        // Runtime permission requests exist only from API 23; below it nothing is requested and no
        // result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void showWarning(String title, String message) {
        getHostActivity().showWarning(title, message);
    }
}
