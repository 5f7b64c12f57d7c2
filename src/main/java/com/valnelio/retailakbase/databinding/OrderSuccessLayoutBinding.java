/*
 * Concrete binding that keeps the order success views in step with four observable fields of an
 * OrderSuccessViewModel and routes two taps back to it. The constructor takes the tagged views,
 * hands six to the base class, clears the tags, creates both click listeners and forces a full
 * rebind. Observable changes set bits 0x1 to 0x8 through onFieldChange, and executeBindings takes
 * the bits under the lock and redoes only the matching blocks. The sections adapter is replaced
 * only on a new view model or a full rebind, and the click listeners are set only on a full
 * rebind. Taps read mViewModel at that moment, so they reach whichever model is bound.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.checkout.order_success.OrderSuccessViewModel;

/**
 * Binds order_success_layout to an OrderSuccessViewModel: the success image at its width fraction,
 * the earned points message, the order details link (shown when there is an order), the continue
 * button and the home sections below. Bits 0x1 to 0x8 are imageWidthPercent, gainedPointsMessage,
 * hasOrderData and isLoading, 0x10 a new view model and 0x20 a full rebind.
 */
public class OrderSuccessLayoutBinding extends OrderSuccessBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final View.OnClickListener mLinkClick;
    private final View.OnClickListener mContinueClick;

    public OrderSuccessLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 tagged views: index 0 only loses its tag, and indexes 1 to 6 go to the base
        // constructor in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderSuccessLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots, matching the four observed fields in executeBindings.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LoadingButton) bindings[4]
                , (RecyclerView) bindings[5]
                , (ProgressBar) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        this.successImage.setTag(null);
        this.pointsText.setTag(null);
        this.linkText.setTag(null);
        this.continueButton.setTag(null);
        this.sectionsList.setTag(null);
        this.loadingProgress.setTag(null);
        setRootTag(root);
        // Indexes 1 and 2 are how onIndexedViewClick tells the link from the continue button.
        mLinkClick = new IndexedClickListener(this, 1);
        mContinueClick = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, so all blocks run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OrderSuccessViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderSuccessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every mask except the listener block's, so a new model re-reads all
            // fields and replaces the adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 set bits 0x1 to 0x8. For example, hasOrderData in slot 2 sets 0x4, which
        // only the 0x34 block tests.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * 1 opens the order's details, 2 leaves for the default screen.
     */
    @Override
    public void onIndexedViewClick(int index, View view) {
        OrderSuccessViewModel viewModel = mViewModel;
        // Taps before a view model is set, or after it is cleared, do nothing.
        if (viewModel == null) {
            return;
        }
        // Any index other than 1 goes to navigateBack, not only 2.
        if (index == 1) {
            viewModel.openOrderDetails();
        } else {
            viewModel.navigateBack();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderSuccessViewModel viewModel = mViewModel;
        // Example: 0.125 becomes 12.5, and Math.round gives 13. A missing view model or field
        // gives 0.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableFloat widthPercent = viewModel != null ? viewModel.imageWidthPercent : null;
            updateRegistration(0, widthPercent);
            // The view model holds a fraction of the screen width, e.g. 0.13 for 13 percent.
            BindingAdapters.setWidthPercent(this.successImage, Math.round((widthPercent != null ? widthPercent.get() : 0f) * 100));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> points = viewModel != null ? viewModel.gainedPointsMessage : null;
            updateRegistration(1, points);
            String text = points != null ? points.get() : null;
            // Visible only for a non-null, non-empty message, so "" hides it; the text is set
            // either way.
            BindingAdapters.setVisibleIf(this.pointsText, text != null && !text.isEmpty());
            TextViewBindingAdapter.setText(this.pointsText, text);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableBoolean hasOrder = viewModel != null ? viewModel.hasOrderData : null;
            updateRegistration(2, hasOrder);
            // The link shows only when hasOrderData is true; its click listener is attached
            // regardless.
            BindingAdapters.setVisibleIf(this.linkText, hasOrder != null && hasOrder.get());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.isLoading : null;
            updateRegistration(3, loading);
            // isLoading drives only the progress bar here; the continue button's loading state is
            // not set.
            BindingAdapters.setVisibleIf(this.loadingProgress, loading != null && loading.get());
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 means only a new view model or a full rebind replace the sections adapter.
            BindingAdapters.setAdaptiveLayout(this.sectionsList, viewModel != null ? viewModel.adapter : null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on the full rebind. linkText takes a plain View listener, while
            // continueButton uses LoadingButton's setClickListener.
            this.linkText.setOnClickListener(mLinkClick);
            this.continueButton.setClickListener(mContinueClick);
        }
    }
}
