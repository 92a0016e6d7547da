/*
 * Holds the state of one search (free text, filters, dates, party, paging, sort and search-mode
 * flags) and can copy and compare that state. The two constructors set different defaults.
 * setVacancySearch drops a price sort when vacancy search is turned off. clone copies the filter
 * map and the children list one level deep, and equals compares only some of the fields.
 */
package com.garnolor.holidays.models;

import com.garnolor.holidays.utils.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @file SearchParameters.java
 */
public class SearchParameters implements Serializable,Cloneable {
    public final static String FREE_TEXT = "free_text";


    private String freeText;
    private String marketingInspirationText;
    /**
     * Values are raw Lists keyed by filter name; equals compares the map through its toString
     * output, so list order matters: [a, b] and [b, a] under the same key compare as unequal.
     */
    private HashMap<String, List> filters;
    private int startIndex;
    private int maxResults;
    private String fromDate;
    private String toDate;
    private int adults;
    private int sort;
    private String imageUrl;

    private boolean geoSearch;
    private boolean addressSearch;
    private boolean vacancySearch;
    /**
     * equals compares children through its toString output, so the same values in a different
     * order count as different.
     */
    private ArrayList<Integer> children;
    private boolean isFreeText = true;

    /**
     * Defaultkonstruktor
     */
    public SearchParameters() {

        // Default search: two adults, no children, today to tomorrow from DateUtil, a first page
        // of 10 results, geo search on, address search off, vacancy search on.
        setAdults(2);
        setChildren(new ArrayList<Integer>());
        this.setFromDate(DateUtil.today());
        this.setToDate(DateUtil.tomorrow());

        this.setStartIndex(0);
        this.setMaxResults(10);

        this.setGeoSearch(true);
        this.setAddressSearch(false);
        // Runs while sort is still 0, so the price-sort reset in setVacancySearch does nothing
        // here.
        this.setVacancySearch(true);

    }

    public SearchParameters(String text, boolean freetext) {

        setAdults(2);
        setChildren(new ArrayList<Integer>());
        this.setFromDate(DateUtil.today());
        this.setToDate(DateUtil.tomorrow());

        this.setFreeText(text);
        this.setIsFreeText(freetext);

        this.setStartIndex(0);
        // The text search asks for 96 results from index 0 and turns geo search off, unlike the
        // default constructor's 10 results with geo search on.
        this.setMaxResults(96);

        this.setGeoSearch(false);
        this.setAddressSearch(false);
        this.setVacancySearch(true);

    }

    public String getFreeText() {
        return freeText;
    }

    public void setFreeText(String freeText) {
        this.freeText = freeText;
    }

    public boolean getIsFreeText() {
        return isFreeText;
    }

    public void setIsFreeText(boolean isFreeText) {
        this.isFreeText = isFreeText;
    }

    public String getMarketingInspirationText() {
        return marketingInspirationText;
    }

    public void setMarketingInspirationText(String marketingInspirationText) {
        this.marketingInspirationText = marketingInspirationText;
    }

    public HashMap<String, List> getFilters() {
        return filters;
    }

    public void setFilters(HashMap<String, List> filters) {
        this.filters = filters;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(int maxResults) {
        this.maxResults = maxResults;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public int getAdults() {
        return adults;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public ArrayList<Integer> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<Integer> children) {
        this.children = children;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    // sort values 1 and 2 are the price sortings
    public boolean isPriceSort() {
        return this.sort == 1 || this.sort == 2;
    }
    public boolean getGeoSearch() {
        return geoSearch;
    }

    public void setGeoSearch(boolean geoSearch) {
        this.geoSearch = geoSearch;
    }

    public boolean getVacancySearch() {
        return vacancySearch;
    }

    public void setVacancySearch(boolean vacancySearch) {
        this.vacancySearch = vacancySearch;
        // Turning vacancy search off clears a price sort. With sort 2, setVacancySearch(false)
        // sets sort to 0, and setting it back to true does not restore the 2; other sort values
        // are kept.
        if (!this.vacancySearch && (sort == 1 || sort == 2)){
            sort=0;
        }
    }

    public boolean getAddressSearch() {
        return addressSearch;
    }

    public void setAddressSearch(boolean addressSearch) {
        this.addressSearch = addressSearch;
    }
    public void excludeSpId(String hotId){

    }

    public Object clone(){
        try{
            // super.clone copies every field by reference, so the map and the list are copied
            // below to keep later edits to the clone apart from this object.
            SearchParameters result = (SearchParameters)super.clone();
            if (result.getFilters()!=null) {
                // HashMap.clone is shallow: the clone gets its own map, but the List values inside
                // are still shared with this object.
                result.setFilters((HashMap<java.lang.String,java.util.List>) result.getFilters().clone());
            }
            if (children!=null) {
                result.setChildren((ArrayList<Integer>) children.clone());
            }
            return result;
        }catch(CloneNotSupportedException e){
            // The class implements Cloneable, so super.clone does not throw here, and the null
            // return is reached only if it did.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean equals(Object other){
        if (other==null){
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchParameters)){
            return false;
        }
        SearchParameters otherSearchParam = (SearchParameters)other;
        // Free text is compared ignoring case, and null equals only null; the dates below follow
        // the same null rule but are compared exactly.
        if (freeText!=null || otherSearchParam.freeText!=null) {
            if (freeText == null || otherSearchParam.freeText == null || !freeText.equalsIgnoreCase(otherSearchParam.freeText)) {
                return false;
            }
        }
        if (fromDate!=null || otherSearchParam.fromDate!=null) {
            if (fromDate == null || otherSearchParam.fromDate == null || !fromDate.equals(otherSearchParam.fromDate)) {
                return false;
            }
        }
        if (toDate!=null || otherSearchParam.toDate!=null) {
            if (toDate == null || otherSearchParam.toDate == null || !toDate.equals(otherSearchParam.toDate)) {
                return false;
            }
        }
        if (freeText!=null || otherSearchParam.freeText!=null) {
            if (freeText == null || otherSearchParam.freeText == null || !freeText.equalsIgnoreCase(otherSearchParam.freeText)) {
                return false;
            }
        }
        if (!((filters==null && otherSearchParam.filters==null) || filters!=null && otherSearchParam.getFilters()!=null && filters.toString().equals(otherSearchParam.filters.toString()))) {
            return false;
        }
        // Also compared are the three search-mode flags, adults and children. Sort, startIndex,
        // maxResults, isFreeText, marketingInspirationText and imageUrl are not compared, so
        // parameters that differ only in these count as equal.
        if (!(geoSearch==otherSearchParam.geoSearch && addressSearch==otherSearchParam.addressSearch && vacancySearch==otherSearchParam.vacancySearch && adults==otherSearchParam.adults
                && ((children==null && otherSearchParam.children==null) || children!=null && otherSearchParam.children!=null && children.toString().equals(otherSearchParam.children.toString())))){
            return false;
        }
        return true;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
