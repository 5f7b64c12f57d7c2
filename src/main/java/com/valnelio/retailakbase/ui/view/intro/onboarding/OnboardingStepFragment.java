/*
 * Shows one onboarding page chosen by a step number. newInstance stores the step in the fragment
 * arguments, the framework creates the view model, and onViewModelReady hands the fragment to it
 * so it can fill the shared layout.
 */
package com.valnelio.retailakbase.ui.view.intro.onboarding;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.OnboardingStepBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class OnboardingStepFragment extends BaseFragment<OnboardingStepBinding, OnboardingStepViewModel> {

    public static final String TAG = OnboardingStepFragment.class.getSimpleName();

    @Override
    public int getLayoutRes() {
        // Every step uses this same layout; only the icon and text bound into it differ.
        return R.layout.on_board_step_one_layout;
    }

    /**
     * The "step" key must match the key OnboardingStepViewModel reads in initialize.
     */
    public static OnboardingStepFragment newInstance(int step) {
        Bundle arguments = new Bundle();
        arguments.putInt("step", step);
        OnboardingStepFragment fragment = new OnboardingStepFragment();
        fragment.setArguments(arguments);
        return fragment;

    }

    @Override
    protected boolean usesPageModel() {
        return false;
    }

    @Override
    protected Class<OnboardingStepViewModel> getViewModelClass() {
        return OnboardingStepViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onViewModelReady(OnboardingStepViewModel model) {
        // Gives the view model its fragment before it builds the page content.
        model.setModel(this);
    }

    @Override
    public void goBack() {
        // Asks the host activity to close this page, identified by TAG.
        getHostActivity().onCloseRequested(TAG);
    }

}
