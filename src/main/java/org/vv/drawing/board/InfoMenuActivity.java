/*
 * Fills the info screen with the app name and the installed version. Each of its two buttons opens
 * one raw text in WelcomeActivity's content dialog.
 */
package org.vv.drawing.board;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.vv.business.ContentUtils;
import org.vv.drawing.board.databinding.ActivityInfoMenuBinding;

/**
 * App info: name and version, and the agreement and privacy texts in a bottom sheet.
 */
public class InfoMenuActivity extends AppCompatActivity {

    ActivityInfoMenuBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.tvTitle.setText(R.string.app_name);
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The version name is formatted into the version string resource; if the package
            // lookup fails, the field keeps its layout text.
            binding.tvInfo.setText(getString(R.string.version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ContentUtils utils = new ContentUtils();
        // Each press reads the raw file again, so an unreadable file shows an empty text. The two
        // buttons differ only in the resource and in the last argument.
        binding.btnAgree.setOnClickListener(view ->
                WelcomeActivity.showContentDialog(this, utils.readTextFile(this, R.raw.agreement), false));
        binding.btnSafe.setOnClickListener(view ->
                WelcomeActivity.showContentDialog(this, utils.readTextFile(this, R.raw.security_privacy_protocol), true));
    }
}
