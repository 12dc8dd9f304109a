/*
 * Stand-in for Ultra Pull-To-Refresh's handler interface (in.srain.cube.views.ptr, a load-more
 * variant, named here as its callers name it): a(frame, content, header) says whether a pull may
 * start a refresh, b(frame) starts the refresh; a(frame) and b(frame, header, content) are the
 * load-more pair.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface h {
    boolean a(PtrFrameLayout frame, View content, View header);

    void b(PtrFrameLayout frame);

    void a(PtrFrameLayout frame);

    boolean b(PtrFrameLayout frame, View header, View content);
}
