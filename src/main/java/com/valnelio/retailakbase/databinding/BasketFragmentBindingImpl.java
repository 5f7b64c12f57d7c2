/*
 * Binds a BasketCartViewModel to the basket screen's views. It drives the visibility of the notes,
 * promo, discount and loyalty-points views, the header colors and fonts, the total and points
 * text, the item list and three click actions. Setting the model, or a change in one of ten
 * registered observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, rereads only the model values their masks cover, and pushes the
 * results to the views. Bits 0x1 to 0x200 belong to the observables in onFieldChange order, 0x400
 * to the model variable and 0x800 to invalidateAll, so every mask of the form 0xc.. runs on a full
 * rebind.
 */
package com.valnelio.retailakbase.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.listener.StringCallback;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.basket.BasketCartViewModel;
import com.valnelio.retailakbase.ui.view.basket.BasketItemViewModel;

public class BasketFragmentBindingImpl extends BasketFragmentBinding implements com.valnelio.retailakbase.callbacks.IndexedClickListener.ViewClickCallback {

    /**
     * No layouts are included with a binding of their own, so mapBindings receives null for the
     * include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions. mapBindings places them at these indices,
        // which the constructor casts as the two ViewStubs (2 and 3: the order notes and the promo
        // code, named loadingStub and searchStub as the basket screens call them) and the loyalty
        // points header (18).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_notes_view, 2);
        sViewsWithIds.put(R.id.promo_code_view, 3);
        sViewsWithIds.put(R.id.tv_loyalty_points_header, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The three click listeners are built once in the constructor with ids 1, 2 and 3 and attached
     * only on a full rebind. Each one reads mBasketViewModel when it fires, so swapping the model
     * needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener pointsEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each change to pointsEditText's text, through the watcher installed in
        // executeBindings. Setting pointsText notifies slot 7, which sets 0x80 and rebinds setText
        // on the same field. TextViewBindingAdapter.setText leaves the view alone when the text is
        // unchanged, so the round trip stops there.
        @Override
        public void onChange() {
            // writes the edited text back to basketViewModel.pointsText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pointsEditText);
            // The model is read at call time; with no model, or no pointsText field, the edit is
            // not stored anywhere.
            BasketCartViewModel basketViewModel = mBasketViewModel;
            if (basketViewModel != null) {
                ObservableField<String> basketViewModelPointsText = basketViewModel.pointsText;
                if (basketViewModelPointsText != null) {
                    basketViewModelPointsText.set(callbackArg_0);
                }
            }
        }
    };

    public BasketFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 views, indices 0 to 18, from the layout's bound views
        // plus the sViewsWithIds entries; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BasketFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots. It matches localFieldId 0 to 9 in onFieldChange
        // and the updateRegistration indices in executeBindings.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.valnelio.retailakbase.ui.base.buttons.LoadingButton) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // These ids return as sourceId in onIndexedViewClick; changing one means
        // changing its case there.
        final int BINDING_INDEXEDCLICKFN_CALLBACK1 = 1;  final int BINDING_INDEXEDCLICKFN_CALLBACK2 = 2;  final int BINDING_INDEXEDCLICKFN_CALLBACK3 = 3;
        // Fails at construction if no binding component is supplied, because the full rebind calls
        // mBindingComponent.getViewBindings() for the expand and apply-points clicks.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Clearing each bound view's tag removes the marker that mapBindings used to find it,
        // which leaves the tag free.
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        this.checkoutButton.setTag(null);
        this.pointsEditText.setTag(null);
        this.expandIcon.setTag(null);
        this.pointsStatusIcon.setTag(null);
        this.pointsProgress.setTag(null);
        // The root ScrollView sits at slot 0 and takes no bound values.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links both stub proxies to this binding, so a layout inflated from them gets a child
        // binding that executeBindings can feed and run.
        this.loadingStub.setContainingBinding(this);
        this.searchStub.setContainingBinding(this);
        this.itemsRecyclerView.setTag(null);
        this.headerTextView.setTag(null);
        this.promoHintTextView.setTag(null);
        this.discountTextView.setTag(null);
        this.discountLabelTextView.setTag(null);
        this.applyPointsIcon.setTag(null);
        this.totalTextView.setTag(null);
        this.pointsTextView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valnelio.retailakbase.callbacks.IndexedClickListener(this, BINDING_INDEXEDCLICKFN_CALLBACK1);
        mCallback2 = new com.valnelio.retailakbase.callbacks.IndexedClickListener(this, BINDING_INDEXEDCLICKFN_CALLBACK2);
        mCallback3 = new com.valnelio.retailakbase.callbacks.IndexedClickListener(this, BINDING_INDEXEDCLICKFN_CALLBACK3);
        // Marks the whole layout dirty and schedules the first pass; nothing reaches the views
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x800 lies in every model mask that executeBindings
                // tests, so any bits it replaces are redone anyway.
                mDirtyFlags = 0x800L;
        }
        // Several changes made before the pass runs merge into one set of bits and one
        // executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked; pending work in the stub bindings is not
        // counted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only viewModel, the id the basket screens bind, is accepted; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setBasketViewModel((com.valnelio.retailakbase.ui.view.basket.BasketCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasketViewModel(@Nullable com.valnelio.retailakbase.ui.view.basket.BasketCartViewModel BasketViewModel) {
        // The model is stored before 0x400 is flagged, so the rebind that follows reads the new
        // instance. Because 0x400 is in every model mask, every value is reread and every
        // observable registration moves to the new model's fields.
        this.mBasketViewModel = BasketViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners registered on this binding for the BR.viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case maps
        // a slot to its dirty bit, 1 shifted left by the slot number; for example slot 6, the
        // header text color, gives 0x40. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBasketViewModelFreeShipping((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBasketViewModelCheckoutEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBasketViewModelDiscountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBasketViewModelNotesExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBasketViewModelPointsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeBasketViewModelPointsApplied((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBasketViewModelThemeManagerHeaderTextColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBasketViewModelPointsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBasketViewModelShowPromo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeBasketViewModelTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasketViewModelFreeShipping(androidx.databinding.ObservableBoolean BasketViewModelFreeShipping, int fieldId) {
        // ObservableBoolean and ObservableField report a set with BR._all, so only that id marks
        // the bit. Returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasketViewModelCheckoutEnabled(androidx.databinding.ObservableBoolean BasketViewModelCheckoutEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasketViewModelDiscountText(androidx.databinding.ObservableField<java.lang.String> BasketViewModelDiscountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the notes views and also sits in 0xc18 and 0xc38, because the points icons
     * and the progress bar show only while notes are expanded.
     */
    private boolean onChangeBasketViewModelNotesExpanded(androidx.databinding.ObservableBoolean BasketViewModelNotesExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the progress bar and both points icons, since their masks 0xc18 and 0xc38
     * include it.
     */
    private boolean onChangeBasketViewModelPointsLoading(androidx.databinding.ObservableBoolean BasketViewModelPointsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the two points icons, through 0xc38; the progress bar mask 0xc18
     * leaves it out.
     */
    private boolean onChangeBasketViewModelPointsApplied(androidx.databinding.ObservableBoolean BasketViewModelPointsApplied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 observes themeManager.headerTextColor only. A new themeManager object is picked up
     * only when 0x400 or 0x800 reruns its block.
     */
    private boolean onChangeBasketViewModelThemeManagerHeaderTextColor(androidx.databinding.ObservableField<java.lang.String> BasketViewModelThemeManagerHeaderTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasketViewModelPointsText(androidx.databinding.ObservableField<java.lang.String> BasketViewModelPointsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasketViewModelShowPromo(androidx.databinding.ObservableBoolean BasketViewModelShowPromo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasketViewModelTotalText(androidx.databinding.ObservableField<java.lang.String> BasketViewModelTotalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexedViewClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each IndexedClickListener in the constructor: 1 is bound to
        // expandIcon, 2 to applyPointsIcon and 3 to checkoutButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // BasketViewModel != null
                boolean basketViewModelJavaLangObjectNull = false;
                // BasketViewModel
                com.valnelio.retailakbase.ui.view.basket.BasketCartViewModel basketViewModel = mBasketViewModel;

                // With no model bound the click is ignored; the other two cases follow the same
                // pattern.
                basketViewModelJavaLangObjectNull = (basketViewModel) != (null);
                if (basketViewModelJavaLangObjectNull) {

                    basketViewModel.toggleNotes();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // BasketViewModel != null
                boolean basketViewModelJavaLangObjectNull = false;
                // BasketViewModel
                com.valnelio.retailakbase.ui.view.basket.BasketCartViewModel basketViewModel = mBasketViewModel;

                basketViewModelJavaLangObjectNull = (basketViewModel) != (null);
                if (basketViewModelJavaLangObjectNull) {

                    basketViewModel.onPointsApply();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // BasketViewModel
                com.valnelio.retailakbase.ui.view.basket.BasketCartViewModel basketViewModel = mBasketViewModel;
                // BasketViewModel != null
                boolean basketViewModelJavaLangObjectNull = false;

                basketViewModelJavaLangObjectNull = (basketViewModel) != (null);
                if (basketViewModelJavaLangObjectNull) {

                    basketViewModel.onCheckout();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock. Bits set while this pass runs stay
            // in mDirtyFlags and trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BasketCartViewModel basketViewModel = mBasketViewModel;
        // Defaults are false for every flag and null for every text and listener. Each value is
        // computed and applied under the same mask, so a default from a skipped block never
        // reaches a view.
        boolean basketViewModelPointsLoadingGet = false;
        boolean basketViewModelPointsAppliedGet = false;
        boolean basketViewModelShowPromoGet = false;
        StringCallback basketViewModelPointsCallback = null;
        TextWatcher basketViewModelPointsWatcher = null;
        Drawable basketViewModelNotesExpandedIcViewCollapseDrawableIcViewExpandDrawable = null;
        String basketViewModelTotalTextGet = null;
        boolean basketViewModelPointsLoadingNot = false;
        String basketViewModelPointsTextGet = null;
        String basketViewModelLookupKeyTwo = null;
        String basketViewModelLookupKeyOne = null;
        String basketViewModelDiscountTextGet = null;
        boolean basketViewModelCheckoutEnabledGet = false;
        ItemAdapter<BasketItemViewModel> basketViewModelItemAdapter = null;
        ObservableBoolean basketViewModelNotesExpanded = null;
        boolean basketViewModelNotesExpandedGet = false;
        String basketViewModelThemeManagerHeaderTextColorGet = null;
        boolean basketViewModelFreeShippingGet = false;
        boolean basketViewModelDiscountTextNotEmpty = false;

        // 0xfff covers the ten observable bits plus 0x400 and 0x800; the bits above it are set
        // only inside this method, to record branch results.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each block runs when its own observable changed, or when the model was replaced or
            // everything was invalidated (0xc00). For freeShipping that makes the mask 0xc01.
            if ((dirtyFlags & 0xc01L) != 0) {
                    ObservableBoolean basketViewModelFreeShipping = null;
                    if (basketViewModel != null) {
                        // read basketViewModel.freeShipping
                        basketViewModelFreeShipping = basketViewModel.freeShipping;
                    }
                    // Moves listener slot 0 to the current observable and drops the old model's
                    // one; with null the slot stays empty and the value stays false.
                    updateRegistration(0, basketViewModelFreeShipping);

                    if (basketViewModelFreeShipping != null) {
                        basketViewModelFreeShippingGet = basketViewModelFreeShipping.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    ObservableBoolean basketViewModelCheckoutEnabled = null;
                    if (basketViewModel != null) {
                        // read basketViewModel.checkoutEnabled
                        basketViewModelCheckoutEnabled = basketViewModel.checkoutEnabled;
                    }
                    updateRegistration(1, basketViewModelCheckoutEnabled);

                    if (basketViewModelCheckoutEnabled != null) {
                        basketViewModelCheckoutEnabledGet = basketViewModelCheckoutEnabled.get();
                    }
            }
            // These five model fields are plain references with no registration, so the views that
            // use them refresh only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (basketViewModel != null) {
                        // read basketViewModel.lookupKeyOne
                        basketViewModelLookupKeyOne = basketViewModel.lookupKeyOne;
                        // read basketViewModel.pointsWatcher
                        basketViewModelPointsWatcher = basketViewModel.pointsWatcher;
                        // read basketViewModel.lookupKeyTwo
                        basketViewModelLookupKeyTwo = basketViewModel.lookupKeyTwo;
                        // read basketViewModel.pointsCallback
                        basketViewModelPointsCallback = basketViewModel.pointsCallback;
                        // read basketViewModel.itemAdapter
                        basketViewModelItemAdapter = basketViewModel.itemAdapter;
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    ObservableField<String> basketViewModelDiscountText = null;
                    if (basketViewModel != null) {
                        // read basketViewModel.discountText
                        basketViewModelDiscountText = basketViewModel.discountText;
                    }
                    updateRegistration(2, basketViewModelDiscountText);

                    // A null text skips isEmpty and yields true, so the discount views stay
                    // visible; only an empty string hides them. For example, "" gives false and
                    // "10%" gives true.
                    if (basketViewModelDiscountText != null) {
                        basketViewModelDiscountTextGet = basketViewModelDiscountText.get();
                    }

                // read !basketViewModel.discountText.empty
                basketViewModelDiscountTextNotEmpty = !((basketViewModelDiscountTextGet != null) ? basketViewModelDiscountTextGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (basketViewModel != null) {
                        // read basketViewModel.notesExpanded
                        basketViewModelNotesExpanded = basketViewModel.notesExpanded;
                    }
                    updateRegistration(3, basketViewModelNotesExpanded);

                    if (basketViewModelNotesExpanded != null) {
                        basketViewModelNotesExpandedGet = basketViewModelNotesExpanded.get();
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(basketViewModelNotesExpandedGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read basketViewModel.notesExpanded ? @drawable/ic_view_collapse : @drawable/ic_view_expand
                    basketViewModelNotesExpandedIcViewCollapseDrawableIcViewExpandDrawable = ((basketViewModelNotesExpandedGet) ? 
                        (AppCompatResources.getDrawable(expandIcon.getContext(), R.drawable.ic_view_collapse)) : 
                        (AppCompatResources.getDrawable(expandIcon.getContext(), R.drawable.ic_view_expand)));
            }
            // 0xc38 includes the notesExpanded bit 0x8, so toggling the notes also rereads both
            // points flags, which the icon visibility below combines with the notes state.
            if ((dirtyFlags & 0xc38L) != 0) {
                    ObservableBoolean basketViewModelPointsLoading = null;
                    ObservableBoolean basketViewModelPointsApplied = null;
                    if (basketViewModel != null) {
                        // read basketViewModel.pointsLoading
                        basketViewModelPointsLoading = basketViewModel.pointsLoading;
                        // read basketViewModel.pointsApplied
                        basketViewModelPointsApplied = basketViewModel.pointsApplied;
                    }
                    updateRegistration(4, basketViewModelPointsLoading);
                    updateRegistration(5, basketViewModelPointsApplied);

                    if (basketViewModelPointsLoading != null) {
                        basketViewModelPointsLoadingGet = basketViewModelPointsLoading.get();
                    }
                // 0x200000 records that points are loading and later forces a read of
                // notesExpanded for the progress bar; 0x100000 records the opposite.
                if((dirtyFlags & 0xc18L) != 0) {
                    if(basketViewModelPointsLoadingGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    if (basketViewModelPointsApplied != null) {
                        basketViewModelPointsAppliedGet = basketViewModelPointsApplied.get();
                    }
                if((dirtyFlags & 0xc38L) != 0) {
                    if(basketViewModelPointsAppliedGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read !basketViewModel.pointsLoading
                    basketViewModelPointsLoadingNot = !basketViewModelPointsLoadingGet;
                // 0x2000 marks points as not loading and gates the pointsNotApplied read below;
                // 0x1000 marks the opposite.
                if((dirtyFlags & 0xc38L) != 0) {
                    if(basketViewModelPointsLoadingNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    ObservableField<String> basketViewModelPointsText = null;
                    if (basketViewModel != null) {
                        // read basketViewModel.pointsText
                        basketViewModelPointsText = basketViewModel.pointsText;
                    }
                    updateRegistration(7, basketViewModelPointsText);

                    if (basketViewModelPointsText != null) {
                        basketViewModelPointsTextGet = basketViewModelPointsText.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    ObservableBoolean basketViewModelShowPromo = null;
                    if (basketViewModel != null) {
                        // read basketViewModel.showPromo
                        basketViewModelShowPromo = basketViewModel.showPromo;
                    }
                    updateRegistration(8, basketViewModelShowPromo);

                    if (basketViewModelShowPromo != null) {
                        basketViewModelShowPromoGet = basketViewModelShowPromo.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    ObservableField<String> basketViewModelTotalText = null;
                    if (basketViewModel != null) {
                        // read basketViewModel.totalText
                        basketViewModelTotalText = basketViewModel.totalText;
                    }
                    updateRegistration(9, basketViewModelTotalText);

                    if (basketViewModelTotalText != null) {
                        basketViewModelTotalTextGet = basketViewModelTotalText.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    ThemeColors basketViewModelThemeManager = null;
                    if (basketViewModel != null) {
                        // read basketViewModel.themeManager
                        basketViewModelThemeManager = basketViewModel.themeManager;
                    }
                    ObservableField<String> basketViewModelThemeManagerHeaderTextColor = null;
                    if (basketViewModelThemeManager != null) {
                        // read basketViewModel.themeManager.headerTextColor
                        basketViewModelThemeManagerHeaderTextColor = basketViewModelThemeManager.headerTextColor;
                    }
                    updateRegistration(6, basketViewModelThemeManagerHeaderTextColor);

                    if (basketViewModelThemeManagerHeaderTextColor != null) {
                        basketViewModelThemeManagerHeaderTextColorGet = basketViewModelThemeManagerHeaderTextColor.get();
                    }
            }
        }
        // values only needed by dependent expressions are read once their flags are set
        boolean pointsNotApplied;
        // !pointsApplied is taken only when 0x2000 is set, so pointsNotApplied ends up true only
        // when points are neither applied nor loading.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read !basketViewModel.pointsApplied
            pointsNotApplied = !basketViewModelPointsAppliedGet;
        }
        else {
            pointsNotApplied = false;
        }
        // When points are loading but notesExpanded was not read above (its bit and 0xc00 both
        // clean), it is fetched now, because the progress bar needs it.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (basketViewModel != null) {
                basketViewModelNotesExpanded = basketViewModel.notesExpanded;
            }
            updateRegistration(3, basketViewModelNotesExpanded);
            if (basketViewModelNotesExpanded != null) {
                basketViewModelNotesExpandedGet = basketViewModelNotesExpanded.get();
            }
            if((dirtyFlags & 0xc08L) != 0) {
                if(basketViewModelNotesExpandedGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        boolean pointsAppliedAndNotLoading = false;
        // Example: applied true and loading false gives true and sets 0x20000; applied true and
        // loading true gives false and sets 0x10000.
        if ((dirtyFlags & 0xc38L) != 0) {
            // read basketViewModel.pointsApplied ? !basketViewModel.pointsLoading : false
            pointsAppliedAndNotLoading = (basketViewModelPointsAppliedGet) ? (basketViewModelPointsLoadingNot) : (false);
            if((dirtyFlags & 0xc38L) != 0) {
                if(pointsAppliedAndNotLoading) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0xc38L) != 0) {
            // narrows to: points neither applied nor loading
            if (!basketViewModelPointsLoadingNot) {
                pointsNotApplied = false;
            }
            if((dirtyFlags & 0xc38L) != 0) {
                if(pointsNotApplied) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            pointsNotApplied = false;
        }
        // The progress bar shows only while points load and notes are expanded; for example,
        // loading with the notes collapsed gives false.
        boolean pointsLoadingAndNotesExpanded = false;
        if ((dirtyFlags & 0xc18L) != 0 && basketViewModelPointsLoadingGet) {
            pointsLoadingAndNotesExpanded = basketViewModelNotesExpandedGet;
        }
        // 0xa0000 is 0x80000 | 0x20000, so if either points icon could show, notesExpanded is read
        // here when its own block was skipped. Example: only pointsApplied changes (0x20), with
        // notes expanded and points not loading. The 0xc08 block is skipped and N starts false;
        // this read makes it true, and the status icon appears.
        if ((dirtyFlags & 0xa0000L) != 0) {
            if (basketViewModel != null) {
                basketViewModelNotesExpanded = basketViewModel.notesExpanded;
            }
            updateRegistration(3, basketViewModelNotesExpanded);
            if (basketViewModelNotesExpanded != null) {
                basketViewModelNotesExpandedGet = basketViewModelNotesExpanded.get();
            }
            if((dirtyFlags & 0xc08L) != 0) {
                if(basketViewModelNotesExpandedGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // With notes expanded, points that are applied and idle show the status icon, points not
        // applied and idle show the apply icon, and loading shows neither. With notes collapsed,
        // both icons are hidden.
        long pointsViewsDirtyFlags = dirtyFlags & 0xc38L;
        boolean applyPointsIconVisible = false;
        boolean pointsStatusIconVisible = false;
        if (pointsViewsDirtyFlags != 0) {
            pointsStatusIconVisible = (pointsAppliedAndNotLoading) ? (basketViewModelNotesExpandedGet) : (false);
            applyPointsIconVisible = (pointsNotApplied) ? (basketViewModelNotesExpandedGet) : (false);
        }

        // From here each value is applied under the same mask that computed it, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0xc08L) != 0) {
            BindingAdapters.setVisibleIf(this.layoutTop, basketViewModelNotesExpandedGet);
            this.expandIcon.setImageDrawable(basketViewModelNotesExpandedIcViewCollapseDrawableIcViewExpandDrawable);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            BindingAdapters.setVisibleIf(this.layoutBottom, basketViewModelShowPromoGet);
        }
        // Listeners and the text watcher are attached only on a full rebind. They do not depend on
        // the model, because the callbacks read it when they fire.
        if ((dirtyFlags & 0x800L) != 0) {
            this.checkoutButton.setClickListener(mCallback3);
            // Installs a watcher with no before, on or after callbacks; it calls the inverse
            // listener after each text change, which feeds pointsText.
            TextViewBindingAdapter.setTextWatcher(this.pointsEditText, null, null, null, pointsEditTextandroidTextAttrChanged);
            this.mBindingComponent.getViewBindings().bindOnClick(this.expandIcon, mCallback1);
            this.mBindingComponent.getViewBindings().bindOnClick(this.applyPointsIcon, mCallback2);
        }
        // The checkout button's enabled state follows checkoutEnabled; with no model it is
        // disabled.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.checkoutButton.setIsEnabled(basketViewModelCheckoutEnabledGet);
        }
        // Passes the model's editing-done callback and text watcher to pointsEditText and hands
        // the item adapter to the list. It also sets the fonts: lookupKeyOne on the header,
        // discount and total views, lookupKeyTwo on the promo hint, discount label and points
        // text.
        if ((dirtyFlags & 0xc00L) != 0) {
            BindingAdapters.setEditingDoneListener(this.pointsEditText, basketViewModelPointsCallback);
            BindingAdapters.setTextChangeListener(this.pointsEditText, basketViewModelPointsWatcher);
            // Inflated stub layouts receive the model under BR.basketViewModel; a stub that is not
            // yet inflated is skipped.
            if(loadingStub.isInflated()) loadingStub.getBinding().setVariable(BR.basketViewModel, basketViewModel);
            if(searchStub.isInflated()) searchStub.getBinding().setVariable(BR.basketViewModel, basketViewModel);
            BindingAdapters.setAdaptiveLayout(this.itemsRecyclerView, basketViewModelItemAdapter, null, null);
            BindingAdapters.setFontFromFile(this.headerTextView, basketViewModelLookupKeyOne);
            BindingAdapters.setFontFromFile(this.promoHintTextView, basketViewModelLookupKeyTwo);
            BindingAdapters.setFontFromFile(this.discountTextView, basketViewModelLookupKeyOne);
            BindingAdapters.setFontFromFile(this.discountLabelTextView, basketViewModelLookupKeyTwo);
            BindingAdapters.setFontFromFile(this.totalTextView, basketViewModelLookupKeyOne);
            BindingAdapters.setFontFromFile(this.pointsTextView, basketViewModelLookupKeyTwo);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.pointsEditText, basketViewModelPointsTextGet);
        }
        if (pointsViewsDirtyFlags != 0) {
            BindingAdapters.setVisibleIf(this.pointsStatusIcon, pointsStatusIconVisible);
            BindingAdapters.setVisibleIf(this.applyPointsIcon, applyPointsIconVisible);
        }
        if ((dirtyFlags & 0xc18L) != 0) {
            BindingAdapters.setVisibleIf(this.pointsProgress, pointsLoadingAndNotesExpanded);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // All six text views take the same header color string, read from slot 6.
            BindingAdapters.setTextColorString(this.headerTextView, basketViewModelThemeManagerHeaderTextColorGet);
            BindingAdapters.setTextColorString(this.promoHintTextView, basketViewModelThemeManagerHeaderTextColorGet);
            BindingAdapters.setTextColorString(this.discountTextView, basketViewModelThemeManagerHeaderTextColorGet);
            BindingAdapters.setTextColorString(this.discountLabelTextView, basketViewModelThemeManagerHeaderTextColorGet);
            BindingAdapters.setTextColorString(this.totalTextView, basketViewModelThemeManagerHeaderTextColorGet);
            BindingAdapters.setTextColorString(this.pointsTextView, basketViewModelThemeManagerHeaderTextColorGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The header and promo hint are visible only while freeShipping is true; with no model
            // they are hidden.
            BindingAdapters.setVisibleIf(this.headerTextView, basketViewModelFreeShippingGet);
            BindingAdapters.setVisibleIf(this.promoHintTextView, basketViewModelFreeShippingGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdapters.setVisibleIf(this.discountTextView, basketViewModelDiscountTextNotEmpty);
            TextViewBindingAdapter.setText(this.discountTextView, basketViewModelDiscountTextGet);
            BindingAdapters.setVisibleIf(this.discountLabelTextView, basketViewModelDiscountTextNotEmpty);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.totalTextView, basketViewModelTotalTextGet);
        }
        // The child bindings of inflated stubs run after this layout's views, so they see the
        // model passed to them earlier in the same pass.
        if (loadingStub.getBinding() != null) {
            executeBindingsOn(loadingStub.getBinding());
        }
        if (searchStub.getBinding() != null) {
            executeBindingsOn(searchStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
