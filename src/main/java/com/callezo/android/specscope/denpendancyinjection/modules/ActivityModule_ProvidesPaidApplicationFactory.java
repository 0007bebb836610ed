/*
 * Produces the paid-application BooleanPreference for the injector by calling
 * ActivityModule.providesPaidApplication with an Activity and SharedPreferences taken from its
 * Providers at the moment get runs. Because the module method constructs a new object, each get
 * yields a separate BooleanPreference, and all of them use the same resource key.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.callezo.android.preferencehelper.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPaidApplicationFactory implements Factory<BooleanPreference> {
  private final ActivityModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActivityModule_ProvidesPaidApplicationFactory(
      ActivityModule module,
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so null never reaches the consumer.
    return Preconditions.checkNotNull(
        module.providesPaidApplication(activityProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidesPaidApplicationFactory create(
      ActivityModule module,
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActivityModule_ProvidesPaidApplicationFactory(module, activityProvider, sharedPreferencesProvider);
  }

  /**
   * Static path for callers that already hold the module and its arguments; it applies the same
   * null check as get without going through Providers.
   */
  public static BooleanPreference proxyProvidesPaidApplication(
      ActivityModule instance,
      Activity activity,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providesPaidApplication(activity, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
