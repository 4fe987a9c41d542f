package com.evvitec.huaweimate.ui.home.mail.maildetail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvitec.huaweimate.R;
import com.evvitec.huaweimate.common.CustomFontTextView;

/**
 * Shows the document or page at the "ATTACHMENT_URL" extra in a WebView, titled with the
 * "ATTACHMENT_NAME" extra. Opened by mail attachments, course files, PayPal receipts and the
 * registration's terms and privacy links.
 */
public class AttachmetDetailActivity extends AppCompatActivity {

    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.tittleTexView)
    CustomFontTextView tittleTexView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachmet_detail);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        tittleTexView.setText(getIntent().getStringExtra("ATTACHMENT_NAME"));
        // The page opens inside this screen rather than in a browser, and the spinner runs until
        // it has loaded.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(getIntent().getStringExtra("ATTACHMENT_URL"));
    }

    @OnClick(R.id.backImageView)
    public void onClick() {
        finish();
    }
}
