/*
 * Binds a DialogViewModel to a dialog layout with a title, a message and two buttons, and uses the
 * pendingFlags bit set to decide which views executeBindings refreshes. Three events set a bit and
 * request a rebind: replacing the view model, calling invalidateAll, or a change in the view
 * model's observable font style. executeBindings copies and clears the bits under the instance
 * lock, then writes only the views those bits cover. Button clicks go through IndexedClickListener
 * objects built in the constructor, which call onIndexedViewClick with their id so it can route to
 * onConfirm or onCancel.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.dialog.DialogViewModel;

public class ActionButtonsBinding extends ActionButtonsBindingBase implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS_ACTION = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP_ACTION = null;

    // bit set of bindings that still have to be refreshed
    private long pendingFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Both listeners are created once in the constructor and attached only during a refresh that
     * includes bit 4, so they stay in place across view model changes.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    /**
     * mapBindings gathers the five bound views into an array: 0 root, 1 second button, 2 first
     * button, 3 title, 4 message. The private constructor casts by these indices, so the count 5
     * must match them.
     */
    public ActionButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS_ACTION, VIEW_ID_MAP_ACTION));
    }

    /**
     * Handles observable slot 0, the view model's font style field. Only a whole-value
     * notification (BR._all) marks bit 1 dirty; returning true makes the base class schedule a
     * rebind, and false ignores the notification.
     */
    private boolean onTextFieldChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is the id given to each IndexedClickListener in the constructor: 1 calls onConfirm
     * and 2 calls onCancel. With no view model set, a click does nothing.
     */
    @Override
    public final void onIndexedViewClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                DialogViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirm();
                }
                break;
            }
            case 2: {
                DialogViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancel();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Bit 1 means the font style observable changed, bit 2 means the view model was replaced,
        // and bit 4 means a full refresh from invalidateAll. Mask 7 refreshes fonts on any change,
        // mask 6 rewrites texts only for a new view model or a full refresh, and mask 4 alone
        // attaches listeners.
        long dirtyFlags;
        // Copying and clearing under the lock means a bit set by another thread during this pass
        // survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        DialogViewModel viewModel = mViewModel;
        String firstButtonText = null;
        String title = null;
        String primaryText = null;
        String fontStyle;
        String secondaryText;
        int firstButtonVisibility;
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<String> fontStyleField;
            if (viewModel != null) {
                fontStyleField = viewModel.fontStyle;
            } else {
                fontStyleField = null;
            }
            // Registers slot 0 on the current view model's field, or clears the slot when there is
            // none, so a later font style change reaches onTextFieldChanged.
            updateRegistration(0, fontStyleField);
            if (fontStyleField != null) {
                fontStyle = fontStyleField.get();
            } else {
                fontStyle = null;
            }
            long viewModelFlags = dirtyFlags & 6L;
            if (viewModelFlags != 0L) {
                String rawPrimaryText;
                boolean firstButtonVisible;
                if (viewModel != null) {
                    // primaryTextView shows the message. The second button confirms with the
                    // positive text; the first cancels with the negative text and is hidden when
                    // there is none.
                    title = viewModel.title;
                    rawPrimaryText = viewModel.message;
                    secondaryText = viewModel.primaryText;
                    firstButtonVisible = viewModel.secondaryText != null;
                    firstButtonText = viewModel.secondaryText;
                } else {
                    rawPrimaryText = null;
                    secondaryText = null;
                    firstButtonVisible = false;
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags |= firstButtonVisible ? 16L : 8L;
                }
                if (rawPrimaryText != null) {
                    // Only the message is trimmed; a null message stays null and clears the text
                    // view.
                    primaryText = rawPrimaryText.trim();
                }
                // Example: a null secondaryText gives GONE, so the cancel button takes no space;
                // any non-null value shows it.
                firstButtonVisibility = firstButtonVisible ? View.VISIBLE : View.GONE;
            } else {
                // These are placeholders only: the texts and visibility are written solely under
                // mask 6, which this branch rules out.
                secondaryText = null;
                firstButtonVisibility = 0;
            }
        } else {
            fontStyle = null;
            secondaryText = null;
            firstButtonVisibility = 0;
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Runs only with bit 4 because the listener objects never change; mBindingComponent is
            // non-null here because the constructor checked it.
            this.mBindingComponent.getViewBindings().bindOnClick(this.firstButton, this.firstClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.secondButton, this.secondClickListener);
        }
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.firstButton, firstButtonText);
            this.firstButton.setVisibility(firstButtonVisibility);
            TextViewBindingAdapter.setText(this.secondButton, secondaryText);
            TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // Both text views share the one font style value; with no view model, null is passed.
            BindingAdapters.setFontFromFile(this.primaryTextView, fontStyle);
            BindingAdapters.setFontFromFile(this.titleView, fontStyle);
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
            // Assigning 4 instead of OR-ing is enough, because bit 4 lies inside every mask
            // executeBindings tests (7, 6 and 4), so the next pass redoes everything.
            pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only marks bit 2 and asks for a rebind; the new model's fields are read later in
     * executeBindings, not here.
     */
    public void setDialogViewModel(@Nullable DialogViewModel dialogViewModel) {
        this.mViewModel = dialogViewModel;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setDialogViewModel((DialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The 1 passed to super is the number of observable slots this binding uses (only slot 0, the
     * font style). The casts follow the index order produced by mapBindings.
     */
    private ActionButtonsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 1
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Fails at construction when no DataBindingComponent is supplied, since executeBindings
        // calls mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Resets each collected view's tag to null now that mapBindings has finished with the
        // tags.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryTextView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(rootView);
        // listeners
        this.firstClickListener = new IndexedClickListener(this, 2);
        this.secondClickListener = new IndexedClickListener(this, 1);
        // Replaces the -1 start value with bit 4 and schedules the first full refresh.
        invalidateAll();
    }
}
