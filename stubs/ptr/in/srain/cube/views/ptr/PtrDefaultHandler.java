/*
 * Stand-in for Ultra Pull-To-Refresh with load more (in.srain.cube.views.ptr), which is not served
 * here: the default refresh check (content at its top).
 */
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Unlike the library, checkCanDoRefresh stays abstract.
 */
public abstract class PtrDefaultHandler implements PtrHandler {
    /** True when the content can't scroll further up, so a pull down means refresh. */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return content == null || !content.canScrollVertically(-1);
    }
}
