/*
 * Keeps one SearchParameters object as the state of the search box. It is restored from the saved
 * instance state, else from the preferences, else created fresh, and it is saved again when the
 * fragment is torn down. Every listener writes into that object and then calls updateSearchBox,
 * which redraws the place text, date pickers and people pickers from it; the date dialog's
 * listener leads straight on to the people dialog. Starting a search stores the parameters as
 * current and opens SearchResultsActivity. The last searches list is rebuilt from the preferences
 * in each onResume, and tapping an entry runs that search again.
 */
package com.garnolor.holidays.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.garnolor.holidays.R;
import com.garnolor.holidays.databinding.FragmentSearchBoxBinding;
import com.garnolor.holidays.datepicker.DatePickerDialogFragment;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.peoplepicker.PeoplePickerDialogFragment;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.views.HRSHFragment;
import com.garnolor.holidays.views.SearchPicker;

import it.sephiroth.android.library.widget.HListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The search page: the search box (place, dates, people, "no dates", search, search nearby) in
 * fragment_search_box_holder and the last searches in fragment_search_last_searches_holder.
 */
public class SearchFragment extends HRSHFragment {

    /**
     * Used both as the saved-state key and as the intent extra name for SearchResultsActivity, so
     * both sides must agree on it.
     */
    private static final String KEY_SEARCH_PARAMETERS = "searchParameters";
    /**
     * Matched in onActivityResult to recognise the suggestion screen's answer.
     */
    private static final int REQUEST_CODE_SUGGESTION = 20;

