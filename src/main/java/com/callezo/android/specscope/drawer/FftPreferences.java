/*
 * Shows the FFT settings in the drawer and forwards each change to an FftPreferencesDriver. The
 * fragment stores its preferences in a private, named SharedPreferences file loaded from the
 * fft_preferences XML. Its injected fields are filled by the activity's graph component in
 * onActivityCreated. Between onStart and onStop it listens for changes in that file. On each
 * change it matches the key against string resources, reads the new value through the matching
 * injected preference wrapper, converts it where needed, and passes it to the driver.
 */
package com.callezo.android.specscope.drawer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.PreferenceManager;

import com.callezo.android.graph.androidgraph.Scale;
import com.callezo.android.graph.graphbufferinput.windowing.BlackmanHarrisWindow;
import com.callezo.android.graph.graphbufferinput.windowing.GaussWindow;
import com.callezo.android.graph.graphbufferinput.windowing.HannWindow;
import com.callezo.android.graph.graphbufferinput.windowing.NoWindow;
import com.callezo.android.graph.graphbufferinput.windowing.WeedonGaussWindow;
import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.preferencehelper.preferences.IntegerPreference;
import com.callezo.android.preferencehelper.preferences.StringPreference;
import com.callezo.android.specscope.R;
import com.callezo.android.specscope.SpecscopeActivity;
import com.callezo.android.specscope.preferences.FftPreferencesDriver;

import javax.inject.Inject;
import javax.inject.Named;

public class FftPreferences extends DrawerPreferenceFragment implements
    SharedPreferences.OnSharedPreferenceChangeListener {

  @Inject
  FftPreferencesDriver fftPreferencesDriver;
  @Inject
  @Named("sampleRate")
  StringPreference sampleRatePreference;
  @Inject
  @Named("binSize")
  StringPreference binSizePreference;
  @Inject
  @Named("sampleAveraging")
  IntegerPreference sampleAveragingPreference;
  @Inject
  @Named("frequencyAxis")
  StringPreference frequencyAxisScalePreference;
  @Inject
  @Named("showMarkers")
  BooleanPreference showMarkersPreference;
  @Inject
  @Named("window")
  StringPreference windowPreference;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PreferenceManager preferenceManager = getPreferenceManager();
    // This preference fragment is accessed from a navigation view
    preferenceManager.setSharedPreferencesName(getString(R.string.fft_preferences_key));
    preferenceManager.setSharedPreferencesMode(Context.MODE_PRIVATE);
    addPreferencesFromResource(R.xml.fft_preferences);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    SpecscopeActivity specscopeActivity = (SpecscopeActivity) getActivity();
    // Injection runs before onStart registers the listener, so the injected fields are set by the
    // time any change callback arrives.
    specscopeActivity.getActivityWithGraphComponent().inject(this);
  }

  /**
   * Called when a shared preference is changed, added, or removed. This may be called even if a
   * preference is set to its existing value. <p> <p>This callback will be run on your main thread.
   * <p> <p><em>Note: This callback will not be triggered when preferences are cleared via {@link
   * SharedPreferences.Editor#clear()}.</em>
   */
  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    if (key.equals(getString(R.string.fft_sample_rate_key_preference))) {
      // Sample rate and bin size are stored as strings and must parse as integers, or
      // Integer.valueOf throws NumberFormatException.
      fftPreferencesDriver.setSampleRate(Integer.valueOf(sampleRatePreference.get()));
    } else if (key.equals(getString(R.string.fft_bin_size_key_preference))) {
      fftPreferencesDriver.setBinSize(Integer.valueOf(binSizePreference.get()));
    } else if (key.equals(getString(R.string.fft_sample_averaging_key_preference))) {
      fftPreferencesDriver.setSamplingAverage(sampleAveragingPreference.get());
    } else if (key.equals(getString(R.string.fft_frequency_axis_key_preference))) {
      String scale = frequencyAxisScalePreference.get();
      // A null or any non-first entry falls through to a linear axis; for example, choosing the
      // second entry in the list gives Scale.linear.
      if (scale != null && scale
          .equals(getResources().getStringArray(R.array.fft_frequency_axis_entries_preference)[0])) {
        // first entry selects the logarithmic axis
        fftPreferencesDriver.setAxisScale(Scale.logarithmic);
      } else {
        fftPreferencesDriver.setAxisScale(Scale.linear);
      }
    } else if (key.equals(getString(R.string.fft_show_markers_key_preference))) {
      fftPreferencesDriver.showMarkers(showMarkersPreference.get());
    } else if (key.equals(getString(R.string.fft_window_key_preference))) {
      // Matching is exact and case-sensitive against these labels; any other value leaves the
      // driver's current window unchanged.
      if (windowPreference.get().equals("None")) {
        fftPreferencesDriver.setWindow(new NoWindow());
      } else if (windowPreference.get().equals("Hann")) {
        fftPreferencesDriver.setWindow(new HannWindow());
      } else if (windowPreference.get().equals("Gauss")) {
        fftPreferencesDriver.setWindow(new GaussWindow());
      } else if (windowPreference.get().equals("Weedon Gauss")) {
        fftPreferencesDriver.setWindow(new WeedonGaussWindow());
      } else if (windowPreference.get().equals("Blackman Harris")) {
        fftPreferencesDriver.setWindow(new BlackmanHarrisWindow());
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration is paired with the unregister in onStop, so changes made while the fragment is
    // stopped are not forwarded.
    getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Dropping the listener here stops callbacks while the fragment is stopped.
    getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
  }


}
