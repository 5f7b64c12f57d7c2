package com.valnelio.retailakbase.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.valnelio.retailakbase.data.model.product.ProductId;

import java.util.List;

/**
 * The ids of the products in the user's wishlist.
 */
@Dao
public interface FavouriteDao extends BaseDao<ProductId> {

    @Query("SELECT id FROM ProductId")
    LiveData<List<Integer>> getIds();

    @Query("DELETE FROM ProductId")
    void deleteAll();
}
