package com.callezo.android.specscope.preferences;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;

import com.callezo.android.graph.androidgraph.GraphManager;
import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.MarkerManagerInterface;
import com.callezo.android.graph.androidgraph.Scale;
import com.callezo.android.graph.androidgraph.SignalBufferInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.graph.graphbufferinput.MicrophoneFFTInputInterface;
import com.callezo.android.graph.graphbufferinput.windowing.Window;
import com.callezo.android.specscope.R;
import com.callezo.android.specscope.SpecscopeActivity;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule;

/**
 * Applies FFT preference values to the live input, the graph axes, every signal buffer and the
 * markers. setSamplingAverage and setWindow cast the current input to MicrophoneFFTInputInterface,
 * so any other input type throws ClassCastException there.
 */
public class FftPreferencesDriver {

    private final SpecscopeActivity activity;
    private final GraphViewInterface graphViewInterface;
    private final SignalManagerInterface signalManagerInterface;
    private final MarkerManagerInterface markerManagerInterface;
    private final InputModule.InputManager inputManager;
    private final GraphManager graphManager;

    /**
     * This is the constructor for the FftPreferencesDriver class
     *
     * @param activity                  The activity where the objects are being used.
     * @param graphManager              The graph manager which allows a Snackbar to be displayed.
     * @param graphViewInterface        The graph view interface which lets the class change the graph axis scale.
     * @param signalManagerInterface    The signal manager which allows the class to adjust the signal axis scales.
     * @param markerManagerInterface    The marker manager interface which enables and disables markers.
     * @param inputManager              The input manager interface which can set the input on the signal.
     */
    public FftPreferencesDriver(Activity activity,
                                GraphManager graphManager,
                                GraphViewInterface graphViewInterface,
                                SignalManagerInterface signalManagerInterface,
                                MarkerManagerInterface markerManagerInterface,
                                InputModule.InputManager inputManager) {

        // The cast requires a SpecscopeActivity; any other Activity throws ClassCastException at
        // construction.
        this.activity = (SpecscopeActivity)activity;

        this.graphManager = graphManager;
        this.graphViewInterface = graphViewInterface;
        this.signalManagerInterface = signalManagerInterface;
        this.markerManagerInterface = markerManagerInterface;
        this.inputManager = inputManager;
    }

    /*
    ===============================================================================================

    Preference Listeners

    ===============================================================================================
     */

    /**
     * Sets the sample rate.
     *
     * @param sampleRate The new sample rate.
     */
    public void setSampleRate(int sampleRate) {
        // Any exception, such as a sample rate the input rejects, is caught here instead of
        // propagating. Steps after the failing one are skipped, so the axes keep their previous
        // maximum.
        try {
            // Dismiss the old message if it is still active
            if (activity.getIncorrectSampleRateSnackBar() != null) {
                activity.getIncorrectSampleRateSnackBar().dismiss();
            }

            // Set the sample rate in the microphone input
            inputManager.getInputInterface().setSampleRate(sampleRate);

            // Set the X axis scale for the graph
            graphViewInterface.getGraphParameters().getXAxisParameters().setMaximumValue(sampleRate / 2);

            // Go over all the signals
            int numberOfSignals = activity.getResources().getInteger(R.integer.number_of_signals);
            // The graph and each signal have their X axis capped at half the sample rate, using
            // integer division. For example, 44100 gives 22050 and 8001 gives 4000. Signal slots
            // from 0 to number_of_signals - 1 that return null are skipped.
            for (int signalIndex = 0 ; signalIndex < numberOfSignals ; ++signalIndex) {

                // Set the X axis scale for the signal
                SignalBufferInterface signalBufferInterface = signalManagerInterface.getSignalBufferInterface(signalIndex);
                if (signalBufferInterface != null) {
                    signalBufferInterface.getXAxisParameters().setMaximumValue(sampleRate / 2);
                }
            }

            // Refresh the Axis.  This will recreate the axis scale for the new size.
            setAxisScale(graphViewInterface.getGraphParameters().getXAxisParameters().getAxisScale());

        } catch (Exception ex) {
            // The Snackbar is kept on the activity so that the next call to this method dismisses
            // it before trying again.
            Snackbar snackbar = Snackbar.make(graphManager, ex.getMessage(), Snackbar.LENGTH_INDEFINITE);
            activity.setIncorrectSampleRateSnackBar(snackbar);
        }
    }

    /**
     * Sets the bin size.
     *
     * @param binSize The new bin size in the FFT.
     */
    public void setBinSize(int binSize) {
        // Only the input's buffer size changes here; the axis maxima are not recomputed.
        inputManager.getInputInterface().setBufferSize(binSize);
    }

    /**
     * Sets the number of samples to average.
     *
     * @param numberOfSamplesToAverage The new number of samples to average.
     */
    public void setSamplingAverage(int numberOfSamplesToAverage) {
        ((MicrophoneFFTInputInterface) inputManager.getInputInterface()).setNumberOfHistoryBuffers(numberOfSamplesToAverage);
    }

    /**
     * Sets the scale for the frequency axis.
     *
     * @param newScale The new frequency axis scale.
     */
    public void setAxisScale(Scale newScale) {

        // Any value other than Scale.linear, including null, selects the logarithmic axis.
        if (newScale == Scale.linear) {
            graphViewInterface.setXAxisLinear();
        } else {
            graphViewInterface.setXAxisLogarithmic();
        }

    }

    /**
     * Shows the markers in the FFT display or removes them.
     *
     * @param markersOn If <code>true</code>, then the markers are displayed.  If <code>false</code>,
     *                  then the markers are removed.
     */
    public void showMarkers(boolean markersOn) {
        // Markers belong to the signal identified by R.integer.microphone_input.
        int inputMicrophoneID = activity.getResources().getInteger(R.integer.microphone_input);

        if (markersOn) {
            // Enabling adds two markers, one for each colour. Disabling removes every marker on
            // that signal in one call.
            markerManagerInterface.addMarker(inputMicrophoneID,
                    ContextCompat.getColor(activity, R.color.marker1));
            markerManagerInterface.addMarker(inputMicrophoneID,
                    ContextCompat.getColor(activity, R.color.marker2));
        } else {
            markerManagerInterface.removeMarkers(inputMicrophoneID);
        }
    }

    /**
     * Sets the type of window to apply to the sample data.
     *
     * @param window The new window to apply to the sample data.
     */
    public void setWindow(Window window) {
        ((MicrophoneFFTInputInterface) inputManager.getInputInterface()).setWindow(window);
    }
}
