/*
 * Stand-in for QBadgeView (q.rorbin.badgeview), which is not served here. Members are named as the
 * app calls them. The badge is drawn in the target view's overlay: a filled circle with the number,
 * or nothing while the number is 0.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private int number;
    private int textColor = 0xFFFFFFFF;
    private int backgroundColor = 0xFFE84E40;
    private float offset;
    private int gravity = Gravity.END | Gravity.TOP;
    private final Drawable badge = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            if (number == 0) return; // no number, no badge
            float density = getResources().getDisplayMetrics().density;
            float radius = 9 * density;
            float inset = offset * density + radius;
            float cx = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START ? inset : target.getWidth() - inset;
            float cy = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? target.getHeight() - inset : inset;
            paint.setColor(backgroundColor);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(textColor);
            paint.setTextSize(11 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(number), cx, cy + 4 * density, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public QBadgeView(Context context) {
        super(context);
    }

    /** Binds the badge to the view it marks. */
    public QBadgeView bindTarget(View target) {
        this.target = target;
        target.getOverlay().add(badge);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> badge.setBounds(0, 0, r - l, b - t));
        badge.setBounds(0, 0, target.getWidth(), target.getHeight());
        return this;
    }

    /** The number shown; 0 hides the badge. */
    public QBadgeView setBadgeNumber(int number) {
        this.number = number;
        badge.invalidateSelf();
        return this;
    }

    public int getBadgeNumber() {
        return number;
    }

    /** Text colour. */
    public QBadgeView setBadgeTextColor(int color) {
        textColor = color;
        return this;
    }

    /** Background colour. */
    public QBadgeView setBadgeBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** Offset from the corner, in dp. */
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDp) {
        // offsetY and isDp are ignored: offsetX serves both axes and is always taken as dp, unlike
        // QBadgeView, which uses each.
        offset = offsetX;
        return this;
    }

    /** The corner it sits in. */
    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
