/*
 * Binds an order summary screen to an OrderSummaryViewModel. It maps a layout with 40 binding
 * slots, two of which are included item bindings for an address and a branch, watches fifteen
 * observable fields of the view model, and pushes their text and visibility into the views. Each
 * observed field owns one bit of mDirtyFlags, a new view model sets 0x8000 and invalidateAll sets
 * 0x10000. Each executeBindings pass takes the bits, re-reads only the values whose masks match
 * and updates only the views tied to them. The included bindings get their view models in the same
 * pass and are run at its end, and the button's click is routed back through onIndexedViewClick.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.addresses.AddressItemViewModel;
import com.valnelio.retailakbase.ui.view.checkout.order_summary.OrderSummaryViewModel;
import com.valnelio.retailakbase.ui.view.pickup_branches.BranchItemViewModel;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.appconfig.ThemeColors;

/**
 * Implements ViewClickCallback so the IndexedClickListener built in the constructor can call back
 * into onIndexedViewClick when the button is pressed.
 */
public class OrderSummaryBindingImpl extends OrderSummaryBinding implements IndexedClickListener.ViewClickCallback {

    /**
     * Tells mapBindings which container slots hold included layouts and which binding slots the
     * included bindings fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 29 to 39; those views are handed to the superclass but are never
     * updated by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped bindings, the root view of the layout.
     */
    @NonNull
    private final NestedScrollView mScrollRoot;
    /**
     * Included branch binding in slot 28; it gets viewModel.branchPicker and is run at the end of
     * each executeBindings pass.
     */
    @Nullable
    private final BranchItemBinding mBranchItem;
    @Nullable
    private final AddressDeliveryItemBinding mAddressItem;
    /**
     * View in slot 12 whose visibility follows viewModel.isBranchSelected, together with
     * pickupLayout and pickupSectionDivider.
     */
    @NonNull
    private final View mPickupSectionView;
    /**
     * Created once in the constructor and attached to the button only on a full rebind, when bit
     * 0x10000 is set.
     */
    @Nullable
    private final View.OnClickListener mButtonClickListener;

    /**
     * Bits 0x1 to 0x4000 belong to local field ids 0 to 14, 0x8000 to the viewModel variable and
     * 0x10000 to a full rebind. It starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x10000.
     */
    private long mDirtyFlags = -1L;

    static {
        // The size of 40 must match the slot count passed to mapBindings, so it covers indices 0
        // to 39.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The include inside the container in slot 2 is placed in slot 27 as the address item
        // binding; the next line does the same for the container in slot 10 and slot 28.
        sIncludes.setIncludes(2, new String[]{"address_delivery_item_layout"}, new int[]{27}, new int[]{R.layout.address_delivery_item_layout});
        sIncludes.setIncludes(10, new String[]{"branch_item_layout"}, new int[]{28}, new int[]{R.layout.branch_item_layout});
        // Views listed here are found by id and not by tag; each id is put in the slot given as
        // the second argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_delivery_details, 29);
        sViewsWithIds.put(R.id.tv_pick_up_date_label, 30);
        sViewsWithIds.put(R.id.separator_5, 31);
        sViewsWithIds.put(R.id.cl_order_summary, 32);
        sViewsWithIds.put(R.id.order_details, 33);
        sViewsWithIds.put(R.id.separator_2, 34);
        sViewsWithIds.put(R.id.separator_3, 35);
        sViewsWithIds.put(R.id.tv_subtotal_label, 36);
        sViewsWithIds.put(R.id.separator_4, 37);
        sViewsWithIds.put(R.id.tv_total_label, 38);
        sViewsWithIds.put(R.id.tv_payment_label, 39);
    }

    /**
     * Public entry point: it maps the views once, then hands the filled array to the private
     * constructor.
     */
    public OrderSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 40 entries that holds views or included bindings,
        // indexed by the slots used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable fields this binding can register, matching local ids
        // 0 to 14 in onFieldChange. The casts must follow the superclass parameter order, so
        // changing a slot here rewires which view a field refers to.
        super(bindingComponent, root, 15
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (LoadingButton) bindings[26]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[33]
                , (RecyclerView) bindings[13]
                , (LinearLayout) bindings[2]
                , (View) bindings[4]
                , (View) bindings[34]
                , (View) bindings[35]
                , (View) bindings[37]
                , (View) bindings[31]
                , (View) bindings[7]
                , (View) bindings[23]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[18]
                , (TextView) bindings[3]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[22]
                , (TextView) bindings[39]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[30]
                , (TextView) bindings[14]
                , (TextView) bindings[36]
                , (TextView) bindings[21]
                , (TextView) bindings[38]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
        );
        // Clears the tags that were used to find these views, so the tags no longer carry binding
        // data once the views are mapped.
        this.deliveryDetailsLayout.setTag(null);
        this.loadingButton.setTag(null);
        this.pickupLayout.setTag(null);

