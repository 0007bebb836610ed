/*
 * Supplies a StringPreference for the FFT window setting to Dagger through the module's
 * providesWindow. get resolves an Activity and a SharedPreferences from providers on every call.
 * The static proxy takes them directly. Both fail fast on a null result.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.callezo.android.preferencehelper.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public final class FftPreferencesModule_ProvidesWindowFactory implements Factory<StringPreference> {
  // Module whose providesWindow builds the preference; it is kept for the factory's life.
  private final FftPreferencesModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FftPreferencesModule_ProvidesWindowFactory(FftPreferencesModule module,
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    // Arguments are fetched in parameter order, Activity first, then SharedPreferences, and passed
    // unchanged to the module. A null result throws with the message shown.
    return Preconditions.checkNotNull(module.providesWindow(activityProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FftPreferencesModule_ProvidesWindowFactory create(FftPreferencesModule module,
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FftPreferencesModule_ProvidesWindowFactory(module, activityProvider, sharedPreferencesProvider);
  }

  // Same as get minus the providers, with the same null rejection.
  public static StringPreference proxyProvidesWindow(FftPreferencesModule instance, Activity activity,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesWindow(activity, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
