/*
 * Shows a web page in a WebView with the user's exported consent string appended, and sends every
 * link tapped on it out of the WebView. onCreateView inflates the layout and keeps the WebView and
 * progress indicator; onActivityCreated then runs setupWebView, which needs both views to be set
 * already. The WebViewClient shows the indicator while a page loads, shows a no-internet alert on
 * load errors, and turns mailto, tel and web links into intents. Subclasses choose the page by
 * overriding createLink.
 */
package com.garnolor.holidays.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.garnolor.holidays.R;
import com.garnolor.holidays.utils.AlertNoInternet;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.views.HRSProgressIndicator;

import net.consentmanager.sdk.CMPConsentTool;

public class ImprintFragment extends Fragment {

    private static final String TAG = ImprintFragment.class.getSimpleName();

    protected WebView webView;
    private HRSProgressIndicator progressIndicator;

    public ImprintFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_imprint, container, false);
        progressIndicator = view.findViewById(R.id.progressIndicator);
        webView = view.findViewById(R.id.webView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupWebView();
    }

    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // These two file-access setters exist only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowUniversalAccessFromFileURLs(true);
            settings.setAllowFileAccessFromFileURLs(true);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Mail links become an ACTION_SEND intent, and the address is the second piece of
                // the split on ':', the text between the first and second colon.
                if (url.startsWith("mailto:")) {
                    String[] parts = url.split(":");
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("text/plain");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{parts[1]});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    Log.v("NOTICE","Sending Email to: "+parts[1]+" with subject: " );

                    startActivity(emailIntent);
                    return true;
                }

                // Phone links open the dialer only when the device reports a phone type; on
                // devices without one the tap is consumed and nothing opens.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
                        startActivity(intent);
                    }

                    return true;
                }

                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                // Returning true in every branch keeps the WebView from loading the tapped link
                // itself.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The alert is skipped when the fragment is detached or its activity is finishing;
                // otherwise the failed page is replaced with empty HTML.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    AlertNoInternet alertNoInternet = new AlertNoInternet();
                    alertNoInternet.display(getActivity());
                    view.loadData("", "text/html", null);
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The indicator stays visible from here until onPageFinished hides it.
                progressIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressIndicator.setVisibility(View.GONE);
            }
        });



        // The exported consent string is passed to the page in the URL fragment, after
        // #cmpimport=.
        String consentString = CMPConsentTool.Companion.exportCmpString(getContext());

        String imprintLink = createLink() + "#cmpimport=" + consentString;
        webView.loadUrl(imprintLink);
    }

    /** The page this screen shows; PrivacyFragment shows the privacy page instead. */
    protected String createLink() {
        return UrlUtil.createImprintLink();
    }

}
