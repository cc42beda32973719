/*
 * Stand-in for ng.max.slideview.SlideView (not served by Maven Central): a bar with a text that
 * the user swipes from its left edge to the right. A swipe that travels at least three quarters
 * of the width calls the OnSlideCompleteListener; a shorter one does nothing. Only what the intro
 * layout and COMMANDO_IntroActivity use.
 */
package ng.max.slideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class SlideView extends TextView {
    private OnSlideCompleteListener listener;
    private float downX;

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() - downX >= getWidth() * 0.75f && listener != null) {
            listener.onSlideComplete(this);
        }
        return true;
    }

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideView slideView);
    }
}
