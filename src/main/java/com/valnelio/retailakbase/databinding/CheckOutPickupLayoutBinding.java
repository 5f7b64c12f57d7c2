/*
 * Drives the pickup form of checkout from a CheckOutInfoViewModel. Three observable fields,
 * branchSelected, pickupDate and loading, are watched in slots 0 to 2. A change to one marks only
 * its own bit, so executeBindings refreshes just the matching views. A new view model or a full
 * rebind refreshes all of them and also hands branchSelector to the included branch row and
 * paymentAdapter to the payment list. Clicks on the branch link, the date text and the continue
 * button return through onIndexedViewClick as view model calls. The branch row binding receives
 * this binding's lifecycle owner, invalidation and execution.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.checkout.check_out_info.CheckOutInfoViewModel;

/**
 * Binds the pickup half of the checkout info screen (check_out_pickup_layout) to a
 * CheckOutInfoViewModel: the chosen branch (included branch_item_layout), the pickup date, the
 * payment methods and the continue button. Bits 0x1 to 0x4 are the observed fields 0 to 2, 0x8 a new
 * view model and 0x10 a full rebind.
 */
public class CheckOutPickupLayoutBinding extends ViewDataBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Slot 2 hosts the included branch row, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"branch_item_layout"}, new int[]{6}, new int[]{R.layout.branch_item_layout});
    }

    @NonNull
    public final TextView selectBranchText;
    @NonNull
    public final LinearLayout selectedBranchView;
    /**
     * Comes from slot 6, a binding rather than a view, so the constructor marks it as contained
     * instead of clearing a tag.
     */
    @NonNull
    public final BranchItemBinding branchItem;
    @NonNull
    public final TextView pickupDateText;
    @NonNull
    public final RecyclerView paymentMethodList;
    @NonNull
    public final LoadingButton continueButton;

    @Bindable
    protected CheckOutInfoViewModel mViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mSelectBranchClick;
    private final View.OnClickListener mPickupDateClick;
    private final View.OnClickListener mContinueClick;

    public CheckOutPickupLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 to 5 the views in field order, 6 the branch row binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CheckOutPickupLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: branchSelected, pickupDate and loading, in slots 0, 1 and 2.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.selectBranchText = (TextView) bindings[1];
        this.selectBranchText.setTag(null);
        this.selectedBranchView = (LinearLayout) bindings[2];
        this.selectedBranchView.setTag(null);
        this.branchItem = (BranchItemBinding) bindings[6];
        setContainedBinding(this.branchItem);
        this.pickupDateText = (TextView) bindings[3];
        this.pickupDateText.setTag(null);
        this.paymentMethodList = (RecyclerView) bindings[4];
        this.paymentMethodList.setTag(null);
        this.continueButton = (LoadingButton) bindings[5];
        this.continueButton.setTag(null);
        setRootTag(root);
        // Indices 1 to 3 match the switch cases in onIndexedViewClick; no listener uses 0.
        mSelectBranchClick = new IndexedClickListener(this, 1);
        mPickupDateClick = new IndexedClickListener(this, 2);
        mContinueClick = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask of executeBindings, so this alone redoes every view and
            // reattaches the listeners.
            mDirtyFlags = 0x10L;
        }
        branchItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the branch row also counts.
        return branchItem.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CheckOutInfoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CheckOutInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The branch row follows the same lifecycle owner.
        branchItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: when loading, in slot 2, changes, bit 1L << 2 = 0x4 is set, and the next pass
        // runs only the loading block (mask 0x1c).
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * 1 opens the branch list, 2 the pickup date picker and 3 moves on; nothing happens without a
     * view model.
     */
    @Override
    public void onIndexedViewClick(int index, View view) {
        CheckOutInfoViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any other index falls through the switch and nothing happens.
        switch (index) {
            case 1:
                viewModel.openPickupBranches();
                break;
            case 2:
                viewModel.showPickupDatePicker();
                break;
            case 3:
                viewModel.onNextClicked();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change made during this pass for the next one.
            mDirtyFlags = 0;
        }
        CheckOutInfoViewModel viewModel = mViewModel;
        // Runs on a branchSelected change (0x1), a new view model (0x8) or a full rebind (0x10). A
        // missing view model or field counts as unselected and hides the branch row.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableBoolean branchSelected = viewModel != null ? viewModel.branchSelected : null;
            updateRegistration(0, branchSelected);
            boolean selected = branchSelected != null && branchSelected.get();
            BindingAdapters.setVisibleIf(this.selectedBranchView, selected);
            // The link reads "select" until a branch is chosen, then "change".
            this.selectBranchText.setText(selected ? R.string.change : R.string.select);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> pickupDate = viewModel != null ? viewModel.pickupDate : null;
            // Moves slot 1's observer to the current field; null drops the old observer.
            updateRegistration(1, pickupDate);
            // With no view model, or a null or empty field, the prompt string is shown instead.
            String date = pickupDate != null ? pickupDate.get() : null;
            // An empty date shows the prompt instead.
            TextViewBindingAdapter.setText(this.pickupDateText, date == null || date.isEmpty()
                    ? this.pickupDateText.getResources().getString(R.string.please_select_pickup_date) : date);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(2, loading);
            // The button shows its loading state only while loading is true; a missing field
            // counts as not loading.
            this.continueButton.setIsLoading(loading != null && loading.get());
        }
        // These two values are not registered for changes, so they are only pushed on a new view
        // model or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.branchItem.setViewModel(viewModel != null ? viewModel.branchSelector : null);
            // The list gets paymentAdapter, or null without a view model; the last two arguments
            // are always null here.
            BindingAdapters.setAdaptiveLayout(this.paymentMethodList, viewModel != null ? viewModel.paymentAdapter : null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.selectBranchText.setOnClickListener(mSelectBranchClick);
            this.pickupDateText.setOnClickListener(mPickupDateClick);
            // LoadingButton takes its listener through its own setClickListener rather than
            // setOnClickListener.
            this.continueButton.setClickListener(mContinueClick);
        }
        // The branch row is flushed on every pass, after its view model has been set above.
        executeBindingsOn(branchItem);
    }
}
