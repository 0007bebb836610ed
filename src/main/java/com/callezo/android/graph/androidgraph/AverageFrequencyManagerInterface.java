/*
 * Declares no methods; GraphManager implements it and returns itself from
 * getAverageFrequencyManager.
 */
package com.callezo.android.graph.androidgraph;

public interface AverageFrequencyManagerInterface {
}
