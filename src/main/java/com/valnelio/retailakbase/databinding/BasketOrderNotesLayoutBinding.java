/*
 * Shows a note field whose visibility, text and hint follow three observables on the basket view
 * model, and sends typing back into the model's noteText. Setting the model marks bit 0x8.
 * executeBindings then re-registers the three fields in slots 0 to 2, so their changes come back
 * through onFieldChange as bit 1 << n. The text watcher that feeds edits back is attached once, on
 * the full rebind after construction.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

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
import com.valnelio.retailakbase.ui.view.basket.BasketCartViewModel;

/**
 * Binds the order note (basket_order_notes_layout, inflated from the basket's loadingStub) to the
 * basket view model, which the basket binding hands over as basketViewModel. The note text is
 * two-way. Bits 0x1 to 0x4 are the observed fields 0 to 2, 0x8 a new view model and 0x10 a full
 * rebind.
 */
public class BasketOrderNotesLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The layout's root; hiding it hides the whole note section.
     */
    @NonNull
    private final View mRoot;
    @NonNull
    public final EditText noteEditText;

    @Bindable
    protected BasketCartViewModel mBasketViewModel;

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x10 alone.
     */
    private long mDirtyFlags = -1L;

    // writes the edited text back to basketViewModel.noteText
    private final InverseBindingListener noteEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the model at the moment of the edit, so edits go to whichever model is set
            // then; with no model or no noteText field, the text is dropped.
            String text = TextViewBindingAdapter.getTextString(noteEditText);
            BasketCartViewModel basketViewModel = mBasketViewModel;
            if (basketViewModel != null && basketViewModel.noteText != null) {
                basketViewModel.noteText.set(text);
            }
        }
    };

    public BasketOrderNotesLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the note field at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BasketOrderNotesLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots: notesEnabled 0, noteText 1, notesHint 2.
        super(bindingComponent, root, 3);
        this.mRoot = (View) bindings[0];
        this.mRoot.setTag(null);
        this.noteEditText = (EditText) bindings[1];
        this.noteEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask below (0x19, 0x1a, 0x1c and 0x10), so each view is
            // refreshed and the watcher is attached.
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
        if (BR.basketViewModel == variableId) {
            setBasketViewModel((BasketCartViewModel) variable);
            return true;
        }
        return false;
    }

    public void setBasketViewModel(@Nullable BasketCartViewModel basketViewModel) {
        this.mBasketViewModel = basketViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that basketViewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.basketViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                // For example, a hint change arrives from slot 2 and sets 1 << 2 = 0x4, which only
                // the 0x1c mask matches, so only the hint is reset.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy keeps every block of this pass on the same model.
        BasketCartViewModel basketViewModel = mBasketViewModel;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableBoolean enabled = basketViewModel != null ? basketViewModel.notesEnabled : null;
            updateRegistration(0, enabled);
            // Without a model or its flag, the note section is hidden.
            BindingAdapters.setVisibleIf(this.mRoot, enabled != null && enabled.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> note = basketViewModel != null ? basketViewModel.noteText : null;
            updateRegistration(1, note);
            // setText leaves the view alone when the text already matches, so the edit does not loop.
            TextViewBindingAdapter.setText(this.noteEditText, note != null ? note.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> hint = basketViewModel != null ? basketViewModel.notesHint : null;
            updateRegistration(2, hint);
            this.noteEditText.setHint(hint != null ? hint.get() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-rebind bit reaches here, so a new view model reuses the watcher
            // already set; the listener reads mBasketViewModel on each edit.
            TextViewBindingAdapter.setTextWatcher(this.noteEditText, null, null, null, noteEditTextChanged);
        }
    }
}
