/*
 * Hosts the privacy screen in the same way as the imprint screen: the standard layout, a new
 * PrivacyFragment in content_frame, and the toolbar titled from activity_privacy and set as the
 * action bar with an up arrow.
 */
package com.garnolor.holidays.info;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSHActivity;

public class PrivacyActivity extends HRSHActivity {

    private static final String TAG = PrivacyActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in content_frame, such as one restored after the
        // activity is recreated, so only one stays.
        transaction.replace(R.id.content_frame, new PrivacyFragment());
        transaction.commit();

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        toolbar.setTitle(getResources().getString(R.string.activity_privacy));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
