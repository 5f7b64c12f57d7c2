/*
 * Binds a layout of a LinearLayout holding a TextView label and a spinner to a
 * VariantSelectorItemViewModel. Changes arrive through setViewModel, the observable title and item
 * list, or invalidateAll, and each sets a bit in mDirtyFlags under a lock. requestRebind later
 * leads to executeBindings, which takes and clears the flags and refreshes only the views whose
 * inputs changed. Bit 1 marks the title, 2 the item list, 4 a new view model and 8 a full refresh.
 * A spinner selection comes back through onIndexedInt and is passed on to the view model.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedIntListener;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.variant.selector.VariantSelectorItemViewModel;

public class SpinnerBinding extends SpinnerBindingBase implements IndexedIntListener.IntCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll call then replaces this with the
     * full-refresh bit 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final PositionCallback mCallback1;

    public SpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the root: index 0 is the LinearLayout, 1 the label
        // and 2 the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching local ids 0
        // for the title and 1 for the item list.
        super(bindingComponent, root, 2, (AppCompatSpinner) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new IndexedIntListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which every mask in executeBindings includes, so all views are
            // refreshed and the selection listener is attached.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VariantSelectorItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VariantSelectorItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Example: after a new view model the flags are 4, so the 0xe, 0xd and 0xc blocks run but
        // the bit 8 block does not, and the spinner keeps its existing listener.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onItemsChanged((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }

    private boolean onLabelChanged(ObservableField<String> Label, int fieldId) {
        // Only a whole-object notification marks the title dirty; a change with a specific
        // property id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(ObservableArrayList<String> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes flagged while the views are being
            // updated for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VariantSelectorItemViewModel viewModel = this.viewModel;
        boolean viewModelIsVoid = false;
        String viewModelFont = null;
        String labelText = null;
        ObservableArrayList<String> viewModelItems = null;

        // 0xf covers every bit, so with no flags set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelIsVoid = viewModel.showTitle;
                    // read viewModel.labels
                    viewModelItems = viewModel.labels;
                }
                // Registers the current list so onItemsChanged hears its changes; with no view
                // model, null is passed.
                updateRegistration(1, viewModelItems);
            }
            // The view model names no font, so the label keeps the default one.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelLabel = null;
                String viewModelLabelValue = null;

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelLabel = viewModel.titleText;
                }
                updateRegistration(0, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.titleText.get()
                    viewModelLabelValue = viewModelLabel.get();
                }

                // Example: a title value of Size gives the select string, a space, then Size.
                labelText = label.getResources().getString(R.string.select) + " " + viewModelLabelValue;
            }
        }
        if ((dirtyFlags & 8L) != 0) {

            BindingAdapters.setSpinnerSelectListener(this.spinner, mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The showTitle value read above is passed here as well as to the label's visibility.
            BindingAdapters.setSpinnerItems(this.spinner, viewModelItems, false, viewModelIsVoid, 0, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setFontFromFile(this.label, viewModelFont);
            // 0xc is contained in 0xe, so whenever this block runs, viewModelIsVoid has already
            // been read from showTitle.
            BindingAdapters.setVisibleIf(this.label, viewModelIsVoid);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.label, labelText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onIndexedInt(int sourceId, int value) {
        // localize variables for thread safety
        VariantSelectorItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The source id is not checked, since this binding creates only one listener; with no
            // view model set, the selection is dropped.
            viewModel.onVariantClicked(value);
        }
    }

}
