/*
 * Turns one Autoship into display-ready observable fields for a list row: its name, the repetition
 * name, whether there is a next delivery and its date, and the total unit count across its
 * products. Within this class every field is set only in the constructor, so a changed Autoship
 * needs a new instance. getLayoutId selects the autoship row layout.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_list;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.data.model.autoship.Autoship;
import com.valnelio.retailakbase.data.model.autoship.AutoshipRepetition;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

import app.strings.StringDecryptor;

public
class AutoshipItemViewModel extends BaseItemViewModel {
    private Autoship autoship;
    public ObservableField<String> name = new ObservableField<>(StringDecryptor.decrypt(-53842017777832L));
    public ObservableField<String> repetitionName = new ObservableField<>(StringDecryptor.decrypt(-53846312745128L));
    public ObservableInt productCount = new ObservableInt(0);
    public ObservableBoolean hasNextDelivery = new ObservableBoolean(false);
    public ObservableField<String> nextDeliverDateText = new ObservableField<>(StringDecryptor.decrypt(-53850607712424L));

    public AutoshipItemViewModel(Autoship autoship) {
        this.autoship = autoship;
        name.set(autoship.getName());
        hasNextDelivery.set(!AppUtils.isEmptyOrNullString(autoship.getNextDeliverDate()));
        loadRepetitionName(autoship.getRepetitionId());
        // Null or empty dates (TextUtils.isEmpty) show a fixed text instead of being formatted, so
        // formatDeliveryDate is never called with null.
        nextDeliverDateText.set(TextUtils.isEmpty(autoship.getNextDeliverDate()) ? StringDecryptor.decrypt(-53854902679720L) : formatDeliveryDate(autoship.getNextDeliverDate()));
        int total = 0;
        // Sums cart quantities rather than counting entries: products with quantities 2 and 3 give
        // 5, and an empty product list leaves 0.
        if (!AppUtils.isListEmpty(autoship.getProducts())) {
            for (CartProduct cartProduct : autoship.getProducts()) {
                total += cartProduct.getCartQuantity();
            }
        }
        productCount.set(total);
    }

    /**
     * Formats only the part before the first separator match. String.split drops trailing empty
     * pieces, so input made only of separators gives an empty array, and then the whole string is
     * formatted.
     */
    private String formatDeliveryDate(String date) {
        String[] splits = date.split(StringDecryptor.decrypt(-53863492614312L));
        String formattedDate = AppUtils.formatDateLocalized(splits.length > 0 ? splits[0] : date);
        return formattedDate;
    }

    private void loadRepetitionName(int repetitionId) {
        // Resolves the id against repetitions held in AppPreferences. An unknown id yields null
        // and falls back to a fixed name.
        AutoshipRepetition autoshipRepetition = AppPreferences.getInstance().getAutoshipRepetition(repetitionId);
        repetitionName.set(autoshipRepetition != null ? autoshipRepetition.getName() : StringDecryptor.decrypt(-53859197647016L));
    }

    public Autoship getAutoship() {
        return autoship;
    }

    @Override
    public int getLayoutId() {
        return R.layout.autoship_item_layout;
    }
}
