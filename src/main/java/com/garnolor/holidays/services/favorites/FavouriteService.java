/*
 * Turns the user's favourites into a shareable short URL, using one shared instance. Each
 * favourite becomes a RestFavouriteAccommodation, and the list is serialised to JSON with Gson.
 * The JSON goes with the share URL from UrlUtil to Communicator.executeHttpPost, and the reply is
 * parsed as a RestFavouriteKey whose short URL is returned.
 */
package com.garnolor.holidays.services.favorites;

import com.google.gson.Gson;
import com.garnolor.holidays.models.Favourite;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.UrlUtil;

import java.util.ArrayList;
import java.util.List;

public class FavouriteService {

    private static final String TAG = "FavouriteService";

    private static FavouriteService instance = null;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating one.
     */
    public static FavouriteService getInstance() {
        if (instance == null) {
            synchronized (FavouriteService.class) {
                if (instance == null)
                    instance = new FavouriteService();
            }
        }
        return instance;
    }

    /**
     * Returns null when the list or its favourites are null, when the reply parses to null, or
     * when the call or parsing throws; an empty favourites list still sends an empty JSON array.
     */
    public String getFavouriteShortUrl(FavouriteList favouriteList) {
        String shortUrl = null;
        Communicator communicator;
        if (favouriteList != null && favouriteList.getFavourites() != null) {
            List<RestFavouriteAccommodation> restFavouriteAccommodationList = new ArrayList<>();
            for (Favourite favourite : favouriteList.getFavourites()) {
                RestFavouriteAccommodation restFavouriteAccommodation = new RestFavouriteAccommodation();
                // Party size and dates go out only for vacancy searches; otherwise the entry
                // carries just the accommodation id.
                if (favourite.getSearchParameters() != null && favourite.getSearchParameters().getVacancySearch()) {
                    restFavouriteAccommodation.setAdults(favourite.getSearchParameters().getAdults());
                    restFavouriteAccommodation.setChildrenAges(favourite.getSearchParameters().getChildren());
                    restFavouriteAccommodation.setFromDate(favourite.getSearchParameters().getFromDate());
                    restFavouriteAccommodation.setToDate(favourite.getSearchParameters().getToDate());
                }
                restFavouriteAccommodation.setSpId(favourite.getAccommodation().getSpid());
                restFavouriteAccommodationList.add(restFavouriteAccommodation);
            }

            Gson gson = new Gson();
            String jsonString = gson.toJson(restFavouriteAccommodationList);
            communicator = new Communicator();
            // Any exception from the call or from Gson is printed and swallowed, leaving shortUrl
            // null.
            try {
                RestFavouriteKey restFavouriteKey = gson.fromJson(communicator.executeHttpPost(UrlUtil.createFavouriteShareURL(), jsonString), RestFavouriteKey.class);
                if (restFavouriteKey != null) {
                    shortUrl = restFavouriteKey.getShortUrl();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return shortUrl;
    }
}
