/*
 * Binds a product card to one ProductItem view model whose fields are read directly, and for six
 * of them observed. setViewModel sets bit 0x40 and requests a rebind. executeBindings then reads
 * the view model, registers a listener on each observable in slots 0 to 5, and pushes values into
 * the title, pack info, price, subtitle, product image, favourite icon and progress bar. When one
 * of those observables changes, onFieldChange turns its slot into a bit from 0x1 to 0x20, and the
 * next pass refreshes only the views that depend on it. Bit 0x80 forces a full rebind; 0x100 and
 * 0x200 are set during a pass to record the favourite branch.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;

public class ProductCardBinding extends ProductCardBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // cl_item_image, iv_fav_fad and separator are found by id into slots 8, 9 and 10; the
        // other views are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item_image, 8);
        sViewsWithIds.put(R.id.iv_fav_fad, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }

    /**
     * The progress bar from slot 3 is held here and not passed to the base constructor.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * Starts with all bits set so a binding counts as pending until invalidateAll replaces the
     * flags with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ProductCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: tagged views at indexes 0 to 7, plus the three id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves six observable-listener slots, one for each updateRegistration index 0 to
        // 5 used in executeBindings.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.itemImageContainer.setTag(null);
        this.favouriteIcon.setTag(null);
        this.productImage.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.packInfoView.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so setting only this bit recomputes
            // every value and redoes every registration.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 packInfo, 1 favourite, 2
        // imageUrl, 3 updatingFavourite, 4 subtitle, 5 price. Each handler sets bit 1 << slot, and
        // returning true makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onFavouriteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField or ObservableBoolean reports
        // when its value is set; any other id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFavouriteChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new view model, or null, sets 0x40, which is in every mask below, so every value is
     * recomputed and every observable slot is registered again.
     */
    public void setViewModel(@Nullable com.valnelio.retailakbase.product.item.ProductItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false; a wrong object type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.valnelio.retailakbase.product.item.ProductItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so changes arriving mid-pass are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. With a null viewModel every text is set to null and
        // every observable slot is registered with null.
        com.valnelio.retailakbase.product.item.ProductItem viewModel = this.viewModel;
        java.lang.String viewModelProductPackInfo = null;
        com.valnelio.retailakbase.data.model.product.ProductBase viewModelProduct = null;
        boolean productPackTypeIsEmpty = false;
        android.graphics.drawable.Drawable favouriteIconViewBinderAppBarFavouriteIcon = null;
        java.lang.String typefaceString = null;
        java.lang.String viewModelImageUrl = null;
        boolean visibleIfViewModelImageUrl = false;
        boolean viewModelFavouriteGet = false;
        boolean viewModelUpdatingFavouriteGet = false;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableBoolean viewModelFavourite = null;
        java.lang.String productPackType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPackInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl1 = null;
        java.lang.String viewModelPackInfoGet = null;
        androidx.databinding.ObservableBoolean viewModelUpdatingFavourite = null;
        java.lang.String packageTextViewBinderTitleBoldTypefaceString = null;
        java.lang.String productSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        // 0xff is the union of all input bits, so this block is skipped only when nothing relevant
        // is pending.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    // The slot is registered even when packInfo is null, which detaches any
                    // listener left from an earlier view model.
                    if (viewModel != null) {
                        // read viewModel.packInfo
                        viewModelPackInfo = viewModel.packInfo;
                    }
                    updateRegistration(0, viewModelPackInfo);

                if (viewModelPackInfo != null) {
                    // read viewModel.packInfo.get()
                    viewModelPackInfoGet = viewModelPackInfo.get();
                }
            }
            // The product comes from a plain getter and is not observed, so title and pack type
            // refresh only on setViewModel or a full rebind (mask 0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regularFont
                        // read viewModel.product
                        viewModelProduct = viewModel.getProduct();
                        // read viewModel.boldFont
                    }

                if (viewModelProduct != null) {
                    // read viewModel.product.title
                    viewModelProductPackInfo = viewModelProduct.getTitle();
                    // read viewModel.product.packType
                    productPackType = viewModelProduct.getPackType();
                }

                // read viewModel.product.packType.isEmpty()
                if (productPackType != null) {
                    // Example: packType "" gives true. A null product or packType leaves it false.
                    productPackTypeIsEmpty = productPackType.isEmpty();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favourite
                        viewModelFavourite = viewModel.favourite;
                    }
                    updateRegistration(1, viewModelFavourite);

                if (viewModelFavourite != null) {
                    // read viewModel.favourite.get()
                    viewModelFavouriteGet = viewModelFavourite.get();
                }
                // 0x200 records favourite true and 0x100 records false.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelFavouriteGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.favourite.get() ? @drawable/ic_favourite_on : @drawable/ic_favourite_off
                if ((dirtyFlags & 0xc2L) != 0) {
                    // Example: a null favourite observable leaves the value false and loads
                    // ic_favourite_off.
                    if (viewModelFavouriteGet) {
                        favouriteIconViewBinderAppBarFavouriteIcon = (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favouriteIcon.getContext(), R.drawable.ic_favourite_on));
                    } else {
                        favouriteIconViewBinderAppBarFavouriteIcon = (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favouriteIcon.getContext(), R.drawable.ic_favourite_off));
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl1 = viewModel.imageUrl;
                    }
                    updateRegistration(2, viewModelImageUrl1);

                if (viewModelImageUrl1 != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrl = viewModelImageUrl1.get();
                }

                // read viewModel.imageUrl.get().isEmpty()
                visibleIfViewModelImageUrl = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageUrl != null ? viewModelImageUrl.isEmpty() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updatingFavourite
                        viewModelUpdatingFavourite = viewModel.updatingFavourite;
                    }
                    updateRegistration(3, viewModelUpdatingFavourite);

                if (viewModelUpdatingFavourite != null) {
                    // read viewModel.updatingFavourite.get()
                    viewModelUpdatingFavouriteGet = viewModelUpdatingFavourite.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(4, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    productSubtitle = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(5, viewModelPrice);

                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
        }
        // One updatingFavourite value drives the favourite icon and the progress bar in the same
        // call pair.
        if ((dirtyFlags & 0xc8L) != 0) {
            com.valnelio.retailakbase.binding.BindingAdapters.setInvisibleIf(this.favouriteIcon, viewModelUpdatingFavouriteGet);
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.progressBar, viewModelUpdatingFavouriteGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.favouriteIcon.setImageDrawable(favouriteIconViewBinderAppBarFavouriteIcon);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Visibility and the URL come from the same read of imageUrl; the 0 is passed as the
            // radius argument.
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.productImage, visibleIfViewModelImageUrl);
            com.valnelio.retailakbase.binding.BindingAdapters.setImageUrlWithRadius(this.productImage, viewModelImageUrl, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Fonts, title and the pack-type state depend only on the view model object, so they
            // refresh under mask 0xc0 alone.
            com.valnelio.retailakbase.binding.BindingAdapters.setFontFromFile(this.titleView, packageTextViewBinderTitleBoldTypefaceString);
            // titleView shows the product's getTitle() value read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelProductPackInfo);
            com.valnelio.retailakbase.binding.BindingAdapters.setFontFromFile(this.packInfoView, typefaceString);
            // packInfoView's invisibility comes from the product's pack type, while its text below
            // comes from the packInfo observable.
            com.valnelio.retailakbase.binding.BindingAdapters.setInvisibleIf(this.packInfoView, productPackTypeIsEmpty);

            com.valnelio.retailakbase.binding.BindingAdapters.setFontFromFile(this.priceView, packageTextViewBinderTitleBoldTypefaceString);
            com.valnelio.retailakbase.binding.BindingAdapters.setFontFromFile(this.subtitleView, typefaceString);
        }
        // Each text below refreshes on its own observable bit, on a new view model, or on a full
        // rebind.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packInfoView, viewModelPackInfoGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelPriceGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, productSubtitle);
        }
    }

}
