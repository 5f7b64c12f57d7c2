/*
 * Product details screen whose layout is split into view stubs, inflated only when the view model
 * asks. Four stubs are inflated in onCreate. The others inflate through show methods, the favorite
 * update, keyboard control and variant binding. getViewModel2 lazily builds a second view model of
 * an application-chosen class and wires it to this activity. Nearly every stub method first checks
 * whether getViewStub returned null and then whether the stub is already inflated, so repeat calls
 * do nothing.
 */
package com.valnelio.retailakbase.ui.view.product_details;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.ViewModelProvider;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.databinding.ProductListBinding;
import com.valnelio.retailakbase.databinding.ViewDataBindingBase3;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;
import com.valnelio.retailakbase.viewmodel.ViewModelFactory;
import com.valnelio.retailakbase.variant.selector.VariantListViewModel;

/**
 * details activity layout
 * views are inflated on demand
 */
public class ProductDetailsActivity extends BaseBindingActivity<ViewDataBindingBase3, ProductDetailsViewModel2> implements ProductDetailsView {
    /**
     * Created at most once, inside getViewModel2, and then returned from the cache.
     */
    ProductDetailsViewModel viewModel2;

    /**
     * Uses a ViewModelProvider scoped to this activity, so the same class gives back the same
     * instance. The result is wired as this activity's navigator, model, lifecycle owner and
     * app-component router before it is returned.
     */
    private <T extends ProductDetailsViewModel> T createViewModel2(Class<T> cls) {
        T vm = new ViewModelProvider(this, new ViewModelFactory(getClass())).get(cls);
        vm.setNavigator(this);
        vm.setModel(this);
        vm.setLifecycleOwner(this);
        vm.setRouter(((BaseApplication) getApplication()).getAppComponent());
        return vm;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These four stubs are inflated up front in this order; the other stubs wait for the view
        // model's show calls.
        inflateStub3();

        inflateStub2();

        inflateFavoriteStub();

        inflateStub1();
    }

    private void inflateFavoriteStub() {
        ViewStub viewStub = getBinding().favoriteStub.getViewStub();
        if (viewStub == null) return;
        if (!getBinding().favoriteStub.isInflated())
            viewStub.inflate();
    }

    @Override
    public void showAddedToBasketMessage() {
        getViewModel().showSnackbar(getBinding().snackbarAnchor,
                getViewModel().getString(R.string.added_to_basket_success));
    }

    private void inflateStub1() {
        ViewStub viewStub = getBinding().stub1.getViewStub();
        if (viewStub == null) return;
        if (!getBinding().stub1.isInflated())
            viewStub.inflate();
    }

    private void inflateStub2() {
        ViewStub viewStub = getBinding().stub2.getViewStub();
        if (viewStub == null) return;
        if (!getBinding().stub2.isInflated())
            viewStub.inflate();
    }

    private void inflateStub3() {
        ViewStub viewStub = getBinding().stub3.getViewStub();
        if (viewStub == null) return;
        if (!getBinding().stub3.isInflated())
            viewStub.inflate();
    }

    @Override
    protected int getShimmerLayout() {
        return R.layout.shimmer_product_details_layout;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    protected boolean isLargeTitleToolbar() {
        return false;
    }

    @Override
    protected void bindViewModel(ProductDetailsViewModel2 presenter) {
        presenter.setModel(this);
    }

    @Override
    public boolean isSplitLayout() {
        return true;
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void showEmptyState() {
        ViewStub viewStub = getBinding().emptyStub.getViewStub();

        if (viewStub == null) return;
        if (!getBinding().emptyStub.isInflated())
            viewStub.inflate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_details_layout;
    }

    @Override
    public void updateFavoriteIcon() {

        if (!getBinding().stub2.isInflated())
            return;

        View fav_icon = getBinding().stub2.getBinding().getRoot().findViewById(R.id.iv_fav_fad);

        AppUtils.playPopAnimation(fav_icon);

    }


    @Override
    public ProductDetailsViewModel getViewModel2() {

        ViewStub viewStub = getBinding().viewModelStub.getViewStub();
        if (viewStub != null && !getBinding().viewModelStub.isInflated()) {
            viewStub.inflate();

            if (viewModel2 == null)
                viewModel2 = createViewModel2(((BaseApplication) getApplication()).getProductDetailsClass());
        }

        ViewStub viewStubSecondary = getBinding().secondaryStub.getViewStub();
        if (viewStubSecondary == null) return viewModel2;
        if (!getBinding().secondaryStub.isInflated()) {
            viewStubSecondary.inflate();
        }

        return viewModel2;
    }

    @Override
    protected Class<ProductDetailsViewModel2> getViewModelClass() {
        return ProductDetailsViewModel2.class;
    }

    @Override
    public void showReviewsStub() {
        ViewStub viewStub = getBinding().reviewsStub.getViewStub();

        if (viewStub == null) return;
        if (!getBinding().reviewsStub.isInflated())
            viewStub.inflate();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showRatingStub() {
        ViewStub viewStub = getBinding().ratingStub.getViewStub();

        if (viewStub == null) return;
        if (!getBinding().ratingStub.isInflated())
            viewStub.inflate();
    }

    @Override
    public void setKeyboardVisible(boolean visible) {
        EditText inputText = getBinding().searchInput.editText;

        if (!visible) {
            getContext();
            AppUtils.hideKeyboardForView(ProductDetailsActivity.this, inputText);
            inputText.clearFocus();
        } else {
            inputText.requestFocus();
            getContext();
            AppUtils.showKeyboard(ProductDetailsActivity.this, inputText);
        }

    }

    @Override
    public void bindVariantPanel(VariantListViewModel variantViewModel2) {
        try {

            ViewStub viewStub = getBinding().variantPanelStub.getViewStub();
            if (viewStub == null) return;
            if (!getBinding().variantPanelStub.isInflated()) {
                viewStub.setOnInflateListener((stub, inflated) -> {
                    ProductListBinding binding = DataBindingUtil.bind(inflated);
                    if (binding == null) return;
                    binding.setVariantViewModel(variantViewModel2);
                });
                viewStub.inflate();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRecommendations() {
        ViewStub viewStub = getBinding().recommendationsStub.getViewStub();
        if (viewStub == null) return;
        if (!getBinding().recommendationsStub.isInflated())
            viewStub.inflate();
    }


    @Override
    public void showSimilarProducts() {
        ViewStub viewStub = getBinding().similarStub.getViewStub();
        if (viewStub == null) return;
        if (!getBinding().similarStub.isInflated())
            viewStub.inflate();
    }

    @Override
    public void showExpandableVariants() {
        inflateStub(getBinding().productFoodVariantsView);
    }

    @Override
    public void showToppings() {
        inflateStub(getBinding().productToppingsView);
    }

    @Override
    public void showAttributes() {
        inflateStub(getBinding().detailsInfoLayout);
    }

    /**
     * Shared form of the inflate-once check. ViewStubProxy drops its stub after inflation, so
     * getViewStub returns null then, and the isInflated check covers the other case.
     */
    private void inflateStub(ViewStubProxy stubProxy) {
        ViewStub viewStub = stubProxy.getViewStub();
        if (viewStub == null) return;
        if (!stubProxy.isInflated())
            viewStub.inflate();
    }


}
