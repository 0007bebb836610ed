package com.callezo.android.graph.graphbufferinput.windowing;

/**
 * A narrower Gaussian window than the Gauss window: its standard deviation is 0.25 of half the
 * block, so the block's ends weigh almost nothing and the side lobes fall lower
 */
public class WeedonGaussWindow extends GaussWindow {

    public WeedonGaussWindow() {
        super(0.25);
    }
}
