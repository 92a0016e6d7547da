package com.garnolor.holidays.info;

import com.garnolor.holidays.utils.UrlUtil;

/**
 * Shows the privacy page in the imprint's web view, with the same link handling and the exported
 * consent string in the URL fragment.
 */
public class PrivacyFragment extends ImprintFragment {

    @Override
    protected String createLink() {
        // Only the link differs; everything else comes from ImprintFragment.
        return UrlUtil.createPrivacyLink();
    }
}
