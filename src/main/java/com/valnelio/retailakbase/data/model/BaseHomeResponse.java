package com.valnelio.retailakbase.data.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.valnelio.retailakbase.data.model.sections.Ad;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.data.model.sections.Collection;
import com.valnelio.retailakbase.data.model.sections.Slider;

import java.util.List;

/**
 * One home section: its id, its kind and its raw data, read as the kind needs (a list of items, a
 * single object or a text).
 */
public class BaseHomeResponse {
    private int id;
    private HomeViewTypes viewType;
    private JsonElement data;

    public BaseHomeResponse(int id, HomeViewTypes viewType, JsonElement data) {
        this.id = id;
        this.viewType = viewType;
        this.data = data;
    }

    // The legacy home reply has one section of each kind, so the kind's ordinal is its id.
    private static BaseHomeResponse build(HomeViewTypes viewType, Object value) {
        return new BaseHomeResponse(viewType.ordinal(), viewType, new Gson().toJsonTree(value));
    }

    public static BaseHomeResponse HomeSlidersParser(List<Slider> sliders) {
        return build(HomeViewTypes.slider, sliders);
    }

    public static BaseHomeResponse HomeCategoriesParser(List<Category> categories) {
        return build(HomeViewTypes.categories, categories);
    }

    public static BaseHomeResponse HomeCollectionsParser(Collection collection) {
        return build(HomeViewTypes.collection, collection);
    }

    public static BaseHomeResponse HomeAdsParser(List<Ad> ads) {
        return build(HomeViewTypes.ads, ads);
    }

    public static BaseHomeResponse HomeBrandsParser(List<Brand> brands) {
        return build(HomeViewTypes.brands, brands);
    }

    public int getId() {
        return id;
    }

    public HomeViewTypes getViewType() {
        return viewType;
    }

    /**
     * False when the data is missing, JSON null or an empty array.
     */
    public boolean hasData() {
        return data != null && !data.isJsonNull() && !(data.isJsonArray() && data.getAsJsonArray().size() == 0);
    }

    public <T> List<T> getDataValues(Class<T> itemClass) {
        return new Gson().fromJson(data, TypeToken.getParameterized(List.class, itemClass).getType());
    }

    public <T> T getDataValue(Class<T> valueClass) {
        return new Gson().fromJson(data, valueClass);
    }
}
