/*
 * Drives the home screen. It turns the server's home response into a list of section view models,
 * feeds them to a plain adapter and to a paged adapter, and sends taps inside those sections to
 * other screens through navigateWithBundle. Loading always goes through reloadHome and
 * loadPagedList. Those either build the paging pipeline around HomeDataSourceFactory or invalidate
 * the current source. Every success and error path clears both the loading overlay and the
 * swipe-refresh flag. The items field is handed to the ItemAdapter in initAdapters and is only
 * ever cleared and refilled, never reassigned.
 */
package com.valnelio.retailakbase.ui.view.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.model.BaseHomeResponse;
import com.valnelio.retailakbase.data.model.Concern;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.HomeViewTypes;
import com.valnelio.retailakbase.data.model.Popup;
import com.valnelio.retailakbase.data.model.sections.Ad;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.data.model.sections.Collection;
import com.valnelio.retailakbase.data.model.sections.Slider;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.home.section.AdsSectionViewModel;
import com.valnelio.retailakbase.home.section.BrandsSectionViewModel;
import com.valnelio.retailakbase.home.section.CategoriesSectionViewModel;
import com.valnelio.retailakbase.home.section.CollectionsSectionViewModel;
import com.valnelio.retailakbase.home.section.ConcernsSectionViewModel;
import com.valnelio.retailakbase.home.section.EmbeddedHtmlViewModel;
import com.valnelio.retailakbase.home.section.HomeSection;
import com.valnelio.retailakbase.home.section.SliderSection;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.DropDownAdapter;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.base.dialog.choice.ChoiceListener;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the result callback for the unpaged home response and as its own HomeDataMapper. It is
 * also passed as this, together with pagedCallback, to HomeDataSourceFactory.
 */
public class HomeViewModel extends BaseViewModel<HomeView> implements ResultCallback<List<BaseHomeResponse>>, HomeDataMapper {
    public ItemAdapter<HomeSection> adapter;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Search starts enabled or disabled from a resource flag; the field is not changed anywhere in
     * this class.
     */
    public ObservableBoolean searchEnabled = new ObservableBoolean(BaseApplication.getBooleanResource(R.bool.enable_home_search));
    public ObservableBoolean loading =  new ObservableBoolean(false);
    public ObservableField<String> searchText = new ObservableField<>(StringDecryptor.decrypt(-61882196555944L));
    public ObservableBoolean servingAreaEnabled = new ObservableBoolean(false);
    public ObservableField<String> servingAreaText = new ObservableField<>(StringDecryptor.decrypt(-61886491523240L));
    /**
     * The paged adapter reports taps to HomeTabListener, while the plain adapter built in
     * initAdapters reports to HomeItemListener.
     */
    public PagedItemAdapter<HomeSection> pagedAdapter = new PagedItemAdapter<>(HomeTabListener.INSTANCE);
    public ArrayList<HomeSection> items = new ArrayList<>();
    /**
     * Null until the first load. loadPagedList checks this factory's current source to decide
     * whether to rebuild or invalidate.
     */
    protected HomeDataSourceFactory dataSource;
    /**
     * Receives each page of mapped sections from the paged source. Pages are appended because
     * loadPagedList clears items before loading starts. With pages of 10 and then 5 sections,
     * postMessage gets 10 and then 15.
     */
    private final ResultCallback<List<HomeSection>> pagedCallback = new ResultCallback<List<HomeSection>>() {
        // Retrying goes through reloadHome, so items is cleared and loading restarts from the
        // first page.
        private void retry(){
            reloadHome();
        }
        @Override
        public void onSuccess(List<HomeSection> data) {
            hideLoading();
            loading.set(false);
            // An empty page adds nothing, but the current count is still posted.
            if (!AppUtils.isListEmpty(data))
                items.addAll(data);
            postMessage(items.size());
        }

        @Override
        public void onError(ApiError apiError) {
            hideLoading();
            loading.set(false);
            showNetworkError(apiError.getErrorCode(), apiError.getErrorMessage(), ()-> retry());
        }
    };


    /**
     * initAdapters runs here, so adapter, searchAdapter and refreshListener exist before any view
     * binds to them.
     */
    public HomeViewModel(Class<HomeView> tClass) {
        super(tClass);
        initAdapters();
    }

    public static void handleItemClick(int position, int id) {
    }

