package com.garnolor.holidays.expose.services.phone;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.model.LatLng;
import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.ExposeMapFragment;
import com.garnolor.holidays.views.HRSHActivity;

/**
 * Phone screen with the live map of the accommodation's position. Extras: "latLng" (LatLng) and
 * "name", which titles the screen and the marker.
 */
public class ExposePhoneMapActivity extends HRSHActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_standard);

		// Read outside the if because the toolbar title needs it on recreation as well.
		String name = getIntent().getStringExtra("name");
		// On recreation the map fragment restores position, name and camera itself.
		if (savedInstanceState == null) {
			LatLng latLng = getIntent().getParcelableExtra("latLng");
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.replace(R.id.content_frame, ExposeMapFragment.newInstance(latLng, name));
			ft.commit();
		}
		Toolbar toolBar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
		toolBar.setTitle(name);
		setSupportActionBar(toolBar);
		// Must follow setSupportActionBar, which makes the toolbar the action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Placed in onPause, so the back animation plays however the screen is left.
		overridePendingTransition(R.anim.back, R.anim.fragmentbackright);
	}
}
