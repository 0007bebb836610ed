package com.callezo.android.preferencehelper.preferences;

import android.content.SharedPreferences;

/**
 * Reads a boolean setting, or its default when it was never stored
 */
public class BooleanPreference {

    private final SharedPreferences sharedPreferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(SharedPreferences sharedPreferences, String key, boolean defaultValue) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return sharedPreferences.getBoolean(key, defaultValue);
    }
}
