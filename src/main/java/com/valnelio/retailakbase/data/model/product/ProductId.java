package com.valnelio.retailakbase.data.model.product;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A product id. Stored alone as the favourite (wishlist) ids, and the base of every product model.
 */
@Entity
public class ProductId implements Serializable {
    @PrimaryKey
    protected int id;

    public ProductId() {
    }

    @Ignore
    public ProductId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
