/*
 * Declares Room queries over the address table: two reads of every row, one observable and one
 * single-shot, and a delete of all rows.
 */
package com.valnelio.retailakbase.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.valnelio.retailakbase.data.model.Address;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface AddressDao extends BaseDao<Address> {

    @Query("SELECT * FROM address")
    LiveData<List<Address>> getAllLiveData();

    @Query("SELECT * FROM address")
    Single<List<Address>> getAllSingle();


    @Query("DELETE FROM address")
    void deleteAll();


}
