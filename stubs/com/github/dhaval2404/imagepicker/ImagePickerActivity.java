// Stand-in for com.github.dhaval2404:imagepicker's picking screen, which the registry does not serve.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

/**
 * Asks the system for one image of the given MIME types, sends it through UCropActivity when crop
 * is on, and finishes with RESULT_OK and the image's Uri as the result's data. Anything else
 * finishes with RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {
    static final String EXTRA_MIME_TYPES = "imagepicker.mimeTypes";
    static final String EXTRA_CROP = "imagepicker.crop";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("image/*");
            String[] mimeTypes = getIntent().getStringArrayExtra(EXTRA_MIME_TYPES);
            if (mimeTypes != null && mimeTypes.length > 0) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        if (resultCode == RESULT_OK && data != null) {
            uri = requestCode == PICK ? data.getData() : data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        }
        if (uri == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (requestCode == PICK && getIntent().getBooleanExtra(EXTRA_CROP, false)) {
            Uri output = Uri.fromFile(new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
            Intent crop = new Intent(this, UCropActivity.class)
                    .putExtra(UCrop.EXTRA_INPUT_URI, uri)
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output);
            startActivityForResult(crop, UCrop.REQUEST_CROP);
        } else {
            setResult(RESULT_OK, new Intent().setData(uri));
            finish();
        }
    }
}
