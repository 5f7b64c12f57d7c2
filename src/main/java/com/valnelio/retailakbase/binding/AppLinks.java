/*
 * Builds fixed web page links by appending page paths to ApiConfig.getBaseUrl(), so every link
 * follows whatever base URL that config returns.
 */
package com.valnelio.retailakbase.binding;

import com.valnelio.retailakbase.data.remote.ApiConfig;

/**
 * Web page links used in the application
 */
public final class AppLinks {

    public static final String PRIVACY_POLICY_URL = ApiConfig.getBaseUrl() + "privacy-policy";
    public static final String TERMS_URL          = ApiConfig.getBaseUrl() + "terms-coditions";
    public static final String HELP_URL           = ApiConfig.getBaseUrl() + "help";

    static {
        String aboutUrl = ApiConfig.getBaseUrl() + "about-us";
    }

}
