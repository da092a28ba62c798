// Stand-in for the Baidu OCR SDK's camera screen (com.baidu.ocr.ui.camera). There is no camera
// here, so it takes no photo (the "outputFilePath" the app passes stays untouched) and finishes
// at once with RESULT_CANCELED.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
