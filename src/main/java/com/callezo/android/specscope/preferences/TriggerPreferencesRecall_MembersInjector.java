/*
 * Fills the driver field and the four preference fields of a TriggerPreferencesRecall from five
 * providers captured at construction. injectMembers asks each provider once per call and writes
 * the results into the package-private fields. The static inject methods each set one field.
 */
package com.callezo.android.specscope.preferences;

import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.preferencehelper.preferences.IntegerPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TriggerPreferencesRecall_MembersInjector implements MembersInjector<TriggerPreferencesRecall> {
  private final Provider<TriggerPreferencesDriver> triggerPreferencesDriverProvider;

  private final Provider<BooleanPreference> peakHoldEnabledPreferenceProvider;

  private final Provider<IntegerPreference> peakHoldTimeoutPreferenceProvider;

  private final Provider<BooleanPreference> holdOffEnabledPreferenceProvider;

  private final Provider<IntegerPreference> holdOffTimeoutPreferenceProvider;

  /**
   * The enabled and timeout providers alternate between BooleanPreference and IntegerPreference.
   * Swapping the peak-hold and hold-off providers of the same type therefore compiles, but makes
   * recall apply each setting to the other feature.
   */
  public TriggerPreferencesRecall_MembersInjector(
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
   * Static factory that hands its arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<TriggerPreferencesRecall> create(
      Provider<TriggerPreferencesDriver> triggerPreferencesDriverProvider,
      Provider<BooleanPreference> peakHoldEnabledPreferenceProvider,
      Provider<IntegerPreference> peakHoldTimeoutPreferenceProvider,
      Provider<BooleanPreference> holdOffEnabledPreferenceProvider,
      Provider<IntegerPreference> holdOffTimeoutPreferenceProvider) {
    return new TriggerPreferencesRecall_MembersInjector(
        triggerPreferencesDriverProvider,
        peakHoldEnabledPreferenceProvider,
        peakHoldTimeoutPreferenceProvider,
        holdOffEnabledPreferenceProvider,
        holdOffTimeoutPreferenceProvider);
  }

  /**
   * Writes every field on each call, overwriting values from any earlier call. Nothing is checked
   * for null, so a null from a provider only surfaces later when recall uses that field.
   */
  @Override
  public void injectMembers(TriggerPreferencesRecall instance) {
    injectTriggerPreferencesDriver(instance, triggerPreferencesDriverProvider.get());
    injectPeakHoldEnabledPreference(instance, peakHoldEnabledPreferenceProvider.get());
    injectPeakHoldTimeoutPreference(instance, peakHoldTimeoutPreferenceProvider.get());
    injectHoldOffEnabledPreference(instance, holdOffEnabledPreferenceProvider.get());
    injectHoldOffTimeoutPreference(instance, holdOffTimeoutPreferenceProvider.get());
  }

  /**
   * recall calls holdOffEnable and peakHoldEnable on this driver, so it must be set before recall
   * runs.
   */
  public static void injectTriggerPreferencesDriver(TriggerPreferencesRecall instance,
      TriggerPreferencesDriver triggerPreferencesDriver) {
    instance.triggerPreferencesDriver = triggerPreferencesDriver;
  }

  public static void injectPeakHoldEnabledPreference(TriggerPreferencesRecall instance,
      BooleanPreference peakHoldEnabledPreference) {
    instance.peakHoldEnabledPreference = peakHoldEnabledPreference;
  }

  /**
   * This timeout reaches peakHoldEnable together with the enabled flag and is used only when peak
   * hold is turned on, as the retain time of the new PeakHoldInput.
   */
  public static void injectPeakHoldTimeoutPreference(TriggerPreferencesRecall instance,
      IntegerPreference peakHoldTimeoutPreference) {
    instance.peakHoldTimeoutPreference = peakHoldTimeoutPreference;
  }

  public static void injectHoldOffEnabledPreference(TriggerPreferencesRecall instance,
      BooleanPreference holdOffEnabledPreference) {
    instance.holdOffEnabledPreference = holdOffEnabledPreference;
  }

  /**
   * Its value goes to holdOffEnable, which uses it only when hold-off is enabled, as the retain
   * time of the new HoldOffFFTInput.
   */
  public static void injectHoldOffTimeoutPreference(TriggerPreferencesRecall instance,
      IntegerPreference holdOffTimeoutPreference) {
    instance.holdOffTimeoutPreference = holdOffTimeoutPreference;
  }
}
