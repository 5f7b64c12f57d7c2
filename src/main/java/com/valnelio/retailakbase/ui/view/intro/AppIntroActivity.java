/*
 * Hosts the intro screen without a toolbar. It inflates app_intro_layout and binds the
 * IntroViewModel with this activity as the IntroNavigator that the model calls back.
 */
package com.valnelio.retailakbase.ui.view.intro;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.AppIntroLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class AppIntroActivity extends BaseBindingActivity<AppIntroLayoutBinding, IntroViewModel> implements IntroNavigator {

    @Override
    protected Class<IntroViewModel> getViewModelClass() {
        return IntroViewModel.class;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void bindViewModel(IntroViewModel model) {
        model.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_intro_layout;
    }

}
