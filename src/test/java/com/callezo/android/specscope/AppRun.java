package com.callezo.android.specscope;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.View;

import com.callezo.android.graph.androidgraph.SignalBufferInterface;
import com.callezo.android.graph.graphbufferinput.MicrophoneFFTInputInterface;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * SpecScope started as a phone starts it, from SplashScreen with the microphone granted, the
 * microphone playing a tone from a ToneSource
 */
public class AppRun {

    public final ToneSource tone;
    public final ActivityController<SpecscopeActivity> controller;
    public final SpecscopeActivity activity;

    /**
     * The tone and the permission are in place before any activity is built.
     */
    private AppRun(float frequency) {
        tone = ToneSource.install(frequency);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SplashScreen splashScreen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = shadowOf(splashScreen).getNextStartedActivity();
        // Built from the intent SplashScreen started, as a phone would start it.
        controller = Robolectric.buildActivity(SpecscopeActivity.class, next).setup();
        activity = controller.get();
    }

    public static AppRun start(float frequency) {
        return new AppRun(frequency);
    }

    /**
     * Lets the microphone run for the time given, the app's clock moving with it, and draws the
     * screen as a phone's display does
     */
    public void run(long milliseconds) throws InterruptedException {
        // Real sleep lets the microphone thread deliver, and the main looper's clock moves the
        // same 50 ms; 1000 ms is 20 steps, and 70 ms runs two steps, 100 ms.
        for (long passed = 0; passed < milliseconds; passed += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen();
        }
    }

    /**
     * @return the screen as it is drawn now
     */
    public Bitmap screen() {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Lets the microphone run for the time given while the app's clock stands still
     */
    public void runClockStill(long milliseconds) throws InterruptedException {
        Thread.sleep(milliseconds);
        // Runs only what is due now, since the clock doesn't move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void stop() {
        // Pause, stop and destroy in lifecycle order.
        controller.pause().stop().destroy();
    }

    public SignalBufferInterface signal(int idResource) {
        return activity.signalManagerInterface.getSignalBufferInterface(activity.getResources().getInteger(idResource));
    }

    public float[] trace() {
        return signal(R.integer.microphone_input).getUnscaledBuffer();
    }

    public MicrophoneFFTInputInterface input() {
        return (MicrophoneFFTInputInterface) activity.inputManager.getInputInterface();
    }

    /**
     * @return the bin where a tone of this frequency peaks at the input's sample rate and bin size
     */
    public int toneBin(float frequency) {
        // The bins span 0 .. half the sample rate, e.g. 3000 Hz at 22050 Hz over 2048 bins is 3000
        // / 11025 * 2048 = 557.3, bin 557.
        return Math.round(frequency / (input().getSampleRate() / 2f) * input().getBufferSize());
    }

    /**
     * The first of equal highs wins; an empty trace gives 0.
     */
    public static int peakBin(float[] trace) {
        int peak = 0;
        for (int bin = 1; bin < trace.length; ++bin) {
            if (trace[bin] > trace[peak]) {
                peak = bin;
            }
        }
        return peak;
    }

    public void click(int viewId) {
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the drawer screen under the radio button and returns its preference of this key
     */
    @SuppressWarnings("unchecked")
    public <T extends Preference> T preference(int radioButtonId, String tag, int keyId) {
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Found only once its screen is open; the click idles the looper so the fragment is added.
        if (screen == null || !screen.isAdded()) {
            click(radioButtonId);
            screen = activity.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return (T) ((PreferenceFragmentCompat) screen).findPreference(activity.getString(keyId));
    }
}
