/*
 * Places a product collection on the home screen by wrapping a CollectionViewModel inside a home
 * section. The section's position is used as its view type, and the inherited layout settings
 * (see-all flag, orientation, cell type, span count, theme) are passed on to the collection, which
 * is wired to routing and the lifecycle and then reloaded straight away.
 */
package com.valnelio.retailakbase.home.section;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.listener.BundleCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.HomeViewTypes;
import com.valnelio.retailakbase.data.model.sections.Collection;
import com.valnelio.retailakbase.collection.CollectionViewModel;
import com.valnelio.retailakbase.ui.base.BaseNavigator;
import com.valnelio.retailakbase.ui.base.FragmentHost;
import com.valnelio.retailakbase.ui.view.checkout.order_success.OrderSuccessCallback;

public class CollectionsSectionViewModel extends HomeSection {

    public CollectionViewModel collectionSection;

    public CollectionsSectionViewModel(Class productApi, BaseNavigator router,
                                       FragmentHost navigator, RetailRepository repository,
                                       LifecycleOwner lifecycleOwner, int position, Collection collection,
                                       BundleCallback listener, View.OnClickListener headerListener,
                                       AppSettingsResolver settings, ThemeColors themeColors) {
        // Forwards with a null load callback, so no load notification is sent.
        this(productApi, router, navigator, repository, lifecycleOwner, position, collection,null, listener,
                headerListener, settings, themeColors);
    }

    public CollectionsSectionViewModel(Class productApi, BaseNavigator router,
                                       FragmentHost navigator, RetailRepository repository,
                                       LifecycleOwner lifecycleOwner, int position, Collection collection,
                                       OrderSuccessCallback callback, BundleCallback listener, View.OnClickListener headerListener,
                                       AppSettingsResolver settings, ThemeColors themeColors) {
        super(position, HomeViewTypes.collection, headerListener, settings, themeColors);
        // Runs after super so that the inherited settings read in bindCollection are already set.
        bindCollection(productApi, router, navigator, repository, lifecycleOwner, position,
                collection, callback, listener);
    }

    private void bindCollection(Class productApi, BaseNavigator router,
                                FragmentHost navigator, RetailRepository repository,
                                LifecycleOwner lifecycleOwner, int position, Collection collection,
                                OrderSuccessCallback callback, BundleCallback listener) {
        // seeAllEnabled is read once here, so later changes to it do not reach the collection.
        collectionSection = new CollectionViewModel(productApi, position, collection, seeAllEnabled.get(),
                listener, callback, orientation, cellType, spanCount, repository, lifecycleOwner, settings, themeColors);
        // The router, navigator and lifecycle owner are set before reload, so the reload starts
        // with them in place.
        collectionSection.setRouter(router);
        collectionSection.setNavigator(navigator);
        collectionSection.setLifecycleOwner(lifecycleOwner);
        collectionSection.reload();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_collections_layout;
    }
}
