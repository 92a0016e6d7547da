/*
 * Holds a list of facets and a map from key to raw list for the current filter in a ViewModel, so
 * a filter screen keeps both across configuration changes. Both start null.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.FacetField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterViewModel extends ViewModel {
    private ArrayList<FacetField> facets;
    private HashMap<String, List> currentFilter;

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
}
