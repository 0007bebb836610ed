/*
 * Switches peak hold and hold off through the Trigger screen's checkboxes and through
 * TriggerPreferencesDriver, and checks what each does to the signals and the input. Turning on
 * peak hold adds a peak-hold signal; turning on hold off replaces the input with a HoldOffFFTInput
 * that carries over the old input's settings. Each setting's timeout seekbar is enabled only while
 * its checkbox is checked. The checkbox states are kept across a restart.
 */
package com.callezo.android.specscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.preference.CheckBoxPreference;

import com.callezo.android.graph.graphbufferinput.Input;
import com.callezo.android.graph.graphbufferinput.MicrophoneFFTInputInterface;
import com.callezo.android.graph.graphbufferinput.windowing.Window;
import com.callezo.android.specscope.preferences.TriggerPreferencesDriver;
import com.melrazo.seekbarpreference.SeekBarPreferenceCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Peak hold and hold off, switched as the drawer's Trigger screen switches them
 */
@RunWith(RobolectricTestRunner.class)
public class TriggerTest {

    /**
     * The run under test; stopApp stops whichever run is held here last.
     */
    private AppRun app;

    @After
    public void stopApp() {
        app.stop();
    }

    @Test
    public void theTimeoutsFollowTheirSwitchesAndPeakHoldIsOnAtTheNextStart() {
        app = AppRun.start(1000);
        CheckBoxPreference peakHold = app.preference(R.id.trigger_drawer_button, "TriggerPreferences", R.string.trigger_peak_hold_key_preference);
        SeekBarPreferenceCompat peakHoldTimeout = app.preference(R.id.trigger_drawer_button, "TriggerPreferences", R.string.trigger_peak_hold_timeout_key_preference);
        CheckBoxPreference holdOff = app.preference(R.id.trigger_drawer_button, "TriggerPreferences", R.string.trigger_hold_off_key_preference);
        SeekBarPreferenceCompat holdOffTimeout = app.preference(R.id.trigger_drawer_button, "TriggerPreferences", R.string.trigger_hold_off_timeout_key_preference);
        // At a fresh start both features are off, so their timeouts can't be edited.
        assertFalse(peakHoldTimeout.isEnabled());
        assertFalse(holdOffTimeout.isEnabled());

        peakHold.setChecked(true);
        assertTrue(peakHoldTimeout.isEnabled());
        // Checking peak hold at once adds the peak-hold signal to the signal manager.
        assertTrue(app.activity.signalManagerInterface.hasSignal(app.activity.getResources().getInteger(R.integer.peak_hold)));
        holdOff.setChecked(true);
        assertTrue(holdOffTimeout.isEnabled());
        // Checking hold off at once swaps the running input for a HoldOffFFTInput.
        assertTrue(app.input() instanceof HoldOffFFTInput);
        holdOff.setChecked(false);
        assertFalse(holdOffTimeout.isEnabled());

        // The same button again closes the screen
        app.click(R.id.trigger_drawer_button);
        // Pressing the Trigger button a second time removes the TriggerPreferences fragment.
        assertNull(app.activity.getSupportFragmentManager().findFragmentByTag("TriggerPreferences"));

        // Stops the first run here, since stopApp only stops the second.
        app.stop();
        app = AppRun.start(1000);
        // Peak hold was left checked, so it is in force again at the new start.
        assertTrue(app.activity.signalManagerInterface.hasSignal(app.activity.getResources().getInteger(R.integer.peak_hold)));
        // Hold off was unchecked before the stop, so the new input is not a HoldOffFFTInput.
        assertFalse(app.input() instanceof HoldOffFFTInput);
    }

    @Test
    public void peakHoldKeepsAStoppedToneUntilItsTimeout() throws Exception {
        app = AppRun.start(3000);
        TriggerPreferencesDriver driver = app.activity.triggerPreferencesDriver;
        // Turns peak hold on with a timeout of 1000.
        driver.peakHoldEnable(true, 1000);
        app.run(300);
        int bin = app.toneBin(3000);
        // The held trace peaks at the 3000 Hz tone's bin, give or take one bin.
        assertEquals(bin, AppRun.peakBin(app.signal(R.integer.peak_hold).getUnscaledBuffer()), 1);

        // The tone stops: the microphone trace drops, the held trace keeps it
        app.tone.frequency = 0;
        app.runClockStill(300);
        // Without the tone, the microphone trace at that bin falls below −100, while the held
        // trace stays above −20.
        assertTrue(app.trace()[bin] < -100);
        assertTrue(app.signal(R.integer.peak_hold).getUnscaledBuffer()[bin] > -20);

        // Once the held values are older than the timeout they give way
        app.run(1300);
        assertTrue(app.signal(R.integer.peak_hold).getUnscaledBuffer()[bin] < -100);

        driver.peakHoldEnable(false, 1000);
        // Disabling peak hold removes its signal altogether.
        assertNull(app.signal(R.integer.peak_hold));
    }

    @Test
    public void holdOffHoldsEachSpectrumForItsTime() throws Exception {
        app = AppRun.start(3000);
        MicrophoneFFTInputInterface before = app.input();
        // A history count of 3 is set before the switch, to check that the new input carries it
        // over.
        before.setNumberOfHistoryBuffers(3);
        Window window = before.getWindow();

        TriggerPreferencesDriver driver = app.activity.triggerPreferencesDriver;
        driver.holdOffEnable(true, 1000);
        // Enabling hold off replaces the input, so it is fetched again.
        MicrophoneFFTInputInterface holdOff = app.input();
        assertTrue(holdOff instanceof HoldOffFFTInput);
        // The new input is already running, without a separate start.
        assertTrue(((Input) holdOff).isRunning());
        assertEquals(before.getSampleRate(), holdOff.getSampleRate());
        assertEquals(before.getBufferSize(), holdOff.getBufferSize());
        assertEquals(3, holdOff.getNumberOfHistoryBuffers());
        // The same window object is passed on, not a new one of the same kind.
        assertSame(window, holdOff.getWindow());

        // The first spectrum is handed on to the microphone trace, then none for a second
        app.runClockStill(300);
        float[] held = app.trace();
        assertEquals(app.toneBin(3000), AppRun.peakBin(held), 1);
        app.runClockStill(300);
        // The same array is still shown, so no spectrum was handed on during the hold.
        assertSame(held, app.trace());
        // 1100 is longer than the 1000 hold time, so the next spectrum replaces the held one.
        app.run(1100);
        assertNotSame(held, app.trace());

        driver.holdOffEnable(false, 1000);
        // Disabling hold off restores an input that is not a HoldOffFFTInput.
        assertFalse(app.input() instanceof HoldOffFFTInput);
    }
}
