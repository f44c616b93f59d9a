// Stand-in for lib_zxing's CaptureActivity (cn.yipianfengye.android:zxing-library). There is no camera to scan with:
// it returns no code (canceled) unless the Intent gives one as "result_string", which it hands back as scanned.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("result_string");
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", code));
        }
        finish();
    }
}
