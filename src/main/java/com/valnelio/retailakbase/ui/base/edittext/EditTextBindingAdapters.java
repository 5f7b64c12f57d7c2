/*
 * Connects layout attributes to the EditText form field, and each adapter forwards to the matching
 * view method. getText and textAttrChanged together let a two-way text binding read the typed text
 * back whenever the field reports a change.
 */
package com.valnelio.retailakbase.ui.base.edittext;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Binding adapters of the EditText form field; the text attribute binds both ways.
 */
public final class EditTextBindingAdapters {

    private EditTextBindingAdapters() {
    }

    @BindingAdapter("text")
    public static void setText(EditText view, String text) {
        // The view skips text equal to what it already shows, which ends the write-back and re-set
        // loop of the two-way binding.
        view.setText(text);
    }

    @InverseBindingAdapter(attribute = "text")
    public static String getText(EditText view) {
        // An empty field, or one without an input, reads back as "" rather than null.
        return view.getText();
    }

    @BindingAdapter("textAttrChanged")
    public static void setTextChangedListener(EditText view, InverseBindingListener listener) {
        view.setTextChangedListener(listener);
    }

    @BindingAdapter("errorText")
    public static void setErrorText(EditText view, String errorText) {
        view.setErrorText(errorText);
    }

    @BindingAdapter("valid")
    public static void setValid(EditText view, boolean valid) {
        view.setValid(valid);
    }

    @BindingAdapter("inputEnabled")
    public static void setInputEnabled(EditText view, boolean enabled) {
        view.setInputEnabled(enabled);
    }
}
