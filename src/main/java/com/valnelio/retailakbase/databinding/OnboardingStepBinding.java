/*
 * Abstract data binding base holding one onboarding step's three views, an image and two texts,
 * together with the OnboardingStepViewModel bound to them. A concrete subclass passes the views
 * into the constructor and implements setViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.intro.onboarding.OnboardingStepViewModel;

/**
 * Base of on_board_step_one_layout: the picture, header and paragraph of one intro step.
 */
public abstract class OnboardingStepBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final TextView paragraphView;

    @Bindable
    protected OnboardingStepViewModel mViewModel;

    protected OnboardingStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView iconView, TextView headerView, TextView paragraphView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.headerView = headerView;
        this.paragraphView = paragraphView;
    }

    public abstract void setViewModel(@Nullable OnboardingStepViewModel viewModel);

    @Nullable
    public OnboardingStepViewModel getViewModel() {
        return mViewModel;
    }
}
