package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the BannerViewPager library (com.zhpan.bannerview), which is not served: a ViewPager2 whose pages the holder made by the creator lays out and binds. */
public class BannerViewPager<T, VH extends ViewHolder<T>> extends FrameLayout {
    private final ViewPager2 viewPager;
    private final List<T> items = new ArrayList<>();
    private HolderCreator<VH> holderCreator;
    private OnPageClickListener onPageClickListener;

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setAdapter(new PageAdapter());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        if (callback != null) {
            viewPager.registerOnPageChangeCallback(callback);
        }
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int margin) {
        viewPager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.setPadding(revealWidth, 0, revealWidth, 0);
        recyclerView.setClipToPadding(revealWidth == 0);
        return this;
    }

    /**
     * Shows the pages once, in order, with no auto-play, endless looping or indicator, which the
     * library's create sets up by default.
     */
    public void create(List<T> data) {
        items.clear();
        items.addAll(data);
        viewPager.getAdapter().notifyDataSetChanged();
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            VH holder = holderCreator.createViewHolder();
            View view = LayoutInflater.from(parent.getContext()).inflate(holder.getLayoutId(), parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setTag(holder);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((VH) holder.itemView.getTag()).onBind(holder.itemView, items.get(position), position, items.size());
            holder.itemView.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return holderCreator == null ? 0 : items.size();
        }
    }
}
