/*
 * Supplies objects tied to one Activity for injection: the Activity itself, the app's default
 * SharedPreferences and two BooleanPreference wrappers over that store. The two preference
 * providers take the Activity and SharedPreferences as parameters, so the injector resolves those
 * through providesActivity and providesSharedPreferences in this same module. Each key and each
 * default value is read from the Activity's resources.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.specscope.R;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity providesActivity() {
        return this.activity;
    }

    @Provides
    SharedPreferences providesSharedPreferences(Activity activity) {
        // Resolving through the base context still reaches the app's single default preferences
        // file, so these wrappers share a store with any other code using the default preferences.
        return PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext());
    }

    @Provides
    @Inject
    @Named("storagePermissionsNeverAsk")
    BooleanPreference providesStoragePermissionGranted(Activity activity, SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences,
                activity.getString(R.string.storage_permission_never_ask_key_preference),
                activity.getResources().getBoolean(R.bool.storage_permission_never_ask_granted_default_value_preference));
    }

    @Provides
    @Inject
    @Named("paidApplication")
    BooleanPreference providesPaidApplication(Activity activity, SharedPreferences sharedPreferences) {
        // Each call builds a new wrapper, but every wrapper uses the same resource key and so
        // reads and writes the same stored entry.
        return new BooleanPreference(sharedPreferences,
                activity.getString(R.string.paid_application_key_preference),
                activity.getResources().getBoolean(R.bool.paid_application_default_value_preference));
    }
}
