package org.vv.drawing.board;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.vv.business.ContentUtils;
import org.vv.drawing.board.databinding.ActivityInfoMenuBinding;
import org.vv.drawing.board.databinding.DialogSecurityPrivacyProtocolBinding;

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
            binding.tvInfo.setText(getString(R.string.version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ContentUtils utils = new ContentUtils();
        binding.btnAgree.setOnClickListener(view ->
                showContentDialog(utils.readTextFile(this, R.raw.agreement), false));
        binding.btnSafe.setOnClickListener(view ->
                showContentDialog(utils.readTextFile(this, R.raw.security_privacy_protocol), true));
    }

    /**
     * Shown as WelcomeActivity shows it: plain text for the agreement, HTML for the privacy policy.
     */
    private void showContentDialog(String content, boolean isHtml) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);
        DialogSecurityPrivacyProtocolBinding dlgBinding = DialogSecurityPrivacyProtocolBinding.inflate(getLayoutInflater(), null, false);
        dialog.setContentView(dlgBinding.getRoot());
        ((ViewGroup) dlgBinding.getRoot().getParent()).setBackgroundResource(R.drawable.dialog_content_background);
        dlgBinding.tv.setText(isHtml ? Html.fromHtml(content) : content);
        dialog.show();
    }
}
