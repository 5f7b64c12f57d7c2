/*
 * Turns one page of home responses into the HomeSection list that HomeDataSource pages.
 */
package com.valnelio.retailakbase.ui.view.home;

import com.valnelio.retailakbase.home.section.HomeSection;
import com.valnelio.retailakbase.data.model.BaseHomeResponse;

import java.util.ArrayList;
import java.util.List;

public interface HomeDataMapper {
	
	ArrayList<HomeSection> mapResponse(List<BaseHomeResponse> response);
}
