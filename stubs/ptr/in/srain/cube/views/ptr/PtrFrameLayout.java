/*
 * Stand-in for Ultra Pull-To-Refresh with load more (in.srain.cube.views.ptr), which is not served
 * here. A frame around one content view: a drag down from the content's top starts a refresh, a
 * drag up at its end starts a load-more, each when the handler allows it; nothing new starts until
 * refreshComplete; a load-more only with a PtrHandler2.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PtrFrameLayout extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final float pullDistance;
    private PtrHandler ptrHandler;
    private boolean busy;
    private float downY;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 48 * context.getResources().getDisplayMetrics().density;
    }

    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    /** Starts a refresh as if pulled down; ignored while one is running. */
    public void autoRefresh() {
        if (busy || ptrHandler == null) {
            return;
        }
        busy = true;
        mainHandler.post(() -> ptrHandler.onRefreshBegin(this));
    }

    public boolean isRefreshing() {
        return busy;
    }

    /**
     * Only clears the busy flag; the library also scrolls the header back.
     */
    public void refreshComplete() {
        busy = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !busy && ptrHandler != null) {
            float dy = ev.getY() - downY;
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            if (dy > pullDistance && ptrHandler.checkCanDoRefresh(this, content, null)) {
                busy = true;
                ptrHandler.onRefreshBegin(this);
            } else if (dy < -pullDistance && ptrHandler instanceof PtrHandler2
                    && ((PtrHandler2) ptrHandler).checkCanDoLoadMore(this, content, null)) {
                busy = true;
                ((PtrHandler2) ptrHandler).onLoadMoreBegin(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
