package com.callezo.android.specscope;

import android.os.SystemClock;

import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.graphbufferinput.MicrophoneFFTInput;

/**
 * An FFT input that, once it has handed on a spectrum, hands on no other for the retain time,
 * so that each spectrum holds on the screen
 */
public class HoldOffFFTInput extends MicrophoneFFTInput {

    private volatile int retainTime;
    private long lastUpdate;
    private boolean updated = false;

    public HoldOffFFTInput(GraphViewInterface graphViewInterface, int bufferSize, int retainTime) {
        super(graphViewInterface, bufferSize);
        this.retainTime = retainTime;
    }

    public void setHoldOffRetainTime(int retainTime) {
        this.retainTime = retainTime;
    }

    @Override
    protected void updateListeners(float[] buffer) {
        long now = SystemClock.uptimeMillis();
        if (!updated || now - lastUpdate >= retainTime) {
            updated = true;
            lastUpdate = now;
            super.updateListeners(buffer);
        }
    }
}
