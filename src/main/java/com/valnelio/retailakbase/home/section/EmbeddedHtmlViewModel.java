/*
 * Wraps HTML content from the home feed in a full page with justified text, switching the page
 * direction to right-to-left when the saved locale is Arabic.
 */
package com.valnelio.retailakbase.home.section;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.data.helpers.AppPreferences;

import java.util.Objects;

public class EmbeddedHtmlViewModel extends HomeSection {

    public ObservableField<String> html = new ObservableField<>("");

    public EmbeddedHtmlViewModel(int position, String content,
                                 AppSettingsResolver settings) {
        super(position, settings);
        StringBuilder builder = new StringBuilder();
        // The content is inserted as given; for example with locale "ar" and content "<p>x</p>"
        // the result is <html><body dir="rtl"; style="text-align:justify;"><p>x</p></body></html>,
        // and any other locale leaves out the dir attribute.
        builder.append("<html><body" + (Objects.equals(AppPreferences.getInstance().getLocale(),
                "ar") ?
                " dir=\"rtl\";" : "") + " style=\"text-align:justify;\">")
                .append(content).append("</body></html>");
        html.set(builder.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_embedded_html_layout;
    }
}
