/*
 * Restores the hold-off and peak-hold trigger settings by reading four injected preferences and
 * passing them to TriggerPreferencesDriver. The component sets the fields during the constructor.
 */
package com.callezo.android.specscope.preferences;

import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.preferencehelper.preferences.IntegerPreference;
import com.callezo.android.specscope.denpendancyinjection.components.ActivityWithGraphComponent;

import javax.inject.Inject;
import javax.inject.Named;

public class TriggerPreferencesRecall {

    @Inject
    TriggerPreferencesDriver triggerPreferencesDriver;

    @Inject @Named("peakHold")
    BooleanPreference peakHoldEnabledPreference;
    @Inject @Named("peakHoldTimeout")
    IntegerPreference peakHoldTimeoutPreference;

    @Inject @Named("holdOff")
    BooleanPreference holdOffEnabledPreference;
    @Inject @Named("holdOffTimeout")
    IntegerPreference holdOffTimeoutPreference;

    public static class TriggerPreferencesRecaller {
        public static void recall(ActivityWithGraphComponent activityWithGraphComponent) {
            new TriggerPreferencesRecall(activityWithGraphComponent).recall();
        }
    }

    public TriggerPreferencesRecall(ActivityWithGraphComponent activityWithGraphComponent) {
        activityWithGraphComponent.inject(this);
    }

    public void recall() {
        // Hold-off goes first because holdOffEnable always swaps in a new input, even when
        // hold-off is disabled. peakHoldEnable attaches its listener to whatever input is current,
        // so in the reverse order the peak hold would listen to the input that is then replaced.
        triggerPreferencesDriver.holdOffEnable(holdOffEnabledPreference.get(), holdOffTimeoutPreference.get());
        triggerPreferencesDriver.peakHoldEnable(peakHoldEnabledPreference.get(), peakHoldTimeoutPreference.get());
    }
}
