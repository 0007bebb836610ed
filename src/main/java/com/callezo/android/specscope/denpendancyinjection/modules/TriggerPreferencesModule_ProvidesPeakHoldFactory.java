/*
 * Supplies a BooleanPreference to Dagger by calling providesPeakHold on the held
 * TriggerPreferencesModule with values pulled from an Activity provider and a SharedPreferences
 * provider. Nothing is cached, so each get() makes a new module call. A null result is turned into
 * a NullPointerException with the message shown rather than returned.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.callezo.android.preferencehelper.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TriggerPreferencesModule_ProvidesPeakHoldFactory implements Factory<BooleanPreference> {
  private final TriggerPreferencesModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TriggerPreferencesModule_ProvidesPeakHoldFactory(TriggerPreferencesModule module,
      Provider<Activity> activityProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Both providers are read in argument order for every call, then the module result is checked
    // for null.
    return Preconditions.checkNotNull(
        module.providesPeakHold(activityProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TriggerPreferencesModule_ProvidesPeakHoldFactory create(TriggerPreferencesModule module,
      Provider<Activity> activityProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TriggerPreferencesModule_ProvidesPeakHoldFactory(module, activityProvider, sharedPreferencesProvider);
  }

  /**
   * Lets a caller supply the Activity and SharedPreferences itself; the null rule on the result is
   * the same as in get().
   */
  public static BooleanPreference proxyProvidesPeakHold(TriggerPreferencesModule instance,
      Activity activity, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providesPeakHold(activity, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
