/*
 * Singleton that passes the button code and selection of each home item click to HomeViewModel's
 * static handleItemClick.
 */
package com.valnelio.retailakbase.ui.view.home;

import com.valnelio.retailakbase.listener.ViewEventListener;

public final class HomeItemListener implements ViewEventListener {
	
	public static final HomeItemListener INSTANCE = new HomeItemListener();
	
	private HomeItemListener() {
	}
	
	@Override
	public final void onItemClick(int btnCode, int selection) {
		HomeViewModel.handleItemClick(btnCode, selection);
	}
	
}
