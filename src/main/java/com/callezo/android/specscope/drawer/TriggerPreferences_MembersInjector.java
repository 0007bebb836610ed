/*
 * Fills the five @Inject fields of TriggerPreferences (the trigger driver and four preference
 * wrappers) from providers captured at construction. injectMembers calls each provider once and
 * writes each value through its static setter in field order. TriggerPreferences asks its
 * component to inject it in onActivityCreated, before onStart registers the change listener that
 * reads these fields.
 */
package com.callezo.android.specscope.drawer;

import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.preferencehelper.preferences.IntegerPreference;
import com.callezo.android.specscope.preferences.TriggerPreferencesDriver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TriggerPreferences_MembersInjector implements MembersInjector<TriggerPreferences> {
  private final Provider<TriggerPreferencesDriver> triggerPreferencesDriverProvider;

  private final Provider<BooleanPreference> peakHoldEnabledPreferenceProvider;

  private final Provider<IntegerPreference> peakHoldTimeoutPreferenceProvider;

  private final Provider<BooleanPreference> holdOffEnabledPreferenceProvider;

  private final Provider<IntegerPreference> holdOffTimeoutPreferenceProvider;

  /**
   * Keeps the providers without calling them; no value is obtained until injectMembers.
   */
  public TriggerPreferences_MembersInjector(
      Provider<TriggerPreferencesDriver> triggerPreferencesDriverProvider,
      Provider<BooleanPreference> peakHoldEnabledPreferenceProvider,
      Provider<IntegerPreference> peakHoldTimeoutPreferenceProvider,
      Provider<BooleanPreference> holdOffEnabledPreferenceProvider,
      Provider<IntegerPreference> holdOffTimeoutPreferenceProvider) {
    this.triggerPreferencesDriverProvider = triggerPreferencesDriverProvider;
    this.peakHoldEnabledPreferenceProvider = peakHoldEnabledPreferenceProvider;
    this.peakHoldTimeoutPreferenceProvider = peakHoldTimeoutPreferenceProvider;
    this.holdOffEnabledPreferenceProvider = holdOffEnabledPreferenceProvider;
    this.holdOffTimeoutPreferenceProvider = holdOffTimeoutPreferenceProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<TriggerPreferences> create(
      Provider<TriggerPreferencesDriver> triggerPreferencesDriverProvider,
      Provider<BooleanPreference> peakHoldEnabledPreferenceProvider,
      Provider<IntegerPreference> peakHoldTimeoutPreferenceProvider,
      Provider<BooleanPreference> holdOffEnabledPreferenceProvider,
      Provider<IntegerPreference> holdOffTimeoutPreferenceProvider) {
    return new TriggerPreferences_MembersInjector(
        triggerPreferencesDriverProvider,
        peakHoldEnabledPreferenceProvider,
        peakHoldTimeoutPreferenceProvider,
        holdOffEnabledPreferenceProvider,
        holdOffTimeoutPreferenceProvider);
  }

  @Override
  public void injectMembers(TriggerPreferences instance) {
    // A provider that throws stops injection part way, leaving the later fields at their previous
    // values, which are null on a fresh fragment.
    injectTriggerPreferencesDriver(instance, triggerPreferencesDriverProvider.get());
    injectPeakHoldEnabledPreference(instance, peakHoldEnabledPreferenceProvider.get());
    injectPeakHoldTimeoutPreference(instance, peakHoldTimeoutPreferenceProvider.get());
    injectHoldOffEnabledPreference(instance, holdOffEnabledPreferenceProvider.get());
    injectHoldOffTimeoutPreference(instance, holdOffTimeoutPreferenceProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks, so it can also set a single value
   * directly without the providers. The target fields must stay visible in this package.
   */
  public static void injectTriggerPreferencesDriver(
      TriggerPreferences instance,
      TriggerPreferencesDriver triggerPreferencesDriver) {
    instance.triggerPreferencesDriver = triggerPreferencesDriver;
  }

  public static void injectPeakHoldEnabledPreference(
      TriggerPreferences instance,
      BooleanPreference peakHoldEnabledPreference) {
    instance.peakHoldEnabledPreference = peakHoldEnabledPreference;
  }

  public static void injectPeakHoldTimeoutPreference(
      TriggerPreferences instance,
      IntegerPreference peakHoldTimeoutPreference) {
    instance.peakHoldTimeoutPreference = peakHoldTimeoutPreference;
  }

  public static void injectHoldOffEnabledPreference(
      TriggerPreferences instance,
      BooleanPreference holdOffEnabledPreference) {
    instance.holdOffEnabledPreference = holdOffEnabledPreference;
  }

  public static void injectHoldOffTimeoutPreference(
      TriggerPreferences instance,
      IntegerPreference holdOffTimeoutPreference) {
    instance.holdOffTimeoutPreference = holdOffTimeoutPreference;
  }
}
