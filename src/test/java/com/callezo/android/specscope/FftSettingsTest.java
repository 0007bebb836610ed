/*
 * Changes the FFT settings through the preference objects of the drawer's Signal screen and checks
 * that each change reaches the running input, the graph's axes and the drawn screen, and that
 * stored values are used at the next start. Each test puts its own AppRun in the field app, and
 * stopApp stops it after the test. Traces are float arrays of per-bin levels. Static helpers
 * reduce them to a number: the peak bin, the spread of levels over a range, or the leakage beside
 * a peak. firstMarker reduces the rendered screen to where its first yellow pixel sits.
 */
package com.callezo.android.specscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.Snackbar;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.callezo.android.graph.androidgraph.Scale;
import com.callezo.android.graph.graphbufferinput.windowing.NoWindow;
import com.callezo.android.graph.graphbufferinput.windowing.Window;
import com.melrazo.seekbarpreference.SeekBarPreferenceCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The FFT settings, changed in the drawer's Signal screen as a user does, reach the running
 * input and graph; the settings stored before a start are in force after it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FftSettingsTest {

    /**
     * The run under test, assigned by each test. It must be set by the end of every test, because
     * stopApp stops it unconditionally.
     */
    private AppRun app;

    @After
    public void stopApp() {
        // Only the run held in app at the end is stopped here, so a test that starts a second run
        // has to stop the first one itself.
        app.stop();
    }

    /**
     * Passes the drawer button, the fragment tag "FftPreferences" and the key's resource id to
     * app.preference. The call site picks T, as in this.<ListPreference>signalSetting(...).
     */
    private <T extends android.support.v7.preference.Preference> T signalSetting(int keyId) {
        return app.preference(R.id.signal_drawer_button, "FftPreferences", keyId);
    }

    @Test
    public void sampleRateAndBinSizeMoveTheTonesBin() throws Exception {
        // Starts with a 3000 Hz tone on the microphone.
        app = AppRun.start(3000);
        this.<ListPreference>signalSetting(R.string.fft_sample_rate_key_preference).setValue("22050");
        this.<ListPreference>signalSetting(R.string.fft_bin_size_key_preference).setValue("2048");
        // Lets the app run so that spectra made at the new rate and size reach the trace.
        app.run(1000);

        assertEquals(22050, app.input().getSampleRate());
        // The X axis ends at half the sample rate: 22050 / 2 = 11025 Hz, both on the graph and on
        // the microphone signal.
        assertEquals(11025, app.activity.graphViewInterface.getGraphParameters().getXAxisParameters().getMaximumValue(), 0);
        assertEquals(11025, app.signal(R.integer.microphone_input).getXAxisParameters().getMaximumValue(), 0);
        float[] trace = app.trace();
        // One level per bin, so the trace is as long as the chosen bin size.
        assertEquals(2048, trace.length);
        // The tone falls at 3000 / 11025 of the axis, so near bin 3000 / 11025 × 2048 ≈ 557.3; a
        // difference of one bin is allowed.
        assertEquals(3000f / 11025 * 2048, AppRun.peakBin(trace), 1);
    }

    @Test
    public void anUnusableSampleRateGivesItsMessage() {
        app = AppRun.start(1000);
        // A rate the input can't use must be refused with a message, not applied.
        this.<ListPreference>signalSetting(R.string.fft_sample_rate_key_preference).setValue("2");

        Snackbar snackbar = app.activity.getIncorrectSampleRateSnackBar();
        assertTrue(snackbar.isShownOrQueued());
        String message = ((TextView) snackbar.getView().findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
        // The message names the refused rate, so it must contain "2 Hz".
        assertTrue(message, message.contains("2 Hz"));
        // The input keeps 44100, the rate it had before the refusal.
        assertEquals(44100, app.input().getSampleRate());
    }

    /**
     * Standard deviation of the levels in bins from (inclusive) to to (exclusive), as the root of
     * the mean of squares minus the squared mean. For levels 0 and 2: the mean is 1 and the mean
     * of squares is 2, giving √(2 − 1) = 1.
     */
    private static double spread(float[] trace, int from, int to) {
        double sum = 0;
        double sumOfSquares = 0;
        for (int bin = from; bin < to; ++bin) {
            sum += trace[bin];
            sumOfSquares += trace[bin] * trace[bin];
        }
        int count = to - from;
        // The callers use 10 to 1000, so count is 990 and never zero here.
        return Math.sqrt(sumOfSquares / count - (sum / count) * (sum / count));
    }

    @Test
    public void averagingSmoothsTheTrace() throws Exception {
        // A frequency of 0 with noise on feeds white noise, whose spectrum varies from bin to bin.
        // That variation is what averaging should smooth.
        app = AppRun.start(0);
        app.tone.noise = true;
        app.run(300);
        // Bins 10 to 999, taken before averaging is set, give the baseline spread.
        double unaveraged = spread(app.trace(), 10, 1000);

        this.<SeekBarPreferenceCompat>signalSetting(R.string.fft_sample_averaging_key_preference).setValue(16);
        // Checked right after setValue, with no run between, so the input takes the new count at
        // once.
        assertEquals(16, app.input().getNumberOfHistoryBuffers());
        // A longer run than before, so the trace is built from averaged spectra.
        app.run(1200);
        double averaged = spread(app.trace(), 10, 1000);
        // Averaging 16 spectra must at least halve the spread.
        assertTrue(unaveraged + " dB against " + averaged + " dB", averaged < unaveraged / 2);
    }

    /**
     * Sends a single-pointer event at x, halfway down the view. It then idles the main looper so
     * that work posted by the seekbar or preference runs before the caller's assertions.
     */
    private static void touch(View view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDragOnTheAveragingSeekbarShowsAndSetsItsValue() {
        app = AppRun.start(1000);
        SeekBarPreferenceCompat averaging = signalSetting(R.string.fft_sample_averaging_key_preference);
        // Gets the RecyclerView that lays out the Signal screen's preferences.
        RecyclerView list = ((PreferenceFragmentCompat) app.activity.getSupportFragmentManager().findFragmentByTag("FftPreferences")).getListView();
        // Assumes the preference's order is its position in the list, so the row found there holds
        // the averaging seekbar.
        View row = list.getLayoutManager().findViewByPosition(averaging.getOrder());
        SeekBar seekBar = row.findViewById(R.id.seekbar_preference_seekbar);

        // Presses at a tenth of the width and drags to the middle, so the thumb has to move.
        touch(seekBar, MotionEvent.ACTION_DOWN, seekBar.getWidth() / 10f);
        touch(seekBar, MotionEvent.ACTION_MOVE, seekBar.getWidth() / 2f);
        // The thumb stays where it was dragged to, its value shown
        int dragged = seekBar.getProgress() + 1;
        // The shown value is progress plus one, so a value above 1 means the drag moved the thumb
        // off its start.
        assertTrue(dragged > 1);
        // While the finger is still down, the row's summary already shows the dragged value.
        assertEquals(String.valueOf(dragged), ((TextView) row.findViewById(android.R.id.summary)).getText().toString());

        touch(seekBar, MotionEvent.ACTION_UP, seekBar.getWidth() / 2f);
        // After the finger lifts, the input uses the value the drag reached.
        assertEquals(dragged, app.input().getNumberOfHistoryBuffers());
    }

    /**
     * The level 8 to 12 bins from a tone that lies between two bins: what leaks out of its peak
     */
    private static double leakage(float[] trace, int peak) {
        // Mean of the five bins from peak + 8 to peak + 12 inclusive, each divided by 5. For
        // levels −60, −62, −64, −66 and −68 it gives −64.
        double level = 0;
        for (int bin = peak + 8; bin <= peak + 12; ++bin) {
            level += trace[bin] / 5;
        }
        return level;
    }

    @Test
    public void eachWindowLowersTheLeakageAroundAPeak() throws Exception {
        app = AppRun.start(1000);
        ListPreference window = signalSetting(R.string.fft_window_key_preference);
        // "None" is set first to get the baseline, with no window applied.
        window.setValue("None");
        app.run(300);
        assertTrue(app.input().getWindow() instanceof NoWindow);
        // Leakage beside the 1000 Hz tone's bin without a window.
        double unwindowed = leakage(app.trace(), app.toneBin(1000));

        // Each of these four windows is compared with the unwindowed baseline.
        for (String name : new String[]{"Hann", "Gauss", "Weedon Gauss", "Blackman Harris"}) {
            window.setValue(name);
            Window used = app.input().getWindow();
            // The class name is the shown name without spaces plus "Window"; for example, "Weedon
            // Gauss" maps to WeedonGaussWindow. It is checked before any run, so the switch is
            // immediate.
            assertEquals(name.replace(" ", "") + "Window", used.getClass().getSimpleName());
            app.run(300);
            double windowed = leakage(app.trace(), app.toneBin(1000));
            // Every window must cut the leakage by more than 15 below the baseline.
            assertTrue(name + ": " + windowed + " dB against " + unwindowed + " dB", windowed < unwindowed - 15);
        }
    }

    /**
     * @return where the first marker (yellow) is drawn, as a fraction of the screen's width, or -1
     */
    private float firstMarker() {
        Bitmap screen = app.screen();
        // Scans only the middle row, from left to right, so the result is the leftmost marker
        // pixel on that row.
        int row = screen.getHeight() / 2;
        for (int x = 0; x < screen.getWidth(); ++x) {
            int pixel = screen.getPixel(x, row);
            // Yellow here means strong red and green with weak blue.
            if (Color.red(pixel) > 100 && Color.green(pixel) > 100 && Color.blue(pixel) < 100) {
                return (float) x / screen.getWidth();
            }
        }
        // No yellow pixel on the row, for example when markers are hidden.
        return -1;
    }

    @Test
    public void theAxisScaleAndTheMarkersChangeWhatIsDrawn() throws Exception {
        // A 1000 Hz tone at the default 44100 Hz rate, so the axis ends at 22050 Hz.
        app = AppRun.start(1000);
        app.run(300);
        // The default axis is logarithmic: 1000 Hz is past the middle
        assertTrue(firstMarker() > 0.4f);

        this.<ListPreference>signalSetting(R.string.fft_frequency_axis_key_preference).setValue("Linear");
        assertEquals(Scale.linear, app.activity.graphViewInterface.getGraphParameters().getXAxisParameters().getAxisScale());
        float linear = firstMarker();
        // On a linear axis 1000 Hz sits at about 1000 / 22050 ≈ 0.045 of the axis, well inside the
        // first quarter.
        assertTrue(linear > 0 && linear < 0.25f);

        this.<CheckBoxPreference>signalSetting(R.string.fft_show_markers_key_preference).setChecked(false);
        // With markers hidden, no yellow pixel is left on the middle row.
        assertEquals(-1, firstMarker(), 0);

        // A new sample rate keeps the axis the user chose
        this.<ListPreference>signalSetting(R.string.fft_sample_rate_key_preference).setValue("22050");
        // Changing the rate rebuilds the axis's range but must leave its scale linear.
        assertEquals(Scale.linear, app.activity.graphViewInterface.getGraphParameters().getXAxisParameters().getAxisScale());
    }

    @Test
    public void theSettingsChosenAreInForceAtTheNextStart() throws Exception {
        app = AppRun.start(1000);
        // Every setting gets a value that differs from the earlier tests' defaults, so the checks
        // after the restart show what was stored.
        this.<ListPreference>signalSetting(R.string.fft_sample_rate_key_preference).setValue("16000");
        this.<ListPreference>signalSetting(R.string.fft_bin_size_key_preference).setValue("512");
        this.<SeekBarPreferenceCompat>signalSetting(R.string.fft_sample_averaging_key_preference).setValue(4);
        this.<ListPreference>signalSetting(R.string.fft_frequency_axis_key_preference).setValue("Linear");
        this.<ListPreference>signalSetting(R.string.fft_window_key_preference).setValue("Blackman Harris");
        // The first run is stopped here, because stopApp only stops the run assigned last.
        app.stop();

        app = AppRun.start(1000);
        app.run(300);
        assertEquals(16000, app.input().getSampleRate());
        assertEquals(512, app.input().getBufferSize());
        assertEquals(4, app.input().getNumberOfHistoryBuffers());
        assertEquals("BlackmanHarrisWindow", app.input().getWindow().getClass().getSimpleName());
        assertEquals(Scale.linear, app.activity.graphViewInterface.getGraphParameters().getXAxisParameters().getAxisScale());
        // At 16000 Hz with 512 bins, the axis ends at 8000 Hz, so 1000 Hz falls near bin 1000 /
        // 8000 × 512 = 64.
        assertEquals(app.toneBin(1000), AppRun.peakBin(app.trace()), 1);
    }
}
