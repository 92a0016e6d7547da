package com.garnolor.holidays.expose.description;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.ExposeDescriptionFragment;
import com.garnolor.holidays.views.HRSHActivity;

/**
 * Phone screen for the accommodation description, titled with the accommodation's name. Extras:
 * "description" (HTML) and "name".
 */
public class ExposePhoneDescriptionActivity extends HRSHActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard);

        // On recreation the fragment manager restores the fragment, which keeps its description
        // in its own state.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame, ExposeDescriptionFragment.newInstance(getIntent().getStringExtra("description")));
            ft.commit();
        }
        Toolbar toolBar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        toolBar.setTitle(getIntent().getStringExtra("name"));
        setSupportActionBar(toolBar);
        // The up arrow is set on the action bar, so this must follow setSupportActionBar, which
        // makes the toolbar the action bar.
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
