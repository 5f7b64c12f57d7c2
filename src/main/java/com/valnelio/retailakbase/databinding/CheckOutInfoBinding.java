/*
 * Keeps the checkout-info screen's views in step with a CheckOutInfoViewModel and with the theme
 * colours it exposes. The constructor sorts the view tree into 34 slots, hands most of them to the
 * base class, links the included address item binding, creates three click listeners and forces a
 * full first pass. Observable changes reach onFieldChange, which sets one bit per watched field in
 * mDirtyFlags; setViewModel and invalidateAll set two higher bits. executeBindings takes and
 * clears those bits under the object's lock, reads only the flagged sources and writes only the
 * matching views, then binds the included item. Spinner selections flow back into the view model
 * through selectionListener, and clicks reach view-model methods through onIndexedViewClick.
 */
package com.valnelio.retailakbase.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.addresses.AddressItemViewModel;
import com.valnelio.retailakbase.ui.view.checkout.check_out_info.CheckOutInfoViewModel;
import com.valnelio.retailakbase.ui.view.checkout.check_out_info.PaymentMethodItemViewModel;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.appconfig.ThemeColors;

public class CheckOutInfoBinding extends BaseCheckOutBinding implements IndexedClickListener.ViewClickCallback {

  /**
   * Describes one include: the view in slot 4 holds an address_delivery_item_layout whose binding
   * fills slot 29 of the 34-slot array passed to mapBindings.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

  /**
   * Maps view ids to array slots 30 to 33 for views that have ids but no binding expressions, so
   * mapBindings can still place them for the base-class fields.
   */
  @Nullable private static final SparseIntArray VIEW_IDS_MAP;

  static {
    // The size 34 matches the slot count given to mapBindings in the public constructor; slot
    // indices 0 to 33 must stay inside it.
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(34);
    INCLUDED_LAYOUTS.setIncludes(4, new String[]{"address_delivery_item_layout"}, new int[]{29}, new int[]{R.layout.address_delivery_item_layout});
    VIEW_IDS_MAP = new SparseIntArray();
    VIEW_IDS_MAP.put(R.id.separator_1, 30);
    VIEW_IDS_MAP.put(R.id.cl_schedule_order, 31);
    VIEW_IDS_MAP.put(R.id.tv_district_delivery_note, 32);
    VIEW_IDS_MAP.put(R.id.separator_4, 33);
  }

  /**
   * Slot 0 is the layout root, so its tag is reset here as well, and setRootTag(root) records this
   * binding on the root.
   */
  @NonNull private final NestedScrollView scrollView;

  /**
   * Shown or hidden in executeBindings from viewModel.orderSummaryEnabled: it is visible only
   * while that flag reads false.
   */
  @NonNull private final ConstraintLayout container;

  /**
   * Filled from slot 29, the include declared in INCLUDED_LAYOUTS. invalidateAll,
   * hasPendingBindings, setLifecycleOwner and executeBindings all pass their work on to it.
   */
  @Nullable private final AddressDeliveryItemBinding addressDeliveryItem;

  /**
   * Routed to viewModel.openChangeAddress() and attached to changeAddressText on a full rebind.
   */
  @Nullable private final View.OnClickListener firstClickListener;

  /**
   * Routed to viewModel.showScheduleDatePicker() and attached to scheduleDateText on a full
   * rebind.
   */
  @Nullable private final View.OnClickListener secondClickListener;

  /**
   * Routed to viewModel.onNextClicked() and set on continueButton on a full rebind.
   */
  @Nullable private final View.OnClickListener thirdClickListener;

