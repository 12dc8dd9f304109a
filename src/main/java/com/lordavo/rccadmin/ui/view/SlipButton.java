/*
 * Draws an on/off switch from one boolean and flips it on each tap. A lifted finger goes through
 * performClick, which changes the state and redraws, then passes the new state to the listener if
 * one is set. setNowChoose changes the state and redraws without calling the listener, so code can
 * restore a saved state without firing the callback.
 */
package com.lordavo.rccadmin.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * An on/off switch: a tap flips it and tells the listener; setNowChoose sets it without telling.
 */
public class SlipButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean nowChoose;
    private OnChangedListener listener;

    public SlipButton(Context context) {
        super(context);
        setClickable(true);
    }

    public void setNowChoose(boolean choose) {
        nowChoose = choose;
        invalidate();
    }

    public void SetOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift counts as a tap; returning true for every action keeps the down and move
        // events coming, so the up event arrives here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        setNowChoose(!nowChoose);
        if (listener != null) {
            listener.OnChanged(nowChoose);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is at most 60 px tall and twice as wide, centred in the view; for a 200x80
        // view h is 60, w 120, top 10, left 40.
        float h = Math.min(getHeight(), 60), w = h * 2, top = (getHeight() - h) / 2, left = (getWidth() - w) / 2;
        paint.setColor(nowChoose ? 0xFF4CAF50 : 0xFFBDBDBD);
        canvas.drawRoundRect(new RectF(left, top, left + w, top + h), h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob sits at the right end when on; its radius h/2-4 leaves a 4 px ring of track
        // around it.
        canvas.drawCircle(nowChoose ? left + w - h / 2 : left + h / 2, top + h / 2, h / 2 - 4, paint);
    }
}
