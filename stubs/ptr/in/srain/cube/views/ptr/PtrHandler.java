/*
 * Stand-in for Ultra Pull-To-Refresh with load more (in.srain.cube.views.ptr), which is not served
 * here: the handler a PtrFrameLayout asks before and tells about a refresh.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {
    /** May a downward pull start a refresh? */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /** A refresh begins. */
    void onRefreshBegin(PtrFrameLayout frame);
}
