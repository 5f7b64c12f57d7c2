package com.valnelio.retailakbase.ui.view.product_details;

import androidx.annotation.CallSuper;
import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.stfalcon.imageviewer.a;

import kotlin.j.i;

public class ProductDetailsViewModel extends BaseViewModel<ProductDetailsView> {
    public ObservableField<String> sizeGuideUrl = new ObservableField<>("");

    public ProductDetailsViewModel(Class repositoryClazz) {
        super(repositoryClazz);
    }

    public void showSizeGuide() {
        // The viewer shows the single size guide URL, drawn with a corner radius of 0. It needs an
        // activity context from getModel.
        a.a_2 viewerBuilder = new a.a_2<String>(getModel().getContext(), i.b(sizeGuideUrl.get()), (imageView, url) -> BindingAdapters.setImageUrlWithRadius(imageView, url, 0));
        viewerBuilder.b(true);
        viewerBuilder.a(true);
        viewerBuilder.g(R.color.white);
        viewerBuilder.d();
    }


    /**
     * Overrides must call super, or sizeGuideUrl is never set.
     */
    @CallSuper
    public void setSizeGuideFrom(Product product) {
        // Only the first URL is kept. An empty list leaves the previous value in place.
        if (!AppUtils.isListEmpty(product.getSizeGuideUrl()))
            sizeGuideUrl.set(product.getSizeGuideUrl().get(0));
    }
}
