/*
 * Room entity for a cart line stored in the "cartProduct" table, adding free-text instructions to
 * the fields inherited from CartProduct. Room builds rows through the no-argument constructor,
 * since the others are marked @Ignore, while callers use those to make lighter items. requestBody
 * turns a list of these into a list of maps, one per item, for sending to the server.
 */
package com.valnelio.retailakbase.data.model.product;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;
import com.valnelio.retailakbase.data.model.food.Toppings;
import com.valnelio.retailakbase.binding.AppUtils;

import app.strings.StringDecryptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Entity(tableName = "cartProduct")
public class CartItemProduct extends CartProduct implements Serializable {

    @SerializedName("instructions")
    private String instructions;

    public CartItemProduct() {
    }

    @Ignore
    public CartItemProduct(int id, int cartQuantity) {
        this.id = id;
        this.cartQuantity = cartQuantity;
    }

    @Ignore
    public CartItemProduct(int id, Integer itemId, int cartQuantity) {
        this.id = id;
        this.itemId = itemId;
        this.cartQuantity = cartQuantity;
    }

    @Ignore
    public CartItemProduct(int id, Integer cartQuantity, String instructions, ArrayList<Toppings> toppings) {
        super(id);
        this.cartQuantity = cartQuantity;
        // Empty instructions and empty topping lists are stored as null rather than as empty
        // values.
        this.instructions = TextUtils.isEmpty(instructions) ? null : instructions;
        this.toppings = AppUtils.isListEmpty(toppings) ? null : toppings;
    }

    @Ignore
    public static List<HashMap<String, Object>> requestBody(List<CartItemProduct> cartItemProducts) {

        List<HashMap<String, Object>> body = new ArrayList<>();

        // A null or empty input yields an empty body list, not null.
        if (!AppUtils.isListEmpty(cartItemProducts))
            for (CartItemProduct cartItemProduct : cartItemProducts) {
                HashMap<String, Object> cartProduct = new HashMap<>();

                // Each map gets six entries, id, cart quantity, returned flag, returned quantity
                // (0 when unset), autoship flag and toppings flag, under stored key constants.
                cartProduct.put(StringDecryptor.decrypt(-43650060384424L), cartItemProduct.getId());
                cartProduct.put(StringDecryptor.decrypt(-43662945286312L), cartItemProduct.getCartQuantity());
                cartProduct.put(StringDecryptor.decrypt(-43680125155496L), cartItemProduct.isReturned());
                cartProduct.put(StringDecryptor.decrypt(-43718779861160L), cartItemProduct.getReturnedQty());
                cartProduct.put(StringDecryptor.decrypt(-43774614436008L), cartItemProduct.hasAutoship());
                cartProduct.put(StringDecryptor.decrypt(-43830449010856L), cartItemProduct.hasToppings());

                body.add(cartProduct);
            }
        return body;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    @Override
    public String toString() {
        // Built from stored string pieces around title, price, cart quantity and id, closing with
        // '}'.
        return StringDecryptor.decrypt(-43886283585704L) + title + StringDecryptor.decrypt(-43924938291368L) + price + StringDecryptor.decrypt(-43963592997032L) + cartQuantity + StringDecryptor.decrypt(-44032312473768L) + id + '}';
    }
}
