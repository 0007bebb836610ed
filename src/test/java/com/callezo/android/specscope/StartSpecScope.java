package com.callezo.android.specscope;

import android.graphics.Bitmap;

import com.callezo.android.graph.androidgraph.SignalBufferInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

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
        // The tone in Hz from -Dtone, 1000 if unset.
        float tone = Float.parseFloat(System.getProperty("tone", "1000"));
        AppRun app = AppRun.start(tone);
        app.run(4000);

        SignalBufferInterface microphone = app.signal(R.integer.microphone_input);
        float[] trace = microphone.getUnscaledBuffer();
        int peak = AppRun.peakBin(trace);
        // The axis maximum over the bin count, e.g. 22050 Hz over 2048 bins is 10.8 Hz.
        float binWidth = microphone.getXAxisParameters().getMaximumValue() / trace.length;
        System.out.printf("Tone %.0f Hz: the microphone trace peaks at %.1f Hz (%.1f dB, bins of %.1f Hz)%n",
                tone, peak * binWidth, trace[peak], binWidth);

        Bitmap bitmap = app.screen();
        // Relative to the working directory; target must exist or the stream fails to open.
        File file = new File("target/specscope.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
        app.stop();
    }
}
