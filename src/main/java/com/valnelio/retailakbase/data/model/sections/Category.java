/*
 * Builds a category tree node, either through Gson's field names or through the JsonObject
 * constructor. That constructor recurses into child categories through buildCategoriesList.
 * Equality and the hash use only title and code. Two nodes with different ids or images therefore
 * count as the same entry in sets and maps. On the manual path, a boolean resource chooses how the
 * image is read.
 */
package com.valnelio.retailakbase.data.model.sections;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import app.strings.StringDecryptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class Category implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String title;
    @SerializedName("code")
    private String code;
    @SerializedName("icon")
    private String icon;
    @SerializedName("image")
    private String image;
    @SerializedName("sub_categories")
    private ArrayList<Category> subCategories;

    /**
     * Each element goes through the JsonObject constructor, which calls back here for its own
     * children, so the whole nested tree is built depth first. A null or empty array gives an
     * empty list.
     */
    public static ArrayList<Category> buildCategoriesList(JsonArray jsonArray) {
        ArrayList<Category> categories = new ArrayList<>();
        if (null != jsonArray && jsonArray.size() > 0)
            for (int i = 0; i < jsonArray.size(); i++)
                categories.add(new Category(jsonArray.get(i).getAsJsonObject()));
        return categories;
    }

    /**
     * The icon is not taken here and stays null until setIcon is called.
     */
    public Category(String id, String title, String code, String image, ArrayList<Category> subCategories) {
        this.id = id;
        this.title = title;
        this.code = code;
        this.image = image;
        this.subCategories = subCategories;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<Category> getSubCategories() {
        return subCategories;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        // This matches hashCode, which hashes the same two fields. Null titles or codes compare
        // equal to each other through Objects.equals.
        return this == obj || ((obj instanceof Category) && Objects.equals(title, ((Category) obj).title) && Objects.equals(code, ((Category) obj).code));
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, code);
    }

    public Category(JsonObject jsonObject) {
        // The keys come from StringDecryptor.decrypt. A field whose key is missing gets whatever
        // AppUtils.getJsonString returns for it.
        id = AppUtils.getJsonString(jsonObject, StringDecryptor.decrypt(-44058082277544L));
        title = AppUtils.getJsonString(jsonObject, StringDecryptor.decrypt(-44070967179432L));
        code = AppUtils.getJsonString(jsonObject, StringDecryptor.decrypt(-44092442015912L));
        icon = AppUtils.getJsonString(jsonObject, StringDecryptor.decrypt(-44113916852392L));
        // When the resource is true, the image is one string value. Otherwise it is the first
        // entry of an array, and a missing or empty array leaves the image null.
        if (BaseApplication.getBooleanResource(R.bool.is_revamp_server)) {
            image = AppUtils.getJsonString(jsonObject, StringDecryptor.decrypt(-44135391688872L));
        } else {
            JsonArray jsonArray = AppUtils.getJsonArray(jsonObject, StringDecryptor.decrypt(-44161161492648L));
            if (null != jsonArray && jsonArray.size() > 0)
                image = jsonArray.get(0).getAsString();
        }
        // Unlike the Gson path, this always leaves a non-null list, because the builder returns an
        // empty list when no children are present.
        subCategories = buildCategoriesList(AppUtils.getJsonArray(jsonObject, StringDecryptor.decrypt(-44191226263720L)));
    }
}
