/*
 * Backs one form field for a custom attribute, either a free-text input or a dropdown whose
 * choices come from the attribute's nested values. The constructor fills the dropdown options and
 * seeds the selection from the stored value, and getValue turns the current text or selection back
 * into a submit value. A spinner reports choices through selectionListener; when the model was
 * built with a parent position and callback, choosing an option that has its own child values asks
 * the callback to fill the slot right after the parent, and choosing one without them asks it to
 * clear that slot. validate reads getValue and updates the observable error fields that the layout
 * binds to.
 */
package com.valnelio.retailakbase.home.attribute;

import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.data.model.view_attributes.CustomAttribute;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

import java.util.List;
import java.util.Objects;

public class CustomAttributeViewModel extends BaseItemViewModel {

    //region fields
    private final boolean isDropDown;
    /**
     * Stays -1 unless the callback constructor sets it; while it is -1, selections are only
     * recorded and never reach the callback.
     */
    private int parentPosition = -1;
    private CustomAttribute attribute;
    public ObservableArrayList<String> dropDownOptions = new ObservableArrayList<>();
    public String label;
    public ObservableField<String> errorMessage = new ObservableField<>("");
    public ObservableField<String> inputValue = new ObservableField<>("");
    public ObservableBoolean enabled;
    public ObservableBoolean hasError = new ObservableBoolean(false);

    /**
     * Set only by the three-argument constructor; onItemSelected guards against calling it by
     * returning early when parentPosition is -1.
     */
    AttributeSelectionCallback callback;

    public ObservableInt selectedIndex = new ObservableInt(0);
    /**
     * Last spinner position reported through onItemSelected, counting the hint at 0; -1 means the
     * spinner has not reported anything yet.
     */
    protected int selectedPosition = -1;
    /**
     * Slot index the callback last filled with child options, or -1 when no child slot is filled;
     * onItemSelected uses it to clear that slot before it refills or drops it.
     */
    private int lastSelectedIndex = -1;
    //endregion

    //region full constructors
    public CustomAttributeViewModel(CustomAttribute attribute) {
        this(attribute, new ObservableBoolean(true));
    }

    public CustomAttributeViewModel(CustomAttribute attribute, int parentPosition, AttributeSelectionCallback callback) {
        this(attribute, new ObservableBoolean(true));
        this.parentPosition = parentPosition;
        this.callback = callback;
    }

    public CustomAttributeViewModel(CustomAttribute attribute, ObservableBoolean enabled) {
        this.attribute = attribute;
        // A null enabled flag becomes a disabled field rather than a null that bindings would
        // dereference.
        this.enabled = (enabled == null) ? new ObservableBoolean(false) : enabled;
        inputType = CustomAttribute.getInputType(attribute.getType());
        // The dropdown check is an exact match on the type string, so any other type, including
        // null, gets the text input layout.
        isDropDown = Objects.equals(attribute.getType(), "DROPDOWN");
        // The placeholder is preferred as the label; the attribute name is used when the
        // placeholder is null or empty.
        label = !TextUtils.isEmpty(attribute.getPlaceholder()) ?
                attribute.getPlaceholder() : attribute.getName();
        if (isDropDown && !AppUtils.isListEmpty(attribute.getValues())) {
            // Index 0 is the hint, which shifts every option by one; getValue and setValue both
            // rely on this offset.
            dropDownOptions.add(label); // hint view
            for (CustomAttribute option : attribute.getValues()) {
                dropDownOptions.add(option.getName());
            }
        }
        // Runs last because setValue matches against attribute.getValues() and, for dropdowns,
        // sets selectedIndex on the 1-based scale of the options built above.
        setValue(attribute.getValue());
    }
    //endregion

    //region accessors
    public int inputType;

    @Override
    public int getLayoutId() {
        return isDropDown ? R.layout.custom_attribute_drop_down_layout :
                R.layout.custom_attribute_input_layout;
    }

    public CustomAttribute getAttribute() {
        return attribute;
    }

    public String getContainer() {
        return attribute.getContainer();
    }

    public String getKey() {
        return attribute.getKey();
    }

