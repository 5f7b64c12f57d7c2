/*
 * Base product details view model that handles the size guide image. setSizeGuideFrom stores the
 * product's first size-guide URL, and showSizeGuide opens it full screen in an image viewer, using
 * the model's context.
 */
package com.valnelio.retailakbase.ui.view.product_details;

import androidx.annotation.CallSuper;
import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.stfalcon.imageviewer.StfalconImageViewer;

import kotlin.collections.CollectionsKt;

public class ProductDetailsViewModel extends BaseViewModel<ProductDetailsView> {
    public ObservableField<String> sizeGuideUrl = new ObservableField<>("");

    public ProductDetailsViewModel(Class repositoryClazz) {
        super(repositoryClazz);
    }

    /**
     * Opens a one-image viewer with zoom, swipe-to-dismiss and a white background, drawing the
     * image with corner radius 0. It needs the model set, since it takes the context from
     * getModel().
     */
    public void showSizeGuide() {
        StfalconImageViewer.Builder<String> viewerBuilder = new StfalconImageViewer.Builder<>(getModel().getContext(), CollectionsKt.listOf(sizeGuideUrl.get()), (imageView, url) -> BindingAdapters.setImageUrlWithRadius(imageView, url, 0));
        viewerBuilder.allowZooming(true);
        viewerBuilder.allowSwipeToDismiss(true);
        viewerBuilder.withBackgroundColorResource(R.color.white);
        viewerBuilder.show();
    }


    /**
     * Only the first URL is kept. If the list is empty, the previous value stays, so an earlier
     * product's guide can remain. Subclasses must call super.
     */
    @CallSuper
    public void setSizeGuideFrom(Product product) {
        if (!AppUtils.isListEmpty(product.getSizeGuideUrl()))
            sizeGuideUrl.set(product.getSizeGuideUrl().get(0));
    }
}
