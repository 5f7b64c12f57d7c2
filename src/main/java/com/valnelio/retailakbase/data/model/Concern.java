/*
 * Holds a concern's id, name, image and logo, and nests further concerns in subConcerns, so
 * concerns form a tree.
 */
package com.valnelio.retailakbase.data.model;

import java.io.Serializable;
import java.util.List;

public class Concern implements Serializable {
    private int id;
    private String name;
    private String image;
    private String logo;
    /**
     * Public with no getter, and nothing here creates the list, so it stays null until it is set
     * from outside.
     */
    public List<Concern> subConcerns;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLogo() {
        return logo;
    }
}
