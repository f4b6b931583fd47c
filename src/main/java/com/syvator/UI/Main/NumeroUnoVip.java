/*
 * Application class that installs MultiDex as soon as the base context is attached, before other
 * app components are created.
 */
package com.syvator.UI.Main;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

public class NumeroUnoVip extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
