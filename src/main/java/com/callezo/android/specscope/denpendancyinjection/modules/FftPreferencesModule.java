/*
 * Supplies FFT settings for injection: a private SharedPreferences file named by a string
 * resource, six typed preference wrappers and an FftPreferencesDriver. Every wrapper provider asks
 * for the @Named("FftPreferences") store, so all six read and write the same file that
 * provideFftSharedPreferences opens. Their keys and defaults come from the Activity's resources.
 * The driver provider takes no preferences at all; it gathers the graph, signal, marker and input
 * collaborators and passes them with the Activity to the FftPreferencesDriver constructor.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.callezo.android.graph.androidgraph.GraphManager;
import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.MarkerManagerInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.preferencehelper.preferences.IntegerPreference;
import com.callezo.android.preferencehelper.preferences.StringPreference;
import com.callezo.android.specscope.R;
import com.callezo.android.specscope.preferences.FftPreferencesDriver;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class FftPreferencesModule {

    @Provides
    @Named("FftPreferences")
    SharedPreferences provideFftSharedPreferences(Activity activity) {
        // MODE_PRIVATE limits the file to this app. The @Named qualifier keeps this store apart
        // from the unqualified default SharedPreferences bound in ActivityModule, which is a
        // different file with different contents.
        return activity.getSharedPreferences(activity.getString(R.string.fft_preferences_key),
                Context.MODE_PRIVATE);
    }

    @Provides
    @Inject
    @Named("sampleRate")
    StringPreference providesSampleRate(Activity activity, @Named("FftPreferences") SharedPreferences fftPreferences) {
        // sampleRate, window, binSize and frequencyAxis are all held as StringPreference, with
        // defaults taken from string resources, so both the stored values and the defaults are
        // text.
        return new StringPreference(fftPreferences,
                activity.getString(R.string.fft_sample_rate_key_preference),
                activity.getString(R.string.fft_sample_rate_default_value_preference));
    }

    @Provides
    @Inject
    @Named("window")
    StringPreference providesWindow(Activity activity, @Named("FftPreferences") SharedPreferences fftPreferences) {
        return new StringPreference(fftPreferences,
                activity.getString(R.string.fft_window_key_preference),
                activity.getString(R.string.fft_window_default_value_preference));
    }

    @Provides
    @Inject
    @Named("binSize")
    StringPreference providesBinSize(Activity activity, @Named("FftPreferences") SharedPreferences fftPreferences) {
        return new StringPreference(fftPreferences,
                activity.getString(R.string.fft_bin_size_key_preference),
                activity.getString(R.string.fft_bin_size_default_value_preference));
    }

    @Provides
    @Inject
    @Named("sampleAveraging")
    IntegerPreference providesSampleAveraging(Activity activity, @Named("FftPreferences") SharedPreferences fftPreferences) {
        // Sample averaging is the only integer setting. Its default is read with
        // getResources().getInteger, so that resource has to be an integer resource and not a
        // string.
        return new IntegerPreference(fftPreferences,
                activity.getString(R.string.fft_sample_averaging_key_preference),
                activity.getResources().getInteger(R.integer.fft_sample_averaging_default_value_preference));
    }

    @Provides
    @Inject
    @Named("frequencyAxis")
    StringPreference providesFrequencyAxis(Activity activity, @Named("FftPreferences") SharedPreferences fftPreferences) {
        return new StringPreference(fftPreferences,
                activity.getString(R.string.fft_frequency_axis_key_preference),
                activity.getString(R.string.fft_frequency_axis_default_value_preference));
    }

    @Provides
    @Inject
    @Named("showMarkers")
    BooleanPreference providesShowMarkers(Activity activity, @Named("FftPreferences") SharedPreferences fftPreferences) {
        // The showMarkers default is read from a boolean resource with getBoolean.
        return new BooleanPreference(fftPreferences,
                activity.getString(R.string.fft_show_markers_key_preference),
                activity.getResources().getBoolean(R.bool.fft_show_markers_default_value_preference));
    }

    @Provides
    @Inject
    FftPreferencesDriver providesFftPreferencesDriver(Activity activity,
                                                      GraphManager graphManager,
                                                      GraphViewInterface graphViewInterface,
                                                      SignalManagerInterface signalManagerInterface,
                                                      MarkerManagerInterface markerManagerInterface,
                                                      InputModule.InputManager inputManager) {
        // Builds a new driver on every call, passing the Activity first and then the collaborators
        // in the same order as this method's parameters.
        return new FftPreferencesDriver(activity,
                graphManager,
                graphViewInterface,
                signalManagerInterface,
                markerManagerInterface,
                inputManager);
    }
}
