/*
 * Room access to the countries table: reads come back as RxJava Singles, and inserts inherited
 * from BaseDao replace any row with the same primary key.
 */
package com.valnelio.retailakbase.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.CountryDistricts;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface CountryDao extends BaseDao<Country> {

    @Query("SELECT * FROM countries")
    Single<List<Country>> loadAll();

    @Query("SELECT * FROM countries WHERE id = :countryId")
    Single<Country> loadById(int countryId);

    /**
     * Selects only the id and cities columns, so Room fills each CountryDistricts from those two
     * columns alone.
     */
    @Query("SELECT id, cities FROM countries")
    Single<List<CountryDistricts>> loadAllWithDistricts();

    @Query("DELETE FROM countries")
    void deleteAll();
}
