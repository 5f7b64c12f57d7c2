/*
 * Runs the AddressDao queries against a RoomDatabase by hand, binding Address fields into prepared
 * SQLite statements for writes and rebuilding Address objects from cursors for reads. The
 * constructor prepares an insertion adapter and a reusable delete-all statement, and insertAll and
 * deleteAll run these inside a transaction. Both read methods share the same row-to-object mapping
 * and differ only in how results are delivered: getAllLiveData returns a LiveData that re-queries
 * whenever the address table changes, and getAllSingle returns an RxJava Single that runs once per
 * subscription. The district column holds JSON and passes through a shared Converters instance in
 * both directions.
 */
package com.valnelio.retailakbase.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valnelio.retailakbase.data.database.Converters;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.District;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDaoImpl implements AddressDao {
  // This is the database whose transactions, invalidation tracker and statement pool every method
  // here uses.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  // An instance is needed because districtToJson and jsonToDistrict are not static.
  private final Converters __converters = new Converters();

  public AddressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each insert binds one Address into this statement; OR REPLACE means that a uniqueness or
    // primary-key conflict deletes the old row and inserts this one instead of failing.
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `address` (`id`,`title`,`streetName`,`buildingNumber`,`floorNumber`,`flatNumber`,`phone`,`specialLandMark`,`districtId`,`countryCodeId`,`district`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        // Bind indexes are 1-based and follow the column order in the query above; a null boxed id
        // is bound as SQL NULL instead of being unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getStreetName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreetName());
        }
        if (value.getBuildingNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBuildingNumber());
        }
        if (value.getFloorNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFloorNumber());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlatNumber());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getSpecialLandMark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpecialLandMark());
        }
        // This column is bound with no null check, unlike its neighbours; the read path likewise
        // handles it as a plain int.
        stmt.bindLong(9, value.getDistrictId());
        // countryCodeId is read as a field rather than through a getter, and it may be null.
        if (value.countryCodeId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.countryCodeId);
        }
        final String _tmp;
        // The district object is stored as JSON text; Gson turns a null district into the text
        // null, which jsonToDistrict parses back to null on read.
        _tmp = __converters.districtToJson(value.getDistrict());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `address` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `address` SET `id` = ?,`title` = ?,`streetName` = ?,`buildingNumber` = ?,`floorNumber` = ?,`flatNumber` = ?,`phone` = ?,`specialLandMark` = ?,`districtId` = ?,`countryCodeId` = ?,`district` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getStreetName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreetName());
        }
        if (value.getBuildingNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBuildingNumber());
        }
        if (value.getFloorNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFloorNumber());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlatNumber());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getSpecialLandMark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpecialLandMark());
        }
        stmt.bindLong(9, value.getDistrictId());
        if (value.countryCodeId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.countryCodeId);
        }
        final String _tmp;
        _tmp = __converters.districtToJson(value.getDistrict());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // The id is bound a second time, at index 12, for the WHERE clause; an Address with id 5
        // gives SET id = 5 ... WHERE id = 5.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM address WHERE id =?";
        return _query;
      }
    };
    // This statement is compiled once and shared; deleteAll borrows it with acquire and returns it
    // with release, so repeated calls reuse the same statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM address";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Address> categories) {
    // Room throws here if a suspending transaction is active, because this method blocks its
    // thread.
    __db.assertNotSuspendingTransaction();

    // One transaction covers the whole batch, so the list is committed together; if any insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddress.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The field is declared below the constructor but assigned inside it, so it is ready before any
  // method runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Address>> getAllLiveData() {
    final String _sql = "SELECT * FROM address";
    // This pooled query has zero bind arguments; it is kept for the life of the LiveData and
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the address table, and after each change the invalidation tracker
    // reruns call() and posts the new list; false means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, false, new Callable<List<Address>>() {
      @Override
      public List<Address> call() throws Exception {
        // The false argument asks for the cursor as it is rather than a copied one, and null gives
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so the mapping does not depend on the column
          // order in the table; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetName");
          final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
          final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfSpecialLandMark = CursorUtil.getColumnIndexOrThrow(_cursor, "specialLandMark");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final int _cursorIndexOfCountryCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeId");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Address _item;
            _item = new Address();
            final Integer _tmpId;
            // The id is a boxed Integer, so a NULL column stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            // getString already returns null for a NULL column, so the text fields need no isNull
            // check.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
            _item.setStreetName(_tmpStreetName);
            final String _tmpBuildingNumber;
            _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
            _item.setBuildingNumber(_tmpBuildingNumber);
            final String _tmpFloorNumber;
            _tmpFloorNumber = _cursor.getString(_cursorIndexOfFloorNumber);
            _item.setFloorNumber(_tmpFloorNumber);
            final String _tmpFlatNumber;
            _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            _item.setFlatNumber(_tmpFlatNumber);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpSpecialLandMark;
            _tmpSpecialLandMark = _cursor.getString(_cursorIndexOfSpecialLandMark);
            _item.setSpecialLandMark(_tmpSpecialLandMark);
            final int _tmpDistrictId;
            // The district id is read as a plain int with no isNull check, matching how the insert
            // binds it.
            _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrictId(_tmpDistrictId);
            final Integer _tmpCountryCodeId;
            if (_cursor.isNull(_cursorIndexOfCountryCodeId)) {
              _tmpCountryCodeId = null;
            } else {
              _tmpCountryCodeId = _cursor.getInt(_cursorIndexOfCountryCodeId);
            }
            // The value is assigned directly to the field, mirroring how the insert reads it.
            _item.countryCodeId = _tmpCountryCodeId;
            final District _tmpDistrict;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDistrict);
            // This parses the JSON written by districtToJson back into a District object.
            _tmpDistrict = __converters.jsonToDistrict(_tmp);
            _item.setDistrict(_tmpDistrict);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or a JSON parse throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable is garbage-collected, because the
        // LiveData may rerun it many times.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Address>> getAllSingle() {
    final String _sql = "SELECT * FROM address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable once per subscription instead of watching the table,
    // so later changes are not delivered.
    return RxRoom.createSingle(new Callable<List<Address>>() {
      @Override
      public List<Address> call() throws Exception {
        // This is the same mapping as in getAllLiveData, so a change to how one column is handled
        // must be made in both copies.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetName");
          final int _cursorIndexOfBuildingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingNumber");
          final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfSpecialLandMark = CursorUtil.getColumnIndexOrThrow(_cursor, "specialLandMark");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final int _cursorIndexOfCountryCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeId");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Address _item;
            _item = new Address();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
            _item.setStreetName(_tmpStreetName);
            final String _tmpBuildingNumber;
            _tmpBuildingNumber = _cursor.getString(_cursorIndexOfBuildingNumber);
            _item.setBuildingNumber(_tmpBuildingNumber);
            final String _tmpFloorNumber;
            _tmpFloorNumber = _cursor.getString(_cursorIndexOfFloorNumber);
            _item.setFloorNumber(_tmpFloorNumber);
            final String _tmpFlatNumber;
            _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            _item.setFlatNumber(_tmpFlatNumber);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpSpecialLandMark;
            _tmpSpecialLandMark = _cursor.getString(_cursorIndexOfSpecialLandMark);
            _item.setSpecialLandMark(_tmpSpecialLandMark);
            final int _tmpDistrictId;
            _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            _item.setDistrictId(_tmpDistrictId);
            final Integer _tmpCountryCodeId;
            if (_cursor.isNull(_cursorIndexOfCountryCodeId)) {
              _tmpCountryCodeId = null;
            } else {
              _tmpCountryCodeId = _cursor.getInt(_cursorIndexOfCountryCodeId);
            }
            _item.countryCodeId = _tmpCountryCodeId;
            final District _tmpDistrict;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDistrict);
            _tmpDistrict = __converters.jsonToDistrict(_tmp);
            _item.setDistrict(_tmpDistrict);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused by every subscription and is returned to the pool only on
        // garbage collection.
        _statement.release();
      }
    });
  }
}
