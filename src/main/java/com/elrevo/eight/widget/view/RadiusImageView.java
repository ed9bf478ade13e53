/*
 * Image view that clips its drawing to a rectangle with rounded corners, whose corner size is kept
 * in pixels but set in dp.
 */
package com.elrevo.eight.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elrevo.eight.utils.DimenUtil;

public class RadiusImageView extends ImageView {
    /**
     * The field initializer runs after the super constructor, so getContext() is usable here; the
     * default corner size is 10dp.
     */
    private int radiusSize= DimenUtil.dp2px(getContext(),10);
    public RadiusImageView(Context context) {
        super(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setRadiusSize(int radiusSize) {
        this.radiusSize = DimenUtil.dp2px(getContext(),radiusSize);
        invalidate();
    }

    private void init() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping applies only when both sides exceed the corner size; each corner is a quadratic
        // curve with its control point on the corner, e.g. for 100x60 and radius 20 the top edge
        // runs from (20,0) to (80,0) and then curves to (100,20).
        if (getWidth() > radiusSize && getHeight() > radiusSize) {
            Path path = new Path();
            path.moveTo(radiusSize, 0);
            path.lineTo(getWidth() - radiusSize, 0);
            path.quadTo(getWidth(), 0, getWidth(), radiusSize);
            path.lineTo(getWidth(), getHeight() - radiusSize);
            path.quadTo(getWidth(), getHeight(), getWidth() - radiusSize, getHeight());
            path.lineTo(radiusSize, getHeight());
            path.quadTo(0, getHeight(), 0, getHeight() - radiusSize);
            path.lineTo(0, radiusSize);
            path.quadTo(0, 0, radiusSize, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);

    }



}
