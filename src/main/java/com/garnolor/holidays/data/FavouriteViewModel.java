/*
 * Retains a favourite list, an edit-mode flag and a scroll position across configuration changes.
 * A favourites screen can use them to restore both its content and where it had scrolled to.
 */
package com.garnolor.holidays.data;

import androidx.lifecycle.ViewModel;

import com.garnolor.holidays.models.FavouriteList;

public class FavouriteViewModel extends ViewModel {
    private FavouriteList favouriteList;
    private boolean editMode;
    /**
     * Starts at 0, the first position, until a caller stores another value.
     */
    private int scrollPosition;

    public FavouriteList getFavouriteList() {
        return favouriteList;
    }

    public void setFavouriteList(FavouriteList favouriteList) {
        this.favouriteList = favouriteList;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
}
