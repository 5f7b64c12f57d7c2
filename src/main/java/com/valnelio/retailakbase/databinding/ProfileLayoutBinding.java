/*
 * Drives the profile menu from a ProfileViewModel. Its three observable text fields are registered
 * through read, so a change in one reaches onFieldChange and marks only that field's bit;
 * executeBindings then refreshes that one TextView, while a new view model or a full refresh
 * redraws everything, including the menu adapter and the powered-by row. Taps on the powered-by
 * text go through an IndexedClickListener back to onIndexedViewClick, which asks the current view
 * model to open the website.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.view.profile.ProfileViewModel;

/**
 * Binds ProfileViewModel to the profile menu (profile_layout): the greeting, the user's name and
 * email, the menu rows and the powered-by link. Slots: 0 welcomeText, 1 displayName, 2 email, each
 * owning bit 1 << slot; 0x8 a new view model, 0x10 a full refresh.
 */
public class ProfileLayoutBinding extends ViewDataBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView welcomeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView poweredByText;
    @Bindable
    protected ProfileViewModel mViewModel;
    @NonNull
    private final View.OnClickListener poweredByClickListener;
    private long mDirtyFlags = -1L;

    public ProfileLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 welcome, 2 name, 3 email, 4 menu list, 5 powered by.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one for each text field that read registers in executeBindings.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.welcomeText = (TextView) bindings[1];
        this.welcomeText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.emailText = (TextView) bindings[3];
        this.emailText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.poweredByText = (TextView) bindings[5];
        this.poweredByText.setTag(null);
        setRootTag(root);
        // The id 1 is never checked: onIndexedViewClick treats every tap as the powered-by tap.
        this.poweredByClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone is enough: it switches on all in executeBindings and installs the click
            // listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Unlike 0x10, this bit redraws every field but does not reinstall the click listener,
            // which is set once and reads mViewModel on each tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        ProfileViewModel viewModel = mViewModel;
        // Without a view model the tap is dropped.
        if (viewModel != null) {
            viewModel.openWebsite();
        }
    }

    /**
     * Registering before reading keeps the slot watching the field that was just shown; passing
     * null clears the slot, for example when the view model is cleared.
     */
    private String read(int slot, @Nullable ObservableField<String> field) {
        updateRegistration(slot, field);
        return field != null ? field.get() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        // 0x18 is view model (0x8) or full refresh (0x10); either one forces every block below,
        // since each block reads from the view model as a whole.
        boolean all = (dirtyFlags & 0x18L) != 0;
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh installs the listener; it is not cleared or replaced on a new
            // view model.
            this.poweredByText.setOnClickListener(poweredByClickListener);
        }
        if (all || (dirtyFlags & 0x1L) != 0) {
            String welcome = read(0, viewModel != null ? viewModel.welcomeText : null);
            TextViewBindingAdapter.setText(this.welcomeText, welcome);
            // Visibility depends on welcome being non-null and non-empty, so an empty greeting is
            // set as text but the view is not made visible.
            BindingAdapters.setVisibleIf(this.welcomeText, welcome != null && !welcome.isEmpty());
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            // Name and email use no visibility rule: a null value is simply set as the text.
            TextViewBindingAdapter.setText(this.nameText, read(1, viewModel != null ? viewModel.displayName : null));
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, read(2, viewModel != null ? viewModel.email : null));
        }
        // The adapter and the powered-by flag are plain fields, read with a new view model.
        if (all) {
            BindingAdapters.setLinearAdapter(this.recyclerView, viewModel != null ? viewModel.adapter : null);
            // The flag passed is false when there is no view model, so the row is not shown then.
            BindingAdapters.setVisibleIf(this.poweredByText, viewModel != null && viewModel.showPoweredBy);
        }
    }
}
