/*
 * Holds the icon, header and paragraph for one onboarding page, which the layout binds to as
 * observable fields. initialize reads the step number and loads the drawable and two strings for
 * that step. The six steps map one to one onto six sets of resources.
 */
package com.valnelio.retailakbase.ui.view.intro.onboarding;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

public class OnboardingStepViewModel extends BaseViewModel<Object> {

    public OnboardingStepViewModel(Class gson) {
        super(gson);
    }

    /**
     * Starts null and stays null when the step is not between 1 and 6.
     */
    public ObservableField<Drawable> icon = new ObservableField<>();

    /**
     * Header and paragraph start as empty strings, so an unknown step shows empty text rather than
     * null.
     */
    public ObservableField<String> header = new ObservableField<>("");
    public ObservableField<String> paragraph = new ObservableField<>("");

    @Override
    public void initialize() {
        super.initialize();

        // A missing "step" argument counts as step 1. A value such as 0 or 7 matches no case, so
        // all three fields keep their start values.
        switch (getArguments().getInt("step", 1)) {
            case 1:
                // Each case sets the icon, header and paragraph from resources with the same
                // number as the step, for example step 3 uses ic_intro_three, onboardingheader3
                // and onboardingparagraph3.
                icon.set(AppUtils.getDrawableCompat(R.drawable.ic_intro_one));
                header.set(getString(R.string.onboardingheader1));
                paragraph.set(getString(R.string.onboardingparagraph1));
                break;
            case 2:
                icon.set(AppUtils.getDrawableCompat(R.drawable.ic_intro_two));
                header.set(getString(R.string.onboardingheader2));
                paragraph.set(getString(R.string.onboardingparagraph2));
                break;
            case 3:
                icon.set(AppUtils.getDrawableCompat(R.drawable.ic_intro_three));
                header.set(getString(R.string.onboardingheader3));
                paragraph.set(getString(R.string.onboardingparagraph3));
                break;
            case 4:
                icon.set(AppUtils.getDrawableCompat(R.drawable.ic_intro_four));
                header.set(getString(R.string.onboardingheader4));
                paragraph.set(getString(R.string.onboardingparagraph4));
                break;
            case 5:
                icon.set(AppUtils.getDrawableCompat(R.drawable.ic_intro_five));
                header.set(getString(R.string.onboardingheader5));
                paragraph.set(getString(R.string.onboardingparagraph5));
                break;
            case 6:
                icon.set(AppUtils.getDrawableCompat(R.drawable.ic_intro_six));
                header.set(getString(R.string.onboardingheader6));
                paragraph.set(getString(R.string.onboardingparagraph6));
                break;
        }
    }
}
