/*
 * Binds a profile-info layout of eight views to a ProfileInfoViewModel. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind, and executeBindings later clears
 * those bits and pushes only the groups whose bits were set into the views. Six observables of the
 * view model are watched through updateRegistration ids 0 to 5. A change notified on any of them
 * arrives in onFieldChange, which sets the matching bit so the next pass updates just that part.
 * Text typed into the email, name and phone fields flows back into the view model's User through
 * three inverse listeners, and the change-password link and save button send their clicks through
 * onIndexedViewClick to the view model.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;

/**
 * Implements ViewClickCallback so both IndexedClickListeners built in the constructor call back
 * into this object, each with its own index.
 */
public class ProfileInfoBinding2 extends ProfileInfoBinding implements IndexedClickListener.ViewClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings fills the eight slots with the
     * bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 of the mapped views, the LinearLayout at the root of the layout.
     */
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Maps the eight bound views (slots 0 to 7) out of root and hands the array to the private
     * constructor.
     */
    public ProfileInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registrations this binding uses, matching ids 0 to 5
        // in executeBindings.
        super(bindingComponent, root, 6
            , (TextView) bindings[5]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[3]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[1]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[4]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[2]
            , (RecyclerView) bindings[6]
            , (com.valnelio.retailakbase.ui.base.buttons.LoadingButton) bindings[7]
        );
        // executeBindings calls mBindingComponent.getViewBindings() to attach the link's click, so
        // a binding component providing ViewBindingAdapters is required; this check fails at
        // construction instead of at the first bind.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // each view's tag free.
        this.changePasswordLink.setTag(null);
        this.emailField.setTag(null);
        this.nameField.setTag(null);
        this.birthdayField.setTag(null);
        this.phoneField.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.attributeList.setTag(null);
        this.saveButton.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Index 2 is the save button and index 1 the change-password link in onIndexedViewClick;
        // both are created here, ahead of invalidateAll, so the first binding pass finds them set.
        mSecondaryClickListener = new com.valnelio.retailakbase.callbacks.IndexedClickListener(this, 2);
        mPrimaryClickListener = new com.valnelio.retailakbase.callbacks.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.valnelio.retailakbase.ui.view.profile.profile_info.ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every group mask except the one-time 0x80 block, so the next pass re-reads
     * and re-registers all six observables of the new view model. Null is accepted: every read
     * then falls back to null, false or 0, which clears texts and errors and turns off input on
     * the name and phone fields.
     */
    public void setViewModel(@Nullable com.valnelio.retailakbase.ui.view.profile.profile_info.ProfileInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhoneError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUser((androidx.databinding.ObservableField<com.valnelio.retailakbase.data.model.User>) object, fieldId);
            case 3 :
                return onChangeLoadingCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeEditingDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which the androidx observables report from set()) sets
     * the bit; any other property id returns false and triggers nothing. The five handlers below
     * follow the same pattern with bits 0x2 to 0x20, each bit being 1 << registration id.
     */
    private boolean onChangeNameError(androidx.databinding.ObservableField<java.lang.String> viewModelNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneError(androidx.databinding.ObservableField<java.lang.String> viewModelPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(androidx.databinding.ObservableField<com.valnelio.retailakbase.data.model.User> viewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registration 3 holds the theme's accent colour, so a colour change sets 0x8, and in
     * executeBindings only the link colour is rebound.
     */
    private boolean onChangeLoadingCount(androidx.databinding.ObservableInt viewModelThemeColorsAccentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditingDisabled(androidx.databinding.ObservableBoolean viewModelIsEditing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change notified while this pass runs sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameErrorGet = null;
        java.lang.String userName = null;
        com.valnelio.retailakbase.appconfig.ThemeColors viewModelThemeColors = null;
        androidx.databinding.ObservableInt viewModelThemeColorsAccentColor = null;
        int viewModelThemeColorsAccentColorGet = 0;
        boolean isEditingDisabled = false;
        boolean viewModelIsEditingGet = false;
        com.valnelio.retailakbase.ui.view.profile.profile_info.ProfileInfoViewModel viewModel = mViewModel;
        com.valnelio.retailakbase.data.model.User viewModelUserGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameError = null;
        com.valnelio.retailakbase.ui.base.adapter.ItemAdapter viewModelAttributeAdapter = null;
        java.lang.String viewModelPhoneErrorGet = null;
        androidx.databinding.ObservableField<com.valnelio.retailakbase.data.model.User> viewModelUser = null;
        androidx.databinding.ObservableBoolean viewModelIsEditing = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneError = null;
        java.lang.String userEmail = null;
        java.lang.String userPhoneNumber = null;
        boolean viewModelLoadingGet = false;

        // 0xff covers all eight flags; groups that are skipped leave their locals at null, false
        // or 0, and the view updates below are guarded by the same masks.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameError
                        viewModelNameError = viewModel.nameError;
                    }
                    // Registering id 0, again after a view-model swap, routes later set() calls on
                    // nameError to onFieldChange case 0; registering null when there is no view
                    // model stops watching the previous one.
                    updateRegistration(0, viewModelNameError);


                    if (viewModelNameError != null) {
                        // read viewModel.nameError.get()
                        viewModelNameErrorGet = viewModelNameError.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.phoneError;
                    }
                    updateRegistration(1, viewModelPhoneError);


                    if (viewModelPhoneError != null) {
                        // read viewModel.phoneError.get()
                        viewModelPhoneErrorGet = viewModelPhoneError.get();
                    }
            }
            // Only the ObservableField holding the User is registered (id 2), not the User object
            // itself, so email, name and phone are re-read only when that field notifies or on a
            // 0x40 or 0x80 pass.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.user;
                    }
                    updateRegistration(2, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.get()
                        viewModelUserGet = viewModelUser.get();
                    }


                    if (viewModelUserGet != null) {
                        // read viewModel.user.get().email
                        userEmail = viewModelUserGet.getEmail();
                        // read viewModel.user.get().phoneNumber
                        userPhoneNumber = viewModelUserGet.getPhoneNumber();
                        // read viewModel.user.get().name
                        userName = viewModelUserGet.getName();
                    }
            }
            // Example: isEditing true gives isEditingDisabled false, and the name and phone fields
            // later get setInputEnabled(true). With no view model or no observable the value stays
            // false, so input ends up disabled.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditing
                        viewModelIsEditing = viewModel.isEditing;
                    }
                    updateRegistration(4, viewModelIsEditing);


                    if (viewModelIsEditing != null) {
                        // read viewModel.isEditing.get()
                        viewModelIsEditingGet = viewModelIsEditing.get();
                    }


                    // read !viewModel.isEditing.get()
                    isEditingDisabled = !viewModelIsEditingGet;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // attributeAdapter has no registration, so a new adapter assigned on the same view
            // model reaches the list only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attributeAdapter
                        viewModelAttributeAdapter = viewModel.attributeAdapter;
                    }
            }
            // The theme object is read from viewModel.themeManager, and only its accentColor
            // ObservableInt is registered (id 3). Swapping the theme object itself is therefore
            // seen only on a 0x40 or 0x80 pass, and any missing piece leaves the colour at 0.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeColors
                        viewModelThemeColors = viewModel.themeManager;
                    }
                    if (viewModelThemeColors != null) {
                        // read viewModel.themeColors.accentColor
                        viewModelThemeColorsAccentColor = viewModelThemeColors.accentColor;
                    }
                    updateRegistration(3, viewModelThemeColorsAccentColor);


                    if (viewModelThemeColorsAccentColor != null) {
                        // read viewModel.themeColors.accentColor.get()
                        viewModelThemeColorsAccentColorGet = viewModelThemeColorsAccentColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.valnelio.retailakbase.binding.BindingAdapters.setTextColorRes(this.changePasswordLink, viewModelThemeColorsAccentColorGet);
        }
        // Runs only after invalidateAll, not on view-model swaps. The listeners attached here read
        // mViewModel when they fire, so they keep following whichever view model is current.
        if ((dirtyFlags & 0x80L) != 0) {

            com.valnelio.retailakbase.binding.BindingAdapters.setTextUnderlined(this.changePasswordLink, true);
            this.mBindingComponent.getViewBindings().bindOnClick(this.changePasswordLink, mPrimaryClickListener);
            com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.setTextChangedListener(this.emailField, mEmailListener);
            com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.setTextChangedListener(this.nameField, mNameListener);
            // The birthday field is never editable, whatever isEditing holds.
            this.birthdayField.setInputEnabled(false);
            com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.setTextChangedListener(this.phoneField, mPhoneListener);
            this.saveButton.setClickListener(mSecondaryClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.setText(this.emailField, userEmail);
            com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.setText(this.nameField, userName);
            com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.setText(this.phoneField, userPhoneNumber);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both fields receive the value of isEditing itself, after the double negation.
            this.nameField.setInputEnabled(!isEditingDisabled);
            this.phoneField.setInputEnabled(!isEditingDisabled);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.setErrorText(this.nameField, viewModelNameErrorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.setErrorText(this.phoneField, viewModelPhoneErrorGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Replaced only when the view model is replaced or all bindings are refreshed, since
            // the adapter is not observed.
            com.valnelio.retailakbase.binding.BindingAdapters.setAdaptiveLayout(this.attributeList, viewModelAttributeAdapter, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Shows the save button's loading state from viewModel.loading; false when the view
            // model or observable is absent.
            this.saveButton.setIsLoading(viewModelLoadingGet);
        }
    }
    /**
     * Calls onIndexedViewClick with index 2, leading to saveProfile; assigned in the constructor
     * and set on saveButton in the 0x80 block.
     */
    @Nullable
    private final android.view.View.OnClickListener mSecondaryClickListener;
    /**
     * Calls onIndexedViewClick with index 1, leading to openChangePassword; attached to
     * changePasswordLink through the binding component's bindOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mPrimaryClickListener;
    /**
     * Installed on emailField by setTextChangedListener. Each time it fires it copies the field's
     * current text into viewModel.user.get() with setEmail, reading mViewModel at that moment. If
     * the view model, its user observable or the held User is null, the text is dropped.
     */
    private androidx.databinding.InverseBindingListener mEmailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.get().email
            //         is viewModel.user.get().setEmail((java.lang.String) text)
            java.lang.String text = com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.getText(emailField);
            // viewModel.user
            androidx.databinding.ObservableField<com.valnelio.retailakbase.data.model.User> viewModelUser = null;
            // viewModel.user.get()
            com.valnelio.retailakbase.data.model.User viewModelUserGet = null;
            // viewModel.user.get() != null
            boolean viewModelUserGetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valnelio.retailakbase.ui.view.profile.profile_info.ProfileInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.user;

                viewModelUserGetJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserGetJavaLangObjectNull) {




                    viewModelUserGet = viewModelUser.get();

                    viewModelUserGetJavaLangObjectNull = (viewModelUserGet) != (null);
                    if (viewModelUserGetJavaLangObjectNull) {




                        viewModelUserGet.setEmail(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Copies nameField's text into the current User with setName, under the same three null checks
     * as the email listener.
     */
    private androidx.databinding.InverseBindingListener mNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.get().name
            //         is viewModel.user.get().setName((java.lang.String) text)
            java.lang.String text = com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.getText(nameField);
            // viewModel.user
            androidx.databinding.ObservableField<com.valnelio.retailakbase.data.model.User> viewModelUser = null;
            // viewModel.user.get()
            com.valnelio.retailakbase.data.model.User viewModelUserGet = null;
            // viewModel.user.get() != null
            boolean viewModelUserGetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valnelio.retailakbase.ui.view.profile.profile_info.ProfileInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.user;

                viewModelUserGetJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserGetJavaLangObjectNull) {




                    viewModelUserGet = viewModelUser.get();

                    viewModelUserGetJavaLangObjectNull = (viewModelUserGet) != (null);
                    if (viewModelUserGetJavaLangObjectNull) {




                        viewModelUserGet.setName(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Copies phoneField's text into the current User with setPhoneNumber, under the same three
     * null checks.
     */
    private androidx.databinding.InverseBindingListener mPhoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.get().phoneNumber
            //         is viewModel.user.get().setPhoneNumber((java.lang.String) text)
            java.lang.String text = com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.getText(phoneField);
            // viewModel.user
            androidx.databinding.ObservableField<com.valnelio.retailakbase.data.model.User> viewModelUser = null;
            // viewModel.user.get()
            com.valnelio.retailakbase.data.model.User viewModelUserGet = null;
            // viewModel.user.get() != null
            boolean viewModelUserGetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valnelio.retailakbase.ui.view.profile.profile_info.ProfileInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.user;

                viewModelUserGetJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserGetJavaLangObjectNull) {




                    viewModelUserGet = viewModelUser.get();

                    viewModelUserGetJavaLangObjectNull = (viewModelUserGet) != (null);
                    if (viewModelUserGetJavaLangObjectNull) {




                        viewModelUserGet.setPhoneNumber(((java.lang.String) (text)));
                    }
                }
            }
        }
    };

    @Override
    public final void onIndexedViewClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.valnelio.retailakbase.ui.view.profile.profile_info.ProfileInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openChangePassword();
                }
                return;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.valnelio.retailakbase.ui.view.profile.profile_info.ProfileInfoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveProfile();
                }
                return;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80
     * before any pass runs; bits 0x1 to 0x20 equal 1 << registration id.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameError
        flag 1 (0x2L): viewModel.phoneError
        flag 2 (0x4L): viewModel.user
        flag 3 (0x8L): viewModel.themeColors.accentColor
        flag 4 (0x10L): viewModel.isEditing
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
