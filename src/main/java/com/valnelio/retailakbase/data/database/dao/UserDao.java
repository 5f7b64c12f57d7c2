package com.valnelio.retailakbase.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valnelio.retailakbase.data.model.User;

import io.reactivex.Single;

/**
 * The users table holds at most the one signed-in (or guest) user.
 */
@Dao
public interface UserDao extends BaseDao<User> {

    /**
     * Stores the user in place of the one stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void replace(User user);

    @Query("SELECT * FROM users LIMIT 1")
    LiveData<User> getLive();

    /**
     * Fails with EmptyResultSetException when no user is stored.
     */
    @Query("SELECT * FROM users LIMIT 1")
    Single<User> load();

    @Query("DELETE FROM users WHERE id = :id")
    void deleteById(int id);

    @Query("DELETE FROM users")
    void clear();
}
