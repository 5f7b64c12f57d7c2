/*
 * Room caches it in the autoship table. Its primary key is id, which comes from AutoshipBase and
 * is named in @Entity. address and products are not plain columns, so Room needs type converters
 * for them.
 */
package com.valnelio.retailakbase.data.model.autoship;

import androidx.room.Entity;

import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.product.CartProduct;

import java.util.ArrayList;

/**
 * A repeating order as the server keeps it, also cached in the autoship table.
 */
@Entity(tableName = "autoship", primaryKeys = "id")
public class Autoship extends AutoshipBase {
    /**
     * status and started are separate flags, and only status has a getter.
     */
    public boolean status;
    public boolean started;
    public String nextDeliverDate;
    public Address address;
    public ArrayList<CartProduct> products;

    public boolean isStatus() {
        return status;
    }

    public String getNextDeliverDate() {
        return nextDeliverDate;
    }

    public Address getAddress() {
        return address;
    }

    public ArrayList<CartProduct> getProducts() {
        return products;
    }
}
