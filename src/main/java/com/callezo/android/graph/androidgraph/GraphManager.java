/*
 * A custom view that keeps its signals in a map keyed by id and, per signal id, a list of marker
 * colours; each call that changes them calls invalidate, so onDraw runs again. onDraw works out
 * the plot rectangle from density-scaled margins and builds an AxisScale from the graph's X
 * parameters. It then draws the grid and labels, clips to the rectangle and draws each signal's
 * last frame as one path, followed by that signal's markers. addSignal links each signal's
 * ZoomDisplay to the graph's own, so one Y zoom moves the grid and every signal together.
 */
package com.callezo.android.graph.androidgraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The graph: draws its axes, every signal in its colour and the markers on the peaks of the
 * signals. The X axis runs from 0 Hz to half the sample rate; the Y axis holds the magnitudes
 * in dB, of which its zoom display shows a part.
 */
public class GraphManager extends View implements GraphViewInterface, SignalManagerInterface,
        MarkerManagerInterface, AverageFrequencyManagerInterface, BackgroundManagerInterface {

    /**
     * With a 20 dB step the grid has seven lines, at -120, -100, ... 0 dB, before zoom hides some
     * of them.
     */
    private static final float Y_MINIMUM = -120;
    private static final float Y_MAXIMUM = 0;
    private static final float Y_GRID_STEP = 20;
    /**
     * Five intervals give six ticks; on the default 0 to 22050 Hz axis they fall at 0, 4410, 8820,
     * 13230, 17640 and 22050.
     */
    private static final int LINEAR_X_DIVISIONS = 5;
    /**
     * Only used by getFirstBinValue, so a logarithmic axis still has a start with no signals:
     * 22050 / 1024 is about 21.5 Hz.
     */
    private static final int DEFAULT_BINS = 1024;

    /**
     * Only the X scale is switched later; setXAxisScale keeps this 0 to 22050 Hz range.
     */
    private final GraphParameters graphParameters =
            new GraphParameters(new AxisScale.AxisParameters(0, 22050, Scale.linear));
    /**
     * 100 % with offset 0 shows the whole -120 to 0 dB range.
     */
    private final ZoomDisplay graphYZoomDisplay = new ZoomDisplay(100, 0);
    /**
     * put replaces an earlier signal with the same id.
     */
    private final SparseArray<SignalBuffer> signals = new SparseArray<>();
    /**
     * The order of a list is the rank of the peak each colour marks.
     */
    private final SparseArray<List<Integer>> markers = new SparseArray<>();
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path signalPath = new Path();
    private final float density;

    public GraphManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        gridPaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.LTGRAY);
        textPaint.setTextSize(12 * density);
        signalPaint.setStyle(Paint.Style.STROKE);
        signalPaint.setStrokeWidth(density);
    }

    public GraphViewInterface getGraphViewInterface() {
        return this;
    }

    public SignalManagerInterface getSignalManagerInterface() {
        return this;
    }

    public MarkerManagerInterface getMarkerManagerInterface() {
        return this;
    }

    public AverageFrequencyManagerInterface getAverageFrequencyManager() {
        return this;
    }

    public BackgroundManagerInterface getBackgroundManagerInterface() {
        return this;
    }

    /*
     * Graph view
     */

    @Override
    public GraphParameters getGraphParameters() {
        return graphParameters;
    }

    @Override
    public void setXAxisLogarithmic() {
        setXAxisScale(Scale.logarithmic);
    }

    @Override
    public void setXAxisLinear() {
        setXAxisScale(Scale.linear);
    }

    /**
     * The scale of AxisParameters is final, so a new object carries the old range with the new
     * scale; the signals' own X parameters stay as they are.
     */
    private void setXAxisScale(Scale scale) {
        AxisScale.AxisParameters old = graphParameters.getXAxisParameters();
        graphParameters.setXAxisParameters(
                new AxisScale.AxisParameters(old.getMinimumValue(), old.getMaximumValue(), scale));
        invalidate();
    }

    @Override
    public ZoomDisplay getGraphYZoomDisplay() {
        return graphYZoomDisplay;
    }

    /*
     * Signals
     */

    @Override
    public SignalBufferInterface addSignal(int id, int bufferSize, AxisScale.AxisParameters xAxisParameters, int color) {
        // The graph is passed as the View, so bufferUpdate can call postInvalidate from the thread
        // that produces frames.
        SignalBuffer signal = new SignalBuffer(bufferSize, xAxisParameters, color, this);
        // From here on the signal shares the graph's Zoom object, so a zoom or offset set on
        // either applies to both.
        signal.getYZoomDisplay().setZoomDisplay(graphYZoomDisplay);
        signals.put(id, signal);
        invalidate();
        return signal;
    }

    @Override
    public void removeSignal(int id) {
        signals.remove(id);
        invalidate();
    }

    @Override
    public boolean hasSignal(int id) {
        return signals.get(id) != null;
    }

    @Override
    public SignalBufferInterface getSignalBufferInterface(int id) {
        return signals.get(id);
    }

    /*
     * Markers
     */

    @Override
    public void addMarker(int signalId, int color) {
        // Markers may be added for an id that has no signal yet; each call appends one colour and
        // so asks for one more peak.
        List<Integer> colors = markers.get(signalId);
        if (colors == null) {
            colors = new ArrayList<>();
            markers.put(signalId, colors);
        }
        colors.add(color);
        invalidate();
    }

    @Override
    public void removeMarkers(int signalId) {
        // Drops every marker of the signal at once.
        markers.remove(signalId);
        invalidate();
    }

    /**
     * @return the bins of the highest peaks of the frame, highest first
     */
    static List<Integer> findPeaks(final float[] buffer, int count) {
        List<Integer> peaks = new ArrayList<>();
        for (int i = 0; i < buffer.length; ++i) {
            // A peak is strictly above its left neighbour and not below its right one, so a
            // plateau counts once, at its left end; the first and last bins count as well. For [1,
            // 3, 3, 2] only bin 1 is a peak.
            boolean aboveLeft = i == 0 || buffer[i] > buffer[i - 1];
            boolean notBelowRight = i == buffer.length - 1 || buffer[i] >= buffer[i + 1];
            if (aboveLeft && notBelowRight) {
                peaks.add(i);
            }
        }
        // Sorts from highest value down; Collections.sort is stable, so equal peaks keep their
        // order by bin.
        Collections.sort(peaks, new Comparator<Integer>() {
            @Override
            public int compare(Integer first, Integer second) {
                return Float.compare(buffer[second], buffer[first]);
            }
        });
        // When count exceeds the number of peaks all are returned; a count of 0 gives an empty
        // list.
        return peaks.subList(0, Math.min(count, peaks.size()));
    }

    /*
     * Drawing
     */

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // Margins in dp leave room for the dB labels on the left and the Hz labels below.
        float left = 48 * density;
        float top = 16 * density;
        float right = getWidth() - 8 * density;
        float bottom = getHeight() - 24 * density;
        // Nothing but the black background is drawn when the view is smaller than its margins.
        if (right <= left || bottom <= top) {
            return;
        }
        // The first bin value only matters when the axis is logarithmic and starts at or below 0
        // Hz.
        AxisScale xScale = new AxisScale(graphParameters.getXAxisParameters(), getFirstBinValue());

        drawXAxis(canvas, xScale, left, top, right, bottom);
        drawYAxis(canvas, left, top, right, bottom);

        // The clip keeps the parts of paths outside the zoomed Y range out of the margins; restore
        // undoes it after every signal is drawn.
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (int index = 0; index < signals.size(); ++index) {
            SignalBuffer signal = signals.valueAt(index);
            float[] buffer = signal.getUnscaledBuffer();
            signalPath.reset();
            boolean started = false;
            for (int bin = 0; bin < buffer.length; ++bin) {
                // The bin's frequency comes from the signal's own X range and is then placed on
                // the graph's scale, so signals of different ranges line up in Hz.
                double x = xScale.getPosition(SignalBuffer.getBinValue(signal.getXAxisParameters(), bin, buffer.length));
                // On a logarithmic axis bin 0 is 0 Hz and log(0) gives an infinite position, so
                // the path starts at the first bin above 0 Hz.
                if (Double.isNaN(x) || Double.isInfinite(x)) {
                    continue;
                }
                float y = signal.getYZoomDisplay().getPosition(buffer[bin], Y_MINIMUM, Y_MAXIMUM);
                float pixelX = left + (float) x * (right - left);
                // Canvas Y grows downwards, so a fraction of 0 lands on the bottom edge.
                float pixelY = bottom - y * (bottom - top);
                if (started) {
                    signalPath.lineTo(pixelX, pixelY);
                } else {
                    signalPath.moveTo(pixelX, pixelY);
                    started = true;
                }
            }
            signalPaint.setColor(signal.getColor());
            canvas.drawPath(signalPath, signalPaint);
            // Drawn after the path, so a signal's markers lie on top of it and inside the clip.
            drawMarkers(canvas, xScale, signals.keyAt(index), signal, left, top, right, bottom);
        }
        canvas.restore();
    }

    /**
     * @return the lowest frequency above 0 Hz among the bins of the signals, where a logarithmic
     * axis starts
     */
    private float getFirstBinValue() {
        AxisScale.AxisParameters xAxis = graphParameters.getXAxisParameters();
        // With no signals this gives about 21.5 Hz on the default axis; otherwise the smallest
        // bin-1 frequency of any signal wins.
        float firstBin = SignalBuffer.getBinValue(xAxis, 1, DEFAULT_BINS);
        for (int index = 0; index < signals.size(); ++index) {
            SignalBuffer signal = signals.valueAt(index);
            firstBin = Math.min(firstBin, SignalBuffer.getBinValue(signal.getXAxisParameters(), 1,
                    signal.getUnscaledBuffer().length));
        }
        return firstBin;
    }

    private void drawMarkers(Canvas canvas, AxisScale xScale, int signalId, SignalBuffer signal,
                             float left, float top, float right, float bottom) {
        List<Integer> colors = markers.get(signalId);
        if (colors == null) {
            return;
        }
        float[] buffer = signal.getUnscaledBuffer();
        // As many peaks as the signal has marker colours, or fewer if the frame has fewer peaks.
        List<Integer> peaks = findPeaks(buffer, colors.size());
        for (int marker = 0; marker < peaks.size(); ++marker) {
            float frequency = SignalBuffer.getBinValue(signal.getXAxisParameters(), peaks.get(marker), buffer.length);
            double x = xScale.getPosition(frequency);
            // Peaks that fall off the X axis are skipped but still use up their colour.
            if (Double.isNaN(x) || x < 0 || x > 1) {
                continue;
            }
            float pixelX = left + (float) x * (right - left);
            gridPaint.setColor(colors.get(marker));
            canvas.drawLine(pixelX, top, pixelX, bottom, gridPaint);
            textPaint.setColor(colors.get(marker));
            // Each label sits one text line lower than the one before, so the labels of peaks
            // close together don't overlap.
            canvas.drawText(String.format(Locale.US, "%.0f Hz", frequency), pixelX + 2 * density,
                    top + (marker + 1) * textPaint.getTextSize(), textPaint);
        }
        // The grid and text paints are shared with the axes, so their colours go back for the next
        // draw.
        gridPaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.LTGRAY);
    }

    private void drawXAxis(Canvas canvas, AxisScale xScale, float left, float top, float right, float bottom) {
        AxisScale.AxisParameters xAxis = graphParameters.getXAxisParameters();
        List<Float> ticks = new ArrayList<>();
        if (xAxis.getAxisScale() == Scale.logarithmic) {
            // Ticks fall on powers of ten from the first at or above the axis start: for 21.5 Hz,
            // log10 is 1.33, rounding up gives 2, so ticks at 100, 1000 and 10000 Hz.
            for (double tick = Math.pow(10, Math.ceil(Math.log10(xScale.getMinimum())));
                 tick <= xAxis.getMaximumValue(); tick *= 10) {
                ticks.add((float) tick);
            }
        } else {
            for (int division = 0; division <= LINEAR_X_DIVISIONS; ++division) {
                ticks.add(xAxis.getMinimumValue()
                        + division * (xAxis.getMaximumValue() - xAxis.getMinimumValue()) / LINEAR_X_DIVISIONS);
            }
        }
        for (float tick : ticks) {
            float pixelX = left + (float) xScale.getPosition(tick) * (right - left);
            canvas.drawLine(pixelX, top, pixelX, bottom, gridPaint);
            // The label's left edge is at the tick line.
            canvas.drawText(String.format(Locale.US, "%.0f", tick), pixelX, bottom + textPaint.getTextSize(), textPaint);
        }
        // The unit sits in the left margin, level with the tick labels.
        canvas.drawText("Hz", 2 * density, bottom + textPaint.getTextSize(), textPaint);
    }

    private void drawYAxis(Canvas canvas, float left, float top, float right, float bottom) {
        // The grid follows the graph's zoom: at 200 % with offset 50 the shown part starts at -120
        // + 60 = -60 dB, so -60 dB maps to 0 and 0 dB to (60 / 120) * 2 = 1, and lines below -60
        // dB are skipped.
        for (float value = Y_MINIMUM; value <= Y_MAXIMUM; value += Y_GRID_STEP) {
            float y = graphYZoomDisplay.getPosition(value, Y_MINIMUM, Y_MAXIMUM);
            if (y < 0 || y > 1) {
                continue;
            }
            float pixelY = bottom - y * (bottom - top);
            canvas.drawLine(left, pixelY, right, pixelY, gridPaint);
            // The label's baseline sits on its grid line, in the left margin.
            canvas.drawText(String.format(Locale.US, "%.0f dB", value), 2 * density, pixelY, textPaint);
        }
    }
}
