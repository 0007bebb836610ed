package com.callezo.android.specscope;

import android.app.Activity;

import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.MarkerManagerInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.graph.androidgraph.ZoomDisplay;
import com.callezo.android.graph.graphuserinput.TouchInput;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule;

/**
 * Zooms the graph's Y axis with a pinch and moves it with a vertical drag. The signals share the
 * graph's Y zoom display, so they all follow.
 */
public class SpecScopeTouchInput implements TouchInput.TouchListener {

    private final GraphViewInterface graphViewInterface;

    public SpecScopeTouchInput(Activity activity, GraphViewInterface graphViewInterface,
                               SignalManagerInterface signalManagerInterface,
                               MarkerManagerInterface markerManagerInterface,
                               InputModule.InputManager inputManager) {
        this.graphViewInterface = graphViewInterface;
    }

    @Override
    public void onPinch(float scaleFactor) {
        ZoomDisplay zoomDisplay = graphViewInterface.getGraphYZoomDisplay();
        float zoomLevel = zoomDisplay.getZoomLevelPercentage() * scaleFactor;
        zoomLevel = Math.max(zoomDisplay.getMinimumZoomLevel(), Math.min(zoomDisplay.getMaximumZoomLevel(), zoomLevel));
        zoomDisplay.setZoomLevelPercentage(zoomLevel);
    }

    /**
     * Moving the finger down moves the signals down, so the shown part of the range goes up
     */
    @Override
    public void onVerticalDrag(float heightFraction) {
        ZoomDisplay zoomDisplay = graphViewInterface.getGraphYZoomDisplay();
        float shownPercentage = 100 * 100 / zoomDisplay.getZoomLevelPercentage();
        zoomDisplay.setDisplayOffsetPercentage(zoomDisplay.getDisplayOffsetPercentage() + heightFraction * shownPercentage);
    }
}
