/*
 * Hosts the date and people picker dialogs and the share flow for screens running inside an
 * HRSHActivity. Each show method creates a new dialog, stores it in a field, gives it the caller's
 * listener and shows it through getFragmentManager(). onSaveInstanceState puts a dialog the
 * manager still holds into the bundle, and onCreateView fetches it back and sets a listener on it.
 * sharePressed blurs the activity and starts a chooser for result, and onActivityResult clears the
 * blur when that request code returns. A helper turns accommodations into their spid strings.
 */
package com.garnolor.holidays.views;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garnolor.holidays.R;
import com.garnolor.holidays.datepicker.DatePickerDialogFragment;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyDaysList;
import com.garnolor.holidays.peoplepicker.PeoplePickerDialogFragment;
import com.garnolor.holidays.utils.UrlUtil;

import java.util.ArrayList;
import java.util.List;

public class HRSHFragment extends Fragment {
	/**
	 * Hold the dialog most recently shown by a show method or restored from state; they stay set
	 * after the dialog is dismissed, which is why onSaveInstanceState checks that the manager
	 * still lists them.
	 */
	private PeoplePickerDialogFragment peoplePickerDialogFragment;
	private DatePickerDialogFragment datePickerDialogFragment;

	protected static final String KEY_PEOPLE_PICKER_DIALOG = "peoplePickerDialogFragment";
	protected static final String KEY_DATE_PICKER_DIALOG = "datePickerDialogFragment";
	/**
	 * Request code of the share chooser; onActivityResult matches it to clear the blur that
	 * sharePressed applied.
	 */
	private static final int REQUEST_CODE_SHARE = 10;



	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentManager fragmentManager = getFragmentManager();
		// Dialogs are saved by getFragmentManager() in onSaveInstanceState and looked up here
		// through the same manager.
		if (savedInstanceState != null && fragmentManager.getFragment(savedInstanceState, KEY_DATE_PICKER_DIALOG) != null) {
			datePickerDialogFragment = (DatePickerDialogFragment) fragmentManager.getFragment(savedInstanceState, KEY_DATE_PICKER_DIALOG);
			datePickerDialogFragment.setOnDatesSelectedListener(createDatePickerListener());
		}
		if (savedInstanceState != null && fragmentManager.getFragment(savedInstanceState, KEY_PEOPLE_PICKER_DIALOG) != null) {
			peoplePickerDialogFragment = (PeoplePickerDialogFragment) fragmentManager.getFragment(savedInstanceState, KEY_PEOPLE_PICKER_DIALOG);
			peoplePickerDialogFragment.setOnPeopleSelectedListener(createPeoplePickerListener());
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		FragmentManager fragmentManager = getFragmentManager();
		// putFragment needs a fragment that the manager currently holds, so a dialog that has been
		// dismissed is left out of the bundle.
		if (peoplePickerDialogFragment != null && fragmentManager.getFragments().contains(peoplePickerDialogFragment)) {
			fragmentManager.putFragment(outState, KEY_PEOPLE_PICKER_DIALOG, peoplePickerDialogFragment);
		}
		if (datePickerDialogFragment != null && fragmentManager.getFragments().contains(datePickerDialogFragment)) {
			fragmentManager.putFragment(outState, KEY_DATE_PICKER_DIALOG, datePickerDialogFragment);
		}
	}

	/**
	 * Replaces any earlier date dialog reference with a new one; a null vacancy list is simply not
	 * handed to the dialog.
	 */
	public void showDatePickerPopup(final VacancyDaysList vacancyDaysList, SearchParameters searchParameters, DatePickerDialogFragment.OnDatesSelectedistener listener) {
		final HRSHActivity activity = (HRSHActivity) getActivity();

		datePickerDialogFragment = DatePickerDialogFragment.newInstance(searchParameters);
		if (vacancyDaysList != null) {
			datePickerDialogFragment.setVacancyDaysList(vacancyDaysList);
		}
		datePickerDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hiDialog);
		datePickerDialogFragment.show(getFragmentManager(), "datePickerFragment");
		// show() commits its transaction asynchronously, so the listener set right after it is in
		// place before the dialog is created.
		datePickerDialogFragment.setOnDatesSelectedListener(listener);
	}

	public void showPeoplePickerPopup(SearchParameters searchParameters, PeoplePickerDialogFragment.OnPeopleSelectedListener peoplePickerListener) {
		peoplePickerDialogFragment = new PeoplePickerDialogFragment();
		peoplePickerDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hiDialog);
		peoplePickerDialogFragment.setSearchParameters(searchParameters);
		peoplePickerDialogFragment.setOnPeopleSelectedListener(peoplePickerListener);
		peoplePickerDialogFragment.show(getFragmentManager(), "peoplePickerFragment");
	}

	public PeoplePickerDialogFragment getPeoplePickerDialogFragment() {
		return peoplePickerDialogFragment;
	}

	public DatePickerDialogFragment getDatePickerDialogFragment() {
		return datePickerDialogFragment;
	}

	public void sharePressed(Accommodation accommodation, SearchParameters searchParameters) {
		HRSHActivity activity = (HRSHActivity) getActivity();
		if (activity != null && accommodation != null) {
			// The blur stays until onActivityResult sees REQUEST_CODE_SHARE; with a null
			// accommodation no blur is applied, since no chooser is started to clear it.
			activity.blurFromOutSide(true, 0);
		}
		if (accommodation != null) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, UrlUtil.createWebDetailPageLink(accommodation,searchParameters, searchParameters.getVacancySearch()));
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getText(R.string.share_accommodation_email_subject));
			sendIntent.setType("text/plain");
			sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			Intent shareIntent = Intent.createChooser(sendIntent, getResources().getText(R.string.share_title));
			startActivityForResult(shareIntent, REQUEST_CODE_SHARE);
		}
	}

	/**
	 * Collects getSpid() of each accommodation in list order, keeping duplicates, and a null list
	 * gives an empty list; e.g. [A with spid "7", B with spid "7"] gives ["7", "7"].
	 */
	protected List<String> getSpIdsFromAccommodations(List<Accommodation> accommodations) {
		List<String> spIds = new ArrayList<>();
		if (accommodations != null) {
			for (Accommodation accommodation : accommodations) {
				spIds.add(accommodation.getSpid());
			}
		}
		return spIds;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v("CheckStartActivity", "onActivityResult and resultCode = " + resultCode);
		// Only the share request is handled here; the blur is cleared whatever resultCode the
		// chooser returns, and the call still goes on to super.
		if (requestCode == REQUEST_CODE_SHARE) {
			HRSHActivity activity = (HRSHActivity) getActivity();
			if (activity != null) {
				activity.clearBlurImage();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Used only when restoring a dialog in onCreateView; since it returns null, a restored dialog
	 * is handed a null listener.
	 */
	private PeoplePickerDialogFragment.OnPeopleSelectedListener createPeoplePickerListener() {
		return null;
	}

	private DatePickerDialogFragment.OnDatesSelectedistener createDatePickerListener() {
		return null;
	}
}
