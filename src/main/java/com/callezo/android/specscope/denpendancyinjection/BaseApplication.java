/*
 * Builds the application-wide injection component once, when the Application is created, and hands
 * it to code that needs it. The component gets an ApplicationModule wrapping this application.
 * getApplicationComponent returns null if it is called before onCreate has run.
 */
package com.callezo.android.specscope.denpendancyinjection;

import android.app.Application;

import com.callezo.android.specscope.denpendancyinjection.components.ApplicationComponent;
import com.callezo.android.specscope.denpendancyinjection.components.DaggerApplicationComponent;
import com.callezo.android.specscope.denpendancyinjection.modules.ApplicationModule;

public class BaseApplication extends Application
{
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate()
    {
        super.onCreate();
        applicationComponent = DaggerApplicationComponent
                .builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent()
    {
        return applicationComponent;
    }
}
