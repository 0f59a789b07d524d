/*
 * Runs the launch screen. After a short delay it either takes a first-time user through an
 * agreement dialog and then a permissions dialog, or goes straight to requesting a splash ad drawn
 * into the container view. Acceptance is stored in shared preferences under the version key, so
 * the dialogs keep appearing until that flag is written. The ad callbacks and the pause and resume
 * hooks share the canJump flag, and MainActivity opens only once the ad is done and the activity
 * is in the foreground. A failed ad load opens MainActivity after a fixed delay instead.
 */
package org.vv.drawing.board;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.text.MessageFormat;

import org.vv.business.ContentUtils;
import org.vv.drawing.board.databinding.DialogFirstShowProtocolBinding;
import org.vv.drawing.board.databinding.DialogSecurityPrivacyProtocolBinding;

public class WelcomeActivity extends AppCompatActivity implements SplashADListener {

    private static final String TAG = WelcomeActivity.class.getSimpleName();
    ViewGroup container;
    private SplashAD splashAD;
    /**
     * Shared by onPause, onResume and next(). It is false while the activity is paused, so an ad
     * dismissed in the background waits for the next resume before the app moves on.
     */
    public boolean canJump = false;
    public static final String SETTINGS_CONFIG_NAME = "settings";
    /**
     * Used as the preference key for the accepted flag. A different value reads a key that was
     * never written, which defaults to false and shows the dialogs again.
     */
    public static final String version="1.0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        container = this.findViewById(R.id.v_welcome);
        // The 500 ms delay keeps the welcome layout on screen before either path starts. The
        // posted lambda runs on the main thread, where the dialogs and the ad view must be
        // created.
        new Handler().postDelayed(() -> {
            SharedPreferences sharedPreferences = getSharedPreferences(SETTINGS_CONFIG_NAME, Context.MODE_PRIVATE);
            // A missing key defaults to false, so a fresh install or cleared app data takes the
            // dialog path.
            boolean isFirstShow = sharedPreferences.getBoolean(version, false);
            if (!isFirstShow) {
                showSecurityPrivacyProtocolDialog();
            } else {
                requestAD();
            }
        }, 500);
    }

    private void requestAD() {
        // The SDK loads the ad, draws it into container, and reports back through this activity's
        // SplashADListener methods.
        splashAD = new SplashAD(this, "YOUR_SPLASH_POS_ID", this);
        splashAD.fetchAndShowIn(container);
    }

    /**
     * 等闪屏展示一会儿，跳转主页面
     */
    private void jumpDelayed() {
        // Used only when no ad is available. It waits 2 s so the welcome screen is still seen,
        // then opens MainActivity and finishes without checking canJump.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
            startActivity(intent);
            WelcomeActivity.this.finish();
            // overridePendingTransition comes right after startActivity and finish so that it
            // applies to this transition.
            overridePendingTransition(R.anim.view_move_left_show, R.anim.view_move_left_hide);
        }, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the user taps the ad and leaves. onPause sets false, onADDismissed then calls
        // next(), which only sets true. On return this check sees true, and next() opens
        // MainActivity.
        if (canJump) {
            next();
        }
        // After the first resume the flag is true, so a dismissal while the activity is in front
        // jumps at once.
        canJump = true;
    }

    /**
     * 禁用物理按钮
     *
     * @param keyCode The value in event.getKeyCode().
     * @param event   Description of the key event.
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK keeps the user on the launch screen until a dialog button is pressed or
        // the ad finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 广告被关闭
     */
    @Override
    public void onADDismissed() {
        next();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(), error.getErrorMsg()));
        // A failed load falls back to the timed jump, so the app still reaches MainActivity.
        jumpDelayed();
    }

    /**
     * This is a two-step gate. A call made while paused only sets canJump, and the jump happens on
     * the following call, either from onResume or from a dismissal.
     */
    private void next() {
        if (canJump) {
            this.startActivity(new Intent(this, MainActivity.class));
            this.finish();

        } else {
            canJump = true;
        }
    }

    /**
     * 显示关于安装应用需要的权限介绍
     */
    private void showPermissionsDialog() {
        // Reuses the first-show layout. The agree button is relabelled, and the disagree button is
        // hidden with INVISIBLE, which keeps its space in the layout.
        DialogFirstShowProtocolBinding binding = DialogFirstShowProtocolBinding.inflate(getLayoutInflater());
        ConstraintLayout layout = binding.getRoot();
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).create();
        dialog.show();
        dialog.setCancelable(false);
        // The window content is replaced after show(), once the dialog has built its own layout,
        // so the custom layout is the one that stays. setCancelable(false) leaves the button as
        // the only way out.
        dialog.getWindow().setContentView(layout);
        binding.btnAgree.setText(R.string.known);
        binding.btnAgree.setOnClickListener(view -> {
            SharedPreferences sharedPreferences = getSharedPreferences(SETTINGS_CONFIG_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The same flag is written again before the ad is requested.
            edit.putBoolean(version, true);
            edit.apply();
            dialog.dismiss();
            requestAD();
        });
        binding.btnDisagree.setVisibility(View.INVISIBLE);
        ContentUtils utils = new ContentUtils();
        String html = utils.readTextFile(this, R.raw.permissions);
        // The HTML from the raw resource is rendered with Html.fromHtml, and the link movement
        // method lets any links in it respond to taps.
        binding.tv.setText(Html.fromHtml(html));
        binding.btnDisagree.setOnClickListener(v -> {
            this.finish();
            return;
        });
        binding.tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示用户协议与隐私政策对话框
     */
    private void showSecurityPrivacyProtocolDialog() {
        ContentUtils utils = new ContentUtils();
        String agreement = utils.readTextFile(this, R.raw.first_show_protocal);
        DialogFirstShowProtocolBinding binding = DialogFirstShowProtocolBinding.inflate(getLayoutInflater());
        ConstraintLayout layout = binding.getRoot();
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.getWindow().setContentView(layout);
        binding.btnAgree.setOnClickListener(view -> {
            SharedPreferences sharedPreferences = getSharedPreferences(SETTINGS_CONFIG_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean(version, true);
            edit.apply();
            dialog.dismiss();
            showPermissionsDialog();
        });
        // Any {0} and {1} in the raw text are replaced by the two titles, which the spans below
        // then locate.
        String agreementStr = MessageFormat.format(agreement, "用户协议", "隐私政策");
        // toString() drops the spans that Html.fromHtml produced, so the only styling is what ssb
        // adds below.
        CharSequence sc = android.text.Html.fromHtml(agreementStr).toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(sc);
        // The last occurrence of each title is used. The span length of 4 matches the four
        // characters of each title.
        int start1 = sc.toString().lastIndexOf("用户协议");

        int start2 = sc.toString().lastIndexOf("隐私政策");

        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.25f);
        // The first ten characters are enlarged by 1.25 and made bold as a heading.
        ssb.setSpan(sizeSpan, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        ssb.setSpan(styleSpan, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan myClickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ContentUtils utils = new ContentUtils();
                String agreement = utils.readTextFile(WelcomeActivity.this, R.raw.agreement);
                // The user agreement is shown as plain text, while the privacy policy is rendered
                // as HTML.
                showContentDialog(WelcomeActivity.this, agreement, false);
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                // The titles are drawn blue and without an underline, so they stand apart from the
                // body text.
                tp.setColor(ContextCompat.getColor(WelcomeActivity.this, R.color.blue));
                tp.setUnderlineText(false);
            }
        };
        ssb.setSpan(myClickableSpan1, start1, start1 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan myClickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ContentUtils utils = new ContentUtils();
                String content = utils.readTextFile(WelcomeActivity.this, R.raw.security_privacy_protocol);
                showContentDialog(WelcomeActivity.this, content, true);
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                tp.setColor(ContextCompat.getColor(WelcomeActivity.this, R.color.blue));
                tp.setUnderlineText(false);
            }
        };
        ssb.setSpan(myClickableSpan2, start2, start2 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        /*
         * Android 固定写法 使超链接的意思部分可点击
         * */
        binding.tv.setText(ssb);
        // Disagreeing finishes without writing the flag, so the next launch shows this dialog
        // again.
        binding.btnDisagree.setOnClickListener(v -> this.finish());
        binding.tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Also shows the texts of InfoMenuActivity.
     */
    static void showContentDialog(AppCompatActivity activity, String content, boolean isHtml) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogStyle);
        DialogSecurityPrivacyProtocolBinding binding = DialogSecurityPrivacyProtocolBinding.inflate(activity.getLayoutInflater(), null, false);
        dialog.setContentView(binding.getRoot());
        // The inflated root has no parent until setContentView places it inside the sheet, so the
        // background can only be set on the parent after that call.
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        parent.setBackgroundResource(R.drawable.dialog_content_background);
        if (isHtml) {
            binding.tv.setText(Html.fromHtml(content));
        } else {
            binding.tv.setText(content);
        }
        dialog.show();
    }

    /**
     * These ad callbacks are empty. Only dismissal and the no-ad case drive navigation.
     */
    @Override
    public void onADExposure() {
    }

    /**
     * 广告成功展示
     */
    @Override
    public void onADPresent() {

    }

    /**
     * 倒计时
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    @Override
    public void onADTick(long millisUntilFinished) {

    }

    /**
     * 广告被点击时调用
     */
    @Override
    public void onADClicked() {

    }

    /**
     * 广告加载成功
     *
     * @param expireTime Notify the timeout of ad data in milliseconds
     */
    @Override
    public void onADLoaded(long expireTime) {

    }
}
