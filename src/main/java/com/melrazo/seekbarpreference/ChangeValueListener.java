package com.melrazo.seekbarpreference;

/**
 * Public API interface for changing a seekbar preference
 */

public interface ChangeValueListener {
    /**
     * Called with the new integer value. The returned boolean is the listener's result.
     */
    boolean onChange(int newValue);
}
