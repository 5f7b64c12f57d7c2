/*
 * Runs a paged, horizontally or vertically laid-out list of brands in a home section. The
 * constructor maps the first page of brands to item view models and gives them to a
 * PagedDataSourceFactory; LivePagedListBuilder then emits paged lists that submitPagedList hands
 * to adapter2 for as long as lifecycleOwner is active. Loaded pages come back through
 * dataCallback, which appends them to the brands list; clicks from BrandItemListener look up the
 * tapped brand by adapter position in that list and send its id and title to the caller's
 * BundleCallback.
 */
package com.valnelio.retailakbase.home.section;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.listener.BundleCallback;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.HomeViewTypes;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.brand.BrandItemViewModel;
import com.valnelio.retailakbase.home.section.paging.ItemMapper;
import com.valnelio.retailakbase.home.section.paging.PagedDataSourceFactory;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.view.checkout.order_success.OrderSuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class BrandsSectionViewModel extends HomeSection implements ItemMapper<Brand, BrandItemViewModel> {


    /**
     * Filled only by dataCallback; onBrandClicked indexes into it, so a click position has to be
     * within what has been appended so far.
     */
    protected ArrayList<BrandItemViewModel> brands = new ArrayList<>();

    public PagedItemAdapter<BrandItemViewModel> adapter2;

    private final RetailRepository repository;
    private final LifecycleOwner lifecycleOwner;
    private PagedDataSourceFactory<Brand, BrandItemViewModel> dataSourceFactory;
    /**
     * May be null; when set it is notified each time a paged list is submitted.
     */
    private final OrderSuccessCallback onLoadedListener;
    private final ResultCallback<List<BrandItemViewModel>> dataCallback = new ResultCallback<List<BrandItemViewModel>>() {
        @Override
        public void onSuccess(List<BrandItemViewModel> homeSections) {
            // Null or empty pages append nothing, but the adapter is still told to refresh.
            if (!AppUtils.isListEmpty(homeSections))
                brands.addAll(homeSections);
            adapter2.notifyDataSetChanged();
        }

        @Override
        public void onError(ApiError error) {

        }
    };

    public BrandsSectionViewModel(int viewType, List<Brand> list, BundleCallback listener,
                                  View.OnClickListener headerListener,
                                  RetailRepository repository,
                                  LifecycleOwner lifecycleOwner,
                                  AppSettingsResolver settings, ThemeColors themeColors) {
        this(viewType, list, listener, headerListener, null, repository,
                lifecycleOwner, settings, themeColors);
    }

    public BrandsSectionViewModel(int viewType, List<Brand> list, BundleCallback listener,
                                  View.OnClickListener headerListener,
                                  OrderSuccessCallback callback,
                                  RetailRepository repository,
                                  LifecycleOwner lifecycleOwner,
                                  AppSettingsResolver settings, ThemeColors themeColors) {
        super(viewType, HomeViewTypes.brands, headerListener, settings, themeColors);
        this.repository = repository;
        this.lifecycleOwner = lifecycleOwner;
        this.onLoadedListener = callback;
        BrandItemListener brandItemListener = new BrandItemListener(this, listener);
        new ItemAdapter<>(brands, brandItemListener);
        adapter2 = new PagedItemAdapter<>(brandItemListener);

        // map runs after super has set orientation, cellType and themeColors, which each item view
        // model reads.
        loadBrands(map(list));
    }

    private void loadBrands(ArrayList<BrandItemViewModel> brands) {
        // With a live source already built, invalidating it makes the paging library create a
        // fresh source from the same factory; from the constructor the factory is still null, so
        // the else branch runs.
        if (dataSourceFactory != null && dataSourceFactory.getSourceLiveData().getValue() != null){
            dataSourceFactory.getSourceLiveData().getValue().invalidate();
        } else{
            dataSourceFactory = new PagedDataSourceFactory<>(viewType, repository,
                    Brand.class, brands, horizontal, this, dataCallback);
            LivePagedListBuilder<Integer, BrandItemViewModel> pagedListBuilder =
                    new LivePagedListBuilder<>(dataSourceFactory, new PagedList.Config.Builder()
                            .setEnablePlaceholders(false)
                            .setInitialLoadSizeHint(
                                    (BaseApplication.getIntegerResource(R.integer.home_section_size) / 2))
                            .setPageSize(BaseApplication.getIntegerResource(R.integer.home_section_size)).build());

            // Observing ties delivery to lifecycleOwner, so paged lists only arrive while that
            // owner is active.
            pagedListBuilder.build()
                    .observe(lifecycleOwner, this::submitPagedList);
        }
    }

    private void submitPagedList(PagedList pagedList){
        adapter2.submitList(pagedList);
        if (onLoadedListener != null) onLoadedListener.execute();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_brands_layout;
    }

    @Override
    public ArrayList<BrandItemViewModel> map(List<Brand> list) {
        ArrayList<BrandItemViewModel> brands = new ArrayList<>();

        if (!AppUtils.isListEmpty(list)) {
            for (Brand b : list) {
                brands.add(new BrandItemViewModel(b, orientation, cellType, themeColors));
            }
        }

        return brands;
    }

    public void onItemClick(BundleCallback listener, int position, int viewType) {
        this.onBrandClicked(listener, position, viewType);
    }

    private void onBrandClicked(BundleCallback listener, int position, int viewType) {
        // Without a listener a click is ignored and no bundle is built.
        if (listener == null) return;

        Bundle b = new Bundle();
        b.putString(app.strings.StringDecryptor.decrypt(-64721169938600L), brands.get(position).getBrand().getId());
        b.putString(app.strings.StringDecryptor.decrypt(-64484946737320L), brands.get(position).getBrand().getTitle());
        listener.onBundle(b);
    }
}
