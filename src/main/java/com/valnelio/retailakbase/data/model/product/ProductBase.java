/*
 * Holds one product as Gson reads it from JSON and as Room stores it. Fields marked @Ignore are
 * kept out of the table, and itemId is the primary key. Most getters fill in missing data: a null
 * price or point count becomes 0, and empty text becomes "". Title, description, item code and
 * brand name are also trimmed, so views can show them without null checks. The static builders
 * turn raw JsonArrays into lists for code that parses by hand. The derived flags join a server
 * flag with other fields.
 */
package com.valnelio.retailakbase.data.model.product;

import android.text.TextUtils;

import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.food.Toppings;
import com.valnelio.retailakbase.data.model.sections.Brand;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductBase extends ProductId implements Serializable {
    /**
     * Read from "brand_name" or "brandName". When this is empty, getBrandName falls back to the
     * nested brand's title.
     */
    @SerializedName(alternate = "brandName", value = "brand_name")
    @Ignore protected String brandName;
    @SerializedName("brand") @Ignore protected Brand brand;
    @SerializedName(alternate = "discount", value = "rule")
    protected Discount discount;
    @SerializedName(alternate = "qty", value = "quantity")
    protected int cartQuantity;
    /**
     * This is an Integer, so it stays null until the JSON key "cart_item_id" or setItemId supplies
     * it.
     */
    @SerializedName("cart_item_id") @PrimaryKey protected Integer itemId;
    @SerializedName("name") protected String title;
    @SerializedName("description") protected String description;

    /**
     * Read from "price" or "standard_rate". It stays null when both are absent, and getPrice then
     * reports 0.
     */
    @SerializedName(alternate = "standard_rate", value = "price") protected Float price;

    @SerializedName("recipe_qty") @Ignore protected String recipeQty;
    @SerializedName("delivery_info") @Ignore private String deliveryInfo;
    @SerializedName("unit_of_measure") @Ignore protected String uom;
    @SerializedName("weight") @Ignore protected String weight;
    @SerializedName("packType")
    @Ignore protected String packType;
    @SerializedName("item_code") @Ignore protected String itemCode;

    @SerializedName("images") protected ArrayList<String> images;
    @SerializedName("toppings") protected ArrayList<Toppings> toppings;

    @SerializedName("is_bundle") private boolean isBundle;
    @SerializedName("is_package") private boolean isPackage;
    @SerializedName("bundle_items") @Ignore private List<Product> bundleProducts;

    @SerializedName("points") @Ignore private Integer loyaltyPoints;
    @SerializedName("autoship_standard_rate") @Ignore private Float autoshipPrice;
    @SerializedName("stock_qty") private int stockQuantity;
    @SerializedName("has_toppings") @Ignore private boolean hasToppings;
    @SerializedName("has_autoship") @Ignore private boolean hasAutoship;

    /**
     * Takes the string value of each element in order. A null or empty array gives an empty list,
     * not null.
     */
    public static ArrayList<String> buildImagesList(JsonArray jsonArray) {
        ArrayList<String> images = new ArrayList<>();
        if (null != jsonArray && jsonArray.size() > 0)
            for (int i = 0; i < jsonArray.size(); i++)
                images.add(jsonArray.get(i).getAsString());
        return images;
    }

    /**
     * Each element must be a JSON object, which the Toppings constructor parses. A null or empty
     * array gives an empty list.
     */
    public static ArrayList<Toppings> buildToppingsList(JsonArray jsonArray) {
        ArrayList<Toppings> toppings = new ArrayList<>();
        if (null != jsonArray && jsonArray.size() > 0)
            for (int i = 0; i < jsonArray.size(); i++)
                toppings.add(new Toppings(jsonArray.get(i).getAsJsonObject()));
        return toppings;
    }

    @Ignore public Float getAutoshipPrice() {
        return autoshipPrice == null ? 0F : autoshipPrice;
    }

    @Ignore public Brand getBrand() {
        return brand;
    }

    @Ignore public String getBrandName() {
        // Example: "  Foo " gives "Foo". If it is empty and brand is null, the result is "". The
        // brand title is used as it is, without trimming.
        return TextUtils.isEmpty(brandName) ? (brand != null ? brand.getTitle() : "") : brandName.trim();
    }

    @Ignore public List<Product> getBundleProducts() {
        return bundleProducts;
    }

    public int getCartQuantity() {
        return cartQuantity;
    }

    @Ignore public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public String getDescription() {
        return TextUtils.isEmpty(description) ? "" : description.trim();
    }

    public Discount getDiscount() {
        return discount;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    @Ignore public String getItemCode() {
        return TextUtils.isEmpty(itemCode) ? "" : itemCode.trim();
    }

    public Integer getItemId() {
        return itemId;
    }

    @Ignore public Integer getLoyaltyPoints() {
        return loyaltyPoints == null ? 0 : loyaltyPoints;
    }

    @Ignore public String getPackType() {
        return TextUtils.isEmpty(packType) ? "" : packType;
    }

    public Float getPrice() {
        return price == null ? 0F : price;
    }

    @Ignore public String getRecipeQty() {
        return recipeQty;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title.trim();
    }

    public ArrayList<Toppings> getToppings() {
        return toppings;
    }

    @Ignore public String getUom() {
        return TextUtils.isEmpty(uom) ? "" : uom;
    }

    @Ignore public String getWeight() {
        return weight;
    }

    @Ignore public boolean hasAutoship() {
        // The flag alone is not enough. If "autoship_standard_rate" is absent, getAutoshipPrice
        // gives 0, so the result is false.
        return hasAutoship && getAutoshipPrice() > 0F;
    }

    public boolean hasToppings() {
        // Toppings count as present if the server flag is set or if the parsed list is non-empty,
        // so either source alone is enough.
        return hasToppings || !AppUtils.isListEmpty(toppings);
    }

    public boolean isBundle() {
        return isBundle;
    }

    public boolean isPackage() {
        return isPackage;
    }

    @Ignore public String packagePack() {
        // The label appears only when both flags are set. A bundle that is not a package gets "".
        return isBundle && isPackage ? packagePackValue() : "";
    }

    @Ignore public String packagePackValue() {
        // Example: uom "kg" and weight "5" give "kg=5" followed by the text of R.string.pack. The
        // uom is normalized to "" when empty, but the weight is used as stored.
        return getUom() + "=" + getWeight() + AppUtils.getFormattedStringRes(R.string.pack);
    }

    public void setBundle(boolean bundle) {
        isBundle = bundle;
    }

    public void setCartQuantity(int cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    @Ignore public void setPackType(String packType) {
        this.packType = packType;
    }

    public void setPackage(boolean pack) {
        isPackage = pack;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToppings(ArrayList<Toppings> toppings) {
        this.toppings = toppings;
    }

    @Ignore public void setUom(String uom) {
        this.uom = uom;
    }

    @Ignore public void setWeight(String weight) {
        this.weight = weight;
    }

    public ProductBase() {
        super();
    }

    public ProductBase(int itemId) {
        super(itemId);
    }

    /**
     * Sets only the title and images. Every other field keeps its default, and price and points
     * read as 0 through their getters.
     */
    public ProductBase(int itemId, String title, ArrayList<String> images) {
        super(itemId);
        this.title = title;
        this.images = images;
    }
}
