package com.callezo.android.graph.androidgraph;

public interface SignalManagerInterface {

    /**
     * Adds a signal to the graph, replacing the one with the same id
     *
     * @return the new signal
     */
    SignalBufferInterface addSignal(int id, int bufferSize, AxisScale.AxisParameters xAxisParameters, int color);

    void removeSignal(int id);

    boolean hasSignal(int id);

    /**
     * @return the signal with this id, or null when there is none
     */
    SignalBufferInterface getSignalBufferInterface(int id);
}
