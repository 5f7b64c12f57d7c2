package com.valnelio.retailakbase.data.model;

/**
 * A page of the shop's web content, as HTML.
 */
public class WebPageData {
    private String content;

    public String getContent() {
        return content;
    }
}
