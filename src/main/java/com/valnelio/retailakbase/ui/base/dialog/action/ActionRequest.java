package com.valnelio.retailakbase.ui.base.dialog.action;

import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.dialog.choice.ChoiceListener;

/**
 * @desc The choice (popup) dialog view model: an image, a title, a description and one action
 * button, with a close action.
 */
public class ActionRequest extends BaseViewModel<ChoiceListener> {

    public final String image;
    public final String title;
    public final String description;
    public final String buttonText;

    public ActionRequest(String image, String title, String description, String buttonText,
                         ChoiceListener listener, Class logTag) {
        super(logTag);
        this.setModel(listener);
        this.image = image;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
    }

    public void confirm() {
        getModel().onConfirm();
    }

    public void cancel() {
        getModel().onCancel();
    }
}
