/*
 * Wraps the list rsl of search suggestions as a serializable bean; the list stays null until
 * setRsl is called.
 */
package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.List;

/**
 * @file SearchSuggestionList.java
 */
public class SearchSuggestionList implements Serializable {
    private List<SearchSuggestion> rsl;
    public List<SearchSuggestion> getRsl() {
        return rsl;
    }

    public void setRsl(List<SearchSuggestion> rsl) {
        this.rsl = rsl;
    }
}
