/*
 * Drives the checkout information screen. It collects either a delivery address or a pickup branch
 * and date, plus an optional time section, an optional schedule date and a payment method. It then
 * either forwards these in a bundle to the contact-info or order-summary screen, or builds a
 * Checkout and places the order itself. The constructor seeds the note text and the payment list
 * with the first method preselected, and initialize loads saved addresses and, when enabled, time
 * sections asynchronously. Results from the address, branch and contact screens return through
 * onActivityResultData, matched by the three request codes; deliveryMode 1 takes the pickup path
 * everywhere and any other value the delivery path.
 */
package com.valnelio.retailakbase.ui.view.checkout.check_out_info;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.food.Branches;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.order.OrderSuccess;
import com.valnelio.retailakbase.data.model.payment.Checkout;
import com.valnelio.retailakbase.data.model.payment.PaymentMethod;
import com.valnelio.retailakbase.data.model.payment.PaymentMethodView;
import com.valnelio.retailakbase.data.model.payment.TimeSection;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.checkout.base.BaseCheckoutViewModel;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.addresses.AddressItemViewModel;
import com.valnelio.retailakbase.ui.view.pickup_branches.BranchItemViewModel;
import com.valnelio.retailakbase.ui.view.pickup_branches.BranchesActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CheckOutInfoViewModel extends BaseCheckoutViewModel<Object> implements ViewEventListener {

    /**
     * Each code tags one screen launch so onActivityResultData can tell the returning results
     * apart; PHONE_EMAIL_REQUEST is used by checkContactInfoAndProceed.
     */
    private static final int CHANGE_ADDRESS_REQUEST = 101;
    private static final int PICKUP_BRANCH_REQUEST = 103;
    private static final int PHONE_EMAIL_REQUEST = 112;
    public ObservableBoolean orderSummaryEnabled = new ObservableBoolean(isFeatureEnabled(R.bool.enable_order_summary));
    protected final Calendar pickupCalendar = Calendar.getInstance();
    /**
     * 1 selects the pickup path (branch plus pickup date) in onNextClicked and proceedToNextStep;
     * any other value uses the delivery-address path.
     */
    public ObservableInt deliveryMode = new ObservableInt(0);
    public ObservableBoolean branchSelected = new ObservableBoolean(false);
    public BranchItemViewModel branchSelector = new BranchItemViewModel();
    public ObservableField<String> pickupDate = new ObservableField<>(e.a.a.b.a(-56294444103848L));
    /**
     * timeSectionLabels mirrors timeSections with one extra prompt entry at the front, so label
     * index i belongs to timeSections index i - 1.
     */
    protected List<TimeSection> timeSections = new ArrayList<>();
    public ObservableArrayList<String> timeSectionLabels = new ObservableArrayList<>();
    public ObservableField<String> deliveryNote = new ObservableField<>(e.a.a.b.a(-56298739071144L));
    /**
     * Index into timeSectionLabels, where 0 is the prompt and counts as no time chosen; for
     * example 2 picks timeSections.get(1).
     */
    public ObservableInt deliveryTimeIndex = new ObservableInt(0);
    public ObservableBoolean addressSelected = new ObservableBoolean(false);
    public ObservableField<String> addressText = new ObservableField<>(e.a.a.b.a(-56303034038440L));
    public ObservableBoolean isCardPayment = new ObservableBoolean(false);
    public ItemAdapter<PaymentMethodItemViewModel> paymentAdapter;
    protected ArrayList<PaymentMethodItemViewModel> paymentMethodItems = new ArrayList<>();
    /**
     * -1 means no payment method chosen; the constructor sets it to 0 when methods exist, and
     * onItemClick keeps it in step with the items' isSelected flags.
     */
    protected int selectedPaymentIndex = -1;
    public boolean scheduleOrderEnabled = BaseApplication.getBooleanResource(R.bool.enable_checkout_schedule_order);
    public ObservableBoolean scheduleNoteVisible = new ObservableBoolean(false);
    protected final Calendar scheduleCalendar = Calendar.getInstance();
    public ObservableField<String> scheduleDate = new ObservableField<>(e.a.a.b.a(-56307329005736L));
    public ObservableField<String> scheduleNote = new ObservableField<>(e.a.a.b.a(-56311623973032L));
    /**
     * Sends schedule picker choices to onScheduleDateSet so scheduleCalendar and scheduleDate
     * update together.
     */
    protected DatePickerDialog.OnDateSetListener datePickerListener = (view, year, monthOfYear, dayOfMonth) -> onScheduleDateSet(view, year, monthOfYear, dayOfMonth);

    public boolean deliveryTimeEnabled = hasColor(SettingKey.ORDER_ENABLE_DELIVERY_TIME);
    /**
     * Holds the chosen delivery address; its address is only read while addressSelected is true.
     */
    public AddressItemViewModel addressSelector = new AddressItemViewModel(true, BaseApplication.getBooleanResource(R.bool.enable_address_icon_check_out), themeManager);

    @SuppressWarnings("ConstantConditions")
    public CheckOutInfoViewModel(Class item) {
        super(item);
        District district = getDataManager().getSelectedDistrict();
        // Without a selected district, a fixed fallback name goes into the placeholder address
        // text.
        String districtName = district == null ? e.a.a.b.a(-56315918940328L) : district.getName();
        addressText.set(AppUtils.getFormattedStringRes(R.string.no_address_selected_area, districtName));
        // With delivery time off, a stored delivery note is used. With delivery time and country
        // selection on, the selected country's note is used, or a fixed text when the country or
        // its note is missing. In other cases the initial value stays.
        if (!deliveryTimeEnabled && !TextUtils.isEmpty(getDataManager().getDeliveryNote())) {
            deliveryNote.set(getDataManager().getDeliveryNote());
        } else if (deliveryTimeEnabled && hasColor(SettingKey.ENABLE_COUNTRY_SELECTION)) {
            Country country = getDataManager().getSelectedCountry();
            String text = country == null || AppUtils.isEmptyOrNullString(country.getDeliveryNote()) ? e.a.a.b.a(-56320213907624L) : country.getDeliveryNote();
            deliveryNote.set(text);
        }
        List<PaymentMethod> paymentMethods = getDataManager().getPaymentMethods();
        for (int i = 0; i < paymentMethods.size(); i++) {
            // The icon is picked from the cash flag, and PaymentMethodItemViewModel later derives
            // isCash from that icon; only item 0 starts selected.
            paymentMethodItems.add(new PaymentMethodItemViewModel(new PaymentMethodView(paymentMethods.get(i), paymentMethods.get(i).isCashPayment() ? R.drawable.ic_cash : R.drawable.ic_visa), i == 0, themeManager));
        }
        // Matches the preselected item 0; an empty list leaves the index at -1 and isCardPayment
        // false.
        if (!AppUtils.isListEmpty(paymentMethods)) {
            selectedPaymentIndex = 0;
            isCardPayment.set(!paymentMethods.get(0).isCashPayment());
        }
        // Passing this as listener routes row clicks to onItemClick.
        paymentAdapter = new ItemAdapter<>(paymentMethodItems, this);
    }

    public void openChangeAddress() {
        Bundle bundle = new Bundle();
        // The current address id is passed only when one is selected, so the address screen gets
        // it only if it exists.
        bundle.putBoolean(e.a.a.b.a(-56324508874920L), true);
        if (addressSelected.get()) {
            bundle.putInt(e.a.a.b.a(-56388933384360L), addressSelector.getAddress().getId());
        }
        // The chosen address comes back under CHANGE_ADDRESS_REQUEST.
        navigateWithBundleAndRequest(ScreenRoute.CHECK_OUT_CHANGE_ADDRESS, CHANGE_ADDRESS_REQUEST, bundle);
    }

    public void openPickupBranches() {
        // The chosen branch comes back under PICKUP_BRANCH_REQUEST and goes to onBranchSelected.
        startActivityForResult(BranchesActivity.class, PICKUP_BRANCH_REQUEST, new Bundle());
    }

    public void onNextClicked() {
        // With order summary enabled, or for pickup, the data is gathered and forwarded to another
        // screen; otherwise contact info is checked and the order is placed from here.
        if (orderSummaryEnabled.get() || deliveryMode.get() == 1) {
            proceedToNextStep();
        } else {
            checkContactInfoAndProceed();
        }
    }

    public void showPickupDatePicker() {
        // The picker opens on pickupCalendar, which onPickupDateSet updates, so reopening shows
        // the last choice.
        showDatePicker((view, year, month, dayOfMonth) -> {
            onPickupDateSet(view, year, month, dayOfMonth);
        }, pickupCalendar);
    }

    protected void onBranchSelected(Branches branches) {
        // A null result is ignored and the earlier branch, if any, stays selected.
        if (branches != null) {
            branchSelector.bind(branches, themeManager);
            branchSelected.set(true);
        }
    }

    public void showScheduleDatePicker() {
        // Both bounds are day offsets from today. The minimum applies only when positive, and the
        // maximum only when positive and above the minimum. With min 2 and max 30 the range is 2
        // to 30 days ahead; with min 5 and max 3 only the lower bound applies.
        int minDays = BaseApplication.getIntegerResource(R.integer.schedule_order_min_start);
        int maxDays = BaseApplication.getIntegerResource(R.integer.schedule_order_max_end);
        boolean hasMin = minDays > 0;
        boolean hasMax = maxDays > 0 && maxDays > minDays;
        Calendar minDate = null;
        Calendar maxDate = null;
        if (hasMin) {
            minDate = Calendar.getInstance();
            minDate.add(Calendar.DAY_OF_MONTH, minDays);
        }
        if (hasMax) {
            maxDate = Calendar.getInstance();
            maxDate.add(Calendar.DAY_OF_MONTH, maxDays);
        }
        showDateRangePicker(datePickerListener, scheduleCalendar, hasMin ? minDate.getTime() : null, hasMax ? maxDate.getTime() : null);
    }

    public void setDeliveryMode(int mode) {
        deliveryMode.set(mode);
    }

    @Override
    protected Order getOrder() {
        // This screen builds a Checkout rather than an Order, so it supplies none.
        return null;
    }

    /**
     * Missing contact details send the bundle to the contact screen; otherwise the same bundle
     * goes straight to the order summary.
     */
    protected void navigateAfterContactCheck(boolean requiresContact, Bundle bundle) {
        if (requiresContact) {
            navigateWithBundle(ScreenRoute.CHECK_OUT_CONTACT_INFO, bundle);
        } else {
            navigateWithBundle(ScreenRoute.CHECK_OUT_ORDER_SUMMARY, bundle);
        }
    }

    @Override
    public void initialize() {
        super.initialize();
        showLoading();
        // On error the loader is hidden and no address gets selected.
        getDataManager().fetchAddresses(getLifecycleOwner(), new ResultCallback<List<Address>>() {
            @Override
            public void onSuccess(List<Address> result) {
                hideLoading();
                if (!AppUtils.isListEmpty(result)) {
                    District district = getDataManager().getSelectedDistrict();
                    // -1 stands for no selected district.
                    int districtId = district == null ? -1 : district.getId();
                    if (districtId != -1) {
                        for (int i = 0; i < result.size(); i++) {
                            // With serving areas on, the first address in the selected district
                            // wins, and none matching leaves no address. With it off, the first
                            // address is taken.
                            if (hasColor(SettingKey.ENABLE_SERVING_AREAS) && districtId == result.get(i).getDistrictId()) {
                                addressSelector.setAddress(result.get(i));
                                addressSelected.set(true);
                                break;
                            } else if (!hasColor(SettingKey.ENABLE_SERVING_AREAS)) {
                                addressSelector.setAddress(result.get(i));
                                addressSelected.set(true);
                                break;
                            }
                        }
                    } else {
                        // Without a district the first saved address is used as is.
                        addressSelector.setAddress(result.get(0));
                        addressSelected.set(true);
                    }
                    // The summary is refreshed only on the direct order path for delivery, where
                    // no summary screen follows.
                    if (addressSelected.get() && !orderSummaryEnabled.get() && deliveryMode.get() != 1) {
                        refreshOrderSummary(addressSelector.getAddress(), null);
                    }
                }
            }

            @Override
            public void onError(ApiError response) {
                hideLoading();
            }
        });
        // Time sections load alongside the address fetch, and each callback hides the loader on
        // its own.
        if (deliveryTimeEnabled) {
            loadTimeSections();
        }
        String scheduleNoteString = getDataManager().getOrderNowNote();
        // The order-now note is shown only when it is non-empty.
        scheduleNoteVisible.set(!AppUtils.isEmptyOrNullString(scheduleNoteString));
        if (scheduleNoteVisible.get()) {
            scheduleNote.set(scheduleNoteString);
        }
    }

    @Override
    public void onActivityResultData(int requestCode, int resultCode, Bundle data) {
        if (requestCode == PHONE_EMAIL_REQUEST) {
            // An OK result from the contact screen resumes the direct path at validation and order
            // placement; any other result does nothing.
            if (resultCode == Activity.RESULT_OK) {
                proceedToCheckout();
            }
        } else if (requestCode == CHANGE_ADDRESS_REQUEST) {
            // The address result needs OK, non-null data and the address key; requireNonNull
            // throws if that key holds null.
            if (resultCode == Activity.RESULT_OK && data != null && data.containsKey(e.a.a.b.a(-51260742432936L))) {
                @SuppressWarnings("ConstantConditions") Address address = (Address) data.getSerializable(e.a.a.b.a(-51260742432936L));
                addressSelector.setAddress(Objects.requireNonNull(address));
                addressSelected.set(true);
                if (!orderSummaryEnabled.get() && deliveryMode.get() != 1) {
                    refreshOrderSummary(address, null);
                }
            }
        } else if (requestCode == PICKUP_BRANCH_REQUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The cast value may be null, which onBranchSelected ignores.
                onBranchSelected((Branches) data.getSerializable(e.a.a.b.a(-63986730530984L)));
            }
        } else {
            // Any other request code is left to the base class.
            super.onActivityResultData(requestCode, resultCode, data);
        }
    }

    @Override
    public void onItemClick(int position, int id) {
        // Clicking the current choice does nothing. Otherwise the old row is cleared before the
        // new one is set, so one row stays flagged, and isCardPayment follows the new method's
        // cash flag.
        if (selectedPaymentIndex == position) return;
        paymentMethodItems.get(selectedPaymentIndex).isSelected.set(false);
        paymentMethodItems.get(position).isSelected.set(true);
        selectedPaymentIndex = position;
        isCardPayment.set(!paymentMethodItems.get(position).getPaymentMethod().isCashPayment());
    }

    private void loadTimeSections() {
        showLoading();
        getDataManager().fetchTimeSlots(getLifecycleOwner(), new ResultCallback<List<TimeSection>>() {
            @Override
            public void onSuccess(List<TimeSection> data) {
                hideLoading();
                // Both lists are cleared first so a retry or reload does not duplicate entries.
                timeSections.clear();
                timeSectionLabels.clear();
                timeSections.addAll(data);
                // the first label is a prompt, so labels are offset by one from timeSections
                timeSectionLabels.add(getString(R.string.select_time_section));
                for (TimeSection timeSection : timeSections) {
                    // The label is either the working time or the name depending on the setting;
                    // either way there is one label per section after the prompt.
                    timeSectionLabels.add(hasColor(SettingKey.ORDER_ENABLE_DELIVERY_TIME_SECTION_TIME_ZONE) ? timeSection.getWorkingTime() : timeSection.getName());
                }
            }

            @Override
            public void onError(ApiError response) {
                hideLoading();
                // Retry reruns loadTimeSections, which clears and refills both lists.
                showNetworkError(response.getCode(), response.getMessage(), () -> retry());
            }

            private void retry() {
                loadTimeSections();
            }
        });
    }

    private void onScheduleDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date fields change; the time of day stays as it was when the calendar was
        // created.
        scheduleCalendar.set(Calendar.YEAR, year);
        scheduleCalendar.set(Calendar.MONTH, monthOfYear);
        scheduleCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Text is built from a fixed pattern in the device locale; a non-empty scheduleDate is
        // what the schedule checks look for.
        String dateFormat = e.a.a.b.a(-57539984619688L);
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        scheduleDate.set(dateFormatter.format(scheduleCalendar.getTime()));
    }

    private void onPickupDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        pickupCalendar.set(Calendar.YEAR, year);
        pickupCalendar.set(Calendar.MONTH, monthOfYear);
        pickupCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // A non-empty pickupDate is what the pickup check in proceedToNextStep requires.
        pickupDate.set(AppUtils.formatLongDate(pickupCalendar.getTime()));
    }

    private void proceedToNextStep() {
        Bundle bundle = new Bundle();
        // The payment method is added only when one is selected.
        if (selectedPaymentIndex != -1) {
            bundle.putSerializable(e.a.a.b.a(-56565027043496L), paymentMethodItems.get(selectedPaymentIndex).getPaymentMethod());
        }
        // Three argument strings are copied through unchanged, so arguments must be set before
        // this runs.
        bundle.putString(e.a.a.b.a(-54692421302440L), getArguments().getString(e.a.a.b.a(-54692421302440L)));
        bundle.putString(e.a.a.b.a(-54752550844584L), getArguments().getString(e.a.a.b.a(-54752550844584L)));
        bundle.putString(e.a.a.b.a(-54877104896168L), getArguments().getString(e.a.a.b.a(-54877104896168L)));
        if (scheduleOrderEnabled) {
            // The schedule date is sent in ISO form from scheduleCalendar whenever scheduling is
            // enabled.
            bundle.putString(e.a.a.b.a(-56895739525288L), AppUtils.formatIsoDate(scheduleCalendar.getTime()));
        }
        // Pickup needs a branch and a date. A failed check shows a message and returns before any
        // loader or fetch starts.
        if (deliveryMode.get() == 1) {
            if (!branchSelected.get()) {
                showMessage(getString(R.string.please_select_pickup_branch_first));
                return;
            }
            if (TextUtils.isEmpty(pickupDate.get())) {
                showMessage(getString(R.string.please_select_pickup_date));
                return;
            }
            bundle.putBoolean(e.a.a.b.a(-56981638871208L), true);
            bundle.putSerializable(e.a.a.b.a(-57024588544168L), pickupCalendar.getTime());
            bundle.putSerializable(e.a.a.b.a(-57076128151720L), branchSelector.getBranch());
        } else {
            // Delivery needs an address, a time section other than the prompt when delivery time
            // is on, and a schedule date when scheduling is on.
            if (!addressSelected.get()) {
                showMessage(getString(R.string.select_address_first));
                return;
            }
            if (deliveryTimeEnabled && deliveryTimeIndex.get() == 0) {
                showMessage(getString(R.string.please_select_delivery_time));
                return;
            }
            if (scheduleOrderEnabled && AppUtils.isEmptyOrNullString(scheduleDate.get())) {
                showMessage(getString(R.string.please_select_schedule_date));
                return;
            }
            bundle.putInt(e.a.a.b.a(-57106192922792L), addressSelector.getAddress().getId());
            if (deliveryTimeEnabled) {
                // Subtracting one maps the label index to timeSections; with index 1 the id comes
                // from timeSections.get(0) and the label from timeSectionLabels.get(1).
                bundle.putInt(e.a.a.b.a(-57153437563048L), timeSections.get(deliveryTimeIndex.get() - 1).getId());
                bundle.putString(e.a.a.b.a(-57222157039784L), timeSectionLabels.get(deliveryTimeIndex.get()));
            }
            bundle.putSerializable(e.a.a.b.a(-57299466451112L), addressSelector.getAddress());
        }
        setLoadingVisible(true);
        // A logged-in user is fetched, and an empty email or phone routes to the contact screen; a
        // guest is always routed there.
        if (isLoggedIn()) {
            getDataManager().fetchCurrentUser(getLifecycleOwner(), new ResultCallback<User>() {
                @Override
                public void onSuccess(User result) {
                    hideLoading();
                    if (result == null) {
                        showMessage(getString(R.string.something_went_wrong));
                    } else {
                        navigateAfterContactCheck(TextUtils.isEmpty(result.email) || TextUtils.isEmpty(result.phoneNumber), bundle);
                    }

                }

                @Override
                public void onError(ApiError response) {
                    hideLoading();
                    showMessage(response.getMessage());
                }
            });
        } else {
            hideLoading();
            navigateAfterContactCheck(true, bundle);
        }
    }

    @Override
    protected void showOrderSuccess(OrderSuccess orderSuccess) {
        hideLoading();
        Bundle bundle = new Bundle();
        // Success data is attached only when present, but the success screen opens either way.
        if (orderSuccess != null) {
            bundle.putSerializable(e.a.a.b.a(-60366073100456L), orderSuccess);
        }
        navigateWithBundle(ScreenRoute.CHECK_OUT_ORDER_SUCCESS, bundle);
    }

    private void checkContactInfoAndProceed() {
        setLoadingVisible(true);
        // Guests skip the contact check and go straight to validation and order placement.
        if (isLoggedIn()) {
            getDataManager().fetchCurrentUser(getLifecycleOwner(), new ResultCallback<User>() {
                @Override
                public void onSuccess(User result) {
                    hideLoading();
                    if (result == null) {
                        showMessage(getString(R.string.something_went_wrong));
                    } else if (TextUtils.isEmpty(result.email) || TextUtils.isEmpty(result.phoneNumber)) {
                        // The contact screen reports back under PHONE_EMAIL_REQUEST, and an OK
                        // result calls proceedToCheckout.
                        navigateWithBundleAndRequest(ScreenRoute.CHECK_OUT_CONTACT_INFO, PHONE_EMAIL_REQUEST, null);
                    } else {
                        proceedToCheckout();
                    }

                }

                @Override
                public void onError(ApiError response) {
                    hideLoading();
                    showMessage(response.getMessage());
                }


            });
        } else {
            proceedToCheckout();
        }
    }

    private void proceedToCheckout() {
        // Repeats the delivery checks of proceedToNextStep, since this is also reached from
        // checkContactInfoAndProceed and from the contact-screen result.
        if (!addressSelected.get()) {
            showMessage(getString(R.string.select_address_first));
            return;
        }
        if (deliveryTimeEnabled && deliveryTimeIndex.get() == 0) {
            showMessage(getString(R.string.please_select_delivery_time));
            return;
        }
        if (scheduleOrderEnabled && AppUtils.isEmptyOrNullString(scheduleDate.get())) {
            showMessage(getString(R.string.please_select_schedule_date));
            return;
        }
        // With no method selected the Checkout gets a null payment id.
        PaymentMethod paymentMethod = selectedPaymentIndex == -1 ? null : paymentMethodItems.get(selectedPaymentIndex).getPaymentMethod();
        // Name, mobile and email come from the arguments and are null when absent.
        String name = getArguments().getString(e.a.a.b.a(-57333826189480L), null);
        String mobile = getArguments().getString(e.a.a.b.a(-57359595993256L), null);
        String email = getArguments().getString(e.a.a.b.a(-57406840633512L), null);
        String date = scheduleOrderEnabled ? AppUtils.formatIsoDate(scheduleCalendar.getTime()) : null;
        // -1 when delivery time is off; otherwise the label index minus one, as in
        // proceedToNextStep.
        int timeSectionId = deliveryTimeEnabled ? timeSections.get(deliveryTimeIndex.get() - 1).getId() : -1;
        setLoadingVisible(true);
        Checkout checkout;

        checkout = new Checkout(
                timeSectionId, addressSelector.getAddress().getId(), paymentMethod == null ? null : String.valueOf(paymentMethod.getId()),
                mobile, email, name, date);
        placeOrder(paymentMethod, checkout, null);
    }

    @Override
    public void bindView(View view, int id) {
        // Click handling for the bound view is delegated to the shared dispatchClick extension.
        ViewClickExtensionsKt.dispatchClick(this, view, id);
    }
}
