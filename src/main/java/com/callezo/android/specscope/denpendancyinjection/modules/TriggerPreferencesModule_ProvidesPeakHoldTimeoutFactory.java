/*
 * Supplies an IntegerPreference to Dagger by calling providesPeakHoldTimeout on the held module
 * with the Activity and SharedPreferences its providers yield. Each get() queries both providers
 * and calls the module anew; no value is kept between calls. A null returned by the module raises
 * a NullPointerException with the message shown instead of reaching the caller.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.callezo.android.preferencehelper.preferences.IntegerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TriggerPreferencesModule_ProvidesPeakHoldTimeoutFactory implements Factory<IntegerPreference> {
  private final TriggerPreferencesModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TriggerPreferencesModule_ProvidesPeakHoldTimeoutFactory(TriggerPreferencesModule module,
      Provider<Activity> activityProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntegerPreference get() {
    // Provider values are read at call time, in the order the module method takes them.
    return Preconditions.checkNotNull(
        module.providesPeakHoldTimeout(activityProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TriggerPreferencesModule_ProvidesPeakHoldTimeoutFactory create(
      TriggerPreferencesModule module, Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TriggerPreferencesModule_ProvidesPeakHoldTimeoutFactory(module, activityProvider, sharedPreferencesProvider);
  }

  /**
   * Same module call and null check as get(), but with arguments passed in by the caller rather
   * than drawn from providers.
   */
  public static IntegerPreference proxyProvidesPeakHoldTimeout(TriggerPreferencesModule instance,
      Activity activity, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providesPeakHoldTimeout(activity, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
