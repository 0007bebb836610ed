/*
 * Launcher activity that shows a bare TextView and asks, through
 * SplashScreenPermissionsDispatcher, for the audio permission before moving on. Once the
 * permission is held, progressToSpecScope opens the spectrum screen. When a rationale is due, a
 * dialog lets the user proceed or cancel the request. After a denial or a never-ask answer, the
 * text view shows a message and the screen stays open.
 */
package com.callezo.android.specscope;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import permissions.dispatcher.PermissionRequest;

/**
 * The launcher: asks for the microphone, then opens the spectrum screen
 */
public class SplashScreen extends AppCompatActivity {

    /**
     * The one view of the screen. It stays empty unless a denial message is shown.
     */
    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = new TextView(this);
        setContentView(message);
        // The dispatcher calls progressToSpecScope right away if the permission is already held,
        // and otherwise requests it.
        SplashScreenPermissionsDispatcher.progressToSpecScopeWithCheck(this);
    }

    void progressToSpecScope() {
        startActivity(new Intent(this, SpecscopeActivity.class));
        // finish removes the splash screen from the back stack, so Back does not return to it.
        finish();
    }

    void showRationaleForAudio(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.audio_permission_rationale)
                .setPositiveButton(R.string.audio_permission_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.audio_permission_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    void showDeniedForAudio() {
        message.setText(R.string.audio_permission_denied);
    }

    void showNeverAskForAudio() {
        message.setText(R.string.audio_permission_never_ask);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results must be forwarded here, or the dispatcher never calls the matching
        // method after the system dialog.
        SplashScreenPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
