/*
 * Maps the settings JSON onto nested holders. Gson fills AppSettings, Body and the Colors,
 * Typography, SocialMedia and ContactUs groups by matching JSON keys to field names. Callers read
 * them through getters only, since nothing here has setters. The JSONObject constructor turns the
 * object into text and parses it again, keeping just the parsed body. An absent key leaves its
 * string or group null and its boolean false, so readers must expect nulls at every level.
 */
package com.valnelio.retailakbase.data.model;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * The app's settings as the server (or the bundled appsettings.json) gives them: logo, colours,
 * fonts, layouts, navigation, sign-in options, contact and social links.
 */
public class AppSettings {
    /**
     * Null when the JSON has no body key, and getBody then returns null.
     */
    private Body body;

    /**
     * Reads the same JSON shape as the server reply.
     */
    public AppSettings(JSONObject jsonObject) {
        // Gson creates the throwaway AppSettings without calling this constructor, so the parse
        // does not recurse; only that object's body is kept.
        this.body = new Gson().fromJson(jsonObject.toString(), AppSettings.class).body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Constant names must match the appNavStructure text exactly for getAppNavStructureValue to
     * find them.
     */
    public enum AppNavStructure {
        TABS, MENU, TABS_AND_MENU
    }

    /**
     * The top-level settings group; each nested group in it is null unless its key is present.
     */
    public static class Body {
        private String logo;
        private String description;
        private String homePageTitle;
        /**
         * Kept as raw text; getAppNavStructureValue turns it into the enum on each call.
         */
        private String appNavStructure;
        /**
         * The booleans read as false when their key is missing.
         */
        private boolean requiresLogin;
        private boolean enableGuest;
        private boolean enableGoogleLogin;
        private boolean enableFacebookLogin;
        private Colors colors;
        private Typography typography;
        private Layouts layouts;
        private SocialMedia socialMedia;
        /**
         * Filled from the JSON key contact, not contactUs, because Gson matches the field name.
         */
        private ContactUs contact;

        public String getLogo() {
            return logo;
        }

        public String getDescription() {
            return description;
        }

        public String getHomePageTitle() {
            return homePageTitle;
        }

        public String getAppNavStructure() {
            return appNavStructure;
        }

        public AppNavStructure getAppNavStructureValue() {
            // Enum.valueOf is case-sensitive: "TABS_AND_MENU" gives TABS_AND_MENU, "tabs" throws
            // IllegalArgumentException, and a missing value throws NullPointerException.
            return AppNavStructure.valueOf(appNavStructure);
        }

        public boolean isRequiresLogin() {
            return requiresLogin;
        }

        public boolean isEnableGuest() {
            return enableGuest;
        }

        public boolean isEnableGoogleLogin() {
            return enableGoogleLogin;
        }

        public boolean isEnableFacebookLogin() {
            return enableFacebookLogin;
        }

        public Colors getColors() {
            return colors;
        }

        public Typography getTypography() {
            return typography;
        }

        public Layouts getLayouts() {
            return layouts;
        }

        public SocialMedia getSocialMedia() {
            return socialMedia;
        }

        public ContactUs getContact() {
            return contact;
        }
    }

    /**
     * Colours as "#rrggbb" text.
     */
    public static class Colors {
        /**
         * Values stay text; nothing here parses or checks them, so a malformed colour reaches
         * whatever code parses it.
         */
        private String primaryColor;
        private String secondaryColor;
        /**
         * A separate key from secondaryColor; each getter returns only the value of its own key.
         */
        private String secondary;
        private String accentColor;
        private String backgroundMain;
        private String backgroundCustom;
        private String buttonsActive;
        private String buttonsInactive;
        private String buttonsTextColor;
        private String toolBarColor;
        private String toolbarTextColor;
        private String tabsBarActive;
        private String tabsBarInactive;
        private String tabsBarBackground;
        private String textHeader;
        private String textSubHeader;
        private String textSecondary;

        public String getPrimaryColor() {
            return primaryColor;
        }

        public String getSecondaryColor() {
            return secondaryColor;
        }

        public String getSecondary() {
            return secondary;
        }

        public String getAccentColor() {
            return accentColor;
        }

        public String getBackgroundMain() {
            return backgroundMain;
        }

        public String getBackgroundCustom() {
            return backgroundCustom;
        }

        public String getButtonsActive() {
            return buttonsActive;
        }

        public String getButtonsInactive() {
            return buttonsInactive;
        }

        public String getButtonsTextColor() {
            return buttonsTextColor;
        }

        public String getToolBarColor() {
            return toolBarColor;
        }

        public String getToolbarTextColor() {
            return toolbarTextColor;
        }

        public String getTabsBarActive() {
            return tabsBarActive;
        }

        public String getTabsBarInactive() {
            return tabsBarInactive;
        }

        public String getTabsBarBackground() {
            return tabsBarBackground;
        }

        public String getTextHeader() {
            return textHeader;
        }

        public String getTextSubHeader() {
            return textSubHeader;
        }

        public String getTextSecondary() {
            return textSecondary;
        }
    }

    /**
     * Font file URLs.
     */
    public static class Typography {
        private String regularFont;
        private String boldFont;
        private String mediumFont;
        private String italicFont;

        public String getRegularFont() {
            return regularFont;
        }

        public String getBoldFont() {
            return boldFont;
        }

        public String getMediumFont() {
            return mediumFont;
        }

        public String getItalicFont() {
            return italicFont;
        }
    }

    /**
     * One link or handle per network, each null when the JSON leaves it out.
     */
    public static class SocialMedia {
        private String facebook;
        /**
         * Gson matches keys case-sensitively, so the key must be spelled whatsApp exactly, and
         * linkedIn likewise.
         */
        private String whatsApp;
        private String instagram;
        private String twitter;
        private String linkedIn;
        private String youtube;
        private String pinterest;

        public String getFacebook() {
            return facebook;
        }

        public String getWhatsApp() {
            return whatsApp;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getLinkedIn() {
            return linkedIn;
        }

        public String getYoutube() {
            return youtube;
        }

        public String getPinterest() {
            return pinterest;
        }
    }

    /**
     * Contact details and URLs are returned as given, and nothing here checks their format.
     */
    public static class ContactUs {
        private String email;
        private String phone;
        private String address;
        private String privacyPolicyUrl;
        private String termsAndConditionsUrl;

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getPrivacyPolicyUrl() {
            return privacyPolicyUrl;
        }

        public String getTermsAndConditionsUrl() {
            return termsAndConditionsUrl;
        }
    }
}
