/*
 * Binds an add-to-basket layout to nine variables. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views that depend on them. The `binding` view gets a computed label, enabled state,
 * loading state and click listener, the two image views get click handlers through the binding
 * component's ViewBindingAdapters, and titleView shows labelText. Bits 0x1 to 0x100 belong to the
 * variables and 0x200 means rebind everything; higher bits are set only inside executeBindings to
 * record which branch of a condition was taken.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;

public class AddToBasketBinding extends AddToBasketBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the cl_quantity id to slot 5 of the bindings array so mapBindings finds that view
        // by id even though no expression targets it; sIncludes is null because no other bound
        // layout is included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_quantity, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x200.
     */
    private long mDirtyFlags = -1L;

    public AddToBasketBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array: tagged views land at their own index
        // and ids in sViewsWithIds land at the mapped index, so slot 5 is cl_quantity.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddToBasketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (com.valnelio.retailakbase.ui.base.buttons.LoadingButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // Throws if no binding component is supplied, because executeBindings calls
        // mBindingComponent.getViewBindings() for the click and multiple-click bindings.
        ensureBindingComponentIsNotNull(com.valnelio.retailakbase.listener.ViewBindingAdapters.class);
        // Clears the tags mapBindings used to locate these views, so the views no longer carry
        // binding tags.
        this.binding.setTag(null);
        this.imageView.setTag(null);
        this.buttonImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings sets every view, including the
        // one-time multiple-click setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x200 is part of every mask in executeBindings, so this
            // bit alone triggers every view update.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id. An object of the wrong type throws ClassCastException, and an
        // unknown id returns false so callers can tell the layout has no such variable.
        if (BR.labelText == variableId) {
            setLabelText((String) variable);
        } else if (BR.hasQuantity == variableId) {
            setHasQuantity((Boolean) variable);
        } else if (BR.buttonClickListener == variableId) {
            setButtonClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.basketSuffix == variableId) {
            setBasketSuffix((String) variable);
        } else if (BR.imageClickListener == variableId) {
            setImageClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        } else if (BR.autoship == variableId) {
            setAutoship((Boolean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.outOfStock == variableId) {
            setOutOfStock((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its bit under the lock, notify
     * property observers of this binding, then request a rebind. Several calls before the next
     * pass merge into one executeBindings run.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setAutoship(@Nullable Boolean Autoship) {
        this.autoship = Autoship;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.autoship);
        super.requestRebind();
    }

    public void setImageClickListener(@Nullable android.view.View.OnClickListener ImageClickListener) {
        this.imageClickListener = ImageClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageClickListener);
        super.requestRebind();
    }

    public void setButtonClickListener(@Nullable android.view.View.OnClickListener ButtonClickListener) {
        this.buttonClickListener = ButtonClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever needs a rebind.
        return false;
    }

    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    public void setOutOfStock(@Nullable Boolean OutOfStock) {
        this.outOfStock = OutOfStock;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.outOfStock);
        super.requestRebind();
    }

    public void setHasQuantity(@Nullable Boolean HasQuantity) {
        this.hasQuantity = HasQuantity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasQuantity);
        super.requestRebind();
    }

    public void setLabelText(@Nullable String LabelText) {
        this.labelText = LabelText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labelText);
        super.requestRebind();
    }

    public void setBasketSuffix(@Nullable String BasketSuffix) {
        this.basketSuffix = BasketSuffix;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.basketSuffix);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock, so a setter running during this pass
        // sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so every expression in this pass sees the same
        // values.
        java.lang.String svLabelText = labelText;
        java.lang.Boolean svHasQuantity = hasQuantity;
        android.view.View.OnClickListener svButtonClickListener = buttonClickListener;
        java.lang.String svBasketSuffix = basketSuffix;
        android.view.View.OnClickListener svImageClickListener = imageClickListener;
        java.lang.Boolean svIsLoading = isLoading;
        java.lang.Boolean svAutoship = autoship;
        android.view.View.OnClickListener svClickListener = clickListener;
        java.lang.Boolean svOutOfStock = outOfStock;

        boolean isLoadingSafeUnboxIsLoading = false;
        // safeUnbox turns a null Boolean into false, so an unset isLoading reaches the button as
        // false.
        if ((dirtyFlags & 0x220L) != 0) {
            isLoadingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(svIsLoading);
        }
        java.lang.String addtoBasketViewBinderAddtoBasketLabelCom = null;
        boolean svOutOfStockBoolean = false;
        boolean addToBasketViewBinderAddtoBasketButtonEn = false;
        boolean svOutOfStockNot = false;
        // 0x34a covers every input the label or enabled state reads: full rebind, outOfStock,
        // autoship, basketSuffix and hasQuantity.
        if ((dirtyFlags & 0x34aL) != 0) {
            // read svOutOfStock
            svOutOfStockBoolean = androidx.databinding.ViewDataBinding.safeUnbox(svOutOfStock);
            // Records the label branch: 0x2000 when out of stock and 0x1000 when in stock, so
            // autoship is read only when it can change the label.
            if ((dirtyFlags & 0x348L) != 0) {
                if (svOutOfStockBoolean) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // The enabled state uses mask 0x302 (outOfStock, hasQuantity, full rebind). 0x800
            // means hasQuantity must be read, and 0x400 means the result is already false.
            if ((dirtyFlags & 0x302L) != 0) {
                // read !svOutOfStock
                svOutOfStockNot = !svOutOfStockBoolean;
                if (svOutOfStockNot) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        java.lang.String addToBasketLabelText = null;
        boolean svHasQuantityNot = false;
        boolean svAutoshipBoolean = false;
        if ((dirtyFlags & 0x800L) != 0) {
            // read !svHasQuantity
            svHasQuantityNot = !androidx.databinding.ViewDataBinding.safeUnbox(svHasQuantity);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read svAutoship
            svAutoshipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(svAutoship);
            if (svAutoshipBoolean) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // read !svOutOfStock ? !svHasQuantity : false
            addToBasketViewBinderAddtoBasketButtonEn = svOutOfStockNot ? svHasQuantityNot : false;
        }
        // Reached only when in stock and autoship is false; Java string concatenation appends a
        // null basketSuffix as the text "null".
        if ((dirtyFlags & 0x4000L) != 0) {
            // read add_to_basket + svBasketSuffix
            addtoBasketViewBinderAddtoBasketLabelCom = (this.binding.getResources().getString(R.string.add_to_basket)) + svBasketSuffix;
        }
        // An autoship of true replaces the basket label. Without the in-stock bit the intermediate
        // label is null, and the out_of_stock string is chosen below.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (svAutoshipBoolean) {
                // read add_to_autoship
                addtoBasketViewBinderAddtoBasketLabelCom = this.binding.getResources().getString(R.string.add_to_autoship);
            }
        } else {
            addtoBasketViewBinderAddtoBasketLabelCom = null;
        }
        if ((dirtyFlags & 0x348L) != 0) {
            // read svOutOfStock ? out_of_stock : basket or autoship label
            addToBasketLabelText = svOutOfStockBoolean
                    ? this.binding.getResources().getString(R.string.out_of_stock)
                    : addtoBasketViewBinderAddtoBasketLabelCom;
        }
        if ((dirtyFlags & 0x348L) != 0) {
            this.binding.setBtnText(addToBasketLabelText);
        }
        // 0x280 is clickListener or full rebind; the listener goes to the `binding` view as given,
        // including null.
        if ((dirtyFlags & 0x280L) != 0) {
            this.binding.setClickListener(svClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.binding.setIsEnabled(addToBasketViewBinderAddtoBasketButtonEn);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.binding.setIsLoading(isLoadingSafeUnboxIsLoading);
        }
        // Multiple-click binding depends on no variable, so it runs only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mBindingComponent.getViewBindings().bindMultipleClick(this.imageView, true);
            this.mBindingComponent.getViewBindings().bindMultipleClick(this.buttonImageView, true);
        }
        // Each image view rebinds its handler when its own listener bit (0x10 or 0x4) or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x210L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.imageView, svImageClickListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.buttonImageView, svButtonClickListener);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // labelText goes straight to titleView and has no part in the button label computed
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, svLabelText);
        }
    }

}
