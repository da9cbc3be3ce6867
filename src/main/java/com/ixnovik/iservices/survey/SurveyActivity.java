/*
 * Reads the url extra once in onCreate and either loads it into the WebView or replaces the
 * WebView with the no-survey text.
 */
package com.ixnovik.iservices.survey;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixnovik.iservices.R;
import com.ixnovik.iservices.base.BaseActivity;

/** Shows a survey page (extra "url") inside the app; without a link it says there is no survey open. */
public class SurveyActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        WebView web = findViewById(R.id.surveyWebView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A blank or whitespace-only link counts as missing; the trimmed link is what gets loaded.
        if (url == null || url.trim().isEmpty()) {
            web.setVisibility(View.GONE);
            findViewById(R.id.tvNoSurvey).setVisibility(View.VISIBLE);
            return;
        }
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser app.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(url.trim());
    }
}
