/*
 * Supplies an IntegerPreference for sample averaging to Dagger by calling the module's
 * providesSampleAveraging. The instance path keeps the module and two providers and pulls a fresh
 * Activity and SharedPreferences on each get. The static proxy takes the same two values as
 * arguments. A null result is refused on both paths, so the non-nullable binding never yields
 * null.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.callezo.android.preferencehelper.preferences.IntegerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public final class FftPreferencesModule_ProvidesSampleAveragingFactory implements Factory<IntegerPreference> {
  // Module that builds the preference; it is set once in the constructor and never replaced.
  private final FftPreferencesModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FftPreferencesModule_ProvidesSampleAveragingFactory(FftPreferencesModule module,
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntegerPreference get() {
    // No caching: each call asks both providers again and builds a new result through the module.
    // A null return throws a NullPointerException carrying the message text.
    return Preconditions.checkNotNull(module.providesSampleAveraging(activityProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FftPreferencesModule_ProvidesSampleAveragingFactory create(FftPreferencesModule module,
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FftPreferencesModule_ProvidesSampleAveragingFactory(module, activityProvider, sharedPreferencesProvider);
  }

  // Direct form of get for callers that already hold the arguments; it applies the same null
  // rejection.
  public static IntegerPreference proxyProvidesSampleAveraging(FftPreferencesModule instance,
      Activity activity, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesSampleAveraging(activity, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
