/*
 * getBlockSize makes each block twice the buffer size, and processBlock turns a block into one dB
 * frame for the listeners. The window and the history count are volatile, so another thread can
 * change them between blocks; the history of magnitude frames has its own lock.
 */
package com.callezo.android.graph.graphbufferinput;

import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.graphbufferinput.windowing.NoWindow;
import com.callezo.android.graph.graphbufferinput.windowing.Window;

import java.util.ArrayDeque;

/**
 * Reads the microphone in blocks of twice the buffer size; each block is windowed and put
 * through an FFT, and the magnitudes of its first half, bufferSize bins from 0 Hz up to half the
 * sample rate, are averaged over the last frames and handed on in dB (0 dB is a full scale sine).
 */
public class MicrophoneFFTInput extends MicrophoneInput implements MicrophoneFFTInputInterface {

    /**
     * Silent bins are floored here, giving -200 dB instead of log10(0), which is negative
     * infinity.
     */
    private static final double SMALLEST_MAGNITUDE = 1e-10;

    private volatile Window window = new NoWindow();
    private volatile int numberOfHistoryBuffers = 1;
    private final ArrayDeque<float[]> history = new ArrayDeque<>();
    private InputFftListener inputFftListener;

    public MicrophoneFFTInput(GraphViewInterface graphViewInterface, int bufferSize) {
        super(bufferSize);
    }

    @Override
    protected int getBlockSize() {
        // A buffer size of 1024 gives 2048-sample blocks and 1024 bins spaced by the sample rate /
        // 2048.
        return 2 * getBufferSize();
    }

    @Override
    public int getNumberOfHistoryBuffers() {
        return numberOfHistoryBuffers;
    }

    @Override
    public void setNumberOfHistoryBuffers(int numberOfHistoryBuffers) {
        this.numberOfHistoryBuffers = numberOfHistoryBuffers;
    }

    @Override
    public Window getWindow() {
        return window;
    }

    @Override
    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public InputFftListener getInputFftListener() {
        return inputFftListener;
    }

    public void setInputFftListener(InputFftListener inputFftListener) {
        this.inputFftListener = inputFftListener;
    }

    @Override
    protected void processBlock(float[] samples) {
        // The samples are weighted in place; with NoWindow every weight is 1 and the sum equals
        // the block size.
        float weightSum = window.apply(samples);
        int size = samples.length;
        double[] real = new double[size];
        double[] imaginary = new double[size];
        for (int i = 0; i < size; ++i) {
            real[i] = samples[i];
        }
        fft(real, imaginary);

        float[] magnitudes = new float[size / 2];
        for (int bin = 0; bin < magnitudes.length; ++bin) {
            // Doubling makes up for the half spectrum dropped: a sine of amplitude 1 with no
            // window gives a bin of N/2, and 2 * (N/2) / N = 1, which is 0 dB.
            magnitudes[bin] = (float) (2 * Math.hypot(real[bin], imaginary[bin]) / weightSum);
        }

        float[] average = new float[magnitudes.length];
        synchronized (history) {
            // After a change of buffer size the old frames have another length, so they are
            // dropped before the new one is averaged with them.
            if (!history.isEmpty() && history.peekLast().length != magnitudes.length) {
                history.clear();
            }
            history.addLast(magnitudes);
            // A smaller history count takes effect at the next block, which drops the oldest
            // frames.
            while (history.size() > numberOfHistoryBuffers) {
                history.removeFirst();
            }
            for (float[] frame : history) {
                for (int bin = 0; bin < average.length; ++bin) {
                    // Averaging happens on linear magnitudes: with three frames each bin is the
                    // mean of three amplitudes, turned into dB only afterwards.
                    average[bin] += frame[bin] / history.size();
                }
            }
        }
        for (int bin = 0; bin < average.length; ++bin) {
            average[bin] = (float) (20 * Math.log10(Math.max(average[bin], SMALLEST_MAGNITUDE)));
        }
        updateListeners(average);
    }

    /**
     * In place radix-2 FFT; the length is a power of two
     */
    private static void fft(double[] real, double[] imaginary) {
        int size = real.length;
        // Carries j as i's bit-reversed index: for size 8, i=1 gives j=4 and i=3 gives j=6;
        // swapping only when i < j swaps each pair once.
        for (int i = 1, j = 0; i < size; ++i) {
            int bit = size >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double swap = real[i];
                real[i] = real[j];
                real[j] = swap;
                swap = imaginary[i];
                imaginary[i] = imaginary[j];
                imaginary[j] = swap;
            }
        }
        for (int length = 2; length <= size; length <<= 1) {
            // The negative angle makes this the forward transform; each stage combines halves of
            // length / 2 with the factor e^(-2πik/length).
            double angle = -2 * Math.PI / length;
            for (int start = 0; start < size; start += length) {
                for (int k = 0; k < length / 2; ++k) {
                    double cos = Math.cos(angle * k);
                    double sin = Math.sin(angle * k);
                    int even = start + k;
                    int odd = even + length / 2;
                    double oddReal = real[odd] * cos - imaginary[odd] * sin;
                    double oddImaginary = real[odd] * sin + imaginary[odd] * cos;
                    real[odd] = real[even] - oddReal;
                    imaginary[odd] = imaginary[even] - oddImaginary;
                    real[even] += oddReal;
                    imaginary[even] += oddImaginary;
                }
            }
        }
    }
}
