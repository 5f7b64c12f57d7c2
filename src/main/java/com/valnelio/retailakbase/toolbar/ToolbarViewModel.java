/*
 * Holds the observable state a toolbar layout binds to: colors, title, logo, cart badge, an action
 * label and two action icons. The constructor sets defaults and parses the badge bias strings.
 * initialize applies colors from settings, chooses a remote logo or the bundled drawable, and
 * calls openUrl with a title and three flags. openUrl also starts cart count observation when its
 * first flag is true. The setters swap icons, labels and Retryable callbacks, and onClick
 * dispatches by view id to whichever callback is stored.
 */
package com.valnelio.retailakbase.toolbar;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.Retryable;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.binding.AppLog;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;

import app.strings.StringDecryptor;

import java.util.Objects;

/**
 * The instance serves as both leftClickListener and rightClickListener, so every icon click lands
 * in onClick.
 */
public class ToolbarViewModel extends BaseViewModel<ToolbarListener> implements View.OnClickListener {

    public ObservableInt toolbarColor = new ObservableInt(0);
    public ObservableBoolean showCart;
    public ObservableBoolean showSearch;
    public ObservableBoolean showBadge;
    public ObservableBoolean showFilter;
    public ObservableBoolean showTitle;
    public ObservableBoolean hasSubtitle;
    public ObservableField<String> toolbarTextColor;
    public ObservableField<String> titleText;

    public ObservableInt cartCount;
    public ObservableBoolean enabled;
    /**
     * Whether the toolbar shows; the host activity switches it.
     */
    public ObservableBoolean toolbarEnabled = new ObservableBoolean(true);
    public ObservableField<String> actionText;
    public ObservableInt actionColor;
    public ObservableField<Integer> logoRes;
    public ObservableField<String> logoUrl;

    public ObservableField<Drawable> leftIcon;
    public View.OnClickListener leftClickListener;
    public ObservableField<Drawable> rightIcon;
    public View.OnClickListener rightClickListener;

    public ObservableFloat verticalBias;
    public ObservableFloat horizontalBias;

    /**
     * Each callback is tied to one view id in onClick and stays null until a setter stores it; a
     * click whose callback is null does nothing.
     */
    private Retryable tvActionListener;
    private Retryable ivActionListener;
    private Retryable ivAction2Listener;

    public ToolbarViewModel(Class mClass) {
        super(mClass);

        new ObservableBoolean(false);
        showCart = new ObservableBoolean(true);
        showSearch = new ObservableBoolean(false);
        showBadge = new ObservableBoolean(true);
        showFilter = new ObservableBoolean(false);
        showTitle = new ObservableBoolean(true);
        hasSubtitle = new ObservableBoolean(false);
        toolbarTextColor = new ObservableField<>(StringDecryptor.decrypt(-54413248428200L));
        titleText = new ObservableField<>(StringDecryptor.decrypt(-54417543395496L));

        cartCount = new ObservableInt(0);
        enabled = new ObservableBoolean(true);
        actionText = new ObservableField<>(StringDecryptor.decrypt(-54421838362792L));
        actionColor = new ObservableInt(AppUtils.getColorCompat(R.color.colorToolbarAction));

        logoRes = new ObservableField<>();
        logoUrl = new ObservableField<>(StringDecryptor.decrypt(-54426133330088L));

        leftIcon = new ObservableField<>();
        leftClickListener = this;
        rightIcon = new ObservableField<>();
        rightClickListener = this;

        // These defaults, 1.0 vertical and 0.0 horizontal, remain whenever parsing fails.
        float vertical = 1.0f, horizontal = 0.0f;
        verticalBias = new ObservableFloat(vertical);
        horizontalBias = new ObservableFloat(horizontal);

        String h_string = AppUtils.getFormattedStringRes(R.string.cart_badge_horizontal_bias);
        String v_string = AppUtils.getFormattedStringRes(R.string.cart_badge_vertical_bias);
        // Vertical is parsed first. If it parses but the horizontal string throws, vertical keeps
        // its new value and horizontal keeps 0.0.
        try {
            verticalBias.set(Float.parseFloat(v_string));
            horizontalBias.set(Float.parseFloat(h_string));
        } catch (Exception e) {
            AppLog.getInstance().logDebug(StringDecryptor.decrypt(-54430428297384L), e.getMessage());
        }
    }

    private void onCartCountChanged(Integer integer) {
        // A null count from the observed LiveData shows as 0 on the badge.
        if (integer == null) {
            integer = 0;
        }
        cartCount.set(integer);
    }

    private void onCartBadgeChanged(Integer integer) {
        // Same null-to-0 rule as onCartCountChanged, so both sources render the same way.
        if (integer == null) {
            integer = 0;
        }

        cartCount.set(integer);
    }

    /**
     * The ENABLE_COUNT_CART setting picks the source. Otherwise the basket item count is observed
     * instead. Both feed cartCount, so the same badge shows either.
     */
    private void observeCartCount() {
        if (hasColor(SettingKey.ENABLE_COUNT_CART)) {
            // Both branches observe through the base class's lifecycle owner, so updates stop with
            // it.
            getDataManager().getCartCount().observe(getLifecycleOwner(), this::onCartCountChanged);
        } else {
            getDataManager().getCartItemCount().observe(getLifecycleOwner(), this::onCartBadgeChanged);
        }

    }

