/*
 * Performs member injection on an ActivityModule by calling its two BooleanPreference provider
 * methods with an Activity and SharedPreferences drawn from the stored Providers. injectMembers
 * asks each Provider for a value once per call, and the static helpers forward straight to the
 * module. The preferences those calls return are not stored by this class.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.callezo.android.preferencehelper.preferences.BooleanPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityModule_MembersInjector implements MembersInjector<ActivityModule> {
  private final Provider<Activity> activityProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActivityModule_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ActivityModule> create(
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActivityModule_MembersInjector(activityProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivityModule instance) {
    // The storage-permission preference is built before the paid-application one, and each call
    // fetches its own Activity and SharedPreferences from the providers.
    injectProvidesStoragePermissionGranted(instance, activityProvider.get(), sharedPreferencesProvider.get());
    injectProvidesPaidApplication(instance, activityProvider.get(), sharedPreferencesProvider.get());
  }

  public static BooleanPreference injectProvidesStoragePermissionGranted(
      ActivityModule instance,
      Activity activity,
      SharedPreferences sharedPreferences) {
    return instance.providesStoragePermissionGranted(activity, sharedPreferences);
  }

  public static BooleanPreference injectProvidesPaidApplication(
      ActivityModule instance,
      Activity activity,
      SharedPreferences sharedPreferences) {
    return instance.providesPaidApplication(activity, sharedPreferences);
  }
}
