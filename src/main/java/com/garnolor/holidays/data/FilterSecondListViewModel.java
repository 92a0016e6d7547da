/*
 * Holds the state of a second-level filter list: the selected filter strings, one facet field, a
 * key string and an enabled flag. The list is stored by reference as passed in, so any later
 * change a caller makes to it is also seen through the getter.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.FacetField;

import java.util.ArrayList;

public class FilterSecondListViewModel extends ViewModel {
    private ArrayList<String> currentSelectedFilters;
    private FacetField facetField;
    private String filterKey;
    private boolean isEnabled;

    /**
     * Starts enabled; without this line the flag would begin false.
     */
    public FilterSecondListViewModel() {
        isEnabled = true;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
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

    public ArrayList<String> getCurrentSelectedFilters() {
        return currentSelectedFilters;
    }

    public void setCurrentSelectedFilters(ArrayList<String> currentSelectedFilters) {
        this.currentSelectedFilters = currentSelectedFilters;
    }
}