    public static void handleTabClick(int position, int id) {
    }

    private void onCategoryAllClick(View view) {
        navigateWithBundle(ScreenRoute.HOME_CATEGORY_ALL, null);
    }

    private void onBrandItemClick(Bundle bundle) {
        navigateWithBundle(ScreenRoute.HOME_BRAND_ITEM, bundle);
    }

    /**
     * When the brand-category filter flag is on, the bundle carries the categories of the current
     * categories section. Without that section, or with an empty list, the brand list opens with
     * an empty bundle.
     */
    private void onBrandAllClick(View view) {
        Bundle bundle = new Bundle();
        if (isFeatureEnabled(R.bool.enable_filter_brand_category)) {
            List<Category> categories = findCategories();
            if (!AppUtils.isListEmpty(categories))
                bundle.putSerializable(StringDecryptor.decrypt(-62238678841512L), (ArrayList<Category>) categories);
        }
        navigateWithBundle(ScreenRoute.HOME_BRAND_ALL, bundle);
    }

    /**
     * Concern taps share the brand item route; the concerns section's see-all opens the concerns
     * list.
     */
    private void onConcernItemClick(Bundle bundle) {
        navigateWithBundle(ScreenRoute.HOME_BRAND_ITEM, bundle);
    }

    private void onConcernAllClick(View view) {
        navigateWithBundle(ScreenRoute.HOME_CONCERNS_ALL, null);
    }

