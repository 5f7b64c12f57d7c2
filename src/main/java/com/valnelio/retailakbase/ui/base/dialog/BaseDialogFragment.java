/*
 * A base dialog fragment that inflates a subclass's layout, binds the subclass's view model to its
 * viewModel variable, and shows it in a title-less dialog with a transparent window. The
 * cancelable flag, set through setCancelable2, controls both back-button handling and dialog
 * cancellation, so subclasses must set it before calling super.onCreateView, which reads it.
 */
package com.valnelio.retailakbase.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.data.helpers.LifecycleComponent;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

import java.util.Objects;

/**
 * @desc Base class for BaseDialogFragment
 */

public abstract class BaseDialogFragment<T extends ViewDataBinding, V> extends DialogFragment {

    private T binding;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    private int getVariableId() {
        return BR.viewModel;
    }

    private boolean cancelable = false;

    protected void setCancelable2(boolean cancelable) {
        this.cancelable = cancelable;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseBindingActivity) {
            ((BaseBindingActivity) context).onLoad();
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back presses go to the host activity only while cancelable is true; otherwise they are
        // swallowed, because the default Dialog handling is never called.
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (cancelable) {
                    requireActivity().onBackPressed();
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before inflating so the new binding is created with a component tied to this
        // fragment's lifecycle.
        DataBindingUtil.setDefaultComponent(new LifecycleComponent(getLifecycle()));
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(getVariableId(), getViewModel());
        binding.executePendingBindings();
        // The no-title feature is requested before the returned view becomes the dialog's content,
        // as window features must be.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        }
        getDialog().setCancelable(cancelable);
        // Touches outside never dismiss the dialog, even when it is cancelable.
        getDialog().setCanceledOnTouchOutside(false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
