package com.callezo.android.graph.androidgraph;

/**
 * Markers follow the peaks of a signal: the first added sits on its highest point, the next on
 * the next highest peak, and so on.
 */
public interface MarkerManagerInterface {

    void addMarker(int signalId, int color);

    void removeMarkers(int signalId);
}
