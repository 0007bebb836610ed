package com.callezo.android.graph.graphuserinput;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns the touch events of a view into a pinch and a vertical drag for its listener, and
 * redraws the view after each.
 */
public class TouchInput implements View.OnTouchListener {

    public interface TouchListener {
        /**
         * @param scaleFactor how much the distance between the two fingers grew
         */
        void onPinch(float scaleFactor);

        /**
         * @param heightFraction how far the finger moved down, as a fraction of the view's height
         */
        void onVerticalDrag(float heightFraction);
    }

    private final TouchListener touchListener;
    private float lastY;
    private float lastSpan;

    public TouchInput(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = getSpan(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the view goes on dragging from where it is
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float span = getSpan(event);
                    if (lastSpan > 0 && span > 0) {
                        touchListener.onPinch(span / lastSpan);
                    }
                    lastSpan = span;
                } else if (view.getHeight() > 0) {
                    touchListener.onVerticalDrag((event.getY() - lastY) / view.getHeight());
                    lastY = event.getY();
                }
                view.invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private static float getSpan(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
