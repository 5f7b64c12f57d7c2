package com.valnelio.retailakbase.data.model;

import java.util.ArrayList;

/**
 * A country's id with its districts, as CountryDao reads them from the countries table.
 */
public class CountryDistricts {
    public int id;
    public ArrayList<District> cities;

    public ArrayList<District> getCities() {
        return cities;
    }
}
