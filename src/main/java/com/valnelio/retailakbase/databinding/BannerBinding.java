/*
 * Pushes six bound values into a banner pager and two arrow image views: a page-change callback,
 * the previous and next click listeners, a page click listener, the current position and the
 * slider list. Each setter stores its value, ORs one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and applies only the matching
 * views. Bit 0x40 marks a full refresh and is part of every mask, so the constructor's
 * invalidateAll makes the first pass apply everything. No observable fields are registered, so
 * values change only through the setters or setVariable.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.data.model.sections.Slider;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class BannerBinding extends BannerLayoutBinding {
	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	@androidx.annotation.NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	/**
	 * Starts as all ones so hasPendingBindings is true until the constructor's invalidateAll
	 * narrows it to the full-refresh bit.
	 */
	private long mDirtyFlags = -1L;
	
	public BannerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// mapBindings collects the four tagged views into an array by index, and the private
		// constructor below casts them.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Copy and clear under the lock so that a setter called during this pass sets a fresh bit
		// for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback indicatorOptions = this.indicatorOptions;
		View.OnClickListener previousClickListener = this.previousClickListener;
		View.OnClickListener nextClickListener = this.nextClickListener;
		BannerViewPager.OnPageClickListener pageStyle = this.pageStyle;
		Integer position = this.position;
		List<Slider> sliders = this.sliders;
		// Each mask pairs one setter bit with 0x40. For example, setPosition alone leaves 0x10, so
		// only positionBits is non-zero and only the current item is updated.
		long indicatorBits = 0x41L & dirtyFlags;
		long previousBits = 0x42L & dirtyFlags;
		long nextBits = 0x44L & dirtyFlags;
		long pageStyleBits = 0x48L & dirtyFlags;
		long positionBits = 0x50L & dirtyFlags;
		// A null position is passed on as 0.
		int positionValue = positionBits != 0L ? ViewDataBinding.safeUnbox(position) : 0;
		long slidersBits = dirtyFlags & 0x60L;
		// On a full refresh the current item is applied before the click listener, page config and
		// list.
		if(positionBits != 0L) {
			BindingAdapters.setBannerCurrentItem(this.bannerView, positionValue);
		}
		if(pageStyleBits != 0L) {
			BindingAdapters.setBannerPageClickListener(this.bannerView, pageStyle);
		}
		if(indicatorBits != 0L) {
			BindingAdapters.setBannerPageConfig(this.bannerView, indicatorOptions, 0, 0);
		}
		if(slidersBits != 0L) {
			BindingAdapters.setBannerList(this.bannerView, sliders, false);
		}
		if(previousBits != 0L) {
			// Click listeners go through the binding component's view bindings rather than a
			// static adapter, which is why the constructor requires a component.
			mBindingComponent.getViewBindings().bindOnClick(this.previousButton, previousClickListener);
		}
		if(nextBits != 0L) {
			mBindingComponent.getViewBindings().bindOnClick(this.nextButton, nextClickListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, because 0x40 alone already selects every branch in
			// executeBindings.
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The field count passed to super is 0, so no observable can call this.
		return false;
	}
	
	public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
		this.position = Position;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.position);
		super.requestRebind();
	}
	
	public void setPageStyle(@androidx.annotation.Nullable com.zhpan.bannerview.BannerViewPager.OnPageClickListener PageStyle) {
		this.pageStyle = PageStyle;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.pageStyle);
		super.requestRebind();
	}
	
	public void setSliders(@androidx.annotation.Nullable java.util.List<com.valnelio.retailakbase.data.model.sections.Slider> Sliders) {
		this.sliders = Sliders;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.sliders);
		super.requestRebind();
	}
	
	public void setPreviousClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener PreviousClickListener) {
		this.previousClickListener = PreviousClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.previousClickListener);
		super.requestRebind();
	}
	
	public void setNextClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener NextClickListener) {
		this.nextClickListener = NextClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.nextClickListener);
		super.requestRebind();
	}
	
	public void setIndicatorOptions(@androidx.annotation.Nullable androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback IndicatorOptions) {
		this.indicatorOptions = IndicatorOptions;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.indicatorOptions);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		if (BR.indicatorOptions == variableId) {
			setIndicatorOptions((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) variable);
		} else if (BR.previousClickListener == variableId) {
			setPreviousClickListener((android.view.View.OnClickListener) variable);
		} else if (BR.nextClickListener == variableId) {
			setNextClickListener((android.view.View.OnClickListener) variable);
		} else if (BR.pageStyle == variableId) {
			setPageStyle((com.zhpan.bannerview.BannerViewPager.OnPageClickListener) variable);
		} else if (BR.position == variableId) {
			setPosition((java.lang.Integer) variable);
		} else {
			if (BR.sliders != variableId) {
				return false;
			}
			setSliders((java.util.List<com.valnelio.retailakbase.data.model.sections.Slider>) variable);
		}
		return true;
	}

	private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass receives the pager and both arrow images from indices 1, 3 and 2. The
		// root layout at index 0 is kept here.
		super(bindingComponent, root, 0, (BannerViewPager) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2]);
		// Throws at construction when no binding component is supplied, since executeBindings
		// calls through it for the click listeners.
		ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
		// The layout tags were needed only by mapBindings to locate the views, so they are cleared
		// here.
		this.bannerView.setTag(null);
		this.previousButton.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nextButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
