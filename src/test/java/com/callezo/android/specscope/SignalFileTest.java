/*
 * Saves the microphone trace through the drawer's Save button, opens it again through the Open
 * button, and checks that it comes back as the playback trace. Files that can't be shown or can't
 * be reached are refused, each with its own snackbar message. pickFile plays the user's part: it
 * presses a button, takes the activity the app started for a result and returns a chosen file to
 * it. saveTrace pauses the run first, so the saved trace and the live trace stay equal.
 */
package com.callezo.android.specscope;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The drawer's Save and Open buttons: the microphone trace saved to a file opens again as the
 * playback trace; files that can't be shown are refused with a message
 */
@RunWith(RobolectricTestRunner.class)
public class SignalFileTest {

    /**
     * The run under test; stopApp stops it after every test.
     */
    private AppRun app;

    @After
    public void stopApp() {
        app.stop();
    }

    /**
     * Presses the button, then picks the file in the storage framework's page that it opened
     */
    private Intent pickFile(int buttonId, File file) {
        app.click(buttonId);
        // Takes the document request the button started, so its action and extras can be checked.
        ShadowActivity.IntentForResult request = shadowOf(app.activity).getNextStartedActivityForResult();
        // Answers the request with RESULT_OK and the file's URI, as a user picking that file
        // would.
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idles the main looper so the result's save or open completes before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return request.intent;
    }

    private boolean playbackShown() {
        // The playback trace counts as shown when the signal manager holds a signal under the
        // playback id.
        return app.activity.signalManagerInterface.hasSignal(app.activity.getResources().getInteger(R.integer.playback));
    }

    private int openButtonImage() {
        // The drawable resource the open button's image was created from, which tells a file icon
        // from a cross.
        return shadowOf(((ImageButton) app.activity.findViewById(R.id.open_close_file_button)).getDrawable()).getCreatedFromResId();
    }

    private File saveTrace() throws Exception {
        app = AppRun.start(3000);
        app.run(300);
        // Pausing freezes the trace, so the later comparison between the live trace and the opened
        // file can require exact equality.
        app.controller.pause();
        File file = File.createTempFile("signal", ".xml");
        Intent request = pickFile(R.id.save_file_button, file);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        // The save request suggests "signalExport" as the file name.
        assertEquals("signalExport", request.getStringExtra(Intent.EXTRA_TITLE));
        return file;
    }

    @Test
    public void aSavedTraceOpensAsThePlaybackTrace() throws Exception {
        File file = saveTrace();
        String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(xml, xml.contains("fileVersion=\"1.0\""));

        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pickFile(R.id.open_close_file_button, file).getAction());
        assertTrue(playbackShown());
        // The opened playback buffer equals the paused microphone trace value for value (tolerance
        // 0).
        assertArrayEquals(app.trace(), app.signal(R.integer.playback).getUnscaledBuffer(), 0);
        // While a playback trace is shown, the open button turns into a cross.
        assertEquals(R.drawable.cross_button, openButtonImage());

        // The cross removes the playback trace
        app.click(R.id.open_close_file_button);
        assertFalse(playbackShown());
        assertEquals(R.drawable.file_access_button, openButtonImage());
    }

    private String snackbarText() {
        ViewGroup content = (ViewGroup) app.activity.findViewById(android.R.id.content);
        // Assumes the snackbar is the last view added to the activity's content.
        View snackbar = content.getChildAt(content.getChildCount() - 1);
        return ((TextView) snackbar.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void filesThatCantBeShownAreRefused() throws Exception {
        File file = saveTrace();
        String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // Each case pairs an edited copy of the saved file with the message it must produce. The
        // version is changed; the axis top is changed to 24000, so the file reads as twice that,
        // 48000 Hz; or the file is cut in half, so it can't be parsed.
        String[][] refusals = {
                {xml.replace("fileVersion=\"1.0\"", "fileVersion=\"2.0\""), "File Version 2.0 does not match expected 1.0"},
                {xml.replace("maximumValue=\"22050.0\"", "maximumValue=\"24000.0\""), "Sample rate of file selected was 48000. Please set the sample rate and reopen"},
                {xml.substring(0, xml.length() / 2), "File Malformed please try another file"},
        };
        for (String[] refusal : refusals) {
            // Overwrites the same file for each case, so every open sees only that case's content.
            Files.write(file.toPath(), refusal[0].getBytes(StandardCharsets.UTF_8));
            pickFile(R.id.open_close_file_button, file);
            assertFalse(playbackShown());
            assertEquals(refusal[1], snackbarText());
        }
    }

    @Test
    public void filesThatCantBeReachedGiveAMessage() throws Exception {
        app = AppRun.start(3000);
        // A path inside a "missing" directory under the temp directory, which this test never
        // creates, so the file can be neither written nor read.
        File missing = new File(File.createTempFile("signal", ".xml").getParentFile(), "missing/signal.xml");
        // Nothing was paused before saving, because this save is expected to fail anyway.
        pickFile(R.id.save_file_button, missing);
        assertEquals("File could not be saved please try another location", snackbarText());

        pickFile(R.id.open_close_file_button, missing);
        assertFalse(playbackShown());
        assertEquals("File could not be opened please try another file", snackbarText());
    }
}