    private void applyToolbarTextColor(int backgroundColor) {
        String toolbarTextColorHex = getColorHex(SettingKey.TOOL_BAR_TEXT_COLOR);
        int toolbarTextColorInt = Color.parseColor(toolbarTextColorHex);
        // Contrast ratios run from 1 (identical colors) to 21. At 1.5 or below, the configured
        // text color is replaced by one of two fixed colors, picked by whether the background is
        // dark.
        double result = ColorUtils.calculateContrast(toolbarTextColorInt, backgroundColor);
        if (result <= 1.5) {
            boolean isDark = AppUtils.isColorDark(backgroundColor);
            toolbarTextColorHex = StringDecryptor.decrypt(isDark ? -54490557839528L : -54524917577896L);
        }
        toolbarTextColor.set(toolbarTextColorHex);
    }

    @Override
    public void openUrl(String url, boolean b, boolean b2, boolean b3) {
        // The title is replaced when it is currently empty, even by a null or empty url, or when
        // url is non-empty and different. For example, "Home" with url "" stays "Home".
        boolean isEmpty = TextUtils.isEmpty(titleText.get());
        if (isEmpty) {
            titleText.set(url);
        } else if (!AppUtils.isEmptyOrNullString(url)
                && !Objects.equals(url, titleText.get())) {
            titleText.set(url);
        }
        // hasSubtitle follows the title after the update, so a null or empty title turns it off.
        boolean hasSubtitleText = !AppUtils.isEmptyOrNullString(titleText.get());
        hasSubtitle.set(hasSubtitleText);

        showSearch.set(b2);
        showTitle.set(b);
        showBadge.set(b3);

        // Cart count observation starts only when the first flag is true.
        if (b) {
            observeCartCount();
        }
    }

    @Override
    public void initialize() {
        super.initialize();
        // The toolbar color is set first because the text color contrast check reads it.
        toolbarColor.set(getColorValue(SettingKey.APP_TOOLBAR_COLOR));
        applyToolbarTextColor(toolbarColor.get());

        // Check if we should use dynamic logo or fallback logo
        if (AppSettingsResolver.isDynamicSettingsEnabled()) {
            // The logo URL is read through getColorHex; an empty value falls back to the bundled
            // drawable, and only one of the two logo fields is set per call.
            String logoUrlText = getColorHex(SettingKey.APP_LOGO_URL);
            if (!TextUtils.isEmpty(logoUrlText)) {
                logoUrl.set(logoUrlText);
            } else {
                logoRes.set(R.drawable.ic_logo_toolbar);
            }
        } else {
            logoRes.set(R.drawable.ic_logo_toolbar);
        }

        // Argument order matters for openUrl. hasPendingRequest controls showTitle,
        // hasDrawer controls showSearch, and isSessionActive controls showBadge.
        String userImage = getToolbarTitle();
        boolean isLoggedIn = isAuthenticated();
        // The cart button shows only for authenticated users.
        showCart.set(isLoggedIn);
        boolean hasPendingRequest = hasPendingRequest();
        boolean isRegistered = hasDrawer();
        boolean isActiveRegistration = isSessionActive();
        openUrl(userImage, hasPendingRequest, isRegistered, isActiveRegistration);
    }

    public void onBackClick() {
        navigateBack();
    }

    public void onCartClick() {
        // Navigates to the cart route with no bundle.
        navigateWithBundle(ScreenRoute.TOOLBAR_CART, null);
    }

    public void onNavigationClick() {
        // Forwards to the ToolbarListener that the base class holds as its model.
        getModel().onAction();
    }

    public void setLeftIcon(@DrawableRes int resId, Retryable callback) {
        leftIcon.set(AppUtils.getDrawableCompat(resId));
        ivActionListener = callback;
    }

    public void setActionColor(@ColorRes int resId) {
        actionColor.set(AppUtils.getColorCompat(resId));
    }

    @Override
    public void onClick(View v) {
        // The branches are checked in order, and a view id matching none of them is ignored.
        if (v.getId() == R.id.tv_action && tvActionListener != null) {
            tvActionListener.retry();
        } else if (v.getId() == R.id.iv_action && ivActionListener != null) {
            ivActionListener.retry();
        } else if (v.getId() == R.id.iv_action_2 && ivAction2Listener != null) {
            ivAction2Listener.retry();
        }
    }

    @Override
    public void showTwoButtonDialog(@DrawableRes int leftIcon, Retryable leftAction, @DrawableRes int rightIcon, Retryable rightAction) {
        // The left icon goes through setLeftIcon, so leftAction answers iv_action and rightAction
        // answers iv_action_2.
        setLeftIcon(leftIcon, leftAction);
        this.rightIcon.set(AppUtils.getDrawableCompat(rightIcon));
        ivAction2Listener = rightAction;
    }

    @Override
    public void showMessageWithAction(String value, Retryable action) {
        actionText.set(value);
        tvActionListener = action;
        // Only this method sets showFilter, and nothing here sets it back to false.
        showFilter.set(true);
    }

    @Override
    public void openLink(String value) {
        // Changes only the label; any stored tvActionListener stays.
        actionText.set(value);
    }

    @Override
    public void setToolbarColor(String value, @ColorRes int strokeColor) {
        // Changes the action label and its color, not toolbarColor.
        actionText.set(value);
        actionColor.set(AppUtils.getColorCompat(strokeColor));
    }

}
