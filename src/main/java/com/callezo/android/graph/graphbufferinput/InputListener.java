package com.callezo.android.graph.graphbufferinput;

/**
 * Receives each frame that an input hands on
 */
public interface InputListener {
    void bufferUpdate(float[] buffer);
}
