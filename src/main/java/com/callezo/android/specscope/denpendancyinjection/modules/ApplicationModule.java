/*
 * Keeps the Application passed in at construction and hands that same instance to the injector
 * whenever an Application is requested.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final Application mApplication;

    public ApplicationModule(Application mApplication) {
        this.mApplication = mApplication;
    }

    @Provides
    Application providesApplications() {
        return mApplication;
    }

}
