/*
 * Reports an action on a list item by position and view id, and a dismissal.
 */
package com.valnelio.retailakbase.ui.base.listener;

import androidx.annotation.IdRes;

public interface ItemActionListener {

    void onItemAction(int position, @IdRes int id);

    void onDismiss();

}
