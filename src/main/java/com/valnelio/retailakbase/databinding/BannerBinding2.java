/*
 * Binds a banner layout, a BannerViewPager and an ImageView under a ConstraintLayout root, to four
 * variables set through typed setters or setVariable. Each setter stores its value, ORs one bit
 * into dirtyFlags and requests a rebind. executeBindings later takes and clears the bits and
 * re-applies only the adapters whose bit, or the full-rebind bit 0x10, is set. No observables are
 * registered, so a change inside the slider list or a callback object is not seen until its setter
 * runs again.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.sections.Slider;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class BannerBinding2 extends BannerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit layout: 0x1 bannerStyle, 0x2 itemClickListener, 0x4 pageListener, 0x8 sliders, 0x10 full
     * rebind. The -1 start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public BannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views into an array (index 0 root, 1 pager, 2 image),
        // and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BannerViewPager) bindings[1]
                , (ImageView) bindings[2]
        );
        // A binding component must be supplied, because executeBindings reaches
        // mBindingComponent.getViewBindings() to bind the image click.
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);

        // Clears the tags that mapBindings used to find these views.
        this.bannerViewPager.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass applies all four adapters.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x10 alone matches every mask in executeBindings.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared zero observable slots, so there is never a field change to react
        // to.
        return false;
    }

    public void setPageListener(@Nullable BannerViewPager.OnPageClickListener PageListener) {
        this.pageListener = PageListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pageListener);
        super.requestRebind();
    }

    public void setSliders(@Nullable List<Slider> Sliders) {
        this.sliders = Sliders;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sliders);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable View.OnClickListener ItemClickListener) {
        this.itemClickListener = ItemClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    public void setBannerStyle(@Nullable androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback BannerStyle) {
        this.bannerStyle = BannerStyle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerStyle);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell this layout has no such variable. A
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.bannerStyle == variableId) {
            setBannerStyle((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) variable);
        } else if (BR.itemClickListener == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        } else if (BR.pageListener == variableId) {
            setPageListener((BannerViewPager.OnPageClickListener) variable);
        } else if (BR.sliders == variableId) {
            setSliders((List<Slider>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter called during binding marks
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback bannerStyle = this.bannerStyle;
        View.OnClickListener itemClickListener = this.itemClickListener;
        BannerViewPager.OnPageClickListener pageListener = this.pageListener;
        List<Slider> sliders = this.sliders;

        // Each mask is one variable's bit plus 0x10. Example: after setSliders alone the flags are
        // 0x8. Only 0x18 matches, while 0x14, 0x11 and 0x12 do not, so only the banner list is
        // reset.
        long dirtyFlagsOrInversebannerStylebannerStyle = (dirtyFlags & 0x11L);
        long dirtyFlagsOrInverseitemClickListeneritemClickListener = (dirtyFlags & 0x12L);

        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setBannerPageClickListener(this.bannerViewPager, pageListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setBannerList(this.bannerViewPager, sliders, true);
        }
        if ((dirtyFlagsOrInversebannerStylebannerStyle) != 0) {
            // The style callback is passed with two fixed zeros, so this call's output changes
            // only when bannerStyle changes.
            BindingAdapters.setBannerPageConfig(this.bannerViewPager, bannerStyle, 0, 0);
        }
        if ((dirtyFlagsOrInverseitemClickListeneritemClickListener) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.imageView, itemClickListener);
        }
    }

}
