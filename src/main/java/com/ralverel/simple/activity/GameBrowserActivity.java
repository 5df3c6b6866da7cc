/*
 * Shows a full-screen web page inside an AgentWeb view that fills the binding's root, with the
 * address taken from an intent extra. A loading dialog is shown before loading, and the chrome
 * client dismisses it once progress reaches 100. Opening other pages is disallowed, and the view
 * is given the platform's default user agent.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityGameBrowserBinding;
import com.ralverel.simple.utils.Utils;

public class GameBrowserActivity extends BaseActivity<ActivityGameBrowserBinding> {

    /**
     * Created once in initActivity; its WebCreator supplies the WebView that is tuned after
     * loading starts.
     */
    private AgentWeb mAgentWeb;



    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 沉浸式状态栏设置
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Full-screen mode is set on the parameters before init so that it takes effect together
        // with the transparent bars.
        immersionBar.getBarParams().fullScreen = true;
        immersionBar.transparentBar();
        immersionBar.init();

        // Only onProgressChanged at 100 closes this dialog, so a page that never finishes leaves
        // it showing.
        Utils.showLoadingDialog(this);

        mAgentWeb= AgentWeb.with(this)// 传入Activity or Fragment
                .setAgentWebParent(binding.root, new LinearLayout.LayoutParams(-1, -1)) // 传入AgentWeb的父控件
                .useDefaultIndicator(getResources().getColor(android.R.color.transparent)) // 使用默认进度条
                .setWebView(new AgentWebView(context))
                .setWebChromeClient(mWebChromeClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb() // 创建AgentWeb
                .ready()
                .go(getIntent().getStringExtra(stringDecrypt("",9))); // 加载
        // 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll glow.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(2);
        mAgentWeb.getWebCreator().getWebView().setScrollBarSize(0);
        // Replaces the view's user agent with the system default one.
        mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this));
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling to finish with any shared-element transition.
        supportFinishAfterTransition();
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only the final progress event dismisses the dialog; any exception from dismiss is
            // printed and ignored.
            if (newProgress == 100) {
                try {
                    Utils.loadingDialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Uses the same pairwise lookup and chained XOR scheme as the font-size screen's helper, but
     * with different constants for the key and the first byte.
     */
    public static String stringDecrypt(String str,int file){
        try {
            int length=str.length() / 2;
            char[] hexChars = str.toCharArray();
            byte[] decoded= new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                decoded[i] = (byte) ("".indexOf(hexChars[pos]) << 4 | "".indexOf(hexChars[pos + 1]));
            }

            byte dl=(byte) (file^2);
            decoded[0]=(byte) (decoded[0]^'W');
            for (int i = 1; i < length; i++) {
                decoded[i]=(byte) (decoded[i]^decoded[i-1]^dl);
            }
            return new String(decoded, "");

        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
}
