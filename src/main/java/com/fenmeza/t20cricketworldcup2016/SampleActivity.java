/*
 * Appends the "url" extra, a bare video id such as x4c2p07, to the embed address and loads it in a
 * full-screen WebView with JavaScript on; a missing extra would append the text null.
 */
package com.fenmeza.t20cricketworldcup2016;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Plays one video: Dailymotion's player page for the id in the "url" extra, in a WebView.
 */
public class SampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("http://www.dailymotion.com/embed/video/" + getIntent().getStringExtra("url"));
    }
}
