package com.callezo.android.graph.graphbufferinput;

public interface InputInterface {

    int getSampleRate();

    /**
     * @throws Exception with a message for the user when the sample rate can't be used
     */
    void setSampleRate(int sampleRate) throws Exception;

    int getBufferSize();

    void setBufferSize(int bufferSize);

    void addInputListener(InputListener inputListener);

    void removeInputListener(InputListener inputListener);
}
