package com.zhpan.bannerview.holder;

import android.view.View;

/** Stand-in for the BannerViewPager library (com.zhpan.bannerview), which is not served: shows one page's data in the page's layout. */
public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
