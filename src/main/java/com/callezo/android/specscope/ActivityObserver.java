package com.callezo.android.specscope;

import android.content.Intent;

/**
 * Is told of the results that come back to the activity it is attached to
 */
public interface ActivityObserver {
    void onActivityResult(int requestCode, int resultCode, Intent resultData);
}
