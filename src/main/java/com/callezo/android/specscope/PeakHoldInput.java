package com.callezo.android.specscope;

import android.os.SystemClock;

import com.callezo.android.graph.androidgraph.SignalBufferInterface;
import com.callezo.android.graph.graphbufferinput.InputListener;

import java.util.Arrays;

/**
 * Keeps the highest value of each bin of the frames it receives and hands the held frame to its
 * signal on the graph. A held value older than the retain time gives way to the current one.
 */
public class PeakHoldInput implements InputListener {

    private volatile int peakHoldTimeout;
    private float[] held;
    private long[] heldTimes;
    private volatile SignalBufferInterface signalBuffer;

    public PeakHoldInput(int bufferSize, int peakHoldTimeout) {
        this.peakHoldTimeout = peakHoldTimeout;
        clear(bufferSize);
    }

    private void clear(int bufferSize) {
        held = new float[bufferSize];
        heldTimes = new long[bufferSize];
        Arrays.fill(held, Float.NEGATIVE_INFINITY);
    }

    public void setPeakHoldRetainTime(int peakHoldTimeout) {
        this.peakHoldTimeout = peakHoldTimeout;
    }

    public void setInputListenerToGraph(SignalBufferInterface signalBuffer) {
        this.signalBuffer = signalBuffer;
    }

    /**
     * The input no longer feeds this peak hold: nothing more goes to the graph
     */
    public void inputRemoved() {
        signalBuffer = null;
    }

    @Override
    public synchronized void bufferUpdate(float[] buffer) {
        SignalBufferInterface signal = signalBuffer;
        if (signal == null) {
            return;
        }
        if (buffer.length != held.length) {
            clear(buffer.length);
        }
        long now = SystemClock.uptimeMillis();
        for (int bin = 0; bin < buffer.length; ++bin) {
            if (buffer[bin] >= held[bin] || now - heldTimes[bin] > peakHoldTimeout) {
                held[bin] = buffer[bin];
                heldTimes[bin] = now;
            }
        }
        signal.bufferUpdate(held);
    }
}
