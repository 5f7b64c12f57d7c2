/*
 * Gathers static helpers for resources, languages, input validation, number and date formatting,
 * JSON access, the soft keyboard, a pop-in animation, sizing an expandable list and logging
 * signing-key hashes. Methods that take no Context reach the application context through
 * context(). The date helpers share one ordered list of server patterns through the private
 * parseDate. Prices, ratings, grouped numbers and ISO dates use the English locale so their digits
 * and separators stay fixed, while localized date and time strings follow the device locale.
 */
package com.valnelio.retailakbase.binding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Static helpers shared by the view models, bindings and repositories. Resources are read through
 * the application context, so BaseApplication must be created first.
 */
public final class AppUtils {

    /**
     * Dates travel to and from the server in this form.
     */
    private static final String ISO_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Patterns are tried in this order. SimpleDateFormat.parse accepts a match at the start of the
     * text and ignores what follows, so the forms ending in Z must come before the bare form.
     * Otherwise the bare form would read a UTC stamp as local time and drop its milliseconds.
     */
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", ISO_DATE_PATTERN,
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
    private static final String[] TIME_PATTERNS = {"HH:mm:ss", "HH:mm"};
    /**
     * Kept private and copied by getSupportedLanguages, so callers cannot change it.
     */
    private static final Set<String> SUPPORTED_LANGUAGES = new HashSet<>(Arrays.asList("en", "ar"));
    private static final String DEFAULT_LANGUAGE = "en";
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static final int MIN_NAME_LENGTH = 3;

    private AppUtils() {
    }

    /**
     * Returns whatever BaseApplication holds; the resource helpers below all depend on it.
     */
    private static Context context() {
        return BaseApplication.getAppContext();
    }

    // Collections and strings

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyOrNullString(String text) {
        // Text made only of whitespace counts as empty, so three spaces give true.
        return text == null || text.trim().isEmpty();
    }

    // Resources

    public static int getColorCompat(@ColorRes int colorRes) {
        return ContextCompat.getColor(context(), colorRes);
    }

    public static ColorStateList getColorStateListCompat(@ColorRes int colorRes) {
        return ContextCompat.getColorStateList(context(), colorRes);
    }

    public static Drawable getDrawableCompat(@DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(context(), drawableRes);
    }

    public static String getFormattedStringRes(@StringRes int stringRes, Object... args) {
        // Resource 0 (a drawer social item has no title) resolves to no text.
        if (stringRes == 0) {
            return null;
        }
        // Without arguments the plain getString is used, so a string containing a percent sign is
        // not run through the formatter.
        return args == null || args.length == 0 ? context().getString(stringRes) : context().getString(stringRes, args);
    }

