/*
 * Stand-in for Ultra Pull-To-Refresh with load more (in.srain.cube.views.ptr), which is not served
 * here: the default load-more check (content at its end).
 */
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {
    /** True when the content can't scroll further down, so a pull up means load more. */
    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return content == null || !content.canScrollVertically(1);
    }
}
