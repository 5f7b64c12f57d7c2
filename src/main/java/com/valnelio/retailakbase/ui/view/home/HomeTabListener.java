/*
 * Singleton that passes the button code and selection of each home tab click to HomeViewModel's
 * static handleTabClick.
 */
package com.valnelio.retailakbase.ui.view.home;

import com.valnelio.retailakbase.listener.ViewEventListener;

public final class HomeTabListener implements ViewEventListener {
	
	public static final HomeTabListener INSTANCE = new HomeTabListener();
	
	private HomeTabListener() {
	}
	
	@Override
	public final void onItemClick(int btnCode, int selection) {
		HomeViewModel.handleTabClick(btnCode, selection);
	}
	
}
