/*
 * Draws a square view containing a background ring, a glowing gradient arc for a percentage, the
 * percentage as large text, a user count and a fixed label. progress is the clamped target set by
 * callers, while onDraw paints shownProgress. setProgress posts progressRunnable on the handler
 * unless animating is set. The stroke width sets the ring inset, the arc width and the two smaller
 * text sizes.
 */
package com.lordavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.just.agentweb.R;

public class RoundPercentView extends View {

    //    画圆弧的画笔
    private Paint gradientPaint;

    private int width;
    private int height;

    /**
     * This green-to-yellow pair is static, so all instances share it.
     */
    private static final int[] gradientColors = new int[]{Color.GREEN, Color.YELLOW};

    /**
     * This field is package-visible so the step runnable, which is built with this view, can read
     * it and the other package-visible fields below.
     */
    int progress;
    int shownProgress;
    private int maxProgress;
    private Paint ringPaint;
    private Paint textPaint;
    private int strokeWidth;
    private int userCount;

    /**
     * The handler is created with the constructing thread's looper, so posted runnables run on
     * that thread.
     */
    Handler handler = new Handler();
    /**
     * setProgress checks this flag so that it does not post the runnable again.
     */
    boolean animating;
    private Runnable progressRunnable = new ProgressStepRunnable(this);

    public RoundPercentView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width and height are re-read every frame. onMeasure makes them equal, so width / 2
        // serves as the centre and the radius basis.
        width = getWidth();
        height = getHeight();

        //画圆形
        canvas.drawCircle(width / 2, height / 2, width / 2 - strokeWidth, ringPaint);

        //画线性梯度
        LinearGradient gradient = new LinearGradient(width / 2, 0, 0, height / 2,
                gradientColors, null, Shader.TileMode.CLAMP);
        // A new gradient is built every frame. It runs from the top centre to the left middle and
        // clamps outside that segment.
        gradientPaint.setShader(gradient);
        // The SOLID blur of radius 15 draws the stroke together with a glow outside it.
        BlurMaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
        gradientPaint.setMaskFilter(filter);//设置外发光效果

        // A maximum of zero is drawn as one, so the ring shows 0% instead of dividing by zero.
        int max = Math.max(maxProgress, 1);
        //画圆弧
        canvas.drawArc(new RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth),
                -90, (shownProgress * 360 / max), false, gradientPaint);

        // The arc above sweeps shownProgress * 360 / max degrees clockwise from 12 o'clock,
        // truncated by integer division. For example, 37 of 100 sweeps 133 degrees. The large text
        // is white and a quarter of the width in size.
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setTextSize(width / 4);
        // baseLine is the large text's line height. It is reused below to place the count and the
        // label relative to the centre.
        float baseLine = measureTextHeight(textPaint);
        // The percentage also uses integer division. For example, 2 of 3 shows 66%.
        String textLine1 = shownProgress * 100 / max + "%";
        float length1 = textPaint.measureText(textLine1);
        // The text is centred horizontally and raised above the middle by an eighth of its line
        // height.
        canvas.drawText(textLine1, width / 2 - length1 / 2, height / 2 - baseLine / 8, textPaint);

        // The count is drawn at twice the stroke width and centred a little below the middle.
        textPaint.setTextSize(strokeWidth * 2);
        String textLine2 = String.valueOf(userCount);
        float length2 = textPaint.measureText(textLine2);
        float baseLine2 = measureTextHeight(textPaint);
        canvas.drawText(textLine2, width/2- length2/2, height/2 + 3*baseLine/4 - baseLine2 / 2, textPaint);

        // The label is drawn at 1.5 stroke widths in an off-white colour, one large line height
        // below the centre.
        textPaint.setTextSize(strokeWidth * 1.5f);
        textPaint.setColor(Color.parseColor("#F5F5F5"));
        float length3 = textPaint.measureText("上线率");
        canvas.drawText("上线率", width/2-length3/2, height/2 + baseLine, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure modes are ignored. The smaller of the two offered sizes becomes both sides,
        // so the ring stays a circle.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    /**
     * Zero is accepted, and onDraw then divides by 1. This method neither clamps the current
     * progress nor redraws.
     */
    public synchronized void setMaxProgress(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.maxProgress = max;
    }

    /**
     * A negative value throws, and a value above maxProgress is clamped to it. Only a changed
     * value posts the runnable, and only when animating is false. For example, with a maximum of
     * 100, setProgress(150) stores 100.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress != this.progress) {
            this.progress = progress;
            if (!animating) {
                handler.post(progressRunnable);
            }
        }
    }

    /**
     * invalidate schedules a redraw with the new count, and the count is shown at once without any
     * stepping.
     */
    public void setUserCount(int userCount) {
        this.userCount = userCount;
        invalidate();
    }

    /**
     * Reads the RoundPercentView styleable by index: index 1 gives the maximum (default 100) and
     * index 0 gives the initial shownProgress (default 0). Because of this, the drawn value can
     * start above zero while progress is still 0. The one-argument constructor passes null attrs,
     * which gives the defaults.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, com.lordavo.rccadmin.R.styleable.RoundPercentView);
        maxProgress = a.getInteger(1, 100);
        shownProgress = a.getInteger(0, 0);
        // The stroke width comes from a dimension resource and feeds both paints and the text
        // sizes in onDraw.
        strokeWidth = context.getResources().getDimensionPixelOffset(com.lordavo.rccadmin.R.dimen.circle_progress_line_width);
        a.recycle();
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(ContextCompat.getColor(context, com.lordavo.rccadmin.R.color.bg_main));

        gradientPaint = new Paint();
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStrokeWidth(strokeWidth);
        gradientPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
    }

    public RoundPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RoundPercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    //重新计算文字高度
    private float measureTextHeight(Paint textPaint) {
        // The line height is the distance from ascent to descent, rounded up, minus 2 pixels.
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        return (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent) - 2;
    }

}
