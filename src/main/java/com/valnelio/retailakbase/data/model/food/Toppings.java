/*
 * Built from a JSON object: each field is read only when its key is present, and otherwise falls
 * back to 0 or null. toString returns the name, which may be null.
 */
package com.valnelio.retailakbase.data.model.food;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * An extra a food product can be ordered with. Two toppings with the same id are equal.
 */
public class Toppings implements Serializable {
    private int id;
    private String name;
    private float price;

    public Toppings(JsonObject jsonObject) {
        // has() is true for a key holding JSON null, and calling getAsInt on that value throws.
        id = jsonObject.has("id") ? jsonObject.get("id").getAsInt() : 0;
        name = jsonObject.has("name") ? jsonObject.get("name").getAsString() : null;
        price = jsonObject.has("price") ? jsonObject.get("price").getAsFloat() : 0;
    }

    public float getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object obj) {
        // Price and name are ignored, so two toppings with the same id but different prices count
        // as one in a Set.
        return obj instanceof Toppings && ((Toppings) obj).id == id;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which keeps it consistent with equals.
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
