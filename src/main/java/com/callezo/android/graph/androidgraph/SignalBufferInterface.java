package com.callezo.android.graph.androidgraph;

import com.callezo.android.graph.graphbufferinput.InputListener;

/**
 * A signal drawn on the graph: each frame given to bufferUpdate is drawn in its place.
 */
public interface SignalBufferInterface extends InputListener {

    AxisScale.AxisParameters getXAxisParameters();

    ZoomDisplay getYZoomDisplay();

    /**
     * @return the last frame as it was given
     */
    float[] getUnscaledBuffer();
}
