/*
 * Produces the binSize StringPreference for the injector by calling
 * FftPreferencesModule.providesBinSize with an Activity and SharedPreferences from its Providers.
 * Each get builds a new wrapper. The SharedPreferences passed in is whatever the supplied provider
 * returns, and the module method declares that parameter as the FftPreferences store.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.callezo.android.preferencehelper.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FftPreferencesModule_ProvidesBinSizeFactory implements Factory<StringPreference> {
  private final FftPreferencesModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FftPreferencesModule_ProvidesBinSizeFactory(
      FftPreferencesModule module,
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreference get() {
    // A null from providesBinSize becomes a NullPointerException with this message and never
    // reaches the injection site.
    return Preconditions.checkNotNull(
        module.providesBinSize(activityProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FftPreferencesModule_ProvidesBinSizeFactory create(
      FftPreferencesModule module,
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FftPreferencesModule_ProvidesBinSizeFactory(module, activityProvider, sharedPreferencesProvider);
  }

  /**
   * Static path for callers that hold the module and arguments directly; it applies the same null
   * check and involves no Providers.
   */
  public static StringPreference proxyProvidesBinSize(
      FftPreferencesModule instance,
      Activity activity,
      SharedPreferences fftPreferences) {
    return Preconditions.checkNotNull(
        instance.providesBinSize(activity, fftPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
