/*
 * Row model for one loyalty history entry. The constructor turns the order id, date, and gained
 * and redeemed points into display strings once through string resources. Later changes to the
 * LoyaltyHistory object do not reach the row.
 */
package com.valnelio.retailakbase.ui.view.profile.loyalty_program;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.LoyaltyHistory;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class LoyaltyHistoryItemViewModel extends BaseItemViewModel {

    public String title;
    public String date;
    public String gainedPoints;
    public String redeemedPoints;

    public LoyaltyHistoryItemViewModel(LoyaltyHistory history, ThemeColors themeColors) {
        super(themeColors);
        // Uses the same order_num format as the orders list, so an entry is titled like its order.
        title = AppUtils.getFormattedStringRes(R.string.order_num, history.getOrderId());
        date = AppUtils.formatDateLocalized(history.getDate());
        gainedPoints = AppUtils.getFormattedStringRes(R.string.gained_points_value, history.getGainedPoints());
        redeemedPoints = AppUtils.getFormattedStringRes(R.string.redeemed_points_value, history.getRedeemedPoints());
    }

    @Override
    public int getLayoutId() {
        return R.layout.loyalty_history_item_layout;
    }
}
