package com.callezo.android.graph.androidgraph;

import android.view.View;

import java.util.Arrays;

/**
 * A signal of the graph: keeps the last frame it was given and asks the graph to redraw.
 */
class SignalBuffer implements SignalBufferInterface {

    private final AxisScale.AxisParameters xAxisParameters;
    private final ZoomDisplay yZoomDisplay = new ZoomDisplay(100, 0);
    private final int color;
    private final View graph;
    private volatile float[] buffer;

    SignalBuffer(int bufferSize, AxisScale.AxisParameters xAxisParameters, int color, View graph) {
        this.buffer = new float[bufferSize];
        this.xAxisParameters = xAxisParameters;
        this.color = color;
        this.graph = graph;
    }

    @Override
    public void bufferUpdate(float[] buffer) {
        this.buffer = Arrays.copyOf(buffer, buffer.length);
        graph.postInvalidate();
    }

    @Override
    public AxisScale.AxisParameters getXAxisParameters() {
        return xAxisParameters;
    }

    @Override
    public ZoomDisplay getYZoomDisplay() {
        return yZoomDisplay;
    }

    @Override
    public float[] getUnscaledBuffer() {
        return buffer;
    }

    int getColor() {
        return color;
    }

    /**
     * @return the frequency of a bin, the frame being spread over the signal's own X axis
     */
    static float getBinValue(AxisScale.AxisParameters xAxisParameters, int bin, int bins) {
        float minimum = xAxisParameters.getMinimumValue();
        return minimum + bin * (xAxisParameters.getMaximumValue() - minimum) / bins;
    }
}
