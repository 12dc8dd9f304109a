/*
 * Stand-in for Ultra Pull-To-Refresh's default handler helper (named as its callers name it):
 * c(frame, content, header) is true when the content is scrolled to its top.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public class d_2 {
    public static boolean c(PtrFrameLayout frame, View content, View header) {
        return content == null || !content.canScrollVertically(-1);
    }
}
