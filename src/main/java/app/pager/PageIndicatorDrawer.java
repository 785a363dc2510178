/*
 * Draws one page-indicator dot on a Canvas. The constructor makes one Paint with fill style and
 * anti-aliasing and gives it, with the shared IndicatorOptions, to every drawer it creates. draw
 * reads its radius, colors and animation type from the ScaleDrawable's options and paints a single
 * circle at position, centerX and centerY. Callers must set those three fields before each draw.
 */
package app.pager;

import android.graphics.Canvas;
import android.graphics.Paint;

import anim.AnimationType;
import drawer.FillDrawer;
import drawer.MoveDrawer;
import drawer.RadiusDrawer;
import drawer.ScaleDrawable;
import drawer.StrokeDrawer;
import drawer.WormDrawer;
import widget.IndicatorOptions;

public final class PageIndicatorDrawer {
    public MoveDrawer colorDrawer;
    public FillDrawer fillDrawer;
    public RadiusDrawer fillRadiusDrawer;
    public FillDrawer fillVariantDrawer;
    public FillDrawer moveDrawer;
    public RadiusDrawer radiusDrawer;
    public StrokeDrawer scaleDownDrawer;
    public ScaleDrawable scaleDrawer;
    public WormDrawer strokeDrawer;
    public RadiusDrawer strokeRadiusDrawer;
    public int position;
    public int centerX;
    public int centerY;

    /**
     * Draws nothing when fillDrawer is null; the constructor always sets it, but the field is
     * public.
     */
    public final void draw(Canvas canvas, boolean z) {
        if (fillDrawer != null) {
            ScaleDrawable scaleDrawable = this.scaleDrawer;
            int position = this.position;
            int centerX = this.centerX;
            int centerY = this.centerY;
            IndicatorOptions options = (IndicatorOptions) scaleDrawable.options;
            float radius = options.radius;
            int strokeWidth = options.strokeWidth;
            float scaleFactor = options.scaleFactor;
            int color = options.selectedColor;
            int backgroundColor = options.unselectedColor;
            int selectedPosition = options.selectedPosition;
            AnimationType animationType = options.getAnimationType();
            // With SCALE and z false, or SCALE_DOWN and z true, the radius grows by scaleFactor.
            // For example, radius 6 and scaleFactor 1.5 give a circle of radius 9.
            if ((animationType == AnimationType.SCALE && !z) || (animationType == AnimationType.SCALE_DOWN && z)) {
                radius *= scaleFactor;
            }
            // Every dot except the selected one uses the unselected color.
            if (position != selectedPosition) {
                color = backgroundColor;
            }
            Paint drawerPaint = (Paint) scaleDrawable.paint;
            // Under FILL, unselected dots are drawn with the stroke paint at the configured stroke
            // width, so they appear as rings; all other dots use the fill paint.
            if (animationType != AnimationType.FILL || position == selectedPosition) {
                drawerPaint.setColor(color);
            } else {
                drawerPaint = scaleDrawable.strokePaint;
                drawerPaint.setStrokeWidth(strokeWidth);
                drawerPaint.setColor(color);
            }
            canvas.drawCircle(centerX, centerY, radius, drawerPaint);
        }
    }

    public PageIndicatorDrawer(IndicatorOptions options) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        scaleDrawer = new ScaleDrawable(paint, options);
        fillDrawer = new FillDrawer(paint, options, 0);
        radiusDrawer = new RadiusDrawer(paint, options, 1);
        strokeDrawer = new WormDrawer(paint, options);
        moveDrawer = new FillDrawer(paint, options, 2);
        scaleDownDrawer = new StrokeDrawer(paint, options);
        colorDrawer = new MoveDrawer(paint, options);
        strokeRadiusDrawer = new RadiusDrawer(paint, options, 0);
        fillRadiusDrawer = new RadiusDrawer(paint, options, 2);
        fillVariantDrawer = new FillDrawer(paint, options, 1);
    }
}