    public String getValue() {
        if (isDropDown) {
            // Until the spinner reports a position, the index set from the stored value stands.
            int position = selectedPosition == -1 ? selectedIndex.get() : selectedPosition;
            // Position 0 is the hint, so nothing chosen yields null; required dropdowns then fail
            // validate.
            if (position <= 0) return null;

            // The hint offset is undone here: dropDownOptions [hint, A, B] with position 2 reads
            // getValues().get(1), which is B.
            CustomAttribute option = attribute.getValues().get(position - 1);
            // An option with an empty or null value is identified by its id instead; for example
            // an option with value "" and id 7 returns "7".
            return (AppUtils.isEmptyOrNullString(option.getValue())) ?
                    String.valueOf(option.getId()) : option.getValue();
        } else {
            return inputValue.get();
        }
    }

    public void setValue(String value) {
        // Empty or null input leaves the field as it is, so the initial "" text or the hint
        // selection stays.
        if (AppUtils.isEmptyOrNullString(value)) return;

        if (!isDropDown) {
            inputValue.set(value);
        } else {
            if (AppUtils.isListEmpty(attribute.getValues())) return;

            // Only the first option whose value equals the input is selected, and it is stored one
            // higher for the hint; with no match selectedIndex keeps its earlier value.
            for (int i = 0; i < attribute.getValues().size(); i++) {
                if (Objects.equals(value, attribute.getValues().get(i).getValue())) {
                    selectedIndex.set(i + 1);
                    break;
                }
            }
        }
    }

    /**
     * Held in a field so the layout can hand the spinner one stable callback object.
     */
    public PositionCallback selectionListener = this::onItemSelected;



    private void onItemSelected(int position) {
        selectedPosition = position;
        // The position is stored before this check, so getValue sees the choice even when the
        // callback is skipped.
        if (parentPosition == -1 || position == 0) return;
            // These are the child options of the picked choice; for example with parentPosition 3
            // the first child announcement goes to slot 4.
            List<CustomAttribute> values = attribute.getValues().get(position - 1).getValues();
            if (!AppUtils.isListEmpty(values)){
                // A slot that is already filled is cleared with null first, then refilled with the
                // new choice at the same index.
                if (lastSelectedIndex != -1 )callback.onAttributeSelected(lastSelectedIndex, null);
                else lastSelectedIndex=parentPosition+1;
                callback.onAttributeSelected(lastSelectedIndex, attribute.getValues().get(position - 1));
            }else{
                // Choosing an option without children clears any filled child slot and resets the
                // index so the next announcement starts over at parentPosition + 1.
                if (lastSelectedIndex != -1 ){
                    callback.onAttributeSelected(lastSelectedIndex, null);
                    lastSelectedIndex = -1;
                }
            }


    }


    //endregion

    //region validations

    private String getFormattedString(@StringRes int resId, Object... args) {
        return AppUtils.getFormattedStringRes(resId, args);
    }

    /**
     * hasError is reset on each call and set again only in the branch below; errorMessage keeps
     * whatever text it had until a failing check or that branch replaces it.
     */
    public boolean validate() {
        hasError.set(false);
        String value = getValue();
        boolean isValid = false;

        String looksGreat = getFormattedString(R.string.looks_great);

        // A missing required value reports an error and returns false; an empty optional value
        // skips every check and counts as valid.
        if (attribute.isRequired() && TextUtils.isEmpty(value)) {
            errorMessage.set(getFormattedString(R.string.required_valid, label));
        }
        else if(!TextUtils.isEmpty(value))  {
            if (!isDropDown) {
                // input type codes as returned by CustomAttribute.getInputType
                switch (CustomAttribute.getInputType(attribute.getType())) {
                    case 6:
                        isValid = AppUtils.isValidEmail(value);
                        if (!isValid) errorMessage.set(getFormattedString(R.string.enter_valid_email));
                        break;
                    case 5:
                        isValid = AppUtils.isValidPhone(value);
                        if (!isValid) errorMessage.set(getFormattedString(R.string.enter_valid_phone));
                        break;
                    case 2:
                        isValid = AppUtils.isValidPassword(value);
                        if (!isValid)
                            errorMessage.set(getFormattedString(R.string.password_too_short));
                        break;
                    default:
                        isValid = true;
                }
            } else {
                isValid = true;
            }

            // After a passing check, a non-empty message turns hasError on and switches the
            // message: text equal to the looks-great string becomes "", and any other text becomes
            // that string.
            if (isValid && !TextUtils.isEmpty(errorMessage.get())) {
                hasError.set(true);
                errorMessage.set(
                        Objects.equals(errorMessage.get(), looksGreat) ? "" : looksGreat);
            }
        }else{
            isValid = true;
        }

        return isValid;
    }

    //endregion
}
