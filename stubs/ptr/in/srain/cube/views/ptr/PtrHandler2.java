/*
 * Stand-in for Ultra Pull-To-Refresh with load more (in.srain.cube.views.ptr), which is not served
 * here: the handler that a PtrFrameLayout also asks before and tells about a load-more.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler2 extends PtrHandler {
    /** May an upward pull at the end start a load-more? */
    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    /** A load-more begins. */
    void onLoadMoreBegin(PtrFrameLayout frame);
}
