package com.callezo.android.specscope;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.callezo.android.graph.androidgraph.SignalBufferInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts SpecScope in its host, Robolectric, as a phone would, with a tone on the microphone
 * (-Dtone=Hz, 1000 by default): prints the frequency of the highest point of the microphone
 * trace and writes the screen to target/specscope.png. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class StartSpecScope {

    @Test
    public void start() throws Exception {
        float tone = Float.parseFloat(System.getProperty("tone", "1000"));
        ToneSource.install(tone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        SplashScreen splashScreen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = shadowOf(splashScreen).getNextStartedActivity();
        SpecscopeActivity activity = Robolectric.buildActivity(SpecscopeActivity.class, next).setup().get();
        for (int step = 0; step < 40; ++step) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        SignalBufferInterface microphone = activity.signalManagerInterface.getSignalBufferInterface(
                activity.getResources().getInteger(R.integer.microphone_input));
        float[] trace = microphone.getUnscaledBuffer();
        int peak = 0;
        for (int bin = 1; bin < trace.length; ++bin) {
            if (trace[bin] > trace[peak]) {
                peak = bin;
            }
        }
        float binWidth = microphone.getXAxisParameters().getMaximumValue() / trace.length;
        System.out.printf("Tone %.0f Hz: the microphone trace peaks at %.1f Hz (%.1f dB, bins of %.1f Hz)%n",
                tone, peak * binWidth, trace[peak], binWidth);

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/specscope.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
        activity.finish();
    }
}
