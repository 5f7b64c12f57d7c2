/*
 * Loads an EmbeddedHtmlViewModel's observable html string into a WebView. A change to html or a
 * new view model sets bits in mDirtyFlags and requests a rebind. executeBindings clears the bits
 * and passes the current string to setWebData, or null when there is no model.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.home.section.EmbeddedHtmlViewModel;

/**
 * Binds home_embedded_html_layout to an EmbeddedHtmlViewModel: a web view showing the section's
 * HTML. Slot 0 observes html (bit 0x1); 0x2 is the viewModel variable and 0x4 a full rebind.
 */
public class HomeEmbeddedHtmlLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final WebView webView;

    @Nullable
    private EmbeddedHtmlViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public HomeEmbeddedHtmlLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeEmbeddedHtmlLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for html.
        super(bindingComponent, root, 1);
        this.webView = (WebView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the next pass reloads the page content.
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((EmbeddedHtmlViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EmbeddedHtmlViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets an enclosing binding that watches this one's viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public EmbeddedHtmlViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so a whole-field change to html is the only change that sets bit
        // 0x1.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock so a change during the pass sets bits for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 spans every bit, so any pending work reaches this block; for example a new html
        // string sets 0x1, 0x1 & 0x7 is nonzero, and the web view gets the new text.
        if ((dirtyFlags & 0x7L) != 0) {
            EmbeddedHtmlViewModel viewModel = mViewModel;
            ObservableField<String> html = viewModel != null ? viewModel.html : null;
            // Moves the observation to the current model's html field, or drops it when there is
            // none.
            updateRegistration(0, html);
            BindingAdapters.setWebData(this.webView, html != null ? html.get() : null);
        }
    }
}
