/*
 * A BaseNavigator whose overrides open the contact page as a web view route and send both
 * new-address and address-detail requests to AddressDetailsActivity under request code 101.
 */
package com.cyrevan.khaleejizone.base;

import android.os.Bundle;

import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.ui.base.BaseNavigator;
import com.valnelio.retailakbase.ui.view.web_view.WebViewActivity;
import com.cyrevan.khaleejizone.R;
import com.cyrevan.khaleejizone.view.address_details.AddressDetailsActivity;

public class ContactUsActivity2 extends BaseNavigator {


    @Override
    protected void openContactUs(Bundle bundle) {

        // A caller may pass null; otherwise the caller's own bundle gains the title, web flag and
        // route keys before it is handed on.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("TITLE", AppUtils.getFormattedStringRes(R.string.label_contact_us));
        bundle.putBoolean("WEB_DATA", true);
        bundle.putString("WEB_ROUTE", "pages/contact-us");

        openActivity(WebViewActivity.class, bundle);
    }

    @Override
    protected void openAddressNew(Bundle bundle) {
        openActivityForResult(AddressDetailsActivity.class, 101, bundle);
    }

    @Override
    protected void openAddressDetails(Bundle bundle) {
        openActivityForResult(AddressDetailsActivity.class, 101, bundle);
    }
}
