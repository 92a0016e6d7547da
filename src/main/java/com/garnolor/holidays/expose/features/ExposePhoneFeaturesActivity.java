package com.garnolor.holidays.expose.features;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.FeatureList;
import com.garnolor.holidays.views.HRSHActivity;

/**
 * Phone screen for the features of an accommodation. Extras: "featureList" (FeatureList) and
 * "mfFeatures"; the fragment picks the phone arrangement from its layout.
 */
public class ExposePhoneFeaturesActivity extends HRSHActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard);

        // On recreation the fragment manager restores the fragment, which reads its data back
        // from its view model.
        if (savedInstanceState == null) {
            // Null when the extra is missing.
            FeatureList featureList = (FeatureList) getIntent().getSerializableExtra("featureList");
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // replace keeps a single fragment in content_frame.
            ft.replace(R.id.content_frame, ExposePadFeaturesFragment.newInstance(featureList, getIntent().getStringExtra("mfFeatures")));
            ft.commit();
        }
        Toolbar toolBar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        toolBar.setTitle(getString(R.string.features));
        setSupportActionBar(toolBar);
        // Must follow setSupportActionBar, which makes the toolbar the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Placed in onPause, so the back animation plays however the screen is left, including
        // when another screen opens on top.
        overridePendingTransition(R.anim.back, R.anim.fragmentbackright);
    }
}
