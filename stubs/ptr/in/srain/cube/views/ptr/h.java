/*
 * Stand-in for Ultra Pull-To-Refresh with load more (in.srain.cube.views.ptr), which is not served
 * here: the handler a PtrFrameLayout asks before and tells about a refresh or a load-more. The
 * members keep the names the app's callers use.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface h {
    /** May a downward pull start a refresh? */
    boolean a(PtrFrameLayout frame, View content, View header);

    /** May an upward pull at the end start a load-more? */
    boolean b(PtrFrameLayout frame, View content, View footer);

    /** A load-more begins. */
    void a(PtrFrameLayout frame);

    /** A refresh begins. */
    void b(PtrFrameLayout frame);
}
