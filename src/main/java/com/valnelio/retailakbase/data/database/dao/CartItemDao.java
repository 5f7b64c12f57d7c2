package com.valnelio.retailakbase.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.valnelio.retailakbase.data.model.product.CartItemProduct;

import java.util.List;

/**
 * The local copy of the basket, one row per cart line (itemId).
 */
@Dao
public interface CartItemDao extends BaseDao<CartItemProduct> {

    @Query("SELECT * FROM cartProduct")
    LiveData<List<CartItemProduct>> getAll();

    /**
     * Number of cart lines.
     */
    @Query("SELECT COUNT(*) FROM cartProduct")
    LiveData<Integer> getCount();

    /**
     * Number of items, every line's quantity added up; null for an empty basket.
     */
    @Query("SELECT SUM(cartQuantity) FROM cartProduct")
    LiveData<Integer> getTotal();

    @Query("DELETE FROM cartProduct WHERE itemId = :cartItemId")
    void deleteById(int cartItemId);

    @Query("DELETE FROM cartProduct")
    void clear();
}
