/*
 * Hosts the service screens for one accommodation in a single content frame. On first launch it
 * reads the accommodation and search parameters from the intent extras. It then shows a service
 * list, or the detail of the first service directly when there is at most one. On save both values
 * go into an activity-scoped view model; on recreation they are read back from it, or from the
 * intent when the view model is new.
 */
package com.garnolor.holidays.expose.services.phone;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.ExposeServiceViewModel;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.views.HRSHActivity;

/**
 * Base Container for ExposePhoneServiceListFragment and ExposePhoneServiceDetailFragment.
 */
public class ExposePhoneServiceActivity extends HRSHActivity {

	/**
	 * Set once in onCreate, from the intent or from the view model, and read again by the
	 * up-button handler.
	 */
	private AccommodationDetail accommodationDetail;
	private SearchParameters searchParameters;
	private ExposeServiceViewModel viewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Scoped to this activity, so it outlives a configuration change but not the loss of the
		// process.
		viewModel = ViewModelProviders.of(ExposePhoneServiceActivity.this).get(ExposeServiceViewModel.class);

		setContentView(R.layout.activity_standard);
		if (!getResources().getBoolean(R.bool.tablet)) {
			//always portrait for phone
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// On recreation the fragment manager restores the shown fragment itself, so no transaction
		// is made in this branch.
		if (savedInstanceState != null) {
			accommodationDetail = viewModel.getAccommodationDetail();
			searchParameters = viewModel.getSearchParameters();
			// After the process was gone the view model is new: the intent holds the values.
			if (accommodationDetail == null) {
				accommodationDetail = (AccommodationDetail) getIntent().getSerializableExtra("accommodationDetail");
				searchParameters = (SearchParameters) getIntent().getSerializableExtra("searchParameters");
			}
		} else {
			overridePendingTransition(R.anim.right, R.anim.left);
			Intent intent = getIntent();
			accommodationDetail = (AccommodationDetail) intent.getSerializableExtra("accommodationDetail");
			searchParameters = (SearchParameters) intent.getSerializableExtra("searchParameters");
			// Without an accommodation nothing is shown and the toolbar setup below is skipped.
			if (accommodationDetail == null) {
				return;
			}
			//decide which fragment to show
			if (accommodationDetail.getServices().size() > 1) {
				//more than 1, display list first
				ExposePhoneServiceListFragment f = ExposePhoneServiceListFragment.newInstance(
						accommodationDetail,
						searchParameters
				);
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				ft.replace(R.id.content_frame, f);
				ft.commit();
			} else {
				//only 1 ONLY show details
				ExposePhoneServiceDetailFragment f = ExposePhoneServiceDetailFragment.newInstance(accommodationDetail, accommodationDetail.getServices().get(0), true, accommodationDetail.getSpid(), searchParameters);
				// Index 0 is read, so this branch relies on the services holding at least one
				// entry. With a single service, the up button closes the activity instead of
				// popping.
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				ft.replace(R.id.content_frame, f);
				ft.commit();
			}
		}
		Toolbar toolBar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
		setSupportActionBar(toolBar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Sets the animation for whatever activity change is under way when this screen pauses,
		// whether it is closing or being covered.
		overridePendingTransition(R.anim.back, R.anim.fragmentbackright);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the view model is written here. After process loss, onCreate falls back to the
		// intent extras, which Android keeps with the restored activity.
		viewModel.setAccommodationDetail(accommodationDetail);
		viewModel.setSearchParameters(searchParameters);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case (android.R.id.home):
				//handle the up button: details -> list, otherwise close
				if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ExposePhoneServiceDetailFragment
						&& accommodationDetail.getServices().size() > 1) {
					getSupportFragmentManager().popBackStack();
				} else {
					finish();
				}
				return true;
		}
		// Every menu item is reported as handled, not only home.
		return true;
	}

}
