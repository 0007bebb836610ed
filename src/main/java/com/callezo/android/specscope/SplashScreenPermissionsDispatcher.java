/*
 * Gates the SplashScreen's move to the spec scope behind the RECORD_AUDIO permission. Callers
 * start with progressToSpecScopeWithCheck, which either proceeds at once, gives the screen a
 * rationale request, or asks the system. The system's answer must be routed back through
 * onRequestPermissionsResult with the same request code. The rationale request holds the screen
 * weakly and, when proceeded, issues that same system request.
 */
package com.callezo.android.specscope;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SplashScreenPermissionsDispatcher {

    /**
     * Request code shared by both request paths; onRequestPermissionsResult only acts on results
     * carrying it.
     */
    private static final int REQUEST_PROGRESSTOSPECSCOPE = 2;

    private static final String[] PERMISSION_PROGRESSTOSPECSCOPE = new String[]{"android.permission.RECORD_AUDIO"};

    private SplashScreenPermissionsDispatcher() {
    }

    static void progressToSpecScopeWithCheck(SplashScreen target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_PROGRESSTOSPECSCOPE)) {
            target.progressToSpecScope();
        } else if(PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PROGRESSTOSPECSCOPE)) {
            target.showRationaleForAudio(new ProgressToSpecScopePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_PROGRESSTOSPECSCOPE, REQUEST_PROGRESSTOSPECSCOPE);
        }
    }

    static void onRequestPermissionsResult(SplashScreen target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case REQUEST_PROGRESSTOSPECSCOPE:
                // When the app targets an SDK below 23 and the permission is still missing, the
                // grant results are not consulted and denial is reported directly.
                if(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_PROGRESSTOSPECSCOPE)) {
                    target.showDeniedForAudio();
                    return;
                }

                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.progressToSpecScope();
                } else if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PROGRESSTOSPECSCOPE)) {
                    target.showNeverAskForAudio();
                } else {
                    target.showDeniedForAudio();
                }
            default:
        }
    }

    private static final class ProgressToSpecScopePermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a finished screen alive; if the screen
         * is gone, proceed and cancel do nothing.
         */
        private final WeakReference<SplashScreen> weakTarget;

        private ProgressToSpecScopePermissionRequest(SplashScreen target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SplashScreen target = this.weakTarget.get();
            if(target == null) {
                return;
            }

            ActivityCompat.requestPermissions(target, PERMISSION_PROGRESSTOSPECSCOPE, REQUEST_PROGRESSTOSPECSCOPE);
        }

        @Override
        public void cancel() {
            SplashScreen target = this.weakTarget.get();
            if(target == null) {
                return;
            }

            target.showDeniedForAudio();
        }
    }
}
