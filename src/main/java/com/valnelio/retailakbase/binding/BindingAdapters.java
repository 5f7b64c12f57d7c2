/*
 * Data binding calls these static adapters when layout XML sets a custom attribute, passing the
 * target view and the bound values; the class holds no state of its own. Several attribute names
 * appear more than once (tintColor, textColor, activeColor, adapter, adapterNonFixed), and the
 * overload is chosen by the view type or the value type, such as an int color or a String color.
 * Across the adapters, a color of 0 or a position or span of -1 means "not set", and attributes
 * missing from a requireAll = false adapter arrive as null, 0 or false. Some adapters delegate to
 * others: setAdaptiveLayout picks setLinearAdapter, setGridAdapter or setHorizontalAdapter, and
 * setSpinnerItems calls setSpinnerSelection. Adapters that use add* calls attach one more listener
 * on each binding pass, while set* calls replace the previous one.
 */
package com.valnelio.retailakbase.binding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lorsatro.views.shimmer.ShimmerRecyclerViewX;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.FloatCallback;
import com.valnelio.retailakbase.listener.IntCallback;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.listener.ProductRatingState;
import com.valnelio.retailakbase.listener.StringCallback;
import com.valnelio.retailakbase.listener.TextCallback;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.widgets.AppBarStateListener;
import com.valnelio.retailakbase.widgets.EndlessScrollListener;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.SliderBannerViewHolder;
import com.valnelio.retailakbase.ui.base.adapter.AuthorizationState;
import com.valnelio.retailakbase.ui.base.adapter.DropDownAdapter;
import com.valnelio.retailakbase.ui.base.adapter.ExpandableItemAdapter;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.base.adapter.SpinnerItemAdapter;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ImageListener;
import androidx.viewpager2.widget.ViewPager2;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;
import java.util.Objects;

/**
 * BindingAdapters provides custom XML layout capabilities when binding to xml
 *
 */
public final class BindingAdapters {

    /**
     * Tints the image of an ImageView with the given color
     *
     * @param view imageView
     * @param res  tint color
     */
    @BindingAdapter({"tintColor"})
    public static void setImageTint(final ImageView view, int res) {
        // A value of 0 is read as "no color" and the current tint is kept. This also means
        // transparent black, whose ARGB int is 0, can never be applied here.
        if (res == 0) {
            return;
        }
        // ColorStateList.valueOf wraps one color, so the image gets the same tint in every state,
        // whether pressed, checked or disabled.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(res));
    }

