/*
 * Touch handler for a TouchImageView that first passes each event to the view's scale and gesture
 * detectors. It then pans the view's matrix while mode is 1 and treats a near-still release as a
 * click. It reads and writes the view's last, start, mode and matrix fields, so the view's own
 * code sees the same drag state. After every event the matrix is reapplied and the view redrawn.
 */
package app.util;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.example.instagrampostdownloadapplication.Utile.TouchImageView;

public class ZoomTouchListener implements View.OnTouchListener {

    public final TouchImageView imageView;

    public ZoomTouchListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        imageView.scaleDetector.onTouchEvent(motionEvent);
        imageView.gestureDetector.onTouchEvent( motionEvent);

        PointF pointF = new PointF( motionEvent.getX(),  motionEvent.getY());

        switch( motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN: // start dragging
                imageView.last.set(pointF);
                // start keeps the press point for the tap test on release, while last keeps moving
                // with each drag step.
                imageView.start.set(imageView.last);
                imageView.mode = 1;
                break;
            case MotionEvent.ACTION_UP: // a tap when the pointer barely moved
                imageView.mode = 0;
                int xDiff = (int) Math.abs(pointF.x - imageView.start.x);
                int yDiff = (int) Math.abs(pointF.y - imageView.start.y);
                // Both offsets are truncated to int before comparing, so a 2.9 px drift still
                // counts as a tap but 3.5 px becomes 3 and does not.
                if (xDiff < 3 && yDiff < 3) {
                    imageView.performClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (imageView.mode == 1) {
                    float xDistance =
                            pointF.x - imageView.last.x;
                    float yDistance = pointF.y - imageView.last.y;
                    float fixTransX = imageView.viewWidth;
                    // When the scaled width fits inside the view there is nothing to pan sideways,
                    // so the horizontal step is zeroed; the vertical check below does the same.
                    if ((imageView.origWidth * imageView.saveScale) <= fixTransX){

                        xDistance = (float) 0;
                    }

                    float fixTransY = imageView.viewHeight;
                    float yPos = imageView.origHeight;
                    Boolean fitsVertically = yPos * imageView.saveScale <= fixTransY;
                    if (fitsVertically) {
                        yDistance = (float) 0;
                    }
                    // The order matters: translate, then call fixTranslation, then update last so
                    // the next move is measured from this point.
                    imageView.matrix.postTranslate(xDistance, yDistance);
                    imageView.fixTranslation();
                    imageView.last.set(pointF.x, pointF.y);
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Leaving mode 1 stops the move branch from panning after a second finger lifts.
                imageView.mode = 0;
                break;
        }


        imageView.setImageMatrix(imageView.matrix);

        imageView.invalidate();
        // Returning true claims the gesture, so later move and up events also reach this listener.
        return true;
    }
}
