/*
 * Immutable zoom and pan settings for the zoom library's AbsolutePoint and ScaledPoint, built by
 * passing a Kotlin lambda that fills a mutable Builder. ZoomPanConfigFactory creates a fresh
 * Builder, runs the lambda on it and copies its fields into the constructor, which rejects a
 * config holding both an absolute and a scaled pan. A NaN scale and null min or max scales mark
 * values left unset.
 */
package app.zoom;

import com.otaliastudios.zoom.AbsolutePoint;
import com.otaliastudios.zoom.ScaledPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ZoomPanConfig {
    public static final ZoomPanConfigFactory factory = new ZoomPanConfigFactory();
    /** Zoom level, Float.NaN means no zoom level is set. */
    public final float scale;
    public final boolean scaleFlag;
    public final boolean animated;
    public final AbsolutePoint pan;
    public final ScaledPoint scaledPan;
    public final boolean panLimited;
    public final boolean panAnimated;
    public final Float maxScale;
    public final Float minScale;
    public final boolean enabled;
    public final boolean hasPan;

    public ZoomPanConfig(float scale, boolean animated, AbsolutePoint pan, ScaledPoint scaledPan, boolean panLimited,
            boolean panAnimated, Float maxScale, Float minScale, boolean enabled) {
        this.scale = scale;
        scaleFlag = false;
        this.animated = animated;
        this.pan = pan;
        this.scaledPan = scaledPan;
        this.panLimited = panLimited;
        this.panAnimated = panAnimated;
        this.maxScale = maxScale;
        this.minScale = minScale;
        this.enabled = enabled;
        if (pan != null && scaledPan != null) {
            throw new IllegalStateException("Can only use either pan or scaledPan");
        }
        // True when either pan form was set, since the check above has already ruled out both.
        hasPan = pan != null || scaledPan != null;
    }

    public final boolean hasScale() {
        // For example, a Builder whose setScale was never called keeps NaN here, so this returns
        // false.
        return !Float.isNaN(scale);
    }

    public static final class Builder {
        public boolean scaleAnimated;
        public AbsolutePoint pan;
        public ScaledPoint scaledPan;
        public boolean panLimited;
        public boolean panAnimated;

        // Se thanh cac thuoc tinh la null neu khong override
        public Float maxScale;
        public Float minScale;

        /**
         * The scale stays NaN until setScale is called, and enabled likewise defaults to true.
         */
        public float scale = Float.NaN;
        public boolean enabled = true;

        /**
         * Clears scaledPan so the two pan forms never both stay set through these setters, and
         * resets panLimited to false.
         */
        public final void setPan(AbsolutePoint pan, boolean animated) {
            this.scaledPan = null;
            this.pan = pan;
            this.panLimited = false;
            this.panAnimated = animated;
        }

        public final void setScaledPan(ScaledPoint pan, boolean animated) {
            this.scaledPan = pan;
            this.pan = null;
            this.panLimited = false;
            this.panAnimated = animated;
        }

        public final void setScale(float scale, boolean animated) {
            this.scale = scale;
            this.scaleAnimated = animated;
        }
    }

    public static final class ZoomPanConfigFactory {
        public final ZoomPanConfig build(Function1<? super Builder, Unit> init) {
            Builder builder = new Builder();
            // The lambda may also write the Builder's public fields directly, and setting pan and
            // scaledPan both that way makes the constructor throw.
            init.invoke(builder);
            return new ZoomPanConfig(
                    builder.scale,
                    builder.scaleAnimated,
                    builder.pan,
                    builder.scaledPan,
                    builder.panLimited,
                    builder.panAnimated,
                    builder.maxScale,
                    builder.minScale,
                    builder.enabled);
        }
    }
}
