package com.callezo.android.specscope.preferences;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.callezo.android.graph.androidgraph.AxisScale.AxisParameters;
import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.Scale;
import com.callezo.android.graph.androidgraph.SignalBufferInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.graph.graphbufferinput.Input;
import com.callezo.android.graph.graphbufferinput.MicrophoneFFTInput;
import com.callezo.android.graph.graphbufferinput.MicrophoneFFTInputInterface;
import com.callezo.android.graph.graphbufferinput.MicrophoneInput;
import com.callezo.android.graph.graphbufferinput.windowing.Window;
import com.callezo.android.specscope.HoldOffFFTInput;
import com.callezo.android.specscope.PeakHoldInput;
import com.callezo.android.specscope.R;
import com.callezo.android.specscope.SpecscopeActivity;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule;

/**
 * Applies the trigger preferences. Peak hold is added as an extra signal that listens to the
 * input. Hold off works differently: it replaces the whole input object.
 */
public class TriggerPreferencesDriver {

    private final SpecscopeActivity activity;
    private final GraphViewInterface graphViewInterface;
    private final SignalManagerInterface signalManagerInterface;
    private final InputModule.InputManager inputManager;

    // The peak hold signal if it is enabled
    private PeakHoldInput peakHoldInput = null;

    /**
     * This is the constructor for the class
     * @param activity The activity for this class.
     * @param graphViewInterface The graph view interface which allows the input to interface with the graph.
     */
    public TriggerPreferencesDriver(Activity activity, GraphViewInterface graphViewInterface, SignalManagerInterface signalManagerInterface,
                                    InputModule.InputManager inputManager) {

        // The cast requires a SpecscopeActivity; any other Activity throws ClassCastException at
        // construction.
        this.activity = (SpecscopeActivity)activity;

        this.graphViewInterface = graphViewInterface;
        this.signalManagerInterface = signalManagerInterface;
        this.inputManager = inputManager;
    }

    /*
    ===============================================================================================

    Methods for the Listeners

    ===============================================================================================
    */

    /**
     * Sets the peak hold enabled.
     *
     * @param peakHoldEnabled If set to <code>true</code>, the peak hold signal will be added, else it will be removed.
     */
    public void peakHoldEnable(boolean peakHoldEnabled, int peakHoldTimeout) {
        // The timeout is only used when enabling; disabling ignores it.
        if (peakHoldEnabled) {
            createPeakHoldSignal(peakHoldTimeout);
        } else {
            removePeakHoldSignal();
        }
    }

    /**
     * Sets the peak hold timeout value
     *
     * @param timeout Time for the peak hold.
     */
    public void peakHoldTimeout (int timeout) {
        // If the peak hold input is present, then update the timeout value
        if (peakHoldInput != null) {
            // This updates the retain time only. With no peak hold input present, the call does
            // nothing.
            peakHoldInput.setPeakHoldRetainTime(timeout);
        }

        // If the peak hold input isn't enabled then this change has no impact
    }

