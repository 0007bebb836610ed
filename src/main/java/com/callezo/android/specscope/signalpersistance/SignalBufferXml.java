/*
 * Collects a signal buffer's x-axis parameters, y zoom state and unscaled samples into one XML
 * root element tagged with a format version. Saving builds it from a SignalBufferInterface.
 * Loading creates it with the no-argument constructor, and the getters then return the nested
 * wrappers and the raw array to the caller.
 */
package com.callezo.android.specscope.signalpersistance;

import com.callezo.android.graph.androidgraph.SignalBufferInterface;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementArray;
import org.simpleframework.xml.Root;

/**
 * XML wrapper class for {@link SignalBufferInterface}
 */
@Root
public class SignalBufferXml {
    public static final String FILE_VERSION = "1.0";

    /**
     * Set from FILE_VERSION when saving; after a read it holds whatever version the file
     * contained.
     */
    @Attribute
    String fileVersion;

    @Element
    private AxisParametersXml axisParameters;

    @Element
    private ZoomDisplayXml zoomDisplay;

    /**
     * Each sample is written as its own "value" entry inside the array element.
     */
    @ElementArray(entry = "value")
    private float[] buffer;

    public SignalBufferXml() {
    }

    public SignalBufferXml(SignalBufferInterface signalBuffer) {
        //Create local reference to signal buffer data
        this.axisParameters = new AxisParametersXml(signalBuffer.getXAxisParameters());
        this.zoomDisplay = new ZoomDisplayXml(signalBuffer.getYZoomDisplay());
        this.buffer = signalBuffer.getUnscaledBuffer();
        this.fileVersion = FILE_VERSION;
    }

    public AxisParametersXml getAxisParameters() {
        return axisParameters;
    }

    public String getFileVersion() {
        return fileVersion;
    }

    public ZoomDisplayXml getZoomDisplay() {
        return zoomDisplay;
    }

    public float[] getBuffer() {
        return buffer;
    }
}
