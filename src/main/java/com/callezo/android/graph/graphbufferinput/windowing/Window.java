package com.callezo.android.graph.graphbufferinput.windowing;

/**
 * Weights a block of samples before it is put through an FFT
 */
public abstract class Window {

    /**
     * Weights the samples in place
     *
     * @return the sum of the weights, by which the FFT's magnitudes are scaled back
     */
    public float apply(float[] samples) {
        float sum = 0;
        for (int i = 0; i < samples.length; ++i) {
            float weight = (float) getWeight(i, samples.length);
            samples[i] *= weight;
            sum += weight;
        }
        return sum;
    }

    /**
     * @return the weight of sample index of a block of size samples
     */
    protected abstract double getWeight(int index, int size);
}
