/*
 * Sets a plain WebViewClient before loading the "URL" extra, so links followed on the page load in
 * the same WebView instead of being handed to another app.
 */
package brarolor.agendadecasa2015.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import brarolor.agendadecasa2015.R;

/**
 * Shows the page of the "URL" extra inside the app.
 */
public class SiteAgendadeCasa extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_agendade_casa);

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
