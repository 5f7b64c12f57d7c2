/*
 * Tracks one SliderViewModel, watches eight of its observable fields and, on each rebind, copies
 * the changed values into whichever type stubs have been inflated. setViewModel and change reports
 * from the observables only set bits. executeBindings snapshots and clears those bits,
 * re-registers the observables and pushes values through pushToStubs, then runs each inflated
 * child binding in the same pass. Nothing is pushed while the model is null, but inflated children
 * still execute. Types 1, 3 and 8 share one code path because their bindings share a base class.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.ui.base.slider.SliderViewModel;

/**
 * Binds slider_view_layout to a SliderViewModel and passes the model's values on to the binding
 * of whichever type stub is inflated: 1 start indicator, 2 scale page, 3 bottom indicator, 4
 * number indicator, 5 hard swipe icons, 6 curved, 7 selection image, 8 center indicator, 9
 * preview icons, 10 center indicator with description. Inflating a stub rebinds everything.
 * Observed slots: 0 sliders (bit 0x1), 1 currentIndex (0x2), 2 displayedPage (0x4), 3
 * bannerPosition (0x8), 4 imageUrl (0x10), 5-7 title, description and buttonText (0x20); 0x40 is
 * the viewModel variable and 0x80 a full rebind.
 */
public class SliderViewLayoutBinding2 extends SliderViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each stub's view id to its slot in the bindings array, so mapBindings puts stub n at
     * index n and leaves slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliderType1Stub, 1);
        sViewsWithIds.put(R.id.sliderType2Stub, 2);
        sViewsWithIds.put(R.id.sliderType3Stub, 3);
        sViewsWithIds.put(R.id.sliderType4Stub, 4);
        sViewsWithIds.put(R.id.sliderType5Stub, 5);
        sViewsWithIds.put(R.id.sliderType6Stub, 6);
        sViewsWithIds.put(R.id.sliderType7Stub, 7);
        sViewsWithIds.put(R.id.sliderType8Stub, 8);
        sViewsWithIds.put(R.id.sliderType9Stub, 9);
        sViewsWithIds.put(R.id.sliderType10Stub, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public SliderViewLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten stubs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SliderViewLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots, one for each observable that pushToStubs registers; this is why
        // onFieldChange rejects ids outside 0 to 7.
        super(bindingComponent, root, 8
                , new ViewStubProxy((ViewStub) bindings[1])
                , new ViewStubProxy((ViewStub) bindings[2])
                , new ViewStubProxy((ViewStub) bindings[3])
                , new ViewStubProxy((ViewStub) bindings[4])
                , new ViewStubProxy((ViewStub) bindings[5])
                , new ViewStubProxy((ViewStub) bindings[6])
                , new ViewStubProxy((ViewStub) bindings[7])
                , new ViewStubProxy((ViewStub) bindings[8])
                , new ViewStubProxy((ViewStub) bindings[9])
                , new ViewStubProxy((ViewStub) bindings[10]));
        // setContainingBinding lets each proxy bind its inflated layout with this binding's
        // component. It must run before any stub is inflated.
        this.sliderType1Stub.setContainingBinding(this);
        this.sliderType2Stub.setContainingBinding(this);
        this.sliderType3Stub.setContainingBinding(this);
        this.sliderType4Stub.setContainingBinding(this);
        this.sliderType5Stub.setContainingBinding(this);
        this.sliderType6Stub.setContainingBinding(this);
        this.sliderType7Stub.setContainingBinding(this);
        this.sliderType8Stub.setContainingBinding(this);
        this.sliderType9Stub.setContainingBinding(this);
        this.sliderType10Stub.setContainingBinding(this);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone makes pushToStubs treat every value as changed.
            mDirtyFlags = 0x80L;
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
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SliderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SliderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable in slots 0 to 7 reports a change. Returning true makes the
     * base class request a rebind; other ids return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 7) {
            return false;
        }
        // For example, a bannerPosition change in slot 3 sets 1 << 3 = 0x8, while a description
        // change in slot 6 sets the shared 0x20.
        synchronized (this) {
            // Slot 0 is the slider list, which reports every kind of change; the texts of slots
            // 5 to 7 share one bit.
            mDirtyFlags |= localFieldId >= 5 ? 0x20L : 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole push uses a single instance. With a null model the
        // cleared bits are dropped, and a later setViewModel pushes everything through 0x40.
        SliderViewModel viewModel = mViewModel;
        if (viewModel != null) {
            pushToStubs(viewModel, dirtyFlags);
        }
        // Executes each inflated child's pending bindings inside this pass, so the values just set
        // in pushToStubs reach its views now. An uninflated proxy's getBinding is null, so that
        // stub is skipped.
        if (this.sliderType1Stub.getBinding() != null) {
            executeBindingsOn(this.sliderType1Stub.getBinding());
        }
        if (this.sliderType2Stub.getBinding() != null) {
            executeBindingsOn(this.sliderType2Stub.getBinding());
        }
        if (this.sliderType3Stub.getBinding() != null) {
            executeBindingsOn(this.sliderType3Stub.getBinding());
        }
        if (this.sliderType4Stub.getBinding() != null) {
            executeBindingsOn(this.sliderType4Stub.getBinding());
        }
        if (this.sliderType5Stub.getBinding() != null) {
            executeBindingsOn(this.sliderType5Stub.getBinding());
        }
        if (this.sliderType6Stub.getBinding() != null) {
            executeBindingsOn(this.sliderType6Stub.getBinding());
        }
        if (this.sliderType7Stub.getBinding() != null) {
            executeBindingsOn(this.sliderType7Stub.getBinding());
        }
        if (this.sliderType8Stub.getBinding() != null) {
            executeBindingsOn(this.sliderType8Stub.getBinding());
        }
        if (this.sliderType9Stub.getBinding() != null) {
            executeBindingsOn(this.sliderType9Stub.getBinding());
        }
        if (this.sliderType10Stub.getBinding() != null) {
            executeBindingsOn(this.sliderType10Stub.getBinding());
        }
    }

    /**
     * Hands the model's values to the inflated type stub; see the class comment for the bits.
     */
    private void pushToStubs(SliderViewModel viewModel, long dirtyFlags) {
        // updateRegistration points slot n's listener at the field's current instance. This
        // releases the old model's observables when the model changes, and it runs on every pass,
        // not only when bits are set.
        updateRegistration(0, viewModel.sliders);
        updateRegistration(1, viewModel.currentIndex);
        updateRegistration(2, viewModel.displayedPage);
        updateRegistration(3, viewModel.bannerPosition);
        updateRegistration(4, viewModel.imageUrl);
        updateRegistration(5, viewModel.title);
        updateRegistration(6, viewModel.description);
        updateRegistration(7, viewModel.buttonText);
        // A new model or a full rebind pushes everything; otherwise only what changed, so that a
        // page move does not hand the pager its slider list again.
        boolean all = (dirtyFlags & 0xc0L) != 0;
        // For example, a currentIndex change alone gives flags of 0x2: all is false and only index
        // is true, so types 2 and 5 get setPosition and nothing else.
        boolean sliders = all || (dirtyFlags & 0x1L) != 0;
        boolean index = all || (dirtyFlags & 0x2L) != 0;
        boolean page = all || (dirtyFlags & 0x4L) != 0;
        boolean bannerPosition = all || (dirtyFlags & 0x8L) != 0;
        boolean imageUrl = all || (dirtyFlags & 0x10L) != 0;
        boolean texts = all || (dirtyFlags & 0x20L) != 0;

        // Types 1, 3 and 8: the start, bottom and center indicator layouts, bound alike.
        for (ViewStubProxy stub : new ViewStubProxy[]{this.sliderType1Stub, this.sliderType3Stub, this.sliderType8Stub}) {
            // instanceof is false for a null binding, so an uninflated stub is skipped. The start
            // and center layout bindings extend the bottom one, so they take this branch too.
            if (stub.getBinding() instanceof SliderViewBottomIndicatorLayoutBinding) {
                SliderViewBottomIndicatorLayoutBinding binding = (SliderViewBottomIndicatorLayoutBinding) stub.getBinding();
                // Listeners, page style and the indicator adapter have no observable slot, so they
                // are pushed only for a new model or a full rebind.
                if (all) {
                    binding.setPageListener(viewModel.onPageClickListener);
                    binding.setPageStyle(viewModel.pageChangeCallback);
                    binding.setItems(viewModel.indicatorAdapter);
                }
                if (sliders) {
                    binding.setSliders(viewModel.sliders);
                }
            }
        }
        // Type 2 follows currentIndex; type 4 below follows displayedPage instead.
        if (this.sliderType2Stub.getBinding() instanceof SliderBannerBinding) {
            SliderBannerBinding binding = (SliderBannerBinding) this.sliderType2Stub.getBinding();
            if (all) {
                binding.setPageListener(viewModel.onPageClickListener);
                binding.setIndicatorOptions(viewModel.pageChangeCallback);
            }
            if (sliders) {
                binding.setSliders(viewModel.sliders);
            }
            if (index) {
                binding.setPosition(viewModel.currentIndex.get());
            }
        }
        if (this.sliderType4Stub.getBinding() instanceof SliderViewNumberIndicatorLayoutBinding) {
            SliderViewNumberIndicatorLayoutBinding binding = (SliderViewNumberIndicatorLayoutBinding) this.sliderType4Stub.getBinding();
            if (all) {
                binding.setPageListener(viewModel.onPageClickListener);
                binding.setPageStyle(viewModel.pageChangeCallback);
            }
            if (sliders) {
                binding.setSliders(viewModel.sliders);
            }
            if (page) {
                // The number binding puts this value before the slash and the slider count after
                // it.
                binding.setIndex(viewModel.displayedPage.get());
            }
        }
        if (this.sliderType5Stub.getBinding() instanceof BannerBinding) {
            BannerBinding binding = (BannerBinding) this.sliderType5Stub.getBinding();
            if (all) {
                binding.setPageStyle(viewModel.onPageClickListener);
                binding.setIndicatorOptions(viewModel.pageChangeCallback);
                binding.setPreviousClickListener(viewModel.onPrevClickListener);
                binding.setNextClickListener(viewModel.onNextClickListener);
            }
            if (sliders) {
                binding.setSliders(viewModel.sliders);
            }
            if (index) {
                binding.setPosition(viewModel.currentIndex.get());
            }
        }
        // Type 6 takes only the banner adapter, and only for a new model or a full rebind; slider
        // or index changes never reach it from here.
        if (this.sliderType6Stub.getBinding() instanceof HorizontalListBinding) {
            HorizontalListBinding binding = (HorizontalListBinding) this.sliderType6Stub.getBinding();
            if (all) {
                binding.setAdapter(viewModel.bannerAdapter);
            }
        }
        if (this.sliderType7Stub.getBinding() instanceof SliderViewSelectionImageLayoutBinding) {
            SliderViewSelectionImageLayoutBinding binding = (SliderViewSelectionImageLayoutBinding) this.sliderType7Stub.getBinding();
            if (all) {
                binding.setAdapter(viewModel.bannerAdapter);
                binding.setImageClickListener(viewModel.onImageClickListener);
            }
            // imageUrl and bannerPosition each have their own bit, so choosing a thumbnail updates
            // the large image and the list scroll without replacing the adapter.
            if (imageUrl) {
                binding.setImageUrl(viewModel.imageUrl.get());
            }
            if (bannerPosition) {
                binding.setPosition(viewModel.bannerPosition.get());
            }
        }
        if (this.sliderType9Stub.getBinding() instanceof BannerBinding2) {
            BannerBinding2 binding = (BannerBinding2) this.sliderType9Stub.getBinding();
            if (all) {
                binding.setPageListener(viewModel.onPageClickListener);
                binding.setItemClickListener(viewModel.onImageClickListener);
                binding.setBannerStyle(viewModel.pageChangeCallback);
            }
            if (sliders) {
                binding.setSliders(viewModel.sliders);
            }
        }
        // Type 10 gets the indicator adapter as types 1, 3 and 8 do, plus three texts that share
        // bit 0x20 and are all re-sent when any one of them changes.
        if (this.sliderType10Stub.getBinding() instanceof SliderBinding) {
            SliderBinding binding = (SliderBinding) this.sliderType10Stub.getBinding();
            if (all) {
                binding.setPageListener(viewModel.onPageClickListener);
                binding.setPageStyle(viewModel.pageChangeCallback);
                binding.setItems(viewModel.indicatorAdapter);
            }
            if (sliders) {
                binding.setSliders(viewModel.sliders);
            }
            if (texts) {
                binding.setCaption(viewModel.title.get());
                binding.setDescription(viewModel.description.get());
                binding.setButtonText(viewModel.buttonText.get());
            }
        }
    }
}
