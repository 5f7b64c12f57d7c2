/*
 * Shows the new-autoship form by giving the base binding activity its layout, toolbar title and
 * CreateAutoshipViewModel class, and linking that view model back to the activity in
 * bindViewModel.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_create;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.CreateAutoshipBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class CreateAutoshipActivity extends BaseBindingActivity<CreateAutoshipBinding, CreateAutoshipViewModel> {

    @Override
    protected void bindViewModel(CreateAutoshipViewModel vm) {
        vm.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.autoship_create_layout;
    }

    @Override
    protected Class<CreateAutoshipViewModel> getViewModelClass() {
        return CreateAutoshipViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.new_autoship);
    }

    @Override
    public boolean isSplitLayout() {
        return false;
    }

}