        // The root in slot 0 is kept here because the superclass takes no parameter for it.
        this.mScrollRoot = (NestedScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        // setContainedBinding links the included binding to this one, so a rebind the child
        // requests goes through this binding.
        this.mBranchItem = (BranchItemBinding) bindings[28];
        setContainedBinding(this.mBranchItem);
        this.mPickupSectionView = (View) bindings[12];
        this.mPickupSectionView.setTag(null);
        this.mAddressItem = (AddressDeliveryItemBinding) bindings[27];
        setContainedBinding(this.mAddressItem);
        this.cartRecycler.setTag(null);
        this.infoText.setTag(null);
        this.expressLayout.setTag(null);
        this.infoSeparator.setTag(null);
        this.addressSeparator.setTag(null);
        this.basketSection.setTag(null);
        this.deliveryTimeLayout.setTag(null);
        this.deliveryTimeSeparator.setTag(null);
        this.deliveryTitleText.setTag(null);
        this.discountSeparator.setTag(null);
        this.noteSeparator.setTag(null);
        this.orderNoteText.setTag(null);
        this.orderNoteValue.setTag(null);
        this.paymentMethodText.setTag(null);
        this.deliveryTimeText.setTag(null);
        this.pickupSeparator.setTag(null);
        this.deliveryDateText.setTag(null);
        this.scheduleDateText.setTag(null);
        this.subtotalValue.setTag(null);
        this.pickupSectionDivider.setTag(null);
        this.totalLabel.setTag(null);
        this.totalSeparator.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, because the first pass attaches this listener
        // under bit 0x10000 and never attaches it again.
        mButtonClickListener = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included binding has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the change handlers use, so a bit set on another
        // thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mAddressItem.hasPendingBindings()) {
            return true;
        }
        if (mBranchItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting 0x10000 alone is enough: every mask in executeBindings contains it, so every value
     * is re-read and every view updated. The included bindings are invalidated too, so their views
     * are redrawn as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        mAddressItem.invalidateAll();
        mBranchItem.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id so the caller knows the value
     * was ignored. A value of another type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8000 is part of every view-model mask, so the next pass re-reads all fields, moves
     * each listener to the new view model's fields and passes new item models to the included
     * bindings.
     */
    public void setViewModel(@Nullable OrderSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is deferred, so several setter calls before the next frame produce a single
        // pass.
        super.requestRebind();
    }

    /**
     * The included bindings get the same owner, so LiveData they observe follows the lifecycle of
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mAddressItem.setLifecycleOwner(lifecycleOwner);
        mBranchItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id used in updateRegistration, not the view model
        // property. For example, id 0 is viewModel.deliveryTimeText and sets bit 0x1.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onExploreModeChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onNoteChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onHeaderChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onDeliveryNoteChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onTotalChanged((ObservableField<String>) object, fieldId);
            case 10:
                return onPrimaryEnabledChanged((ObservableBoolean) object, fieldId);
            case 11:
                return onFooterChanged((ObservableField<String>) object, fieldId);
            case 12:
                return onInvertedFlagChanged((ObservableBoolean) object, fieldId);
            case 13:
                return onBranchNameChanged((ObservableField<String>) object, fieldId);
            case 14:
                return onSummaryChanged((ObservableField<String>) object, fieldId);
        }
        // Unknown ids return false, which asks for no rebind.
        return false;
    }

    /**
     * Id 0, registered on viewModel.deliveryTimeText, marks bit 0x1. Only a whole-object change
     * (BR._all, as sent by ObservableField and ObservableBoolean) counts, and returning true makes
     * the base class schedule a rebind.
     */
    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1, registered on viewModel.isBranchSelected, marks bit 0x2, which drives the three
     * pickup-section views.
     */
    private boolean onVisibilityChanged(ObservableBoolean ViewModelCmpVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2, registered on viewModel.shippingText, marks bit 0x4, which sets the text of
     * deliveryTitleText.
     */
    private boolean onLabelChanged(ObservableField<String> ViewModelDeliveryAddressLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3, registered on viewModel.isBasketShown, marks bit 0x8, which chooses the button text
     * and shows basketSection.
     */
    private boolean onExploreModeChanged(ObservableBoolean ViewModelIsInExploreMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4, registered on viewModel.totalText, marks bit 0x10, which sets totalLabel and the
     * visibility of totalLabel and totalSeparator.
     */
    private boolean onNoteChanged(ObservableField<String> ViewModelOrderNoteText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5, registered on viewModel.orderNote, marks bit 0x20, which drives the order note views
     * and noteSeparator.
     */
    private boolean onHeaderChanged(ObservableField<String> ViewModelOrderID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6, registered on viewModel.loading, marks bit 0x40, which sets the loading state of the
     * button.
     */
    private boolean onLoadingChanged(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7, registered on viewModel.vatText, marks bit 0x80, which sets the text of infoText.
     */
    private boolean onDeliveryNoteChanged(ObservableField<String> ViewModelDeliveryAddressNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8, registered on viewModel.paymentMethodName, marks bit 0x100, which sets
     * paymentMethodText and the visibility of discountSeparator.
     */
    private boolean onSubtitleChanged(ObservableField<String> ViewModelOrderNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9, registered on viewModel.scheduleDateText, marks bit 0x200, which sets
     * scheduleDateText.
     */
    private boolean onTotalChanged(ObservableField<String> ViewModelPaymentMethodText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10, registered on viewModel.isExpressCheckout, marks bit 0x400, which drives the two
     * separators and is part of the expressLayout mask 0x19400.
     */
    private boolean onPrimaryEnabledChanged(ObservableBoolean ViewModelIsPickup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11, registered on viewModel.discountText, marks bit 0x800, which sets deliveryDateText.
     */
    private boolean onFooterChanged(ObservableField<String> ViewModelTotalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12, registered on viewModel.isAddressSelected, marks bit 0x1000, which switches between
     * the delivery details and the info text and feeds expressLayout.
     */
    private boolean onInvertedFlagChanged(ObservableBoolean ViewModelIsDelivery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 13, registered on themeManager.headerTextColor, marks bit 0x2000, which sets the text
     * color of orderNoteText.
     */
    private boolean onBranchNameChanged(ObservableField<String> ViewModelSelectedBranch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14, registered on viewModel.subtotalText, marks bit 0x4000, which sets subtotalValue.
     */
    private boolean onSummaryChanged(ObservableField<String> ViewModelSubtotalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads the values whose dirty bits are set into locals, then
     * writes only the views whose masks match. A mask such as 0x18001 means its field's own bit, a
     * new view model or a full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change that arrives while views
        // are being written sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every read below leaves its default of null or false, so texts
        // are cleared and flag-driven views are hidden.
        OrderSummaryViewModel viewModel = mViewModel;
        String deliveryTitleGet = null;
        boolean isDeliveryGet = false;
        String fontFile = null;
        String buttonText = null;
        BranchItemViewModel branchModel = null;
        String totalTextGet = null;
        String subtotalGet = null;
        boolean isPickupSectionVisibleGet = false;
        ItemAdapter cartAdapter = null;
        boolean isInExploreModeGet = false;
        boolean isNotDelivery = false;
        boolean isLoadingGet = false;
        String textColorGet = null;
        AddressItemViewModel addressModel = null;
        String paymentMethodGet = null;
        String deliveryDateGet = null;
        String orderNoteGet = null;
        String scheduleDateGet = null;
        String infoGet = null;
        ObservableBoolean viewModelIsPickup = null;
        String deliveryTimeGet = null;
        boolean isPickupGet = false;
        boolean hasDeliveryTime = false;
        boolean hasOrderNote = false;
        boolean hasPaymentMethod = false;
        boolean hasTotalText = false;

        // 0x1ffff covers every stored bit, so the whole read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // These plain fields are not observable: they are re-read only when the view model is
            // replaced or everything is invalidated, not when the view model reassigns them later.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (viewModel != null) {
                    addressModel = viewModel.addressSelector;
                    branchModel = viewModel.branchPicker;
                    fontFile = viewModel.lookupKeyTwo;
                    cartAdapter = viewModel.cartAdapter;
                }
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<String> viewModelDeliveryTime = null;
                if (viewModel != null) {
                    // read viewModel.deliveryTimeText
                    viewModelDeliveryTime = viewModel.deliveryTimeText;
                }
                // Registering on every pass moves the listener for id 0 to whatever field object
                // the current view model holds, so a replaced field is the one being watched.
                updateRegistration(0, viewModelDeliveryTime);
                if (viewModelDeliveryTime != null) {
                    deliveryTimeGet = viewModelDeliveryTime.get();
                }
                // A null text counts as present: null gives isEmpty false, so hasDeliveryTime is
                // true and the time views stay visible; only an empty string, where isEmpty is
                // true, hides them.
                hasDeliveryTime = !(deliveryTimeGet != null ? deliveryTimeGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableBoolean viewModelIsPickupSectionVisible = null;
                if (viewModel != null) {
                    // read viewModel.isBranchSelected
                    viewModelIsPickupSectionVisible = viewModel.isBranchSelected;
                }
                updateRegistration(1, viewModelIsPickupSectionVisible);
                if (viewModelIsPickupSectionVisible != null) {
                    isPickupSectionVisibleGet = viewModelIsPickupSectionVisible.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<String> viewModelDeliveryTitle = null;
                if (viewModel != null) {
                    // read viewModel.shippingText
                    viewModelDeliveryTitle = viewModel.shippingText;
                }
                updateRegistration(2, viewModelDeliveryTitle);
                if (viewModelDeliveryTitle != null) {
                    deliveryTitleGet = viewModelDeliveryTitle.get();
                }
            }
            // The text is loaded from the button's own resources, so it follows the current locale
            // and configuration of that view.
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableBoolean viewModelIsInExploreMode = null;
                if (viewModel != null) {
                    // read viewModel.isBasketShown
                    viewModelIsInExploreMode = viewModel.isBasketShown;
                }
                updateRegistration(3, viewModelIsInExploreMode);
                if (viewModelIsInExploreMode != null) {
                    isInExploreModeGet = viewModelIsInExploreMode.get();
                }

                if ((dirtyFlags & 0x18008L) != 0) {
                    if (isInExploreModeGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // the button invites to explore more while in explore mode, otherwise it confirms
                if (isInExploreModeGet) {
                    buttonText = this.loadingButton.getResources().getString(R.string.explore_more);
                } else {
                    buttonText = this.loadingButton.getResources().getString(R.string.confirm);
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> viewModelTotalText = null;
                if (viewModel != null) {
                    // read viewModel.totalText
                    viewModelTotalText = viewModel.totalText;
                }
                updateRegistration(4, viewModelTotalText);
                if (viewModelTotalText != null) {
                    totalTextGet = viewModelTotalText.get();
                }
                // Same rule as the delivery time: an empty string hides the total views, while
                // null leaves them shown with no text.
                hasTotalText = !(totalTextGet != null ? totalTextGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<String> viewModelOrderNote = null;
                if (viewModel != null) {
                    // read viewModel.orderNote
                    viewModelOrderNote = viewModel.orderNote;
                }
                updateRegistration(5, viewModelOrderNote);
                if (viewModelOrderNote != null) {
                    orderNoteGet = viewModelOrderNote.get();
                }
                // An empty orderNote hides the note label, value and separator; a null note keeps
                // them visible.
                hasOrderNote = !(orderNoteGet != null ? orderNoteGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelIsLoading = viewModel.loading;
                }
                updateRegistration(6, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    isLoadingGet = viewModelIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> viewModelInfo = null;
                if (viewModel != null) {
                    // read viewModel.vatText
                    viewModelInfo = viewModel.vatText;
                }
                updateRegistration(7, viewModelInfo);
                if (viewModelInfo != null) {
                    infoGet = viewModelInfo.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> viewModelPaymentMethod = null;
                if (viewModel != null) {
                    // read viewModel.paymentMethodName
                    viewModelPaymentMethod = viewModel.paymentMethodName;
                }
                updateRegistration(8, viewModelPaymentMethod);
                if (viewModelPaymentMethod != null) {
                    paymentMethodGet = viewModelPaymentMethod.get();
                }
                // An empty payment method name hides the payment text and discountSeparator.
                hasPaymentMethod = !(paymentMethodGet != null ? paymentMethodGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<String> viewModelScheduleDate = null;
                if (viewModel != null) {
                    // read viewModel.scheduleDateText
                    viewModelScheduleDate = viewModel.scheduleDateText;
                }
                updateRegistration(9, viewModelScheduleDate);
                if (viewModelScheduleDate != null) {
                    scheduleDateGet = viewModelScheduleDate.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isExpressCheckout
                    viewModelIsPickup = viewModel.isExpressCheckout;
                }
                updateRegistration(10, viewModelIsPickup);
                // A missing field reads as false, which hides both separators.
                isPickupGet = viewModelIsPickup != null ? viewModelIsPickup.get() : false;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> viewModelDeliveryDate = null;
                if (viewModel != null) {
                    // read viewModel.discountText
                    viewModelDeliveryDate = viewModel.discountText;
                }
                updateRegistration(11, viewModelDeliveryDate);
                if (viewModelDeliveryDate != null) {
                    deliveryDateGet = viewModelDeliveryDate.get();
                }
            }
            // The mask includes 0x400, so a change to isExpressCheckout alone also re-reads
            // isAddressSelected, because expressLayout depends on both.
            if ((dirtyFlags & 0x19400L) != 0) {
                ObservableBoolean viewModelIsDelivery = null;
                if (viewModel != null) {
                    // read viewModel.isAddressSelected
                    viewModelIsDelivery = viewModel.isAddressSelected;
                }
                updateRegistration(12, viewModelIsDelivery);
                if (viewModelIsDelivery != null) {
                    isDeliveryGet = viewModelIsDelivery.get();
                }
                // The bits set on the local copy below are never stored back into mDirtyFlags;
                // they only steer the rest of this pass.
                isNotDelivery = !isDeliveryGet;

                if ((dirtyFlags & 0x19400L) != 0) {
                    if (isNotDelivery) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            // This block sets subtotalGet for the write to subtotalValue later in the pass.
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> viewModelSubtotal = null;
                if (viewModel != null) {
                    // read viewModel.subtotalText
                    viewModelSubtotal = viewModel.subtotalText;
                }
                updateRegistration(14, viewModelSubtotal);
                if (viewModelSubtotal != null) {
                    subtotalGet = viewModelSubtotal.get();
                }
            }
            // Only themeManager.headerTextColor is observed. Replacing the theme object itself is
            // picked up only through setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ThemeColors viewModelColors = null;
                if (viewModel != null) {
                    // read viewModel.themeManager
                    viewModelColors = viewModel.themeManager;
                }
                ObservableField<String> viewModelColorsTextColor = null;
                if (viewModelColors != null) {
                    // read viewModel.themeManager.headerTextColor
                    viewModelColorsTextColor = viewModelColors.headerTextColor;
                }
                // Id 13 watches the text color field inside themeManager, not a direct field of the
                // view model.
                updateRegistration(13, viewModelColorsTextColor);
                if (viewModelColorsTextColor != null) {
                    textColorGet = viewModelColorsTextColor.get();
                }
            }
        }

        // isPickup is also needed when not in delivery mode
        if ((dirtyFlags & 0x100000L) != 0) {
            // Example: only isAddressSelected changes to false, so only bit 0x1000 is set. The
            // 0x18400 block is skipped and isPickupGet would stay false, so it is re-read here to
            // give expressLayout the real express flag.
            if (viewModel != null) {
                viewModelIsPickup = viewModel.isExpressCheckout;
            }
            updateRegistration(10, viewModelIsPickup);
            if (viewModelIsPickup != null) {
                isPickupGet = viewModelIsPickup.get();
            }
        }

        boolean showExpressLayout = false;
        if ((dirtyFlags & 0x19400L) != 0) {
            // expressLayout is shown only when no address is selected and express checkout is on.
            // For example, isAddressSelected false and isExpressCheckout true shows it;
            // isAddressSelected true hides it whatever the express flag.
            showExpressLayout = isNotDelivery ? isPickupGet : false;
        }

        // Delivery details and the info text are shown in turn: exactly one of the two groups is
        // visible after this block.
        if ((dirtyFlags & 0x19000L) != 0) {
            BindingAdapters.setVisibleIf(this.deliveryDetailsLayout, isDeliveryGet);
            BindingAdapters.setVisibleIf(this.infoText, isNotDelivery);
            BindingAdapters.setVisibleIf(this.infoSeparator, isNotDelivery);
        }
        // The text and basketSection both follow isBasketShown and were computed together in the
        // read phase.
        if ((dirtyFlags & 0x18008L) != 0) {
            this.loadingButton.setBtnText(buttonText);
            BindingAdapters.setVisibleIf(this.basketSection, isInExploreModeGet);
        }
        // The listener never changes, so it is attached only on a full rebind and not on every
        // view-model change.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.loadingButton.setClickListener(mButtonClickListener);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.loadingButton.setIsLoading(isLoadingGet);
        }
        // The same flag controls all three pickup views, so they appear and disappear together.
        if ((dirtyFlags & 0x18002L) != 0) {
            BindingAdapters.setVisibleIf(this.pickupLayout, isPickupSectionVisibleGet);
            BindingAdapters.setVisibleIf(this.mPickupSectionView, isPickupSectionVisibleGet);
            BindingAdapters.setVisibleIf(this.pickupSectionDivider, isPickupSectionVisibleGet);
        }
        // New item models are pushed into the included bindings before those bindings are run at
        // the end of this pass.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.mBranchItem.setViewModel(branchModel);
            this.mAddressItem.setViewModel(addressModel);

            // The cart adapter and the font file share the plain-field mask, so they change only
            // when the view model is set or everything is invalidated.
            BindingAdapters.setAdaptiveLayout(this.cartRecycler, cartAdapter, null, null);
            BindingAdapters.setFontFromFile(this.orderNoteText, fontFile);
        }
        if ((dirtyFlags & 0x19400L) != 0) {
            BindingAdapters.setVisibleIf(this.expressLayout, showExpressLayout);
        }
        // Both separators follow the express flag directly, unlike expressLayout, which also needs
        // no address to be selected.
        if ((dirtyFlags & 0x18400L) != 0) {
            BindingAdapters.setVisibleIf(this.addressSeparator, isPickupGet);
            BindingAdapters.setVisibleIf(this.pickupSeparator, isPickupGet);
        }
        // The time text is set even when it is hidden, so it is already current once it becomes
        // visible again.
        if ((dirtyFlags & 0x18001L) != 0) {
            BindingAdapters.setVisibleIf(this.deliveryTimeLayout, hasDeliveryTime);
            BindingAdapters.setVisibleIf(this.deliveryTimeText, hasDeliveryTime);
            TextViewBindingAdapter.setText(this.deliveryTimeText, deliveryTimeGet);
            BindingAdapters.setVisibleIf(this.deliveryTimeSeparator, hasDeliveryTime);
        }
        // The label and value of the note are shown and hidden together with their separator.
        if ((dirtyFlags & 0x18020L) != 0) {
            BindingAdapters.setVisibleIf(this.noteSeparator, hasOrderNote);
            BindingAdapters.setVisibleIf(this.orderNoteText, hasOrderNote);
            BindingAdapters.setVisibleIf(this.orderNoteValue, hasOrderNote);
            TextViewBindingAdapter.setText(this.orderNoteValue, orderNoteGet);
        }
        // The text of infoText is set here, while its visibility comes from isAddressSelected in
        // the 0x19000 block.
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, infoGet);
        }
        // paymentMethodText and discountSeparator share hasPaymentMethod, so they are shown or
        // hidden together.
        if ((dirtyFlags & 0x18100L) != 0) {
            BindingAdapters.setVisibleIf(this.paymentMethodText, hasPaymentMethod);
            TextViewBindingAdapter.setText(this.paymentMethodText, paymentMethodGet);
            BindingAdapters.setVisibleIf(this.discountSeparator, hasPaymentMethod);
        }
        // A null color string is passed through when the theme or its field is missing.
        if ((dirtyFlags & 0x1a000L) != 0) {
            BindingAdapters.setTextColorString(this.orderNoteText, textColorGet);
        }
        // deliveryDateText shows viewModel.discountText, read under id 11.
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryDateText, deliveryDateGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.scheduleDateText, scheduleDateGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.subtotalValue, subtotalGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryTitleText, deliveryTitleGet);
        }
        // totalLabel shows the total text itself and is hidden with its separator when that text
        // is empty.
        if ((dirtyFlags & 0x18010L) != 0) {
            BindingAdapters.setVisibleIf(this.totalLabel, hasTotalText);
            TextViewBindingAdapter.setText(this.totalLabel, totalTextGet);
            BindingAdapters.setVisibleIf(this.totalSeparator, hasTotalText);
        }
        // The included bindings run last, after receiving their view models above, so they draw in
        // the same frame as this binding.
        executeBindingsOn(mAddressItem);
        executeBindingsOn(mBranchItem);
    }

    /**
     * Both arguments are ignored; the click uses whatever view model is set at the time it
     * happens.
     */
    @Override
    public final void onIndexedViewClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.valnelio.retailakbase.ui.view.checkout.order_summary.OrderSummaryViewModel viewModel = mViewModel;

        // A click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.handleBack();
        }
    }
}
