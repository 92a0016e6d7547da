/*
 * Holds one suggestion entry, the string ln, plus two flags that both default to false. The
 * boolean getters use the is prefix while the setters drop it, so bean introspection sees the
 * properties searchNearBy and freeText.
 */
package com.garnolor.holidays.models;

import java.io.Serializable;

/**
 * @file SearchSuggestion.java
 */
public class SearchSuggestion implements Serializable {
    private String ln;
    private boolean isSearchNearBy;
    private boolean isFreeText;
    public String getLn() {
        return ln;
    }

    public void setLn(String ln) {
        this.ln = ln;
    }

    public boolean isSearchNearBy() {
        return isSearchNearBy;
    }

    public void setSearchNearBy(boolean searchNearBy) {
        isSearchNearBy = searchNearBy;
    }
    public boolean isFreeText() {
        return isFreeText;
    }

    public void setFreeText(boolean freeText) {
        isFreeText = freeText;
    }
}
