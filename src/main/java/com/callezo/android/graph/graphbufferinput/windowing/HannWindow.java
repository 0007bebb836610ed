/*
 * Raised cosine window: weight 0 at both end samples, rising to 1 midway.
 */
package com.callezo.android.graph.graphbufferinput.windowing;

public class HannWindow extends Window {

    @Override
    protected double getWeight(int index, int size) {
        return 0.5 - 0.5 * Math.cos(2 * Math.PI * index / (size - 1));
    }
}