    public static boolean isColorDark(int color) {
        // Luminance runs from 0 for black to 1 for white. Mid-grey 0x808080 has a luminance of
        // about 0.22, so it counts as dark.
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    public static String getAppPackageName() {
        return context().getPackageName();
    }

    /**
     * Files the app downloads (fonts) live in its private files directory.
     */
    public static String getFilePathInAppDir(String fileName) {
        // Only builds the path; the file need not exist.
        return new File(context().getFilesDir(), fileName).getPath();
    }

    /**
     * Returns the text of an asset file, or null when it cannot be read.
     */
    public static String readAssetFile(String fileName) {
        try (InputStream is = context().getAssets().open(fileName)) {
            // available() sizes the buffer for a single read, and Math.max turns a -1
            // end-of-stream result into an empty string instead of a negative length.
            byte[] buffer = new byte[is.available()];
            int read = is.read(buffer);
            return new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, including a missing asset, is logged and returns null.
            AppLog.getInstance().logDebug("AppUtils", e.getMessage());
            return null;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static RequestOptions buildGlideOptions(Context context) {
        // The same grey colour stands in while an image loads and when it fails to load.
        return new RequestOptions().placeholder(R.color.grey_200).error(R.color.grey_200);
    }

    // Languages

    public static Set<String> getSupportedLanguages() {
        return new HashSet<>(SUPPORTED_LANGUAGES);
    }

    /**
     * The device language when the app supports it, otherwise English.
     */
    public static String resolveAppLanguage(Context context) {
        // A device set to French gets en, and one set to Arabic gets ar.
        String language = context.getResources().getConfiguration().locale.getLanguage();
        return SUPPORTED_LANGUAGES.contains(language) ? language : DEFAULT_LANGUAGE;
    }

    public static String getAppLanguage() {
        return resolveAppLanguage(context());
    }

    // Validation

    public static boolean isValidEmail(String email) {
        // Surrounding spaces are trimmed before matching, so an address pasted with a trailing
        // space still passes.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && Patterns.PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }

    /**
     * At least three characters, starting with a letter.
     */
    public static boolean isValidName(String name) {
        // Both checks use the trimmed text: Ab fails on length, and 1abc fails on its first
        // character.
        return name != null && name.trim().length() >= MIN_NAME_LENGTH && Character.isLetter(name.trim().charAt(0));
    }

    // Numbers

    public static String formatPriceDefaultCurrency(double price) {
        // The English locale keeps a dot as the decimal sign and Latin digits whatever the device
        // language, so 5 gives 5.00 followed by a space and the stored currency.
        return String.format(Locale.ENGLISH, "%.2f", price) + " " + AppPreferences.getInstance().getCurrency();
    }

    public static String formatRating(float rating) {
        // One decimal place with English digits, so 3.76 gives 3.8.
        return String.format(Locale.ENGLISH, "%.1f", rating);
    }

    /**
     * A numeric text gets grouping separators (12500 gives 12,500); any other text is returned
     * unchanged.
     */
    public static String formatGroupedNumber(String text) {
        try {
            // Long.parseLong rejects decimals, and trimming null throws, so both 1.5 and null fall
            // to the catch and come back as given.
            return NumberFormat.getIntegerInstance(Locale.ENGLISH).format(Long.parseLong(text.trim()));
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * A quantity label: a numeric text in plain digits, any other text unchanged.
     */
    public static String formatDimensionLabel(String value) {
        try {
            NumberFormat format = NumberFormat.getIntegerInstance(Locale.ENGLISH);
            format.setGroupingUsed(false);
            // Grouping is off, so 1200 stays 1200; leading zeros are lost in the number parse, so
            // 007 gives 7.
            return format.format(Long.parseLong(value.trim()));
        } catch (Exception e) {
            return value;
        }
    }

    // Dates

    public static String formatIsoDate(Date date) {
        // A new formatter is made on each call, here and below, because SimpleDateFormat keeps
        // mutable state and must not be shared between threads.
        return new SimpleDateFormat(ISO_DATE_PATTERN, Locale.ENGLISH).format(date);
    }

    /**
     * Parses a server date in any of the known forms; null when none fits.
     */
    public static Date parseDate(String date) {
        return parseDate(date, false);
    }

    private static Date parseDate(String date, boolean utc) {
        if (isEmptyOrNullString(date)) {
            return null;
        }
        // The first pattern that parses wins; a string that fits none tries all five and gives
        // null.
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Patterns ending in a quoted Z describe UTC stamps, but the Z is matched only as
            // text, so the zone must be set explicitly; utc applies UTC to the forms without a
            // zone too.
            if (utc || pattern.endsWith("'Z'")) {
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            try {
                return format.parse(date);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Milliseconds from now until the given date, negative for a past date, 0 when it cannot be
     * parsed. With utc true a date without zone is read as UTC.
     */
    public static long getMillisUntilWithOptions(String date, boolean utc) {
        Date parsed = parseDate(date, utc);
        // A parse failure gives 0, the same result as a date that is exactly now.
        return parsed == null ? 0 : parsed.getTime() - System.currentTimeMillis();
    }

    public static String formatDateWithPattern(String date, String pattern) {
        Date parsed = parseDate(date);
        // Text that cannot be parsed is returned as received rather than dropped.
        return parsed == null ? date : new SimpleDateFormat(pattern, Locale.getDefault()).format(parsed);
    }

    public static String formatDateLocalized(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? date : DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(parsed);
    }

    public static String formatLongDate(Date date) {
        return DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(date);
    }

    /**
     * A server time ("14:30:00" or "14:30") in the device's time style; other text unchanged.
     */
    public static String formatTime(String time) {
        if (isEmptyOrNullString(time)) {
            return time;
        }
        for (String pattern : TIME_PATTERNS) {
            try {
                Date parsed = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(time);
                // Only a time of day is parsed, so the date part is the epoch's first day and only
                // the time is formatted; parsing and formatting both use the default zone, so the
                // hour is kept.
                return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(parsed);
            } catch (ParseException ignored) {
            }
        }
        return time;
    }

    // JSON

    public static String getJsonString(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject == null ? null : jsonObject.get(key);
        // A missing key, a JSON null or a null object all give null.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    public static JsonArray getJsonArray(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject == null ? null : jsonObject.get(key);
        // A value of any other JSON type is treated as absent.
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : null;
    }

    public static <T> List<T> fromJsonElementList(List<JsonElement> elements, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (elements != null) {
            // One Gson instance serves the whole list; null input gives an empty list, never null.
            Gson gson = new Gson();
            for (JsonElement element : elements) {
                list.add(gson.fromJson(element, type));
            }
        }
        return list;
    }

    // Views and keyboard

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the window token, so the keyboard can
        // still be dismissed.
        hideKeyboardForView(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideKeyboardForView(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Focus is requested first because the input method is shown for the focused view.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Shows the view by scaling it up from nothing with a small overshoot.
     */
    public static void playPopAnimation(View view) {
        view.setVisibility(View.VISIBLE);
        // Scale is reset to 0 before animating, so a second call plays the pop again from nothing.
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
    }

    /**
     * Sizes a list view that sits inside a scroll view to its full content, counting the children
     * of expanded groups. The group at togglingGroup is counted in the state it is about to take
     * (pass -1 when no group is being toggled).
     */
    public static void setExpandableListViewHeight(ExpandableListView listView, int togglingGroup) {
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        if (adapter == null) {
            return;
        }
        // Rows are measured at the list's current width with unbounded height, so the list must
        // already have its width for text wrapping to match.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        int rows = 0;
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            View groupView = adapter.getGroupView(group, false, null, listView);
            groupView.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupView.getMeasuredHeight();
            rows++;
            boolean expanded = listView.isGroupExpanded(group);
            // The method runs before the toggle takes effect, so this group's state is flipped
            // here and the height matches the list after the click.
            if (group == togglingGroup) {
                expanded = !expanded;
            }
            if (expanded) {
                for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                    View childView = adapter.getChildView(group, child, false, null, listView);
                    childView.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += childView.getMeasuredHeight();
                    rows++;
                }
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            return;
        }
        // Dividers sit between rows. Two groups with the first expanded to three children make
        // five rows and four dividers, so the height is the five measured heights plus four
        // divider heights.
        int dividers = listView.getDividerHeight() * Math.max(rows - 1, 0);
        params.height = totalHeight + dividers;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    // Diagnostics

    /**
     * Logs the SHA-1 hashes of the app's signing keys, which the social sign-in consoles ask for.
     */
    @SuppressWarnings("deprecation")
    public static void printKeyHashes() {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(getAppPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return;
            }
            for (Signature signature : info.signatures) {
                // The algorithm name SHA gives SHA-1, and NO_WRAP keeps each hash on one log line.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                AppLog.getInstance().logDebug("KeyHash", Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            AppLog.getInstance().logDebug("KeyHash", e.getMessage());
        }
    }
}
