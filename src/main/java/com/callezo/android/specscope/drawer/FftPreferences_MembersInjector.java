/*
 * Fills the @Inject fields of an FftPreferences instance: a preferences driver and six preference
 * wrappers (four string, one integer, one boolean). The constructor and create keep one Provider
 * per field, and injectMembers asks each provider for a value and passes it to the matching static
 * setter, one field at a time in a fixed order. The setters assign the fields directly, so those
 * fields must stay non-private and FftPreferences must stay in this package. Renaming or retyping
 * a field there means changing the matching setter and provider here as well.
 */
package com.callezo.android.specscope.drawer;

import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.preferencehelper.preferences.IntegerPreference;
import com.callezo.android.preferencehelper.preferences.StringPreference;
import com.callezo.android.specscope.preferences.FftPreferencesDriver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FftPreferences_MembersInjector implements MembersInjector<FftPreferences> {
  /**
   * Each provider is asked for a value once per injectMembers call, so one injector can fill any
   * number of FftPreferences instances.
   */
  private final Provider<FftPreferencesDriver> fftPreferencesDriverProvider;

  /**
   * The four string providers share the StringPreference type, so only their position in the
   * constructor tells them apart; swapping two arguments would still compile but would wire the
   * wrong setting into a field.
   */
  private final Provider<StringPreference> sampleRatePreferenceProvider;

  private final Provider<StringPreference> windowPreferenceProvider;

  private final Provider<StringPreference> binSizePreferenceProvider;

  private final Provider<IntegerPreference> sampleAveragingPreferenceProvider;

  private final Provider<StringPreference> frequencyAxisScalePreferenceProvider;

  private final Provider<BooleanPreference> showMarkersPreferenceProvider;

  /**
   * Stores the providers without calling them, so no value is obtained until injectMembers runs.
   */
  public FftPreferences_MembersInjector(
      Provider<FftPreferencesDriver> fftPreferencesDriverProvider,
      Provider<StringPreference> sampleRatePreferenceProvider,
      Provider<StringPreference> windowPreferenceProvider,
      Provider<StringPreference> binSizePreferenceProvider,
      Provider<IntegerPreference> sampleAveragingPreferenceProvider,
      Provider<StringPreference> frequencyAxisScalePreferenceProvider,
      Provider<BooleanPreference> showMarkersPreferenceProvider) {
    this.fftPreferencesDriverProvider = fftPreferencesDriverProvider;
    this.sampleRatePreferenceProvider = sampleRatePreferenceProvider;
    this.windowPreferenceProvider = windowPreferenceProvider;
    this.binSizePreferenceProvider = binSizePreferenceProvider;
    this.sampleAveragingPreferenceProvider = sampleAveragingPreferenceProvider;
    this.frequencyAxisScalePreferenceProvider = frequencyAxisScalePreferenceProvider;
    this.showMarkersPreferenceProvider = showMarkersPreferenceProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and only builds
   * the injector.
   */
  public static MembersInjector<FftPreferences> create(
      Provider<FftPreferencesDriver> fftPreferencesDriverProvider,
      Provider<StringPreference> sampleRatePreferenceProvider,
      Provider<StringPreference> windowPreferenceProvider,
      Provider<StringPreference> binSizePreferenceProvider,
      Provider<IntegerPreference> sampleAveragingPreferenceProvider,
      Provider<StringPreference> frequencyAxisScalePreferenceProvider,
      Provider<BooleanPreference> showMarkersPreferenceProvider) {
    return new FftPreferences_MembersInjector(
        fftPreferencesDriverProvider,
        sampleRatePreferenceProvider,
        windowPreferenceProvider,
        binSizePreferenceProvider,
        sampleAveragingPreferenceProvider,
        frequencyAxisScalePreferenceProvider,
        showMarkersPreferenceProvider);
  }

  @Override
  public void injectMembers(FftPreferences instance) {
    // Each get() result goes straight into its field in declaration order; if a provider throws,
    // the fields before it stay set and the fields after it keep their previous values.
    injectFftPreferencesDriver(instance, fftPreferencesDriverProvider.get());
    injectSampleRatePreference(instance, sampleRatePreferenceProvider.get());
    injectWindowPreference(instance, windowPreferenceProvider.get());
    injectBinSizePreference(instance, binSizePreferenceProvider.get());
    injectSampleAveragingPreference(instance, sampleAveragingPreferenceProvider.get());
    injectFrequencyAxisScalePreference(instance, frequencyAxisScalePreferenceProvider.get());
    injectShowMarkersPreference(instance, showMarkersPreferenceProvider.get());
  }

  /**
   * The static setters let a caller set one field on an existing instance with a value it already
   * has, without the providers; there is no null check, so passing null leaves the field null.
   */
  public static void injectFftPreferencesDriver(
      FftPreferences instance, FftPreferencesDriver fftPreferencesDriver) {
    instance.fftPreferencesDriver = fftPreferencesDriver;
  }

  public static void injectSampleRatePreference(
      FftPreferences instance, StringPreference sampleRatePreference) {
    instance.sampleRatePreference = sampleRatePreference;
  }

  public static void injectWindowPreference(
      FftPreferences instance, StringPreference windowPreference) {
    instance.windowPreference = windowPreference;
  }

  public static void injectBinSizePreference(
      FftPreferences instance, StringPreference binSizePreference) {
    instance.binSizePreference = binSizePreference;
  }

  /**
   * Sample averaging is the only integer-valued wrapper, so its provider cannot be confused with
   * the string ones.
   */
  public static void injectSampleAveragingPreference(
      FftPreferences instance,
      IntegerPreference sampleAveragingPreference) {
    instance.sampleAveragingPreference = sampleAveragingPreference;
  }

  public static void injectFrequencyAxisScalePreference(
      FftPreferences instance,
      StringPreference frequencyAxisScalePreference) {
    instance.frequencyAxisScalePreference = frequencyAxisScalePreference;
  }

  /**
   * Show markers is the only boolean-valued wrapper and is the last field set by injectMembers.
   */
  public static void injectShowMarkersPreference(
      FftPreferences instance,
      BooleanPreference showMarkersPreference) {
    instance.showMarkersPreference = showMarkersPreference;
  }
}
