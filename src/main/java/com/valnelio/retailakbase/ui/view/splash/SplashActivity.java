/*
 * Hosts the splash screen without a toolbar and passes each incoming intent to SplashViewModel,
 * both at creation and when one is re-delivered. It overrides setupViewModels to inflate the
 * layout with a lifecycle-aware binding component, bind the view model and initialize it. It also
 * serves as the view model's SplashListener, running posted actions on the UI thread.
 */
package com.valnelio.retailakbase.ui.view.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.SplashBinding;
import com.valnelio.retailakbase.data.helpers.LifecycleComponent;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class SplashActivity extends BaseBindingActivity<SplashBinding, SplashViewModel> implements SplashListener {

    @Override
    protected Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    protected void bindViewModel(SplashViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_layout;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    public void postToUiThread(Runnable action) {
        runOnUiThread(action);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 23 and up the window may draw past the screen bounds. The flag is set before
        // super.onCreate and before the intent is handled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        super.onCreate(savedInstanceState);
        getViewModel().handleIntent(getIntent());
    }

    @Override
    public boolean isSplitLayout() {
        return false;
    }

    @Override
    protected void setupViewModels() {
        // This is set before inflation so that bindings created by setContentView use this
        // lifecycle component. An existing view model is reused, and pending bindings run before
        // initialize.
        DataBindingUtil.setDefaultComponent(new LifecycleComponent(getLifecycle()));
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = viewModel != null ? viewModel : getViewModel();
        binding.setVariable(getBindingVariableId(), viewModel);
        binding.executePendingBindings();
        viewModel.initialize();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent. handleIntent then counts this
        // intent as one more finished step.
        setIntent(intent);
        getViewModel().handleIntent(intent);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isReachable() {
        return false;
    }
}
