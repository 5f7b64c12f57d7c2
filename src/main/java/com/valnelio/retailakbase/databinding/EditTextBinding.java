/*
 * Abstract binding for a text field inside a material TextInputLayout with an icon, a label and a
 * helper line. It holds the five views plus bindable slots for the text, hint, label, helper and
 * error strings and for the enabled, valid, focused, outlined, compact, box-style, hint-hidden and
 * counter-visible flags, which a concrete subclass binds.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of edit_text_layout, the labelled text field the EditText widget inflates.
 */
public abstract class EditTextBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView helperView;

    /**
     * The flags are boxed Booleans, so each starts null rather than false until it is set.
     */
    @Bindable
    protected Boolean mHintHidden;
    @Bindable
    protected Boolean mCompact;
    @Bindable
    protected String mHelperText;
    @Bindable
    protected String mLabelText;
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected Boolean mValid;
    @Bindable
    protected String mHint;
    @Bindable
    protected Boolean mOutlined;
    @Bindable
    protected Boolean mBoxStyle;
    @Bindable
    protected Boolean mFocused;
    @Bindable
    protected String mText;
    @Bindable
    protected String mErrorText;
    @Bindable
    protected Boolean mCounterVisible;

    /**
     * Only stores the views the subclass looked up; _localFieldCount gives ViewDataBinding the
     * number of observable slots the subclass uses.
     */
    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText editText, TextInputLayout inputLayout, ImageView iconView, TextView labelView, TextView helperView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.iconView = iconView;
        this.labelView = labelView;
        this.helperView = helperView;
    }
}
