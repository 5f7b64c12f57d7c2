/*
 * Hosts the basket screen as an activity with BasketCartViewModel, passes itself to the view model
 * through setModel and implements BasketCallback. After creation it inflates the loading and
 * search stubs. It logs a cart view before back navigation and hides the keyboard after a
 * successful promo submit or a points submit. The refresh, toggle and reload callbacks do nothing
 * here.
 */
package com.valnelio.retailakbase.ui.view.basket;

import android.os.Bundle;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.databinding.BasketFragmentBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;
import com.valnelio.retailakbase.widgets.EmptyViewModel;

public class BasketActivity extends BaseBindingActivity<BasketFragmentBinding, BasketCartViewModel> implements BasketCallback {
    /**
     * getViewStub returns null once the stub has been inflated, and isInflated is checked as well,
     * so repeated calls inflate at most once.
     */
    private void inflateLoadingView() {
        ViewStub stub = getBinding().loadingStub.getViewStub();
        if (stub != null && !getBinding().loadingStub.isInflated())
            stub.inflate();
    }

    private void onEmptyButtonClick() {
        getViewModel().onEmptyViewClick();
    }

    @Override
    protected EmptyViewModel createEmptyState() {
        return new EmptyViewModel(
                R.drawable.ic_empty_basket,
                R.string.empty_basket_title,
                R.string.empty_basket_Desc,
                R.string.empty_basket_btn, this::onEmptyButtonClick);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isSplitLayout() {
        return true;
    }

    @Override
    public int getShimmerLayout() {
        return R.layout.shimmer_basket_layout;
    }

    @Override
    protected void bindViewModel(BasketCartViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.basket_layout;
    }

    @Override
    protected Class<BasketCartViewModel> getViewModelClass() {
        return BasketCartViewModel.class;
    }

    @Override
    public boolean canNavigateBack() {
        // Back navigation follows the enable_basket_search boolean resource rather than a fixed
        // value.
        return AppSettingsResolver.getBoolRes(R.bool.enable_basket_search);
    }

    /**
     * This is also a BasketCallback method, so it can be called again after onCreate. The same
     * checks make later calls do nothing.
     */
    @Override
    public void inflateSearchView() {
        ViewStub stub = getBinding().searchStub.getViewStub();
        if (stub != null && !getBinding().searchStub.isInflated())
            stub.inflate();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.basket);
    }

    @Override
    public void onBackPressed() {
        // Logs before super.onBackPressed, which may finish the activity.
        getViewModel().logCartView();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both stubs are reached through getBinding, so they are inflated only after the base
        // onCreate has run.
        inflateLoadingView();
        inflateSearchView();
    }

    @Override
    public void onCartRefreshed() {

    }

    @Override
    public void onSearchToggled(boolean show) {

    }

    @Override
    public void setPromoSubmitted(boolean submitted) {
        // Only a true value hides the keyboard. With false the keyboard stays open.
        if (submitted) {
            AppUtils.hideKeyboard(this);
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public void onPointsSubmitted() {
        AppUtils.hideKeyboard(this);
    }
}
