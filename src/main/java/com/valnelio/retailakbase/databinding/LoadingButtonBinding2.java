/*
 * Keeps nine values for loading_button in plain fields and applies them to the face, the label and
 * the progress indicator in executeBindings. Each setter except the click listener stores its
 * value, ORs in its own bit under the lock and requests a rebind. Nothing is observed, so
 * onFieldChange ignores everything. Null Booleans and Integers read as false and 0 through
 * safeUnbox, so a button whose enabled value was never set is drawn disabled with the alternate
 * background and ignores clicks.
 */
package com.valnelio.retailakbase.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;

/**
 * Binds loading_button. An enabled button shows its background, a disabled one the alternate
 * background; while loading the label is hidden behind the progress indicator, and clicks reach
 * the listener only when the button is enabled and not loading. Bits: 0x1 enabled, 0x2 loading,
 * 0x4 font, 0x8 background, 0x10 altBackground, 0x20 text, 0x40 textColor, 0x80 startIcon,
 * 0x100 full rebind.
 */
public class LoadingButtonBinding2 extends LoadingButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private Boolean mEnabled;
    @Nullable
    private Boolean mLoading;
    @Nullable
    private String mFont;
    @Nullable
    private Drawable mBackground;
    @Nullable
    private Drawable mAltBackground;
    @Nullable
    private View.OnClickListener mClickListener;
    @Nullable
    private String mText;
    @Nullable
    private Integer mTextColor;
    @Nullable
    private Drawable mStartIcon;
    /**
     * The -1 start value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LoadingButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 button face, 2 label, 3 progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoadingButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: every value is a plain field set through a setter.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[2]
                , (ProgressBar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.buttonView.setTag(null);
        this.textView.setTag(null);
        this.progressBar.setTag(null);
        // The listener and the state are read at click time.
        this.buttonView.setOnClickListener(v -> {
            View.OnClickListener listener = mClickListener;
            // Both checks use safeUnbox, so the listener is skipped while enabled is null or false
            // and also while loading is true.
            if (listener != null && safeUnbox(mEnabled) && !safeUnbox(mLoading)) {
                listener.onClick(v);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask checked in executeBindings, so a full rebind applies every
            // value.
            mDirtyFlags = 0x100L;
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
        // Only enabled, text and clickListener are reachable by variable id; the other values need
        // their typed setters.
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            // Unknown ids are refused with false.
            return false;
        }
        return true;
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        // Bit 0x1 rebinds both the view's enabled state and the choice of background.
        markDirty(0x1L);
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        // Bit 0x2 switches the progress indicator and the label together.
        markDirty(0x2L);
    }

    @Override
    public void setFont(@Nullable String font) {
        this.mFont = font;
        markDirty(0x4L);
    }

    @Override
    public void setBackground(@Nullable Drawable background) {
        this.mBackground = background;
        markDirty(0x8L);
    }

    @Override
    public void setAltBackground(@Nullable Drawable altBackground) {
        this.mAltBackground = altBackground;
        // The alternate background is also in mask 0x119, so changing it reruns the background
        // block even while enabled, where the enabled background is simply set again.
        markDirty(0x10L);
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Read at click time, so nothing to rebind.
        this.mClickListener = clickListener;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        markDirty(0x20L);
    }

    @Override
    public void setTextColor(@Nullable Integer textColor) {
        this.mTextColor = textColor;
        markDirty(0x40L);
    }

    @Override
    public void setStartIcon(@Nullable Drawable startIcon) {
        this.mStartIcon = startIcon;
        markDirty(0x80L);
    }

    private void markDirty(long flag) {
        synchronized (this) {
            // OR keeps the bits from earlier setters that no rebind has applied yet.
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unboxed once for the whole pass; null gives false.
        boolean enabled = safeUnbox(mEnabled);
        boolean loading = safeUnbox(mLoading);
        // 0x119 is full rebind, altBackground, background and enabled: with enabled false the face
        // gets mAltBackground, and with true it gets mBackground.
        if ((dirtyFlags & 0x119L) != 0) {
            this.buttonView.setEnabled(enabled);
            this.buttonView.setBackground(enabled ? mBackground : mAltBackground);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // While loading, the indicator is shown and the label is made invisible.
            BindingAdapters.setVisibleIf(this.progressBar, loading);
            BindingAdapters.setInvisibleIf(this.textView, loading);
        }
        // A null font leaves the label's current typeface unchanged, because the adapter is not
        // called.
        if ((dirtyFlags & 0x104L) != 0 && mFont != null) {
            BindingAdapters.setFontFromFile(this.textView, mFont);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.textView, mText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // 0, the default when no colour was given, keeps the layout's colour.
            BindingAdapters.setTextColorRes(this.textView, safeUnbox(mTextColor));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Only a start icon is set; passing null removes one set earlier.
            this.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(mStartIcon, null, null, null);
        }
    }
}
