/*
 * Holds the state behind a SliderView: the observable slider list, per-page indicator items,
 * banner items with their adapters, the text for the current page and the navigation indices the
 * layouts bind to. setSliders rebuilds indicators or banners according to sliderType, read once
 * from app settings, and the pager's onPageSelected callback then keeps indicator selection,
 * displayedPage and, for type 10, the text fields in step. Banner clicks pass through
 * handlePageChange or dispatchPageChange to the external page listener, and type 7 also runs a
 * self-reposting auto-scroll task on a Handler.
 */
package com.valnelio.retailakbase.ui.base.slider;

import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.sections.Slider;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.banner.BannerItemViewModel;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class SliderViewModel {

    public View.OnClickListener onPrevClickListener = this::onPrevClicked;
    public View.OnClickListener onNextClickListener = this::onNextClicked;
    public View.OnClickListener onSkipClickListener = this::onSkipClicked;
    /**
     * Stays -1 until the auto-scroll task moves it, which happens only when there are more than
     * two banner items.
     */
    public ObservableInt bannerPosition = new ObservableInt(-1);
    /**
     * Zero-based target page written by next and previous, while displayedPage is the one-based
     * page actually shown.
     */
    public ObservableInt currentIndex = new ObservableInt(0);
    /**
     * Index of the indicator currently marked selected; onPageSelected clears that one before
     * marking the new page.
     */
    public int selectedPosition = 0;
    public ObservableList<Slider> sliders = new ObservableArrayList<>();
    public ArrayList<IndicatorItemViewModel> indicatorItems;
    public ItemAdapter<IndicatorItemViewModel> indicatorAdapter;
    public ItemAdapter<BannerItemViewModel> bannerAdapter;
    public ObservableInt indicatorSpacing;
    private ViewEventListener pageListener;
    public int sliderType;
    public ObservableInt displayedPage;
    public BannerViewPager.OnPageClickListener onPageClickListener;
    public ArrayList<BannerItemViewModel> bannerItems;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * For type 7, the position of the banner clicked last, held until the large image is clicked.
     */
    private int pendingPosition = 0;
    public View.OnClickListener onImageClickListener = this::onImageClicked;

    public ObservableField<String> imageUrl;
    public ObservableField<String> title;
    public ObservableField<String> description;
    public ObservableField<String> buttonText;

    public SliderViewModel() {
        indicatorItems = new ArrayList<>();
        indicatorSpacing = new ObservableInt(BaseApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_10));
        // This value alone decides the behaviour below; it is never synced with the type
        // SliderView uses to choose its stub.
        sliderType = AppSettingsResolver.getColorValue(SettingKey.HOME_SLIDER_TYPE);
        this.displayedPage = new ObservableInt(1);
        new ObservableInt(0);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // These are the same four types for which setSliders builds one indicator per
                // slider, so both indices exist in indicatorItems.
                if (sliderType == 1 || sliderType == 3 || sliderType == 10 || sliderType == 8) {
                    indicatorItems.get(selectedPosition).selected.set(false);
                    indicatorItems.get(position).selected.set(true);
                }
                if(sliderType == 10){
                    title.set(sliders.get(position).getSliderTitle());
                    description.set(sliders.get(position).getSliderDesc());
                    buttonText.set(sliders.get(position).getBtnTxt());
                }
                // Selecting index 2 sets displayedPage to 3.
                displayedPage.set(position+1);
                selectedPosition = position;
            }
        };

        imageUrl = new ObservableField<>("");
        onPageClickListener = this::dispatchPageChange;
        bannerItems = new ArrayList<>();

        title = new ObservableField<>("");
        description = new ObservableField<>("");
        buttonText = new ObservableField<>("");

        indicatorAdapter = new ItemAdapter<>(indicatorItems, NoOpSliderPageListener.INSTANCE);
        // Banner clicks go through SliderPageListener back into onPageChange on this instance.
        bannerAdapter = new ItemAdapter<>(bannerItems, new SliderPageListener(this));
    }
    private void onPrevClicked(View view) {
        previous();
    }

    private void onNextClicked(View view) {
        next();
    }

    private void onSkipClicked(View view) {
        skip();
    }

    private void onImageClicked(View view) {
        // Only type 7 defers dispatch, sending the position stored by handlePageChange once the
        // displayed image is clicked.
        if(sliderType == 7){
            dispatchPageChange(pendingPosition);
        }
    }

    public void onPageChange(int position, int scrollState) {
        handlePageChange(position, scrollState);
    }

    private void handlePageChange(final int position, final int scrollState) {
        // Type 7 only shows the clicked banner's title value in imageUrl and records the position;
        // every other type notifies the listener straight away.
        if(sliderType == 7) {
            imageUrl.set(bannerItems.get(position).title.get());
            pendingPosition = position;
        } else {
            dispatchPageChange(position);
        }
    }

    private void dispatchPageChange(final int position) {
        if (pageListener != null) {
            // The listener always receives 0 as the type, whatever triggered the change.
            pageListener.onItemClick(position, 0);
        }
    }

    public void setSliders(final List<Slider> sliders) {
        imageUrl.set("");
        this.sliders.clear();
        indicatorItems.clear();
        // Indicators are rebuilt before sliders is filled, so they already hold one entry per
        // slider when the observable list notifies its observers.
        if(sliderType == 3 || sliderType == 8 || sliderType == 10 || sliderType == 1) {
            for(int i = 0; i < sliders.size(); i++) {
                indicatorItems.add(new
                        IndicatorItemViewModel(i == 0, sliderType));
            }
            selectedPosition = 0;
            indicatorAdapter.notifyDataSetChanged();
        }
        this.sliders.addAll(sliders);

        if(sliderType == 6 || sliderType == 7) {
            bannerItems.clear();
            for (Slider slider : sliders) {
                if(sliderType == 6)
                    bannerItems.add(new BannerItemViewModel(slider.getSliderImage(), BannerItemViewModel.BannerStyle.SWIPE));
                else
                    bannerItems.add(new BannerItemViewModel(slider.getSliderImage(), BannerItemViewModel.BannerStyle.SELECTOR));

            }

            if (sliderType == 7) {
                imageUrl.set(bannerItems.get(0).title.get());
                // Removing before posting keeps repeated setSliders calls from stacking several
                // auto-scroll loops on the handler.
                handler.removeCallbacks(autoScrollTask);
                handler.postDelayed(autoScrollTask, 4000);
            }

            bannerAdapter.notifyDataSetChanged();
        }

        // Type 10 shows the first slide's text at once, since onPageSelected updates it only on
        // later page changes.
        if(sliderType == 10) {
            title.set(sliders.get(0).getSliderTitle());
            description.set(sliders.get(0).getSliderDesc());
            buttonText.set(sliders.get(0).getBtnTxt());
        }
    }

    public void next() {
        // With 4 sliders and displayedPage 2, the target is index 2; at displayedPage 4 it wraps
        // to index 0.
        final int position = displayedPage.get() >= sliders.size() ? 0 : displayedPage.get();
        currentIndex.set(position);
    }

    public void previous() {
        // With 4 sliders and displayedPage 3, the target is index 1; at displayedPage 1 it wraps
        // to index 3.
        final int position = displayedPage.get() <= 1 ? sliders.size()-1 : displayedPage.get()-2;
        currentIndex.set(position);
    }

    public void skip() {

    }

    public void setPageListener(ViewEventListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Created with the constructing thread's Looper, so the task runs on the thread that builds
     * the view model, here the one inflating SliderView.
     */
    public final Handler handler = new Handler();
    // Advances the banner every 4 seconds, jumping back to the first item after the last one.
    public final Runnable autoScrollTask = new Runnable() {
        int position = 0;
        boolean forward = true;

        @Override
        public void run() {
            // With 3 items, positions run 1, 2, 0, 1 and so on: reaching the last index clears
            // forward, which resets position to 0; with no items, nothing is reposted and the loop
            // ends.
            if (position < bannerAdapter.getItemCount()) {

                if (position == bannerAdapter.getItemCount()-1)
                    forward = false;
                else if (position == 0)
                    forward = true;

                if (forward)
                    ++position;
                else
                    position = 0;

                if(bannerItems.size() > 2) {
                    bannerPosition.set(position);
                }
                // Each run posts itself again, so the loop continues until the item count drops to
                // or below the stored position, or until setSliders removes the task.
                handler.postDelayed(this, 4000);
                imageUrl.set(bannerItems.get(position).title.get());
            }
        }
    };
}
