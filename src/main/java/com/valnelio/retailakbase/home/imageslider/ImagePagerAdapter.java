/*
 * ViewPager adapter that inflates one bound image page per URL, giving each page an
 * ImageItemViewModel with its index and the shared click listener. Because it works directly on
 * the list it was given and reports every page as changed, replacing the URLs redraws all pages.
 */
package com.valnelio.retailakbase.home.imageslider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ViewEventListener;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    private ArrayList<String> imageUrls;
    private ViewEventListener itemClickListener;

    public ImagePagerAdapter(ArrayList<String> imageUrls, ViewEventListener clickListener) {
        itemClickListener = clickListener;
        this.imageUrls = imageUrls;
    }

    /**
     * This clears and refills the list given to the constructor, so the caller's list changes too.
     * Passing that same list keeps its contents and only refreshes the pages. A null argument throws
     * from addAll.
     */
    public void setImageUrls(ArrayList<String> newImageUrls) {
        if (newImageUrls != imageUrls) {
            imageUrls.clear();
            imageUrls.addAll(newImageUrls);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object item) {
        container.removeView(((View) item));
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflating with attachToRoot true adds the page to the container here. The returned root
        // view is the key object that destroyItem removes and isViewFromObject compares.
        ViewDataBinding imageItemBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.image_item_layout, container, true);
        imageItemBinding.setVariable(BR.viewModel, new ImageItemViewModel(imageUrls.get(position), position, itemClickListener));
        imageItemBinding.executePendingBindings();
        return imageItemBinding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object item) {
        return view.equals(item);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the ViewPager drop and recreate all pages
        // after notifyDataSetChanged, so new URLs show even at unchanged positions.
        return POSITION_NONE;
    }

}
