/*
 * Drives a paged product list for one collection section. setCollection maps the collection's
 * products to ProductItem rows and hands them to loadPages. loadPages builds a paging factory and
 * a LiveData of PagedList when none exists or it has no current source, and otherwise only
 * invalidates the existing source. Each delivered PagedList goes to the adapter and then to the
 * optional onLoaded callback, while pageCallback appends fetched pages to productItems and resyncs
 * product state. A header click sends the collection title and id in a bundle.
 */
package com.valnelio.retailakbase.collection;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.BundleCallback;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.model.sections.Collection;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.product.list.ProductListFragment;
import com.valnelio.retailakbase.home.section.paging.ItemMapper;
import com.valnelio.retailakbase.home.section.paging.PagedDataSourceFactory;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper.CellType;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper.Orientation;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.view.checkout.order_success.OrderSuccessCallback;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.ThemeColors;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CollectionViewModel extends ProductListFragment<Object> implements ItemMapper<Product, ProductItem> {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableBoolean flag = new ObservableBoolean(false);
    /**
     * Starts equal to pageSize; nothing in this class changes it afterwards.
     */
    public int maxItems;
    public PagedItemAdapter<ProductItem> adapter;
    public View.OnClickListener clickListener;

    private Collection collection;
    private final int pageSize;
    private final RetailRepository dataSourceFactory;
    private final LifecycleOwner lifecycleOwner2;
    private final AppSettingsResolver settings;
    /**
     * Created lazily by loadPages and kept, so later loads invalidate the existing source instead
     * of building a new pipeline.
     */
    private PagedDataSourceFactory<Product, ProductItem> pagedListAdapter;
    private final OrderSuccessCallback onLoaded;

    public CollectionViewModel(Class beanClass, int pageSize, Collection collection, boolean showAll,
                               BundleCallback bundleCallback, OrderSuccessCallback onResult,
                               Orientation orientation, CellType cellType, int spanCount,
                               RetailRepository dataSourceFactory, LifecycleOwner lifecycleOwner,
                               AppSettingsResolver settings, ThemeColors themeManager) {
        super(beanClass);
        this.themeManager = themeManager;
        this.settings = settings;
        this.dataSourceFactory = dataSourceFactory;
        this.lifecycleOwner2 = lifecycleOwner;
        this.onLoaded = onResult;
        this.pageSize = pageSize;
        this.maxItems = pageSize;
        this.flag.set(showAll);
        // Clicks open the collection screen only when a bundle callback was given; with null they
        // do nothing.
        clickListener = (view) -> onItemClicked(bundleCallback, view);


        // These inherited fields must be set before setCollection: map passes orientation,
        // cellType and themeManager into each ProductItem, and loadPages checks orientation.
        this.orientation = orientation;
        this.cellType = cellType;
        this.spanCount = spanCount;

        // The adapter must exist before setCollection, because loaded lists and pageCallback both
        // use it.
        adapter = new PagedItemAdapter<>(this);
        setCollection(collection);
    }

    private void loadPages(ArrayList<ProductItem> items) {
        // The items passed in are used only when the pipeline is built; the invalidate branch
        // ignores them and relies on the factory to supply a fresh data source.
        if (pagedListAdapter == null
                || pagedListAdapter.getSourceLiveData().getValue() == null) {
            pagedListAdapter = new PagedDataSourceFactory<>(pageSize,
                    dataSourceFactory, Product.class, items,
                    Objects.equals(orientation, Orientation.ORIENTATION_HORIZONTAL),
                    this, pageCallback);


            // Pages hold home_section_size items, and the first load asks for half of that by
            // integer division, so a size of 10 gives 5 and a size of 9 gives 4. Placeholders are
            // off.
            LiveData<PagedList<ProductItem>> currentList = new LivePagedListBuilder<>(pagedListAdapter,
                    new PagedList.Config.Builder()
                            .setEnablePlaceholders(false)
                            .setInitialLoadSizeHint(BaseApplication.getIntegerResource(R.integer.home_section_size) / 2)
                            .setPageSize(BaseApplication.getIntegerResource(R.integer.home_section_size))
                            .build()).build();

            // Observed through the stored lifecycle owner, so deliveries follow that owner's
            // lifecycle.
            currentList.observe(lifecycleOwner2, this::onPageListLoaded);
        } else {
            pagedListAdapter.getSourceLiveData().getValue().invalidate();
        }
    }

    private void onPageListLoaded(PagedList pagedList) {
        adapter.submitList(pagedList);
        // onLoaded runs after every submitted list, not only the first one.
        if (onLoaded != null) {
            onLoaded.execute();
        }
    }

    private final ResultCallback<List<ProductItem>> pageCallback = new ResultCallback<List<ProductItem>>() {
        @Override
        public void onSuccess(List<ProductItem> list) {
            // A null or empty page adds nothing, but the adapter is still refreshed and product
            // states are still resynced.
            if (!AppUtils.isListEmpty(list)) {
                productItems.addAll(list);
            }
            adapter.notifyDataSetChanged();

            syncProductStates();

        }

        @Override
        public void onError(ApiError error) {

        }
    };

    private void onItemClicked(BundleCallback bundleCallback, View view) {
        if (bundleCallback != null) {
            openCollectionScreen(bundleCallback);
        }
    }

    private void openCollectionScreen(BundleCallback bundleCallback) {
        Bundle bundle = new Bundle();
        // The product list reads the title and the collection id under these keys.
        bundle.putString(app.strings.StringDecryptor.decrypt(-64484946737320L), collection.getTitle());
        // Reads the collection stored by the latest setCollection call, so a click after a rebind
        // sends the new id.
        bundle.putString(app.strings.StringDecryptor.decrypt(-64600910854312L), collection.getId());
        bundleCallback.onBundle(bundle);
    }

    @Override
    protected void loadProducts() {
    }

    public void reload() {
        // Reloading goes through the base class's initialize, not through loadPages.
        initialize();
    }

    public void setCollection(Collection collection) {
        this.collection = collection;
        // Callers must pass a non-null collection, because its title and products are read
        // directly.
        title.set(collection.getTitle());

        loadPages(map(collection.getProducts()));
    }

    @Override
    public ArrayList<ProductItem> map(List<Product> list) {

        ArrayList<ProductItem> items = new ArrayList<>();
        // A null or empty product list maps to an empty list, which loadPages still receives.
        if (!AppUtils.isListEmpty(list)) {
            for (Product product : list) {
                items.add(new ProductItem(product, orientation, cellType,
                        settings, themeManager));
            }
        }
        return items;
    }

    @Override
    protected ProductItem getProductItem(int position) {
        ProductItem productItem = null;
        // Rows come from productItems, which only pageCallback fills, not from map. NO_POSITION or
        // an index at or past the size returns null.
        if (position != RecyclerView.NO_POSITION && position < productItems.size()) {
            productItem = productItems.get(position);
        }
        return productItem;
    }
}
