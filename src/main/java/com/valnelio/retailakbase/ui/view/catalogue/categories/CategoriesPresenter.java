/*
 * Drives the catalogue screen: a paged list of categories on one side and the brands of the
 * selected category on the other. Category pages come from CategoryDataSourceFactory, which
 * reports each page to onSuccess here, so the items field copies every loaded page in order and
 * index lookups work against it. The first page auto-selects index 0, shows the header and fetches
 * its brands. Later taps arrive through CategoryClickListener and call selectItem. A brand tap
 * opens the category item screen with the brand and the selected category.
 */
package com.valnelio.retailakbase.ui.view.catalogue.categories;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.brand.BrandItemViewModel;
import com.valnelio.retailakbase.category.CategoryItemViewModel;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.strings.StringDecryptor;

public class CategoriesPresenter extends BaseViewModel<CategoriesView> implements ViewEventListener,
        ResultCallback<List<CategoryItemViewModel>> {

    public ObservableBoolean loadingMore = new ObservableBoolean(false);
    /**
     * Holds the image of the currently selected category; it is replaced on every selection.
     */
    public ObservableField<String> imageUrl = new ObservableField<>(StringDecryptor.decrypt(-55920781949096L));
    /**
     * Filled by onSuccess as pages arrive; selectItem and onItemClick use positions in this list.
     */
    protected ArrayList<CategoryItemViewModel> items = new ArrayList<>();
    protected ArrayList<BrandItemViewModel> brandItems = new ArrayList<>();
    public int spanCount = 3;
    /**
     * Read once from the category-brands orientation setting and applied to every brand cell built
     * in loadBrands.
     */
    public LayoutTypeMapper.Orientation orientation = LayoutTypeMapper.orientationOf(getColorValue(SettingKey.CATEGORY_BRANDS_ORIENTATION));
    /**
     * Category taps go through a separate listener to onCategorySelected, so they never reach this
     * presenter's onItemClick, which handles brand taps only.
     */
    public PagedItemAdapter<CategoryItemViewModel> categoryAdapter = new PagedItemAdapter<>(new CategoryClickListener(this));
    /**
     * Backed directly by brandItems, so any change to that list needs a notifyDataSetChanged on
     * this adapter.
     */
    public ItemAdapter<BrandItemViewModel> brandAdapter = new ItemAdapter<>(brandItems, this);
    private CategoryDataSourceFactory dataSourceFactory;
    /**
     * -1 means no category is selected yet.
     */
    private int selectedIndex = -1;
    /**
     * Category id of the latest brand request; older responses are ignored.
     */
    private String brandRequestId;

    public CategoriesPresenter(Class screenClass) {
        super(screenClass);
    }

    @Override
    public void initialize() {
        super.initialize();
        logEvent(StringDecryptor.decrypt(-55925076916392L));
        loadCategories();
    }

    @Override
    public void bindView(View view, int position) {
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }

    /**
     * Brand rows exist only after loadBrands has run, and loadBrands runs only after selectedIndex
     * is set, so the selected category lookup has an index to use.
     */
    @Override
    public void onItemClick(int position, int viewId) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(-55993796393128L), brandItems.get(position).getBrand().getTitle());
        bundle.putSerializable(StringDecryptor.decrypt(-56045336000680L), brandItems.get(position).getBrand().getId());
        bundle.putSerializable(StringDecryptor.decrypt(-56083990706344L), items.get(selectedIndex).getCategory().getId());
        navigateWithBundle(ScreenRoute.CATEGORIES_ITEM, bundle);
    }

    /**
     * The loading indicator is cleared in onSuccess or onError once the first page answers.
     */
    protected void loadCategories() {
        showLoading();
        initPagedList();
    }

    @Override
    public void onSuccess(List<CategoryItemViewModel> items) {
        hideLoading();
        loadingMore.set(false);
        boolean first = this.items.size() == 0;

        if (!AppUtils.isListEmpty(items)) {
            this.items.addAll(items);
        }
        postMessage(this.items.size());
        //show first category data after the list is loaded for first time
        if (first && this.items.size() > 0) {
            selectedIndex = 0;
            imageUrl.set(this.items.get(0).getCategory().getImage());
            setItemSelected(0, true);
            getModel().showHeader();
            loadBrands(this.items.get(0).getCategory().getId());
        }

    }

    @Override
    public void onError(ApiError error) {
        hideLoading();
        showMessage(error.getErrorMessage());
        loadingMore.set(false);
    }


    /**
     * On a reload, invalidating the current source makes the paging library call the factory's
     * create again, which fetches page 1 from scratch. The builder and observer are set up only
     * once, the first time. Items are cleared first so that onSuccess treats the next page as the
     * first.
     */
    protected void initPagedList() {
        items.clear();
        if (dataSourceFactory != null && dataSourceFactory.getSourceLiveData().getValue() != null) {
            Objects.requireNonNull(dataSourceFactory.getSourceLiveData().getValue()).invalidate();
        } else {
            dataSourceFactory = new CategoryDataSourceFactory(getDataManager(), this);

            LivePagedListBuilder pagedListBuilder = new LivePagedListBuilder<Integer, CategoryItemViewModel>(dataSourceFactory,
                    new PagedList.Config.Builder()
                            .setEnablePlaceholders(false)
                            .setInitialLoadSizeHint(10)
                            .setPageSize(BaseApplication.getIntegerResource(R.integer.pagination_size))
                            .build());

            LiveData liveData = pagedListBuilder.build();
            liveData.observe(getLifecycleOwner(), list -> submitPagedList((PagedList<CategoryItemViewModel>) list));
        }
    }

    private void submitPagedList(PagedList<CategoryItemViewModel> items) {
        categoryAdapter.submitList(items);
    }

    public void onCategorySelected(int position, int viewId) {
        selectItem(position, viewId);
    }

    /**
     * Positions of -1 or beyond the loaded items are ignored. The old selection is cleared before
     * the new one is set, so only one row is ever marked selected.
     */
    private void selectItem(int position, int viewId) {
        if (position == -1 || position >= items.size())
            return;
        if (selectedIndex != -1)
            setItemSelected(selectedIndex, false);
        setItemSelected(position, true);
        selectedIndex = position;
        imageUrl.set(items.get(position).getCategory().getImage());
        loadBrands(items.get(selectedIndex).getCategory().getId());
    }

    /**
     * Also flags the neighbours: for index 2 in a list of 5, item 2 gets selected, item 1 gets
     * checked and item 3 gets enabled. At index 0 no previous item exists, and at the last index
     * no next item exists. The same call with false clears all three flags.
     */
    private void setItemSelected(int index, boolean selection) {
        items.get(index).selected.set(selection);
        if (index > 0)
            items.get(index - 1).checked.set(selection);
        if (index < items.size() - 1)
            items.get(index + 1).enabled.set(selection);
    }

    /**
     * Old brands are cleared and shown as gone at once. The id of this request is stored so that a
     * late response for an earlier category is dropped. For example, if the user taps A then B and
     * A's result arrives last, A differs from B and is ignored. hideLoading still runs for the
     * dropped response.
     */
    private void loadBrands(String id) {
        brandItems.clear();
        brandAdapter.notifyDataSetChanged();
        brandRequestId = id;
        getDataManager()
                .searchBrands(id, getLifecycleOwner(), new ResultCallback<List<Brand>>() {
                    @Override
                    public void onSuccess(List<Brand> dataList) {
                        hideLoading();
                        if (!Objects.equals(id, brandRequestId))
                            return;
                        brandItems.clear();
                        if (!AppUtils.isListEmpty(dataList)) {
                            for (Brand item : dataList) {
                                brandItems.add(new BrandItemViewModel(item, orientation, LayoutTypeMapper.CellType.CELL_TYPE_VIEW_1, themeManager));
                            }
                        }
                        brandAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiError error) {
                        hideLoading();
                        showMessage(error.getErrorMessage());
                    }
                });
    }
}
