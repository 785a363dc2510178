// Stand-in for com.github.chrisbanes:PhotoView, which the registry does not serve.
// Pinch zoom and pan are handed on to the served zoomlayout's ZoomImageView.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.otaliastudios.zoom.ZoomImageView;

/** An ImageView the user can pinch to zoom and drag to pan. */
public class PhotoView extends ZoomImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
