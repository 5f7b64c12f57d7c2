/*
 * Groups one settings object for each screen. Each getter returns its object as stored, so it is
 * null when that screen's block was never set, and callers must check for null before reading
 * flags. The product list and search share ListLayout, Favorites extends it with two more flags,
 * and HomeLayout holds a ListLayout each for its categories, brands and collection rows.
 */
package com.valnelio.retailakbase.data.model;

/**
 * Layout settings of the screens, part of AppSettings. Orientation and cell values are the same
 * numbers as the matching integer resources.
 */
public class Layouts {
    /**
     * An Integer rather than an int, so null means no value was given, which is not the same as 0.
     */
    private Integer textInputType;
    private GeneralLayout generalLayout;
    private SplashLayout splashLayout;
    private HomeLayout homeLayout;
    /**
     * productList and search share one class, so changing ListLayout changes the settings of both
     * screens.
     */
    private ListLayout productList;
    private ListLayout search;
    private Favorites favorites;
    private ProductDetails productDetails;
    private Basket basket;
    private Order order;
    /**
     * Inside this file, Address and Order mean the nested classes below, not the model classes of
     * the same names. Other files must import Layouts.Address or Layouts.Order explicitly.
     */
    private Address address;
    private Profile profile;
    private ServingArea servingArea;

    public Integer getTextInputType() {
        return textInputType;
    }

    public GeneralLayout getGeneralLayout() {
        return generalLayout;
    }

    public SplashLayout getSplashLayout() {
        return splashLayout;
    }

    public HomeLayout getHomeLayout() {
        return homeLayout;
    }

    public ListLayout getProductList() {
        return productList;
    }

    public ListLayout getSearch() {
        return search;
    }

