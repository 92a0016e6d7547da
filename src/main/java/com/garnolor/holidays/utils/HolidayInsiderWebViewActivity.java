/*
 * Displays a web page in a WebView. The address comes from the launching intent's "url" extra on a
 * fresh start, or from the saved bundle after recreation, when the WebView restores its own
 * history instead of loading again. A progress dialog is shown only on a fresh start, and the
 * WebViewClient dismisses it when a page finishes or fails. Phones are held in portrait, and the
 * action bar's up arrow closes the activity.
 */
package com.garnolor.holidays.utils;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.garnolor.holidays.R;

public class HolidayInsiderWebViewActivity extends AppCompatActivity {
	public static final String TAG = HolidayInsiderWebViewActivity.class.
		 getSimpleName();
	private ProgressDialog progressDialog;
	private WebView webView;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// The tablet flag is a resource boolean, so only devices without it are locked to
		// portrait.
		if (!getResources().getBoolean(R.bool.tablet)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		setContentView(R.layout.fragment_hi_webview);

		webView = (WebView) findViewById(R.id.fragment_hi_webview_element);

		webView.setWebViewClient(new WebViewClient() {

			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return false;
			}

			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// progressDialog stays null after a restore, because only the fresh-start branch
				// creates it; the isFinishing check leaves the dialog of a closing activity alone.
				if (progressDialog != null && !isFinishing()) {
					progressDialog.dismiss();
				}
			}

			public void onPageFinished(WebView view, String url) {
				// The WebView is enabled again once a page has finished loading.
				webView.setEnabled(true);
				super.onPageFinished(view, url);
				if (progressDialog != null && !isFinishing()) {
					progressDialog.dismiss();
				}
			}

		});

		// The settings are not part of the saved state, so a restored WebView needs them too.
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			webSettings.setAllowUniversalAccessFromFileURLs(false);
			webSettings.setAllowFileAccessFromFileURLs(false);
		}

		if (savedInstanceState != null) {
			url = savedInstanceState.getString("url");
			webView.restoreState(savedInstanceState);
		} else {

			overridePendingTransition(R.anim.right, R.anim.left);

			url = getIntent().getExtras().
					 getString("url");

			try {
				progressDialog = ProgressDialog.show(this, "",
						 getString(R.string.loading));
				progressDialog.setContentView(R.layout.loading);
				progressDialog.setCancelable(true);
				progressDialog.getWindow().clearFlags(
						 WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			} catch (Exception e) {
			}

			// If building the dialog threw, the page still loads, just without the dialog.
			webView.loadUrl(url);
		}

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("url", url);
		webView.saveState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		webView.restoreState(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
		// This exit animation pair is applied on every pause, not only when the activity closes.
		overridePendingTransition(R.anim.back, R.anim.fragmentbackright);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		 switch (item.getItemId()) {
			  case android.R.id.home:
					finish();
					return true;
			  default:
					return super.onOptionsItemSelected(item);
		 }

	}

	public String getUrl() {
		return url;
	}

	/**
	 * Changes only the value written into the saved bundle; it does not load the new address.
	 */
	public void setUrl(String url) {
		this.url = url;
	}
}
