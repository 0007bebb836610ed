/*
 * Application-wide singleton Dagger component built from ApplicationModule, exposing the
 * Application to dependent per-activity components.
 */
package com.callezo.android.specscope.denpendancyinjection.components;

import android.app.Application;

import com.callezo.android.specscope.denpendancyinjection.modules.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent
{
    Application getApplication();
}
