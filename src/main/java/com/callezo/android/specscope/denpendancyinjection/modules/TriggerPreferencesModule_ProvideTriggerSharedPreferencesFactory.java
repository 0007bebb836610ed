/*
 * Calls the module's provideTriggerSharedPreferences with the activity and returns what it gives,
 * throwing NullPointerException with the given message when that is null.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class TriggerPreferencesModule_ProvideTriggerSharedPreferencesFactory {
  public static SharedPreferences proxyProvideTriggerSharedPreferences(TriggerPreferencesModule instance, Activity activity) {
    return Preconditions.checkNotNull(instance.provideTriggerSharedPreferences(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
