package com.callezo.android.preferencehelper.preferences;

import android.content.SharedPreferences;

/**
 * Reads a String setting, or its default when it was never stored
 */
public class StringPreference {

    private final SharedPreferences sharedPreferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences sharedPreferences, String key, String defaultValue) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String get() {
        return sharedPreferences.getString(key, defaultValue);
    }
}
