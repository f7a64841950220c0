// Stand-in for the maker's more-pages library (the original is not available).
package com.stark.more.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;

import app.about.click.AboutClickListener;
import stark.common.basic.base.BaseWebviewActivity;

/** The about page: app name, version, and buttons to go back, show the version and open the privacy policy. */
public class DefAboutActivity extends AppCompatActivity {
    private static final String PRIVACY_TEXT = "隐私政策\n\n本应用不收集、不上传任何个人信息。"
            + "成语数据与游戏进度（关卡、收藏）只保存在本机，卸载应用即全部删除。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView name = new TextView(this);
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        name.setTextSize(20);
        root.addView(name);
        TextView version = new TextView(this);
        version.setText(versionText(this));
        root.addView(version);

        String[] texts = {"返回", "版本", "隐私政策"};
        for (int i = 0; i < texts.length; i++) {
            Button button = new Button(this);
            button.setText(texts[i]);
            button.setOnClickListener(new AboutClickListener(this, i));
            root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }

    private static String versionText(DefAboutActivity activity) {
        String versionName;
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = null;
        }
        return "版本 " + (versionName == null ? "" : versionName);
    }

    /** Back: closes the page. */
    public static void onBackClick(DefAboutActivity activity, View view) {
        activity.finish();
    }

    /** Version: shows the version in a toast. */
    public static void onVersionClick(DefAboutActivity activity, View view) {
        ToastUtils.showShort(versionText(activity));
    }

    /** Privacy policy: opens it in a web page. */
    public static void onPrivacyClick(DefAboutActivity activity, View view) {
        BaseWebviewActivity.open(activity, "隐私政策", PRIVACY_TEXT);
    }
}
