// Stand-in for com.github.yalantis:ucrop's UCrop, which the registry does not serve.
package com.yalantis.ucrop;

/** The request code and extras of the crop step run by UCropActivity. */
public final class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private UCrop() {}
}
