/*
 * Holds the eleven view references of the contact-us layout and the slot for its view model. A
 * concrete subclass assigns each reference once through the constructor and supplies setViewModel.
 * Because the fields are final, a binding stays tied to the one inflated view tree it was built
 * for.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.contact_us.ContactUsViewModel;

/**
 * Base of the native contact-us layout (contact_us_layout).
 */
public abstract class ContactUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final LinearLayout socialLayout;
    @NonNull
    public final ImageView websiteButton;
    @NonNull
    public final ImageView whatsAppButton;
    @NonNull
    public final ImageView facebookButton;
    @NonNull
    public final ImageView instagramButton;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView termsText;

    @Bindable
    protected ContactUsViewModel mViewModel;

    protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView descriptionText, TextView addressText, TextView phoneText, TextView emailText,
            LinearLayout socialLayout, ImageView websiteButton, ImageView whatsAppButton,
            ImageView facebookButton, ImageView instagramButton, TextView privacyText,
            TextView termsText) {
        // _localFieldCount sets how many observable slots the base class tracks; the concrete
        // layout binding passes 11, one per field it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.socialLayout = socialLayout;
        this.websiteButton = websiteButton;
        this.whatsAppButton = whatsAppButton;
        this.facebookButton = facebookButton;
        this.instagramButton = instagramButton;
        this.privacyText = privacyText;
        this.termsText = termsText;
    }

    /**
     * Nullable, so a caller may clear the model as well as set it.
     */
    public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);
}
