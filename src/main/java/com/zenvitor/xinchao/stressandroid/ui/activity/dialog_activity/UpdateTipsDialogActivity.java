package com.zenvitor.xinchao.stressandroid.ui.activity.dialog_activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseFragmentActivity;

import java.io.File;

/**
 * Tells that a new version has been downloaded (the apk at the "updateDialogPath" extra) and installs it
 * when the user agrees.
 */
public class UpdateTipsDialogActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_general);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.update_tips);
        ((TextView) findViewById(R.id.tv_cancel)).setText(R.string.update_later);
        ((TextView) findViewById(R.id.tv_commit)).setText(R.string.update_install);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Android 7 on refuses a file: URI here; the installer reads the apk through the app's provider.
            intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                    new File(getIntent().getStringExtra("updateDialogPath"))),
                    "application/vnd.android.package-archive");
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void initBusinessLogic() {
    }
}
