package com.callezo.android.specscope;

import android.media.AudioRecord;

import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Random;

/**
 * Feeds Robolectric's stand-in microphone: a sine tone (or white noise, or silence when the
 * frequency is 0), its samples paced like a real microphone's; a lost microphone's reads fail.
 */
public class ToneSource implements ShadowAudioRecord.AudioRecordSource {

    private volatile int sampleRate;
    /**
     * The fixed seed makes the noise the same on every run, so tests that use it repeat.
     */
    private final Random random = new Random(1);
    public volatile float frequency;
    public volatile boolean noise = false;
    public volatile boolean lost = false;
    private double phase = 0;

    private ToneSource(float frequency) {
        this.frequency = frequency;
    }

    /**
     * Every microphone plays the tone from now on, at the microphone's sample rate
     */
    public static ToneSource install(float frequency) {
        final ToneSource source = new ToneSource(frequency);
        ShadowAudioRecord.setSourceProvider(record -> {
            // One source serves every microphone, and the last one opened sets the rate.
            source.sampleRate = record.getSampleRate();
            return source;
        });
        return source;
    }

    @Override
    public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
        if (lost) {
            return AudioRecord.ERROR_DEAD_OBJECT;
        }
        for (int i = 0; i < size; ++i) {
            double sample = noise ? random.nextGaussian() * 0.1 : 0.5 * Math.sin(phase);
            phase += 2 * Math.PI * frequency / sampleRate;
            // With no tone the phase stays put and sin would give a constant, so silence is
            // written as zeros.
            data[offset + i] = frequency == 0 && !noise ? 0 : (short) (sample * 32767);
        }
        try {
            // Paces reads like a microphone: 4800 samples at 48000 Hz sleep 100 ms.
            Thread.sleep(size * 1000L / sampleRate);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return size;
    }
}
