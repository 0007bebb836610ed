/*
 * Fills the injected fields of a FftPreferencesRecall from eight providers, one per field. create
 * or the constructor captures the providers once. Each injectMembers call then asks every provider
 * for a value and writes it straight into the package-private fields, which is why this class sits
 * in the same package. The static inject methods each set a single field and can be called on
 * their own to wire one dependency.
 */
package com.callezo.android.specscope.preferences;

import android.app.Activity;

import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.preferencehelper.preferences.IntegerPreference;
import com.callezo.android.preferencehelper.preferences.StringPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can be reused for any number of
 * FftPreferencesRecall instances.
 */
public final class FftPreferencesRecall_MembersInjector implements MembersInjector<FftPreferencesRecall> {
  private final Provider<FftPreferencesDriver> fftPreferencesDriverProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<StringPreference> sampleRatePreferenceProvider;

  private final Provider<StringPreference> windowPreferenceProvider;

  private final Provider<StringPreference> binSizePreferenceProvider;

  private final Provider<IntegerPreference> sampleAveragingPreferenceProvider;

  private final Provider<StringPreference> frequencyAxisScalePreferenceProvider;

  private final Provider<BooleanPreference> showMarkersPreferenceProvider;

  /**
   * Parameter order must match create and its callers. The sampleRate, window, binSize and
   * frequencyAxis parameters are all Provider<StringPreference>, so swapping two of them still
   * compiles but wires the wrong stored value into recall.
   */
  public FftPreferencesRecall_MembersInjector(
      Provider<FftPreferencesDriver> fftPreferencesDriverProvider,
      Provider<Activity> activityProvider,
      Provider<StringPreference> sampleRatePreferenceProvider,
      Provider<StringPreference> windowPreferenceProvider,
      Provider<StringPreference> binSizePreferenceProvider,
      Provider<IntegerPreference> sampleAveragingPreferenceProvider,
      Provider<StringPreference> frequencyAxisScalePreferenceProvider,
      Provider<BooleanPreference> showMarkersPreferenceProvider) {
    this.fftPreferencesDriverProvider = fftPreferencesDriverProvider;
    this.activityProvider = activityProvider;
    this.sampleRatePreferenceProvider = sampleRatePreferenceProvider;
    this.windowPreferenceProvider = windowPreferenceProvider;
    this.binSizePreferenceProvider = binSizePreferenceProvider;
    this.sampleAveragingPreferenceProvider = sampleAveragingPreferenceProvider;
    this.frequencyAxisScalePreferenceProvider = frequencyAxisScalePreferenceProvider;
    this.showMarkersPreferenceProvider = showMarkersPreferenceProvider;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<FftPreferencesRecall> create(
      Provider<FftPreferencesDriver> fftPreferencesDriverProvider,
      Provider<Activity> activityProvider,
      Provider<StringPreference> sampleRatePreferenceProvider,
      Provider<StringPreference> windowPreferenceProvider,
      Provider<StringPreference> binSizePreferenceProvider,
      Provider<IntegerPreference> sampleAveragingPreferenceProvider,
      Provider<StringPreference> frequencyAxisScalePreferenceProvider,
      Provider<BooleanPreference> showMarkersPreferenceProvider) {
    return new FftPreferencesRecall_MembersInjector(
        fftPreferencesDriverProvider,
        activityProvider,
        sampleRatePreferenceProvider,
        windowPreferenceProvider,
        binSizePreferenceProvider,
        sampleAveragingPreferenceProvider,
        frequencyAxisScalePreferenceProvider,
        showMarkersPreferenceProvider);
  }

  /**
   * Each provider's get() is called exactly once per call, in this order, starting with the
   * driver. The instance keeps whatever each provider returns, including null, because no value is
   * checked here.
   */
  @Override
  public void injectMembers(FftPreferencesRecall instance) {
    injectFftPreferencesDriver(instance, fftPreferencesDriverProvider.get());
    injectActivity(instance, activityProvider.get());
    injectSampleRatePreference(instance, sampleRatePreferenceProvider.get());
    injectWindowPreference(instance, windowPreferenceProvider.get());
    injectBinSizePreference(instance, binSizePreferenceProvider.get());
    injectSampleAveragingPreference(instance, sampleAveragingPreferenceProvider.get());
    injectFrequencyAxisScalePreference(instance, frequencyAxisScalePreferenceProvider.get());
    injectShowMarkersPreference(instance, showMarkersPreferenceProvider.get());
  }

  /**
   * Assigns the driver directly. recall calls every setting through this field, so it must be set
   * before recall runs.
   */
  public static void injectFftPreferencesDriver(FftPreferencesRecall instance,
      FftPreferencesDriver fftPreferencesDriver) {
    instance.fftPreferencesDriver = fftPreferencesDriver;
  }

  public static void injectActivity(FftPreferencesRecall instance,
      Activity activity) {
    instance.activity = activity;
  }

  /**
   * Sets the field that recall later parses with Integer.valueOf, so the preference it receives
   * should hold a number as text.
   */
  public static void injectSampleRatePreference(FftPreferencesRecall instance,
      StringPreference sampleRatePreference) {
    instance.sampleRatePreference = sampleRatePreference;
  }

  public static void injectWindowPreference(FftPreferencesRecall instance,
      StringPreference windowPreference) {
    instance.windowPreference = windowPreference;
  }

  public static void injectBinSizePreference(FftPreferencesRecall instance,
      StringPreference binSizePreference) {
    instance.binSizePreference = binSizePreference;
  }

  /**
   * Unlike the sample rate and bin size, sample averaging arrives as an IntegerPreference and is
   * passed to setSamplingAverage without parsing.
   */
  public static void injectSampleAveragingPreference(FftPreferencesRecall instance,
      IntegerPreference sampleAveragingPreference) {
    instance.sampleAveragingPreference = sampleAveragingPreference;
  }

  public static void injectFrequencyAxisScalePreference(FftPreferencesRecall instance,
      StringPreference frequencyAxisScalePreference) {
    instance.frequencyAxisScalePreference = frequencyAxisScalePreference;
  }

  /**
   * This is the last field written by injectMembers. recall passes its value to showMarkers, which
   * either adds two markers on the microphone input or removes them.
   */
  public static void injectShowMarkersPreference(FftPreferencesRecall instance,
      BooleanPreference showMarkersPreference) {
    instance.showMarkersPreference = showMarkersPreference;
  }
}
