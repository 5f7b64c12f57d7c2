/*
 * Declares Room queries on the autoship table that update one record's status and delivery date,
 * observe all rows, or delete one or all records.
 */
package com.valnelio.retailakbase.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.valnelio.retailakbase.data.model.autoship.Autoship;

import java.util.List;

@Dao
public interface AutoshipDao extends BaseDao<Autoship> {
    /**
     * Parameters bind by name, not by their position in the SQL.
     */
    @Query("UPDATE autoship SET status =:status, nextDeliverDate =:deliveryDate  WHERE id =:autoshipId")
    void updateStatus(int autoshipId, boolean status, String deliveryDate);

    @Query("SELECT * FROM autoship")
    LiveData<List<Autoship>> getAllLiveData();


    @Query("DELETE FROM autoship")
    void deleteAll();

    @Query("DELETE FROM autoship WHERE id =:autoshipId")
    void deleteById(int autoshipId);

}
