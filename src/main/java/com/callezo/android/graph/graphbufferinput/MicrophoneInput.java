/*
 * Recording state is shared between the synchronized control methods and one reader thread through
 * the volatile running flag. start builds the AudioRecord through initialise when there is none,
 * starts recording, then launches a thread that fills each block completely before converting it
 * and passing it to processBlock, which by default calls updateListeners. stop clears the flag and
 * waits for the thread before stopping the recorder; destroy also releases it, so the next start
 * builds a fresh one. A sample rate change goes through destroy and a restart because the recorder
 * is built for one rate.
 */
package com.callezo.android.graph.graphbufferinput;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Reads the microphone, 16-bit mono PCM, on a thread of its own between start and stop, and
 * hands each block of samples on, scaled to -1 .. 1.
 */
public class MicrophoneInput extends Input {

    /**
     * Used both to check a rate and to build the recorder, so the check matches what is built.
     */
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private volatile int sampleRate = 44100;
    private volatile int bufferSize;
    private AudioRecord audioRecord;
    private Thread thread;
    private volatile boolean running = false;

    public MicrophoneInput(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public synchronized void setSampleRate(int sampleRate) throws Exception {
        // getMinBufferSize returns a negative error code for settings it can't use, so the rate is
        // rejected before anything is torn down.
        if (AudioRecord.getMinBufferSize(sampleRate, CHANNEL, ENCODING) <= 0) {
            throw new Exception("The microphone can't record at " + sampleRate + " Hz. Please choose another sample rate");
        }
        // Read before destroy, which clears running through stop.
        boolean wasRunning = running;
        destroy();
        this.sampleRate = sampleRate;
        if (wasRunning) {
            start();
        }
    }

    @Override
    public int getBufferSize() {
        return bufferSize;
    }

    @Override
    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    /**
     * @return how many samples make up one block
     */
    protected int getBlockSize() {
        return bufferSize;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public synchronized void initialise() {
        if (audioRecord == null) {
            int minimumBufferSize = AudioRecord.getMinBufferSize(sampleRate, CHANNEL, ENCODING);
            // The size is in bytes and 16-bit samples take two each, so 2 * block size holds one
            // block: a 1024-sample block asks for 2048 bytes unless the platform minimum is
            // larger.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, CHANNEL, ENCODING,
                    Math.max(minimumBufferSize, 2 * getBlockSize()));
        }
    }

    @Override
    public synchronized void start() {
        if (running) {
            return;
        }
        initialise();
        // The thread reads this local, since destroy sets the field to null.
        final AudioRecord record = audioRecord;
        record.startRecording();
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    short[] samples = new short[getBlockSize()];
                    int read = 0;
                    // read may return fewer samples than asked, so the loop goes on until the
                    // block is full or the input stops.
                    while (running && read < samples.length) {
                        int count = record.read(samples, read, samples.length - read);
                        if (count < 0) {
                            running = false;
                            return;
                        }
                        read += count;
                    }
                    if (running) {
                        float[] block = new float[samples.length];
                        for (int i = 0; i < samples.length; ++i) {
                            // Dividing by 32768 maps -32768..32767 onto -1 to just under 1.
                            block[i] = samples[i] / 32768f;
                        }
                        processBlock(block);
                    }
                }
            }
        }, "MicrophoneInput");
        thread.start();
    }

    /**
     * Hands a block of samples on; an input that works on the samples does it here
     */
    protected void processBlock(float[] samples) {
        updateListeners(samples);
    }

    @Override
    public synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        try {
            // Waiting here keeps the thread from reading while the recorder is stopped or
            // released.
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
    }

    @Override
    public synchronized void destroy() {
        stop();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }
}