    public Favorites getFavorites() {
        return favorites;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public Basket getBasket() {
        return basket;
    }

    public Order getOrder() {
        return order;
    }

    public Address getAddress() {
        return address;
    }

    public Profile getProfile() {
        return profile;
    }

    public ServingArea getServingArea() {
        return servingArea;
    }

    /**
     * How a list shows its items; the product list also says whether sorting and filtering are on.
     */
    public static class ListLayout {
        /**
         * The three ints default to 0 when not set, and that 0 is returned as is.
         */
        private int listOrientation;
        private int itemOrientation;
        private int spanCount;
        private boolean enableSeeAll;
        private boolean enableSortFilter;

        public int getListOrientation() {
            return listOrientation;
        }

        public int getItemOrientation() {
            return itemOrientation;
        }

        public int getSpanCount() {
            return spanCount;
        }

        public boolean isEnableSeeAll() {
            return enableSeeAll;
        }

        public boolean isEnableSortFilter() {
            return enableSortFilter;
        }
    }

    /**
     * Inherits every ListLayout field, so favourites also carry orientation, span count, see-all
     * and sort-filter values, plus the two flags here.
     */
    public static class Favorites extends ListLayout {
        private boolean enableStartShopping;
        private boolean enableSearchBar;

        public boolean isEnableStartShopping() {
            return enableStartShopping;
        }

        public boolean isEnableSearchBar() {
            return enableSearchBar;
        }
    }

    /**
     * homeSliderType is a plain int that defaults to 0. Each of the three list fields is null when
     * its row has no settings.
     */
    public static class HomeLayout {
        private int homeSliderType;
        private ListLayout categories;
        private ListLayout brands;
        private ListLayout collection;

        public int getHomeSliderType() {
            return homeSliderType;
        }

        public ListLayout getCategories() {
            return categories;
        }

        public ListLayout getBrands() {
            return brands;
        }

        public ListLayout getCollection() {
            return collection;
        }
    }

    /**
     * Both fields are primitives, so a missing value reads as false and 0.
     */
    public static class GeneralLayout {
        private boolean enableAppIntro;
        private int introStepNumber;

        public boolean isEnableAppIntro() {
            return enableAppIntro;
        }

        public int getIntroStepNumber() {
            return introStepNumber;
        }
    }

    /**
     * The image is a String, so it is null when not given.
     */
    public static class SplashLayout {
        private String image;

        public String getImage() {
            return image;
        }
    }

    /**
     * The four flags are independent. defaultItemSelect has no enable prefix but is read the same
     * way.
     */
    public static class ProductDetails {
        private boolean enableProductDetailsTabs;
        private boolean enableProductInfoTable;
        private boolean enableRelatedProducts;
        private boolean defaultItemSelect;

        public boolean isEnableProductDetailsTabs() {
            return enableProductDetailsTabs;
        }

        public boolean isEnableProductInfoTable() {
            return enableProductInfoTable;
        }

        public boolean isEnableRelatedProducts() {
            return enableRelatedProducts;
        }

        public boolean isDefaultItemSelect() {
            return defaultItemSelect;
        }
    }

    /**
     * Both flags default to false when absent.
     */
    public static class Basket {
        private boolean enableCountCart;
        private boolean enableItemDescription;

        public boolean isEnableCountCart() {
            return enableCountCart;
        }

        public boolean isEnableItemDescription() {
            return enableItemDescription;
        }
    }

    /**
     * Each delivery-time flag is a separate boolean. Nothing here ties the countdown, time-section
     * or timezone flags to enableDeliveryTime, so each one is read on its own.
     */
    public static class Order {
        private boolean enableDeliveryTime;
        private boolean enableDeliveryTimeCountdown;
        private boolean enableDeliveryTimeTimeSection;
        private boolean enableDeliveryTimeSectionTimezone;
        private boolean deliveryTimeLocalFormat;
        private boolean enableOnlinePayment;
        private boolean enableReorder;

        public boolean isEnableDeliveryTime() {
            return enableDeliveryTime;
        }

        public boolean isEnableDeliveryTimeCountdown() {
            return enableDeliveryTimeCountdown;
        }

        public boolean isEnableDeliveryTimeTimeSection() {
            return enableDeliveryTimeTimeSection;
        }

        public boolean isEnableDeliveryTimeSectionTimezone() {
            return enableDeliveryTimeSectionTimezone;
        }

        public boolean isDeliveryTimeLocalFormat() {
            return deliveryTimeLocalFormat;
        }

        public boolean isEnableOnlinePayment() {
            return enableOnlinePayment;
        }

        public boolean isEnableReorder() {
            return enableReorder;
        }
    }

    /**
     * Four independent booleans, each false unless set.
     */
    public static class Address {
        private boolean enableTitle;
        private boolean enablePhone;
        private boolean enableLandmark;
        private boolean enableDeleteAction;

        public boolean isEnableTitle() {
            return enableTitle;
        }

        public boolean isEnablePhone() {
            return enablePhone;
        }

        public boolean isEnableLandmark() {
            return enableLandmark;
        }

        public boolean isEnableDeleteAction() {
            return enableDeleteAction;
        }
    }

    /**
     * All nine flags are plain booleans that default to false. profileHasToolbar is the only one
     * not named enable.
     */
    public static class Profile {
        private boolean enableUserInfo;
        private boolean enableUserBirthday;
        private boolean enableRecentlyView;
        private boolean enableAutoShip;
        private boolean enableBranches;
        private boolean enableHelp;
        private boolean enableContactUs;
        private boolean enableShareApp;
        private boolean profileHasToolbar;

        public boolean isEnableUserInfo() {
            return enableUserInfo;
        }

        public boolean isEnableUserBirthday() {
            return enableUserBirthday;
        }

        public boolean isEnableRecentlyView() {
            return enableRecentlyView;
        }

        public boolean isEnableAutoShip() {
            return enableAutoShip;
        }

        public boolean isEnableBranches() {
            return enableBranches;
        }

        public boolean isEnableHelp() {
            return enableHelp;
        }

        public boolean isEnableContactUs() {
            return enableContactUs;
        }

        public boolean isEnableShareApp() {
            return enableShareApp;
        }

        public boolean isProfileHasToolbar() {
            return profileHasToolbar;
        }
    }

    /**
     * enableServingAreaMap is stored apart from enableServingArea, and this class does not make
     * one depend on the other.
     */
    public static class ServingArea {
        private boolean enableServingArea;
        private boolean enableServingAreaMap;

        public boolean isEnableServingArea() {
            return enableServingArea;
        }

        public boolean isEnableServingAreaMap() {
            return enableServingAreaMap;
        }
    }
}
