/*
 * Connects the five drawer views to a DrawerViewModel using dirty bits in mDirtyFlags.
 * setViewModel and onFieldChange OR bits into mDirtyFlags. A true return from onFieldChange makes
 * the base class schedule a rebind. executeBindings later takes and clears the bits under the
 * lock, then refreshes only the views whose mask matches. Observable fields read during binding
 * are registered in slots 0-3, so their later changes come back through onFieldChange. The two
 * list adapters are reread only when the model itself changes or everything is invalidated.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.DrawerViewModel;

/**
 * Binds drawer_layout, the side drawer content, to a DrawerViewModel: logo, page title, menu list
 * and social links. Slots 0-3 observe drawerBgColor, toolbarLogoRes, logoUrl and pageTitle; bit
 * 0x10 is the viewModel variable and 0x20 a full rebind.
 */
public class DrawerLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout drawerView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final RecyclerView socialList;

    @Nullable
    private DrawerViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any pass runs. Every mask in executeBindings contains 0x20, so the first pass binds all
     * views.
     */
    private long mDirtyFlags = -1L;

    public DrawerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five bound views into an array by index, and that order fixes
        // which view each cast in the private constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DrawerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots updateRegistration may use here, slots 0 through
        // 3.
        super(bindingComponent, root, 4);
        this.drawerView = (LinearLayout) bindings[0];
        this.logoView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.menuList = (RecyclerView) bindings[3];
        this.socialList = (RecyclerView) bindings[4];
        // Clears the tags mapBindings used to locate each view once the views are held in fields.
        this.drawerView.setTag(null);
        this.logoView.setTag(null);
        this.titleView.setTag(null);
        this.menuList.setTag(null);
        this.socialList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
            setViewModel((DrawerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DrawerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifying BR.viewModel lets an outer binding observing this one see the new model;
        // requestRebind schedules executeBindings instead of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public DrawerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot marks its own bit: 0x1 background, 0x2 logo resource, 0x4 logo URL, 0x8 title.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a change arriving while
            // views are being set marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawerViewModel viewModel = mViewModel;
        // Mask 0x31 is slot 0 plus the model and full-rebind bits. With a null model or field the
        // colour falls back to 0, and registering null drops any listener left in slot 0 from an
        // earlier model.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableInt bgColor = viewModel != null ? viewModel.drawerBgColor : null;
            updateRegistration(0, bgColor);
            BindingAdapters.setBackgroundColorAlpha(this.drawerView, bgColor != null ? bgColor.get() : 0, 0);
        }
        // Slots 1 and 2 share one block, so the logo is always rebound with both current values.
        // For example, a logoUrl change sets 0x4; 0x4 & 0x36 is non-zero, so both the resource and
        // the URL are reread.
        if ((dirtyFlags & 0x36L) != 0) {
            ObservableInt logoRes = viewModel != null ? viewModel.toolbarLogoRes : null;
            ObservableField<String> logoUrl = viewModel != null ? viewModel.logoUrl : null;
            updateRegistration(1, logoRes);
            updateRegistration(2, logoUrl);
            BindingAdapters.setImageResourceOrUrl(this.logoView, logoRes != null ? logoRes.get() : 0,
                    logoUrl != null ? logoUrl.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> pageTitle = viewModel != null ? viewModel.pageTitle : null;
            updateRegistration(3, pageTitle);
            TextViewBindingAdapter.setText(this.titleView, pageTitle != null ? pageTitle.get() : null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The adapters are plain fields, set once per model.
            BindingAdapters.setLinearAdapter(this.menuList, viewModel != null ? viewModel.menuAdapter : null);
            // socialList takes the model's recentAdapter; with no model both lists receive a null
            // adapter.
            BindingAdapters.setHorizontalAdapter(this.socialList, viewModel != null ? viewModel.recentAdapter : null, null, -1);
        }
    }
}
