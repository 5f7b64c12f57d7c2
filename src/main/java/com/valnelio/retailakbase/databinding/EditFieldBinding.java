/*
 * Binds a labelled drop-down field to a CustomAttributeViewModel, covering the spinner, its label,
 * an error text and an error icon. Five observables occupy slots 0 to 4 and set bits 0x1 to 0x10
 * when they change; setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes and
 * clears that word, rereads the values whose masks match, re-registers them and applies them.
 * During the pass, the local copy of the flags also gains bits derived from hasError. Of these,
 * 0x100 marks that hasError is false, so the error message must be read even if only hasError
 * changed.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.home.attribute.CustomAttributeViewModel;

public class EditFieldBinding extends EditFieldBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the root and the four bound views are all found by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * Bit layout: 0x1 hasError, 0x2 dropDownOptions, 0x4 errorMessage, 0x8 selectedIndex, 0x10
     * enabled, 0x20 new view model, 0x40 full refresh. The value stays -1 until the constructor's
     * invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1;

    public EditFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: 0 is the root, 1 the label, 2 the spinner, 3 the icon and 4 the error text,
        // as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.spinner.setTag(null);
        this.errorText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that applies a value, so the first pass sets every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, telling the caller that the variable was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((CustomAttributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CustomAttributeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask as well. A new model, or null, therefore also refreshes label
            // and selectionListener, which have no slot of their own.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeModelEnabled(ObservableBoolean ModelEnabled, int fieldId) {
        // Only BR._all notifications, which the set methods of these observables send, mark a bit.
        // Other property ids return false and schedule no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(ObservableArrayList<String> ModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(ObservableField<String> ModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCount(ObservableInt ModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(ObservableBoolean ModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 hasError (0x1), 1 dropDownOptions (0x2), 2 errorMessage (0x4), 3
        // selectedIndex (0x8) and 4 enabled (0x10). Returning true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelItems((ObservableArrayList<String>) object, fieldId);
            case 2 :
                return onChangeModelText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelCount((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the setters' lock keeps changes that arrive during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTextColor = 0;
        boolean modelVisibleImageView = false;
        boolean modelHasError = false;
        com.valnelio.retailakbase.home.attribute.CustomAttributeViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<java.lang.String> modelItems = null;
        com.valnelio.retailakbase.listener.PositionCallback modelSelectionListener = null;
        androidx.databinding.ObservableInt modelCount = null;
        androidx.databinding.ObservableBoolean modelEnabled = null;
        androidx.databinding.ObservableBoolean modelHasError_modelVisibleImageView = null;
        androidx.databinding.ObservableField<java.lang.String> modelErrorMessage = null;
        boolean modelErrorMessageEmpty = false;
        boolean modelErrorMessageNotEmpty = false;
        boolean modelEnabledGet = false;
        boolean modelEnabledModelEnabledBoolean0ModelEnabledBoolean1 = false;
        boolean modelVisibleImageView_modelHasErrorModelErrorMessageEmpty = false;
        int modelCountGet = 0;
        java.lang.String modelLabel1 = null;
        java.lang.String modelErrorMessage1 = null;

        // 0x65 covers hasError, errorMessage, new model and full refresh. The icon depends on both
        // observables, so a message change alone also rereads hasError.
        if ((dirtyFlags & 0x65L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasError
                    modelHasError_modelVisibleImageView = viewModel.hasError;
                }
                updateRegistration(0, modelHasError_modelVisibleImageView);


                if (modelHasError_modelVisibleImageView != null) {
                    // read viewModel.hasError.get()
                    modelHasError = modelHasError_modelVisibleImageView.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(modelHasError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // These bits go only into the local copy, never into mDirtyFlags. For example, with
            // dirtyFlags 0x1 and hasError false the copy becomes 0x101, and the 0x100 test further
            // down then reads the error message.
            if((dirtyFlags & 0x65L) != 0) {
                if(!modelHasError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            if((dirtyFlags & 0x61L) != 0) {
                if(modelHasError) {
                    // read ViewDataBinding.getColorFromResource(errorText, R.color.editTextSuccessTextColor)
                    modelTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(errorText, R.color.editTextSuccessTextColor);
                }
                else {
                    // read ViewDataBinding.getColorFromResource(errorText, R.color.editTextErrorTextColor)
                    modelTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(errorText, R.color.editTextErrorTextColor);
                }
            }

            if((dirtyFlags & 0x65L) != 0) {


                    // The icon may show only while hasError is false; a null hasError field reads
                    // as false here, so it does not block the icon.
                    modelVisibleImageView = !modelHasError;
            }
        }
        // 0x7a covers items, selectedIndex, enabled, new model and full refresh. All three are
        // read together because setSpinnerItems takes them in one call.
        if ((dirtyFlags & 0x7aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.dropDownOptions
                    modelItems = viewModel.dropDownOptions;
                    // read viewModel.selectedIndex
                    modelCount = viewModel.selectedIndex;
                    // read viewModel.enabled
                    modelEnabled = viewModel.enabled;
                }
                updateRegistration(1, modelItems);
                updateRegistration(3, modelCount);
                updateRegistration(4, modelEnabled);





                    if (modelCount != null) {
                        // read viewModel.selectedIndex.get()
                        modelCountGet = modelCount.get();
                    }


                    if (modelEnabled != null) {
                        // read viewModel.enabled.get()
                        modelEnabledGet = modelEnabled.get();
                    }

                // read viewModel.enabled ? false : true
                modelEnabledModelEnabledBoolean0ModelEnabledBoolean1 = ((modelEnabledGet) ? (false) : (true));
        }
        if ((dirtyFlags & 0x60L) != 0) {





                // label and selectionListener have no slot, so on screen they change only after
                // setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.label
                    modelLabel1 = viewModel.label;
                    // read viewModel.selectionListener
                    modelSelectionListener = viewModel.selectionListener;
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    modelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(2, modelErrorMessage);


                if (modelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    modelErrorMessage1 = modelErrorMessage.get();
                }


                // A null message leaves modelErrorMessageEmpty false, so modelErrorMessageNotEmpty
                // becomes true and the error text stays visible with null text.
                if (modelErrorMessage1 != null) {
                    // read viewModel.errorMessage.get().isEmpty()
                    modelErrorMessageEmpty = modelErrorMessage1.isEmpty();
                }
                modelErrorMessageNotEmpty = !modelErrorMessageEmpty;
        }
        // without hasError the error icon also depends on the error message
        if ((0x100L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    modelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(2, modelErrorMessage);


                if (modelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    modelErrorMessage1 = modelErrorMessage.get();
                }


                if (modelErrorMessage1 != null) {
                    // read viewModel.errorMessage.get().isEmpty()
                    modelErrorMessageEmpty = modelErrorMessage1.isEmpty();
                }
                modelErrorMessageNotEmpty = !modelErrorMessageEmpty;
        }
        // Example: hasError false and the message "x" show the icon. hasError true hides it
        // whatever the message, which is why the message need not be read then.
        if ((dirtyFlags & 0x65L) != 0) {

                // read !viewModel.hasError ? !viewModel.errorMessage.get().isEmpty() : false
                modelVisibleImageView_modelHasErrorModelErrorMessageEmpty = ((modelVisibleImageView) ? (modelErrorMessageNotEmpty) : (false));
        }

        if ((dirtyFlags & 0x65L) != 0) {

            // Reapplied whenever hasError, the message, the model or everything changed, since any
            // of them can flip the result.
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.imageView, modelVisibleImageView_modelHasErrorModelErrorMessageEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The listener and the label text are reapplied only with 0x20 or 0x40.
            com.valnelio.retailakbase.binding.BindingAdapters.setSpinnerSelectListener(this.spinner, modelSelectionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, modelLabel1);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            // The items, the selected index and the negated enabled flag go in one call, with two
            // fixed false arguments between them.
            com.valnelio.retailakbase.binding.BindingAdapters.setSpinnerItems(this.spinner, modelItems, false, false, modelCountGet, modelEnabledModelEnabledBoolean0ModelEnabledBoolean1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The error text is shown exactly when modelErrorMessageNotEmpty is true, which, as
            // traced above, includes a null message.
            com.valnelio.retailakbase.binding.BindingAdapters.setVisibleIf(this.errorText, modelErrorMessageNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, modelErrorMessage1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The color chosen from hasError is applied only when hasError, the model or
            // everything is dirty; a message change alone leaves it.
            this.errorText.setTextColor(modelTextColor);
        }
    }
}
