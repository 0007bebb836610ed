/*
 * Per-activity Dagger component depending on the application component and ActivityModule; it
 * declares no injection or accessor methods.
 */
package com.callezo.android.specscope.denpendancyinjection.components;

import com.callezo.android.specscope.denpendancyinjection.modules.ActivityModule;
import com.callezo.android.specscope.denpendancyinjection.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent
{
}
