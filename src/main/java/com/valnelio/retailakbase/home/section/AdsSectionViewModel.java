/*
 * Shows one advertisement image on the home screen and passes that ad to a callback when it is
 * tapped; the list constructor only uses the first ad.
 */
package com.valnelio.retailakbase.home.section;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.listener.ValueCallback;
import com.valnelio.retailakbase.data.model.sections.Ad;

import java.util.List;

public class AdsSectionViewModel extends HomeSection {

    private final Ad ad;
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ValueCallback<Ad> listener;

    public AdsSectionViewModel(int viewType, List<Ad> banners,
                               ValueCallback<Ad> listener,
                               AppSettingsResolver settings) {
        // The list must hold at least one ad, since get(0) throws on an empty list; any ads after
        // the first are ignored.
        this(viewType, banners.get(0), listener, settings);
    }

    public AdsSectionViewModel(int viewType, Ad ad, ValueCallback<Ad> listener,
                               AppSettingsResolver settings) {
        super(viewType, settings);
        this.ad = ad;
        imageUrl.set(ad.getImage());
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_ads_layout;
    }

    public void onAdClicked() {
        // Taps with no listener attached do nothing.
        if (listener != null) listener.onValue(ad);
    }
}
