package com.valnelio.retailakbase.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A district (city or area) of the serving area. A sub-district names its district in parentId;
 * a top-level district has parentId 0.
 */
@Entity(tableName = "Districts")
public class District implements Serializable {
    @PrimaryKey
    public int id;
    public String name;
    public int parentId;
    public ArrayList<District> subDistricts;
    public Double latitude;
    public Double longitude;

    /**
     * Builds the tree from a flat list: every district whose parent is in the list goes into that
     * parent's sub-districts; the others are returned, in list order.
     */
    public static List<District> buildDistrictsTree(List<District> districts) {
        List<District> tree = new ArrayList<>();
        if (districts == null) return tree;
        for (District district : districts) {
            District parent = null;
            if (district.parentId != 0)
                for (District candidate : districts)
                    if (candidate.id == district.parentId) parent = candidate;
            if (parent == null) {
                tree.add(district);
            } else {
                if (parent.subDistricts == null) parent.subDistricts = new ArrayList<>();
                parent.subDistricts.add(district);
            }
        }
        return tree;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public ArrayList<District> getSubDistricts() {
        return subDistricts;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
