package com.callezo.android.preferencehelper.preferences;

import android.content.SharedPreferences;

/**
 * Reads a int setting, or its default when it was never stored
 */
public class IntegerPreference {

    private final SharedPreferences sharedPreferences;
    private final String key;
    private final int defaultValue;

    public IntegerPreference(SharedPreferences sharedPreferences, String key, int defaultValue) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int get() {
        return sharedPreferences.getInt(key, defaultValue);
    }
}
