package com.zhpan.bannerview.holder;

/** Stand-in for the BannerViewPager library (com.zhpan.bannerview), which is not served. */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
