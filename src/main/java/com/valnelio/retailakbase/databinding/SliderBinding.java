/*
 * Binds a slider section layout to seven plain variables: a banner list, its page-change and
 * page-click callbacks, an indicator adapter, and description, caption and button texts. Each
 * setter stores its value, sets one dirty bit and requests a rebind; executeBindings then
 * snapshots the bits and pushes only the changed values into the banner, the horizontal list and
 * the three text views. No input is an observable, so changes inside a list or adapter are not
 * picked up here; only calling a setter again refreshes the views.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.sections.Slider;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.slider.IndicatorItemViewModel;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class SliderBinding extends SliderSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every one of the 6 mapped views is located through its binding tag.
     */
    private static final SparseIntArray viewIdMap = null;
    // views
    private final ConstraintLayout rootLayout;
    private final Button actionButton;
    /**
     * Bits: 0x1 description, 0x2 sliders, 0x4 pageStyle, 0x8 pageListener, 0x10 caption, 0x20
     * items, 0x40 buttonText, 0x80 full invalidation; executeBindings adds 0x100/0x200 for a
     * null/non-null description, 0x400/0x800 for button text and 0x1000/0x2000 for caption. Starts
     * at -1 so bindings count as pending until invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SliderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private SliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
                , (com.zhpan.bannerview.BannerViewPager) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.bannerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[4];
        this.actionButton.setTag(null);
        this.itemsList.setTag(null);
        this.descriptionView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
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
            // 0x80 lies in every mask in executeBindings (0x81, 0x82, 0x84, 0x88, 0x90, 0xa0,
            // 0xc0), so this single bit refreshes every view.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.sliders == variableId) {
            setSliders((java.util.List<com.valnelio.retailakbase.data.model.sections.Slider>) variable);
        }
        else if (BR.pageStyle == variableId) {
            setPageStyle((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) variable);
        }
        else if (BR.pageListener == variableId) {
            setPageListener((com.zhpan.bannerview.BannerViewPager.OnPageClickListener) variable);
        }
        else if (BR.caption == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (BR.items == variableId) {
            setItems((ItemAdapter<IndicatorItemViewModel>) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter marks only its own bit, so executeBindings touches only views depending on that
     * variable; null is accepted and, for the texts, hides the matching view.
     */
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    public void setSliders(@Nullable List<Slider> Sliders) {
        this.sliders = Sliders;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sliders);
        super.requestRebind();
    }
    public void setPageStyle(@Nullable androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback PageStyle) {
        this.pageStyle = PageStyle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pageStyle);
        super.requestRebind();
    }
    public void setPageListener(@Nullable com.zhpan.bannerview.BannerViewPager.OnPageClickListener PageListener) {
        this.pageListener = PageListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pageListener);
        super.requestRebind();
    }
    public void setCaption(@Nullable String Caption) {
        this.caption = Caption;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.caption);
        super.requestRebind();
    }
    public void setItems(@Nullable ItemAdapter<IndicatorItemViewModel> Items) {
        this.items = Items;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter called during this pass sets a fresh bit
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String description = this.description;
        java.util.List<com.valnelio.retailakbase.data.model.sections.Slider> sliders = this.sliders;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback pageStyle = this.pageStyle;
        com.zhpan.bannerview.BannerViewPager.OnPageClickListener pageListener = this.pageListener;
        java.lang.String caption = this.caption;
        ItemAdapter<IndicatorItemViewModel> items = this.items;
        java.lang.String buttonText = this.buttonText;

        long descriptionFlags = dirtyFlags & 0x81L;
        boolean descriptionJavaLangObjectNull = false;
        // descriptionJavaLangObjectNull is true when description is non-null, which picks 0x200;
        // null picks 0x100. The caption and button text blocks follow the same rule.
        if (descriptionFlags != 0) {
            descriptionJavaLangObjectNull = description != null;
            if (descriptionJavaLangObjectNull) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        long captionFlags = dirtyFlags & 0x90L;
        boolean captionJavaLangObjectNull = false;
        if (captionFlags != 0) {
            captionJavaLangObjectNull = caption != null;
            if (captionJavaLangObjectNull) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        long buttonTextFlags = dirtyFlags & 0xc0L;
        boolean buttonTextJavaLangObjectNull = false;
        if (buttonTextFlags != 0) {
            buttonTextJavaLangObjectNull = buttonText != null;
            if (buttonTextJavaLangObjectNull) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        // Example: caption "" is non-null, so 0x2000 is set, but isEmpty makes captionNotEmpty
        // false and the caption is hidden; "Sale" is shown; null sets 0x1000 and leaves it false.
        boolean captionNotEmpty = (dirtyFlags & 0x2000L) != 0 ? !(caption != null ? caption.isEmpty() : false) : false;
        boolean buttonTextNotEmpty = (dirtyFlags & 0x800L) != 0 ? !(buttonText != null ? buttonText.isEmpty() : false) : false;
        boolean descriptionNotEmpty = (dirtyFlags & 0x200L) != 0 ? !(description != null ? description.isEmpty() : false) : false;
        // each text view is only shown for a non-null, non-empty text
        boolean showDescription = descriptionFlags != 0 && descriptionJavaLangObjectNull && descriptionNotEmpty;
        boolean showButton = buttonTextFlags != 0 && buttonTextJavaLangObjectNull && buttonTextNotEmpty;
        boolean showCaption = captionFlags != 0 && captionJavaLangObjectNull && captionNotEmpty;

        if ((dirtyFlags & 0x88L) != 0) {
            BindingAdapters.setBannerPageClickListener(this.bannerView, pageListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The page-change callback is applied together with two zero arguments, redone only
            // when pageStyle changes or on full invalidation.
            BindingAdapters.setBannerPageConfig(this.bannerView, pageStyle, 0, 0);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapters.setBannerList(this.bannerView, sliders, false);
        }
        if (buttonTextFlags != 0) {
            BindingAdapters.setVisibleIf(this.actionButton, showButton);
            // Text is applied whether or not the view is shown, so an empty or null text also
            // replaces the old one.
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The indicator adapter is reapplied only when items changes or on full invalidation,
            // with null and 0 as the remaining arguments.
            BindingAdapters.setHorizontalAdapter(this.itemsList, items, null, 0);
        }
        if (descriptionFlags != 0) {
            BindingAdapters.setVisibleIf(this.descriptionView, showDescription);
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if (captionFlags != 0) {
            BindingAdapters.setVisibleIf(this.captionView, showCaption);
            TextViewBindingAdapter.setText(this.captionView, caption);
        }
    }
}
