/*
 * A compound button view that inflates a data-bound layout into itself and drives it through
 * binding variables for text, colours, icons, backgrounds, an enabled flag and a loading flag.
 * Construction reads the XML attributes once and routes each one through the matching public
 * setter, so the same properties can be changed later at runtime. When dynamic app settings are
 * enabled, AppSettingsResolver supplies the font name and both background tints instead of the
 * resources.
 */
package com.valnelio.retailakbase.ui.base.buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.LoadingButtonBinding;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;

/**
 * @desc Default Button with loading state
 */

public class LoadingButton extends FrameLayout {

    /**
     * Bound to loading_button and attached to this view. Every setter writes a variable on it
     * rather than touching child views, except the all-caps setter, which reaches textView
     * directly.
     */
    private LoadingButtonBinding binding;

    public LoadingButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToParent true makes the layout's root a child of this
        // FrameLayout. The two defaults below leave the button enabled and not loading until a
        // caller changes them.
        binding = DataBindingUtil.inflate(inflater, R.layout.loading_button, this, true);
        binding.setEnabled(true);
        binding.setLoading(false);
        applyFont();
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        setBtnTxtCaps(attributes.getBoolean(R.styleable.LoadingButton_btnTextAllCaps, false));
        setBtnText(attributes.getString(R.styleable.LoadingButton_text));
        // A missing text colour falls back to 0, the fully transparent colour int.
        setBtnTextColor(attributes.getColor(R.styleable.LoadingButton_btnTextColor, 0));
        setBtnBackgroundDrawable(attributes.getDrawable(R.styleable.LoadingButton_background));
        setBtnAltBackgroundDrawable(attributes.getDrawable(R.styleable.LoadingButton_altBackground));
        setBtnStartDrawableIcon(attributes.getDrawable(R.styleable.LoadingButton_startDrawableIcon));
        // Recycle only after every attribute has been read, because the TypedArray cannot be used
        // afterwards.
        attributes.recycle();
    }

    private void applyFont() {
        if (AppSettingsResolver.isDynamicSettingsEnabled()){
            binding.setFont("FONT_REGULAR");
        }
    }

    public void setBtnAltBackgroundDrawable(Drawable altBackgorund) {
        Drawable defaultBg = getResources().getDrawable(R.drawable.button_bg_disabled, null);
        if (altBackgorund==null) {
            altBackgorund = defaultBg;
        }
        // A null argument, as when the attribute is absent, falls back to button_bg_disabled. With
        // dynamic settings on, the drawable is then tinted with the inactive button colour,
        // whichever source it came from.
        if (AppSettingsResolver.isDynamicSettingsEnabled()){
            altBackgorund.setTintList(ColorStateList.valueOf(AppSettingsResolver.getColorValue(SettingKey.BUTTON_INACTIVE_COLOR)));
        }
        binding.setAltBackground(altBackgorund);
    }

    public void setBtnBackgroundDrawable(Drawable background) {
        Drawable defaultBg = getResources().getDrawable(R.drawable.button_bg_normal, null);
        if (background==null){
            background = defaultBg;
        }
        if (AppSettingsResolver.isDynamicSettingsEnabled()){
            background.setTintList(ColorStateList.valueOf(AppSettingsResolver.getColorValue(SettingKey.BUTTON_ACTIVE_COLOR)));
        }
        binding.setBackground(background);
    }

    public void setIsLoading(boolean isLoading) {
        binding.setLoading(isLoading);
    }

    public void setIsEnabled(boolean isEnabled) {
        binding.setEnabled(isEnabled);
    }

    public void setClickListener(View.OnClickListener listener) {
        binding.setClickListener(listener);
    }

    public void setBtnTxtCaps(boolean isAllCaps) {
        binding.textView.setAllCaps(isAllCaps);
    }

    public void setBtnText(String text){
        binding.setText(text);
    }

    public void setBtnTextColor(int color){
        binding.setTextColor(color);
    }

    public void setBtnStartDrawableIcon (Drawable icon){
        binding.setStartIcon(icon);
    }

}
