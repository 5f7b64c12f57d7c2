/*
 * Hands out one navigator per application object, created on first request and cached in
 * appComponent, and fixes the default theme value and version name.
 */
package com.cyrevan.khaleejizone.base;

import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseNavigator;

public class TargetApplication extends BaseApplication {

    @Override
    public BaseNavigator getAppComponent() {
        if (appComponent == null) {
            appComponent = new ContactUsActivity2();
        }
        return appComponent;
    }

    @Override
    protected int getDefaultTheme() {
        return 18;
    }

    @Override
    protected String getVersionName() {
        return "1.0.18";
    }
}
