/*
 * Stand-in for Ultra Pull-To-Refresh with load more (in.srain.cube.views.ptr), which is not served
 * here: the frame with the classic header; the stand-in draws no header.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {
    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
