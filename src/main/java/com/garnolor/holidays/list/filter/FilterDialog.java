package com.garnolor.holidays.list.filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.FilterFirstListViewModel;
import com.garnolor.holidays.models.FacetField;
import com.garnolor.holidays.utils.AwesomeUtils;
import com.garnolor.holidays.utils.FacetFilterHelper;
import com.garnolor.holidays.views.HRSHActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filter dialog of the search results. The first level lists the facet groups with their chosen
 * values; tapping one opens a FilterSecondListFragment child with that group's facets. Every change
 * goes straight to the receiver, which searches again; the new facets come back through
 * updateDisPlayedResults. Configure it with the setters before it is shown.
 */
public class FilterDialog extends DialogFragment {

    /**
     * The second level is always looked up by this tag, including after the child fragment manager
     * restores it.
     */
    private static final String SECOND_LIST_TAG = "filterSecondList";
    /**
     * Bundle key for the header title, read back only when a restored second level is shown.
     */
    private static final String KEY_TITLE = "title";

    public interface FacetDialogEventReceiver {
        void onFacetSelectedItem(String facetName, List<String> values);

        void clearAllFilter();
    }

    private FilterFirstListViewModel viewModel;
    private FacetDialogEventReceiver receiver;
    private ArrayList<FacetField> facets;
    /**
     * Maps a facet type to its chosen facet names. It must be non-null before the first level is
     * drawn, because getView and refreshFirstList read it unguarded.
     */
    private HashMap<String, List> currentFilter;
    /**
     * False while a search runs. It is kept in the view model so recreation shows the same state.
     */
    private boolean isEnabled = true;

    private TextView titleTextView;
    private View backButton, removeButton, firstListLayout;
    private ListView firstListView;
    private ArrayAdapter<FacetField> firstListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The receiver is not kept across recreation; the owner sets it again.
        viewModel = ViewModelProviders.of(this).get(FilterFirstListViewModel.class);
        // The values come from the view model only on recreation. On first creation the values
        // passed to the setters stay.
        if (savedInstanceState != null) {
            facets = viewModel.getFacets();
            currentFilter = viewModel.getCurrentFilter();
            isEnabled = viewModel.isEnabled();
        }
        View view = inflater.inflate(R.layout.dialog_filter, container, false);
        titleTextView = view.findViewById(R.id.dialog_header_title);
        backButton = view.findViewById(R.id.dialog_filter_back);
        removeButton = view.findViewById(R.id.remove_button);
        ViewGroup listContainer = view.findViewById(R.id.dialog_filter_list_container);
        // The first level lives in the same container as the second-level child. Switching levels
        // hides or shows this layout instead of replacing it.
        firstListLayout = inflater.inflate(R.layout.fragment_filter_first, listContainer, false);
        listContainer.addView(firstListLayout);

