/*
 * Declares the abstract binding type for the loyalty program layout: five text views and the
 * history button as public final fields, plus the LoyaltyProgramViewModel that a concrete subclass
 * binds through setViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.profile.loyalty_program.LoyaltyProgramViewModel;

/**
 * Base of the loyalty program layout (loyalty_programs_layout).
 */
public abstract class LoyaltyProgramsBinding extends ViewDataBinding {
    @NonNull
    public final TextView userPointsText;
    @NonNull
    public final TextView userPointsPriceText;
    @NonNull
    public final TextView earnRuleText;
    @NonNull
    public final TextView redeemRuleText;
    @NonNull
    public final TextView redeemedPointsText;
    /**
     * The click listener for this button is attached by the concrete binding, not here.
     */
    @NonNull
    public final Button historyButton;

    @Bindable
    protected LoyaltyProgramViewModel mViewModel;

    /**
     * Stores the views that the subclass resolved from the mapped array; _localFieldCount sizes
     * the observable slots the subclass may register.
     */
    protected LoyaltyProgramsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView userPointsText, TextView userPointsPriceText, TextView earnRuleText,
            TextView redeemRuleText, TextView redeemedPointsText, Button historyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userPointsText = userPointsText;
        this.userPointsPriceText = userPointsPriceText;
        this.earnRuleText = earnRuleText;
        this.redeemRuleText = redeemRuleText;
        this.redeemedPointsText = redeemedPointsText;
        this.historyButton = historyButton;
    }

    public abstract void setViewModel(@Nullable LoyaltyProgramViewModel viewModel);
}
