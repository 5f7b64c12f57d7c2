/*
 * Binds the onboarding screen to an IntroViewModel. The pager adapter, the current step and the
 * next button's label come from three observed fields. The next button, skip and page swipes are
 * forwarded to the model. All three listeners are installed once in the constructor and read
 * mViewModel when they fire. Changes set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes the bits and updates the pager adapter before the page, because moving the page needs
 * an adapter.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.base.adapter.AuthorizationState;
import com.valnelio.retailakbase.ui.view.intro.IntroViewModel;

/**
 * Binds app_intro_layout to an IntroViewModel: the pager of onboarding steps, the next button and
 * skip. Slots 0-2 observe pagerAdapter, currentStepObservable and buttonText (bits 0x1-0x4); 0x8
 * is the viewModel variable and 0x10 a full rebind.
 */
public class AppIntroLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView skipView;

    @Nullable
    private IntroViewModel mViewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public AppIntroLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 pager, 2 next button, 3 skip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppIntroLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the onFieldChange bound of 0 to 2.
        super(bindingComponent, root, 3);
        this.viewPager = (ViewPager) bindings[1];
        this.nextButton = (Button) bindings[2];
        this.skipView = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.viewPager.setTag(null);
        this.nextButton.setTag(null);
        this.skipView.setTag(null);
        // Listeners read the model at event time, so a later model needs no new listeners.
        this.nextButton.setOnClickListener(v -> {
            IntroViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onNextClick();
            }
        });
        this.skipView.setOnClickListener(v -> {
            IntroViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onSkipClick();
            }
        });
        // Reports each page the pager settles on, whether swiped or set from the model, back to
        // the view model as the step index.
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                IntroViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStepSelected(position);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 belongs to every section mask (0x19, 0x1b, 0x1c), so it alone refreshes
            // everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((IntroViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable IntroViewModel viewModel) {
        // The model is stored before the 0x8 bit is set, so the pass sees the new model; null
        // clears the bound values.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public IntroViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes from slots 0 to 2 set a bit. Slot n maps to bit 1 << n; for
        // example, slot 2 (buttonText) gives 0x4.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes that arrive mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntroViewModel viewModel = mViewModel;
        // 0x19 is 0x10 | 0x8 | 0x1: full rebind, a new model, or pagerAdapter changed. With no
        // value, null is handed to setPagerAdapter.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<AuthorizationState> pagerAdapter = viewModel != null ? viewModel.pagerAdapter : null;
            updateRegistration(0, pagerAdapter);
            BindingAdapters.setPagerAdapter(this.viewPager, pagerAdapter != null ? pagerAdapter.get() : null);
        }
        // 0x1b also includes 0x1, so a new adapter makes this section run again in the same pass
        // and reapply the current step to it.
        if ((dirtyFlags & 0x1bL) != 0) {
            ObservableInt currentStep = viewModel != null ? viewModel.currentStepObservable : null;
            updateRegistration(1, currentStep);
            // The pager can only move once it has an adapter.
            if (this.viewPager.getAdapter() != null) {
                // A missing currentStepObservable moves the pager to page 0.
                BindingAdapters.setCurrentPage(this.viewPager, currentStep != null ? currentStep.get() : 0);
            }
        }
        // 0x1c is 0x10 | 0x8 | 0x4, the buttonText bit; with no text the button is given null.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> buttonText = viewModel != null ? viewModel.buttonText : null;
            updateRegistration(2, buttonText);
            TextViewBindingAdapter.setText(this.nextButton, buttonText != null ? buttonText.get() : null);
        }
    }
}