        firstListView = firstListLayout.findViewById(R.id.filter_list);
        firstListAdapter = new ArrayAdapter<FacetField>(getActivity(), R.layout.item_filter_first_list, new ArrayList<FacetField>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.item_filter_first_list, parent, false);
                FacetField facetField = getItem(position);
                ((TextView) item.findViewById(R.id.firstLine)).setText(facetField.getFacetDisplayType());
                // The chosen values of the group, e.g. "Pool, Sauna"; none hides the line.
                List values = currentFilter.get(facetField.getFacetType());
                TextView secondLine = item.findViewById(R.id.secondLine);
                secondLine.setText(values == null ? "" : TextUtils.join(", ", values));
                secondLine.setVisibility(values == null || values.isEmpty() ? View.GONE : View.VISIBLE);
                return item;
            }
        };
        firstListView.setAdapter(firstListAdapter);
        // While a search runs the ListView is disabled, so no group can be opened.
        firstListView.setOnItemClickListener((parent, itemView, position, id) -> showSecondList(firstListAdapter.getItem(position)));

        backButton.setOnClickListener(v -> showFirstList());
        view.findViewById(R.id.dialog_filter_ok).setOnClickListener(v -> dismiss());
        removeButton.setOnClickListener(v -> {
            FilterSecondListFragment secondList = getSecondList();
            if (secondList != null) {
                // Clears the shown group only; the list waits for the new results.
                secondList.getCurrentSelectedFilters().clear();
                secondList.disableInteractions();
                facetItemWasChanged(secondList.getFilterKey(), (ArrayList<String>) secondList.getCurrentSelectedFilters());
                hideDeleteButton();
            } else {
                // Clearing keeps the geolocation filter, like the owner does for its searches.
                currentFilter = AwesomeUtils.removeAllFiltersButNotGeolocation(currentFilter);
                receiver.clearAllFilter();
                // The first level stays disabled until updateDisPlayedResults delivers the new
                // results.
                setFirstListEnabled(false);
                refreshFirstList();
            }
        });

        // After recreation the child fragment manager has restored the second level already.
        if (getSecondList() != null) {
            firstListLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            // Reached only on recreation, because a second level exists in onCreateView only then.
            // So savedInstanceState is set here.
            titleTextView.setText(savedInstanceState.getString(KEY_TITLE));
        } else {
            showFirstList();
            // Runs after showFirstList, so a search pending at recreation disables again the
            // buttons that refreshFirstList may have shown.
            setFirstListEnabled(isEnabled);
        }
        return view;
    }

    private FilterSecondListFragment getSecondList() {
        return (FilterSecondListFragment) getChildFragmentManager().findFragmentByTag(SECOND_LIST_TAG);
    }

    /**
     * The second level gets a copy of the values. Its taps change currentFilter only through
     * facetItemWasChanged.
     */
    private void showSecondList(FacetField facetField) {
        FilterSecondListFragment secondList = new FilterSecondListFragment();
        secondList.setFilterKey(facetField.getFacetType());
        secondList.setFacetField(facetField);
        List values = currentFilter.get(facetField.getFacetType());
        secondList.setCurrentSelectedFilters(values == null ? new ArrayList<String>() : new ArrayList<String>(values));
        // Added over the first level rather than replacing it, which is why the first-level layout
        // is hidden below.
        getChildFragmentManager().beginTransaction().add(R.id.dialog_filter_list_container, secondList, SECOND_LIST_TAG).commit();

        firstListLayout.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        titleTextView.setText(facetField.getFacetDisplayType());
    }

    /**
     * Also sets the initial state on first creation; removing a missing second level is skipped.
     */
    private void showFirstList() {
        FilterSecondListFragment secondList = getSecondList();
        if (secondList != null) {
            getChildFragmentManager().beginTransaction().remove(secondList).commit();
        }
        firstListLayout.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.GONE);
        titleTextView.setText(R.string.filter);
        refreshFirstList();
    }

    /**
     * Lists the facet groups (without places while a geolocation filter is set) and offers "clear
     * all" while a value of a listed group is chosen.
     */
    private void refreshFirstList() {
        ArrayList<FacetField> shownFacets = FacetFilterHelper.makeFilteredFacets(facets, currentFilter);
        firstListAdapter.clear();
        firstListAdapter.addAll(shownFacets);
        boolean removable = false;
        for (FacetField facetField : shownFacets) {
            List values = currentFilter.get(facetField.getFacetType());
            if (values != null && !values.isEmpty()) {
                removable = true;
            }
        }
        if (removable) {
            displayDeleteButton();
        } else {
            hideDeleteButton();
        }
    }

    /**
     * Stored so that onSaveInstanceState can pass it to the view model.
     */
    private void setFirstListEnabled(boolean enabled) {
        isEnabled = enabled;
        firstListView.setEnabled(enabled);
        // The progress indicator shows while the list is disabled.
        firstListLayout.findViewById(R.id.fragment_filter_first_list_progress_ind).setVisibility(enabled ? View.GONE : View.VISIBLE);
        if (enabled) {
            enableElementsInDialog();
        } else {
            disableElementsInDialog();
        }
    }

    /**
     * Takes the facets and filters of the new results; the shown level is refreshed and accepts
     * input again.
     */
    public void updateDisPlayedResults(ArrayList<FacetField> facets, HashMap<String, List> filters) {
        // Must be non-null while a second level is open, since the loop below walks it.
        this.facets = facets;
        // A copy, so the dialog never holds the search parameters' own map.
        currentFilter = filters == null ? new HashMap<String, List>() : new HashMap<String, List>(filters);
        FilterSecondListFragment secondList = getSecondList();
        if (secondList != null) {
            for (FacetField facetField : facets) {
                // Matched by facet type. If no group matches, the second level keeps its old facet
                // field.
                if (facetField.getFacetType().equals(secondList.getFilterKey())) {
                    secondList.setFacetField(facetField);
                }
            }
            // The first level is not refreshed here; showFirstList refreshes it on the way back.
            secondList.reinit();
        } else {
            setFirstListEnabled(true);
            refreshFirstList();
        }
    }

    /**
     * Passes a copy of the names on, so later taps do not change the search parameters' lists.
     */
    public void facetItemWasChanged(String filterKey, ArrayList<String> names) {
        // The stored list and the list sent to the receiver are separate copies. Changing one
        // never changes the other.
        currentFilter.put(filterKey, new ArrayList<String>(names));
        receiver.onFacetSelectedItem(filterKey, new ArrayList<String>(names));
    }

    public void displayDeleteButton() {
        removeButton.setVisibility(View.VISIBLE);
    }

    public void hideDeleteButton() {
        removeButton.setVisibility(View.GONE);
    }

    /**
     * Back and remove are blocked while a search runs; OK only closes the dialog and stays usable.
     */
    public void enableElementsInDialog() {
        backButton.setEnabled(true);
        removeButton.setEnabled(true);
    }

    public void disableElementsInDialog() {
        backButton.setEnabled(false);
        removeButton.setEnabled(false);
    }

    public void setFacets(ArrayList<FacetField> facets) {
        this.facets = facets;
    }

    /**
     * Kept as given, not copied. facetItemWasChanged writes into the caller's map until
     * updateDisPlayedResults replaces it with a copy.
     */
    public void setCurrentFilter(HashMap<String, List> currentFilter) {
        this.currentFilter = currentFilter;
    }

    /**
     * Not saved across recreation, so the owner must set it again before any change reaches it.
     */
    public void setOnFacetSelectedItem(FacetDialogEventReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model outlives the configuration change; only the title goes into the bundle.
        viewModel.setFacets(facets);
        viewModel.setCurrentFilter(currentFilter);
        viewModel.setEnabled(isEnabled);
        // Saves whichever title is shown, the filter title or the open group's name.
        outState.putString(KEY_TITLE, titleTextView.getText().toString());
    }

    /**
     * Clears the blur the owner put behind the dialog, as cancelling does.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        clearBlur();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        clearBlur();
    }

    private void clearBlur() {
        FragmentActivity activity = getActivity();
        // Only an HRSHActivity has a blur to clear; other hosts are left alone.
        if (activity instanceof HRSHActivity) {
            ((HRSHActivity) activity).clearBlurImage();
        }
    }
}
