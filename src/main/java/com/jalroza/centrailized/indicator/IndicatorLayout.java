package com.jalroza.centrailized.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jalroza.mypet.R;


/**
 * Custom Indicator using Indicator style for Intro slider
 */
public final class IndicatorLayout extends LinearLayout {
    // Indicator Count
    public int indicatorCount;

    // Selected position
    public int selectedIndex;

    /**
     * Constructor: Used to initialize IndicatorLayout view.
     *
     * @param context Current context of the screen.
     * @param attrs Attribute set.
     */
    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.IndicatorLayout, 0, 0);
        try {
            // Index 0 of the styleable is read as the dot count; it defaults to 0, which yields no
            // dots.
            indicatorCount = a.getInt(0, 0);
        } finally {
            // In finally, so the TypedArray is recycled even if reading fails.
            a.recycle();
        }
        // Runs after the count is read because createDots loops over indicatorCount.
        createDots();
    }

    /**
     * Convert DP to Pixel.
     *
     * @param dp DP value.
     */
    public final int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The cast truncates: at density 2.75, 8 dp gives 22 px and 3 dp gives 8 px, not 8.25.
        return (int) (dp * density);
    }

    /**
     * Selection dot update based on newPosition
     *
     * @param newPosition New position to update current dot.
     */
    public void updateSelection(int newPosition) {
        // Values outside 0..indicatorCount are ignored and the current selection stays.
        boolean isValidIndex = newPosition >= 0 && newPosition <= indicatorCount;
        if (isValidIndex) {
            selectedIndex = newPosition;
            // Loops over indicatorCount, not the child count, so the children must come from
            // createDots with the same count.
            int childCount = indicatorCount;
            for (int i = 0; i < childCount; i++) {
                View dot = getChildAt(i);
                dot.setBackgroundResource(i == selectedIndex ? R.drawable.indicator_selected : R.drawable.indicator_unselected);
            }
        }
    }

    /**
     * Dynamic Dot creation.
     */
    public final void createDots() {
        // Clearing first keeps repeat calls from stacking old dots; every new dot starts
        // unselected.
        removeAllViews();
        int childCount = indicatorCount;
        for (int i = 0; i < childCount; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(dpToPx(8), dpToPx(8));
            params.setMargins(dpToPx(3), dpToPx(3), dpToPx(3), dpToPx(3));
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.indicator_unselected);
            addView(dot);
        }
    }

    /**
     * Set the number of dots and recreate them.
     *
     * @param count Count of the dot.
     */
    public void setIndicatorCount(int count) {
        indicatorCount = count;
        createDots();
    }
}
