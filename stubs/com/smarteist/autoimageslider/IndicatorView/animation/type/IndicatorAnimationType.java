// Stand-in for com.smarteist:autoimageslider's indicator animation choice; the library is not served.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** How a slider's page indicator moves between pages. */
public enum IndicatorAnimationType {
    NONE,
    SWAP
}
