/*
 * Subclasses produce frames and pass them to updateListeners, which calls every listener on the
 * producing thread. The listener map has its own lock, and updateListeners works on a clone, so
 * listeners may be added or removed during delivery without disturbing it.
 */
package com.callezo.android.graph.graphbufferinput;

import android.util.SparseArray;

/**
 * A source of frames, which it hands on to each of its listeners
 */
public abstract class Input implements InputInterface {

    private final SparseArray<InputListener> inputListeners = new SparseArray<>();
    /**
     * Keys only grow, so a listener added twice is stored and called twice.
     */
    private int nextListenerKey = 0;

    public abstract boolean isRunning();

    public abstract void initialise();

    public abstract void start();

    public abstract void stop();

    public abstract void destroy();

    @Override
    public void addInputListener(InputListener inputListener) {
        synchronized (inputListeners) {
            inputListeners.put(nextListenerKey++, inputListener);
        }
    }

    @Override
    public void removeInputListener(InputListener inputListener) {
        synchronized (inputListeners) {
            // SparseArray.indexOfValue compares with ==, and only the first matching entry is
            // removed.
            int index = inputListeners.indexOfValue(inputListener);
            if (index >= 0) {
                inputListeners.removeAt(index);
            }
        }
    }

    public SparseArray<InputListener> getInputListeners() {
        synchronized (inputListeners) {
            return inputListeners.clone();
        }
    }

    /**
     * Hands the frame on to every listener
     */
    protected void updateListeners(float[] buffer) {
        SparseArray<InputListener> listeners = getInputListeners();
        for (int i = 0; i < listeners.size(); ++i) {
            listeners.valueAt(i).bufferUpdate(buffer);
        }
    }
}
