/*
 * Fills observable contact fields for the contact screen and turns taps into outward actions.
 * initialize reads the stored contact from the data manager once, and populateContact copies it
 * into the fields. The click handlers then read those fields, so they act on whatever values that
 * single load set.
 */
package com.valnelio.retailakbase.ui.view.contact_us;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.Contact;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

public class ContactUsViewModel extends BaseViewModel<Object> {

    public ObservableField<String> description = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    /**
     * Starts true, so before a contact is loaded, or when none exists, no social link counts as
     * present.
     */
    public ObservableBoolean hasNoSocialLinks = new ObservableBoolean(true);
    public ObservableField<String> websiteUrl = new ObservableField<>("");
    public ObservableField<String> whatsAppUrl = new ObservableField<>("");
    public ObservableField<String> instagramUrl = new ObservableField<>("");
    public ObservableField<String> facebookUrl = new ObservableField<>("");
    public ObservableField<String> privacyPolicyUrl = new ObservableField<>("");
    public ObservableField<String> termsUrl = new ObservableField<>("");

    public ContactUsViewModel(Class model) {
        super(model);
    }

    private void populateContact(Contact contactInfo) {
        if (contactInfo != null) {
            // Email, address and phone fall back to an empty string when null or empty; the
            // remaining fields are copied as they are and may be null.
            email.set(AppUtils.isEmptyOrNullString(contactInfo.getEmail()) ? "" : contactInfo.getEmail());
            address.set(AppUtils.isEmptyOrNullString(contactInfo.getAddress()) ? "" : contactInfo.getAddress());
            phone.set(!AppUtils.isEmptyOrNullString(contactInfo.getPhone()) ? contactInfo.getPhone() : "");
            description.set(contactInfo.getDescription());
            websiteUrl.set(contactInfo.getWebsiteUrl());
            whatsAppUrl.set(contactInfo.getWhatsAppUrl());
            facebookUrl.set(contactInfo.getFacebookUrl());
            instagramUrl.set(contactInfo.getInstagramUrl());
            privacyPolicyUrl.set(contactInfo.getPrivacyPolicyUrl());
            termsUrl.set(contactInfo.getTermsAndConditionsUrl());

            // True only when the website, WhatsApp, Facebook and Instagram values are all null or
            // empty. The privacy and terms URLs do not count, so a contact with only a terms URL
            // still reports no social links.
            hasNoSocialLinks.set(AppUtils.isEmptyOrNullString(contactInfo.getWebsiteUrl()) &&
                    AppUtils.isEmptyOrNullString(contactInfo.getWhatsAppUrl()) &&
                    AppUtils.isEmptyOrNullString(contactInfo.getFacebookUrl()) &&
                    AppUtils.isEmptyOrNullString(contactInfo.getInstagramUrl()));

        } else {
            // With no stored contact, the fields keep their initial values and 0 is posted as a
            // message instead.
            postMessage(0);
        }
    }

    @Override
    public void initialize() {
        super.initialize();
        populateContact(getDataManager().getContact2());
    }

    public void onPhoneClick() {
        // Hands the phone string to openScreen, unlike the link handlers, which use openExternal.
        openScreen(phone.get());
    }

    public void onFacebookClick() {
        openExternal(facebookUrl.get());
    }

    public void onInstagramClick() {
        openExternal(instagramUrl.get());
    }
    public void onPrivacyClick() {
        openExternal(privacyPolicyUrl.get());
    }

    public void onEmailClick() {
        // Wraps the single address in an array for sendEmail.
        sendEmail(new String[]{email.get()});
    }

    public void onTermsClick() {
        openExternal(termsUrl.get());
    }

    public void onWebsiteClick() {
        openExternal(websiteUrl.get());
    }

    public void onWhatsAppClick() {
        openExternal(whatsAppUrl.get());
    }
}
