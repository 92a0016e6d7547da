package com.garnolor.holidays.info;

import android.os.Bundle;

import com.garnolor.holidays.utils.UrlUtil;

import net.consentmanager.sdk.CMPConsentTool;

/**
 * Shows the privacy page in the imprint's web view, with the same link handling and the exported
 * consent string in the URL fragment.
 */
public class PrivacyFragment extends ImprintFragment {

    public PrivacyFragment() {
        // Required empty public constructor
    }

    /**
     * The imprint's set-up has started loading the imprint by now; loading the privacy page
     * replaces it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String consentString = CMPConsentTool.Companion.exportCmpString(getContext());
        webView.loadUrl(UrlUtil.createPrivacyLink() + "#cmpimport=" + consentString);
    }
}
