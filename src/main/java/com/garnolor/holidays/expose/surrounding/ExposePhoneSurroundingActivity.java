/*
 * Shows the surroundings of one accommodation on a phone: onCreate puts the detail from the intent
 * into an ExposePhoneSurroundingFragment inside the shared standard layout and sets up a titled
 * toolbar with an up arrow, and onPause overrides the animations used when this screen goes away.
 */
package com.garnolor.holidays.expose.surrounding;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.views.HRSHActivity;

/**
 * Phone screen for the surroundings of an accommodation. Extra: "accommodationDetail".
 */
public class ExposePhoneSurroundingActivity extends HRSHActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard);

        // On recreation the fragment manager restores the fragment, which reads the detail back
        // from its view model.
        if (savedInstanceState == null) {
            // The detail travels through the intent as a Serializable, and a missing extra arrives
            // as null.
            AccommodationDetail accommodationDetail = (AccommodationDetail) getIntent().getSerializableExtra("accommodationDetail");
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // replace removes whatever content_frame already holds, so the frame keeps just this
            // one fragment.
            ft.replace(R.id.content_frame, ExposePhoneSurroundingFragment.newInstance(accommodationDetail));
            ft.commit();
        }
        Toolbar toolBar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        toolBar.setTitle(getString(R.string.surrounding));
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after the superclass call, so the pending exit transition uses these animations.
        overridePendingTransition(R.anim.back, R.anim.fragmentbackright);
    }
}
