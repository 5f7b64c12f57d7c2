/*
 * Binds an AuthorizationViewModel to an authorization screen made of a header (icon, two tappable
 * titles, a tab strip) and a view pager, and refreshes only what the pendingFlags bit set marks as
 * stale. Six observable fields of the view model sit in registration slots 0 to 5, and a change in
 * one of them sets that slot's own bit. setViewModel sets 0x40 and invalidateAll sets 0x80, which
 * reach the value groups. executeBindings snapshots and clears the bits, computes each value group
 * whose mask is hit, and then applies the results to views. Taps on either title call toggleTab
 * and page changes call selectTab, both through indexed listeners that route back into this class.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.callbacks.IndexedRangeListener;
import com.valnelio.retailakbase.ui.base.adapter.AuthorizationState;
import com.valnelio.retailakbase.ui.view.authorization.AuthorizationViewModel;

public class AuthorizationFragmentBinding extends AuthorizationBinding implements IndexedRangeListener.RangeCallback,
        IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;

    // bit set of bindings that still have to be refreshed
    private long pendingFlags = -1L;
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    /**
     * All three listeners are built once in the constructor and attached only on a 0x80 pass;
     * their ids tell the callbacks which listener fired.
     */
    @Nullable
    private final ViewEventListener pageChangeListener;
    @Nullable
    private final View.OnClickListener primaryClickListener;
    @Nullable
    private final View.OnClickListener secondaryClickListener;

    /**
     * mapBindings collects eight views in this order: 0 scroll root, 1 header, 2 icon, 3 tab
     * strip, 4 container, 5 title, 6 subtitle, 7 pager. The private constructor casts by these
     * indices.
     */
    public AuthorizationFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    /**
     * Each on...Changed handler serves one slot: the pager adapter sets 4, the logo resource 32,
     * the logo URL 16, the background color 8, the large-title flag 2 and the selected tab 1. Only
     * a BR._all notification marks the bit; true makes the base class schedule a rebind.
     */
    private boolean onPagerAdapterChanged(ObservableField<AuthorizationState> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLogoResIdChanged(ObservableField<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onLogoUrlChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onBackgroundColorChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLargeTitleChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedTabChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Both ids, 1 from the title and 2 from the subtitle, call toggleTab, so tapping either title
     * switches tabs. Without a view model nothing happens.
     */
    @Override
    public final void onIndexedViewClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                AuthorizationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleTab();
                }
                break;
            }
            case 2: {
                AuthorizationViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleTab();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Bits 1, 2, 4, 8, 16 and 32 follow slots 0 to 5; 0x40 is a new view model and 0x80 a full
        // refresh. Each value group's mask is its slot bit plus 0xc0, for example 0xc1 for the
        // selected tab, so a view model change or invalidateAll recomputes the group as well.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        AuthorizationViewModel viewModel = mViewModel;
        // Starts at 0 because it is assigned only inside the large-title group and read only under
        // that same mask.
        float elevation = 0.0F;
        int selectedTab;
        float titleTextSize;
        int titleTextColor;
        float subtitleTextSize;
        int subtitleTextColor;
        boolean largeTitle;
        boolean tabsVisible;
        int backgroundColor;
        int logoResId;
        int pagerOption;
        String logoUrl;
        AuthorizationState pagerState;
        String fontStyle;
        if ((dirtyFlags & 0xffL) != 0L) {
            long selectedTabFlags = dirtyFlags & 0xc1L;
            if (selectedTabFlags != 0L) {
                ObservableInt selectedTabField;
                if (viewModel != null) {
                    selectedTabField = viewModel.selectedTabObservable;
                } else {
                    selectedTabField = null;
                }
                // Moves slot 0's listener onto the current view model's field, or drops it when
                // there is none.
                updateRegistration(0, selectedTabField);
                if (selectedTabField != null) {
                    selectedTab = selectedTabField.get();
                } else {
                    selectedTab = 0;
                }
                // Values other than 0 and 1 highlight neither title. Example: selectedTab 1 gives
                // the title the unselected size and colorLargeTitle, gives the subtitle the
                // selected size and colorLargeTitleSelect, and moves the pager to page 1. A
                // missing field counts as 0, so the title is highlighted.
                boolean firstTabSelected = selectedTab == 0;
                boolean secondTabSelected = selectedTab == 1;
                if (selectedTabFlags != 0L) {
                    if (firstTabSelected) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    if (secondTabSelected) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                titleTextSize = titleView.getResources().getDimension(firstTabSelected
                        ? R.dimen.dim_authorization_large_title_selected : R.dimen.dim_authorization_large_title);
                titleTextColor = ViewDataBinding.getColorFromResource(titleView, firstTabSelected
                        ? R.color.colorLargeTitleSelect : R.color.colorLargeTitle);
                subtitleTextSize = subtitleView.getResources().getDimension(secondTabSelected
                        ? R.dimen.dim_authorization_large_title_selected : R.dimen.dim_authorization_large_title);
                subtitleTextColor = secondTabSelected
                        ? ViewDataBinding.getColorFromResource(subtitleView, R.color.colorLargeTitleSelect)
                        : ViewDataBinding.getColorFromResource(subtitleView, R.color.colorLargeTitle);
            } else {
                // These are placeholders: the titles and the current page are written only under
                // 0xc1, which this branch excludes.
                selectedTab = 0;
                titleTextColor = 0;
                subtitleTextColor = 0;
                titleTextSize = 0.0F;
                subtitleTextSize = 0.0F;
            }
            long largeTitleFlags = dirtyFlags & 0xc2L;
            if (largeTitleFlags != 0L) {
                ObservableBoolean largeTitleField;
                if (viewModel != null) {
                    largeTitleField = viewModel.isLargeTitle;
                } else {
                    largeTitleField = null;
                }
                updateRegistration(1, largeTitleField);
                if (largeTitleField != null) {
                    largeTitle = largeTitleField.get();
                } else {
                    largeTitle = false;
                }
                if (largeTitleFlags != 0L) {
                    if (largeTitle) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A large title drops the header's elevation to zero_elevation and shows the
                // container instead of the tab strip. Otherwise the header is raised by _3sdp and
                // the tabs show. With no view model, the non-large layout is used.
                elevation = headerLayout.getResources().getDimension(largeTitle ? R.dimen.zero_elevation : R.dimen._3sdp);
                tabsVisible = !largeTitle;
            } else {
                largeTitle = false;
                tabsVisible = false;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField<AuthorizationState> pagerAdapter;
                if (viewModel != null) {
                    // pagerOption comes from the plain selectedTab field, not the observable, so
                    // it changes only with the pager adapter bit, a new view model or
                    // invalidateAll.
                    pagerOption = viewModel.selectedTab;
                    pagerAdapter = viewModel.pagerAdapter;
                } else {
                    pagerAdapter = null;
                    pagerOption = 0;
                }
                updateRegistration(2, pagerAdapter);
                if (pagerAdapter != null) {
                    pagerState = pagerAdapter.get();
                } else {
                    pagerState = null;
                }
            } else {
                pagerState = null;
                pagerOption = 0;
            }
            // lookupKeyOne is a plain field with no slot, so the font is refreshed only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                fontStyle = viewModel.lookupKeyOne;
            } else {
                fontStyle = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableInt customBackgroundColor;
                if (viewModel != null) {
                    customBackgroundColor = viewModel.customBackgroundColor;
                } else {
                    customBackgroundColor = null;
                }
                updateRegistration(3, customBackgroundColor);
                if (customBackgroundColor != null) {
                    backgroundColor = customBackgroundColor.get();
                } else {
                    backgroundColor = 0;
                }
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0xf0L) != 0L) {
                ObservableField<String> logoUrlField;
                ObservableField<Integer> logoResIdField;
                if (viewModel != null) {
                    logoUrlField = viewModel.logoUrl;
                    logoResIdField = viewModel.logoResId;
                } else {
                    logoResIdField = null;
                    logoUrlField = null;
                }
                // Both logo sources are registered together, and a change in either one (bit 16 or
                // 32) recomputes both, so setImageResourceOrUrl gets a matching pair. safeUnbox
                // turns a null resource id into 0.
                updateRegistration(4, logoUrlField);
                updateRegistration(5, logoResIdField);
                logoUrl = logoUrlField != null ? logoUrlField.get() : null;
                logoResId = ViewDataBinding.safeUnbox(logoResIdField != null ? logoResIdField.get() : null);
            } else {
                logoResId = 0;
                logoUrl = null;
            }
        } else {
            pagerState = null;
            logoUrl = null;
            fontStyle = null;
            logoResId = 0;
            backgroundColor = 0;
            elevation = 0.0F;
            selectedTab = 0;
            titleTextColor = 0;
            subtitleTextColor = 0;
            titleTextSize = 0.0F;
            largeTitle = false;
            subtitleTextSize = 0.0F;
            tabsVisible = false;
            pagerOption = 0;
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // View.setElevation exists only from API 21, so older builds skip this call.
            if (getBuildSdkInt() >= 21) {
                headerLayout.setElevation(elevation);
            }
            BindingAdapters.setVisibleIf(this.container, largeTitle);
            BindingAdapters.setVisibleIf(this.tabLayout, tabsVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            BindingAdapters.setBackgroundColorAlpha(this.headerLayout, backgroundColor, 0);
        }
        if ((dirtyFlags & 0xf0L) != 0L) {
            BindingAdapters.setImageResourceOrUrl(this.icon, logoResId, logoUrl);
        }
        // Listeners are attached only on a full refresh because they are fixed objects created in
        // the constructor.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.titleView, this.primaryClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.subtitleView, this.secondaryClickListener);
            BindingAdapters.setPageSelectedListener(this.viewPager, this.pageChangeListener);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.titleView.setTextColor(titleTextColor);
            TextViewBindingAdapter.setTextSize(this.titleView, titleTextSize);
            this.subtitleView.setTextColor(subtitleTextColor);
            TextViewBindingAdapter.setTextSize(this.subtitleView, subtitleTextSize);
            // The pager follows the selected tab in the same pass that restyles the two titles.
            BindingAdapters.setCurrentPage(this.viewPager, selectedTab);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            BindingAdapters.setFontFromFile(this.titleView, fontStyle);
            BindingAdapters.setFontFromFile(this.subtitleView, fontStyle);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // Passes the adapter state together with pagerOption. It re-runs when the adapter
            // field changes (bit 4), the view model changes or everything is invalidated.
            BindingAdapters.setViewPagerWithTabs(this.viewPager, this.tabLayout, pagerState, pagerOption);
        }
    }

    /**
     * Callback of the page-change listener: sourceId and offset are ignored and the page index
     * goes straight to selectTab. Without a view model the event is dropped.
     */
    @Override
    public final void onIndexedRange(int sourceId, int index, int offset) {
        AuthorizationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectTab(index);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask executeBindings tests, so this single bit triggers a full
            // refresh, including listener setup.
            pendingFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and the cast in each case
        // matches the type registered in that slot. Any other slot returns false.
        boolean retVal = false;
        switch (localFieldId) {
            case 0 :
                retVal = onSelectedTabChanged((ObservableInt) object, fieldId);
                break;
            case 1 :
                retVal = onLargeTitleChanged((ObservableBoolean) object, fieldId);
                break;
            case 2 :
                retVal = onPagerAdapterChanged((ObservableField<AuthorizationState>) object, fieldId);
                break;
            case 3 :
                retVal = onBackgroundColorChanged((ObservableInt) object, fieldId);
                break;
            case 4 :
                retVal = onLogoUrlChanged((ObservableField<String>) object, fieldId);
                break;
            case 5 :
                retVal = onLogoResIdChanged((ObservableField<Integer>) object, fieldId);
                break;
        }
        return retVal;
    }

    /**
     * Marks bit 0x40 and schedules a rebind; the model's observables are registered later in
     * executeBindings, not here.
     */
    public void setViewModel(@Nullable AuthorizationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            pendingFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AuthorizationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private AuthorizationFragmentBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // 6 is the number of observable slots, which matches cases 0 to 5 in onFieldChange.
        super(bindingComponent, rootView, 6
            , (ConstraintLayout) bindings[1]
            , (TabLayout) bindings[3]
            , (RtlViewPager) bindings[7]
            );
        // Fails at construction when no DataBindingComponent is supplied, since executeBindings
        // calls mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.headerLayout.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.container = (LinearLayout) bindings[4];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(rootView);
        // listeners
        this.pageChangeListener = new IndexedRangeListener(this, 3);
        this.primaryClickListener = new IndexedClickListener(this, 1);
        this.secondaryClickListener = new IndexedClickListener(this, 2);
        // Overwrites the -1 start value with 0x80 and schedules the first full refresh.
        invalidateAll();
    }
}
