/*
 * Holds the content of an empty-state view: icon, title, subtitle, button text and a retry action,
 * plus layout fractions and colours. Each resource-based constructor resolves its strings and
 * drawable at once and then calls resolveResources. That method blanks missing text, parses the
 * width and bias fractions from string resources and, when dynamic settings are on, takes text and
 * button colours from them. performClick runs the retry action if one was given.
 */
package com.valnelio.retailakbase.widgets;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableFloat;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.binding.AppLog;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.listener.Retryable;

public class EmptyViewModel {
    private Drawable icon;
    private String title;
    private String subtitle;
    private String buttonText = "";
    private Retryable clickListener;
    public int buttonColor = 0;
    public String headerTextColor = "";
    public String subHeaderTextColor = "";
    /**
     * These defaults stay in place for any fraction string that cannot be parsed.
     */
    public ObservableFloat buttonWidthPercent = new ObservableFloat(0.24f);
    public ObservableFloat imageWidthPercent = new ObservableFloat(0.24f);
    public ObservableFloat imageVerticalBias = new ObservableFloat(0.42f);

    private void resolveResources() {
        // Null or empty text becomes "", so after any constructor except the no-argument one the
        // getters return "" and not null.
        if (AppUtils.isEmptyOrNullString(title)) {
            title = "";
        }
        if (AppUtils.isEmptyOrNullString(subtitle)) {
            subtitle = "";
        }
        if (AppUtils.isEmptyOrNullString(buttonText)) {
            buttonText = "";
        }

        // The fractions are stored as string resources and parsed below; a resource reading "0.3"
        // would give 0.3f.
        String buttonWidth = AppUtils.getFormattedStringRes(R.string
                .dim_empty_view_btn_width_percent);
        String imageWidth = AppUtils.getFormattedStringRes(R.string
                .dim_empty_view_image_width_percent);
        String imageVerticalBiasString = AppUtils.getFormattedStringRes(R.string
                .dim_empty_view_image_vertical_bias);
        // The three parses run in order inside one try. If the second one fails, the first value
        // is kept and the last two keep their defaults.
        try {
            buttonWidthPercent.set(Float.parseFloat(buttonWidth));
            imageWidthPercent.set(Float.parseFloat(imageWidth));
            imageVerticalBias.set(Float.parseFloat(imageVerticalBiasString));
        }
        catch (Exception e) {
            AppLog.getInstance().logDebug("Error Message", e.getMessage());
        }

        // Colours are applied only with dynamic settings. Without them, or when the resolver
        // instance is null, the header colours stay "" and buttonColor stays 0.
        if (AppSettingsResolver.isDynamicSettingsEnabled()) {
            AppSettingsResolver settings = AppSettingsResolver.getInstance();
            if (null == settings) {
                return;
            }

            headerTextColor = settings.getStringValue(SettingKey.HEADER_TEXT_COLOR);
            subHeaderTextColor = settings.getStringValue(SettingKey.SUB_HEADER_TEXT_COLOR);
            buttonColor = settings.getCustomColor(SettingKey.BUTTON_ACTIVE_COLOR);
        }
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public EmptyViewModel() {

    }

    /**
     * Does nothing when no Retryable was given, as with the three-argument constructor.
     */
    public void performClick() {
        if (null != clickListener) {
            clickListener.retry();
        }
    }

    /**
     * Uses 0 as the button text resource and no retry action.
     */
    public EmptyViewModel(@DrawableRes int icon, @StringRes int title, @StringRes int subtitle) {
        this(icon, title, subtitle, 0, null);
    }

    public EmptyViewModel(@DrawableRes int icon, @StringRes int title, @StringRes int subtitle,
                          @StringRes int button, Retryable retryable) {
        this.icon = AppUtils.getDrawableCompat(icon);
        this.title = AppUtils.getFormattedStringRes(title);
        this.subtitle = AppUtils.getFormattedStringRes(subtitle);
        this.buttonText = AppUtils.getFormattedStringRes(button);
        this.clickListener = retryable;
        this.resolveResources();
    }

    /**
     * The title comes as a ready string.
     */
    public EmptyViewModel(@DrawableRes int icon, String title, @StringRes int subtitle, Retryable retryable) {
        this.icon = AppUtils.getDrawableCompat(icon);
        this.title = title;
        // The string resource named subtitle fills buttonText here, and subtitle stays null until
        // resolveResources turns it into "".
        this.buttonText = AppUtils.getFormattedStringRes(subtitle);
        this.clickListener = retryable;
        this.resolveResources();
    }
}
