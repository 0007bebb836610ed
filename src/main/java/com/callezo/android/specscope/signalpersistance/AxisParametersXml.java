/*
 * Stores an axis's minimum, maximum and scale as three XML attributes. The package-private
 * constructor copies them from a live AxisParameters when saving, and getAxisParameters builds a
 * new one after loading.
 */
package com.callezo.android.specscope.signalpersistance;

import com.callezo.android.graph.androidgraph.AxisScale.AxisParameters;
import com.callezo.android.graph.androidgraph.Scale;

import org.simpleframework.xml.Attribute;

/**
 * XML wrapper class for {@link AxisParameters}
 */

public class AxisParametersXml {
    @Attribute
    private float maximumValue;
    @Attribute
    private float minimumValue;
    @Attribute
    private String axisScale;

    public AxisParametersXml() {
    }

    AxisParametersXml(AxisParameters axisParameters) {
        // Only Scale.logarithmic is written as "logarithmic"; any other scale value is stored as
        // "linear".
        this.axisScale = axisParameters.getAxisScale() == Scale.logarithmic? "logarithmic" : "linear";
        this.minimumValue = axisParameters.getMinimumValue();
        this.maximumValue = axisParameters.getMaximumValue();
    }

    public AxisParameters getAxisParameters() {
        // Any stored string other than exactly "logarithmic" is read back as linear.
        return new AxisParameters(
                this.minimumValue, this.maximumValue, axisScale.equals("logarithmic") ? Scale.logarithmic : Scale.linear);
    }

}
