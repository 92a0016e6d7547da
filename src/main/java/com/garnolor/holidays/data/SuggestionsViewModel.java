/*
 * Holds the search parameters, one accommodation, an accommodation list and a suggestion type for
 * a suggestions screen in a ViewModel. The constructor sets the type to NEAREST, so readers get a
 * non-null type until a caller stores something else, including null.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.expose.mainexposefragments.SuggestionsFragment;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.AccommodationList;
import com.garnolor.holidays.models.SearchParameters;

public class SuggestionsViewModel extends ViewModel {

    private SearchParameters searchParameters;
    private Accommodation accommodation;
    private AccommodationList accommodationList;

    /**
     * Uses the enum declared inside SuggestionsFragment, so this class depends on that fragment's
     * type.
     */
    private SuggestionsFragment.SUGGESTION_TYPE suggestionType;

    public SuggestionsViewModel() {
        // Goes through the setter instead of assigning the field directly; both set the same value
        // here.
        setSuggestionType(SuggestionsFragment.SUGGESTION_TYPE.NEAREST);
    }

    public SearchParameters getSearchParameters() {
        return searchParameters;
    }

    public void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

    public Accommodation getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(Accommodation accommodation) {
        this.accommodation = accommodation;
    }

    public SuggestionsFragment.SUGGESTION_TYPE getSuggestionType() {
        return suggestionType;
    }

    public void setSuggestionType(SuggestionsFragment.SUGGESTION_TYPE suggestionType) {
        this.suggestionType = suggestionType;
    }

    public AccommodationList getAccommodationList() {
        return accommodationList;
    }

    public void setAccommodationList(AccommodationList accommodationList) {
        this.accommodationList = accommodationList;
    }
}
