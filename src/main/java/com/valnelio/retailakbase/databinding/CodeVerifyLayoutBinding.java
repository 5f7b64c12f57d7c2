/*
 * Connects the code verification screen to a CodeVerifyViewModel in both directions. The message,
 * code, timer and loading fields are watched in slots 0 to 3. A change marks its own dirty bit
 * through onFieldChange, and executeBindings then refreshes only that view; a new view model or a
 * full refresh rereads all four. Typing in the code input runs codeListener, which writes the text
 * back to viewModel.code. The resend link and submit button reach onIndexedViewClick through
 * IndexedClickListener. Listeners and the underline are attached only on a full refresh, which the
 * constructor triggers through invalidateAll.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters;
import com.valnelio.retailakbase.ui.view.authorization.code_verify.CodeVerifyViewModel;

/**
 * Binds CodeVerifyViewModel to the code verification screen. Dirty bits: 0x1 message, 0x2 code,
 * 0x4 timer, 0x8 loading, 0x10 view model, 0x20 full refresh.
 */
public class CodeVerifyLayoutBinding extends CodeVerifyBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener resendClickListener;
    @NonNull
    private final View.OnClickListener submitClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Writes the typed code back into viewModel.code.
     */
    private final InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            CodeVerifyViewModel viewModel = mViewModel;
            // Without a view model or a code field, the typed text is not stored anywhere.
            if (viewModel != null && viewModel.code != null) {
                // Setting a changed value notifies slot 1, so the next pass passes the same text
                // back to the input through EditTextBindingAdapters.setText.
                viewModel.code.set(EditTextBindingAdapters.getText(codeInput));
            }
        }
    };

    public CodeVerifyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 message, 2 code, 3 timer, 4 resend, 5 submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CodeVerifyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: message, code, timer and loading.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LoadingButton) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.codeInput.setTag(null);
        this.timerText.setTag(null);
        this.resendText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Created once and attached only in the full-refresh block of executeBindings.
        this.resendClickListener = new IndexedClickListener(this, 1);
        this.submitClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask of executeBindings, so this redoes all views and listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, only this binding's own flags count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CodeVerifyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CodeVerifyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 reruns the four field blocks but not the listener block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * 1 resends the code, 2 submits it.
     */
    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        CodeVerifyViewModel viewModel = mViewModel;
        // A click before a view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.resendCode();
        } else {
            viewModel.submitCode();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change made during this pass for the next one.
            mDirtyFlags = 0;
        }
        CodeVerifyViewModel viewModel = mViewModel;
        // Runs only after invalidateAll, as in the constructor; a new view model alone does not
        // reattach listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            // Hooks codeListener to the input so edits flow back into viewModel.code.
            EditTextBindingAdapters.setTextChangedListener(this.codeInput, codeListener);
            BindingAdapters.setTextUnderlined(this.resendText, true);
            this.resendText.setOnClickListener(resendClickListener);
            this.submitButton.setClickListener(submitClickListener);
        }
        // Example: a message change calls onFieldChange with slot 0, which sets 0x1 and runs only
        // this block; 0x10 and 0x20 also select it.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> message = viewModel != null ? viewModel.message : null;
            // Moves slot 0's observer to the current field; null drops the previous one.
            updateRegistration(0, message);
            TextViewBindingAdapter.setText(this.messageText, message != null ? message.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> code = viewModel != null ? viewModel.code : null;
            updateRegistration(1, code);
            // Without a view model or field, the input is given null.
            EditTextBindingAdapters.setText(this.codeInput, code != null ? code.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> timer = viewModel != null ? viewModel.timer : null;
            updateRegistration(2, timer);
            TextViewBindingAdapter.setText(this.timerText, timer != null ? timer.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(3, loading);
            // A missing loading field counts as not loading.
            this.submitButton.setIsLoading(loading != null && loading.get());
        }
    }
}
