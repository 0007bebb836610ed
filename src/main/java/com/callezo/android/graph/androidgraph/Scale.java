package com.callezo.android.graph.androidgraph;

/**
 * How the values are spread along an axis
 */
public enum Scale {
    linear,
    logarithmic
}
