// Stand-in for com.smarteist:autoimageslider's page transition choice; the library is not served.
package com.smarteist.autoimageslider;

/** The page transition a SliderView uses. */
public enum SliderAnimations {
    FADETRANSFORMATION
}
