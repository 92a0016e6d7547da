package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.List;

/**
 * The stored favourites; the list is kept as given and changed in place by its users.
 */
public class FavouriteList implements Serializable {
    private List<Favourite> favourites;

    public FavouriteList(List<Favourite> favourites) {
        // The list is stored by reference, not copied, so changes made through getFavourites reach
        // this object.
        this.favourites = favourites;
    }

    public List<Favourite> getFavourites() {
        return favourites;
    }
}
