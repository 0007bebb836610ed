package com.callezo.android.graph.androidgraph;

/**
 * Which part of a range is shown: the zoom level (100 % shows all of it) and the offset of the
 * shown part from the bottom of the range, as a percentage of the range.
 */
public class ZoomDisplay {

    private static class Zoom {
        float zoomLevelPercentage;
        float displayOffsetPercentage;
        float minimumZoomLevel = 100;
        float maximumZoomLevel = 1000;
    }

    private Zoom zoom = new Zoom();

    public ZoomDisplay(float zoomLevelPercentage, float displayOffsetPercentage) {
        zoom.zoomLevelPercentage = zoomLevelPercentage;
        zoom.displayOffsetPercentage = displayOffsetPercentage;
    }

    public void setZoomLimits(float minimumZoomLevel, float maximumZoomLevel) {
        zoom.minimumZoomLevel = minimumZoomLevel;
        zoom.maximumZoomLevel = maximumZoomLevel;
    }

    public float getMinimumZoomLevel() {
        return zoom.minimumZoomLevel;
    }

    public float getMaximumZoomLevel() {
        return zoom.maximumZoomLevel;
    }

    public float getZoomLevelPercentage() {
        return zoom.zoomLevelPercentage;
    }

    public void setZoomLevelPercentage(float zoomLevelPercentage) {
        zoom.zoomLevelPercentage = zoomLevelPercentage;
    }

    public float getDisplayOffsetPercentage() {
        return zoom.displayOffsetPercentage;
    }

    public void setDisplayOffsetPercentage(float displayOffsetPercentage) {
        zoom.displayOffsetPercentage = displayOffsetPercentage;
    }

    /**
     * Share the zoom of the display passed in: from now on a change to either is seen by both
     */
    public void setZoomDisplay(ZoomDisplay zoomDisplay) {
        zoom = zoomDisplay.zoom;
    }

    /**
     * @return the fraction of the height at which the value is drawn, 0 at the bottom
     */
    float getPosition(float value, float rangeMinimum, float rangeMaximum) {
        float range = rangeMaximum - rangeMinimum;
        float shownMinimum = rangeMinimum + range * zoom.displayOffsetPercentage / 100;
        return (value - shownMinimum) / range * zoom.zoomLevelPercentage / 100;
    }
}
