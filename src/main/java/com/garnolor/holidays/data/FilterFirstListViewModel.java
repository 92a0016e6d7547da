/*
 * Holds the facets and the active filter map for a first-level filter list, plus an enabled flag,
 * inside a ViewModel.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.FacetField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterFirstListViewModel extends ViewModel {
    private ArrayList<FacetField> facets;
    /**
     * The map's values are raw Lists, so the element type is not checked and callers must agree on
     * it themselves.
     */
    private HashMap<String, List> currentFilter;
    private boolean isEnabled;

    /**
     * Forces the flag to true, since a boolean field would otherwise start false.
     */
    public FilterFirstListViewModel() {
        isEnabled = true;
    }

    public ArrayList<FacetField> getFacets() {
        return facets;
    }

    public void setFacets(ArrayList<FacetField> facets) {
        this.facets = facets;
    }

    public HashMap<String, List> getCurrentFilter() {
        return currentFilter;
    }

    public void setCurrentFilter(HashMap<String, List> currentFilter) {
        this.currentFilter = currentFilter;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
}
