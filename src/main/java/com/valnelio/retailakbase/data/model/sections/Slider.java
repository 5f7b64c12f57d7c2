/*
 * One slide: an int id, title, description, image, button text and link, with getters only.
 * ApiConfig uses Gson's default naming, so the reply's keys must match these field names exactly.
 */
package com.valnelio.retailakbase.data.model.sections;

import java.io.Serializable;

public class Slider implements Serializable {
    private int id;
    private String sliderTitle;
    private String sliderDesc;
    private String sliderImage;
    private String btnTxt;
    private String link;

    public int getId() {
        return id;
    }

    public String getSliderTitle() {
        return sliderTitle;
    }

    public String getSliderDesc() {
        return sliderDesc;
    }

    public String getSliderImage() {
        return sliderImage;
    }

    public String getBtnTxt() {
        return btnTxt;
    }

    public String getLink() {
        return link;
    }
}
