/*
 * Weights fall to about 0.00006 at both end samples and rise to 1 midway, where the four
 * coefficients add up to 1.
 */
package com.callezo.android.graph.graphbufferinput.windowing;

/**
 * Four term Blackman-Harris window
 */
public class BlackmanHarrisWindow extends Window {

    @Override
    protected double getWeight(int index, int size) {
        double phase = 2 * Math.PI * index / (size - 1);
        return 0.35875 - 0.48829 * Math.cos(phase) + 0.14128 * Math.cos(2 * phase)
                - 0.01168 * Math.cos(3 * phase);
    }
}
