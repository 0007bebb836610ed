package com.callezo.android.specscope;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.callezo.android.graph.androidgraph.ZoomDisplay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A pinch on the graph zooms its Y axis within its limits and a drag moves it; every trace follows
 */
@RunWith(RobolectricTestRunner.class)
public class TouchTest {

    private AppRun app;
    private View graph;

    @After
    public void stopApp() {
        app.stop();
    }

    /**
     * Coordinates come as x, y pairs, one pair per finger, and each finger's id is its index.
     */
    private void touch(int action, float... coordinates) {
        int pointers = coordinates.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int pointer = 0; pointer < pointers; ++pointer) {
            properties[pointer] = new MotionEvent.PointerProperties();
            properties[pointer].id = pointer;
            coords[pointer] = new MotionEvent.PointerCoords();
            coords[pointer].x = coordinates[2 * pointer];
            coords[pointer].y = coordinates[2 * pointer + 1];
        }
        long now = SystemClock.uptimeMillis();
        graph.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void aPinchZoomsAndADragMoves() {
        app = AppRun.start(1000);
        graph = app.activity.findViewById(R.id.graph_view);
        ZoomDisplay zoom = app.activity.graphViewInterface.getGraphYZoomDisplay();
        ZoomDisplay traceZoom = app.signal(R.integer.microphone_input).getYZoomDisplay();

        // Two fingers move from 100 to 200 pixels apart
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // The second finger goes down, with its index 1 shifted into the action.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 100, 200);
        touch(MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        // The spacing grows from 100 to 200 pixels, so the zoom doubles to 200 percent and the
        // trace's zoom follows.
        assertEquals(200, zoom.getZoomLevelPercentage(), 0.01);
        assertEquals(200, traceZoom.getZoomLevelPercentage(), 0.01);

        // Ten times further apart: the zoom stops at its limit
        touch(MotionEvent.ACTION_MOVE, 100, 100, 100, 2100);
        assertEquals(zoom.getMaximumZoomLevel(), zoom.getZoomLevelPercentage(), 0.01);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 100, 2100);
        touch(MotionEvent.ACTION_UP, 100, 100);

        // A drag down by a tenth of the graph moves the shown part up by a tenth of what it shows
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 100, 100 + graph.getHeight() / 10f);
        // At zoom Z percent the graph shows 100 * 100 / Z percent of the axis; at 400 that is 25,
        // so the drag shifts it by 2.5.
        float shown = 100 * 100 / zoom.getMaximumZoomLevel();
        assertEquals(shown / 10, zoom.getDisplayOffsetPercentage(), 0.01);
        assertEquals(shown / 10, traceZoom.getDisplayOffsetPercentage(), 0.01);
    }
}
