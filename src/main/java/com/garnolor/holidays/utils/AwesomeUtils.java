package com.garnolor.holidays.utils;

import com.garnolor.holidays.models.SearchParameters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Helpers for the filter map of SearchParameters (facet type -> chosen values).
 */
public class AwesomeUtils {

    private static final String KEY_GEOLOCATION = "geolocation";
    private static final Random random = new Random();

    /**
     * True when the key is present, even if its list is null.
     */
    public static boolean hasGeoFilter(HashMap<String, List> filters) {
        return filters != null && filters.containsKey(KEY_GEOLOCATION);
    }

    /**
     * A random number from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        // max must not be below min, since nextInt throws for a bound of zero or less. Example: 3
        // and 5 give nextInt(3), so 3, 4 or 5.
        return min + random.nextInt(max - min + 1);
    }

    /**
     * Number of chosen facet values. The geolocation area and exclusions ("-" keys) set by the app
     * are not counted.
     */
    public static int countFilters(SearchParameters searchParameters) {
        int count = 0;
        if (searchParameters.getFilters() != null) {
            for (Map.Entry<String, List> entry : searchParameters.getFilters().entrySet()) {
                // Every value in a list counts: {"region": [a, b], "-type": [c], "geolocation":
                // [g]} gives 2.
                if (!KEY_GEOLOCATION.equals(entry.getKey()) && !entry.getKey().startsWith("-") && entry.getValue() != null) {
                    count += entry.getValue().size();
                }
            }
        }
        return count;
    }

    /**
     * A new map that holds only the geolocation filter, if there was one.
     */
    public static HashMap<String, List> removeAllFiltersButNotGeolocation(HashMap<String, List> filters) {
        HashMap<String, List> result = new HashMap<>();
        if (hasGeoFilter(filters)) {
            // The same list goes in, not a copy, so a change to it shows in both maps. A null map
            // gives an empty one.
            result.put(KEY_GEOLOCATION, filters.get(KEY_GEOLOCATION));
        }
        return result;
    }
}
