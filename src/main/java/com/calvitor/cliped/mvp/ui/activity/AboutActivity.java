/*
 * Shows the app name and the installed version name under a top bar whose back button closes the
 * screen. The version comes from the package manager for this app's own package.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * About page: the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        QMUITopBar topBar = findViewById(R.id.top_bar);
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.about_tv_name)).setText(R.string.app_name);
        String version;
        try {
            // Flags 0 asks for the basic package info only. If the lookup fails, version becomes
            // null and the label shows "版本 " followed by nothing.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        ((TextView) findViewById(R.id.about_tv_version)).setText("版本 " + (version == null ? "" : version));
    }
}
