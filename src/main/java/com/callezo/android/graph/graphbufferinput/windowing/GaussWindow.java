package com.callezo.android.graph.graphbufferinput.windowing;

/**
 * Gaussian window whose standard deviation is 0.4 of half the block
 */
public class GaussWindow extends Window {

    private final double sigma;

    public GaussWindow() {
        this(0.4);
    }

    GaussWindow(double sigma) {
        this.sigma = sigma;
    }

    @Override
    protected double getWeight(int index, int size) {
        double half = (size - 1) / 2.0;
        double x = (index - half) / (sigma * half);
        return Math.exp(-0.5 * x * x);
    }
}
