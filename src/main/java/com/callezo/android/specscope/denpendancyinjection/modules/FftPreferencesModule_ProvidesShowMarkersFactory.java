/*
 * Supplies a BooleanPreference for marker display to Dagger by calling the module's
 * providesShowMarkers. get pulls the Activity and SharedPreferences from stored providers each
 * time it is called. The static proxy takes both as plain arguments. Either route throws a
 * NullPointerException instead of returning null, as a non-nullable binding requires.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.callezo.android.preferencehelper.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public final class FftPreferencesModule_ProvidesShowMarkersFactory implements Factory<BooleanPreference> {
  // Module that owns providesShowMarkers; it is set once by the constructor.
  private final FftPreferencesModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FftPreferencesModule_ProvidesShowMarkersFactory(FftPreferencesModule module,
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // A new call into the module happens on every get, with freshly fetched arguments; whether the
    // same preference object comes back depends only on the module.
    return Preconditions.checkNotNull(module.providesShowMarkers(activityProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FftPreferencesModule_ProvidesShowMarkersFactory create(FftPreferencesModule module,
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FftPreferencesModule_ProvidesShowMarkersFactory(module, activityProvider, sharedPreferencesProvider);
  }

  // For callers holding the arguments already; it uses the same null rule as get.
  public static BooleanPreference proxyProvidesShowMarkers(FftPreferencesModule instance,
      Activity activity, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesShowMarkers(activity, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
