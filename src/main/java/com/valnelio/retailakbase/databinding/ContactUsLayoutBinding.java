/*
 * Keeps the contact-us views in step with a ContactUsViewModel by recording in a bit mask which
 * observed fields changed. The next executeBindings pass applies only the parts of the screen
 * whose bits are set. Field observers mark bits through onFieldChange, while setViewModel and
 * invalidateAll mark the model and refresh bits. Each requestRebind leads to a pass that takes and
 * clears the mask under the lock. Clicks on eight views go through shared IndexedClickListener
 * instances to onIndexedViewClick, which reads the current model only when the click happens.
 */
package com.valnelio.retailakbase.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.view.contact_us.ContactUsViewModel;

/**
 * Binds ContactUsViewModel to the contact-us screen. Slots 0 to 10 are description, address,
 * phone, email, hasNoSocialLinks, websiteUrl, whatsAppUrl, facebookUrl, instagramUrl,
 * privacyPolicyUrl and termsUrl, each owning bit 1 << slot. 0x800 is a new view model, 0x1000 a
 * full refresh. A link is shown only when its URL is not empty.
 */
public class ContactUsLayoutBinding extends ContactUsBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * A new view model and a full refresh both mean every field must be re-read and re-registered,
     * so executeBindings tests them together as 0x800 | 0x1000 = 0x1800.
     */
    private static final long REFRESH = 0x1800L;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Built once in the constructor. The listeners end in onIndexedViewClick, which reads
     * mViewModel at click time, so replacing the model needs no new listeners.
     */
    @NonNull
    private final View.OnClickListener[] clickListeners = new View.OnClickListener[8];
    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with the refresh
     * bit alone.
     */
    private long mDirtyFlags = -1L;

    public ContactUsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 description, 2 address, 3 phone, 4 email, 5 social row, 6 website, 7 WhatsApp,
        // 8 Facebook, 9 Instagram, 10 privacy, 11 terms.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContactUsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observable slots, 0 to 10, one per field read in executeBindings; the array indices
        // follow the view order noted in the public constructor.
        super(bindingComponent, root, 11
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 1; i < 12; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // 0 phone, 1 email, 2 website, 3 WhatsApp, 4 Facebook, 5 Instagram, 6 privacy, 7 terms.
        for (int i = 0; i < clickListeners.length; i++) {
            // Index i becomes the sourceId that onIndexedViewClick switches on, so this array
            // order must match those cases and the assignments in executeBindings.
            clickListeners[i] = new IndexedClickListener(this, i);
        }
        // The first pass runs with the full-refresh bit, so listeners are attached and every field
        // is read and observed once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x1000 alone already makes executeBindings redo
            // every view.
            mDirtyFlags = 0x1000L;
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
        // Only the viewModel variable is known, and any other id returns false so the caller can
        // tell it was not applied. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ContactUsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ContactUsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any bits already pending from field changes.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings, where read re-points each slot from the old model's fields to
        // the new ones.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 10) {
            // A change reported under any id other than BR._all, or from a slot outside 0 to 10,
            // leaves the mask untouched and returns false.
            return false;
        }
        synchronized(this) {
            // For example, a change to email in slot 3 sets 0x8, so the next pass rewrites only
            // emailText.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        ContactUsViewModel viewModel = mViewModel;
        // With no model the click is dropped; a sourceId outside 0 to 7 matches no case and does
        // nothing either.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 0:
                viewModel.onPhoneClick();
                break;
            case 1:
                viewModel.onEmailClick();
                break;
            case 2:
                viewModel.onWebsiteClick();
                break;
            case 3:
                viewModel.onWhatsAppClick();
                break;
            case 4:
                viewModel.onFacebookClick();
                break;
            case 5:
                viewModel.onInstagramClick();
                break;
            case 6:
                viewModel.onPrivacyClick();
                break;
            case 7:
                viewModel.onTermsClick();
                break;
        }
    }

    private String read(int slot, @Nullable ObservableField<String> field) {
        // Re-points the slot at this field and drops the observer on whatever the slot held
        // before; a null field leaves the slot empty, and the caller gets null.
        updateRegistration(slot, field);
        return field != null ? field.get() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask together under the lock means a change that arrives
            // during this pass sets fresh bits for the following pass instead of being lost.
            mDirtyFlags = 0;
        }
        ContactUsViewModel viewModel = mViewModel;
        boolean all = (dirtyFlags & REFRESH) != 0;
        // Only invalidateAll sets this bit, so listeners are attached in the first pass and on
        // later full refreshes, not on every model change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.phoneText.setOnClickListener(clickListeners[0]);
            this.emailText.setOnClickListener(clickListeners[1]);
            this.websiteButton.setOnClickListener(clickListeners[2]);
            this.whatsAppButton.setOnClickListener(clickListeners[3]);
            this.facebookButton.setOnClickListener(clickListeners[4]);
            this.instagramButton.setOnClickListener(clickListeners[5]);
            this.privacyText.setOnClickListener(clickListeners[6]);
            this.termsText.setOnClickListener(clickListeners[7]);
        }
        if (all || (dirtyFlags & 0x1L) != 0) {
            // A null model clears the text; TextViewBindingAdapter.setText skips the write when
            // the text is unchanged.
            TextViewBindingAdapter.setText(this.descriptionText, read(0, viewModel != null ? viewModel.description : null));
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, read(1, viewModel != null ? viewModel.address : null));
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, read(2, viewModel != null ? viewModel.phone : null));
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, read(3, viewModel != null ? viewModel.email : null));
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            ObservableBoolean hasNoSocialLinks = viewModel != null ? viewModel.hasNoSocialLinks : null;
            updateRegistration(4, hasNoSocialLinks);
            // The flag is true only with a model whose hasNoSocialLinks exists and is false, so a
            // null model passes false for the whole social row.
            BindingAdapters.setVisibleIf(this.socialLayout, hasNoSocialLinks != null && !hasNoSocialLinks.get());
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            // Each link button gets true only for a non-empty URL; a null model or a null or empty
            // websiteUrl gives false.
            BindingAdapters.setVisibleIf(this.websiteButton, !TextUtils.isEmpty(read(5, viewModel != null ? viewModel.websiteUrl : null)));
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setVisibleIf(this.whatsAppButton, !TextUtils.isEmpty(read(6, viewModel != null ? viewModel.whatsAppUrl : null)));
        }
        if (all || (dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setVisibleIf(this.facebookButton, !TextUtils.isEmpty(read(7, viewModel != null ? viewModel.facebookUrl : null)));
        }
        if (all || (dirtyFlags & 0x100L) != 0) {
            BindingAdapters.setVisibleIf(this.instagramButton, !TextUtils.isEmpty(read(8, viewModel != null ? viewModel.instagramUrl : null)));
        }
        if (all || (dirtyFlags & 0x200L) != 0) {
            BindingAdapters.setVisibleIf(this.privacyText, !TextUtils.isEmpty(read(9, viewModel != null ? viewModel.privacyPolicyUrl : null)));
        }
        if (all || (dirtyFlags & 0x400L) != 0) {
            BindingAdapters.setVisibleIf(this.termsText, !TextUtils.isEmpty(read(10, viewModel != null ? viewModel.termsUrl : null)));
        }
    }
}
