package com.valnelio.retailakbase.data.model.custom_data;

/**
 * The ingredients a custom item can be built from.
 */
public class CustomIngredients {
}
