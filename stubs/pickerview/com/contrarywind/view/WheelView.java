/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind), which is not served here. A plain
 * view showing the selected item between its neighbours; a tap on the upper half steps back, on
 * the lower half steps on (wrapping round when cyclic), and the listener is told the new index.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int selectedItem;
    private boolean cyclic = true;
    private int centerColor = 0xFF2A2A2A;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Kept as given; the index is fitted to the items when read. */
    public void setCurrentItem(int currentItem) {
        selectedItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        if (adapter == null) {
            return 0;
        }
        return Math.max(0, Math.min(selectedItem, adapter.getItemsCount() - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextColorCenter(int color) {
        centerColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && adapter != null && adapter.getItemsCount() > 0) {
            // Each tap moves one item here; the library scrolls and flings the wheel, and a tap
            // scrolls it to the tapped row.
            step(event.getY() < getHeight() / 2f ? -1 : 1);
        }
        return super.onTouchEvent(event);
    }

    private void step(int delta) {
        int count = adapter.getItemsCount();
        int next = getCurrentItem() + delta;
        if (cyclic) {
            next = (next + count) % count;
        } else if (next < 0 || next >= count) {
            return;
        }
        selectedItem = next;
        invalidate();
        if (listener != null) {
            // The listener is told at once; the library tells it only after the wheel stops
            // scrolling.
            listener.onItemSelected(next);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (paint.getTextSize() * 5);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        int current = getCurrentItem();
        float line = paint.getTextSize() * 1.6f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f + paint.getTextSize() / 3;
        // Only three rows are drawn here; the library draws its visible item count, eleven by
        // default.
        for (int d = -1; d <= 1; d++) {
            int i = current + d;
            if (cyclic) {
                i = (i + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            paint.setColor(d == 0 ? centerColor : 0xFFA8A8A8);
            canvas.drawText(String.valueOf(adapter.getItem(i)), cx, cy + d * line, paint);
        }
    }
}
