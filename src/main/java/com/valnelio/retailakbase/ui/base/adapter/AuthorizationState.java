package com.valnelio.retailakbase.ui.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valnelio.retailakbase.ui.base.BaseFragment;

import java.util.List;

/**
 * Pager adapter over a fixed list of page fragments; the list order is the page order.
 */
public class AuthorizationState extends FragmentStatePagerAdapter {

    private final List<BaseFragment> fragments;

    public AuthorizationState(FragmentManager fragmentManager, List<BaseFragment> fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The tab of each page shows the page's screen name.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getScreenName();
    }
}
