/*
 * Stores a ZoomDisplay's zoom limits, zoom level and display offset as four XML attributes. It
 * copies them out when saving and builds a new ZoomDisplay from them after loading.
 */
package com.callezo.android.specscope.signalpersistance;

import com.callezo.android.graph.androidgraph.ZoomDisplay;

import org.simpleframework.xml.Attribute;

/**
 * XML wrapper class for {@link ZoomDisplay}
 */

class ZoomDisplayXml {
    @Attribute
    private float maximumZoomLevel;
    @Attribute
    private float minimumZoomLevel;
    @Attribute
    private float zoomLevelPercentage;
    @Attribute
    private float displayOffsetPercentage;

    public ZoomDisplayXml() {
    }

    ZoomDisplayXml(ZoomDisplay zoomDisplay) {
        this.maximumZoomLevel = zoomDisplay.getMaximumZoomLevel();
        this.minimumZoomLevel = zoomDisplay.getMinimumZoomLevel();
        this.zoomLevelPercentage = zoomDisplay.getZoomLevelPercentage();
        this.displayOffsetPercentage = zoomDisplay.getDisplayOffsetPercentage();
    }

    ZoomDisplay getZoomDisplay() {
        // The constructor takes only level and offset. Limits are applied afterwards by
        // setZoomLimits, which takes the minimum before the maximum, the reverse of the field
        // order.
        ZoomDisplay zoomDisplay = new ZoomDisplay(this.zoomLevelPercentage, this.displayOffsetPercentage);
        zoomDisplay.setZoomLimits(this.minimumZoomLevel, this.maximumZoomLevel);
        return zoomDisplay;
    }

}
