/*
 * What the home screens expose: clearing the search box and returning their activity.
 */
package com.valnelio.retailakbase.ui.view.home;

import android.app.Activity;

public interface HomeView {
	
	void clearSearchText();

	Activity getActivity();
}
