/*
 * Returns the SharedPreferences that an FftPreferencesModule gives for the given activity, and
 * throws NullPointerException if the module returns null.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class FftPreferencesModule_ProvideFftSharedPreferencesFactory {
  public static SharedPreferences proxyProvideFftSharedPreferences(FftPreferencesModule instance, Activity activity) {
    return Preconditions.checkNotNull(instance.provideFftSharedPreferences(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
