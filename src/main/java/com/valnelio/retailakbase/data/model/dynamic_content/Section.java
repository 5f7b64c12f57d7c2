package com.valnelio.retailakbase.data.model.dynamic_content;

import com.valnelio.retailakbase.data.model.product.Product;

import java.io.Serializable;
import java.util.List;

/**
 * A section of the shop's dynamic content (articles, recipes...), with the categories its
 * content can be filtered by.
 */
public class Section implements Serializable {
    private int id;
    private String name;
    private String key;
    private List<ContentFilter> categories;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public List<ContentFilter> getCategories() {
        return categories;
    }

    /**
     * The reply that lists the sections.
     */
    public static class DummyContainer {
        public List<Section> sections;
    }

    /**
     * A category or tag content can be filtered by.
     */
    public static class ContentFilter implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A content item as lists show it.
     */
    public static class ContentBase implements Serializable {
        private int id;
        private String name;
        private String imageURL;
        private String shortDescription;
        private String date;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageURL() {
            return imageURL;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getDate() {
            return date;
        }
    }

    /**
     * A content item in full: its HTML description, tags, recent items and related products.
     */
    public static class Content extends ContentBase {
        private String description;
        private List<ContentFilter> tags;
        private List<ContentBase> recent;
        private List<Product> relatedProducts;

        public String getDescription() {
            return description;
        }

        public List<ContentFilter> getTags() {
            return tags;
        }

        public List<ContentBase> getRecent() {
            return recent;
        }

        public List<Product> getRelatedProducts() {
            return relatedProducts;
        }
    }
}
