package com.valnelio.retailakbase.ui.base.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;

import java.util.Objects;

/**
 * Form field made of edit_text_layout: an input with a label that shows the error or success
 * text and a status icon. The screens' bindings drive it through EditTextBindingAdapters.
 */
public class EditText extends FrameLayout {

    private final ViewDataBinding binding;
    private final android.widget.EditText input;

    public EditText(Context context) {
        this(context, null);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_text_layout, this, true);
        input = findInput(this);
    }

    private static android.widget.EditText findInput(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = findInput(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public String getText() {
        return input == null || input.getText() == null ? "" : input.getText().toString();
    }

    /**
     * The same text is not set again, so the cursor stays where it is while the user types.
     */
    public void setText(String text) {
        if (Objects.equals(getText(), text == null ? "" : text)) {
            return;
        }
        binding.setVariable(BR.text, text);
        binding.executePendingBindings();
    }

    /**
     * The field's label shows the check's message, coloured by setValid (edit_text_layout's labelText).
     */
    public void setErrorText(String errorText) {
        binding.setVariable(BR.labelText, errorText);
        binding.executePendingBindings();
    }

    public void setValid(boolean valid) {
        binding.setVariable(BR.valid, valid);
        binding.executePendingBindings();
    }

    public void setInputEnabled(boolean enabled) {
        binding.setVariable(BR.enabled, enabled);
        binding.executePendingBindings();
    }

    /**
     * Every change of the typed text is reported to the listener.
     */
    public void setTextChangedListener(InverseBindingListener listener) {
        if (input == null || listener == null) {
            return;
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        });
    }
}
