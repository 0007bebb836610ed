/*
 * Holds the graph's X axis parameters; switching scale replaces the whole object, since the scale
 * inside AxisParameters is final.
 */
package com.callezo.android.graph.androidgraph;

/**
 * The X axis of the graph
 */
public class GraphParameters {

    private AxisScale.AxisParameters xAxisParameters;

    GraphParameters(AxisScale.AxisParameters xAxisParameters) {
        this.xAxisParameters = xAxisParameters;
    }

    public AxisScale.AxisParameters getXAxisParameters() {
        return xAxisParameters;
    }

    void setXAxisParameters(AxisScale.AxisParameters xAxisParameters) {
        this.xAxisParameters = xAxisParameters;
    }
}
