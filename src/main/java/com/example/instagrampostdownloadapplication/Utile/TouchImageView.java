/*
 * An ImageView drawn through its own Matrix. onMeasure fits and centres the drawable while it is
 * not zoomed and records the fitted size in origWidth and origHeight. The pinch detector and the
 * double-tap detector both call zoom, which clamps saveScale, scales the matrix and then calls
 * fixTranslation. The matrix, mode and point fields are public so ZoomTouchListener can share them
 * for dragging. canScrollHorizontally and dispatchTouchEvent tell a parent pager when to leave the
 * touch to this view.
 */
package com.example.instagrampostdownloadapplication.Utile;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.util.ZoomTouchListener;

/**
 * An image that fits the view and zooms, by pinch or double tap, between MIN_SCALE and MAX_SCALE
 * times that fit. ZoomTouchListener drags it while zoomed; fixTranslation keeps its edges in view.
 */
public class TouchImageView extends ImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    /**
     * The one transform for the drawable; zoom and fixTranslation change it in place.
     */
    public Matrix matrix = new Matrix();
    public PointF last = new PointF();
    public PointF start = new PointF();
    /**
     * 0 none, 1 drag, 2 zoom.
     */
    public int mode = 0;
    /**
     * The zoom over the fitted size.
     */
    public float saveScale = 1f;
    /**
     * The fitted size of the image at saveScale 1.
     */
    public float origWidth, origHeight;
    public int viewWidth, viewHeight;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Marks the gesture as zoom for the rest of the pinch.
                mode = 2;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // The factor is the target scale over the current one: at saveScale 1 it is 3 / 1 = 3,
            // and at 2 it is 1 / 2 = 0.5.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap zooms in fully, or back out to the fitted size when zoomed.
                zoom((saveScale == MIN_SCALE ? MAX_SCALE : MIN_SCALE) / saveScale, e.getX(), e.getY());
                return true;
            }
        });
        // With the MATRIX scale type the view draws with the image matrix instead of fitting the
        // drawable itself.
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        setOnTouchListener(new ZoomTouchListener(this));
    }

    private void zoom(float factor, float focusX, float focusY) {
        // The requested factor is applied to saveScale, clamped to 1..3, then recomputed as the
        // factor actually reached. At 2.5, a factor of 1.6 would give 4, which clamps to 3, so the
        // matrix is scaled by 3 / 2.5 = 1.2.
        float origScale = saveScale;
        saveScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, saveScale * factor));
        factor = saveScale / origScale;
        // While the image still fits the view it grows from the centre, else from the focus.
        if (origWidth * saveScale <= viewWidth || origHeight * saveScale <= viewHeight) {
            // One axis fitting is enough to scale about the view centre, so a wide image in a tall
            // view keeps scaling about the centre until its height also passes the view.
            matrix.postScale(factor, factor, viewWidth / 2f, viewHeight / 2f);
        } else {
            matrix.postScale(factor, factor, focusX, focusY);
        }
        // Runs after every scale, because scaling about the focus can pull an edge inward and
        // leave a gap.
        fixTranslation();
    }

    /**
     * Moves the image back so that, on each axis, it covers the view when larger than it and stays
     * inside it when smaller.
     */
    public void fixTranslation() {
        // MTRANS_X and MTRANS_Y index the translation within the nine matrix values.
        float[] values = new float[9];
        matrix.getValues(values);
        matrix.postTranslate(fixTrans(values[Matrix.MTRANS_X], viewWidth, origWidth * saveScale),
                fixTrans(values[Matrix.MTRANS_Y], viewHeight, origHeight * saveScale));
    }

    private static float fixTrans(float trans, float viewSize, float contentSize) {
        // Returns the correction, not the new position; the allowed range lies between 0 and
        // viewSize - contentSize. A view of 400 with content of 1200 allows -800..0, so a trans of
        // 50 returns -50 and -900 returns 100. Content of 300 allows 0..100.
        float minTrans = Math.min(0, viewSize - contentSize);
        float maxTrans = Math.max(0, viewSize - contentSize);
        return trans < minTrans ? minTrans - trans : trans > maxTrans ? maxTrans - trans : 0;
    }

    /**
     * Tells a parent such as the pager whether a drag still moves the zoomed image: towards its left
     * part (direction < 0) until its left edge, else until its right edge, reaches the view's edge.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        float[] values = new float[9];
        matrix.getValues(values);
        float left = values[Matrix.MTRANS_X];
        // Rounding ignores sub-pixel remainders: a left of -0.3 counts as 0, so a leftward drag
        // goes to the parent.
        return direction < 0 ? Math.round(left) < 0 : Math.round(left + origWidth * saveScale) > viewWidth;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While two fingers are down the gesture is this view's pinch, which no parent takes.
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes are taken even when refitting is skipped below, so zoom and fixTranslation
        // always use the current view size.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        // Refitting happens only at the fitted scale, so a relayout while zoomed keeps the zoom. A
        // missing drawable, or one without an intrinsic size such as a plain colour, leaves the
        // matrix as it was.
        if (saveScale != MIN_SCALE || drawable == null || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Fit the whole image into the view and centre it.
        float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        // A 1000x500 image in a 400x800 view gives scale min(0.4, 1.6) = 0.4, a fitted size of
        // 400x200 and a vertical offset of (800 - 200) / 2 = 300.
        origWidth = scale * drawable.getIntrinsicWidth();
        origHeight = scale * drawable.getIntrinsicHeight();
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - origWidth) / 2, (viewHeight - origHeight) / 2);
        setImageMatrix(matrix);
    }
}
