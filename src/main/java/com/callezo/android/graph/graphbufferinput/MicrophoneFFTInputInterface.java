/*
 * Adds the FFT input's settings to InputInterface: how many frames are averaged, the window and
 * the FFT listener.
 */
package com.callezo.android.graph.graphbufferinput;

import com.callezo.android.graph.graphbufferinput.windowing.Window;

public interface MicrophoneFFTInputInterface extends InputInterface {

    int getNumberOfHistoryBuffers();

    void setNumberOfHistoryBuffers(int numberOfHistoryBuffers);

    Window getWindow();

    void setWindow(Window window);

    InputFftListener getInputFftListener();
}
