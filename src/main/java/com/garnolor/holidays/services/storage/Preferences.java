/*
 * Persists app state as JSON strings in one private SharedPreferences file named by DATA: the
 * current search, a short history of past searches, the favourites list, checkout form data,
 * confirmation customer data and a rate-app flag. Getters read a key and parse it with Gson, and
 * setters serialise and write with commit(), which is synchronous, so the value is stored when the
 * method returns. Favourite methods read, change and rewrite the whole list each time. Most
 * methods return early or give a default for a null context; the two rate-app methods do not check
 * it.
 */
package com.garnolor.holidays.services.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnolor.holidays.checkout.webcheckout.mapper.ConfirmationDataMapper;
import com.garnolor.holidays.checkout.webcheckout.model.CustomerData;
import com.garnolor.holidays.models.Favourite;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.checkout.RestCheckoutDataForm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Preferences {

    /**
     * Name of the shared preferences file every method here opens; the other constants are keys
     * inside it.
     */
    public static final String DATA = "data";
    public static final String LAST_SEARCHPARAMETERS = "LAST_SEARCHPARAMETERS";
    public static final String GRID_VIEW_POS = "GRID_VIEW_POS";
    public static final String CURRENT_SEARCHPARAMETERS = "CURRENT_SEARCHPARAMETERS";
    public static final String FAVOURITE_LIST = "FAVOURITE_LIST";

    public static final String RESTCHECKOUTDATAFORM = "RESTCHECKOUTDATAFORM";

    public static final String CONFIRMATION_DATA = "CONFIRMATION_DATA";

    public static final String RATE_APP_SETTING = "RATE_APP_SETTING";

    /**
     * Saves the current search, skipping geo searches; it sets startIndex to 0 on the caller's own
     * object before serialising, unlike the last-search method, which works on a clone.
     */
    public static void storeCurrentSearchParameters(Activity context, SearchParameters searchParameters) {
        if (context == null) {
            return;
        }
        if (searchParameters.getGeoSearch()) {
            return;
        }
        Gson gson = new Gson();
        searchParameters.setStartIndex(0);
        String json = gson.toJson(searchParameters);
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = data.edit();
        editor.putString(CURRENT_SEARCHPARAMETERS, json);
        editor.commit();
    }

    /**
     * Stores the given search parameters in the list of last searches.
     * Geo searches are not stored.
     */
    public static void storeSearchParametersForLastSearch(Activity context, SearchParameters searchParameters) {
        if (context == null) {
            return;
        }
        // Works on a clone so resetting startIndex leaves the caller's object untouched; stored
        // history always starts from the first result.
        SearchParameters clone = (SearchParameters) searchParameters.clone();
        clone.setStartIndex(0);
        if (clone.getGeoSearch()) {
            return;
        } else {

            // Loads the existing history; a null or empty result starts a new list holding just
            // this search.
            List<SearchParameters> last_search_parameters = getLastSearchParameters(context);
            if (last_search_parameters == null || last_search_parameters.size() == 0) {
                last_search_parameters = new ArrayList<SearchParameters>();
                last_search_parameters.add(clone);
            } else {
                boolean contained = false;
                int index = 0;
                for (int i = 0; i < last_search_parameters.size(); i++) {
                    // A stored entry with free text matches only on equal free text; one without
                    // free text matches only when both marketing inspiration texts are non-null
                    // and equal. The loop keeps only the last matching index, so at most one older
                    // duplicate is removed.
                    SearchParameters sp = last_search_parameters.get(i);

                    // match by free text, otherwise by marketing inspiration text
                    if (sp != null && sp.getFreeText() != null ? sp.getFreeText().equals(clone.getFreeText()) : sp != null && sp.getMarketingInspirationText() != null && clone.getMarketingInspirationText() != null && sp.getMarketingInspirationText().equals(clone.getMarketingInspirationText())) {
                        contained = true;
                        index = i;
                    }
                }

                if (contained) {
                    last_search_parameters.remove(index);
                }
                // Caps the history: with 10 entries nothing is dropped and the add makes 11; with
                // 11, the oldest at index 0 is dropped first, so the list holds at most 11
                // entries.
                if (last_search_parameters.size() > 10) {
                    last_search_parameters.remove(0);
                }
                last_search_parameters.add(clone);
            }

            Gson gson = new Gson();
            String json = gson.toJson(last_search_parameters);
            SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = data.edit();
            editor.putString(LAST_SEARCHPARAMETERS, json);
            editor.commit();
        }
    }

    /**
     * Returns null for a null context or when nothing has been stored yet, since Gson yields null
     * for a null string.
     */
    public static SearchParameters getCurrentSearchParameters(Activity context) {
        if (context == null) {
            return null;
        }

        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        String json_current_parameters = data.getString(CURRENT_SEARCHPARAMETERS, null);
        Gson gson1 = new Gson();
        SearchParameters searchparameters = gson1.fromJson(json_current_parameters, SearchParameters.class);
        return searchparameters;
    }

    /**
     * Returns null only for a null context; otherwise an empty list is returned when no history is
     * stored.
     */
    public static List<SearchParameters> getLastSearchParameters(Activity context) {
        if (context == null) {
            return null;
        }
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        String last_search_json = data.getString(LAST_SEARCHPARAMETERS, null);
        Gson gson = new Gson();
        Type listType = new TypeToken<List<SearchParameters>>() {
        }.getType();
        List<SearchParameters> last_search_parameters = new Gson().fromJson(last_search_json, listType);
        if (last_search_parameters == null) {
            last_search_parameters = new ArrayList<SearchParameters>();
        }
        return last_search_parameters;
    }

    /**
     * Compares by accommodation spid against the list stored under FAVOURITE_LIST; the String
     * overload does the same through getFavouriteList.
     */
    public static boolean isFavourite(Favourite favourite, Activity context) {
        if (context == null) {
            return false;
        }
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        String json = data.getString(FAVOURITE_LIST, null);
        Gson gson = new Gson();
        FavouriteList favouriteList = gson.fromJson(json, FavouriteList.class);
        if (favouriteList != null && favouriteList.getFavourites() != null && favouriteList.getFavourites().size() > 0) {
            for (Favourite favourite1 : favouriteList.getFavourites()) {
                if (favourite1.getAccommodation().getSpid().equals(favourite.getAccommodation().getSpid())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null context gives an empty list from getFavouriteList, so the result is false.
     */
    public static boolean isFavourite(String spid, Activity context) {
        FavouriteList favouriteList = Preferences.getFavouriteList(context);
        if (favouriteList != null && favouriteList.getFavourites() != null && favouriteList.getFavourites().size() > 0) {
            for (Favourite favourite1 : favouriteList.getFavourites()) {
                if (favourite1.getAccommodation().getSpid().equals(spid)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Returns false for a null context or when a favourite with the same spid is already stored,
     * and in that case nothing is written, not even the cleanup. Otherwise entries with a null
     * accommodation are dropped, the new favourite is appended at the end and true is returned.
     */
    public static boolean storeFavourite(Favourite favourite, Activity context) {
        if (context == null) {
            return false;
        }
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        String json = data.getString(FAVOURITE_LIST, null);
        Gson gson = new Gson();
        FavouriteList favouriteList = gson.fromJson(json, FavouriteList.class);
        if (favouriteList == null) {
            favouriteList = new FavouriteList(new ArrayList<Favourite>());
        }

        // Collects positions of entries without an accommodation, for example [1, 3], to remove
        // after the loop, because removing inside a for-each would throw
        // ConcurrentModificationException.
        List<Integer> elementeToDelete = new ArrayList<Integer>();
        int i = 0;
        for (Favourite favourite1 : favouriteList.getFavourites()) {
            if (favourite1.getAccommodation() != null && favourite1.getAccommodation().getSpid().equals(favourite.getAccommodation().getSpid())) {
                return false;
            } else if (favourite1.getAccommodation() == null) {
                elementeToDelete.add(i);
            }
            i++;
        }
        // Indexes are removed from the highest down, so no removal shifts one still to come.
        for (int k = elementeToDelete.size() - 1; k >= 0; k--) {
            favouriteList.getFavourites().remove((int) elementeToDelete.get(k));
        }

        favouriteList.getFavourites().add(favourite);

        json = gson.toJson(favouriteList);
        SharedPreferences.Editor editor = data.edit();
        editor.putString(FAVOURITE_LIST, json);
        editor.commit();
        return true;
    }

    /**
     * Drops every entry whose spid matches plus any entry without an accommodation, then rewrites
     * the list. Returns true even when nothing matched or the list was empty.
     */
    public static boolean removeFavourite(Favourite favourite, Activity context) {
        if (context == null) {
            return false;
        }
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        String json = data.getString(FAVOURITE_LIST, null);
        Gson gson = new Gson();
        FavouriteList favouriteList = gson.fromJson(json, FavouriteList.class);

        if (favouriteList == null) {
            favouriteList = new FavouriteList(new ArrayList<Favourite>());
        }
        List<Integer> elementeToDelete = new ArrayList<Integer>();
        int i = 0;
        for (Favourite favourite1 : favouriteList.getFavourites()) {
            if (favourite1.getAccommodation() != null && favourite1.getAccommodation().getSpid().equals(favourite.getAccommodation().getSpid())) {
                elementeToDelete.add(i);
            } else if (favourite1.getAccommodation() == null) {
                elementeToDelete.add(i);
            }
            i++;
        }
        for (int k = elementeToDelete.size() - 1; k >= 0; k--) {
            favouriteList.getFavourites().remove((int) elementeToDelete.get(k));
        }
        json = gson.toJson(favouriteList);
        SharedPreferences.Editor editor = data.edit();
        editor.putString(FAVOURITE_LIST, json);
        editor.commit();
        return true;
    }

    /**
     * Never returns null: a null context or missing key yields an empty list, so callers can
     * iterate the result directly.
     */
    public static FavouriteList getFavouriteList(Activity context) {
        if (context == null) {
            return new FavouriteList(new ArrayList<Favourite>());
        }
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        String json = data.getString(FAVOURITE_LIST, null);
        Gson gson = new Gson();
        FavouriteList favouriteList = gson.fromJson(json, FavouriteList.class);
        if (favouriteList == null) {
            favouriteList = new FavouriteList(new ArrayList<Favourite>());
        }
        return favouriteList;
    }

    /**
     * Returns an empty form rather than null when nothing is stored; null only for a null context.
     */
    public static RestCheckoutDataForm getRestCheckoutDataForm(Activity context) {
        if (context == null) {
            return null;
        }
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        String json = data.getString(RESTCHECKOUTDATAFORM, null);
        Gson gson = new Gson();
        RestCheckoutDataForm meta = gson.fromJson(json, RestCheckoutDataForm.class);
        if (meta == null) {
            meta = new RestCheckoutDataForm();
        }
        return meta;
    }

    /**
     * Returns the stored JSON unparsed, or null when the key is absent.
     */
    public static String getRestCheckoutRawData(Activity context) {
        if (context == null) {
            return null;
        }
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);

        return data.getString(RESTCHECKOUTDATAFORM, null);
    }

    public static void storeCustomerData(Activity context, CustomerData customerData) {
        if (context == null) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(customerData);
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        Editor editor = data.edit();
        editor.putString(CONFIRMATION_DATA, json);
        editor.commit();
    }

    /**
     * Prefers customer data saved by storeCustomerData. If there is none, it maps the data from
     * the stored checkout form; getRestCheckoutDataForm gives an empty form when nothing is
     * stored, so with a non-null context the mapper is always reached.
     */
    public static CustomerData getCustomerData(Activity context) {
        if (context == null) {
            return null;
        }
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        String json = data.getString(CONFIRMATION_DATA, null);
        Gson gson = new Gson();
        CustomerData meta = gson.fromJson(json, CustomerData.class);
        if (meta != null) {
            return meta;
        } else {
            RestCheckoutDataForm restCheckoutDataForm = getRestCheckoutDataForm(context);
            if (restCheckoutDataForm != null) {
                CustomerData customerData = ConfirmationDataMapper.mapRestDataCheckoutFormToConfirmationData(restCheckoutDataForm);
                return customerData;
            }
        }
        return null;
    }

    /**
     * Stores the checkout form without its credit card and direct debit data.
     */
    @Deprecated
    public static void storeRestCheckoutDataForm(Activity context, RestCheckoutDataForm checkoutDataForm) {
        if (context == null) {
            return;
        }
        // Clears the card and debit fields on the caller's object itself, so the caller's form
        // also lacks them after this call.
        checkoutDataForm.setCreditCard(null);
        checkoutDataForm.setDirectDebit(null);
        Gson gson = new Gson();
        String json = gson.toJson(checkoutDataForm);
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        Editor editor = data.edit();
        editor.putString(RESTCHECKOUTDATAFORM, json);
        editor.commit();
    }

    /**
     * Stores whether the rate app popup should be prompted again.
     */
    public static void storePopupRatingPopupShouldBePromptedAgain(Activity context, boolean choice) {
        // Unlike most methods here, there is no null check on context.
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        Editor editor = data.edit();
        editor.putBoolean(RATE_APP_SETTING, choice);
        editor.commit();
    }

    /**
     * Returns whether the rate app popup should be prompted again.
     *
     * @return : false the RateApp-Popup shall not be shown anymore
     */
    public static boolean shouldPromptPopupAgain(Activity context) {
        SharedPreferences data = context.getSharedPreferences(DATA, Context.MODE_PRIVATE);
        // Defaults to true, so the popup is allowed until false has been stored.
        return data.getBoolean(RATE_APP_SETTING, true);
    }
}
