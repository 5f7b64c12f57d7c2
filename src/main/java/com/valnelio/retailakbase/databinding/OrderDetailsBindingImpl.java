/*
 * Binds an order-details screen to an OrderDetailsViewModel. It reads about thirty observable
 * fields of the model and writes texts, colors, visibility, loading state and click listeners into
 * the layout's views and into an included branch binding. Registered observers call onFieldChange,
 * which sets one bit per field in mDirtyFlags and asks for a rebind; setViewModel and
 * invalidateAll set the two high bits that force every field to be read again. executeBindings
 * takes and clears the flags under the object's lock, reads only the fields whose bits are set,
 * re-registers their observers, and updates only the views that depend on them. Button clicks come
 * back through onIndexedViewClick, which forwards them to the current view model.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.cart.summary.CartSummaryItemViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.order_details.OrderDetailsViewModel;
import com.valnelio.retailakbase.ui.view.pickup_branches.BranchItemViewModel;

/**
 * Implementing the indexed click callback lets the two button listeners built in the constructor
 * route to one method, told apart by the id each listener was created with.
 */
public class OrderDetailsBindingImpl extends OrderDetailsBinding implements com.valnelio.retailakbase.callbacks.IndexedClickListener.ViewClickCallback {

    /**
     * Describes which slots of the 57-entry bindings array are filled from included layouts, so
     * mapBindings can inflate and bind the included branch layout in place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        // The view at index 22 includes branch_item_layout, and that layout's binding is placed at
        // index 42 of the bindings array, which the constructor then casts to BranchItemBinding.
        sIncludes.setIncludes(22, 
            new String[] {"branch_item_layout"},
            new int[] {42},
            new int[] {com.valnelio.retailakbase.R.layout.branch_item_layout});
        // Maps view ids to bindings-array slots 43 to 56 for views that carry an id but no bound
        // expression, so mapBindings still finds them and the superclass constructor can receive
        // them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_number_label, 43);
        sViewsWithIds.put(R.id.separator_5, 44);
        sViewsWithIds.put(R.id.separator_7, 45);
        sViewsWithIds.put(R.id.tv_pick_up_date_label, 46);
        sViewsWithIds.put(R.id.separator_10, 47);
        sViewsWithIds.put(R.id.tv_pick_up_branch, 48);
        sViewsWithIds.put(R.id.order_details, 49);
        sViewsWithIds.put(R.id.separator_2, 50);
        sViewsWithIds.put(R.id.tv_subtotal_label, 51);
        sViewsWithIds.put(R.id.tv_delivery_label, 52);
        sViewsWithIds.put(R.id.separator_6, 53);
        sViewsWithIds.put(R.id.tv_total_label, 54);
        sViewsWithIds.put(R.id.separator_3, 55);
        sViewsWithIds.put(R.id.tv_payment_label, 56);
    }
    // dirty flags, one bit per observed field
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Binding of the included branch layout. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings each forward to it, so it is invalidated, checked, given a lifecycle and
     * executed together with this binding.
     */
    @Nullable
    private final BranchItemBinding orderInfo;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are created once in the constructor and attached in executeBindings only on a
     * full invalidation; mCallback1 goes to btnScanAndGo and mCallback2 to btnPrint.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the view tree under root and fills a 57-slot array indexed as sIncludes
     * and sViewsWithIds describe; the private constructor below unpacks that array.
     */
    public OrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 30 passed here is the number of local observable slots, ids 0 through 29, that
        // updateRegistration and onFieldChange use. Each later argument casts one slot of the
        // bindings array to the view type the superclass field expects, so slot order here must
        // match the layout's numbering.
        super(bindingComponent, root, 30
            , (com.valnelio.retailakbase.ui.base.buttons.LoadingButton) bindings[41]
            , (com.valnelio.retailakbase.ui.base.buttons.LoadingButton) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            );
        // Bound views carry tags in the inflated layout so mapBindings can locate them; once a
        // view is held in a field its tag is cleared.
        this.btnPrint.setTag(null);
        this.btnScanAndGo.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.linearLayout.setTag(null);
        // Slot 0 is the root scroll view; it has no superclass field and is kept here only to
        // clear its tag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding is registered as a child of this binding, after the cast from slot
        // 42.
        this.orderInfo = (BranchItemBinding) bindings[42];
        setContainedBinding(this.orderInfo);
        this.recyclerView.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.liveTrackingLayout.setTag(null);
        this.separatorDiscount.setTag(null);
        this.separatorDeliveryAddress.setTag(null);
        this.tvDriverPhone.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvDeliveryProvider.setTag(null);
        this.tvPaymentMethod.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDiscountCode.setTag(null);
        this.tvDiscountCodeLabel.setTag(null);
        this.tvPaymentId.setTag(null);
        this.tvPaymentIdLabel.setTag(null);
        this.tvDeliveryCost.setTag(null);
        this.tvDriverImage.setTag(null);
        this.tvBranchName.setTag(null);
        this.tvBranchNameLabel.setTag(null);
        this.tvDeliveryAddressLabel.setTag(null);
        this.tvDeliveryAddress.setTag(null);
        this.tvBranchDistance.setTag(null);
        this.tvBranchAddress.setTag(null);
        this.tvTotal.setTag(null);
        this.tvDate.setTag(null);
        this.tvBranchPhone.setTag(null);
        this.tvBranchPhoneLabel.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDeliveryTime.setTag(null);
        this.tvSubtotal.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvPickUpDate.setTag(null);
        this.tvPickUpTitle.setTag(null);
        this.tvCartId.setTag(null);
        this.tvCartIdLabel.setTag(null);
        // Ties root back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The second argument comes back as sourceId in onIndexedViewClick and must match the cases
        // there.
        mCallback1 = new com.valnelio.retailakbase.callbacks.IndexedClickListener(this, 1);
        // Listeners are built before invalidateAll runs, so they exist when the first pass
        // attaches them.
        mCallback2 = new com.valnelio.retailakbase.callbacks.IndexedClickListener(this, 2);
        // Leaves only bit 31 set and schedules the first pass, so the first executeBindings reads
        // every field, registers every observer and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns bit 31 rather than OR-ing it in: every read mask in executeBindings includes bit 31,
     * so earlier field bits add nothing. The included binding is invalidated as well, then a
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        orderInfo.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the included binding still has work pending;
     * the flag check is done under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and casts the value to OrderDetailsViewModel, so a value of
     * another type under that id throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valnelio.retailakbase.ui.view.order_details.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; executeBindings then treats every field as absent and shows defaults. Bit
     * 30 is in every read mask, so a new model makes the next pass read every field and move each
     * observer registration from the old model's observables to the new ones.
     */
    public void setViewModel(@Nullable com.valnelio.retailakbase.ui.view.order_details.OrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the included binding so both observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration, and each case sets bit 1 << localFieldId; for example id 20, the theme
     * background color, sets 0x100000. The return value tells the caller whether to request a
     * rebind, and ids outside 0 to 29 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeliveryCost((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDriverPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDriverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBranchInfoAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDiscount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelDiscountCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDeliveryProvider((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCartId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPickUpDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDeliveryAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLivePosition((androidx.databinding.ObservableLong) object, fieldId);
            case 11 :
                return onChangeViewModelIsLoadingDriver((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelPaymentMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPaymentId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsDelivered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelShowTealeavesMap((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelDeliveryTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelOrderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelBranchInfoDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelColorsPrimaryBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelIsDelivery((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelBranchInfoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelShowCancel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelDriverImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelBranchInfoPhoneNumbers((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelColorsHeaderTextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelSubTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange method below follows this pattern with its own bit; this one owns bit 0, the
     * delivery cost.
     */
    private boolean onChangeViewModelDeliveryCost(androidx.databinding.ObservableInt ViewModelDeliveryCost, int fieldId) {
        // Only BR._all, which ObservableField and its kin send from set, marks the field dirty and
        // returns true; any other fieldId is ignored and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelDriverPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverName(androidx.databinding.ObservableField<java.lang.String> ViewModelDriverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchInfoAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelBranchInfoAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscount(androidx.databinding.ObservableInt ViewModelDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountCode(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryProvider(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartId(androidx.databinding.ObservableField<java.lang.String> ViewModelCartId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpDate(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives only the live-tracking layout, through the positive-value test in
     * executeBindings.
     */
    private boolean onChangeViewModelLivePosition(androidx.databinding.ObservableLong ViewModelLivePosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingDriver(androidx.databinding.ObservableBoolean ViewModelIsLoadingDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethod(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentId(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDelivered(androidx.databinding.ObservableBoolean ViewModelIsDelivered, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 feeds both layout2's visibility and, together with bit 23, the cancel-layout decision
     * in executeBindings.
     */
    private boolean onChangeViewModelShowTealeavesMap(androidx.databinding.ObservableBoolean ViewModelShowTealeavesMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchInfoDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelBranchInfoDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 is read inside the colors block of executeBindings, which fetches viewModel.colors
     * once for both color fields.
     */
    private boolean onChangeViewModelColorsPrimaryBackgroundColor(androidx.databinding.ObservableInt ViewModelColorsPrimaryBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The observable registered under id 21 in executeBindings is the view model's loading flag,
     * so this bit reruns the two setIsLoading calls.
     */
    private boolean onChangeViewModelIsDelivery(androidx.databinding.ObservableBoolean ViewModelIsDelivery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchInfoName(androidx.databinding.ObservableField<java.lang.String> ViewModelBranchInfoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 is in two masks: it updates tvCancel on its own and, with bit 16, the cancel layout.
     */
    private boolean onChangeViewModelShowCancel(androidx.databinding.ObservableBoolean ViewModelShowCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverImage(androidx.databinding.ObservableField<java.lang.String> ViewModelDriverImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchInfoPhoneNumbers(androidx.databinding.ObservableField<java.lang.String> ViewModelBranchInfoPhoneNumbers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 belongs to the colors object's header text color, which colors four text views.
     */
    private boolean onChangeViewModelColorsHeaderTextColor(androidx.databinding.ObservableField<java.lang.String> ViewModelColorsHeaderTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 is read through mask 0xd0000000, which is bits 31, 30 and 28.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 is read through mask 0xe0000000, which is bits 31, 30 and 29.
     */
    private boolean onChangeViewModelSubTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId 1 comes from mCallback1 on the scan-and-go button and 2 from mCallback2 on the
     * print button; any other id does nothing. mViewModel is read at click time, so a click with
     * no model set is ignored, and a model swapped in later is used without reattaching listeners.
     */
    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                OrderDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPrintClicked();
                }
            }
        } else {
            OrderDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onScanAndGoClicked();
            }
        }
    }

    /**
     * Bits 0 to 29 are the observable fields, bit 30 a new view model, bit 31 a full invalidation,
     * and bits 32 and 33 are set only inside this method. Each mask of the form 0xc... joins a
     * field's bit with bits 30 and 31, so a field is read when it changed, the model changed or
     * everything was invalidated; for example 0xc0000001 covers bit 0, the delivery cost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a field that changes while this pass
        // runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A local copy keeps one model for the whole pass even if setViewModel runs on another
        // thread meanwhile.
        OrderDetailsViewModel viewModel = mViewModel;
        ItemAdapter<CartSummaryItemViewModel> viewModelItems;
        boolean tealeavesMapHidden;
        String viewModelBranchAddress;
        String viewModelDriverPhone;
        boolean driverPhoneNotEmpty;
        String viewModelDriverName;
        boolean driverNameNotEmpty;
        String discountString;
        String viewModelBranchPhoneNumbers;
        String viewModelCartId;
        String viewModelPickupDate;
        String viewModelDeliveryAddress;
        String viewModelDate;
        String deliveryCostString;
        String viewModelDeliveryTime;
        String viewModelOrderNumber;
        String viewModelBranchDistance;
        boolean viewModelIsDelivery;
        String viewModelBranchName;
        String viewModelTotal;
        String viewModelDriverImage;
        String viewModelTime;
        int primaryBackgroundColor;
        String headerTextColor;
        BranchItemViewModel viewModelBranch;
        String viewModelFont;
        String viewModelDiscountCode;
        boolean deliveryProviderNotEmpty;
        boolean viewModelIsLoadingDriver;
        String viewModelPaymentId;
        boolean viewModelIsDelivered;
        boolean viewModelShowTealeavesMap;
        String viewModelSubTotal;
        String viewModelDeliveryProvider;
        String viewModelPaymentMethod;
        ObservableBoolean viewModelShowCancelObservable;
        boolean viewModelShowCancel;
        boolean hasLivePosition;
        boolean discountCodeNotEmpty;
        boolean deliveryAddressNotEmpty;
        boolean paymentIdNotEmpty;
        boolean branchNameNotEmpty;
        boolean branchPhoneNumbersNotEmpty;
        boolean cartIdNotEmpty;
        // Bits 32 and 33 are never set on entry, so this test covers every case with work to do;
        // the else branch only gives the locals their defaults.
        if ((0xffffffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc0000001L) != 0L) {
                // With no model or no observable the cost still shows as text: a null
                // ObservableInt reads as 0 and String.valueOf turns it into "0", just as a value
                // of 250 becomes "250".
                ObservableInt deliveryCost = viewModel != null ? viewModel.deliveryCost : null;
                // updateRegistration attaches an observer to the current observable under id 0, or
                // drops it when the value is null, so later changes reach onFieldChange case 0.
                updateRegistration(0, deliveryCost);
                deliveryCostString = String.valueOf(deliveryCost != null ? deliveryCost.get() : 0);
            } else {
                deliveryCostString = null;
            }
            // Branch, font and items are plain fields rather than observables, so they are read
            // again only on a new model or a full invalidation; no observer is registered for
            // them.
            if ((dirtyFlags & 0xc0000000L) != 0L && viewModel != null) {
                viewModelBranch = viewModel.branch;
                viewModelFont = viewModel.font;
                viewModelItems = viewModel.items;
            } else {
                viewModelBranch = null;
                viewModelFont = null;
                viewModelItems = null;
            }
            if ((dirtyFlags & 0xc0000002L) != 0L) {
                ObservableField<String> driverPhone = viewModel != null ? viewModel.driverPhone : null;
                updateRegistration(1, driverPhone);
                viewModelDriverPhone = driverPhone != null ? driverPhone.get() : null;
                // A null string counts as not empty here, so the view stays visible; only a
                // non-null string of length zero gives false. Every NotEmpty flag below follows
                // the same rule.
                driverPhoneNotEmpty = !(viewModelDriverPhone != null ? viewModelDriverPhone.isEmpty() : false);
            } else {
                viewModelDriverPhone = null;
                driverPhoneNotEmpty = false;
            }
            if ((dirtyFlags & 0xc0000004L) != 0L) {
                ObservableField<String> driverName = viewModel != null ? viewModel.driverName : null;
                updateRegistration(2, driverName);
                viewModelDriverName = driverName != null ? driverName.get() : null;
                driverNameNotEmpty = !(viewModelDriverName != null ? viewModelDriverName.isEmpty() : false);
            } else {
                viewModelDriverName = null;
                driverNameNotEmpty = false;
            }
            if ((dirtyFlags & 0xc0000008L) != 0L) {
                ObservableField<String> branchAddress = viewModel != null ? viewModel.branchAddress : null;
                updateRegistration(3, branchAddress);
                viewModelBranchAddress = branchAddress != null ? branchAddress.get() : null;
            } else {
                viewModelBranchAddress = null;
            }
            if ((dirtyFlags & 0xc0000010L) != 0L) {
                ObservableInt discount = viewModel != null ? viewModel.discount : null;
                updateRegistration(4, discount);
                // Like the delivery cost, a missing discount observable reads as 0 and shows as
                // "0".
                discountString = String.valueOf(discount != null ? discount.get() : 0);
            } else {
                discountString = null;
            }
            if ((dirtyFlags & 0xc0000020L) != 0L) {
                ObservableField<String> discountCode = viewModel != null ? viewModel.discountCode : null;
                updateRegistration(5, discountCode);
                viewModelDiscountCode = discountCode != null ? discountCode.get() : null;
                discountCodeNotEmpty = !(viewModelDiscountCode != null ? viewModelDiscountCode.isEmpty() : false);
            } else {
                viewModelDiscountCode = null;
                discountCodeNotEmpty = false;
            }
            if ((dirtyFlags & 0xc0000040L) != 0L) {
                ObservableField<String> deliveryProvider = viewModel != null ? viewModel.deliveryProvider : null;
                updateRegistration(6, deliveryProvider);
                viewModelDeliveryProvider = deliveryProvider != null ? deliveryProvider.get() : null;
                deliveryProviderNotEmpty = !(viewModelDeliveryProvider != null ? viewModelDeliveryProvider.isEmpty() : false);
            } else {
                viewModelDeliveryProvider = null;
                deliveryProviderNotEmpty = false;
            }
            if ((dirtyFlags & 0xc0000080L) != 0L) {
                ObservableField<String> cartId = viewModel != null ? viewModel.cartId : null;
                updateRegistration(7, cartId);
                viewModelCartId = cartId != null ? cartId.get() : null;
                cartIdNotEmpty = !(viewModelCartId != null ? viewModelCartId.isEmpty() : false);
            } else {
                viewModelCartId = null;
                cartIdNotEmpty = false;
            }
            if ((dirtyFlags & 0xc0000100L) != 0L) {
                ObservableField<String> pickupDate = viewModel != null ? viewModel.pickupDate : null;
                updateRegistration(8, pickupDate);
                viewModelPickupDate = pickupDate != null ? pickupDate.get() : null;
            } else {
                viewModelPickupDate = null;
            }
            if ((dirtyFlags & 0xc0000200L) != 0L) {
                ObservableField<String> deliveryAddress = viewModel != null ? viewModel.deliveryAddress : null;
                updateRegistration(9, deliveryAddress);
                viewModelDeliveryAddress = deliveryAddress != null ? deliveryAddress.get() : null;
                deliveryAddressNotEmpty = !(viewModelDeliveryAddress != null ? viewModelDeliveryAddress.isEmpty() : false);
            } else {
                viewModelDeliveryAddress = null;
                deliveryAddressNotEmpty = false;
            }
            if ((dirtyFlags & 0xc0000400L) != 0L) {
                ObservableLong livePosition = viewModel != null ? viewModel.livePosition : null;
                updateRegistration(10, livePosition);
                // Only a positive value counts: a null observable reads as 0L, and zero or a
                // negative position gives false and hides the live-tracking layout.
                hasLivePosition = (livePosition != null ? livePosition.get() : 0L) > 0L;
            } else {
                hasLivePosition = false;
            }
            if ((dirtyFlags & 0xc0000800L) != 0L) {
                ObservableBoolean isLoadingDriver = viewModel != null ? viewModel.isLoadingDriver : null;
                updateRegistration(11, isLoadingDriver);
                viewModelIsLoadingDriver = isLoadingDriver != null ? isLoadingDriver.get() : false;
            } else {
                viewModelIsLoadingDriver = false;
            }
            if ((dirtyFlags & 0xc0001000L) != 0L) {
                ObservableField<String> paymentMethod = viewModel != null ? viewModel.paymentMethod : null;
                updateRegistration(12, paymentMethod);
                viewModelPaymentMethod = paymentMethod != null ? paymentMethod.get() : null;
            } else {
                viewModelPaymentMethod = null;
            }
            if ((dirtyFlags & 0xc0002000L) != 0L) {
                ObservableField<String> paymentId = viewModel != null ? viewModel.paymentId : null;
                updateRegistration(13, paymentId);
                viewModelPaymentId = paymentId != null ? paymentId.get() : null;
                paymentIdNotEmpty = !(viewModelPaymentId != null ? viewModelPaymentId.isEmpty() : false);
            } else {
                viewModelPaymentId = null;
                paymentIdNotEmpty = false;
            }
            if ((dirtyFlags & 0xc0004000L) != 0L) {
                ObservableField<String> date = viewModel != null ? viewModel.date : null;
                updateRegistration(14, date);
                viewModelDate = date != null ? date.get() : null;
            } else {
                viewModelDate = null;
            }
            if ((dirtyFlags & 0xc0008000L) != 0L) {
                ObservableBoolean isDelivered = viewModel != null ? viewModel.isDelivered : null;
                updateRegistration(15, isDelivered);
                viewModelIsDelivered = isDelivered != null ? isDelivered.get() : false;
            } else {
                viewModelIsDelivered = false;
            }
            // Bits 16 and 23, with 30 and 31, decide the cancel layout, because its visibility
            // depends on both showTealeavesMap and showCancel.
            long tealeavesMapFlags = dirtyFlags & 0xc0810000L;
            if (tealeavesMapFlags != 0L) {
                ObservableBoolean showTealeavesMap = viewModel != null ? viewModel.showTealeavesMap : null;
                updateRegistration(16, showTealeavesMap);
                viewModelShowTealeavesMap = showTealeavesMap != null ? showTealeavesMap.get() : false;
                tealeavesMapHidden = !viewModelShowTealeavesMap;
                // Always true inside this block. Bit 33 asks the later step to read showCancel
                // when the map is hidden, and bit 32 marks the shown case.
                if (tealeavesMapFlags != 0L) {
                    // showCancel only needs reading when the map is hidden
                    if (tealeavesMapHidden) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                viewModelShowTealeavesMap = false;
                tealeavesMapHidden = false;
            }
            // Bit 17 carries the delivery time text, read with the same null-to-null rule as the
            // other strings.
            if ((dirtyFlags & 0xc0020000L) != 0L) {
                ObservableField<String> deliveryTime = viewModel != null ? viewModel.deliveryTime : null;
                updateRegistration(17, deliveryTime);
                viewModelDeliveryTime = deliveryTime != null ? deliveryTime.get() : null;
            } else {
                viewModelDeliveryTime = null;
            }
            if ((dirtyFlags & 0xc0040000L) != 0L) {
                ObservableField<String> orderNumber = viewModel != null ? viewModel.orderNumber : null;
                updateRegistration(18, orderNumber);
                viewModelOrderNumber = orderNumber != null ? orderNumber.get() : null;
            } else {
                viewModelOrderNumber = null;
            }
            if ((dirtyFlags & 0xc0080000L) != 0L) {
                ObservableField<String> branchDistance = viewModel != null ? viewModel.branchDistance : null;
                updateRegistration(19, branchDistance);
                viewModelBranchDistance = branchDistance != null ? branchDistance.get() : null;
            } else {
                viewModelBranchDistance = null;
            }
            if ((dirtyFlags & 0xc0200000L) != 0L) {
                // The buttons spin while the view model is busy.
                ObservableBoolean isDelivery = viewModel != null ? viewModel.loading : null;
                // Registered under id 21, whose onChange method sets bit 21, so a change of this
                // flag reruns the two setIsLoading calls.
                updateRegistration(21, isDelivery);
                viewModelIsDelivery = isDelivery != null ? isDelivery.get() : false;
            } else {
                viewModelIsDelivery = false;
            }
            if ((dirtyFlags & 0xc0400000L) != 0L) {
                ObservableField<String> branchName = viewModel != null ? viewModel.branchName : null;
                updateRegistration(22, branchName);
                viewModelBranchName = branchName != null ? branchName.get() : null;
                branchNameNotEmpty = !(viewModelBranchName != null ? viewModelBranchName.isEmpty() : false);
            } else {
                viewModelBranchName = null;
                branchNameNotEmpty = false;
            }
            // showCancel is read here only when bit 23, 30 or 31 is set; when just
            // showTealeavesMap changed it stays false here, and the bit-33 step after this block
            // reads it instead.
            if ((dirtyFlags & 0xc0800000L) != 0L) {
                viewModelShowCancelObservable = viewModel != null ? viewModel.showCancel : null;
                updateRegistration(23, viewModelShowCancelObservable);
                viewModelShowCancel = viewModelShowCancelObservable != null ? viewModelShowCancelObservable.get() : false;
            } else {
                viewModelShowCancelObservable = null;
                viewModelShowCancel = false;
            }
            if ((dirtyFlags & 0xc1000000L) != 0L) {
                ObservableField<String> total = viewModel != null ? viewModel.total : null;
                updateRegistration(24, total);
                viewModelTotal = total != null ? total.get() : null;
            } else {
                viewModelTotal = null;
            }
            if ((dirtyFlags & 0xc2000000L) != 0L) {
                ObservableField<String> driverImage = viewModel != null ? viewModel.driverImage : null;
                updateRegistration(25, driverImage);
                viewModelDriverImage = driverImage != null ? driverImage.get() : null;
            } else {
                viewModelDriverImage = null;
            }
            if ((dirtyFlags & 0xc4000000L) != 0L) {
                ObservableField<String> branchPhoneNumbers = viewModel != null ? viewModel.branchPhoneNumbers : null;
                updateRegistration(26, branchPhoneNumbers);
                viewModelBranchPhoneNumbers = branchPhoneNumbers != null ? branchPhoneNumbers.get() : null;
                branchPhoneNumbersNotEmpty = !(viewModelBranchPhoneNumbers != null ? viewModelBranchPhoneNumbers.isEmpty() : false);
            } else {
                viewModelBranchPhoneNumbers = null;
                branchPhoneNumbersNotEmpty = false;
            }
            // Mask 0xd0000000 is bits 31, 30 and 28, so time is read on its own change, a model
            // change or a full invalidation.
            if ((dirtyFlags & 0xd0000000L) != 0L) {
                ObservableField<String> time = viewModel != null ? viewModel.time : null;
                updateRegistration(28, time);
                viewModelTime = time != null ? time.get() : null;
            } else {
                viewModelTime = null;
            }
            // Mask 0xe0000000 adds bit 29 in the same way for the subtotal.
            if ((dirtyFlags & 0xe0000000L) != 0L) {
                ObservableField<String> subTotal = viewModel != null ? viewModel.subTotal : null;
                updateRegistration(29, subTotal);
                viewModelSubTotal = subTotal != null ? subTotal.get() : null;
            } else {
                viewModelSubTotal = null;
            }
            // Mask 0xc8100000 joins bits 27 and 20 so one read of viewModel.colors serves both
            // color fields; each inner mask then reads only the one that is due.
            if ((dirtyFlags & 0xc8100000L) != 0L) {
                ThemeColors colors = viewModel != null ? viewModel.colors : null;
                if ((dirtyFlags & 0xc0100000L) != 0L) {
                    // The background color comes from the colors object's mainBackgroundColor,
                    // registered under id 20; a missing object or observable gives 0.
                    ObservableInt backgroundColor = colors != null ? colors.mainBackgroundColor : null;
                    updateRegistration(20, backgroundColor);
                    primaryBackgroundColor = backgroundColor != null ? backgroundColor.get() : 0;
                } else {
                    primaryBackgroundColor = 0;
                }
                if ((dirtyFlags & 0xc8000000L) != 0L) {
                    // The header text color is kept as a string and registered under id 27; a
                    // missing value is passed on as null.
                    ObservableField<String> textColor = colors != null ? colors.headerTextColor : null;
                    updateRegistration(27, textColor);
                    headerTextColor = textColor != null ? textColor.get() : null;
                } else {
                    headerTextColor = null;
                }
            } else {
                headerTextColor = null;
                primaryBackgroundColor = 0;
            }
        } else {
            // None of the low 32 bits is set, so Java still needs every local assigned before use;
            // each gets its empty default and every view update below is skipped by its mask.
            headerTextColor = null;
            viewModelIsLoadingDriver = false;
            viewModelIsDelivery = false;
            viewModelIsDelivered = false;
            primaryBackgroundColor = 0;
            viewModelShowTealeavesMap = false;
            viewModelTime = null;
            hasLivePosition = false;
            viewModelFont = null;
            viewModelBranch = null;
            viewModelItems = null;
            discountCodeNotEmpty = false;
            viewModelShowCancelObservable = null;
            viewModelDriverImage = null;
            viewModelPaymentId = null;
            viewModelPaymentMethod = null;
            viewModelDeliveryProvider = null;
            deliveryProviderNotEmpty = false;
            viewModelDeliveryAddress = null;
            deliveryAddressNotEmpty = false;
            viewModelDiscountCode = null;
            viewModelShowCancel = false;
            tealeavesMapHidden = false;
            viewModelBranchName = null;
            viewModelBranchDistance = null;
            viewModelTotal = null;
            viewModelDate = null;
            viewModelBranchPhoneNumbers = null;
            discountString = null;
            viewModelDeliveryTime = null;
            viewModelSubTotal = null;
            viewModelOrderNumber = null;
            viewModelPickupDate = null;
            viewModelCartId = null;
            paymentIdNotEmpty = false;
            branchNameNotEmpty = false;
            branchPhoneNumbersNotEmpty = false;
            cartIdNotEmpty = false;
            deliveryCostString = null;
            viewModelBranchAddress = null;
            viewModelDriverPhone = null;
            driverPhoneNotEmpty = false;
            viewModelDriverName = null;
            driverNameNotEmpty = false;
        }
        // Worked case: only showTealeavesMap changed to false, so bit 16 is set and bit 23 is not.
        // The showCancel block above was skipped, the map step set bit 33, and this step now reads
        // showCancel and registers it under id 23 so the cancel layout gets its real value.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (viewModel != null) {
                viewModelShowCancelObservable = viewModel.showCancel;
            }
            updateRegistration(23, viewModelShowCancelObservable);
            if (viewModelShowCancelObservable != null) {
                viewModelShowCancel = viewModelShowCancelObservable.get();
            }
        }
        // The mask leaves out bits 32 and 33, so this equals the value computed inside the read
        // block even though dirtyFlags may have gained those bits since.
        long tealeavesMapFlags = dirtyFlags & 0xc0810000L;
        boolean showCancelLayout;
        if (tealeavesMapFlags != 0L) {
            // The cancel layout shows only when the map is hidden and showCancel is true; map
            // false with showCancel true gives true, while map true gives false whatever
            // showCancel holds.
            showCancelLayout = tealeavesMapHidden ? viewModelShowCancel : false;
        } else {
            showCancelLayout = false;
        }
        if ((dirtyFlags & 0xc0000800L) != 0L) {
            // The print button's visibility follows isLoadingDriver, bit 11.
            BindingAdapters.setVisibleIf(this.btnPrint, viewModelIsLoadingDriver);
        }
        // The listeners depend on no field, so they are attached only on a full invalidation,
        // which the constructor's invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            this.btnPrint.setClickListener(mCallback2);
            this.btnScanAndGo.setClickListener(mCallback1);
        }
        // Both buttons take one shared loading state from bit 21.
        if ((dirtyFlags & 0xc0200000L) != 0L) {
            this.btnPrint.setIsLoading(viewModelIsDelivery);
            this.btnScanAndGo.setIsLoading(viewModelIsDelivery);
        }
        if ((dirtyFlags & 0xc0008000L) != 0L) {
            // The scan-and-go button is visible only while isDelivered, bit 15, is true.
            BindingAdapters.setVisibleIf(this.btnScanAndGo, viewModelIsDelivered);
        }
        if ((dirtyFlags & 0xc0100000L) != 0L) {
            // layout1 gets the theme background color through setBackgroundColorAlpha together
            // with the constant 10; a missing color arrives as 0.
            BindingAdapters.setBackgroundColorAlpha(this.layout1, primaryBackgroundColor, 10);
        }
        if ((dirtyFlags & 0xc0010000L) != 0L) {
            // layout2 follows showTealeavesMap directly, while layout3 below follows the opposite
            // of the same flag combined with showCancel.
            BindingAdapters.setVisibleIf(this.layout2, viewModelShowTealeavesMap);
        }
        if (tealeavesMapFlags != 0L) {
            BindingAdapters.setVisibleIf(this.layout3, showCancelLayout);
        }
        // The included binding receives the model's branch here and binds it when
        // executeBindingsOn runs at the end. The recycler gets the item adapter and the
        // delivery-address label the font; all three are null when there is no model.
        if ((dirtyFlags & 0xc0000000L) != 0L) {
            orderInfo.setViewModel(viewModelBranch);
            BindingAdapters.setAdaptiveLayout(this.recyclerView, viewModelItems, null, null);
            BindingAdapters.setFontFromFile(this.tvDeliveryAddressLabel, viewModelFont);
        }
        // All four header views take the same color string from the theme; null is passed on when
        // there is no model or no colors object.
        if ((dirtyFlags & 0xc8000000L) != 0L) {
            BindingAdapters.setTextColorString(this.tvTime, headerTextColor);
            BindingAdapters.setTextColorString(this.tvTitle, headerTextColor);
            BindingAdapters.setTextColorString(this.tvDiscountCodeLabel, headerTextColor);
            BindingAdapters.setTextColorString(this.tvDeliveryAddressLabel, headerTextColor);
        }
        if ((dirtyFlags & 0xd0000000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelTime);
        }
        // The live-tracking layout shows only for a positive live position, as computed above.
        if ((dirtyFlags & 0xc0000400L) != 0L) {
            BindingAdapters.setVisibleIf(this.liveTrackingLayout, hasLivePosition);
        }
        // The discount code, its label and its separator show and hide together on one flag, and
        // the code text is set even when hidden.
        if ((dirtyFlags & 0xc0000020L) != 0L) {
            BindingAdapters.setVisibleIf(this.separatorDiscount, discountCodeNotEmpty);
            BindingAdapters.setVisibleIf(this.tvDiscountCode, discountCodeNotEmpty);
            TextViewBindingAdapter.setText(this.tvDiscountCode, viewModelDiscountCode);
            BindingAdapters.setVisibleIf(this.tvDiscountCodeLabel, discountCodeNotEmpty);
        }
        // The delivery address, its label and its separator likewise share one flag.
        if ((dirtyFlags & 0xc0000200L) != 0L) {
            BindingAdapters.setVisibleIf(this.separatorDeliveryAddress, deliveryAddressNotEmpty);
            BindingAdapters.setVisibleIf(this.tvDeliveryAddressLabel, deliveryAddressNotEmpty);
            BindingAdapters.setVisibleIf(this.tvDeliveryAddress, deliveryAddressNotEmpty);
            TextViewBindingAdapter.setText(this.tvDeliveryAddress, viewModelDeliveryAddress);
        }
        // Driver phone, name and provider below each hide their own view when their string is
        // empty.
        if ((dirtyFlags & 0xc0000002L) != 0L) {
            BindingAdapters.setVisibleIf(this.tvDriverPhone, driverPhoneNotEmpty);
            TextViewBindingAdapter.setText(this.tvDriverPhone, viewModelDriverPhone);
        }
        if ((dirtyFlags & 0xc0000004L) != 0L) {
            BindingAdapters.setVisibleIf(this.tvDriverName, driverNameNotEmpty);
            TextViewBindingAdapter.setText(this.tvDriverName, viewModelDriverName);
        }
        if ((dirtyFlags & 0xc0000040L) != 0L) {
            BindingAdapters.setVisibleIf(this.tvDeliveryProvider, deliveryProviderNotEmpty);
            TextViewBindingAdapter.setText(this.tvDeliveryProvider, viewModelDeliveryProvider);
        }
        if ((dirtyFlags & 0xc0001000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPaymentMethod, viewModelPaymentMethod);
        }
        // tvCancel follows showCancel alone, while layout3 also needs the map hidden.
        if ((dirtyFlags & 0xc0800000L) != 0L) {
            BindingAdapters.setVisibleIf(this.tvCancel, viewModelShowCancel);
        }
        if ((dirtyFlags & 0xc0002000L) != 0L) {
            BindingAdapters.setVisibleIf(this.tvPaymentId, paymentIdNotEmpty);
            TextViewBindingAdapter.setText(this.tvPaymentId, viewModelPaymentId);
            BindingAdapters.setVisibleIf(this.tvPaymentIdLabel, paymentIdNotEmpty);
        }
        // Receives the "0" default when no delivery cost is available.
        if ((dirtyFlags & 0xc0000001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDeliveryCost, deliveryCostString);
        }
        if ((dirtyFlags & 0xc2000000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDriverImage, viewModelDriverImage);
        }
        // The branch-name flag also controls the pick-up date and title, so an empty branch name
        // hides those views too.
        if ((dirtyFlags & 0xc0400000L) != 0L) {
            BindingAdapters.setVisibleIf(this.tvBranchName, branchNameNotEmpty);
            TextViewBindingAdapter.setText(this.tvBranchName, viewModelBranchName);
            BindingAdapters.setVisibleIf(this.tvBranchNameLabel, branchNameNotEmpty);
            BindingAdapters.setVisibleIf(this.tvPickUpDate, branchNameNotEmpty);
            BindingAdapters.setVisibleIf(this.tvPickUpTitle, branchNameNotEmpty);
        }
        if ((dirtyFlags & 0xc0080000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBranchDistance, viewModelBranchDistance);
        }
        if ((dirtyFlags & 0xc0000008L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBranchAddress, viewModelBranchAddress);
        }
        if ((dirtyFlags & 0xc1000000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTotal, viewModelTotal);
        }
        if ((dirtyFlags & 0xc0004000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDate, viewModelDate);
        }
        // The branch phone and its label share the phone-numbers flag.
        if ((dirtyFlags & 0xc4000000L) != 0L) {
            BindingAdapters.setVisibleIf(this.tvBranchPhone, branchPhoneNumbersNotEmpty);
            TextViewBindingAdapter.setText(this.tvBranchPhone, viewModelBranchPhoneNumbers);
            BindingAdapters.setVisibleIf(this.tvBranchPhoneLabel, branchPhoneNumbersNotEmpty);
        }
        if ((dirtyFlags & 0xc0000010L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDiscount, discountString);
        }
        if ((dirtyFlags & 0xc0020000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDeliveryTime, viewModelDeliveryTime);
        }
        if ((dirtyFlags & 0xe0000000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSubtotal, viewModelSubTotal);
        }
        if ((dirtyFlags & 0xc0040000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOrderNumber, viewModelOrderNumber);
        }
        // tvPickUpDate gets its text from bit 8 but its visibility from the branch-name flag
        // above, so the two can update in different passes.
        if ((dirtyFlags & 0xc0000100L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPickUpDate, viewModelPickupDate);
        }
        // The cart id and its label share one flag; the text is set whether or not they are shown.
        if ((dirtyFlags & 0xc0000080L) != 0L) {
            BindingAdapters.setVisibleIf(this.tvCartId, cartIdNotEmpty);
            TextViewBindingAdapter.setText(this.tvCartId, viewModelCartId);
            BindingAdapters.setVisibleIf(this.tvCartIdLabel, cartIdNotEmpty);
        }
        // The included binding runs last, after setViewModel above, so it binds with the branch just
        // set.
        executeBindingsOn(orderInfo);
    }
}
