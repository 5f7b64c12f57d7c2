/*
 * Fragment form of the basket screen, sharing the activity's layout, view model, empty state and
 * BasketCallback behaviour. While its view exists, the host window resizes for the soft keyboard.
 * The previous input mode is restored when the view is destroyed. After the view is created it
 * inflates the loading and search stubs. Going back logs a cart view first, and keyboard hiding
 * works through the host activity.
 */
package com.valnelio.retailakbase.ui.view.basket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.databinding.BasketFragmentBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;
import com.valnelio.retailakbase.widgets.EmptyViewModel;

public class BasketFragment extends BaseFragment<BasketFragmentBinding, BasketCartViewModel> implements BasketCallback {
    /**
     * The host window's soft input mode before this fragment changed it. It is written in
     * onCreateView and restored in onDestroyView.
     */
    private int previousSoftInputMode;

    private void inflateLoadingView() {
        ViewStub stub = getBinding().loadingStub.getViewStub();
        if (stub != null && !getBinding().loadingStub.isInflated())
            stub.inflate();
    }

    private void onEmptyButtonClick() {
        getViewModel().onEmptyViewClick();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.basket_layout;
    }

    @Override
    protected Class<BasketCartViewModel> getViewModelClass() {
        return BasketCartViewModel.class;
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
    public boolean isLocked() {
        return false;
    }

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
    public int getShimmerLayoutRes() {
        return R.layout.shimmer_basket_layout;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Window window = requireActivity().getWindow();
        // Captured before switching, so onDestroyView can return the window to the mode the
        // activity had.
        previousSoftInputMode = window.getAttributes().softInputMode;
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so basket inputs stay visible
        // above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Restores the saved mode, so other screens in the same activity do not keep
        // ADJUST_RESIZE.
        requireActivity().getWindow().setSoftInputMode(previousSoftInputMode);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stubs are inflated here because the view and its binding exist by this point.
        inflateLoadingView();
        inflateSearchView();
    }

    @Override
    public void goBack() {
        // Logs before super.goBack leaves the screen.
        getViewModel().logCartView();
        super.goBack();
    }

    @Override
    public void onCartRefreshed() {

    }

    @Override
    public void onSearchToggled(boolean show) {

    }

    @Override
    public void setPromoSubmitted(boolean submitted) {
        if (submitted) {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            AppUtils.hideKeyboard(requireActivity());
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public void onPointsSubmitted() {
        AppUtils.hideKeyboard(requireActivity());
    }

    @Override
    protected void onViewModelReady(BasketCartViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public boolean shouldObserveLoading() {
        return true;
    }
}
