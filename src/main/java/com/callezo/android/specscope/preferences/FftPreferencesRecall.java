/*
 * Restores the stored FFT settings onto the running display by reading each preference and handing
 * its value to FftPreferencesDriver. The ActivityWithGraphComponent fills the fields in the
 * constructor, so recall only works on an instance built through that constructor. The order
 * inside recall matters: the sample rate is applied first because setSampleRate resets the
 * frequency axis to the graph's current scale. The stored scale is applied afterwards, so it is
 * the one that stays in effect.
 */
package com.callezo.android.specscope.preferences;

import android.app.Activity;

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
import com.callezo.android.specscope.denpendancyinjection.components.ActivityWithGraphComponent;

import javax.inject.Inject;
import javax.inject.Named;

public class FftPreferencesRecall {

    @Inject
    Activity activity;

    @Inject
    FftPreferencesDriver fftPreferencesDriver;

    @Inject @Named("sampleRate")
    StringPreference sampleRatePreference;

    @Inject @Named("window")
    StringPreference windowPreference;

    @Inject @Named("binSize")
    StringPreference binSizePreference;

    @Inject @Named("sampleAveraging")
    IntegerPreference sampleAveragingPreference;

    @Inject @Named("frequencyAxis")
    StringPreference frequencyAxisScalePreference;

    @Inject @Named("showMarkers")
    BooleanPreference showMarkersPreference;

    /**
     * Static entry point that builds an injected instance and runs recall on it once, without
     * keeping the instance.
     */
    public static class FftPreferencesRecaller {
        public static void recall(ActivityWithGraphComponent activityWithGraphComponent) {
            new FftPreferencesRecall(activityWithGraphComponent).recall();
        }
    }

    FftPreferencesRecall(ActivityWithGraphComponent activityWithGraphComponent) {
        activityWithGraphComponent.inject(this);
    }

    void recall() {
        // Sample rate and bin size are stored as text, so Integer.valueOf throws
        // NumberFormatException for a blank or non-numeric value. Failures inside setSampleRate
        // itself are caught there and shown as a Snackbar on the activity instead.
        fftPreferencesDriver.setSampleRate(Integer.valueOf(sampleRatePreference.get()));
        fftPreferencesDriver.setBinSize(Integer.valueOf(binSizePreference.get()));
        fftPreferencesDriver.setSamplingAverage(sampleAveragingPreference.get());

        String scale = frequencyAxisScalePreference.get();
        // Entry 0 of the frequency axis entries array means logarithmic. Any other text, or a null
        // value, falls back to linear.
        if (scale != null && scale.equals(activity.getResources().getStringArray(R.array.fft_frequency_axis_entries_preference)[0])) {
            fftPreferencesDriver.setAxisScale(Scale.logarithmic);
        } else {
            fftPreferencesDriver.setAxisScale(Scale.linear);
        }

        fftPreferencesDriver.showMarkers(showMarkersPreference.get());

        // Apply the stored window type
        if (windowPreference.get().equals("None")) {
            // Window names are matched exactly, including case and spaces. A stored value that
            // matches none of the five names leaves the input's current window in place.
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
