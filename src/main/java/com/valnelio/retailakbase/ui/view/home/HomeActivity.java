/*
 * Hosts the home screen as an activity and implements HomeView by clearing the search input and
 * returning itself as the activity. It maps the base class's loading stub, empty stub and content
 * root onto the home layout's bindings. When the toolbar is curvy, it sets the home status bar
 * colour while the activity is started.
 */
package com.valnelio.retailakbase.ui.view.home;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewStubProxy;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.HomeLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class HomeActivity extends BaseBindingActivity<HomeLayoutBinding, HomeViewModel> implements HomeView {
	
	
	@Override
	public int getLayoutId() {
		return R.layout.home_layout;
	}
	
	@Override
	public int getShimmerLayout() {
		return R.layout.shimmer_home_layout;
	}
	
	/**
	 * Here loading uses mainStub and the empty state uses overlayStub, whereas HomeFragment
	 * returns overlayStub as its loading stub.
	 */
	@Override
	protected ViewStubProxy getLoadingStub() {
		return getBinding().mainStub;
	}
	
	@Override
	protected ViewStubProxy getEmptyStub() {
		return getBinding().overlayStub;
	}
	
	@Override
	protected View getRootView() {
		return getBinding().contentView;
	}

	@Override
	public boolean isConnected() {
		return true;
	}

	@Override
	public boolean isSplitLayout() {
		return true;
	}

	@Override
	public boolean isSessionValid() {
		return false;
	}
	
	@Override
	protected Class<HomeViewModel> getViewModelClass() {
		return HomeViewModel.class;
	}
	
	@Override
	protected int getStatusBarColorRes() {
		return R.color.homeStatusBarColor;
	}
	
	@Override
	protected boolean isCurvyLayout() {
		return getResources().getBoolean(R.bool.is_curvy_toolbar);
	}
	
	@Override
	protected int getSpanCount(){
		return 1;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (isCurvyLayout()) {
			getWindow().setStatusBarColor(getResources().getColor(R.color.homeStatusBarColor));
		}
	}
	
	/**
	 * Restores the default status bar colour before super.onStop, undoing the home colour set in
	 * onStart.
	 */
	@Override
	public void onStop() {
		if (isCurvyLayout()) {
			getWindow().setStatusBarColor(getResources().getColor(R.color.colorStatusBar));
		}
		super.onStop();
	}
	
	@Override
	protected void bindViewModel(HomeViewModel viewModel) {
		viewModel.setModel(this);
	}
	
	@Override
	public boolean isReachable() {
		return true;
	}
	
	@Override
	public Activity getActivity() {
		return this;
	}
	
	
	@Override
	public void clearSearchText() {
		getBinding().searchBar.searchInput.setText("");
	}
}
