/*
 * Copies a facet list, dropping entries that are not FacetField and, when a geolocation filter is
 * selected, any mf_locations facet.
 */
package com.garnolor.holidays.utils;

import com.garnolor.holidays.models.FacetField;

import java.util.ArrayList;
import java.util.HashMap;

public class FacetFilterHelper {

    public static ArrayList makeFilteredFacets(ArrayList facets,  HashMap selected_filters) {

        ArrayList new_facets = new ArrayList();
        FacetField facet;

        for (Object obj : facets) {
            if (obj instanceof FacetField) {
                facet = (FacetField) obj;
            } else {
                continue;
            }

            // Only the key's presence matters, not its value; getFacetType must be non-null for
            // each facet checked.
            if (selected_filters.containsKey("geolocation") && facet.getFacetType().equalsIgnoreCase("mf_locations")) {
                // skip
            } else {
                new_facets.add(facet);
            }

        }

        return new_facets;
    }

}
