/*
 * Runs the onboarding pager. initialize reads the serving-area setting and the step count, builds
 * one OnboardingStepFragment per step, and publishes them through pagerAdapter. onStepSelected and
 * onNextClick keep currentStep and its observable in step and switch the label on the last step.
 * Finishing or skipping marks the intro shown and then picks the next screen.
 */
package com.valnelio.retailakbase.ui.view.intro;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.ui.base.BaseFragment;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.AuthorizationState;
import com.valnelio.retailakbase.ui.view.intro.onboarding.OnboardingStepFragment;

import java.util.ArrayList;
import java.util.List;

public class IntroViewModel extends BaseViewModel<IntroNavigator> {
    private int stepCount;
    public ObservableField<String> buttonText = new ObservableField<>(getString(R.string.next));
    public ObservableField<AuthorizationState> pagerAdapter = new ObservableField<>();
    public int currentStep = 0;
    public ObservableInt currentStepObservable = new ObservableInt(0);
    private boolean serviceAreasEnabled;

    public IntroViewModel(Class<IntroNavigator> tClass) {
        super(tClass);
    }

    /**
     * The last step has index stepCount - 1. With 3 steps, Next on index 0 or 1 advances, and Next
     * on index 2 finishes the intro.
     */
    public void onNextClick() {
        if (currentStep == stepCount - 1) {
            getDataManager().setIntroShown();
            navigateAfterIntro();
        } else {
            currentStep++;
            currentStepObservable.set(currentStep);
        }
    }

    public void onSkipClick() {
        getDataManager().setIntroShown();
        navigateAfterIntro();
    }

    /**
     * With serving areas enabled and no selected district (id -1), the user goes to the
     * serving-area selector first. In every other case the default screen opens.
     */
    private void navigateAfterIntro() {
        if (serviceAreasEnabled) {
            District district = getDataManager().getSelectedDistrict();
            int districtId = district == null ? -1 : district.getId();
            if (districtId == -1)
                navigateWithBundle(ScreenRoute.SERVING_AREA_SELECTOR, null);
            else
                navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
        } else
            navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
    }

    @Override
    public void initialize() {
        super.initialize();
        serviceAreasEnabled = hasColor(SettingKey.ENABLE_SERVING_AREAS);
        List<BaseFragment> fragmentList = new ArrayList<>();
        stepCount = getColorValue(SettingKey.APP_INTRO_STEPS_NUMBER);
        // Steps are numbered from 1 to stepCount, while pager positions start at 0.
        for (int j = 1; j <= stepCount; j++)
            fragmentList.add(OnboardingStepFragment.newInstance(j));
        pagerAdapter.set(new AuthorizationState(getModel().getSupportFragmentManager(), fragmentList));
    }

    /**
     * Called when the pager changes page, so swipes and Next clicks both keep currentStep and the
     * button label in sync.
     */
    public void onStepSelected(int position) {
        currentStep = position;
        currentStepObservable.set(currentStep);
        if (currentStep == stepCount - 1) buttonText.set(getString(R.string.get_started));
        else buttonText.set(getString(R.string.next));
    }
}
