/*
 * Shows the facet values of one filter field as a checkable list inside a parent FilterDialog and
 * keeps the list of selected value names in step with taps. Before the view is built, the caller
 * sets the filter key, facet field and selected list through the setters. After recreation these
 * come back from the view model, or from the saved Bundle when the view model is new. Each tap
 * locks the list, toggles one name, passes the whole list to the parent through
 * facetItemWasChanged and refreshes the adapter. The list stays locked until reinit or
 * enableInteractions runs, and isEnabled carries that state across restarts so onResume can
 * reapply it.
 */
package com.garnolor.holidays.list.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.FilterSecondListViewModel;
import com.garnolor.holidays.models.Facet;
import com.garnolor.holidays.models.FacetField;
import com.garnolor.holidays.views.IconTextView;

import java.util.ArrayList;
import java.util.List;

public class FilterSecondListFragment extends Fragment {
    private static final String TAG = FilterSecondListFragment.class.getSimpleName();

    /**
     * Scoped to this fragment, so it outlives a configuration change and hands the four fields
     * back without going through the Bundle.
     */
    private FilterSecondListViewModel viewModel;
    /**
     * Holds facet names, not positions; taps match entries against Facet.getFacetName() with
     * equals.
     */
    private ArrayList<String> currentSelectedFilters;

    private String filterKey;
    private FacetField facetField;

    private ListView listView;
    private FilterSecondListAdapter adapter;

    /**
     * Starts true and is flipped only by enableInteractions and disableInteractions, so it always
     * mirrors the last call.
     */
    private boolean isEnabled = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(FilterSecondListViewModel.class);
        if (savedInstanceState != null) {
            // After the process was gone the view model is new: the Bundle holds the values.
            if (viewModel.getFacetField() == null) {
                viewModel.setFilterKey(savedInstanceState.getString("filterKey"));
                viewModel.setFacetField((FacetField) savedInstanceState.getSerializable("facetField"));
                viewModel.setCurrentSelectedFilters(savedInstanceState.getStringArrayList("currentSelectedFilters"));
                viewModel.setEnabled(savedInstanceState.getBoolean("isEnabled"));
            }
            // Both restore paths end here with the same values. With no saved state, the fields
            // keep whatever the setters put in them.
            filterKey = viewModel.getFilterKey();
            facetField = viewModel.getFacetField();
            currentSelectedFilters = viewModel.getCurrentSelectedFilters();
            isEnabled = viewModel.isEnabled();
        }
        View view = inflater.inflate(R.layout.fragment_filter_second, container, false);

        listView = view.findViewById(R.id.fragment_filter_second_list_view);
        // Precondition: facetField must be set by setFacetField or by a restore before this line,
        // otherwise getFacetType() throws a NullPointerException.
        adapter = new FilterSecondListAdapter(getActivity(), facetField.getFacetType(), facetField.getFacetten());
        adapter.setCurrentSelectedFilters(currentSelectedFilters);

        // The cast assumes the parent fragment is a FilterDialog; the delete button follows
        // whether any name is selected.
        if (currentSelectedFilters != null && !currentSelectedFilters.isEmpty()) {
            ((FilterDialog) getParentFragment()).displayDeleteButton();
        } else {
            ((FilterDialog) getParentFragment()).hideDeleteButton();
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Every tap locks the list and the dialog first, and nothing in this handler
                // unlocks them again.
                disableInteractions();

                // The position indexes getFacetten() directly, which works because the adapter was
                // built from that same list in the same order.
                final Facet currentSelectedFacet = facetField.getFacetten().get(position);
                boolean found = false;
                // A linear search by name; this needs currentSelectedFilters to be non-null when a
                // tap arrives.
                for (final String name : currentSelectedFilters) {
                    if (name.equals(currentSelectedFacet.getFacetName())) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    ((IconTextView) view.findViewById(R.id.checkIcon)).setVisibility(View.INVISIBLE);
                    // remove(Object) drops the first entry equal to the name.
                    currentSelectedFilters.remove(currentSelectedFacet.getFacetName());
                } else {
                    ((IconTextView) view.findViewById(R.id.checkIcon)).setVisibility(View.VISIBLE);
                    // For a single-choice field, tapping B with ["A"] selected gives ["B"]; for a
                    // multi-choice field it gives ["A","B"].
                    if (facetField.getFacetSingle()) {
                        currentSelectedFilters.clear();
                    }
                    currentSelectedFilters.add(currentSelectedFacet.getFacetName());
                }
                ((FilterDialog) getParentFragment()).facetItemWasChanged(filterKey, currentSelectedFilters);

                if (currentSelectedFilters != null && !currentSelectedFilters.isEmpty()) {
                    ((FilterDialog) getParentFragment()).displayDeleteButton();
                } else {
                    ((FilterDialog) getParentFragment()).hideDeleteButton();
                }
                adapter.setCurrentSelectedFilters(currentSelectedFilters);
                adapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs after the view exists, so the getView() calls inside both helpers find the
        // progress indicator.
        if (isEnabled) {
            enableInteractions();
        } else {
            disableInteractions();
        }
    }

    public List<String> getCurrentSelectedFilters() {
        return currentSelectedFilters;
    }

    public void setCurrentSelectedFilters(ArrayList<String> currentSelectedFilters) {
        this.currentSelectedFilters = currentSelectedFilters;
    }

    public String getFilterKey() {
        return filterKey;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public FacetField getFacetField() {
        return facetField;
    }

    public void setFacetField(FacetField facetField) {
        this.facetField = facetField;
    }

    /**
     * Used after the setters replace the facet field or the selection: it unlocks, syncs the
     * delete button and reloads the adapter with the current items and names.
     */
    public void reinit() {
        enableInteractions();
        if (currentSelectedFilters != null && !currentSelectedFilters.isEmpty()) {
            ((FilterDialog) getParentFragment()).displayDeleteButton();
        } else {
            ((FilterDialog) getParentFragment()).hideDeleteButton();
        }

        adapter.setCurrentSelectedFilters(currentSelectedFilters);
        adapter.setItems(facetField.getFacetten());
        adapter.notifyDataSetChanged();
    }

    /**
     * Needs the view and the adapter already created, because it touches both.
     */
    public void enableInteractions() {
        ((FilterDialog) getParentFragment()).enableElementsInDialog();
        adapter.setClickEnabled(true);
        getView().findViewById(R.id.fragment_filter_second_list_progress_ind).setVisibility(View.GONE);

        isEnabled = true;
    }

    /**
     * The mirror of enableInteractions: it blocks adapter clicks, shows the progress indicator and
     * records false.
     */
    public void disableInteractions() {
        ((FilterDialog) getParentFragment()).disableElementsInDialog();
        adapter.setClickEnabled(false);
        getView().findViewById(R.id.fragment_filter_second_list_progress_ind).setVisibility(View.VISIBLE);

        isEnabled = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model copy covers a configuration change, and the Bundle copy covers a process
        // restart where the view model is new.
        viewModel.setCurrentSelectedFilters(currentSelectedFilters);
        viewModel.setEnabled(isEnabled);
        viewModel.setFacetField(facetField);
        viewModel.setFilterKey(filterKey);
        outState.putString("filterKey", filterKey);
        outState.putSerializable("facetField", facetField);
        outState.putStringArrayList("currentSelectedFilters", currentSelectedFilters);
        outState.putBoolean("isEnabled", isEnabled);
    }
}
