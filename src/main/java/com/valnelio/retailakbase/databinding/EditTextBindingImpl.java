/*
 * Drives a labelled text-input row of seven views from thirteen nullable variables, and feeds
 * typed text back into the text variable. Each setter stores its value, sets one low bit in
 * mDirtyFlags under the object lock, notifies observers and asks for a rebind. executeBindings
 * later takes and clears those bits, derives visibility, hints, colours, drawables and margins,
 * and writes only the views whose inputs changed. Bit 0x2000, set by invalidateAll, is part of
 * every mask and so forces a full pass. That pass also attaches the text watcher whose listener
 * calls setText, which closes the two-way loop for the text variable.
 */
package com.valnelio.retailakbase.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;

/**
 * Setters never touch views directly; all view writes happen in executeBindings, so a burst of
 * setter calls collapses into one pass.
 */
public class EditTextBindingImpl extends EditTextBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views located only
     * by id; mapBindings finds all seven views by their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Inverse half of the two-way text binding; it is registered on editText only during a pass
     * that carries bit 0x2000.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the text typed into editText back into the text variable
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            EditTextBindingImpl binding = EditTextBindingImpl.this;
            if (binding != null) {
                // setText marks bit 0x400, so the next pass writes the same string back through
                // TextViewBindingAdapter.setText, which leaves the view alone when the text
                // already matches; that keeps the echo from resetting the cursor or looping.
                binding.setText(callbackArg_0);
            }
        }
    };

    /**
     * Bits 0x1 through 0x1000 belong one each to the thirteen variables, and 0x2000 means rebind
     * everything. Higher bits are scratch flags, set only inside executeBindings, that record
     * derived values. The constructor's closing invalidateAll replaces this initial all-ones value
     * with 0x2000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Status image whose drawable follows valid and whose visibility follows compact, outlined,
     * valid and labelText.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings returns the views by tag index: 0 root layout, 1 iconView, 2 labelView, 3
     * helperView, 4 inputLayout, 5 editText, 6 status image.
     */
    public EditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 0 is the count of observable local fields, so no field listeners are created;
        // onFieldChange matches this by always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag is cleared once its view has been located, and setRootTag then marks root as
        // owned by this binding.
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.labelView.setTag(null);
        this.helperView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2000, so every view gets its initial state and the
        // text watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because bit 0x2000 alone is in every mask that
        // executeBindings checks before a view write, so variable bits still pending add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A bit set by a setter that has not yet been bound counts as pending; executeBindings
        // zeroes the word at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for ids this layout does not declare,
     * so the caller can tell the value was ignored. A value of the wrong class fails the cast with
     * ClassCastException, while null reaches any setter unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hintHidden == variableId) {
            setHintHidden((Boolean) variable);
        }
        else if (BR.compact == variableId) {
            setCompact((Boolean) variable);
        }
        else if (BR.helperText == variableId) {
            setHelperText((String) variable);
        }
        else if (BR.labelText == variableId) {
            setLabelText((String) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.valid == variableId) {
            setValid((Boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.outlined == variableId) {
            setOutlined((Boolean) variable);
        }
        else if (BR.boxStyle == variableId) {
            setBoxStyle((Boolean) variable);
        }
        else if (BR.focused == variableId) {
            setFocused((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((String) variable);
        }
        else if (BR.counterVisible == variableId) {
            setCounterVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, mark its bit under the lock, then notify
     * and request a rebind, so any pass that sees the bit also sees the new value. hintHidden owns
     * 0x1, which feeds the editText hint mask 0x20c1 and the inputLayout hint mask 0x2045.
     */
    public void setHintHidden(@Nullable Boolean HintHidden) {
        this.mHintHidden = HintHidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hintHidden);
        super.requestRebind();
    }
    /**
     * compact owns 0x2; it drives the editText end margin (mask 0x2002) and the status image
     * visibility (mask 0x20aa).
     */
    public void setCompact(@Nullable Boolean Compact) {
        this.mCompact = Compact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.compact);
        super.requestRebind();
    }
    /**
     * helperText owns 0x4; besides the helper text it stands in for an empty hint on inputLayout,
     * which is why 0x4 is in the hint mask 0x2045.
     */
    public void setHelperText(@Nullable String HelperText) {
        this.mHelperText = HelperText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.helperText);
        super.requestRebind();
    }
    /**
     * labelText owns 0x8 and reaches the label text and visibility, the background choice and both
     * icons.
     */
    public void setLabelText(@Nullable String LabelText) {
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.labelText);
        super.requestRebind();
    }
    /**
     * enabled owns 0x10 but feeds only the background choice (mask 0x2138); the enabled state of
     * editText and inputLayout comes from focused instead.
     */
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    /**
     * valid owns 0x20; it picks the label colour, the status drawable, the success or error
     * backgrounds and part of both icon rules.
     */
    public void setValid(@Nullable Boolean Valid) {
        this.mValid = Valid;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.valid);
        super.requestRebind();
    }
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    /**
     * outlined owns 0x80 and feeds padding, hint enabling, helper visibility, both hints and both
     * icons.
     */
    public void setOutlined(@Nullable Boolean Outlined) {
        this.mOutlined = Outlined;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.outlined);
        super.requestRebind();
    }
    public void setBoxStyle(@Nullable Boolean BoxStyle) {
        this.mBoxStyle = BoxStyle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.boxStyle);
        super.requestRebind();
    }
    /**
     * focused owns 0x200 and alone decides the editText colour and the enabled state of the field.
     */
    public void setFocused(@Nullable Boolean Focused) {
        this.mFocused = Focused;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.focused);
        super.requestRebind();
    }
    /**
     * text owns 0x400; the inverse listener also calls this on every edit.
     */
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    /**
     * errorText owns 0x800 and is used only for the labelView font.
     */
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }
    /**
     * counterVisible owns 0x1000 and matters only when outlined is not true, through the helper
     * mask 0x3080.
     */
    public void setCounterVisible(@Nullable Boolean CounterVisible) {
        this.mCounterVisible = CounterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.counterVisible);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the constructor passes 0), so no field change ever
     * needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two halves: first it derives every value, marking scratch bits so that later steps
     * know which branch earlier ones took, then it writes views under their masks. Several derived
     * values are recomputed in later blocks guarded by those scratch bits, so each one is
     * available even when only an unrelated variable changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copying the fields to locals lets the whole pass work from one snapshot, even if a
        // setter replaces a field while it runs.
        Boolean hintHidden = this.mHintHidden;
        Boolean compact = this.mCompact;
        String helperText = this.mHelperText;
        String labelText = this.mLabelText;
        Boolean enabled = this.mEnabled;
        Boolean valid = this.mValid;
        String hint = this.mHint;
        Boolean outlined = this.mOutlined;
        Boolean boxStyle = this.mBoxStyle;
        Boolean focused = this.mFocused;
        String text = this.mText;
        String errorText = this.mErrorText;
        Boolean counterVisible = this.mCounterVisible;
        // A constant false, used as the non-valid branch of showStatusIcon.
        boolean noValue = false;
        // Bits above 0x2000 mark which derived expressions must be re-evaluated in this pass
        long hintHiddenFlags = dirtyFlags & 0x2045L;
        boolean notHintHidden;
        // safeUnbox reads null as false, so a null hintHidden gives notHintHidden true. Bit
        // 0x4000000000 records hintHidden true and later enables the helperText fallback for an
        // empty hint.
        if (hintHiddenFlags != 0L) {
            notHintHidden = !ViewDataBinding.safeUnbox(hintHidden);
            if (hintHiddenFlags != 0L) {
                if (notHintHidden) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            notHintHidden = false;
        }
        boolean notCompact;
        float iconMarginEnd;
        // notCompact treats a null compact as not compact. Bit 0x20000000000000 records notCompact
        // and later triggers the outlined and valid rechecks used for the status image.
        if ((dirtyFlags & 0x20aaL) != 0L) {
            notCompact = !ViewDataBinding.safeUnbox(compact);
            if ((dirtyFlags & 0x2002L) != 0L) {
                dirtyFlags |= notCompact ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x20aaL) != 0L) {
                if (notCompact) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x2002L) != 0L) {
                // For example, a null compact gives notCompact true, which picks _27sdp as the
                // editText end margin; compact true picks _0dp.
                iconMarginEnd = this.editText.getResources().getDimension(notCompact ? R.dimen._27sdp : R.dimen._0dp);
            } else {
                iconMarginEnd = 0.0F;
            }
        } else {
            notCompact = false;
            iconMarginEnd = 0.0F;
        }
        boolean labelTextEmpty;
        boolean hasLabelText;
        // A null labelText leaves labelTextEmpty false, so hasLabelText is true for null and for
        // any non-empty string; only an empty labelText counts as absent. Bit 0x4000 is set only
        // at the disabled-background step below, where this test is repeated to record the label
        // bits.
        if ((dirtyFlags & 0x2008L) != 0L) {
            if (labelText != null) {
                labelTextEmpty = labelText.isEmpty();
            } else {
                labelTextEmpty = false;
            }
            hasLabelText = !labelTextEmpty;
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (hasLabelText) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            labelTextEmpty = false;
            hasLabelText = false;
        }
        long enabledFlags = dirtyFlags & 0x2138L;
        boolean enabledValue;
        // Bit 0x200000 records enabled true, and only that bit lets the boxStyle read further down
        // take place.
        if (enabledFlags != 0L) {
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0L) {
                dirtyFlags |= enabledValue ? 2097152L : 1048576L;
            }
        } else {
            enabledValue = false;
        }
        boolean validValue;
        boolean notValid;
        int labelTextColor;
        Drawable statusIcon;
        // In a valid or full pass, valid (null read as false) picks both the label colour and the
        // status drawable: true gives editTextSuccessTextColor and ic_edittext_success, false
        // gives the error pair.
        if ((dirtyFlags & 0x20a8L) != 0L) {
            validValue = ViewDataBinding.safeUnbox(valid);
            if ((dirtyFlags & 0x20000000L) != 0L) {
                dirtyFlags |= validValue ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                dirtyFlags |= validValue ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x2020L) != 0L) {
                long colorFlags;
                long iconFlags;
                if (validValue) {
                    colorFlags = dirtyFlags | 0x800000000L;
                    iconFlags = 144115188075855872L;
                } else {
                    colorFlags = dirtyFlags | 0x400000000L;
                    iconFlags = 72057594037927936L;
                }
                dirtyFlags = colorFlags | iconFlags;
            }
            if ((dirtyFlags & 0x2020L) != 0L) {
                TextView colorTarget;
                int colorRes;
                if (validValue) {
                    colorTarget = this.labelView;
                    colorRes = R.color.editTextSuccessTextColor;
                } else {
                    colorTarget = this.labelView;
                    colorRes = R.color.editTextErrorTextColor;
                }
                labelTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
                if (validValue) {
                    statusIcon = AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_edittext_success);
                } else {
                    statusIcon = AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_edittext_error);
                }
            } else {
                statusIcon = null;
                labelTextColor = 0;
            }
            // Bit 0x2000000, set when valid is not true, triggers the label recheck below so that
            // invalidWithLabel has a current hasLabelText.
            notValid = !validValue;
            if ((dirtyFlags & 0x20a8L) != 0L) {
                dirtyFlags |= notValid ? 33554432L : 16777216L;
            }
        } else {
            statusIcon = null;
            notValid = false;
            validValue = false;
            labelTextColor = 0;
        }
        boolean notOutlined;
        float layoutPadding;
        boolean outlinedValue;
        // Bit 0x1000000000 marks outlined false and later causes hintHidden to be re-read.
        // notOutlined is derived only for the helper mask 0x3080, and its true case sets 0x80000
        // so that counterVisible gets read.
        if ((dirtyFlags & 0x30c1L) != 0L) {
            outlinedValue = ViewDataBinding.safeUnbox(outlined);
            if ((dirtyFlags & 0x20c1L) != 0L) {
                if (outlinedValue) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (outlinedValue) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x2080L) != 0L) {
                dirtyFlags |= outlinedValue ? 2251799813685248L : 1125899906842624L;
            }
            long helperFlags = dirtyFlags & 0x3080L;
            if (helperFlags != 0L) {
                notOutlined = !outlinedValue;
                if (helperFlags != 0L) {
                    dirtyFlags |= notOutlined ? 524288L : 262144L;
                }
            } else {
                notOutlined = false;
            }
            if ((dirtyFlags & 0x2080L) != 0L) {
                // For example, outlined true pads inputLayout by edit_view_padding, while false or
                // null gives _0dp.
                layoutPadding = this.inputLayout.getResources().getDimension(outlinedValue ? R.dimen.edit_view_padding : R.dimen._0dp);
            } else {
                layoutPadding = 0.0F;
            }
        } else {
            layoutPadding = 0.0F;
            outlinedValue = false;
            notOutlined = false;
        }
        // A focused field is disabled and drawn in editTextHintColor; an unfocused or null focused
        // leaves it enabled in editTextColor.
        long focusedFlags = dirtyFlags & 0x2200L;
        int editTextColor;
        boolean editTextEnabled;
        if (focusedFlags != 0L) {
            boolean focusedValue = ViewDataBinding.safeUnbox(focused);
            if (focusedFlags != 0L) {
                dirtyFlags |= focusedValue ? 131072L : 65536L;
            }
            editTextColor = ViewDataBinding.getColorFromResource(this.editText,
                    focusedValue ? R.color.editTextHintColor : R.color.editTextColor);
            // Unboxing a freshly boxed value simply yields the negation of focusedValue.
            editTextEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!focusedValue));
        } else {
            editTextEnabled = false;
            editTextColor = 0;
        }
        // When valid is not true, labelText is re-tested, so hasLabelText is current even if the
        // label block above was skipped because labelText did not change.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (labelText != null) {
                labelTextEmpty = labelText.isEmpty();
            }
            hasLabelText = !labelTextEmpty;
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (hasLabelText) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        // When compact is not true, outlined is re-read, so its bits exist even if only compact
        // changed. Bit 0x40000000000 then marks the not-compact, not-outlined case.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            outlinedValue = ViewDataBinding.safeUnbox(outlined);
            if ((dirtyFlags & 0x20c1L) != 0L) {
                if (outlinedValue) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (outlinedValue) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x2080L) != 0L) {
                dirtyFlags |= outlinedValue ? 2251799813685248L : 1125899906842624L;
            }
        }
        boolean boxStyleValue;
        // boxStyle is read here only when enabled is true; otherwise boxStyleValue stays false
        // until the background step reads it again.
        if ((dirtyFlags & 0x200000L) != 0L) {
            boxStyleValue = ViewDataBinding.safeUnbox(boxStyle);
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (boxStyleValue) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                dirtyFlags |= boxStyleValue ? 2199023255552L : 1099511627776L;
            }
        } else {
            boxStyleValue = false;
        }
        // showDisabledBackground is enabled AND boxStyle; for example, both true selects
        // edittext_outlined_disabled later. Bit 0x8000 marks that case and 0x4000 every other, and
        // 0x4000 is what lets the label-based backgrounds be chosen.
        long disabledCheckFlags = dirtyFlags & 0x2138L;
        boolean showDisabledBackground;
        if (disabledCheckFlags != 0L) {
            if (enabledValue) {
                showDisabledBackground = boxStyleValue;
            } else {
                showDisabledBackground = false;
            }
            if (disabledCheckFlags != 0L) {
                if (showDisabledBackground) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            showDisabledBackground = false;
        }
        // invalidWithLabel holds when valid is not true and the label counts as present; its bit
        // 0x80000000000000 triggers a fresh outlined read so that notOutlined is known for the
        // icon.
        long invalidLabelFlags = dirtyFlags & 0x20a8L;
        boolean invalidWithLabel;
        if (invalidLabelFlags != 0L) {
            if (notValid) {
                invalidWithLabel = hasLabelText;
            } else {
                invalidWithLabel = false;
            }
            if (invalidLabelFlags != 0L) {
                dirtyFlags |= invalidWithLabel ? 36028797018963968L : 18014398509481984L;
            }
        } else {
            invalidWithLabel = false;
        }
        // Repeats the label test now that 0x4000 may be set: 0x8000000 marks a present label and
        // 0x4000000 an empty one, and these pick the background family below.
        long labelCheckFlags = dirtyFlags & 0x4000L;
        if (labelCheckFlags != 0L) {
            if (labelText != null) {
                labelTextEmpty = labelText.isEmpty();
            }
            hasLabelText = !labelTextEmpty;
            if (labelCheckFlags != 0L) {
                if (hasLabelText) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Re-reads outlined so that notOutlined is valid for showIcon even when outlined itself
        // did not change in this pass.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            outlinedValue = ViewDataBinding.safeUnbox(outlined);
            if ((dirtyFlags & 0x20c1L) != 0L) {
                if (outlinedValue) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (outlinedValue) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x2080L) != 0L) {
                dirtyFlags |= outlinedValue ? 2251799813685248L : 1125899906842624L;
            }
            notOutlined = !outlinedValue;
            if ((dirtyFlags & 0x3080L) != 0L) {
                dirtyFlags |= notOutlined ? 524288L : 262144L;
            }
        }
        // && binds before ?:, so showIcon equals notOutlined only when the mask matches and
        // invalidWithLabel holds. For example, valid false, labelText present and outlined false
        // show iconView, while outlined true hides it.
        boolean showIcon = (dirtyFlags & 0x20a8L) != 0L && invalidWithLabel ? notOutlined : false;
        // With outlined false, hintHidden is re-read so that the hint bits are set even if its own
        // block above was skipped.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            notHintHidden = !ViewDataBinding.safeUnbox(hintHidden);
            if ((dirtyFlags & 0x2045L) != 0L) {
                if (notHintHidden) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        }
        // Re-reads valid in the not-compact, not-outlined case, because validValue is reused below
        // to decide the status image.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            validValue = ViewDataBinding.safeUnbox(valid);
            if ((dirtyFlags & 0x20000000L) != 0L) {
                dirtyFlags |= validValue ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                dirtyFlags |= validValue ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x2020L) != 0L) {
                long colorFlags;
                long iconFlags;
                if (validValue) {
                    colorFlags = dirtyFlags | 0x800000000L;
                    iconFlags = 144115188075855872L;
                } else {
                    colorFlags = dirtyFlags | 0x400000000L;
                    iconFlags = 72057594037927936L;
                }
                dirtyFlags = colorFlags | iconFlags;
            }
        }
        // counterVisible is read only when 0x80000 marked notOutlined true; a null counterVisible
        // counts as false.
        boolean showHelper;
        if ((dirtyFlags & 0x80000L) != 0L) {
            showHelper = ViewDataBinding.safeUnbox(counterVisible);
        } else {
            showHelper = false;
        }
        // This forces the helper hidden whenever outlined is true or the helper mask did not
        // match, so showHelper equals counterVisible AND not outlined.
        if ((dirtyFlags & 0x3080L) == 0L || !notOutlined) {
            showHelper = false;
        }
        // editText's own hint is blanked when outlined is true or hintHidden is not true. For
        // example, outlined false and hintHidden true let hint through to editText.
        long editTextHintFlags = dirtyFlags & 0x20c1L;
        boolean hideEditTextHint;
        if (editTextHintFlags != 0L) {
            if (outlinedValue) {
                hideEditTextHint = true;
            } else {
                hideEditTextHint = notHintHidden;
            }
            if (editTextHintFlags != 0L) {
                dirtyFlags |= hideEditTextHint ? 8589934592L : 4294967296L;
            }
        } else {
            hideEditTextHint = false;
        }
        // validValue is reused as a temporary. It becomes outlined OR valid when compact is not
        // true, and false when compact is true; for example, compact false, outlined false and
        // valid true give true.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            if (outlinedValue) {
                validValue = true;
            }
        } else {
            validValue = false;
        }
        long statusIconFlags = dirtyFlags & 0x20aaL;
        if (statusIconFlags != 0L) {
            if (!notCompact) {
                validValue = false;
            }
            if (statusIconFlags != 0L) {
                dirtyFlags |= validValue ? 562949953421312L : 281474976710656L;
            }
        } else {
            validValue = false;
        }
        // The bit set just above for a true temporary triggers one more label recheck, so
        // hasLabelText is fresh for showStatusIcon.
        if ((0x2000000000000L & dirtyFlags) != 0L) {
            hasLabelText = !(labelText != null ? labelText.isEmpty() : labelTextEmpty);
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (hasLabelText) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        boolean hintEmpty;
        long hintFallbackFlags;
        // The hint is tested for emptiness only when hintHidden is true (bit 0x4000000000); a null
        // hint counts as non-empty and is never replaced.
        if ((dirtyFlags & 0x4100000000L) != 0L && (hintFallbackFlags = dirtyFlags & 0x4000000000L) != 0L) {
            if (hint != null) {
                hintEmpty = hint.isEmpty();
            } else {
                hintEmpty = false;
            }
            if (hintFallbackFlags != 0L) {
                dirtyFlags |= hintEmpty ? 140737488355328L : 70368744177664L;
            }
        } else {
            hintEmpty = false;
        }
        // Computed before the hint can be replaced by helperText below, so editText always gets
        // the original hint; the value is null when this pass does not touch that hint.
        String editTextHint = (dirtyFlags & 0x20c1L) != 0L ? hideEditTextHint ? "" : hint : null;
        boolean showStatusIcon;
        // showStatusIcon is the temporary AND hasLabelText. For example, compact false, outlined
        // true and a present label show the status image whatever valid is.
        if ((dirtyFlags & 0x20aaL) != 0L) {
            showStatusIcon = validValue ? hasLabelText : noValue;
        } else {
            showStatusIcon = false;
        }
        Drawable plainBackground;
        // With an empty label, boxStyle picks edittext_outlined_bg and otherwise
        // edittext_underlined_bg. boxStyle is read again here because the earlier read happens
        // only when enabled is true.
        if ((dirtyFlags & 0xc000000L) != 0L) {
            boxStyleValue = ViewDataBinding.safeUnbox(boxStyle);
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (boxStyleValue) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                dirtyFlags |= boxStyleValue ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (boxStyleValue) {
                    plainBackground = AppCompatResources.getDrawable(this.inputLayout.getContext(), R.drawable.edittext_outlined_bg);
                } else {
                    plainBackground = AppCompatResources.getDrawable(this.inputLayout.getContext(), R.drawable.edittext_underlined_bg);
                }
            } else {
                plainBackground = null;
            }
        } else {
            plainBackground = null;
        }
        // With hintHidden true, an empty hint gives way to helperText for inputLayout. Otherwise
        // hint is cleared, because layoutHint is blank in that case anyway.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (hintEmpty) {
                hint = helperText;
            }
        } else {
            hint = null;
        }
        String layoutHint;
        // For example, hintHidden true, an empty hint and a set helperText give inputLayout the
        // helper text as its hint; hintHidden false or null blanks it.
        if ((dirtyFlags & 0x2045L) != 0L) {
            layoutHint = notHintHidden ? "" : hint;
        } else {
            layoutHint = null;
        }
        Drawable background;
        Drawable underlinedBackground;
        // With a present label, valid picks success or error variants: 0x20000000 (boxStyle true)
        // loads the outlined pair, and 0x10000000 (boxStyle false) loads the underlined pair.
        if ((dirtyFlags & 0x30000000L) != 0L) {
            boolean validState = ViewDataBinding.safeUnbox(valid);
            if ((dirtyFlags & 0x20000000L) != 0L) {
                dirtyFlags |= validState ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                dirtyFlags |= validState ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x2020L) != 0L) {
                long colorFlags;
                long iconFlags;
                if (validState) {
                    colorFlags = dirtyFlags | 0x800000000L;
                    iconFlags = 144115188075855872L;
                } else {
                    colorFlags = dirtyFlags | 0x400000000L;
                    iconFlags = 72057594037927936L;
                }
                dirtyFlags = colorFlags | iconFlags;
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                Context context;
                int backgroundRes;
                if (validState) {
                    context = this.inputLayout.getContext();
                    backgroundRes = R.drawable.edittext_outlined_success;
                } else {
                    context = this.inputLayout.getContext();
                    backgroundRes = R.drawable.edittext_outlined_error;
                }
                background = AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                background = null;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                underlinedBackground = AppCompatResources.getDrawable(this.inputLayout.getContext(),
                        validState ? R.drawable.edittext_underlined_success : R.drawable.edittext_underlined_error);
            } else {
                underlinedBackground = null;
            }
        } else {
            background = null;
            underlinedBackground = null;
        }
        // Three overrides run in order. A present label with boxStyle false swaps to the
        // underlined drawable, an empty label swaps to plainBackground, and enabled with boxStyle
        // replaces everything with the disabled drawable. For example, enabled false, boxStyle
        // true, a present label and valid false end on edittext_outlined_error.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (!boxStyleValue) {
                background = underlinedBackground;
            }
        } else {
            background = null;
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (!hasLabelText) {
                background = plainBackground;
            }
        } else {
            background = null;
        }
        // The same mask guards the background write below, so changes to outlined, compact or
        // focused alone leave the inputLayout background untouched.
        long backgroundFlags = dirtyFlags & 0x2138L;
        if (backgroundFlags != 0L) {
            if (showDisabledBackground) {
                background = AppCompatResources.getDrawable(this.inputLayout.getContext(), R.drawable.edittext_outlined_disabled);
            }
        } else {
            background = null;
        }

        // From here on each view write is guarded by the mask of the variables it depends on, so
        // changing one variable touches only its views.
        if ((dirtyFlags & 0x2002L) != 0L) {
            BindingAdapters.setLayoutMarginEnd(this.editText, iconMarginEnd);
        }
        // editText and inputLayout are both enabled exactly when focused is not true.
        if ((dirtyFlags & 0x2200L) != 0L) {
            this.editText.setEnabled(editTextEnabled);
            this.editText.setTextColor(editTextColor);
            this.inputLayout.setEnabled(editTextEnabled);
        }
        // editText's own hint is written with the original hint, blanked in the cases worked out
        // above.
        if ((dirtyFlags & 0x20c1L) != 0L) {
            this.editText.setHint(editTextHint);
        }
        // A text change from the inverse listener comes back through here and is ignored by the
        // adapter when it matches the view.
        if ((dirtyFlags & 0x2400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, text);
        }
        // Only a pass that carries 0x2000 attaches the watcher. The three null callbacks leave the
        // inverse listener as the only reaction to edits.
        if ((dirtyFlags & 0x2000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        // background can be null here, for example when a present label needs a drawable that was
        // not loaded in this pass, and the adapter is handed that null as is.
        if (backgroundFlags != 0L) {
            ViewBindingAdapter.setBackground(this.inputLayout, background);
        }
        // inputLayout's hint is blank unless hintHidden is true, as traced above.
        if ((dirtyFlags & 0x2045L) != 0L) {
            this.inputLayout.setHint(layoutHint);
        }
        // setHintEnabled follows outlined, so inputLayout shows its hint only in outlined mode,
        // the case where editText's own hint is blanked.
        if ((dirtyFlags & 0x2080L) != 0L) {
            ViewBindingAdapter.setPadding(this.inputLayout, layoutPadding);
            this.inputLayout.setHintEnabled(outlinedValue);
        }
        // iconView follows the invalid, present-label, not-outlined rule.
        if ((dirtyFlags & 0x20a8L) != 0L) {
            BindingAdapters.setVisibleIf(this.iconView, showIcon);
        }
        // The status image follows the not-compact, outlined-or-valid, present-label rule.
        if ((dirtyFlags & 0x20aaL) != 0L) {
            BindingAdapters.setVisibleIf(this.mboundView6, showStatusIcon);
        }
        // The drawable and label colour share the valid mask because both were chosen together
        // from valid.
        if ((dirtyFlags & 0x2020L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, statusIcon);
            this.labelView.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            // The label's font follows errorText, which is passed as given, including null.
            BindingAdapters.setFontFromFile(this.labelView, errorText);
        }
        // The label is shown for a null or non-empty labelText and hidden only when it is empty.
        if ((dirtyFlags & 0x2008L) != 0L) {
            BindingAdapters.setVisibleIf(this.labelView, hasLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        // The helper's visibility is counterVisible AND not outlined, as worked out above.
        if ((dirtyFlags & 0x3080L) != 0L) {
            BindingAdapters.setVisibleIf(this.helperView, showHelper);
        }
        // The helper text is written whenever helperText changes, even while the helper is hidden.
        if ((dirtyFlags & 0x2004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperView, helperText);
        }
    }
}
