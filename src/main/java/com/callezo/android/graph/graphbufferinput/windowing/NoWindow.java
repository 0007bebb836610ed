package com.callezo.android.graph.graphbufferinput.windowing;

/**
 * Leaves the samples as they are
 */
public class NoWindow extends Window {

    @Override
    protected double getWeight(int index, int size) {
        return 1;
    }
}
