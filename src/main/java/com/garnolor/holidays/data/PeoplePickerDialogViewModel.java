/*
 * Holds the search parameters and a dismissible flag for a people-picker dialog in a ViewModel, so
 * both survive recreation.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.SearchParameters;

public class PeoplePickerDialogViewModel extends ViewModel {
    private SearchParameters searchParameters;
    private boolean isDismissible;

    /**
     * Writes false explicitly, the value a boolean field would have anyway, so the dialog is not
     * dismissible until setDismissible(true) is called.
     */
    public PeoplePickerDialogViewModel() {
        isDismissible = false;
    }

    public SearchParameters getSearchParameters() {
        return searchParameters;
    }

    public void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

    public boolean isDismissible() {
        return isDismissible;
    }

    public void setDismissible(boolean dismissible) {
        isDismissible = dismissible;
    }

}
