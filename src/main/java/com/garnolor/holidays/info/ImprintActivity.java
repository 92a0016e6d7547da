/*
 * Hosts the imprint screen: onCreate sets the standard layout, places a new ImprintFragment in
 * content_frame, then titles the toolbar from activity_imprint and installs it as the action bar
 * with an up arrow.
 */
package com.garnolor.holidays.info;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSHActivity;

public class ImprintActivity extends HRSHActivity {

    private static final String TAG = ImprintActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, new ImprintFragment());
        transaction.commit();

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        toolbar.setTitle(getResources().getString(R.string.activity_imprint));
        // setSupportActionBar runs before getSupportActionBar so that the up arrow is enabled on
        // this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
