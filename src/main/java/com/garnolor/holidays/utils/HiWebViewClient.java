/*
 * Web view client that shows a loading dialog from page start to page finish, replaces the page
 * with empty content and shows a no-internet alert on load errors, and makes the web view visible
 * once a page finishes. The dialog is the shared state: onPageStarted creates it, and the error
 * and finish callbacks dismiss it only while the activity is not finishing.
 */
package com.garnolor.holidays.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garnolor.holidays.R;

public class HiWebViewClient extends WebViewClient {

    private ProgressDialog progressDialog;
    private Activity activity;
    private WebView webview;

    public HiWebViewClient(Activity activity, WebView webview) {
        super();
        this.activity = activity;
        this.webview = webview;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url) {
        // Loads every link in this same view instead of handing it to another app.
        view.loadUrl(url);
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        // Because of the dialog check, nothing is shown for an error before the first
        // onPageStarted; the alert also needs an activity that is not finishing.
        if (null != progressDialog && null != activity && !activity.isFinishing()) {
            progressDialog.dismiss();
            new AlertNoInternet().display(activity);
            view.loadData("", "text/html", null); // for removing webpage when network is not on
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            // A new dialog is created on every page start, including redirects, after any earlier
            // one is dismissed. Exceptions are swallowed, so a finishing activity
            // does not crash here.
            if (null != progressDialog && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(activity, "", activity.getString(R.string.loading));
            progressDialog.setContentView(R.layout.loading);
            progressDialog.setCancelable(true);
            progressDialog.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } catch (Exception e) {
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (null != progressDialog && null != activity && !activity.isFinishing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
        // Runs even when the activity is finishing, so the stored web view, which need not be the
        // view argument, is shown and enabled after every page.
        webview.setVisibility(View.VISIBLE);
        webview.setEnabled(true);
        super.onPageFinished(view, url);
    }
}
