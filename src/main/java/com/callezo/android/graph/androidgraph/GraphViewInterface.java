package com.callezo.android.graph.androidgraph;

public interface GraphViewInterface {

    GraphParameters getGraphParameters();

    void setXAxisLogarithmic();

    void setXAxisLinear();

    /**
     * @return the zoom of the graph's Y axis, which the signals can share
     */
    ZoomDisplay getGraphYZoomDisplay();
}
