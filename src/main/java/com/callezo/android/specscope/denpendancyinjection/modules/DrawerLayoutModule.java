/*
 * Builds a new DrawerLayoutManager from the injected Activity on each call. The Activity must be a
 * FragmentActivity, or the cast throws ClassCastException.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.callezo.android.specscope.drawer.DrawerLayoutManager;

import dagger.Module;
import dagger.Provides;

@Module
public class DrawerLayoutModule {

    @Provides
    DrawerLayoutManager providesDrawerLayoutManager(Activity activity) {
        return new DrawerLayoutManager((FragmentActivity) activity);
    }

}