  /**
   * Carries the spinner's selection back into viewModel.deliveryTimeIndex, the reverse of the
   * setSelectedItemPosition() call in executeBindings(). A selection made while there is no view
   * model, or no index field, is dropped.
   */
  private InverseBindingListener selectionListener = new InverseBindingListener() {
    // Runs when the spinner reports a new selection, because executeBindings registers this
    // listener on deliveryTimeSpinner through setOnItemSelectedListener.
    @Override
    public void onChange() {
      // Inverse of viewModel.index
      int indexValue = deliveryTimeSpinner.getSelectedItemPosition();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      CheckOutInfoViewModel viewModel = mViewModel;
      // viewModel.index
      ObservableInt viewModelIndex = null;
      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // viewModel.index != null
        boolean viewModelIndexJavaLangObjectNull = false;

        viewModelIndex = viewModel.deliveryTimeIndex;

        viewModelIndexJavaLangObjectNull = (viewModelIndex) != (null);
        if (viewModelIndexJavaLangObjectNull) {
          // Setting the ObservableInt marks bit 0x1, so the next pass calls
          // setSelectedItemPosition with this same position. That adapter does nothing when the
          // position already matches, so the round trip ends there instead of looping.
          viewModelIndex.set(indexValue);
        }
      }
    }
  };

  /**
   * The starting value has every bit set, but the constructor's closing invalidateAll replaces it
   * with 0x40000 before any pass runs.
   */
  private long mDirtyFlags = -1L;

  /**
   * The three ids only need to be distinct. Each one goes to one IndexedClickListener and is
   * matched again in onIndexedViewClick.
   */
  private static final int REBIND_CALLBACK_0 = 1;

  private static final int REBIND_CALLBACK_1 = 2;

  private static final int REBIND_CALLBACK_2 = 3;

  public CheckOutInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree from root and puts each tagged or id-mapped view into its
    // slot of a 34-element array; the private constructor then casts the slots to their view
    // types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, INCLUDED_LAYOUTS, VIEW_IDS_MAP));
  }

  private CheckOutInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 17 is the number of local observable ids this binding tracks, 0 to 16, matching the
    // cases in onFieldChange and the low 17 bits of mDirtyFlags.
    super(bindingComponent, root, 17
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (com.valnelio.retailakbase.ui.base.buttons.LoadingButton) bindings[28]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[25]
        , (android.widget.Spinner) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        );
    // executeBindings calls mBindingComponent.getViewBindings() for bindOnClick. This check makes
    // construction fail at once when no binding component was supplied, instead of failing during
    // the first pass.
    ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
    // Each mapped view has its binding tag cleared once mapBindings has read it. The views mapped
    // only through VIEW_IDS_MAP keep their tags.
    this.changeAddressText.setTag(null);
    this.shadowLayout.setTag(null);
    this.continueButton.setTag(null);
    this.deliveryNoteText.setTag(null);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
    this.container.setTag(null);
    this.addressDeliveryItem = (com.valnelio.retailakbase.databinding.AddressDeliveryItemBinding) bindings[29];
    // Links the included item binding to this one so that it shares this binding's lifecycle owner
    // and rebind scheduling.
    setContainedBinding(this.addressDeliveryItem);
    this.addressText.setTag(null);
    this.paymentMethodList.setTag(null);
    this.selectedAddressView.setTag(null);
    this.scheduleDateText.setTag(null);
    this.deliveryTimeText.setTag(null);
    this.scheduleOrderText.setTag(null);
    this.addressChangeIcon.setTag(null);
    this.deliveryTimeSpinner.setTag(null);
    this.pickupTitleText.setTag(null);
    this.deliveryTitleText.setTag(null);
    this.scheduleSubtitleText.setTag(null);
    this.pickupSubtitleText.setTag(null);
    this.deliveryTimeTitleText.setTag(null);
    this.noteText.setTag(null);
    this.noteContainer.setTag(null);
    this.cardPaymentView.setTag(null);
    this.scheduleTimeText.setTag(null);
    this.orderNoteText.setTag(null);
    this.orderNoteIcon.setTag(null);
    this.timeSectionText.setTag(null);
    this.timeSectionIcon.setTag(null);
    this.headingText.setTag(null);
    this.headingIcon.setTag(null);
    setRootTag(root);
    // listeners
    firstClickListener = new IndexedClickListener(this, REBIND_CALLBACK_0);
    secondClickListener = new IndexedClickListener(this, REBIND_CALLBACK_1);
    thirdClickListener = new IndexedClickListener(this, REBIND_CALLBACK_2);
    // The full-rebind bit 0x40000 is the only flag that attaches the click and selection
    // listeners. Setting it here makes the first pass do that and fill every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning rather than OR-ing is enough: every update block's mask includes 0x40000, so any
    // bits dropped here are covered by the full pass.
    synchronized(this) {
        mDirtyFlags = 0x40000L;
    }
    // The included binding has its own flags, so it must be invalidated separately to redraw fully
    // too.
    addressDeliveryItem.invalidateAll();
    // Schedules executeBindings rather than running it now, so several invalidations before the
    // next frame merge into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether field change, view-model change or full rebind, means a pass is
        // still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included item counts too, because executeBindings on this binding also
    // runs it.
    if (addressDeliveryItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is known here; any other id returns false so the caller can tell the
    // variable was not applied.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.valnelio.retailakbase.ui.view.checkout.check_out_info.CheckOutInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.valnelio.retailakbase.ui.view.checkout.check_out_info.CheckOutInfoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x20000 is in every update block's mask, so a new view model rereads all of its fields
      // and re-registers every observable. It is not in the listener block, which needs 0x40000.
      mDirtyFlags |= 0x20000L;
    }
    // Tells observers of this binding's own viewModel property. This is separate from the view
    // refresh that requestRebind schedules.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that anything the included item observes uses the same owner as this screen.
    addressDeliveryItem.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId is the id given to updateRegistration() in executeBindings(). That id, not the
   * method name, decides which observable a case watches. For example, field 6 is the theme's
   * secondaryTextColor, and field 5 is viewModel.addressText.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts object to the type registered under that id. The id and the cast must stay
    // in step with the updateRegistration calls, or a ClassCastException follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIndex((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelShadowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelHeading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelAddressLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelOptions((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelPlaceholder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
      case 11 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 12 :
        return onChangeViewModelDeliverable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 13 :
        return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 14 :
        return onChangeViewModelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 15 :
        return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 16 :
        return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  /**
   * Every handler below follows this pattern: it reacts only to BR._all, which a whole-value
   * change of an ObservableInt, ObservableBoolean or ObservableField reports, sets its own bit and
   * returns true to ask for a rebind. Any other fieldId returns false, so nothing is redone.
   */
  private boolean onChangeViewModelIndex(androidx.databinding.ObservableInt ViewModelIndex, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x1 reruns only the deliveryTimeIndex read and the spinner's
          // setSelectedItemPosition.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 belongs to viewModel.subtotalText, which drives headingText and headingIcon.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShadowVisible(androidx.databinding.ObservableBoolean ViewModelShadowVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x4 belongs to viewModel.orderSummaryEnabled, which drives the shadow background
          // and container visibility.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x8 belongs to viewModel.shippingText, shown in pickupTitleText.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNote(androidx.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x10 belongs to viewModel.scheduleNote, shown in noteText.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHeading(androidx.databinding.ObservableField<java.lang.String> ViewModelHeading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x20 belongs to viewModel.addressText, which sets the text of addressText.
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAddressLine(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressLine, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x40 belongs to the theme's secondaryTextColor, applied to eight text views.
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOptions(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelOptions, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x80 belongs to viewModel.timeSectionLabels, the spinner's item list. Because of
          // the BR._all check, only whole-value notifications reach this branch.
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPlaceholder(androidx.databinding.ObservableField<java.lang.String> ViewModelPlaceholder, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x100 belongs to viewModel.discountText, shown in timeSectionText.
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x200 belongs to viewModel.deliveryNote, shown in deliveryNoteText.
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x400 belongs to the theme's accentColor, used only for changeAddressText.
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x800 belongs to viewModel.loading, which is passed to
          // continueButton.setIsLoading.
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDeliverable(androidx.databinding.ObservableBoolean ViewModelDeliverable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x1000 belongs to viewModel.addressSelected, which picks the add or change label
          // and the address views' visibility.
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2000 belongs to viewModel.isCardPayment, which shows or hides cardPaymentView.
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelError(androidx.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x4000 belongs to viewModel.scheduleDate, the text of scheduleDateText.
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x8000 belongs to the theme's headerTextColor, applied to seven views.
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x10000 belongs to viewModel.totalText, shown in orderNoteText.
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits in one locked step means that a change arriving mid-pass sets a
    // fresh bit and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so the whole pass uses one view model even if setViewModel runs meanwhile. Every
    // read below treats a null view model as null, false or 0.
    CheckOutInfoViewModel viewModel = mViewModel;
    boolean scheduleDateEmpty = false;
    int selectedIndex = 0;
    java.lang.String title = null;
    java.lang.String regularFont = null;
    java.lang.String placeholder = null;
    boolean hintVisible = false;
    AddressItemViewModel addressItem = null;
    boolean hasAddress = false;
    boolean cardPaymentEnabled = false;
    java.lang.String boldFont = null;
    boolean scheduleEnabled = false;
    boolean deliveryTimeEnabled = false;
    java.lang.String note = null;
    java.lang.String hint = null;
    boolean addAddressVisible = false;
    int accentColor = 0;
    Drawable shadowBackground = null;
    java.lang.String subtitle = null;
    java.lang.String address = null;
    ObservableArrayList<java.lang.String> deliveryTimeOptions = null;
    ItemAdapter<PaymentMethodItemViewModel> paymentMethodsAdapter = null;
    java.lang.String addressButtonText = null;
    java.lang.String label = null;
    boolean loading = false;
    boolean containerVisible = false;
    java.lang.String scheduleDate = null;
    java.lang.String primaryTextColor = null;
    java.lang.String secondaryTextColor = null;
    boolean subtitleVisible = false;
    boolean noteVisible = false;
    boolean labelVisible = false;
    boolean placeholderVisible = false;
    boolean titleVisible = false;

    // 0x7ffff covers bits 0 to 18, that is every field bit plus the view-model and full-rebind
    // bits, so a pass with none of them set reads nothing.
    if ((dirtyFlags & 0x7ffffL) != 0) {
        // These are plain fields with no change notification, so they are reread only when the
        // view model is replaced or on a full rebind. Changing them alone redraws nothing.
        if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
            addressItem = viewModel.addressSelector;
            boldFont = viewModel.lookupKeyOne;
            paymentMethodsAdapter = viewModel.paymentAdapter;
            scheduleEnabled = viewModel.scheduleOrderEnabled;
            regularFont = viewModel.lookupKeyTwo;
            deliveryTimeEnabled = viewModel.deliveryTimeEnabled;
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            ObservableInt viewModelIndex = (viewModel != null) ? viewModel.deliveryTimeIndex : null;
            // Moves id 0's change listener to the current observable and drops the old one, so a
            // replaced view model stops driving this binding. A null observable only unregisters.
            updateRegistration(0, viewModelIndex);
            // With no view model or index the spinner is asked for position 0.
            selectedIndex = (viewModelIndex != null) ? viewModelIndex.get() : 0;
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            ObservableField<java.lang.String> viewModelTitle = (viewModel != null) ? viewModel.subtotalText : null;
            updateRegistration(1, viewModelTitle);
            title = (viewModelTitle != null) ? viewModelTitle.get() : null;
            // The text is hidden only when it is an empty string. For example, "" gives isEmpty
            // true and titleVisible false, while null gives false and therefore titleVisible true.
            // The same rule is used for the other text fields below.
            titleVisible = !((title != null) ? title.isEmpty() : false);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // With the separate order summary screen on, the totals shown here (container) are
            // hidden along with the shadow.
            ObservableBoolean viewModelShadowHidden = (viewModel != null) ? viewModel.orderSummaryEnabled : null;
            updateRegistration(2, viewModelShadowHidden);
            // With no view model the flag reads false. The container then shows and the shadow
            // layout gets the bg_shadow_top drawable; true clears the background and hides the
            // container.
            boolean shadowHidden = (viewModelShadowHidden != null) ? viewModelShadowHidden.get() : false;
            dirtyFlags |= shadowHidden ? 0x1000000L : 0x800000L;
            containerVisible = !shadowHidden;
            // The drawable is loaded through AppCompatResources with the shadow layout's own
            // context, so it resolves against that view's theme.
            shadowBackground = shadowHidden ? null : AppCompatResources.getDrawable(this.shadowLayout.getContext(), R.drawable.bg_shadow_top);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            ObservableField<java.lang.String> viewModelSubtitle = (viewModel != null) ? viewModel.shippingText : null;
            updateRegistration(3, viewModelSubtitle);
            subtitle = (viewModelSubtitle != null) ? viewModelSubtitle.get() : null;
            subtitleVisible = !((subtitle != null) ? subtitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            ObservableField<java.lang.String> viewModelNote = (viewModel != null) ? viewModel.scheduleNote : null;
            updateRegistration(4, viewModelNote);
            note = (viewModelNote != null) ? viewModelNote.get() : null;
            noteVisible = !((note != null) ? note.isEmpty() : false);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            ObservableField<java.lang.String> viewModelAddress = (viewModel != null) ? viewModel.addressText : null;
            updateRegistration(5, viewModelAddress);
            address = (viewModelAddress != null) ? viewModelAddress.get() : null;
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // The list itself is registered under id 7 and passed to the spinner adapter as is; no
            // single value is read from it.
            deliveryTimeOptions = (viewModel != null) ? viewModel.timeSectionLabels : null;
            updateRegistration(7, deliveryTimeOptions);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            ObservableField<java.lang.String> viewModelPlaceholder = (viewModel != null) ? viewModel.discountText : null;
            updateRegistration(8, viewModelPlaceholder);
            placeholder = (viewModelPlaceholder != null) ? viewModelPlaceholder.get() : null;
            placeholderVisible = !((placeholder != null) ? placeholder.isEmpty() : false);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            ObservableField<java.lang.String> viewModelHint = (viewModel != null) ? viewModel.deliveryNote : null;
            updateRegistration(9, viewModelHint);
            hint = (viewModelHint != null) ? viewModelHint.get() : null;
            hintVisible = !((hint != null) ? hint.isEmpty() : false);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            ObservableBoolean viewModelLoading = (viewModel != null) ? viewModel.loading : null;
            updateRegistration(11, viewModelLoading);
            loading = (viewModelLoading != null) ? viewModelLoading.get() : false;
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            ObservableBoolean viewModelHasAddress = (viewModel != null) ? viewModel.addressSelected : null;
            updateRegistration(12, viewModelHasAddress);
            hasAddress = (viewModelHasAddress != null) ? viewModelHasAddress.get() : false;
            dirtyFlags |= hasAddress ? 0x100000L : 0x80000L;
            // The label comes from the view's resources: R.string.change when an address is
            // selected, R.string.add when not. The add prompt, addressText, is visible only in the
            // second case.
            addressButtonText = this.changeAddressText.getResources().getString(hasAddress ? R.string.change : R.string.add);
            addAddressVisible = !hasAddress;
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            ObservableBoolean viewModelCardPaymentEnabled = (viewModel != null) ? viewModel.isCardPayment : null;
            updateRegistration(13, viewModelCardPaymentEnabled);
            cardPaymentEnabled = (viewModelCardPaymentEnabled != null) ? viewModelCardPaymentEnabled.get() : false;
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            ObservableField<java.lang.String> viewModelScheduleDate = (viewModel != null) ? viewModel.scheduleDate : null;
            updateRegistration(14, viewModelScheduleDate);
            scheduleDate = (viewModelScheduleDate != null) ? viewModelScheduleDate.get() : null;
            // Only an empty string counts as empty here; null leaves scheduleDateEmpty false.
            scheduleDateEmpty = (scheduleDate != null) ? scheduleDate.isEmpty() : false;
            dirtyFlags |= scheduleDateEmpty ? 0x400000L : 0x200000L;
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            ObservableField<java.lang.String> viewModelLabel = (viewModel != null) ? viewModel.totalText : null;
            updateRegistration(16, viewModelLabel);
            label = (viewModelLabel != null) ? viewModelLabel.get() : null;
            labelVisible = !((label != null) ? label.isEmpty() : false);
        }
        // 0x68440 joins the bits of the three theme observables (0x40, 0x400, 0x8000) with the
        // view-model bits, so the theme object is fetched only when one of them may need
        // rereading.
        if ((dirtyFlags & 0x68440L) != 0) {
            ThemeColors viewModelTheme = (viewModel != null) ? viewModel.themeManager : null;
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField<java.lang.String> themeSecondaryTextColor = (viewModelTheme != null) ? viewModelTheme.secondaryTextColor : null;
                updateRegistration(6, themeSecondaryTextColor);
                secondaryTextColor = (themeSecondaryTextColor != null) ? themeSecondaryTextColor.get() : null;
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableInt themeAccentColor = (viewModelTheme != null) ? viewModelTheme.accentColor : null;
                // With no theme or accent colour the value is 0, which is still passed to
                // setTextColorRes.
                updateRegistration(10, themeAccentColor);
                accentColor = (themeAccentColor != null) ? themeAccentColor.get() : 0;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableField<java.lang.String> themePrimaryTextColor = (viewModelTheme != null) ? viewModelTheme.headerTextColor : null;
                updateRegistration(15, themePrimaryTextColor);
                primaryTextColor = (themePrimaryTextColor != null) ? themePrimaryTextColor.get() : null;
            }
        }
    }
    // For example, scheduleDate "" is replaced by the R.string.schedule_order_date text, while
    // null stays null and clears scheduleDateText. When this part is not dirty, the value is
    // unused because the setText below checks the same mask.
    if ((dirtyFlags & 0x64000L) != 0) {
        // fall back to the default label when no schedule date is set
        if (scheduleDateEmpty) {
            scheduleDate = this.scheduleDateText.getResources().getString(R.string.schedule_order_date);
        }
    }
    else {
        scheduleDate = null;
    }

    // Fonts, the payment list adapter, the included item's view model and the schedule and
    // delivery-time visibility all come from the plain fields read above, so they change only on a
    // view-model change or a full rebind.
    if ((dirtyFlags & 0x60000L) != 0) {
        BindingAdapters.setFontFromFile(this.changeAddressText, regularFont);
        BindingAdapters.setFontFromFile(this.deliveryNoteText, regularFont);
        // The included binding only stores this value here; it is drawn when executeBindingsOn
        // runs at the end of this pass.
        this.addressDeliveryItem.setViewModel(addressItem);
        BindingAdapters.setFontFromFile(this.addressText, regularFont);
        BindingAdapters.setAdaptiveLayout(this.paymentMethodList, paymentMethodsAdapter, null, null);
        BindingAdapters.setVisibleIf(this.scheduleDateText, scheduleEnabled);
        BindingAdapters.setVisibleIf(this.deliveryTimeText, deliveryTimeEnabled);
        BindingAdapters.setVisibleIf(this.scheduleOrderText, scheduleEnabled);
        BindingAdapters.setVisibleIf(this.deliveryTimeSpinner, deliveryTimeEnabled);
        BindingAdapters.setFontFromFile(this.deliveryTitleText, boldFont);
        BindingAdapters.setVisibleIf(this.scheduleSubtitleText, scheduleEnabled);
        BindingAdapters.setFontFromFile(this.deliveryTimeTitleText, boldFont);
        BindingAdapters.setVisibleIf(this.deliveryTimeTitleText, deliveryTimeEnabled);
        BindingAdapters.setFontFromFile(this.cardPaymentView, regularFont);
        BindingAdapters.setFontFromFile(this.scheduleTimeText, boldFont);
    }
    if ((dirtyFlags & 0x60400L) != 0) {
        BindingAdapters.setTextColorRes(this.changeAddressText, accentColor);
    }
    if ((dirtyFlags & 0x40000L) != 0) {
        // one-time setup on a full rebind
        BindingAdapters.setTextUnderlined(this.changeAddressText, true);
        // Both bindOnClick calls go through the binding component's ViewBindingAdapters, which the
        // constructor required to be present.
        mBindingComponent.getViewBindings().bindOnClick(this.changeAddressText, firstClickListener);
        this.continueButton.setClickListener(thirdClickListener);
        mBindingComponent.getViewBindings().bindOnClick(this.scheduleDateText, secondClickListener);
        // Only the inverse listener is given. The two nulls leave no item-selected or
        // nothing-selected callback beyond selectionListener.
        AdapterViewBindingAdapter.setOnItemSelectedListener(this.deliveryTimeSpinner, null, null, selectionListener);
    }
    // For example, with hasAddress true the button reads the change string, addressText is hidden,
    // and selectedAddressView and addressChangeIcon are shown; false reverses all three.
    if ((dirtyFlags & 0x61000L) != 0) {
        TextViewBindingAdapter.setText(this.changeAddressText, addressButtonText);
        BindingAdapters.setVisibleIf(this.addressText, addAddressVisible);
        BindingAdapters.setVisibleIf(this.selectedAddressView, hasAddress);
        BindingAdapters.setVisibleIf(this.addressChangeIcon, hasAddress);
    }
    if ((dirtyFlags & 0x60004L) != 0) {
        // View.setBackground exists only from API 16, so older builds skip the shadow drawable
        // while the container visibility below is still applied.
        if (ViewDataBinding.getBuildSdkInt() >= 16) {
            this.shadowLayout.setBackground(shadowBackground);
        }
        BindingAdapters.setVisibleIf(this.container, containerVisible);
    }
    if ((dirtyFlags & 0x60800L) != 0) {
        this.continueButton.setIsLoading(loading);
    }
    if ((dirtyFlags & 0x68000L) != 0) {
        BindingAdapters.setTextColorString(this.deliveryNoteText, primaryTextColor);
        BindingAdapters.setTextColorString(this.addressText, primaryTextColor);
        BindingAdapters.setTextColorString(this.deliveryTitleText, primaryTextColor);
        BindingAdapters.setTextColorString(this.deliveryTimeTitleText, primaryTextColor);
        BindingAdapters.setTextColorString(this.scheduleTimeText, primaryTextColor);
        BindingAdapters.setTextColorString(this.timeSectionText, primaryTextColor);
        BindingAdapters.setTextColorString(this.timeSectionIcon, primaryTextColor);
    }
    if ((dirtyFlags & 0x60200L) != 0) {
        BindingAdapters.setVisibleIf(this.deliveryNoteText, hintVisible);
        TextViewBindingAdapter.setText(this.deliveryNoteText, hint);
    }
    if ((dirtyFlags & 0x60020L) != 0) {
        TextViewBindingAdapter.setText(this.addressText, address);
    }
    if ((dirtyFlags & 0x64000L) != 0) {
        TextViewBindingAdapter.setText(this.scheduleDateText, scheduleDate);
    }
    if ((dirtyFlags & 0x60001L) != 0) {
        // Runs before setSpinnerItems in the same pass, so on a full pass the position is
        // requested before the item list is bound.
        AdapterViewBindingAdapter.setSelectedItemPosition(this.deliveryTimeSpinner, selectedIndex);
    }
    if ((dirtyFlags & 0x60080L) != 0) {
        // The list goes to the spinner adapter helper with fixed flags, so this changes with the
        // option list only, not with the selected index.
        BindingAdapters.setSpinnerItems(this.deliveryTimeSpinner, deliveryTimeOptions, false, false, 0, false);
    }
    if ((dirtyFlags & 0x60040L) != 0) {
        BindingAdapters.setTextColorString(this.pickupTitleText, secondaryTextColor);
        BindingAdapters.setTextColorString(this.pickupSubtitleText, secondaryTextColor);
        BindingAdapters.setTextColorString(this.noteText, secondaryTextColor);
        BindingAdapters.setTextColorString(this.noteContainer, secondaryTextColor);
        BindingAdapters.setTextColorString(this.orderNoteText, secondaryTextColor);
        BindingAdapters.setTextColorString(this.orderNoteIcon, secondaryTextColor);
        BindingAdapters.setTextColorString(this.headingText, secondaryTextColor);
        BindingAdapters.setTextColorString(this.headingIcon, secondaryTextColor);
    }
    // The same subtitleVisible value drives both pickup views, so they show and hide together,
    // though only pickupTitleText gets the text.
    if ((dirtyFlags & 0x60008L) != 0) {
        BindingAdapters.setVisibleIf(this.pickupTitleText, subtitleVisible);
        TextViewBindingAdapter.setText(this.pickupTitleText, subtitle);
        BindingAdapters.setVisibleIf(this.pickupSubtitleText, subtitleVisible);
    }
    if ((dirtyFlags & 0x60010L) != 0) {
        BindingAdapters.setVisibleIf(this.noteText, noteVisible);
        TextViewBindingAdapter.setText(this.noteText, note);
        BindingAdapters.setVisibleIf(this.noteContainer, noteVisible);
    }
    if ((dirtyFlags & 0x62000L) != 0) {
        BindingAdapters.setVisibleIf(this.cardPaymentView, cardPaymentEnabled);
    }
    // totalText sets both the text and visibility of orderNoteText and the visibility of
    // orderNoteIcon.
    if ((dirtyFlags & 0x70000L) != 0) {
        BindingAdapters.setVisibleIf(this.orderNoteText, labelVisible);
        TextViewBindingAdapter.setText(this.orderNoteText, label);
        BindingAdapters.setVisibleIf(this.orderNoteIcon, labelVisible);
    }
    if ((dirtyFlags & 0x60100L) != 0) {
        BindingAdapters.setVisibleIf(this.timeSectionText, placeholderVisible);
        TextViewBindingAdapter.setText(this.timeSectionText, placeholder);
        BindingAdapters.setVisibleIf(this.timeSectionIcon, placeholderVisible);
    }
    if ((dirtyFlags & 0x60002L) != 0) {
        BindingAdapters.setVisibleIf(this.headingText, titleVisible);
        TextViewBindingAdapter.setText(this.headingText, title);
        BindingAdapters.setVisibleIf(this.headingIcon, titleVisible);
    }
    // Runs last so the view model passed to the included item earlier in this pass is bound in the
    // same pass.
    executeBindingsOn(this.addressDeliveryItem);
  }

  // callbacks
  @Override
  public final void onIndexedViewClick(int index, android.view.View androidViewView) {
    // Each case reads mViewModel when the click happens. A click with no view model does nothing,
    // and a later setViewModel is used without attaching the listeners again.
    switch(index) {
        case REBIND_CALLBACK_0:
        {
            CheckOutInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.openChangeAddress();
            }
        }
            break;
        case REBIND_CALLBACK_1:
        {
            CheckOutInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.showScheduleDatePicker();
            }
        }
            break;
        case REBIND_CALLBACK_2:
        {
            CheckOutInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Reached from continueButton through thirdClickListener. Any loading state is
                // shown only through viewModel.loading and bit 0x800, not by this method.
                viewModel.onNextClicked();
            }
        }
            break;
    }
  }
}
