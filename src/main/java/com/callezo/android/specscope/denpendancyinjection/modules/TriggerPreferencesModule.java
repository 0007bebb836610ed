/*
 * Binds trigger settings to their own SharedPreferences file and builds a
 * TriggerPreferencesDriver. The file name comes from a string resource and is bound under the
 * TriggerPreferences qualifier. Four preference objects, two booleans and two integers, each take
 * that file, a key string and a default value read from resources. They are told apart only by
 * their Named qualifiers, since two share the BooleanPreference type and two share
 * IntegerPreference. The driver receives the activity, graph view, signal manager and input
 * manager. Every method is also marked Inject, so a members injector can call them on a module
 * instance.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.preferencehelper.preferences.IntegerPreference;
import com.callezo.android.specscope.R;
import com.callezo.android.specscope.preferences.TriggerPreferencesDriver;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class TriggerPreferencesModule {

    @Provides
    @Named("TriggerPreferences")
    SharedPreferences provideTriggerSharedPreferences(Activity activity) {
        // Context.MODE_PRIVATE restricts the file to this app. The name comes from the same
        // resource each time, so every call opens the same stored file.
        return activity.getSharedPreferences(activity.getString(R.string.trigger_preferences_key), Context.MODE_PRIVATE);
    }

    /**
     * The Named qualifier on the parameter ties this preference to the trigger file above rather
     * than to any unqualified SharedPreferences binding.
     */
    @Provides
    @Inject
    @Named("peakHold")
    BooleanPreference providesPeakHold(
            Activity activity,
            @Named("TriggerPreferences") SharedPreferences sharedPreferences) {
        // The key and the default both come from resources, so changing either means editing the
        // resources, not this method.
        return new BooleanPreference(
                sharedPreferences,
                activity.getString(R.string.trigger_peak_hold_key_preference),
                activity.getResources().getBoolean(R.bool.trigger_peak_hold_default_value_preference));
    }

    @Provides
    @Inject
    @Named("peakHoldTimeout")
    IntegerPreference providesPeakHoldTimeout(
            Activity activity,
            @Named("TriggerPreferences") SharedPreferences sharedPreferences) {
        // The default is read with getInteger from an integer resource, which makes it an int; a
        // non-integer resource of that name would fail at lookup.
        return new IntegerPreference(
                sharedPreferences,
                activity.getString(R.string.trigger_peak_hold_timeout_key_preference),
                activity.getResources().getInteger(R.integer.trigger_peak_hold_timeout_default_value_preference));
    }

    @Provides
    @Inject
    @Named("holdOff")
    BooleanPreference providesHoldOff(
            Activity activity,
            @Named("TriggerPreferences") SharedPreferences sharedPreferences) {
        return new BooleanPreference(
                sharedPreferences,
                activity.getString(R.string.trigger_hold_off_key_preference),
                activity.getResources().getBoolean(R.bool.trigger_hold_off_default_value_preference));
    }

    @Provides
    @Inject
    @Named("holdOffTimeout")
    IntegerPreference providesHoldOffTimeout(
            Activity activity,
            @Named("TriggerPreferences") SharedPreferences sharedPreferences) {
        // Built the same way as the peak-hold timeout; only the key and default resources differ,
        // so the two must keep distinct key strings or they would share one stored value.
        return new IntegerPreference(
                sharedPreferences,
                activity.getString(R.string.trigger_hold_off_timeout_key_preference),
                activity.getResources().getInteger(R.integer.trigger_hold_off_timeout_default_value_preference));
    }


    /**
     * Not qualified, so this is the only TriggerPreferencesDriver binding; it takes the
     * InputManager type nested in InputModule.
     */
    @Provides
    @Inject
    TriggerPreferencesDriver providesTriggerPreferencesDriver(
            Activity activity,
            GraphViewInterface graphViewInterface,
            SignalManagerInterface signalManagerInterface,
            InputModule.InputManager inputManager) {
        return new TriggerPreferencesDriver(activity, graphViewInterface,
                signalManagerInterface, inputManager);
    }
}
