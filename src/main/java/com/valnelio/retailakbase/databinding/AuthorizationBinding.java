/*
 * Declares the authorization screen's header, the tab strip and the right-to-left-aware pager,
 * plus the bindable view model read by the concrete binding. The constructor only forwards the
 * framework arguments and keeps the three views.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valnelio.retailakbase.ui.view.authorization.AuthorizationViewModel;

/**
 * Base of the authorization layout: a header, the sign-in/sign-up tabs and their pager.
 */
public abstract class AuthorizationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RtlViewPager viewPager;

    /**
     * The concrete binding reads this when it binds; it is written only through setViewModel.
     */
    @Bindable
    protected AuthorizationViewModel mViewModel;

    protected AuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout headerLayout, TabLayout tabLayout, RtlViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable AuthorizationViewModel viewModel);
}
