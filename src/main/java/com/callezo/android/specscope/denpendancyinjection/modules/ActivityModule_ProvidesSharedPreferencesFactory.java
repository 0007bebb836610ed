/*
 * Returns the SharedPreferences that an ActivityModule gives for the given activity, and throws
 * NullPointerException if the module returns null.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSharedPreferencesFactory {
  public static SharedPreferences proxyProvidesSharedPreferences(ActivityModule instance, Activity activity) {
    return Preconditions.checkNotNull(instance.providesSharedPreferences(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