    /**
     * Sets the enabled status for the hold off signal.
     *
     * @param holdOffEnabled If set to <code>true</code>, then the hold off signal will be added, else it will be removed.
     */
    public void holdOffEnable(boolean holdOffEnabled, int holdOffTimeout){

        // Grab the current state of the signal
        MicrophoneFFTInputInterface oldMicrophoneFFTInputInterface = (MicrophoneFFTInputInterface) inputManager.getInputInterface();
        // These settings are read before the input is replaced. The new input is built only from
        // the buffer size and sample rate, so without this step the history count and the window
        // would be lost.
        int oldSampleRate = oldMicrophoneFFTInputInterface.getSampleRate();
        int oldBufferSize = oldMicrophoneFFTInputInterface.getBufferSize();
        int oldHistory = oldMicrophoneFFTInputInterface.getNumberOfHistoryBuffers();
        Window oldWindow = oldMicrophoneFFTInputInterface.getWindow();

        // Check to see if the hold off signal needs to be added or removed
        if (holdOffEnabled) {
            // The input is always replaced, even when it is already of the requested kind.
            addHoldOffSignal(holdOffTimeout);
        } else {
            addStandardSignal();
        }

        // Set the parameters for the new signal
        try {
            // If any setter throws, the exception is only printed and the settings after it are
            // not restored. For example, a rejected sample rate leaves the old buffer size,
            // history and window unapplied.
            MicrophoneFFTInputInterface newMicrophoneFFTInputInterface = (MicrophoneFFTInputInterface) inputManager.getInputInterface();

            newMicrophoneFFTInputInterface.setSampleRate(oldSampleRate);
            newMicrophoneFFTInputInterface.setBufferSize(oldBufferSize);
            newMicrophoneFFTInputInterface.setNumberOfHistoryBuffers(oldHistory);
            newMicrophoneFFTInputInterface.setWindow(oldWindow);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the hold off timeout value.
     * @param timeout Time for the hold off.
     */
    public void holdOffTimeout(int timeout) {
        // If the hold off signal is in use, the update the timeout
        if (inputManager.getInputInterface() instanceof HoldOffFFTInput) {
            ((HoldOffFFTInput) inputManager.getInputInterface()).setHoldOffRetainTime(timeout);
        }
    }

    /*
    ===============================================================================================

    Signal Management

    ===============================================================================================
    */

    /**
     * Replaces the current input with a hold off input.
     *
     * @param retainTime The hold off retain time.
     */
    private void addHoldOffSignal(int retainTime) {

        // Create the new input object
        MicrophoneInput microphoneInput = new HoldOffFFTInput(graphViewInterface, inputManager.getInputInterface().getBufferSize(), retainTime);

        // Set the sample rate in the new input object to the value from the old object
        try {
            // If setting the sample rate fails, the new input keeps its own default sample rate
            // but is still installed.
            microphoneInput.setSampleRate(inputManager.getInputInterface().getSampleRate());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Give the new input to the manager
        changeSignal(microphoneInput);

        // Link the Y zoom of all the signals to the graph
        alignAllYZoomDisplays();
    }

    /**
     * Replaces the current input with the standard FFT input.
     */
    private void addStandardSignal() {

        // Create the FFT object
        MicrophoneFFTInput microphoneFFTInput = new MicrophoneFFTInput(graphViewInterface, inputManager.getInputInterface().getBufferSize());

        // Set the sample rate
        try {
            // As with hold off, a failed sample rate is printed and the input is still installed
            // with its default.
            microphoneFFTInput.setSampleRate(inputManager.getInputInterface().getSampleRate());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Give the new input to the manager
        changeSignal(microphoneFFTInput);

        // Link the Y zoom of all the signals to the graph
        alignAllYZoomDisplays();
    }

    /**
     * Adds the peak hold signal to the list of signals in this graph.
     *
     * @param peakHoldTimeout The peak hold retain time.
     */
    private void createPeakHoldSignal(int peakHoldTimeout) {

        // Create the peak hold signal
        peakHoldInput = new PeakHoldInput(inputManager.getInputInterface().getBufferSize(), peakHoldTimeout);

        // Add a signal linked to the peak hold
        peakHoldInput.setInputListenerToGraph(signalManagerInterface.addSignal(
                activity.getResources().getInteger(R.integer.peak_hold),
                inputManager.getInputInterface().getBufferSize(),
                new AxisParameters(0, inputManager.getInputInterface().getSampleRate() / 2, Scale.linear),
                ContextCompat.getColor(activity, R.color.peak_hold_signal)));

        // Send all the input to the peak hold
        inputManager.getInputInterface().addInputListener(peakHoldInput);

        // Link the Y zoom of all the signals to the graph
        alignAllYZoomDisplays();
    }

    /**
     * Removes the peak hold signal from the display.
     */
    private void removePeakHoldSignal() {

        // Stop listening to the input
        if (peakHoldInput != null) {
            // The listener is detached first, and only then is the peak hold told it was removed.
            // The signal is removed even if no peak hold input exists.
            inputManager.getInputInterface().removeInputListener(peakHoldInput);

            // Inform the input that it has been disconnected from the input queue so the input can disconnect from all of its listeners
            peakHoldInput.inputRemoved();
        }

        // Remove the peak hold signal
        signalManagerInterface.removeSignal(activity.getResources().getInteger(R.integer.peak_hold));
    }

    /**
     * Changes the signal input from one input to another.
     * @param newInput The new input for the signal.
     */
    private void changeSignal(Input newInput) {
        // The input manager owns the current input; every later getInputInterface() call returns
        // this new object.
        inputManager.setInput(newInput);
    }

    /**
     * Sets the Y zoom display all the signals to the Y zoom display on the graph.
     */
    private void alignAllYZoomDisplays () {

        // This will hold on to the signal interface of each signal in the loop below
        SignalBufferInterface signalBufferInterface;

        // Go over all the signals
        int numberOfSignals = activity.getResources().getInteger(R.integer.number_of_signals);
        // Each non-null signal's Y zoom is linked to the graph's zoom display so that zoom changes
        // are shared. This must run after every signal is added or the input replaced, so that new
        // signals follow the graph.
        for (int index = 0 ; index < numberOfSignals ; ++index) {

            // Set the Y zoom for each signal
            signalBufferInterface = signalManagerInterface.getSignalBufferInterface(index);
            if (signalBufferInterface != null) {

                // Link the signal to the Y zoom from the graph.  Now any updates will be shared across the two.
                signalBufferInterface.getYZoomDisplay().setZoomDisplay(graphViewInterface.getGraphYZoomDisplay());
            }
        }
    }
}
