/*
 * Shows the label and version in one centred text; if the package is not found, the version is
 * left blank.
 */
package com.viterbi.common.baseUi;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's base library (not served): the app's name and version, read from its
 * package.
 */
public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        text.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n版本 " + version);
        setContentView(text);
    }
}