    /**
     * Tints the image of an ImageView with a color parsed from the given string,
     * falling back to grey when the string is not a valid color
     *
     * @param view  imageView
     * @param color the color string
     */
    @BindingAdapter({"tintColor"})
    public static void setImageTintString(final ImageView view, String color) {
        // A null or empty string returns before parsing, so the image keeps whatever tint it
        // already had.
        if (TextUtils.isEmpty(color)) {
            return;
        }
        int tint;
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything else. For example, "#FF0000" yields opaque
            // red, 0xFFFF0000.
            tint = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            // An unparseable string still applies a tint, the grey_500 color, instead of leaving
            // the image untouched as an empty string does.
            tint = AppUtils.getColorCompat(R.color.grey_500);
        }
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(tint));
    }

    /**
     * Uses Glide image loading to set an image url on an ImageView, with optional rounded corners
     *
     * @param view   imageView
     * @param url    image url
     * @param radius corner radius, 0 for none
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"imageUrl", "roundRadius"}, requireAll = false)
    public static void setImageUrlWithRadius(final ImageView view, final String url, int radius) {
        final Context context = view.getContext();
        // Base options come from AppUtils on every call, so a radius only adds a transform to that
        // call's own request.
        RequestOptions options = AppUtils.buildGlideOptions(context);
        if (radius != 0) {
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the already
            // cropped bitmap and stay inside the view's bounds. A radius of 0, including a missing
            // roundRadius attribute, skips both transforms.
            options.transform(new CenterCrop(), new RoundedCorners(radius));
        }

        // The url is handed to Glide as it is, with no emptiness check, unlike setRoundedImageUrl.
        Glide.with(context).load(url).apply(options).into(view);
    }

    /**
     * Sets a specified widthPercent value according to the {@Link DisplayUtils.getScreenWidth(context)}
     * screen size
     *
     * @param view         the dataBinding view
     * @param widthPercent a percent value to set as view width
     */
    @BindingAdapter({"width"})
    public static void setWidthPercent(View view, int widthPercent) {
        // 0 is read as "not set", so the layout keeps its XML width.
        if (widthPercent == 0)
            return;

        // Multiplying before dividing keeps integer precision. With a 1080 px screen and 45, this
        // gives 1080 * 45 = 48600, then / 100 = 486 px; dividing first would give 45 / 100 = 0.
        int viewWidth = DisplayUtils.getScreenWidth(view.getContext()) * widthPercent / 100;
        // The view must already hold layout params from its parent, because the width field is
        // mutated in place.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = viewWidth;
        // Setting the params again is what requests a new layout; changing the field alone would
        // not re-measure the view.
        view.setLayoutParams(params);
    }

    /**
     * Both attributes are required because the array form defaults requireAll to true. When
     * isLoading is false, finishLoading is called on the listener before it is added, and the same
     * listener object is added as a scroll listener again on every binding pass.
     */
    @BindingAdapter({"loadMore", "isLoading"})
    public static void setLoadMoreListener(RecyclerView view, EndlessScrollListener listener, boolean isLoading) {
        if (!isLoading) {
            listener.finishLoading();
        }
        view.addOnScrollListener(listener);
    }

    /**
     * Sets a click listener to the mapView if the listener is not null
     *
     * @param view      the mapView to set
     * @param clickView the click listener
     */
    @BindingAdapter({"onMapClick"})
    public static void setMapClickListener(MapView view, View.OnClickListener clickView) {
        // A null listener leaves the map untouched. setClickable(true) is needed so the MapView
        // reports taps to the listener.
        if (clickView != null) {
            view.setClickable(true);
            view.setOnClickListener(clickView);
        }
    }

    /**
     * Sets a recyclerView with linear layout
     *
     * @param view the recyclerView
     */
    @BindingAdapter({"adapterNonFixed"})
    public static void setNonFixedAdapter(RecyclerView view, ItemAdapter itemAdapter) {
        // Overload for ItemAdapter; a PagedItemAdapter bound to the same attribute goes to
        // setNonFixedListAdapter instead.
        view.setAdapter(itemAdapter);
        // A non-fixed size lets adapter changes resize the RecyclerView itself, for lists whose
        // height follows their content.
        view.setHasFixedSize(false);
        // Nested scrolling follows the is_large_title_toolbar boolean resource, so the list
        // scrolls together with a collapsing large-title toolbar only in builds that use one.
        view.setNestedScrollingEnabled(BaseApplication.getBooleanResource(R.bool.is_large_title_toolbar));
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    /**
     * Sets a recyclerView with linear layout
     *
     * @param view the recyclerView
     */
    @BindingAdapter({"adapterNonFixed"})
    public static void setNonFixedListAdapter(RecyclerView view, PagedItemAdapter itemAdapter) {
        view.setAdapter(itemAdapter);
        view.setHasFixedSize(false);
        // Unlike the ItemAdapter overload, nested scrolling is always off for paged lists.
        view.setNestedScrollingEnabled(false);
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    /**
     * Sets the page change listener to the given viewPager
     */
    @BindingAdapter(value = {
            "pageChangeListener",
            "bvp_page_margin",
            "bvp_reveal_width"
    }, requireAll = false)
    public static void setBannerPageConfig(BannerViewPager view, ViewPager2.OnPageChangeCallback pageChangeListener, int pageMargin, int revealWidth) {
        // requireAll is false, so a missing pageChangeListener arrives as null and missing margin
        // or reveal width arrive as 0. All three values are passed through on every call.
        view.registerOnPageChangeCallback(pageChangeListener);
        view.setPageMargin(pageMargin);
        view.setRevealWidth(revealWidth);
    }

    /**
     * Sets the page click listener to the given viewPager
     */
    @BindingAdapter({"pageClickListener"})
    public static void setBannerPageClickListener(BannerViewPager view, BannerViewPager.OnPageClickListener itemClickListener) {
        // Replaces any earlier page click listener on the banner.
        view.setOnPageClickListener(itemClickListener);
    }

    /**
     * Sets the refresh listener and the refreshing state
     */
    @BindingAdapter(value = {"refreshListener", "isRefreshing"}, requireAll = true)
    public static void setSwipeRefresh(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener refreshListener, boolean isRefreshing) {
        // Both attributes must be present for this adapter to apply. The listener is set before
        // the bound refreshing state is pushed to the spinner.
        view.setOnRefreshListener(refreshListener);
        // The refresh indicator follows the bound boolean, so the view model must set it back to
        // false to hide the spinner after a refresh.
        view.setRefreshing(isRefreshing);
    }

    /**
     * Sets a recyclerView paginated with given layout type
     *
     * @param view            the recyclerView
     * @param itemAdapter     the list pagedListAdapter
     * @param viewOrientation the layout type defining the view orientation
     * @param spanCount       the number of columns
     */
    @BindingAdapter(value = {
            "paginationAdapter",
            "viewOrientation",
            "spanCount"
    }, requireAll = false)
    public static void setPaginatedAdapter(RecyclerView view,
                                           PagedItemAdapter itemAdapter,
                                           LayoutTypeMapper.Orientation viewOrientation, Integer spanCount) {
        view.setAdapter(itemAdapter);
        // Fixed size tells RecyclerView that item changes never alter its own dimensions, which
        // lets it skip re-measuring the view.
        view.setHasFixedSize(true);
        view.setNestedScrollingEnabled(false);
        // A missing viewOrientation attribute arrives as null and falls back to a vertical list.
        LayoutTypeMapper.Orientation orientation = (viewOrientation == null) ? LayoutTypeMapper.Orientation.ORIENTATION_VERTICAL : viewOrientation;
        switch (orientation) {
            case ORIENTATION_GRID:
                // A null span or -1 falls back to 2 columns. For example, spanCount 3 gives 3
                // columns, while -1 or an absent attribute gives 2.
                int span = (spanCount != null)
                        ? ((spanCount != -1) ? spanCount : 2)
                        : 2;
                view.setLayoutManager(new GridLayoutManager(view.getContext(), span));
                break;
            case ORIENTATION_VERTICAL:
                view.setLayoutManager(new LinearLayoutManager(view.getContext()));
                break;
            case ORIENTATION_HORIZONTAL:
                // The last argument is reverseLayout = false, so items run start to end.
                view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
                break;
        }
    }

    /**
     * Sets the color for a progress bar
     *
     * @param progressBar the progres bar for which the tint is to be set
     * @param color       the indeterminate tint color
     */
    @BindingAdapter({"progressBarTint"})
    public static void setProgressTint(ProgressBar progressBar, int color) {
        // 0 skips the call. Only the indeterminate drawable is tinted; the determinate progress
        // drawable keeps its colors.
        if (color != 0)
            progressBar
                    .setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /**
     * Sets the active/inactive color for a RadioButton.
     */
    @BindingAdapter({"activeColor"})
    public static void setRadioActiveColor(RadioButton radioButton, int activeColor) {
        // 0 means no color was bound, so the button keeps its theme tint.
        if (activeColor == 0)
            return;
        // A negative attribute id matches when that state is absent. ColorStateList uses the first
        // row that matches, so unchecked buttons take row 0 and checked buttons take row 1.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        // Colors are index-aligned with the states above: unchecked uses
        // RadioButtonUnseclectedColor, and checked uses activeColor.
        int[] colors = new int[]{
                AppUtils.getColorCompat(R.color.RadioButtonUnseclectedColor),
                activeColor
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        radioButton.setButtonTintList(colorStateList);
    }

    /**
     * Sets the RangeSeekbarChangeListener
     *
     * @param seekBar  the seekBar
     * @param listener the changeListener
     */
    @BindingAdapter(value = {
            "rangeSeekbarChangeListener",
            "seekBarMinValue",
            "seekBarMaxValue"
    }, requireAll = false)
    public static void setRangeSeekbar(
            CrystalRangeSeekbar seekBar,
            OnRangeSeekbarChangeListener listener,
            Float min,
            Float max) {
        // The bounds are boxed Floats so a missing attribute arrives as null and leaves that bound
        // unchanged. The minimum is applied before the maximum.
        if (min != null) {
            seekBar.setMinValue(min);
        }
        if (max != null) {
            seekBar.setMaxValue(max);
        }
        if (listener != null) {
            // A null listener keeps any listener already installed instead of clearing it.
            seekBar.setOnRangeSeekbarChangeListener(listener);
        }
    }

    /**
     * Sets values to the rating bars if the listener is not null
     *
     * @param ratingBar  The ratingbar on which the callbacks are to be set
     * @param ratingBack Callbacks for the ratingbar, when values are changed
     * @param rating     The current rating which must be shown on the bar
     */
    @BindingAdapter(value = {
            "ratingListener",
            "rate"
    }, requireAll = false)
    public static void setRatingListener(
            RatingBar ratingBar,
            FloatCallback ratingBack,
            float rating) {
        // The lambda forwards only the new rating and drops the fromUser flag, so the callback
        // cannot tell user changes from programmatic ones.
        if (ratingBack != null)
            ratingBar.setOnRatingBarChangeListener((ratingBar1, rating1, fromUser) -> ratingBack.onFloat(rating1));
        // A missing rate attribute arrives as 0f, so the bar is set to zero stars whenever this
        // adapter runs without it.
        ratingBar.setRating(rating);
    }

    /**
     * Sets a imageView with a rounded corner bitmap
     *
     * @param imageView imageView
     * @param url       the url to be set on imageview
     */
    @BindingAdapter({"roundedImageUrl"})
    public static void setRoundedImageUrl(ImageView imageView, String url) {
        // An empty or null url returns early, leaving the previous image in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // circleCropTransform crops the bitmap to a circle, not to rounded corners.
        RequestOptions options = RequestOptions
                .circleCropTransform();
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Sets a suggestion dropdown adapter on the given inputView
     *
     * @param autoEdit The view on which the drop down is to be added
     * @param listAdapter the adapter holding the list to be shown in dropdown
     */
    @BindingAdapter({"adapter"})
    public static void setDropDownAdapter(AutoCompleteTextView autoEdit, DropDownAdapter listAdapter) {
        // A null adapter keeps whatever adapter the view already has.
        if (listAdapter != null) {
            autoEdit.setAdapter(listAdapter);
        }
    }

    /**
     * Selects a tab on tabLayout
     */
    @BindingAdapter({"tabSelectedPos"})
    public static void setTabSelectedPosition(TabLayout view, int selectedItem) {
        // getTabAt returns null for an index outside 0 to tabCount - 1, so a bad position selects
        // nothing.
        TabLayout.Tab tab = view.getTabAt(selectedItem);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Sets the items to a spinner
     *
     * @param spinner                 spinner
     * @param spinnerItems            the items to display on spinner
     * @param isFromLocationSelection whether this spinner is used on the Location selector page
     * @param spinnerEnabled          whether the first item is enabled
     * @param selectedItem            the selected position on spinner
     * @param disabled                whether the spinner is disabled
     */
    @BindingAdapter(value = {
            "spinnerItems",
            "isFromLocationSelection",
            "enableFirstItem",
            "spinnerSelectedItem",
            "spinnerDisabled"
    }, requireAll = false)
    public static void setSpinnerItems(Spinner spinner,
                                       ObservableArrayList<String> spinnerItems,
                                       boolean isFromLocationSelection, boolean spinnerEnabled,
                                       int selectedItem, boolean disabled) {
        // A null or empty list returns before any adapter is created, so the spinner keeps its
        // previous items.
        if (AppUtils.isListEmpty(spinnerItems)) {
            return;
        }

        // The header layout depends on isFromLocationSelection. The enableFirstItem value travels
        // as spinnerEnabled and is handed to SpinnerItemAdapter along with the same flag.
        SpinnerItemAdapter arrayAdapter = new SpinnerItemAdapter(spinner.getContext(),
                isFromLocationSelection ? R.layout.location_selector_spinner_header : R.layout.simple_spinner_header,
                spinnerItems, spinnerEnabled, isFromLocationSelection);
        // Dropdown rows use a separate layout from the collapsed header view.
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
        spinner.setAdapter(arrayAdapter);

        // -1 and positions at or past the end are ignored. For example, with 3 items, position 3
        // is skipped while 2 is selected.
        if (selectedItem != -1 && selectedItem < spinnerItems.size()) {
            if (spinnerItems.size() > 0) {
                setSpinnerSelection(spinner, selectedItem);
            }
        }

        // Missing spinnerDisabled arrives as false, so the spinner is enabled and clickable by
        // default.
        spinner.setEnabled(!disabled);
        spinner.setClickable(!disabled);
    }

    /**
     * Sets a listener notified with the selected position on the spinner
     *
     * @param spinner  spinner
     * @param listener callback listener
     */
    @BindingAdapter({"onEntrySelected"})
    public static void setSpinnerSelectListener(Spinner spinner, PositionCallback listener) {

        // setOnItemSelectedListener replaces any earlier listener, so only the last bound callback
        // is notified.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the adapter position of the chosen entry.
                listener.onPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Sets the item selected position on the spinner
     *
     * @param spinner spinner
     * @param selectedPosition the position to be selected
     */
    @BindingAdapter({"selectedItem"})
    public static void setSpinnerSelection(Spinner spinner, int selectedPosition) {
        // Also called by setSpinnerItems once the adapter has been set, so the position refers to
        // the new items.
        spinner.setSelection(selectedPosition);
    }

    /**
     * Sets the active/inactive color for a SwitchCompat's thumb and track
     */
    @BindingAdapter({"activeColor"})
    public static void setSwitchActiveColor(SwitchCompat switchCompat, int activeColor) {
        // 0 means no color was bound, so both thumb and track keep their theme tint.
        if (activeColor == 0)
            return;
        int[] thumbColor = new int[2];
        int[] trackColor = new int[2];
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        // The thumb gets grey_200 in both states, so only the track shows activeColor when the
        // switch is checked.
        thumbColor[0] = AppUtils.getColorCompat(R.color.grey_200);
        thumbColor[1] = AppUtils.getColorCompat(R.color.grey_200);

        // The unchecked track is grey_300 and the checked track is activeColor, using the same
        // state order as the states array.
        trackColor[0] = AppUtils.getColorCompat(R.color.grey_300);
        trackColor[1] = activeColor;

        // The drawables are wrapped by DrawableCompat so the tint list can be applied across API
        // levels.
        DrawableCompat.setTintList(DrawableCompat.wrap(switchCompat.getThumbDrawable()), new ColorStateList(states, thumbColor));
        DrawableCompat.setTintList(DrawableCompat.wrap(switchCompat.getTrackDrawable()), new ColorStateList(states, trackColor));
    }

    /**
     * Sets a list of items on a tab
     *
     * @param tabLayout  the tab layout
     * @param items      the items  to add to tabs
     * @param currentPos the current tab position
     */
    @BindingAdapter(value = {"tabAdapter", "currentPos"}, requireAll = false)
    public static void setTabItems(TabLayout tabLayout, List<String> items, int currentPos) {
        // Counts how many current tab titles appear in items. Objects.requireNonNull throws
        // NullPointerException if a tab or its text is null.
        int existinglayers = 0;

        if (tabLayout.getTabCount() > 0) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                Objects.requireNonNull(tab);
                CharSequence title = tab.getText();
                Objects.requireNonNull(title);
                if (items.contains(title.toString())) {
                    existinglayers++;
                }
            }
        }

        // the tabs already show the same items
        if (existinglayers == items.size() && tabLayout.getTabCount() == items.size())
            return;

        // Up to 3 tabs share the width in fixed mode; 4 or more scroll. For example, ["All",
        // "New", "Sale"] is fixed, and adding "Top" makes the tabs scrollable.
        if (items.size() <= 3)
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        else
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The tabs are rebuilt from scratch in the order of items. TabLayout selects the first tab
        // added to an empty layout, so tab 0 ends up selected even when currentPos is -1.
        tabLayout.removeAllTabs();
        for (final String tabTxt : items) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTxt));
        }
        // -1 keeps the default selection. A position past the end gives a null tab, which is
        // skipped.
        if (currentPos != -1) {
            TabLayout.Tab tab = tabLayout.getTabAt(currentPos);
            if (tab != null)
                tab.select();
        }
    }

    /**
     * Sets a listener on the tab layout to detect tab positions
     */
    @BindingAdapter(value = {"tabListener"})
    public static void setTabPositionListener(TabLayout tabLayout, ProductRatingState listener) {
        // A one-element array lets the anonymous listener update the last reported position,
        // because captured locals must be effectively final. It starts at the tab already selected
        // (0 when there is none yet), and selecting the same position again is ignored.
        int[] selected = new int[]{Math.max(0, tabLayout.getSelectedTabPosition())};
        // The listener is added, not set, so each binding pass attaches one more listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, if tab 0 is initially selected and the user picks tab 2, the stored
                // value becomes 2 and onPositionSelected(2) runs. A later onTabSelected for tab 2
                // does nothing until another tab is chosen.
                if (tab.getPosition() != selected[0]) {
                    selected[0] = tab.getPosition();
                    listener.onPositionSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Tint the drawables in textView
     */
    @BindingAdapter("drawableTint")
    public static void setDrawableTint(TextView textView, int color) {
        // 0 means no color was bound, so the drawables keep their colors.
        if (color == 0) {
            return;
        }
        // getCompoundDrawables returns the left, top, right and bottom slots (not relative
        // start/end); empty slots are null and are skipped.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                // SRC_IN keeps each drawable's alpha shape and replaces its color with the given
                // one.
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Shows the view with an animation when the observable becomes true, hides it otherwise
     */
    @BindingAdapter("animateView")
    public static void setAnimateView(View view, ObservableBoolean visible) {
        // Only later changes are observed; the value at bind time is not applied, and each binding
        // pass registers another callback on the same observable.
        visible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                AppLog.getInstance().logDebug("AnimationObserver", "Obervering: " + visible.get());
                // true runs the pop animation from AppUtils; false uses GONE, so the hidden view
                // also frees its layout space.
                if (visible.get()) {
                    AppUtils.playPopAnimation(view);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sets paint flags to TextView's pain for strikethroughing text
     *
     * @param textView      the text view whose paint flag is to be set
     * @param isStrikedText if the text should be strikedthrough or not
     */
    @BindingAdapter("textPaint")
    public static void setTextStrikethrough(TextView textView, boolean isStrikedText) {
        // OR sets only the strike-through bit, and AND with its complement clears only that bit,
        // so other paint flags such as anti-aliasing stay untouched.
        if (isStrikedText) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    /**
     * Sets the current item of a banner pager
     *
     * @param bannerViewPager the banner pager
     * @param currPos         The current position in pager
     */
    @BindingAdapter("changePage")
    public static void setBannerCurrentItem(BannerViewPager bannerViewPager, int currPos) {
        bannerViewPager.setCurrentItem(currPos);
    }

    /**
     * Sets the given text underlined on a TextView
     *
     * @param textView      the text view to set the text on
     * @param underlineText the text to be shown underlined
     */
    @BindingAdapter("underLineTxt")
    public static void setUnderlineText(TextView textView, String underlineText) {
        SpannableString spanString = new SpannableString(underlineText);
        // The span runs from 0 to the full length, and flag 0 is passed, so the whole string is
        // underlined.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        textView.setText(spanString);
    }

    /**
     * INVISIBLE keeps the view's layout space, unlike visibleIf, which uses GONE.
     */
    @BindingAdapter("invisibleIf")
    public static void setInvisibleIf(@NonNull final View view, final boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter("textUnderlined")
    public static void setTextUnderlined(final TextView view, final boolean underlined) {
        // Toggles only the underline bit, with the same OR and AND-complement technique as
        // setTextStrikethrough.
        if (underlined) {
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            view.setPaintFlags(view.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @BindingAdapter("currentPagePos")
    public static void setCurrentPage(final ViewPager viewPager, final int currentPosition) {
        // Skipping when the item already matches avoids re-setting the page on each binding pass.
        if (viewPager.getCurrentItem() != currentPosition) {
            // Positions at or past the adapter count are ignored. For example, with 3 pages,
            // position 3 returns and position 2 is shown.
            if (viewPager.getAdapter().getCount() <= currentPosition) {
                return;
            }
            viewPager.setCurrentItem(currentPosition);
        }
    }

    @BindingAdapter("font")
    public static void setFontFromFile(final TextView view, String font) {
        Typeface typeface;
        try {
            // A null or empty font name falls back to the name "FONT_REGULAR", which AppUtils
            // turns into a path in the app directory.
            typeface = Typeface.createFromFile(AppUtils.getFilePathInAppDir(AppUtils.isEmptyOrNullString(font) ? "FONT_REGULAR" : font));
            if (typeface != null) {
                view.setTypeface(typeface);
            }
        } catch (Exception ignored) {
        }
    }

    @BindingAdapter("visibleIf")
    public static void setVisibleIf(@NonNull final View view, final boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The int is applied directly as a color value, not resolved as a resource id; 0 keeps the
     * current text color.
     */
    @BindingAdapter("textColor")
    public static void setTextColorRes(final TextView view, int textColor) {
        if (textColor != 0) {
            view.setTextColor(textColor);
        }
    }

    @BindingAdapter(value = "editingDone")
    public static void setEditingDoneListener(EditText view, StringCallback listener) {
        view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed and reported with the current text. Other
                // actions return false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener.onString(String.valueOf(v.getText()));
                    return true;
                }
                return false;
            }
        });
    }

    @BindingAdapter("textColor")
    public static void setTextColorString(final TextView view, String textColor) {
        // Null or empty strings are skipped, and strings Color.parseColor rejects are ignored, so
        // the text color is left unchanged.
        if (!AppUtils.isEmptyOrNullString(textColor)) {
            try {
                view.setTextColor(Color.parseColor(textColor));
            } catch (Exception e) {
                return;
            }
        }
    }

    @BindingAdapter("focusableIf")
    public static void setFocusableIf(@NonNull final EditText view, final boolean focusable) {
        // Touch-mode focusability is a separate flag, so both are set to keep keyboard and touch
        // focus in step.
        view.setFocusable(focusable);
        view.setFocusableInTouchMode(focusable);
    }

    @BindingAdapter(value = {
            "backgroundColor",
            "backgroundAlpha"}, requireAll = false)
    public static void setBackgroundColorAlpha(final View view, int bgColor, int alpha) {
        // The color is applied first so a color background exists before its alpha is changed.
        if (bgColor != 0) {
            view.setBackgroundColor(bgColor);
        }
        // Alpha runs 0 to 255, and 0 means "not set", so full transparency cannot be requested
        // here. The view must already have a background drawable.
        if (alpha != 0) {
            view.getBackground().setAlpha(alpha);
        }
    }

    @BindingAdapter(value = {
            "pageCount",
            "imageListener",
            "imageClickListener",
            "pageChangeListener"
    })
    public static void setCarouselConfig(CarouselView view, int pageCount,
                                         ImageListener imageListener,
                                         ImageClickListener clickListener,
                                         ViewPager.OnPageChangeListener pageChangeListener) {

        // All four attributes are required. Both listeners are set before the page count, and the
        // page change listener is added, not replaced, on each pass.
        view.setImageListener(imageListener);
        view.setImageClickListener(clickListener);
        view.setPageCount(pageCount);
        view.addOnPageChangeListener(pageChangeListener);
    }

    @BindingAdapter({"backgroundTint"})
    public static void setBackgroundTint(View view, int tint) {
        // 0 keeps the current background tint; otherwise one color applies in every state.
        if (tint == 0) {
            return;
        }
        view.setBackgroundTintList(ColorStateList.valueOf(tint));
    }

    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {
            "preformSearch",
            "searchItemSelect",
            "searchTextListener"}, requireAll = false)
    public static void setSearchBehavior(AutoCompleteTextView autoCompleteTextView, TextCallback performSearch, AdapterView.OnItemClickListener onItemClick, StringCallback searchTextListener) {

        if (performSearch != null) {
            // The editor action listener is installed only when a search callback is bound.
            autoCompleteTextView.setOnEditorActionListener((v, actionId, event) -> {

                // && binds tighter than ||, so the event checks apply only to the Enter-key
                // branch. event is null for plain IME actions, and that branch guards against it.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    performSearch.onText(String.valueOf(v.getText()));
                    return true;
                }
                return false;
            });
        }


        // An item click listener is installed only when none is present, so the first bound
        // listener stays for the view's lifetime.
        if (onItemClick != null && autoCompleteTextView.getOnItemClickListener() == null) {
            autoCompleteTextView.setOnItemClickListener(onItemClick);
        }

        if (searchTextListener != null) {
            // The suggestion dropdown is widened to the full display width in pixels.
            autoCompleteTextView.setDropDownWidth(autoCompleteTextView
                    .getContext()
                    .getResources()
                    .getDisplayMetrics()
                    .widthPixels);
            // debounces typing: the search runs 500 ms after the last change
            Handler handler = new Handler(mes -> {
                // 100 is the message code posted by the text watcher below. The text is read when
                // the message fires, not when it is posted, so the latest input is used.
                if (mes.what == 100) {
                    String text = autoCompleteTextView.getText().toString();
                    // Searches need at least 2 characters. For example, "a" is ignored while "ab"
                    // calls onString("ab").
                    if (!TextUtils.isEmpty(text) && text.length() >= 2) {
                        searchTextListener.onString(text);
                    }
                }
                return false;
            });
            autoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Removing the pending message before posting a new one restarts the wait.
                    // Typing "s", "sh", "sho" within 500 ms of each other produces a single search
                    // for "sho".
                    handler.removeMessages(100);
                    handler.sendEmptyMessageDelayed(100, 500);
                }
            });
        }

        // Runs on every call, even when no listener is bound, so binding always leaves the field
        // unfocused and hides the keyboard.
        autoCompleteTextView.clearFocus();

        AppUtils.hideKeyboardForView(autoCompleteTextView.getContext(), autoCompleteTextView);
    }

    @BindingAdapter(value = {
            "constrainView",
            "layout_constraintWidth_percent",
            "layout_constraintHorizontal_bias",
            "layout_constraintVertical_bias"
    }, requireAll = false)
    public static void setConstraintBias(final View view, final ConstraintLayout constraintLayout,
                                         final Float widthPercent,
                                         final Float biasX,
                                         final Float biasY) {
        AppLog.getInstance().logDebug("EmptyViewGetValues", "width: " + widthPercent + " horizontalBias: " + biasX + " verticalBias: " + biasY);
        // Without a parent ConstraintLayout there is nothing to edit, so the bias and width values
        // are ignored.
        if (constraintLayout == null) {
            return;
        }
        final ConstraintSet set = new ConstraintSet();
        // Cloning copies every child's current constraints, so applying the set later changes only
        // this view's values and keeps the rest of the layout intact.
        set.clone(constraintLayout);
        if (biasX != null) {
            // Constraints are looked up by view id, so the view needs an id inside the layout.
            set.setHorizontalBias(view.getId(), biasX);
        }
        if (biasY != null) {
            set.setVerticalBias(view.getId(), biasY);
        }
        // Only positive percents apply. For example, 0.5f constrains the view to half of the
        // parent width, while 0 or null leaves the width as it is.
        if (widthPercent != null && widthPercent > 0) {
            set.constrainPercentWidth(view.getId(), widthPercent);
        }
        set.applyTo(constraintLayout);
    }

    @BindingAdapter(value = {
            "tabLayout",
            "viewPagerAdapter",
            "selectedPagePos"
    })
    public static void setViewPagerWithTabs(ViewPager viewPager, TabLayout tabLayout, AuthorizationState fragmentStatePagerAdapter, int currentPage) {
        // A null adapter returns before the pager or tabs are touched.
        if (fragmentStatePagerAdapter == null) {
            return;
        }
        viewPager.setAdapter(fragmentStatePagerAdapter);
        // ViewPager clamps the index to the adapter's range, so an out-of-range currentPage shows
        // the nearest page.
        viewPager.setCurrentItem(currentPage);
        // Called after the adapter is set, so the tabs are built from that adapter's pages and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @BindingAdapter(value = "layout_margin")
    public static void setLayoutMargin(final View view, final float margin) {

        // The view keeps its parent's layout params (a list row needs its own), only the margins change.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The layout params must be MarginLayoutParams or the cast throws ClassCastException. The
        // float is truncated to int, so 12.7 becomes 12 on every side.
        layoutParams.setMargins((int) margin, (int) margin, (int) margin, (int) margin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = "layout_marginEnd")
    public static void setLayoutMarginEnd(final View view, final float margin) {

        // The view must sit in a FrameLayout or the cast throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // setMargins takes physical left, top, right and bottom values, so the end margin goes on
        // the left in RTL and on the right in LTR. The other three sides are zeroed. For example,
        // margin 16 in LTR gives (0, 0, 16, 0).
        layoutParams.setMargins(isRtl ? (int) margin : 0, 0, isRtl ? 0 : (int) margin, 0);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = "viewPagerAdapter")
    public static void setPagerAdapter(final ViewPager viewPager, final PagerAdapter pagerAdapter) {

        // A null adapter keeps the pager's current adapter.
        if (pagerAdapter != null) {
            viewPager.setAdapter(pagerAdapter);
        }
    }

    @BindingAdapter(value = "selectedPageChange")
    public static void setPageSelectedListener(final ViewPager viewPager, final ViewEventListener pagerSelectedListener) {

        if (pagerSelectedListener != null) {

            // The listener is added, not set, so each binding pass adds another one.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The selected position is passed as both arguments of onItemClick.
                    pagerSelectedListener.onItemClick(position, position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @BindingAdapter(value = "webData")
    public static void setWebData(final WebView webView, final String htmldata) {
        // Null or empty HTML returns early and leaves the page loaded before.
        if (TextUtils.isEmpty(htmldata)) {
            return;
        }

        // An initial scale of 1 percent, with overview mode and a wide viewport, lets the page
        // zoom out to fit the view's width.
        webView.setInitialScale(1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        // loadData reads the data as URL-encoded, so '%' is escaped first, then '#'; reversing the
        // order would re-escape the '%' in "%23". For example, "50% #1" becomes "50%25 %231".
        webView.loadData(htmldata.replace("%", "%25").replace("#", "%23"), "text/html", "utf-8");
    }

    @BindingAdapter("onTextChange")
    public static void setTextChangeListener(final EditText editText, TextWatcher textChangeListener) {

        // Each call adds another watcher without removing the one from an earlier pass.
        editText.addTextChangedListener(textChangeListener);
    }

    @BindingAdapter(value = "webUrl")
    public static void setWebUrl(WebView webView, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        webView.loadUrl((url.startsWith("http") ? "" : "file:///android_asset/") + url);
    }

    @BindingAdapter(value = "recyclerSwipe")
    public static void setRecyclerSwipeRefresh(final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefreshLayout) {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Applies only to LinearLayoutManager and its subclasses, such as
                // GridLayoutManager; other layout managers leave the refresh state untouched.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (swipeRefreshLayout != null) {
                        // Pull-to-refresh is enabled only when item 0 is fully visible. -1,
                        // meaning no item is fully visible, and any other position disable it.
                        swipeRefreshLayout.setEnabled(position == 0);
                    }
                }
            }
        });
    }

    @BindingAdapter(value = "collapsedView")
    public static void setCollapsingOffsetListener(final View view, AppBarLayout appBarLayout) {

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
                // Collapsed clears the view's bias and uses the toolbar text style; expanded sets
                // bias 0.82 horizontally and 0.1 vertically with the expanded style. Any other
                // state leaves the view as it is.
                if (state == AppBarState.COLLAPSED) {
                    ViewUtils.setViewBias(view, null, null);
                    if (view instanceof TextView) {
                        ViewUtils.setTextAppearanceCompat((TextView) view, R.style.AppTheme_Toolbar);
                    }

                } else if (state == AppBarState.EXPANDED) {
                    ViewUtils.setViewBias(view, 0.82f, 0.1f);
                    if (view instanceof TextView) {
                        ViewUtils.setTextAppearanceCompat((TextView) view, R.style.AppTheme_Toolbar_Expanded);
                    }
                }
            }
        });

    }

    @BindingAdapter(value = "adapter")
    public static void setLinearAdapter(RecyclerView recyclerView, ItemAdapter itemAdapter) {
        recyclerView.setAdapter(itemAdapter);
        // Unlike setNonFixedAdapter, size is fixed here, so item changes do not re-measure the
        // RecyclerView.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(BaseApplication.getBooleanResource(R.bool.is_large_title_toolbar));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    @BindingAdapter(value = {
            "shimmerViewLayout",
            "shimmerViewCount"})
    public static void setShimmerDemoLayout(ShimmerRecyclerViewX recyclerView, @IdRes int layout, int count) {
        // Both attributes are required; they set the layout and the number of placeholder rows
        // shown while shimmer loading is active.
        recyclerView.setDemoLayoutReference(layout);
        recyclerView.setDemoChildCount(count);
    }

    @BindingAdapter(value = {
            "adapter",
            "viewOrientation",
            "spanCount"}, requireAll = false)
    public static void setAdaptiveLayout(RecyclerView recyclerView, ItemAdapter itemAdapter, LayoutTypeMapper.Orientation orientation, Integer spanCount) {
        // A missing orientation arrives as null and gives the same vertical list as a plain
        // "adapter" binding.
        if (orientation == null) {
            setLinearAdapter(recyclerView, itemAdapter);
            return;
        }
        switch (orientation) {
            case ORIENTATION_GRID:
                // A null span or -1 gives 2 columns. For example, spanCount 4 gives a 4-column
                // grid.
                int span = (spanCount != null)
                        ? ((spanCount != -1) ? spanCount : 2)
                        : 2;
                setGridAdapter(recyclerView, itemAdapter, span);
                break;
            case ORIENTATION_VERTICAL:
                setLinearAdapter(recyclerView, itemAdapter);
                break;
            case ORIENTATION_HORIZONTAL:
                // Passing null and -1 means no scroll callback is added and no smooth scroll runs.
                setHorizontalAdapter(recyclerView, itemAdapter, null, -1);
                break;
        }
    }

    @BindingAdapter(value = "shimmerViewLoad")
    public static void setShimmerLoading(ShimmerRecyclerViewX recyclerView, boolean isLoading) {
        // The placeholder adapter shows while loading, and the real adapter returns once loading
        // ends.
        if (isLoading) {
            recyclerView.showShimmerAdapter();
        } else {
            recyclerView.hideShimmerAdapter();
        }
    }


    @BindingAdapter(value = {"list",
            "isLarge"}, requireAll = false)
    public static void setBannerList(BannerViewPager bannerViewPager, final List list, final boolean isLarge) {
        // The holder creator is set on every call, capturing isLarge, before any pages are
        // created.
        bannerViewPager.setHolderCreator(() -> new SliderBannerViewHolder(isLarge));

        // create only runs for a non-empty list, so null or empty lists leave the banner without
        // pages.
        if (list != null && list.size() > 0) {
            bannerViewPager.create(list);
        }
    }

    @BindingAdapter(value = "tabsBackgroundColor")
    public static void setBottomNavTint(BottomNavigationView bottomNavigationView, String tintColor) {
        if (tintColor != null) {
            // A null color skips the tint; the string is parsed with Color.parseColor and tints
            // the view's background drawable.
            bottomNavigationView.getBackground().setTint(Color.parseColor(tintColor));
        }
    }

    @BindingAdapter({"activeColor"})
    public static void setCheckBoxActiveColor(CheckBox checkBox, int activeColor) {
        // Same state order as the RadioButton version: the unchecked row uses
        // colorFilterItemOptionCheckBox and the checked row uses activeColor.
        if (activeColor == 0)
            return;
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int[] colors = new int[]{
                AppUtils.getColorCompat(R.color.colorFilterItemOptionCheckBox),
                activeColor
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        // The same list colors both the label text and the box, so the label changes color when
        // checked.
        checkBox.setTextColor(colorStateList);
        checkBox.setButtonTintList(colorStateList);
    }

    @BindingAdapter(value = "expandable_adapter")
    public static void setExpandableAdapter(ExpandableListView listView, ExpandableItemAdapter itemAdapter) {
        listView.setAdapter(itemAdapter);
        // attachTo runs after setAdapter, so the adapter is bound to a view that already uses it.
        itemAdapter.attachTo(listView);
        listView.setNestedScrollingEnabled(BaseApplication.getBooleanResource(R.bool.is_large_title_toolbar));

        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            // The height is recomputed for the clicked group. Returning false lets the list
            // perform its normal expand or collapse.
            AppUtils.setExpandableListViewHeight(listView, groupPosition);
            return false;
        });

    }

    @BindingAdapter(value = "flexibleAdapter")
    public static void setFlexibleAdapter(RecyclerView recyclerView, ItemAdapter itemAdapter) {
        recyclerView.setAdapter(itemAdapter);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        // Items flow horizontally in rows, placed by the flexbox manager instead of a fixed column
        // count.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    @BindingAdapter(value = {"gridAdapter", "spanCount"})
    public static void setGridAdapter(RecyclerView recyclerView, ItemAdapter itemAdapter, int spanCount) {
        recyclerView.setAdapter(itemAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(BaseApplication.getBooleanResource(R.bool.is_large_title_toolbar));
        // Both attributes are required, and spanCount is used as given, with no fallback to 2.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    @BindingAdapter(value = {"horizontal_adapter",
            "ScrollChangeListener",
            "smoothScrollPosition"}, requireAll = false)
    public static void setHorizontalAdapter(RecyclerView recyclerView, ItemAdapter itemAdapter, IntCallback callback, int smoothScrollPos) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(BaseApplication.getBooleanResource(R.bool.is_large_title_toolbar));
        // The layout manager is set before the adapter, matching the order used by the other
        // adapters.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(itemAdapter);

        if (callback != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Each scroll state change (idle, dragging or settling, as RecyclerView's int
                    // constants) is forwarded as it is.
                    callback.onInt(newState);
                }
            });
        }

        // -1 skips scrolling. A missing smoothScrollPosition arrives as 0, so binding without it
        // smoothly scrolls to item 0.
        if (smoothScrollPos != -1) {
            recyclerView.smoothScrollToPosition(smoothScrollPos);
        }
    }

    @BindingAdapter(value = {"imageResource", "logoUrl"}, requireAll = false)
    public static void setImageResourceOrUrl(ImageView imageView, @DrawableRes int src, String url) {
        // A non-empty url takes priority over the resource. With neither, the image view is left
        // unchanged.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        } else if (src != 0) {
            imageView.setImageResource(src);
        }
    }
}