    /**
     * Logs a slider-click event whose parameters are the slider's id and link.
     */
    private void trackSliderClick(Slider slider) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put(StringDecryptor.decrypt(-62002455640232L), slider.getId());
        parameters.put(StringDecryptor.decrypt(-62015340542120L), slider.getLink());
        logEventWithParams(StringDecryptor.decrypt(-62036815378600L), parameters);
    }

    /**
     * Returns the categories of the first categories section in items, or null when items holds
     * none.
     */
    private ArrayList<Category> findCategories() {
        for (HomeSection section: items)
            if (section instanceof CategoriesSectionViewModel)
                return ((CategoriesSectionViewModel)section).getCategories();
        return null; // not found
    }

    /**
     * Clears items first, so pages arriving through pagedCallback start from an empty list. A new
     * factory and LivePagedListBuilder are built only when there is no factory yet or it holds no
     * current source. Otherwise the existing source is invalidated so the same pipeline reloads.
     * Placeholders are off, the first load asks for 10 items, and the page size comes from a
     * resource.
     */
    private void loadPagedList() {
        items.clear();
        if (dataSource == null || dataSource.getSourceLiveData().getValue() == null) {
            dataSource = new HomeDataSourceFactory(getDataManager(), this, pagedCallback);
            LiveData<PagedList<HomeSection>> pagedListLiveData = new LivePagedListBuilder<>(
                    dataSource,
                    new PagedList.Config.Builder()
                            .setEnablePlaceholders(false)
                            .setInitialLoadSizeHint(10)
                            .setPageSize(BaseApplication.getIntegerResource(R.integer.pagination_size))
                            .build())
                    .build();
            // The observer is tied to the lifecycle owner and is added only when a new pipeline is
            // built. Invalidation reuses this observer, which then receives the new list.
            pagedListLiveData.observe(getLifecycleOwner(), (@Nullable PagedList<HomeSection> sectionPagedList) -> submitPagedList(sectionPagedList));
        } else dataSource.getSourceLiveData().getValue().invalidate();
    }

    private void submitPagedList(PagedList<HomeSection> sectionPagedList) {
        pagedAdapter.submitList(sectionPagedList);
    }

    /**
     * Raises the swipe-refresh flag; whichever callback finishes the load lowers it again.
     */
    private void onRefresh() {
        loading.set(true);
        reloadHome();
    }

    private void onCategoryItemClick(Bundle bundle) {
        navigateWithBundle(ScreenRoute.HOME_CATEGORY_ITEM, bundle);
    }

    private void onCollectionAllClick(View view) {
        navigateWithBundle(ScreenRoute.HOME_CATEGORY_ALL, null);
    }

    private void onCategoryItemClick2(Bundle bundle) {
        navigateWithBundle(ScreenRoute.HOME_CATEGORY_ITEM, bundle);
    }

    /**
     * An empty or null URL does nothing. A URL with the prefix checked below opens outside the
     * app. Any other URL opens the in-app ads screen with the URL in the bundle.
     */
    protected void onAdClick(Ad ad) {
        String url = ad.getUrl();
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith(StringDecryptor.decrypt(-62092649953448L))) {
            openExternal(url);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt(-62114124789928L), url);
            navigateWithBundle(ScreenRoute.HOME_ADS_ITEM, bundle);
        }
    }

    /**
     * An empty or null link does nothing and is not tracked. Otherwise the slider screen opens
     * first and the click is logged afterwards.
     */
    protected void onSliderClick(Slider slider) {
        String link = slider.getLink();
        if (TextUtils.isEmpty(link)) return;
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(-61933736163496L), link);
        navigateWithBundle(ScreenRoute.HOME_SLIDER_ITEM, bundle);
        trackSliderClick(slider);
    }

    /**
     * Replaces the whole section list with the mapped response and refreshes the plain adapter in
     * one step.
     */
    @Override
    public void onSuccess(List<BaseHomeResponse> data) {
        hideLoading();
        loading.set(false);
        items.clear();
        items.addAll(mapResponse(data));
        adapter.notifyDataSetChanged();
    }

    /**
     * Acts only when app settings, their body and a non-empty home page title all exist. The title
     * goes to openUrl together with the drawer, pending-request and session flags.
     */
    void showHomeTitle() {
        if (getDataManager().getAppSettings() != null && getDataManager().getAppSettings().getBody() != null && !AppUtils.isEmptyOrNullString(getDataManager().getAppSettings().getBody().getHomePageTitle())) {
            openUrl(getDataManager().getAppSettings().getBody().getHomePageTitle(),
                    hasDrawer(), hasPendingRequest(), isSessionActive());
        }
    }

    @Override
    public void initialize() {
        super.initialize();
        if (isFeatureEnabled(R.bool.isDynamicSettingApp)) showHomeTitle();
         loadServingAreaName();
        reloadHome();
        showPopup();
        logEvent(StringDecryptor.decrypt(-61890786490536L));
    }

    /**
     * Builds a fresh local list, which shadows the items field, so the field is not touched here.
     * Sections without data, unrecognised view types and collections without products are dropped.
     * For input [slider with data, collection with no products, brands], the result is
     * [SliderSection, BrandsSectionViewModel]. Empty input gives an empty list.
     */
    @Override
    public ArrayList<HomeSection> mapResponse(List<BaseHomeResponse> data) {
        ArrayList<HomeSection> items = new ArrayList<>();
        if (!AppUtils.isListEmpty(data)) {
            for (BaseHomeResponse section: data) {
                if (section.hasData()) {
                    HomeViewTypes type = section.getViewType();
                    if (type == HomeViewTypes.slider) {
                        items.add(new SliderSection(section.getId(), section.getDataValues(Slider.class), this::onSliderClick, getColorSet()));

                    } else if (type == HomeViewTypes.ads) {
                        items.add(new AdsSectionViewModel (
                                section.getId(), section.getDataValues(Ad.class), this::onAdClick, getColorSet()));
                    } else if (type == HomeViewTypes.embeddedHtml) {
                        items.add(new EmbeddedHtmlViewModel(section.getId(), section.getDataValue(String.class), getColorSet()));
                    } else if (type == HomeViewTypes.categories) {
                        items.add(new CategoriesSectionViewModel(section.getId(), section.getDataValues(Category.class),
                                this::onCategoryItemClick2,
                                this::onCategoryAllClick, getDataManager(), getLifecycleOwner(), getColorSet(), themeManager));
                    } else if (type == HomeViewTypes.brands) {
                        items.add(new BrandsSectionViewModel(section.getId(), section.getDataValues(Brand.class), this::onBrandItemClick,
                                this::onBrandAllClick, getDataManager(), getLifecycleOwner(), getColorSet(), themeManager));
                    } else if (type == HomeViewTypes.concern) {
                        items.add(new ConcernsSectionViewModel(section.getId(), section.getDataValues(Concern.class), this::onConcernItemClick,
                                this::onConcernAllClick, getColorSet()));
                    } else if (type == HomeViewTypes.collection) {
                        // A collection section is kept only when its product list is non-empty.
                        Collection collection = section.getDataValue(Collection.class);
                        if (!AppUtils.isListEmpty(collection.getProducts()))
                            items.add(new CollectionsSectionViewModel(getModelClass(),getRouter(), getNavigator(),
                                    getDataManager(), getLifecycleOwner(), section.getId(), collection,
                                    this::onCategoryItemClick, this::onCollectionAllClick, getColorSet(), themeManager));
                    }
                }
            }
        }
        return items;
    }

    /**
     * Retrying goes through reloadHome, as in the paged callback.
     */
    @Override
    public void onError(ApiError anError) {
        hideLoading();
        loading.set(false);
        showNetworkError(anError.getErrorCode(), anError.getErrorMessage(), this::reloadHome);
    }

    @Override
    public boolean validateSearchText(String value) {
        if (!super.validateSearchText(value)) return false;
        Bundle bundle = new Bundle();
        // Under the key the search screen reads its query from.
        bundle.putString(StringDecryptor.decrypt(-67448474171560L), value);
        AppUtils.hideKeyboard(getModel().getActivity());
        navigateWithBundle(ScreenRoute.HOME_SEARCH, bundle);
        searchText.set(StringDecryptor.decrypt(-62234383874216L));
        getModel().clearSearchText();
        return true;
    }

    public void openServingArea() {
         navigateWithBundle(ScreenRoute.HOME_SERVING_AREA, null);
    }

    /**
     * The loading overlay shown here is hidden by whichever callback ends the load.
     */
    protected void reloadHome() {
        showLoading();
         loadPagedList();
    }

    /**
     * Does nothing when the popup resource flag is off, when the fetched popup is null, or when
     * the fetch fails, since the error is ignored.
     */
    protected void showPopup(){
        if (!BaseApplication.getBooleanResource(R.bool.enable_home_popup)) return;
        getDataManager().fetchPopup(getLifecycleOwner(), new ResultCallback<Popup>() {
            @Override
            public void onSuccess(Popup popup) {
                if (popup != null) {
                    showChoiceDialog(popup.getImage(), popup.getTitle(), popup.getDescription(),
                            popup.getButton_title(), new ChoiceListener() {
                        @Override
                        public void onConfirm() {
                            // Both buttons call dismissChoiceDialog. Confirm also opens the popup link.
                            dismissChoiceDialog();
                            Bundle bundle = new Bundle();
                            // The popup's link is passed to the popup link screen under this key.
                            bundle.putString(StringDecryptor.decrypt(-61813477079208L),popup.getLink());
                            navigateWithBundle(ScreenRoute.POPUP_LINK_VIEW, bundle);
                        }

                        @Override
                        public void onCancel() {
                            dismissChoiceDialog();
                        }
                    });
                }
            }

            @Override
            public void onError(ApiError anError) { }
        });
    }

    /**
     * The enabled flag is set from the feature setting on every call. The selected district's name
     * shows at once. When the district has a non-zero parent id, all districts are fetched and the
     * parent's name is appended after a separator. For a district whose parentId is 5, the label
     * becomes name, separator and parent name once district 5 is found. With no match, or on
     * error, the label stays as just the name.
     */
    protected void loadServingAreaName() {
        servingAreaEnabled.set(isFeatureEnabled(R.bool.enable_home_serving_area));
        if (!servingAreaEnabled.get()) return;
        District currentDistrict = getDataManager().getSelectedDistrict();
        if (currentDistrict != null) {
            servingAreaText.set(currentDistrict.getName());
            if (currentDistrict.getParentId() != 0)
                getDataManager().fetchAllDistricts(getLifecycleOwner(), new ResultCallback<List<District>>() {
                        @Override
                        public void onSuccess(List<District> data) {
                            if (!AppUtils.isListEmpty(data))
                                for (District district: data)
                                    if (district.getId() == currentDistrict.getParentId()) {
                                        servingAreaText.set(currentDistrict.getName() + StringDecryptor.decrypt(-61800592177320L) + district.getName());
                                        break;
                                    }
                        }

                        @Override
                        public void onError(ApiError anError) { }
                });
        }
    }

    /**
     * The plain adapter shares the items list. The refresh listener routes swipe-to-refresh into
     * onRefresh.
     */
    protected void initAdapters() {
        adapter = new ItemAdapter<>(items, HomeItemListener.INSTANCE);
        searchAdapter = new DropDownAdapter(BaseApplication.getAppContext(), R.layout.search_suggestion_item_layout);
        refreshListener = ()-> onRefresh();
    }
}
