/*
 * Stand-in for com.chauthai.swipereveallayout.SwipeRevealLayout, which no registry serves. A row of two
 * children: the first (the actions) lies behind at the end, the second (the main view) slides over it.
 * A swipe to the start opens it, a swipe to the end closes it; open() and close() do the same in code.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores the library's dragEdge and mode attributes; the actions always sit at the end.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void open(boolean animation) {
        slide(true, animation);
    }

    public void close(boolean animation) {
        slide(false, animation);
    }

    private void slide(boolean open, boolean animation) {
        View main = getChildAt(1);
        float x = open ? -getChildAt(0).getWidth() : 0;
        if (animation) main.animate().translationX(x).start();
        else main.setTranslationX(x);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // Moves only on release, not following the finger as in the library.
            if (Math.abs(dx) > touchSlop) slide(dx < 0, true);
        }
        return true;
    }
}
