/*
 * Room entity for one delivery address, also passed around as Serializable. AddressRequestBody
 * copies the editable fields into the legacy add/update body. The three display methods build
 * their text through the shared join helper and read the district name from the embedded District
 * when one is set. lat, lng and addressAttributes never go into that body.
 */
package com.valnelio.retailakbase.data.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A delivery address of the user. The server's form fields that have no column of their own come
 * in addressAttributes, keyed by the form attribute key.
 */
@Entity(tableName = "address")
public class Address implements Serializable {
    /**
     * Boxed, so the primary key can be null until setId gives it a value.
     */
    @PrimaryKey
    private Integer id;
    private String title;
    private String streetName;
    private String buildingNumber;
    private String floorNumber;
    private String flatNumber;
    private String phone;
    private String specialLandMark;
    /**
     * A plain int, so an address with no district set carries 0 and sends districtId 0 in the
     * request body.
     */
    private int districtId;
    /**
     * Boxed, so it can be null, and the body map then holds a null countryCodeId entry.
     */
    public Integer countryCodeId;
    /**
     * Read only for its name in the display methods; a null district just drops that part of the
     * text.
     */
    private District district;
    private String lat;
    private String lng;
    /**
     * Starts as an empty map, so getAddressAttributes returns null only after
     * setAddressAttributes(null).
     */
    private HashMap<String, String> addressAttributes = new HashMap<>();

    /**
     * The legacy server's add/update body: the editable fields only.
     */
    public static HashMap<String, Object> AddressRequestBody(Address address) {
        // Object values let the int districtId sit beside the strings; null fields stay in the map
        // as null entries rather than being left out.
        HashMap<String, Object> body = new HashMap<>();
        body.put("title", address.title);
        body.put("streetName", address.streetName);
        body.put("buildingNumber", address.buildingNumber);
        body.put("floorNumber", address.floorNumber);
        body.put("flatNumber", address.flatNumber);
        body.put("phone", address.phone);
        body.put("specialLandMark", address.specialLandMark);
        body.put("districtId", address.districtId);
        body.put("countryCodeId", address.countryCodeId);
        return body;
    }

    /**
     * The title, or the district name when there is no title.
     */
    public String toFormattedAddressTitle() {
        // Example: an empty title with district Downtown gives "Downtown"; with no title and no
        // district the result is the empty string.
        return !TextUtils.isEmpty(title) ? title : district != null ? district.getName() : "";
    }

    /**
     * District, street and building, comma separated, skipping empty parts.
     */
    public String toShortString() {
        // Example: district Downtown, street "Main St" and an empty building give "Downtown, Main
        // St".
        return join(district != null ? district.getName() : null, streetName, buildingNumber);
    }

    /**
     * Every part of the address, comma separated, skipping empty parts.
     */
    public String toFormattedAddress() {
        // Runs from street to landmark, with the district name after the flat number.
        return join(streetName, buildingNumber, floorNumber, flatNumber,
                district != null ? district.getName() : null, specialLandMark);
    }

    /**
     * Null and empty parts are skipped, so no leading, trailing or doubled separators appear, and
     * all parts empty gives "".
     */
    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            // The separator goes before every kept part but the first; for example (null, "A", "",
            // "B") yields "A, B".
            if (text.length() > 0) text.append(", ");
            text.append(part);
        }
        return text.toString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getFlatNumber() {
        return flatNumber;
    }

    public void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSpecialLandMark() {
        return specialLandMark;
    }

    public void setSpecialLandMark(String specialLandMark) {
        this.specialLandMark = specialLandMark;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public Integer getCountryCodeId() {
        return countryCodeId;
    }

    public void setCountryCodeId(Integer countryCodeId) {
        this.countryCodeId = countryCodeId;
    }

    public District getDistrict() {
        return district;
    }

    public void setDistrict(District district) {
        this.district = district;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public HashMap<String, String> getAddressAttributes() {
        return addressAttributes;
    }

    public void setAddressAttributes(HashMap<String, String> addressAttributes) {
        this.addressAttributes = addressAttributes;
    }
}
