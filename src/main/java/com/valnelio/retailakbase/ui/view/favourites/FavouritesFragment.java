/*
 * Shows the same favourites layout, view model, empty state and shimmer layout as
 * FavouritesActivity, but inside a fragment. Unlike the activity, canNavigateBack and isLocked ask
 * the view model's hasColor with setting keys, so both answers come from app settings. The
 * fragment also ties itself to the favourites search menu item and asks the base class to observe
 * loading.
 */
package com.valnelio.retailakbase.ui.view.favourites;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.widgets.EmptyViewModel;
import com.valnelio.retailakbase.databinding.FavouritesLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;
import com.valnelio.retailakbase.appconfig.SettingKey;

public class FavouritesFragment extends BaseFragment<FavouritesLayoutBinding, FavouritesViewModel> {
	
	
	@Override
	public int getLayoutRes() {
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
	protected EmptyViewModel createEmptyState() {
		return new EmptyViewModel(R.drawable.ic_empty_fav, R.string.empty_fav_title,
			R.string.empty_fav_Desc, R.string.empty_fav_btn, this ::onEmptyClick);
	}


	@Override
	protected void onViewModelReady(FavouritesViewModel viewModel) {
		viewModel.setModel(this);
	}

	@Override
	public int getShimmerLayoutRes() {
		return R.layout.shimmer_product_layout;
	}
	
	private void onEmptyClick() {
		getViewModel().onEmptyViewClick();
	}
	
	/**
	 * The view model must already exist, because getViewModel() is dereferenced here; isLocked
	 * below has the same requirement.
	 */
	@Override
	public boolean canNavigateBack() {
		return getViewModel().hasColor(SettingKey.ENABLE_FAVORITES_SEARCH);
	}

	@Override
	public boolean isLocked() {
		return getViewModel().hasColor(SettingKey.PROFILE_ENABLE_FAVORITE_IN_PROFILE);
	}

	@Override
	public int getMenuId() {
		return R.id.action_favorite_search;
	}

	@Override
	public boolean shouldObserveLoading() {
		return true;
	}

}
