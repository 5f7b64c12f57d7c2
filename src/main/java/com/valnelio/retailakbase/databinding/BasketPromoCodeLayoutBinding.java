/*
 * Drives the promo row: the code field's text and visibility, the apply button's text and the
 * applied icon all follow four observables on the basket view model. Typing in the field writes
 * back to promoCodeText. Setting the model marks 0x10 and requests a rebind. executeBindings
 * re-registers the four fields in slots 0 to 3, and their later changes return through
 * onFieldChange as bit 1 << n. Clicks on the apply button go through an IndexedClickListener to
 * onIndexedViewClick, which calls the model's onApplyClick.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.view.basket.BasketCartViewModel;

/**
 * Binds the promo code row (basket_promo_code_layout, inflated from the basket's searchStub) to the
 * basket view model, handed over as basketViewModel. The code field is two-way and shows once the
 * apply button has asked for it. Bits 0x1 to 0x8 are the observed fields 0 to 3, 0x10 a new view
 * model and 0x20 a full rebind.
 */
public class BasketPromoCodeLayoutBinding extends ViewDataBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final EditText promoEditText;
    @NonNull
    public final TextView applyButton;
    @NonNull
    public final ImageView appliedIcon;

    @Bindable
    protected BasketCartViewModel mBasketViewModel;

    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor, with index 1 and this binding as callback, then attached to
     * the apply button on the full rebind.
     */
    private final View.OnClickListener mApplyClick;

    // writes the edited text back to basketViewModel.promoCodeText
    private final InverseBindingListener promoEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is read at edit time; with no model or no promoCodeText field, the edit is
            // dropped.
            String text = TextViewBindingAdapter.getTextString(promoEditText);
            BasketCartViewModel basketViewModel = mBasketViewModel;
            if (basketViewModel != null && basketViewModel.promoCodeText != null) {
                basketViewModel.promoCodeText.set(text);
            }
        }
    };

    public BasketPromoCodeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, code field 1, apply button 2, applied icon 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BasketPromoCodeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observation slots: promoCodeText 0, applyButtonText 1, promoApplyRequested 2,
        // promoCodeApplied 3.
        super(bindingComponent, root, 4);
        ((View) bindings[0]).setTag(null);
        this.promoEditText = (EditText) bindings[1];
        this.promoEditText.setTag(null);
        this.applyButton = (TextView) bindings[2];
        this.applyButton.setTag(null);
        this.appliedIcon = (ImageView) bindings[3];
        this.appliedIcon.setTag(null);
        setRootTag(root);
        mApplyClick = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches every mask below, so the first pass fills all the views and
            // attaches the listeners.
            mDirtyFlags = 0x20L;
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
        if (BR.basketViewModel == variableId) {
            setBasketViewModel((BasketCartViewModel) variable);
            return true;
        }
        return false;
    }

    public void setBasketViewModel(@Nullable BasketCartViewModel basketViewModel) {
        this.mBasketViewModel = basketViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.basketViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, promoCodeApplied in slot 3 sets 1 << 3 = 0x8, which only the 0x38 mask
        // matches, so only the applied icon is updated.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * The apply button; a click with no view model does nothing.
     */
    @Override
    public void onIndexedViewClick(int index, View view) {
        // This binding creates only one IndexedClickListener, with index 1, so the index is not
        // needed to tell clicks apart.
        BasketCartViewModel basketViewModel = mBasketViewModel;
        if (basketViewModel != null) {
            basketViewModel.onApplyClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy serves the whole pass.
        BasketCartViewModel basketViewModel = mBasketViewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> code = basketViewModel != null ? basketViewModel.promoCodeText : null;
            updateRegistration(0, code);
            // A missing model or field clears the code field.
            TextViewBindingAdapter.setText(this.promoEditText, code != null ? code.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> buttonText = basketViewModel != null ? basketViewModel.applyButtonText : null;
            updateRegistration(1, buttonText);
            TextViewBindingAdapter.setText(this.applyButton, buttonText != null ? buttonText.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableBoolean requested = basketViewModel != null ? basketViewModel.promoApplyRequested : null;
            updateRegistration(2, requested);
            // The field stays hidden until promoApplyRequested is true; a null model also hides
            // it.
            BindingAdapters.setVisibleIf(this.promoEditText, requested != null && requested.get());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableBoolean applied = basketViewModel != null ? basketViewModel.promoCodeApplied : null;
            updateRegistration(3, applied);
            BindingAdapters.setVisibleIf(this.appliedIcon, applied != null && applied.get());
        }
        // With mask 0x30 the watcher is set on a new model or a full rebind, not on changes to the
        // four observed fields; the model and its watcher must both be non-null.
        if ((dirtyFlags & 0x30L) != 0 && basketViewModel != null && basketViewModel.promoWatcher != null) {
            // The view model's watcher flips the button back to submit mode when the code is edited.
            BindingAdapters.setTextChangeListener(this.promoEditText, basketViewModel.promoWatcher);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Both listeners are set once; each reads mBasketViewModel when it fires, so they keep
            // working after the model is swapped.
            TextViewBindingAdapter.setTextWatcher(this.promoEditText, null, null, null, promoEditTextChanged);
            this.applyButton.setOnClickListener(mApplyClick);
        }
    }
}
