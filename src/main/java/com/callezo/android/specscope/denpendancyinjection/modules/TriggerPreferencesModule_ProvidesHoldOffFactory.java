/*
 * Supplies a BooleanPreference to Dagger by calling providesHoldOff on the held
 * TriggerPreferencesModule with an Activity and a SharedPreferences taken from the two providers.
 * The providers are read again on every get() and nothing is cached here, so whether callers share
 * one result depends on the component that wraps this factory. A null from the module method
 * becomes a NullPointerException carrying the message shown.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.callezo.android.preferencehelper.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TriggerPreferencesModule_ProvidesHoldOffFactory implements Factory<BooleanPreference> {
  private final TriggerPreferencesModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TriggerPreferencesModule_ProvidesHoldOffFactory(TriggerPreferencesModule module,
      Provider<Activity> activityProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Each call reads both providers in argument order, then rejects a null result before
    // returning it.
    return Preconditions.checkNotNull(
        module.providesHoldOff(activityProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TriggerPreferencesModule_ProvidesHoldOffFactory create(TriggerPreferencesModule module,
      Provider<Activity> activityProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TriggerPreferencesModule_ProvidesHoldOffFactory(module, activityProvider, sharedPreferencesProvider);
  }

  /**
   * Skips the providers: the caller passes the Activity and SharedPreferences directly, and gets
   * the same null check.
   */
  public static BooleanPreference proxyProvidesHoldOff(TriggerPreferencesModule instance,
      Activity activity, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providesHoldOff(activity, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
