/*
 * Shows the drawer's trigger settings screen, keeps its values in a separate private shared
 * preferences file, and forwards changes to the peak hold and hold off settings to the trigger
 * driver. onCreate names the file and inflates the screen. onActivityCreated injects the driver
 * and preference wrappers and sets whether each timeout row can be edited, and onStart and onStop
 * add and remove the change listener. While the listener is registered, onSharedPreferenceChanged
 * matches the changed key, pushes the new values to the driver and, for the two enable switches,
 * enables or disables the matching timeout row through four loop helpers.
 */
package com.callezo.android.specscope.drawer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.PreferenceScreen;

import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.preferencehelper.preferences.IntegerPreference;
import com.callezo.android.specscope.R;
import com.callezo.android.specscope.SpecscopeActivity;
import com.callezo.android.specscope.preferences.TriggerPreferencesDriver;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the layout for the drawer trigger preferences screen and passes changes of the
 * peak hold and hold off settings on to the trigger preferences driver
 */
public class TriggerPreferences extends DrawerPreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Receives the values picked up in onSharedPreferenceChanged. It stays null until
     * onActivityCreated injects it, which happens before onStart registers the listener.
     */
    @SuppressWarnings("WeakerAccess")
    @Inject
    TriggerPreferencesDriver triggerPreferencesDriver;

    @SuppressWarnings("WeakerAccess")
    @Inject
    @Named("peakHold")
    BooleanPreference peakHoldEnabledPreference;

    @SuppressWarnings("WeakerAccess")
    @Inject
    @Named("peakHoldTimeout")
    IntegerPreference peakHoldTimeoutPreference;

    @SuppressWarnings("WeakerAccess")
    @Inject
    @Named("holdOff")
    BooleanPreference holdOffEnabledPreference;

    @SuppressWarnings("WeakerAccess")
    @Inject
    @Named("holdOffTimeout")
    IntegerPreference holdOffTimeoutPreference;

    /**
     * Load the trigger preferences from their resource into their own shared preferences file
     *
     * @param savedInstanceState passed on to the super class
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final PreferenceManager preferenceManager = getPreferenceManager();

        // The file name and mode are set before inflating so the inflated preferences read and
        // store their values in this named private file instead of the default one.
        preferenceManager.setSharedPreferencesName(getString(R.string.trigger_preferences_key));

        preferenceManager.setSharedPreferencesMode(Context.MODE_PRIVATE);

        // Create the root of the tree
        addPreferencesFromResource(R.xml.trigger_preferences);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // Injection is done here because it needs the host activity, which must be a
        // SpecscopeActivity or the cast fails.
        super.onActivityCreated(savedInstanceState);

        ((SpecscopeActivity) getActivity()).getActivityWithGraphComponent().inject(this);

        // The saved checkbox state decides whether the timeout row starts enabled, because the
        // change listener only reacts to later edits.
        final CheckBoxPreference peakHoldEnabled = (CheckBoxPreference) findPreference(getString(R.string.trigger_peak_hold_key_preference));
        if (peakHoldEnabled.isChecked()) {
            showPeakHoldPreferences();
        } else {
            hidePeakHoldPreferences();
        }

        final CheckBoxPreference holdOffEnabled = (CheckBoxPreference) findPreference(getString(R.string.trigger_hold_off_key_preference));
        if (holdOffEnabled.isChecked()) {
            showHoldOffPreferences();
        } else {
            hideHoldOffPreferences();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
        // Listening only between onStart and onStop means changes made while the screen is hidden
        // do not reach the driver through this fragment; each register here is paired with the
        // unregister in onStop.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        final SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences,
                                          final String key) {
        // Intercept the keys sent to this routine for the changing of these preferences.
        if (key.equals(getString(R.string.trigger_peak_hold_key_preference))) {
            // Toggling peak hold sends both the flag and the current timeout to the driver in one
            // call, then sets whether the timeout row can be edited.
            triggerPreferencesDriver.peakHoldEnable(peakHoldEnabledPreference.get(), peakHoldTimeoutPreference.get());
            if (peakHoldEnabledPreference.get()) {
                showPeakHoldPreferences();
            } else {
                hidePeakHoldPreferences();
            }
        } else if (key.equals(getString(R.string.trigger_peak_hold_timeout_key_preference))) {
            // A timeout change passes only the new timeout, not the enable flag. Keys other than
            // the four trigger keys match no branch and are ignored.
            triggerPreferencesDriver.peakHoldTimeout(peakHoldTimeoutPreference.get());
        } else if (key.equals(getString(R.string.trigger_hold_off_key_preference))) {
            // In this branch the row state is updated before the driver call, the reverse of the
            // peak hold branch.
            if (holdOffEnabledPreference.get()) {
                showHoldOffPreferences();
            } else {
                hideHoldOffPreferences();
            }
            triggerPreferencesDriver.holdOffEnable(holdOffEnabledPreference.get(), holdOffTimeoutPreference.get());
        } else if (key.equals(getString(R.string.trigger_hold_off_timeout_key_preference))) {
            triggerPreferencesDriver.holdOffTimeout(holdOffTimeoutPreference.get());
        }
    }

    /**
     * Enable the preferences only usable when the peak hold is enabled
     */
    private void showPeakHoldPreferences() {
        // Only direct children of the screen are scanned, so a timeout row nested inside a
        // category would not be found. setEnabled greys out or restores the row without changing
        // its stored value.
        final PreferenceScreen preferenceScreen = getPreferenceScreen();
        final int preferenceCount = preferenceScreen.getPreferenceCount();
        for (int i = 0; i < preferenceCount; i++) {
            if (preferenceScreen.getPreference(i).getKey().equals(getString(R.string.trigger_peak_hold_timeout_key_preference))) {
                preferenceScreen.getPreference(i).setEnabled(true);
            }
        }
    }

    /**
     * Disable the peak hold preferences as they are not valid to set since peak hold is disabled
     */
    private void hidePeakHoldPreferences() {
        // Same scan, but it disables the row; the stored timeout is still read and sent by the
        // peak hold toggle branch above.
        final PreferenceScreen preferenceScreen = getPreferenceScreen();
        final int preferenceCount = preferenceScreen.getPreferenceCount();
        for (int i = 0; i < preferenceCount; i++) {
            if (preferenceScreen.getPreference(i).getKey().equals(getString(R.string.trigger_peak_hold_timeout_key_preference))) {
                preferenceScreen.getPreference(i).setEnabled(false);
            }
        }
    }

    /**
     * Enable the preferences only usable when the hold off is enabled
     */
    private void showHoldOffPreferences() {
        // Same top-level scan, keyed on the hold off timeout key.
        final PreferenceScreen preferenceScreen = getPreferenceScreen();
        final int preferenceCount = preferenceScreen.getPreferenceCount();
        for (int i = 0; i < preferenceCount; i++) {
            if (preferenceScreen.getPreference(i).getKey().equals(getString(R.string.trigger_hold_off_timeout_key_preference))) {
                preferenceScreen.getPreference(i).setEnabled(true);
            }
        }
    }

    /**
     * Disable the hold off preferences as they are not valid to set since hold off is disabled
     */
    private void hideHoldOffPreferences() {
        // Disables only the hold off timeout row; none of these helpers changes the enable
        // switches themselves.
        final PreferenceScreen preferenceScreen = getPreferenceScreen();
        final int preferenceCount = preferenceScreen.getPreferenceCount();
        for (int i = 0; i < preferenceCount; i++) {
            if (preferenceScreen.getPreference(i).getKey().equals(getString(R.string.trigger_hold_off_timeout_key_preference))) {
                preferenceScreen.getPreference(i).setEnabled(false);
            }
        }
    }
}
