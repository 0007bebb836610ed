package com.callezo.android.graph.graphbufferinput;

/**
 * Listens to an FFT input; kept by the input and handed on when the input is replaced
 */
public interface InputFftListener {
}
