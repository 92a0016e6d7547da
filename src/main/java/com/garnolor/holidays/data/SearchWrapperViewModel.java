/*
 * Retains the state of a search screen that switches between a list and a map: three accommodation
 * lists, two sets of search parameters and several display and origin flags. The list and the map
 * each keep their own accommodation list and their own search parameters, so changing one does not
 * overwrite the other. None of the three list getters ever returns null. Each one creates an empty
 * list on first read if none has been set, and then returns that same object until a setter
 * replaces it.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.AccommodationList;
import com.garnolor.holidays.models.SearchParameters;

import java.util.ArrayList;

public class SearchWrapperViewModel extends ViewModel {

    private AccommodationList accommodationList, accommodationMap, accommodationListWithoutUnavailable;
    private boolean isDisplayingList;
    private boolean isDisplayingNotice;
    private boolean isFromInspiration;
    private boolean isFromFavourites;
    private boolean displayExposeMenu;
    private boolean keepExposeAfterDatesChanged;
    private SearchParameters listSearchParameters, mapSearchParameters;

    /**
     * Starts with both the list and the notice shown; all other flags start false.
     */
    public SearchWrapperViewModel() {
        isDisplayingList = true;
        isDisplayingNotice = true;
    }

    public boolean isDisplayingList() {
        return isDisplayingList;
    }

    public void setDisplayingList(boolean displayingList) {
        isDisplayingList = displayingList;
    }

    public boolean isDisplayingNotice() {
        return isDisplayingNotice;
    }

    public void setDisplayingNotice(boolean displayingNotice) {
        isDisplayingNotice = displayingNotice;
    }

    public boolean isFromInspiration() {
        return isFromInspiration;
    }

    public void setFromInspiration(boolean fromInspiration) {
        isFromInspiration = fromInspiration;
    }

    public boolean isFromFavourites() {
        return isFromFavourites;
    }

    public void setFromFavourites(boolean fromFavourites) {
        isFromFavourites = fromFavourites;
    }

    public boolean isDisplayExposeMenu() {
        return displayExposeMenu;
    }

    public void setDisplayExposeMenu(boolean displayexposemenu) {
        this.displayExposeMenu = displayexposemenu;
    }

    public boolean isKeepExposeAfterDatesChanged() {
        return keepExposeAfterDatesChanged;
    }

    public void setKeepExposeAfterDatesChanged(boolean keepExposeAfterDatesChanged) {
        this.keepExposeAfterDatesChanged = keepExposeAfterDatesChanged;
    }

    public SearchParameters getListSearchParameters() {
        return listSearchParameters;
    }

    public void setListSearchParameters(SearchParameters listSearchParameters) {
        this.listSearchParameters = listSearchParameters;
    }

    public SearchParameters getMapSearchParameters() {
        return mapSearchParameters;
    }

    public void setMapSearchParameters(SearchParameters mapSearchParameters) {
        this.mapSearchParameters = mapSearchParameters;
    }

    public AccommodationList getAccommodationListWithoutUnavailable() {
        // On first access, creates an AccommodationList holding an empty ArrayList, so callers can
        // iterate or add items without a null check. The new object is stored in the field, so
        // later reads and changes act on that same instance.
        if (accommodationListWithoutUnavailable == null) {
            accommodationListWithoutUnavailable = new AccommodationList();
            accommodationListWithoutUnavailable.setAccommodations(new ArrayList<>());
        }
        return accommodationListWithoutUnavailable;
    }

    /**
     * Passing null here clears the field, and the next getter call builds a fresh empty list
     * again.
     */
    public void setAccommodationListWithoutUnavailable(AccommodationList accommodationListWithoutUnavailable) {
        this.accommodationListWithoutUnavailable = accommodationListWithoutUnavailable;
    }

    /**
     * Same lazy empty default as the list getter.
     */
    public AccommodationList getAccommodationMap() {
        if (accommodationMap == null) {
            accommodationMap = new AccommodationList();
            accommodationMap.setAccommodations(new ArrayList<>());
        }
        return accommodationMap;
    }

    public void setAccommodationMap(AccommodationList accommodationMap) {
        this.accommodationMap = accommodationMap;
    }

    public AccommodationList getAccommodationList() {
        // Example: a new ViewModel returns an empty list here. After setAccommodationList(x), the
        // getter returns x. After setAccommodationList(null), the next call makes and stores a new
        // empty list.
        if (accommodationList == null) {
            accommodationList = new AccommodationList();
            accommodationList.setAccommodations(new ArrayList<>());
        }
        return accommodationList;
    }

    public void setAccommodationList(AccommodationList accommodationList) {
        this.accommodationList = accommodationList;
    }
}
