/*
 * Hosts the favourites list as a full screen. It gives the base activity its layout, toolbar
 * title, shimmer layout and the FavouritesViewModel class. The base activity then hands the view
 * model back through bindViewModel so the view model can reach this screen. Taps on the
 * empty-state button are passed on to the view model.
 */
package com.valnelio.retailakbase.ui.view.favourites;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.widgets.EmptyViewModel;
import com.valnelio.retailakbase.databinding.FavouritesLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class FavouritesActivity extends BaseBindingActivity<FavouritesLayoutBinding, FavouritesViewModel> {
	

	@Override
	public int getLayoutId() {
		return R.layout.favourites_layout;
	}
	
	@Override
	public String getToolbarTitle() {
		return getString(R.string.favourites);
	}
	
	@Override
	protected Class<FavouritesViewModel> getViewModelClass() {
		return FavouritesViewModel.class;
	}
	
	@Override
	public boolean isConnected() {
		return false;
	}
	
	/**
	 * The empty state's button runs onEmptyClick, which leaves the choice of route to
	 * FavouritesViewModel.onEmptyViewClick.
	 */
	@Override
	protected EmptyViewModel createEmptyState() {
		return new EmptyViewModel(R.drawable.ic_empty_fav, R.string.empty_fav_title,
			R.string.empty_fav_Desc, R.string.empty_fav_btn, this ::onEmptyClick);
	}
	
	@Override
	protected void bindViewModel(FavouritesViewModel viewModel) {
		viewModel.setModel(this);
	}
	
	@Override
	public int getShimmerLayout() {
		return R.layout.shimmer_product_layout;
	}
	
	private void onEmptyClick() {
		getViewModel().onEmptyViewClick();
	}
	
	/**
	 * Read from a boolean resource each time it is called, so the answer follows the build's
	 * resource values.
	 */
	@Override
	public boolean canNavigateBack() {
		return BaseApplication.getBooleanResource(com.valnelio.retailakbase.R.bool.favoritesScreenHasSearchINToolbar);
	}

	@Override
	public boolean isSplitLayout(){
		return true;
	}
	
}
