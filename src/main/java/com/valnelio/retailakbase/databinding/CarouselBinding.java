/*
 * Binds a layout holding a carousel card and carousel widget to four variables: an indicator
 * position and three listeners. Each setter stores its value in the base class field, ORs one bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those flags under
 * the lock and hands all four values to BindingAdapters.setCarouselConfig in a single call. No
 * observable field is watched, so only the setters, setVariable and invalidateAll schedule work.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;

public class CarouselBinding extends CarouselBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // carouselContainer has no binding tag, so its id is mapped to slot 2 of the array that
        // mapBindings fills. Slot 0 is the root and slot 1 is the tagged carousel view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carouselContainer, 2);
    }

    /**
     * Bits: 0x1 indicator position, 0x2 image listener, 0x4 view listener, 0x8 page-change
     * listener, 0x10 full refresh. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public CarouselBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private CarouselBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(component, view, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.synnapps.carouselview.CarouselView) bindings[1]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setRootTag stores this binding on the root so it can be looked up from the view.
        this.carouselView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x10 bit. Every check in executeBindings masks with 0x1f, which
            // includes it, so a full refresh reapplies the carousel config.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A value of the wrong type fails at
        // the cast instead.
        if (BR.indicatorPosition == variableId) {
            setIndicatorPosition((java.lang.Integer) variable);
        } else if (BR.imageListener == variableId) {
            setImageListener((com.synnapps.carouselview.ImageClickListener) variable);
        } else if (BR.viewListener == variableId) {
            setViewListener((com.synnapps.carouselview.ImageListener) variable);
        } else if (BR.pageChangeListener == variableId) {
            setPageChangeListener((androidx.viewpager.widget.ViewPager.OnPageChangeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndicatorPosition(@Nullable java.lang.Integer IndicatorPosition) {
        this.indicatorPosition = IndicatorPosition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified first, then executeBindings is scheduled. The
        // value is only read there, so several setters in a row lead to one rebind.
        notifyPropertyChanged(BR.indicatorPosition);
        super.requestRebind();
    }

    public void setImageListener(@Nullable com.synnapps.carouselview.ImageClickListener ImageListener) {
        this.imageListener = ImageListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageListener);
        super.requestRebind();
    }

    public void setViewListener(@Nullable com.synnapps.carouselview.ImageListener ViewListener) {
        this.viewListener = ViewListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewListener);
        super.requestRebind();
    }

    public void setPageChangeListener(@Nullable androidx.viewpager.widget.ViewPager.OnPageChangeListener PageChangeListener) {
        this.pageChangeListener = PageChangeListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pageChangeListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer indicatorPosition = this.indicatorPosition;


        com.synnapps.carouselview.ImageClickListener imageListener = this.imageListener;
        int indicatorPositionInt = 0;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener pageChangeListener = this.pageChangeListener;
        com.synnapps.carouselview.ImageListener viewListener = this.viewListener;

        if ((dirtyFlags & 0x1fL) != 0) {



            // safeUnbox turns a null Integer into 0, so an unset position configures the carousel
            // at index 0.
            indicatorPositionInt = androidx.databinding.ViewDataBinding.safeUnbox(indicatorPosition);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Any dirty bit reapplies the whole config. For example, changing only the page-change
            // listener (0x8) still passes the current position and the other two listeners again.
            com.valnelio.retailakbase.binding.BindingAdapters.setCarouselConfig(this.carouselView, indicatorPositionInt, viewListener, imageListener, pageChangeListener);
        }
    }
}
