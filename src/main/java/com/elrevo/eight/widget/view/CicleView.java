/*
 * Custom view that paints a filled circle at its center, with color and radius read from styled
 * XML attributes and the color also changeable at runtime.
 */
package com.elrevo.eight.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.elrevo.eight.R;

/**
 * 圆形View
 */
public class CicleView extends View {
    private Paint paint;
    private int mColor = Color.WHITE;
    private int radius = 10;

    public CicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CicleView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CicleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // Index 0 of the Cicle_View styleable gives the color and index 1 the radius in pixels;
        // each falls back to the field default (white, 10) when unset.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        mColor = array.getColor(0, mColor);
        radius = array.getDimensionPixelOffset(1, radius);
        array.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);

        // The center uses integer division, so a 25-pixel-wide view centers at x = 12; the radius
        // is not clamped to the view size.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    /**
     * Stores the new color and invalidates so the next draw uses it.
     */
    public void setColor(int res) {
        this.mColor = res;
        invalidate();
    }
}
