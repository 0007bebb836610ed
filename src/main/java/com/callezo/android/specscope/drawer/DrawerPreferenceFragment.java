package com.callezo.android.specscope.drawer;

import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;

/**
 * A settings screen shown in the drawer; each screen loads its own preferences in onCreate
 */
public abstract class DrawerPreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
