/*
 * Turns JSON strings from the server into the app's model objects with Gson, one static method per
 * model type. A null string never reaches Gson: the method then returns a freshly constructed
 * empty model or an empty list. Accommodation lists and details are cleaned with TextUtil after
 * parsing. Parsed accommodations are also matched against a favourites list to set their favourite
 * flag.
 */
package com.garnolor.holidays.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.AccommodationList;
import com.garnolor.holidays.models.Facet;
import com.garnolor.holidays.models.FacetField;
import com.garnolor.holidays.models.Favourite;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.models.InAppNotificationList;
import com.garnolor.holidays.models.RecommendationWrapper;
import com.garnolor.holidays.models.SearchSuggestionList;
import com.garnolor.holidays.models.ServiceDetail;
import com.garnolor.holidays.models.VacancyAccommodationModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonParser {

	public static SearchSuggestionList parseSearchSuggestions(String jsonString) {
		SearchSuggestionList searchSuggestionList = new SearchSuggestionList();
		if(jsonString!=null){
			Gson gson = new Gson();
			
			searchSuggestionList = gson.fromJson(jsonString, SearchSuggestionList.class);
		}
		return searchSuggestionList;
	}
	
	/**
	 * favList is dereferenced once per parsed accommodation, so it is needed whenever the parsed
	 * list has entries.
	 */
	public static AccommodationList parseAccommodations(String jsonString, FavouriteList favList){
		AccommodationList accommodationWrapper = new AccommodationList();
		if (jsonString != null) {
			Gson gson = new Gson();
			accommodationWrapper = gson.fromJson(jsonString, AccommodationList.class);

			if (accommodationWrapper != null && accommodationWrapper.getFacets() != null) {
				for (FacetField facetField : accommodationWrapper.getFacets()) {
				    if (facetField.getFacetten() == null) {
                        continue;
                    }

                    for (Facet facet : facetField.getFacetten()) {
                        // replaceAll takes a regex, but " _ " holds no special characters, so
                        // "Pool _ Sauna" becomes "Pool / Sauna".
                        facet.setFacetName(facet.getFacetName().replaceAll(" _ ", " / "));
                    }
                }
            }
			if (accommodationWrapper != null && accommodationWrapper.getAccommodations() != null) {
				for (Accommodation accommodation : accommodationWrapper.getAccommodations()) {
					accommodation.setShortname(TextUtil.formatDescriptionText(accommodation.getShortname()));
					// Nested scan: an accommodation is flagged when any favourite's accommodation
					// has an equal spid; with no match the flag stays as parsed.
					for (Favourite favourite : favList.getFavourites()) {
						if (favourite.getAccommodation().getSpid().equals(accommodation.getSpid())) {
							accommodation.setFavorite(true);
						}
					}
				}
			}
		}
		return accommodationWrapper;
	}

	public static AccommodationDetail parseAccommodationDetail(String jsonString){
		AccommodationDetail accoDetail = new AccommodationDetail();
		if (jsonString != null) {
			Gson gson = new Gson();
			accoDetail = gson.fromJson(jsonString, AccommodationDetail.class);
			// Only non-empty descriptions are reformatted, while the short name gets its &quot;
			// and &amp; entities decoded instead.
			if (!TextUtils.isEmpty(accoDetail.getDescription())) {
				accoDetail.setDescription(TextUtil.formatDescriptionText(accoDetail.getDescription()));
			}
			accoDetail.setShortname(TextUtil.getHTMLFormattedString(accoDetail.getShortname()));
			for (ServiceDetail service : accoDetail.getServices()) {
				// Services without an sdescription are skipped entirely, so their name stays
				// unformatted as well.
				if (service.getSdescription() == null) {
					continue;
				}
				service.setSdescription(TextUtil.formatDescriptionText(service.getSdescription()));
				service.setName(TextUtil.formatDescriptionText(service.getName()));
			}
		}
		return accoDetail;
	}
	
	public static List<VacancyAccommodationModel> parseVacancyResult(String jsonString){
		List<VacancyAccommodationModel> vacancyAccommodationModels = new ArrayList<VacancyAccommodationModel>();
		if(jsonString!=null){
			Gson gson = new Gson();
			// The top-level JSON must be an array; Arrays.asList wraps it in a fixed-size list, so
			// callers cannot add or remove entries.
			VacancyAccommodationModel[] temp = gson.fromJson(jsonString, VacancyAccommodationModel[].class);
			if(temp!=null){
				vacancyAccommodationModels = Arrays.asList(temp);
			}
		}
		return vacancyAccommodationModels;
	}
	
	public static RecommendationWrapper parseRecommendationWrapper(String jsonString) {
		RecommendationWrapper recommendationWrapper = new RecommendationWrapper();
		if(jsonString!=null){
			Gson gson = new Gson();
			recommendationWrapper=gson.fromJson(jsonString, RecommendationWrapper.class);
		}
		return recommendationWrapper;
	}

    public static InAppNotificationList parseNotifications(final String jsonString) {
        InAppNotificationList notifications = new InAppNotificationList();
        if (jsonString != null) {
            Gson gson = new Gson();
            // Unlike the other parsers here, a Gson failure is caught and logged, and the empty
            // list created above is returned.
            try {
                notifications = gson.fromJson(jsonString, InAppNotificationList.class);
            } catch (Exception exception) {
                Log.e("JsonParser", "error with communicator " + exception.getMessage());
            }
        }
        return notifications;
    }
}
