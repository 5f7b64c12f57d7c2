/*
 * Shows the user's points and the earn and redeem rules from LoyaltyProgramViewModel. Observable
 * changes set their slot bit in onFieldChange, setViewModel sets 0x80, and invalidateAll sets
 * 0x100. executeBindings then rewrites only the text views whose bits are set, using the two read
 * helpers to register each observable and fetch its value. The history button's listener is
 * attached on a full refresh and forwards clicks to openHistory on the current view model.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.view.profile.loyalty_program.LoyaltyProgramViewModel;

/**
 * Binds LoyaltyProgramViewModel to the loyalty program screen. Slots 0 to 6 are userPoints,
 * userPointsPrice, pointsStep, priceToGet, pointsToRedeem, priceToRedeem and redeemedPointsPrice,
 * each owning bit 1 << slot. 0x80 is a new view model, 0x100 a full refresh.
 */
public class LoyaltyProgramsLayoutBinding extends LoyaltyProgramsBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor with this binding as callback, so it survives view model
     * swaps.
     */
    @NonNull
    private final View.OnClickListener historyClickListener;
    private long mDirtyFlags = -1L;

    public LoyaltyProgramsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 points, 2 points value, 3 earn rule, 4 redeem rule, 5 redeemed, 6 history.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoyaltyProgramsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one for each field in onFieldChange's 0 to 6 range.
        super(bindingComponent, root, 7
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userPointsText.setTag(null);
        this.userPointsPriceText.setTag(null);
        this.earnRuleText.setTag(null);
        this.redeemRuleText.setTag(null);
        this.redeemedPointsText.setTag(null);
        this.historyButton.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first rebind, which carries 0x100, has a listener
        // to attach.
        this.historyClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LoyaltyProgramViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoyaltyProgramViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 6) {
            // False means the change is not consumed and no rebind is requested.
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        LoyaltyProgramViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.openHistory();
        }
    }

    /**
     * Registers the field in its slot before reading it, so a later change to that field reaches
     * onFieldChange. A null field unregisters the slot and yields null.
     */
    private String read(int slot, @Nullable ObservableField<String> field) {
        updateRegistration(slot, field);
        return field != null ? field.get() : null;
    }

    /**
     * Works like the string helper but yields 0 for a missing field.
     */
    private int read(int slot, @Nullable ObservableInt field) {
        updateRegistration(slot, field);
        return field != null ? field.get() : 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyProgramViewModel viewModel = mViewModel;
        // A new view model or a full refresh rewrites all five texts.
        boolean all = (dirtyFlags & 0x180L) != 0;
        if ((dirtyFlags & 0x100L) != 0) {
            this.historyButton.setOnClickListener(historyClickListener);
        }
        // The points count is formatted into a resource string, so the text follows that string's
        // format rather than showing the raw number.
        if (all || (dirtyFlags & 0x1L) != 0) {
            int userPoints = read(0, viewModel != null ? viewModel.userPoints : null);
            TextViewBindingAdapter.setText(this.userPointsText,
                    this.userPointsText.getResources().getString(R.string.loyalty_points_value, userPoints));
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.userPointsPriceText, read(1, viewModel != null ? viewModel.userPointsPrice : null));
        }
        // pointsStep (0x4) and priceToGet (0x8) feed one formatted string, so a change to either
        // reads both again. Example: priceToGet changes, slot 3 sets 0x8, the 0xc mask matches,
        // and earnRuleText is reformatted with the current pointsStep and the new price.
        if (all || (dirtyFlags & 0xcL) != 0) {
            int pointsStep = read(2, viewModel != null ? viewModel.pointsStep : null);
            String priceToGet = read(3, viewModel != null ? viewModel.priceToGet : null);
            TextViewBindingAdapter.setText(this.earnRuleText,
                    this.earnRuleText.getResources().getString(R.string.loyalty_earn_rule, pointsStep, priceToGet));
        }
        // The same pairing applies to slots 4 and 5 (0x10 and 0x20), which feed the redeem rule
        // text.
        if (all || (dirtyFlags & 0x30L) != 0) {
            int pointsToRedeem = read(4, viewModel != null ? viewModel.pointsToRedeem : null);
            String priceToRedeem = read(5, viewModel != null ? viewModel.priceToRedeem : null);
            TextViewBindingAdapter.setText(this.redeemRuleText,
                    this.redeemRuleText.getResources().getString(R.string.loyalty_redeem_rule, pointsToRedeem, priceToRedeem));
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            // A null view model or field sets the text to null.
            TextViewBindingAdapter.setText(this.redeemedPointsText, read(6, viewModel != null ? viewModel.redeemedPointsPrice : null));
        }
    }
}
