/*
 * Room access to the Districts table: loadAll emits every row once as a Single, and deleteAll
 * empties it.
 */
package com.valnelio.retailakbase.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.valnelio.retailakbase.data.model.District;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface DistrictDao extends BaseDao<District> {

    @Query("SELECT * FROM Districts")
    Single<List<District>> loadAll();

    @Query("DELETE FROM Districts")
    void deleteAll();
}
