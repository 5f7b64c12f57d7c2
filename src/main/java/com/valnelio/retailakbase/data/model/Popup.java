/*
 * Five String fields with getters only, each null when unset. button_title keeps its underscore,
 * so its getter is getButton_title.
 */
package com.valnelio.retailakbase.data.model;

/**
 * The message the home screen shows once it opens.
 */
public class Popup {
    private String image;
    private String title;
    private String description;
    private String button_title;
    private String link;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButton_title() {
        return button_title;
    }

    public String getLink() {
        return link;
    }
}
