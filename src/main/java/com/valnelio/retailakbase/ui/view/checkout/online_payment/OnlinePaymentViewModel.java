/*
 * Intercepts URLs in the payment web view: a URL with the result marker ends the screen with a
 * navigation result, and any other URL goes to the base web view handling. Success needs three
 * further substrings all present; then guest carts are refreshed and the transaction id is
 * returned. Otherwise the error text is returned for the failure route.
 */
package com.valnelio.retailakbase.ui.view.checkout.online_payment;

import static app.strings.StringDecryptor.decrypt;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.valnelio.retailakbase.ui.view.web_view.BaseWebViewModel;
import com.valnelio.retailakbase.binding.ScreenRoute;

public class OnlinePaymentViewModel extends BaseWebViewModel {
    public OnlinePaymentViewModel(Class context) {
        super(context);
    }

    @Override
    protected void shouldOverrideUrl(WebView view, String url) {
        if (url.contains(decrypt(-58278718994600L))) {
            boolean isSuccess = url.contains(decrypt(-58356028405928L)) && url.contains(decrypt(-58433337817256L)) &&
            url.contains(decrypt(-58527827097768L));
            Uri uri = Uri.parse(url);
            if (isSuccess) {

                if (isGuestMode()) {
                    getDataManager().refreshCart(getLifecycleOwner());
                }

                // getQueryParameter returns null when the parameter is absent, so the bundle may
                // carry a null id or message.
                String transactionId = uri.getQueryParameter(decrypt(-58583661672616L));
                Bundle paymentResultBundle = new Bundle();
                paymentResultBundle.putString(decrypt(-58622316378280L), transactionId);
                navigateForResult(ScreenRoute.PAYMENT_ONLINE_SUCCESS, Activity.RESULT_OK, paymentResultBundle);
            } else {
                String errorMessage = uri.getQueryParameter(decrypt(-58656676116648L));
                Bundle paymentErrorBundle = new Bundle();
                paymentErrorBundle.putString(decrypt(-58712510691496L), errorMessage);
                // Failure uses result code -2, which is distinct from RESULT_OK (-1) and
                // RESULT_CANCELED (0).
                navigateForResult(ScreenRoute.PAYMENT_ONLINE_FAIL, -2, paymentErrorBundle);
            }

            // Returning here keeps result URLs from reaching the base handler.
            return;
        }

        super.shouldOverrideUrl(view, url);
    }

    @Override
    protected void onPageFinished(String view) {
        super.onPageFinished(view);
    }
}
