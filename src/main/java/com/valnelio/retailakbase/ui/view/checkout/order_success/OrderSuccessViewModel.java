/*
 * Drives the order-success screen. It reads the placed order from the arguments to decide whether
 * order data exists and which gained-points message to show, and it also fetches home content.
 * Because this view model is its own ResultCallback, the fetch answers in onSuccess or onError.
 * onSuccess rebuilds the shared items list into section view models and refreshes the one adapter,
 * and those sections call back into this class's private handlers for item opens, "all" clicks and
 * redraws.
 */
package com.valnelio.retailakbase.ui.view.checkout.order_success;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.binding.AppLog;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.model.BaseHomeResponse;
import com.valnelio.retailakbase.data.model.HomeViewTypes;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.order.OrderSuccess;
import com.valnelio.retailakbase.data.model.sections.Ad;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.data.model.sections.Collection;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.home.section.AdsSectionViewModel;
import com.valnelio.retailakbase.home.section.BrandsSectionViewModel;
import com.valnelio.retailakbase.home.section.CategoriesSectionViewModel;
import com.valnelio.retailakbase.home.section.CollectionsSectionViewModel;
import com.valnelio.retailakbase.home.section.EmbeddedHtmlViewModel;
import com.valnelio.retailakbase.home.section.HomeSection;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public class OrderSuccessViewModel extends BaseViewModel<Object> implements ResultCallback<List<BaseHomeResponse>> {

    /**
     * Width fraction for the success image. It starts at 0.13 and is replaced in initialize by the
     * dimension string resource whenever that string parses as a float.
     */
    public ObservableFloat imageWidthPercent = new ObservableFloat(.13f);
    public ObservableBoolean hasOrderData = new ObservableBoolean(false);

    public ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Passed to the adapter below. Each onSuccess clears and refills this list, then calls
     * notifyDataSetChanged on the adapter.
     */
    public ArrayList<HomeSection> items = new ArrayList<>();
    public ItemAdapter<HomeSection> adapter = new ItemAdapter<>(items, null);
    public ObservableBoolean isLoggedIn = new ObservableBoolean(false);
    public ObservableField<String> gainedPointsMessage = new ObservableField<>(StringDecryptor.decrypt(-58781230168232L));

    public OrderSuccessViewModel(Class clazz) {
        super(clazz);
    }

    /**
     * The result arrives in onSuccess() or onError(), because this view model is the callback.
     */
    private void loadOrderData() {
        // The indicator is shown before the request so it covers the whole fetch, and onSuccess
        // and onError are the places that hide it.
        showLoading();
        getDataManager().fetchHomeContent(getLifecycleOwner(), this);
    }

    /**
     * These private handlers are passed as method references to the sections built in onSuccess.
     * Item opens forward the section's bundle to a detail route, "all" clicks open a list route
     * with no bundle, and refreshes redraw the whole adapter.
     */
    private void onCategoryItemOpened(Bundle bundle) {
        navigateWithBundle(ScreenRoute.HOME_CATEGORY_ITEM, bundle);
    }

    private void onCategoryAllClicked(View v) {
        navigateWithBundle(ScreenRoute.HOME_CATEGORY_ALL, null);
    }

    private void refreshCategories() {
        adapter.notifyDataSetChanged();
    }

    private void onBrandItemOpened(Bundle bundle) {
        navigateWithBundle(ScreenRoute.HOME_BRAND_ITEM, bundle);
    }

    private void onBrandAllClicked(View v) {
        navigateWithBundle(ScreenRoute.HOME_BRAND_ALL, null);
    }

    private void refreshBrands() {
        adapter.notifyDataSetChanged();
    }

    private void refreshCollection() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Collection items open the category item route, the same one categories use.
     */
    private void onCollectionItemClicked(Bundle bundle) {
        navigateWithBundle(ScreenRoute.HOME_CATEGORY_ITEM, bundle);
    }



    private void onCollectionAllClicked(View v) {
        navigateWithBundle(ScreenRoute.HOME_CATEGORY_ALL, null);
    }



    @Override
    public boolean shouldRetainState() {
        navigateBack();
        return false;
    }


    @Override
    public void initialize() {
        loadOrderData();
        super.initialize();
        // The width arrives as a string. A value that is not a valid float is logged at debug
        // level and leaves the 0.13 default in place.
        String widthPercent = AppUtils.getFormattedStringRes(R.string.dim_order_success_image_width_percent);
        try {
            imageWidthPercent.set(Float.parseFloat(widthPercent));
        } catch (Exception e) {
            AppLog.getInstance().logDebug(StringDecryptor.decrypt(-58785525135528L), e.getMessage());
        }
        OrderSuccess orderData = (OrderSuccess) getArguments().getSerializable(StringDecryptor.decrypt(-60366073100456L));

        isLoggedIn.set(getDataManager().isLoggedIn());
        // The earned-points text is used only when the payload exists and its gained points are
        // above zero. For example, 0 points with any refund days still yields the fixed default
        // message.
        gainedPointsMessage.set(orderData != null && orderData.getGainedPoints() > 0
                ? AppUtils.getFormattedStringRes(R.string.you_earned_points, orderData.getGainedPoints(), orderData.getDaysUntilRefund())
                : StringDecryptor.decrypt(-58918669121704L));

        // Counts as order data when the Order key written by the summary screen's showOrderSuccess
        // is present, even if it maps to null, or when the success payload was found.
        hasOrderData.set(getArguments().containsKey(StringDecryptor.decrypt(-60340303296680L)) || (orderData != null));
    }

    /**
     * Hides the loading indicator and shows the message.
     */
    @Override
    public void onError(ApiError error) {
        hideLoading();
        showMessage(error.getErrorMessage());
    }

    @Override
    public void onSuccess(List<BaseHomeResponse> baseHomeResponses) {
        // Both the base indicator and isLoading are cleared. The list is then rebuilt from
        // scratch, so a repeated response replaces the sections instead of appending them.
        hideLoading();
        isLoading.set(false);
        items.clear();
        // An empty response leaves the list empty, and the adapter is still notified at the end so
        // any old sections disappear.
        if (!AppUtils.isListEmpty(baseHomeResponses)) {
            for (BaseHomeResponse home : baseHomeResponses) {
                // Sections without data are skipped, and any view type not matched below is
                // dropped, so only ads, embedded HTML, categories, brands and collections appear.
                if(!home.hasData()) {
                    continue;
                }
                HomeViewTypes viewType = home.getViewType();
                if (viewType == HomeViewTypes.ads) {
                    items.add(new AdsSectionViewModel(home.getId(), home.getDataValues(Ad.class), null, getColorSet()));
                } else if (viewType == HomeViewTypes.embeddedHtml) {
                    items.add(new EmbeddedHtmlViewModel(home.getId(), home.getDataValue(String.class), getColorSet()));
                } else if (viewType == HomeViewTypes.categories) {
                    items.add(new CategoriesSectionViewModel(home.getId(), home.getDataValues(Category.class),
                        this::onCategoryItemOpened, this::onCategoryAllClicked, this::refreshCategories, getDataManager(), getLifecycleOwner(), getColorSet(), themeManager));
                }  else if (viewType == HomeViewTypes.brands) {
                    items.add(new BrandsSectionViewModel(home.getId(), home.getDataValues(Brand.class),
                            this::onBrandItemOpened, this::onBrandAllClicked, this::refreshBrands, getDataManager(), getLifecycleOwner(), getColorSet(),
                            themeManager));
                } else if (viewType == HomeViewTypes.collection) {
                    // Unlike the other sections, a collection takes a single value rather than a
                    // list, and it also receives the model class, router and navigator.
                    this.items.add(new CollectionsSectionViewModel(this.getModelClass(), this.getRouter(), this.getNavigator(), this.getDataManager(), this.getLifecycleOwner(), home.getId(), home.getDataValue(Collection.class), this::refreshCollection,
                             this::onCollectionItemClicked, this::onCollectionAllClicked, this.getColorSet(), this.themeManager));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Used by the activity, the fragment and shouldRetainState. It routes to the app's default
     * view instead of stepping back.
     */
    public void navigateBack() {
        navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
    }

    /**
     * Opens order details only when enable_success_order_details is on; otherwise it goes to the
     * default view. The order id comes from the Order argument first and from the success payload
     * only when the Order is null. If neither exists, the details route still opens with an empty
     * bundle.
     */
    public void openOrderDetails() {
        if (isFeatureEnabled(R.bool.enable_success_order_details)) {
            Bundle bundle = new Bundle();
            Order orderData = (Order) getArguments().getSerializable(StringDecryptor.decrypt(-60340303296680L));
            if (orderData != null) {
                bundle.putInt(StringDecryptor.decrypt(-58974503696552L), orderData.getOrderId());
            } else {
                OrderSuccess orderSuccess = (OrderSuccess) getArguments().getSerializable(StringDecryptor.decrypt(-60366073100456L));
                if (orderSuccess != null) {
                    bundle.putInt(StringDecryptor.decrypt(-59086172846248L), orderSuccess.getOrderId());
                }
            }
            navigateWithBundle(ScreenRoute.ORDER_SUCCESS_DETAILS, bundle);
        } else {
            navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
        }
    }

}
