/*
 * Loads into its WebView the string extra whose key comes from StringDecryptor, and closes on the
 * toolbar's back arrow.
 */
package com.vallelia.cleaner;

import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.express.gratify.wifimaster.assistant.R;
import com.su.bs.ui.activity.BaseActivity;

/** Shows the web page whose address it is started with. */
public class WebActivity extends BaseActivity {
    @Override
    public int getLayoutResID() {
        return R.layout.activity_web;
    }

    @Override
    protected void initWidget() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // getStringExtra returns null when the starter sets no such extra.
        webView.loadUrl(getIntent().getStringExtra(StringDecryptor.decrypt("")));
    }
}