    /**
     * The single mutable state of the box; it is not null after onCreate, and every listener reads
     * and writes this same object.
     */
    private SearchParameters searchParameters;
    private FragmentSearchBoxBinding box;
    private View lastSearchesView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is checked before the preferences, so a rotation keeps edits made in the box
        // since the last started search.
        if (savedInstanceState != null) {
            searchParameters = (SearchParameters) savedInstanceState.getSerializable(KEY_SEARCH_PARAMETERS);
        } else {
            searchParameters = Preferences.getCurrentSearchParameters(getActivity());
        }
        // Covers the case where neither source yields an object, for example the first start with
        // nothing stored.
        if (searchParameters == null) {
            searchParameters = new SearchParameters();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        FrameLayout boxHolder = view.findViewById(R.id.fragment_search_box_holder);
        // box is only set here, and updateSearchBox and the listeners use it, so none of them may
        // run before onCreateView.
        box = FragmentSearchBoxBinding.inflate(inflater, boxHolder, true);
        FrameLayout lastSearchesHolder = view.findViewById(R.id.fragment_search_last_searches_holder);
        // Inflated with attachToRoot false and added by hand; the view is kept so that
        // updateLastSearches can find the list and the empty text inside it.
        lastSearchesView = inflater.inflate(R.layout.fragment_last_searches, lastSearchesHolder, false);
        lastSearchesHolder.addView(lastSearchesView);

        View.OnClickListener placeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SearchSuggestionActivity loads its first list only for a SEARCH action.
                Intent intent = new Intent(getActivity(), SearchSuggestionActivity.class);
                intent.setAction(Intent.ACTION_SEARCH);
                startActivityForResult(intent, REQUEST_CODE_SUGGESTION);
            }
        };
        // The text and the icon share one listener, so a tap on either opens the suggestion
        // screen.
        box.fragmentSearchBoxSearchTextView.setOnClickListener(placeListener);
        box.viewSearchBoxSearchIcon.setOnClickListener(placeListener);

        View.OnClickListener datesListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both date pickers open the same dialog on the current parameters; the answer
                // comes back through createDatePickerListener.
                showDatePickerPopup(null, searchParameters, createDatePickerListener());
            }
        };
        box.fragmentSearchBoxArrivalPicker.setOnClickListener(datesListener);
        box.fragmentSearchBoxDeparturePicker.setOnClickListener(datesListener);

        View.OnClickListener peopleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPeoplePickerPopup(searchParameters, createPeoplePickerListener());
            }
        };
        box.fragmentSearchBoxAdultPicker.setOnClickListener(peopleListener);
        box.fragmentSearchBoxChildrenPicker.setOnClickListener(peopleListener);

        // The checkbox shows the inverse of vacancySearch, so checked means a search without
        // dates. It is set before the listener is attached, so restoring it does not fire the
        // listener.
        box.fragmentSearchBoxNovacancyCheckbox.setChecked(!searchParameters.getVacancySearch());
        box.fragmentSearchBoxNovacancyCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the flag and the pickers' look change; the dates stay in searchParameters,
                // so unchecking shows them again.
                searchParameters.setVacancySearch(!isChecked);
                updateDatePickers();
            }
        });
        box.fragmentSearchBoxNovacancyLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle goes through the checkbox itself, so its change listener still updates
                // searchParameters.
                box.fragmentSearchBoxNovacancyCheckbox.toggle();
            }
        });

        box.fragmentSearchBoxSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the shared object itself, so the search uses exactly what the box holds,
                // including any filters.
                startSearch(searchParameters);
            }
        });
        box.fragmentSearchBoxSearchNearbyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A geo search around the user, with the dates and people of the box.
                SearchParameters nearby = new SearchParameters();
                nearby.setFromDate(searchParameters.getFromDate());
                nearby.setToDate(searchParameters.getToDate());
                nearby.setAdults(searchParameters.getAdults());
                nearby.setChildren(searchParameters.getChildren());
                nearby.setVacancySearch(searchParameters.getVacancySearch());
                // Only the copy is searched and stored; the box's own searchParameters keeps its
                // place.
                startSearch(nearby);
            }
        });

        // Draws the restored state once the views exist.
        updateSearchBox();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, since the results screen stores each search as a last search.
        updateLastSearches();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back under the same key, so edits not yet searched survive a
        // recreation.
        outState.putSerializable(KEY_SEARCH_PARAMETERS, searchParameters);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled suggestion screen or a missing intent leaves the box as it was.
        if (requestCode == REQUEST_CODE_SUGGESTION && resultCode == Activity.RESULT_OK && data != null) {
            // Only the place fields of the suggestion are copied; the box's dates and people are
            // kept.
            SearchParameters suggestion = (SearchParameters) data.getSerializableExtra(SearchSuggestionActivity.KEY_SEARCH_SUGGESTION);
            // A new place starts a new search: the filters and the text of an inspiration go.
            searchParameters.setFreeText(suggestion.getFreeText());
            searchParameters.setIsFreeText(suggestion.getIsFreeText());
            searchParameters.setGeoSearch(suggestion.getGeoSearch());
            searchParameters.setFilters(null);
            searchParameters.setMarketingInspirationText(null);
            updateSearchBox();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private DatePickerDialogFragment.OnDatesSelectedistener createDatePickerListener() {
        return new DatePickerDialogFragment.OnDatesSelectedistener() {
            @Override
            public void onDatesSelected(SearchParameters params) {
                // Only the dates are taken from the dialog's object; every other field of
                // searchParameters stays as it was.
                searchParameters.setFromDate(params.getFromDate());
                searchParameters.setToDate(params.getToDate());
                // Picking dates turns "no dates" off again.
                box.fragmentSearchBoxNovacancyCheckbox.setChecked(false);
                updateSearchBox();
                // Chains into the people dialog, so choosing dates leads straight on to choosing
                // people.
                showPeoplePickerPopup(searchParameters, createPeoplePickerListener());
            }
        };
    }

    private PeoplePickerDialogFragment.OnPeopleSelectedListener createPeoplePickerListener() {
        return new PeoplePickerDialogFragment.OnPeopleSelectedListener() {
            @Override
            public void onPeopleSelected(SearchParameters params) {
                // children is a list, and its size is the child count the picker shows.
                searchParameters.setAdults(params.getAdults());
                searchParameters.setChildren(params.getChildren());
                updateSearchBox();
            }
        };
    }

    private void startSearch(SearchParameters params) {
        // Stored as current before leaving, so the next onCreate without saved state starts from
        // this search.
        Preferences.storeCurrentSearchParameters(getActivity(), params);
        Intent intent = new Intent(getActivity(), SearchResultsActivity.class);
        intent.putExtra(KEY_SEARCH_PARAMETERS, params);
        // Tells SearchResultsActivity which page opened it.
        intent.putExtra("origin", SearchResultsActivity.ORIGIN_SEARCH);
        startActivity(intent);
    }

    private void updateSearchBox() {
        // Place text priority: free text, then the area label for a geo search, then the
        // inspiration text; if that is null, the view shows nothing.
        if (!TextUtils.isEmpty(searchParameters.getFreeText())) {
            box.fragmentSearchBoxSearchTextView.setText(searchParameters.getFreeText());
        } else if (searchParameters.getGeoSearch()) {
            box.fragmentSearchBoxSearchTextView.setText(R.string.search_in_the_area);
        } else {
            box.fragmentSearchBoxSearchTextView.setText(searchParameters.getMarketingInspirationText());
        }
        showDate(box.fragmentSearchBoxArrivalPicker, searchParameters.getFromDate(), R.string.arrival);
        showDate(box.fragmentSearchBoxDeparturePicker, searchParameters.getToDate(), R.string.departure);
        updateDatePickers();

        int adults = searchParameters.getAdults();
        box.fragmentSearchBoxAdultPicker.setNumberValue(adults);
        box.fragmentSearchBoxAdultPicker.setUpperText(getString(adults == 1 ? R.string.adult : R.string.adults));
        // A null list counts as 0 children. The singular label is used only for exactly 1, so 0
        // shows the plural, like 2.
        int children = searchParameters.getChildren() == null ? 0 : searchParameters.getChildren().size();
        box.fragmentSearchBoxChildrenPicker.setNumberValue(children);
        box.fragmentSearchBoxChildrenPicker.setUpperText(getString(children == 1 ? R.string.child : R.string.children));
    }

    /** Shows a "dd.MM.yyyy" date as day number with the month and year below it. */
    private void showDate(SearchPicker picker, String date, int titleRes) {
        // The title is set before parsing, so it shows even when the date cannot be read.
        picker.setUpperText(getString(titleRes));
        try {
            Calendar calendar = Calendar.getInstance();
            // German locale, so the month abbreviation under the day number is German; the day of
            // month goes into the big number field.
            calendar.setTime(new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).parse(date));
            picker.setNumberValue(calendar.get(Calendar.DAY_OF_MONTH));
            picker.setLowerText(new SimpleDateFormat("MMM yyyy", Locale.GERMANY).format(calendar.getTime()));
        } catch (ParseException e) {
            // An unreadable date is only logged; the picker keeps its previous number and lower
            // text.
            e.printStackTrace();
        }
    }

    private void updateDatePickers() {
        // Depends only on vacancySearch, which is why both updateSearchBox and the checkbox
        // listener call it.
        if (searchParameters.getVacancySearch()) {
            box.fragmentSearchBoxArrivalPicker.setUiAsEnabled();
            box.fragmentSearchBoxDeparturePicker.setUiAsEnabled();
        } else {
            box.fragmentSearchBoxArrivalPicker.setUiAsDisabled(0);
            box.fragmentSearchBoxDeparturePicker.setUiAsDisabled(0);
        }
    }

    private void updateLastSearches() {
        // Read fresh each time, so a search started from this page shows up on return.
        List<SearchParameters> lastSearches = Preferences.getLastSearchParameters(getActivity());
        // Stored oldest first; the newest search comes first here.
        Collections.reverse(lastSearches);
        // Subclassed only to give each row a click that reruns its stored search; the row itself
        // comes from LastSearchListAdapter.
        final LastSearchListAdapter adapter = new LastSearchListAdapter(getActivity(), R.layout.item_lastsearch, lastSearches) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = super.getView(position, convertView, parent);
                final SearchParameters params = getItem(position);
                // Set on every getView, recycled views included, so the click always uses the
                // row's current item.
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startSearch(params);
                    }
                });
                return item;
            }
        };
        // Phones show a grid, tablets (fragment_last_searches_sw600) a horizontal list.
        View listView = lastSearchesView.findViewById(R.id.fragment_last_searches_listview);
        // HListView is not an AbsListView, so each kind needs its own cast to take the adapter.
        if (listView instanceof AbsListView) {
            ((AbsListView) listView).setAdapter(adapter);
        } else {
            ((HListView) listView).setAdapter(adapter);
        }
        // Exactly one of the empty text and the list is visible at a time.
        lastSearchesView.findViewById(R.id.fragment_last_searches_nothing_textview)
                .setVisibility(lastSearches.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(lastSearches.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
