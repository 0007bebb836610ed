package com.callezo.android.specscope;

import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Random;

/**
 * Feeds Robolectric's stand-in microphone: a sine tone (or white noise, or silence when the
 * frequency is 0), its samples paced like a real microphone's.
 */
public class ToneSource implements ShadowAudioRecord.AudioRecordSource {

    private final int sampleRate;
    private final Random random = new Random(1);
    public volatile float frequency;
    public volatile boolean noise = false;
    private double phase = 0;

    private ToneSource(int sampleRate, float frequency) {
        this.sampleRate = sampleRate;
        this.frequency = frequency;
    }

    /**
     * Every microphone opened from now on plays the tone; the returned holder changes it
     */
    public static ToneSource[] install(final float frequency) {
        final ToneSource[] current = new ToneSource[1];
        ShadowAudioRecord.setSourceProvider(record -> {
            ToneSource source = new ToneSource(record.getSampleRate(),
                    current[0] == null ? frequency : current[0].frequency);
            source.noise = current[0] != null && current[0].noise;
            current[0] = source;
            return source;
        });
        return current;
    }

    @Override
    public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
        for (int i = 0; i < size; ++i) {
            double sample = noise ? random.nextGaussian() * 0.1 : 0.5 * Math.sin(phase);
            phase += 2 * Math.PI * frequency / sampleRate;
            data[offset + i] = frequency == 0 && !noise ? 0 : (short) (sample * 32767);
        }
        try {
            Thread.sleep(size * 1000L / sampleRate);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return size;
    }
}
