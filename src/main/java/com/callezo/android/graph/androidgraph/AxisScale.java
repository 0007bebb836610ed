package com.callezo.android.graph.androidgraph;

/**
 * Maps a value to its position along an axis, linearly or logarithmically.
 */
public class AxisScale {

    /**
     * The range of an axis and how its values are spread
     */
    public static class AxisParameters {
        private final float minimumValue;
        private float maximumValue;
        private final Scale axisScale;

        public AxisParameters(float minimumValue, float maximumValue, Scale axisScale) {
            this.minimumValue = minimumValue;
            this.maximumValue = maximumValue;
            this.axisScale = axisScale;
        }

        public float getMinimumValue() {
            return minimumValue;
        }

        public float getMaximumValue() {
            return maximumValue;
        }

        public void setMaximumValue(float maximumValue) {
            this.maximumValue = maximumValue;
        }

        public Scale getAxisScale() {
            return axisScale;
        }
    }

    private final double minimum;
    private final double maximum;
    private final boolean logarithmic;

    /**
     * @param axisParameters the range and scale of the axis
     * @param lowestLogarithmicValue where a logarithmic axis starts when its range starts at or
     *                               below zero, the first bin above 0 Hz for a frequency axis
     */
    public AxisScale(AxisParameters axisParameters, float lowestLogarithmicValue) {
        logarithmic = axisParameters.getAxisScale() == Scale.logarithmic;
        maximum = axisParameters.getMaximumValue();
        minimum = logarithmic && axisParameters.getMinimumValue() <= 0
                ? lowestLogarithmicValue : axisParameters.getMinimumValue();
    }

    public double getMinimum() {
        return minimum;
    }

    /**
     * @return where the value lies along the axis, 0 at its start and 1 at its end
     */
    public double getPosition(double value) {
        if (logarithmic) {
            return Math.log(value / minimum) / Math.log(maximum / minimum);
        }
        return (value - minimum) / (maximum - minimum);
    }
}
