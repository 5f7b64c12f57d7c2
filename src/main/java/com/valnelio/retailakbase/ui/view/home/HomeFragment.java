/*
 * Hosts the home screen inside a fragment and implements HomeView, mapping the base class's
 * content view and stubs onto the home layout bindings. Several flags come from boolean resources:
 * isSessionValid follows the toolbar-elevation resource. canNavigateBack is true only when home
 * search is off and the home search button is on.
 */
package com.valnelio.retailakbase.ui.view.home;

import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.HomeLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class HomeFragment extends BaseFragment<HomeLayoutBinding, HomeViewModel>implements HomeView {
	
	
	
	@Override
	public int getLayoutRes() {
		return R.layout.home_layout;
	}
	

	
	@Override
	public boolean isSessionValid() {
		return BaseApplication.getBooleanResource(R.bool.enable_home_toolbar_elevation);
	}
	
	@Override
	protected int getColumnCount() {
		return 1;
	}
	
	@Override
	public boolean canNavigateBack() {
		return !BaseApplication.getBooleanResource(R.bool.enable_home_search) && BaseApplication.getBooleanResource(R.bool.home_has_search_button);
	}
	
	@Override
	protected View getContentView() {
		return getBinding().contentView;
	}
	
	@Override
	protected ViewStubProxy getMainStub() {
		return getBinding().mainStub;
	}
	
	@Override
	public int getShimmerLayoutRes() {
		return R.layout.shimmer_home_layout;
	}
	
	/**
	 * The loading state uses overlayStub, while getMainStub returns mainStub separately.
	 */
	@Override
	protected ViewStubProxy getLoadingStub() {
		return getBinding().overlayStub;
	}
	
	@Override
	protected int getStatusBarColorRes() {
		return R.color.homeStatusBarColor;
	}
	
	@Override
	protected Class<HomeViewModel> getViewModelClass() {
		return HomeViewModel.class;
	}
	
	@Override
	protected boolean isCurvyLayout() {
		return getResources().getBoolean(R.bool.is_curvy_toolbar);
	}

	@Override
	protected void onViewModelReady(HomeViewModel viewModel) {
		viewModel.setModel(this);
	}

	@Override
	public int getMenuId() {
		return R.id.action_home_search;
	}

	@Override
	public boolean isLocked() {
		return false;
	}

	@Override
	public boolean shouldObserveLoading() {
		return true;
	}

	/**
	 * Part of HomeView, so anything holding this fragment as a HomeView can empty the search bar
	 * input.
	 */
	@Override
	public void clearSearchText() {
		getBinding().searchBar.searchInput.setText("");
	}
}
