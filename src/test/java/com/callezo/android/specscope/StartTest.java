package com.callezo.android.specscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callezo.android.graph.graphbufferinput.Input;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starting with the microphone, a microphone whose reads fail, and the permission request in its
 * granted, refused and rationale paths.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO};

    private AppRun app;

    @After
    public void stopApp() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void startWithTheMicrophoneShowsTheToneAndTheDrawer() throws Exception {
        app = AppRun.start(3000);
        DrawerLayout drawer = (DrawerLayout) app.activity.findViewById(R.id.drawer_layout);
        app.run(1000);
        // Open after one second, closed by 2.6 s: it closes on its own between.
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals(app.toneBin(3000), AppRun.peakBin(app.trace()), 1);
        app.run(1600);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void aMicrophoneWhoseReadFailsStopsAndStartsAgain() throws Exception {
        app = AppRun.start(3000);
        app.run(300);
        Input input = (Input) app.input();
        // Reads now fail; the clock stands still so only the microphone thread acts, and it stops
        // itself.
        app.tone.lost = true;
        app.runClockStill(300);
        assertFalse(input.isRunning());

        // Started again as the activity's resume starts it
        app.tone.lost = false;
        // A new frequency shows the peak comes from blocks read after the restart.
        app.tone.frequency = 1000;
        input.start();
        app.run(600);
        assertEquals(app.toneBin(1000), AppRun.peakBin(app.trace()), 1);
    }

    private SplashScreen startSplash(boolean rationale) {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class);
        // Set before setup, since the permission is asked for during setup.
        shadowOf(controller.get().getPackageManager())
                .setShouldShowRequestPermissionRationale(MICROPHONE[0], rationale);
        return controller.setup().get();
    }

    private static String message(SplashScreen splashScreen) {
        ViewGroup content = (ViewGroup) splashScreen.findViewById(android.R.id.content);
        // The message is the content's first child.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void refusingTheMicrophoneLeavesAMessage() {
        SplashScreen splashScreen = startSplash(false);
        // With no rationale due, the permission is requested straight away.
        assertNotNull(shadowOf(splashScreen).getLastRequestedPermission());

        // Refused, and Android will ask again
        shadowOf(splashScreen.getPackageManager()).setShouldShowRequestPermissionRationale(MICROPHONE[0], true);
        // Refused while Android will still ask: the denied message.
        splashScreen.onRequestPermissionsResult(2, MICROPHONE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(splashScreen.getString(R.string.audio_permission_denied), message(splashScreen));

        // Refused with never ask again
        shadowOf(splashScreen.getPackageManager()).setShouldShowRequestPermissionRationale(MICROPHONE[0], false);
        splashScreen.onRequestPermissionsResult(2, MICROPHONE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(splashScreen.getString(R.string.audio_permission_never_ask), message(splashScreen));
        // Every activity started is drained; none may be SpecscopeActivity.
        for (Intent started; (started = shadowOf(splashScreen).getNextStartedActivity()) != null; ) {
            assertNotEquals(SpecscopeActivity.class.getName(), String.valueOf(started.getComponent()));
        }
        // SplashScreen stays open, showing the message.
        assertFalse(splashScreen.isFinishing());
    }

    @Test
    public void theRationaleProceedsOrCancels() {
        SplashScreen splashScreen = startSplash(true);
        // With a rationale due, nothing is requested until the dialog's positive button.
        assertNull(shadowOf(splashScreen).getLastRequestedPermission());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(splashScreen).getLastRequestedPermission());

        splashScreen = startSplash(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button requests nothing and leaves the denied message.
        assertNull(shadowOf(splashScreen).getLastRequestedPermission());
        assertEquals(splashScreen.getString(R.string.audio_permission_denied), message(splashScreen));
    }
}
