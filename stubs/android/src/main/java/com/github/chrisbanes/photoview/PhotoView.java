/*
 * Stand-in for PhotoView of the PhotoView library (com.github.chrisbanes.photoview), which no
 * package registry serves. An ImageView that layouts can inflate; a pinch zooms the view between
 * 1x and 3x.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final ScaleGestureDetector pinca;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pinca = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float escala = Math.max(1f, Math.min(3f, getScaleX() * detector.getScaleFactor()));
                setScaleX(escala);
                setScaleY(escala);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinca.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }
}
