/*
 * Builds the request URLs the app sends to its REST backend, plus a few outside addresses: static
 * map images, image CDN paths, a review widget image and two legal web pages. Most builders start
 * from createBaseURL, which returns a StringBuilder holding the secure REST host and API version,
 * then append a path and their own query parameters. Most of them then finish with the shared
 * client parameters from createURLExtraParams. Hosts, suffixes and client identity are read from
 * the Environment singleton on every call, so nothing is cached here and results follow whatever
 * that singleton currently holds. Search URLs carry filters as path segments rather than query
 * parameters, and getQueryMap parses a finished URL's query back into a map.
 */
package com.garnolor.holidays.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.garnolor.holidays.R;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.Sort;
import com.garnolor.holidays.models.VacancyOrigin;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlUtil {

	/**
	 * Size selectors for createImageURL; each picks one suffix from Environment, and any other int
	 * adds no suffix at all.
	 */
	public static final int IMAGE_EXTRA_LARGE = 2;
	public static final int IMAGE_LARGE = 1;
	public static final int IMAGE_SMALL = 0;

	/**
	 * These query fragments carry their leading "&", so each can be appended directly after an
	 * existing parameter.
	 */
	private static final String CUSTOMER_COUNTRY_CODE = "&customerCountryCode=";

	private static final String ELEMENT_ID = "&elementId=";

	/**
	 * Filter keys that createSearchURL holds back from its main loop and appends after every other
	 * filter.
	 */
	private static final String KEY_GEO_LOCATION = "geolocation";

	private static final String KEY_MF_LOCATIONS = "mf_locations";

	/**
	 * Max results set when using default sort.
	 */
	private static final int MAX_RESULTS_DEFAULT = 170;

	/**
	 * Max results set when using price sort.
	 */
	private static final int MAX_RESULTS_FOR_PRICE_SORT = 400;

	private static final String OPT_ELEMENT_ID = "&optElementId=";

	private static final String OS = "&platform=";

	private static final String OS_VERSION = "&osVersion=";

	/**
	 * The constant representing the url element "adults".
	 */
	private static final String PARAM_KEY_ADULTS = "&adults=";

	/**
	 * The constant representing the url element "childrenAges".
	 */
	private static final String PARAM_KEY_CHILDREN_AGES = "&childrenAges=";

	private static final String SELECTED = "&selected=";

	/**
	 * Starts with "?", so it must be the first parameter after the path; the other cart fragments
	 * follow with "&".
	 */
	private static final String SHOPPING_CART_ID = "?shoppingCartId=";

	/* Private Constructor defeats instantiation. */
	private UrlUtil() {

	}

	/**
	 * The inspiration path has no query of its own, so the shared parameters open the query with
	 * "?".
	 */
	public static String createInspirationURL() {
		final StringBuilder urlBuilder = UrlUtil.createBaseURL();
		urlBuilder.append("/inspiration");
		urlBuilder.append(UrlUtil.createURLExtraParams(true));
		Log.i("URL", urlBuilder.toString());
		return urlBuilder.toString();
	}

	/**
	 * Built by string concatenation, so coordinates appear in Double.toString form; for example,
	 * 48.1 and 11.5 give "center=48.1,11.5". The marker always sits on the given position, and
	 * only the center may move.
	 */
	public static String createGoogleStaticMapURL(final Context context, final LatLng position,
																																							int zoom, final int width, final int height,
																																							final boolean shiftCenter,
																																							final String apiKey) {
		// Passing scale 2 asks the Static Maps API for twice the pixel density at the same width
		// and height.
		final int retinaScale = DisplayUtil.isRetina(context) ? 2 : 1;

		String url;
		// Only when shiftCenter is set and the zoom is exactly 13 does the center move east by
		// adding 0.01 to the longitude; at any other zoom the center equals the marker.
		if (shiftCenter && (13 == zoom)) {
			url = Environment.getInstance().getStaticMapHost() + "/maps/api/staticmap?center=" + position.latitude + ","
							+ (position.longitude + 0.01);
		} else {
			url = Environment.getInstance().getStaticMapHost() + "/maps/api/staticmap?center=" + position.latitude + ","
							+ position.longitude;
		}

		url += "&zoom=" + zoom;

		// The location of the marker
		url += "&markers=color:red|" + position.latitude + "," + position.longitude;

		// The size of the map
		url += "&size=" + width + "x" + height;

		// The scale of the map
		url += "&scale=" + retinaScale;

		// The type of the map
		url += "&maptype=roadmap";

		// Sensor is always set to false
		url += "&sensor=false";

		// Google maps API key
		url += "&key=" + apiKey;

		return url;
	}

	/**
	 * Creates a URL which queries the suggestion API
	 * 
	 * @param prefix
	 *          the first committed characters used to query the API
	 * @return the URL
	 * @throws UnsupportedEncodingException
	 */
	public static String createLocationSuggestionsURL(final String prefix)
					throws UnsupportedEncodingException {
		final StringBuilder urlBuilder = UrlUtil.createBaseURL();
		urlBuilder.append("/suggest/");
		// URLEncoder turns spaces into "+" and percent-encodes reserved characters, so "a b/c"
		// becomes the single segment "a+b%2Fc". UTF-8 is a required charset on every Java
		// platform, so the declared exception is not expected. No shared client parameters are
		// added.
		urlBuilder.append(URLEncoder.encode(prefix, "UTF-8"));
		Log.i("URL", urlBuilder.toString());
		return urlBuilder.toString();
	}

	/**
	 * Creates a URL for a image.
	 * 
	 * @param imageReference
	 *          the image reference of the thumbnail
	 * @param imageType
	 *          the image type
	 * @return the URL of the image
	 */
	public static String createImageURL(String imageReference, int imageType) {
		final Environment environment = Environment.getInstance();
		final StringBuilder urlBuilder = new StringBuilder();

		if (imageReference.startsWith("https://")) {
			urlBuilder.append(imageReference);
		} else {
			urlBuilder.append(environment.getImageCDN());
			urlBuilder.append(imageReference);
		}

		// The size suffix is added in both cases; an imageType other than the three constants
		// leaves the URL without one.
		switch (imageType) {
		case IMAGE_SMALL:
			urlBuilder.append(environment.getImageSuffixSmall());
			break;
		case IMAGE_LARGE:
			urlBuilder.append(environment.getImageSuffixLarge());
			break;
		case IMAGE_EXTRA_LARGE:
			urlBuilder.append(environment.getImageSuffixExtraLarge());
			break;
		}
		
		return urlBuilder.toString();
	}

	/**
	 * Creates a URL to query the recommendation enpoint.
	 * 
	 * @param spid
	 *          accommodation id
	 * @return
	 */
	public static String createRecommendationURL(String spid, int startIndex, int maxResults) {
		// The shared client parameters are not appended here, and spid and both numbers are
		// written as given.
		final StringBuilder urlBuilder = UrlUtil.createBaseURL();
		urlBuilder.append("/recommendation?");

		urlBuilder.append("spId=");
		urlBuilder.append(spid);

		urlBuilder.append("&startIndex=");
		urlBuilder.append(startIndex);

		urlBuilder.append("&maxResults=");
		urlBuilder.append(maxResults);

		return urlBuilder.toString();
	}

	/**
	 * Creates a URL from the given SearchParameters for quering the search
	 * endpoint
	 * 
	 * @param searchParameter
	 * @return the url
	 */
	public static String createSearchURL(final SearchParameters searchParameter) {
		final StringBuilder urlBuilder = UrlUtil.createBaseURL();
		urlBuilder.append("/search/filter");

		// Set once a geolocation or location filter has been written; it later suppresses the
		// free-text segment.
		boolean isGeoOrLocationFilter = false;
		final Map<String, List> filters = searchParameter.getFilters();
		if (filters != null) {
			// Each remaining filter becomes one or more "/key/value" segments, in whatever order
			// the map iterates its keys.
			for (final String key : filters.keySet()) {
				if (!KEY_GEO_LOCATION.equalsIgnoreCase(key) && !KEY_MF_LOCATIONS.equalsIgnoreCase(key)) {
					urlBuilder.append(makeUrlComponent(key, filters));
				}
			}

			// geolocation and location filters are appended after all other filters
			if (filters.containsKey(KEY_GEO_LOCATION)) {
				// The two location keys come after all other filters, geolocation before
				// mf_locations, and both may appear.
				urlBuilder.append(makeUrlComponent(KEY_GEO_LOCATION, filters));
				isGeoOrLocationFilter = true;
			}

			if (filters.containsKey(KEY_MF_LOCATIONS)) {
				urlBuilder.append(makeUrlComponent(KEY_MF_LOCATIONS, filters));
				isGeoOrLocationFilter = true;
			}
		}

		// The free-text segment is written only when text is present, no geo search is active and
		// neither location filter was appended; TextUtils.isEmpty treats null and "" alike.
		if(!TextUtils.isEmpty(searchParameter.getFreeText()) && !searchParameter.getGeoSearch() && !isGeoOrLocationFilter) {
			// isFreeText chooses between a plain text search segment and treating the text as a
			// location name under mf_locations.
			if(searchParameter.getIsFreeText()) {
				urlBuilder.append("/sf_searcher/");
			} else {
				urlBuilder.append("/mf_locations/");
			}
			
			try {
				// The encoded text is wrapped in literal double quotes, so "a b" becomes
				// /sf_searcher/"a+b". Unlike makeUrlComponent, a slash here is percent-encoded.
				urlBuilder.append("\"" + URLEncoder.encode(searchParameter.getFreeText(), "UTF-8") + "\"");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		// Dates and the party go into the path. For example, 2 adults with children aged 4 and 7
		// give "/available/<from>/<to>/people/2/4/7", with one segment per child age after the
		// adult count.
		if (searchParameter.getVacancySearch()) {
			urlBuilder.append("/available/");
			urlBuilder.append(searchParameter.getFromDate());
			urlBuilder.append("/");
			urlBuilder.append(searchParameter.getToDate());
			urlBuilder.append("/people/");
			urlBuilder.append(searchParameter.getAdults());

			// A null children list is skipped, and an empty one adds nothing either.
			if (searchParameter.getChildren() != null) {
				for (final Integer childAge : searchParameter.getChildren()) {
					urlBuilder.append("/");
					urlBuilder.append(childAge);
				}
			}
		}

		// The start index is always written, even without vacancy or filters.
		urlBuilder.append("/startresult/");
		urlBuilder.append(searchParameter.getStartIndex());

		urlBuilder.append("/maxresult/");

		// The result cap depends only on isPriceSort, not on the sort value checked below.
		if (searchParameter.isPriceSort()) {
			urlBuilder.append(UrlUtil.MAX_RESULTS_FOR_PRICE_SORT);
		} else {
			urlBuilder.append(UrlUtil.MAX_RESULTS_DEFAULT);
		}

		final int sort = searchParameter.getSort();
		// A sort value of 0 writes no sort segment. Any other value is mapped through
		// Sort.getUrlKey and appended right after "/sort", with no separator added here.
		if (sort != 0) {
			urlBuilder.append("/sort");
			urlBuilder.append(Sort.getUrlKey(sort));
		}

		// A geo search appends a distance sort after any explicit sort segment, so both can appear
		// in one URL.
		if (searchParameter.getGeoSearch()) {
			urlBuilder.append("/sort/geo_distance/asc");
		}

		// Path segments end here, and the shared parameters open the query with "?".
		urlBuilder.append(createURLExtraParams(true));
		Log.i("URL", urlBuilder.toString());
		return urlBuilder.toString();
	}

	public static String createFavouriteShareURL() {
		final StringBuilder urlBuilder = UrlUtil.createBaseURL();
		urlBuilder.append("/generate_favourite_id");
		urlBuilder.append(UrlUtil.createURLExtraParams(true));
		Log.i("URL", urlBuilder.toString());
		return urlBuilder.toString();
	}

	/**
	 * The fixed page already has "?fd=true", so the shared parameters follow with "&".
	 */
	public static String createImprintLink() {
		final StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append("https://holidays.example/info/legal/imprint?fd=true");
		urlBuilder.append(createURLExtraParams(false));
		return urlBuilder.toString();
	}

	public static String createPrivacyLink() {
		final StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append("https://holidays.example/info/dataprotection/dataprotection?fd=true");
		urlBuilder.append(createURLExtraParams(false));
		return urlBuilder.toString();
	}

	/**
	 * searchParameters must not be null. spId is the first query parameter, so everything after it
	 * starts with "&".
	 */
	public static String createAccommodationDetailsURL(final String spid,
																																									final SearchParameters searchParameters) {
		final StringBuilder generalInfoQuery = UrlUtil.createBaseURL();
		generalInfoQuery.append("/accommodation_detail?");
		generalInfoQuery.append("spId=");
		generalInfoQuery.append(spid);

		// Dates, adults and children's ages are added only for vacancy searches. Children become
		// one comma-separated parameter, left out when the list is null or empty.
		if (searchParameters.getVacancySearch()) {
			generalInfoQuery.append("&from=");
			generalInfoQuery.append(searchParameters.getFromDate());
			generalInfoQuery.append("&to=");
			generalInfoQuery.append(searchParameters.getToDate());
			generalInfoQuery.append(PARAM_KEY_ADULTS);
			generalInfoQuery.append(searchParameters.getAdults());
			generalInfoQuery.append(UrlUtil.createChildrenAgesString(searchParameters.getChildren()));
		}
		generalInfoQuery.append(UrlUtil.createURLExtraParams(false));
		Log.i("URL", generalInfoQuery.toString());
		return generalInfoQuery.toString();
	}

	/**
	 * Creates a web accessible link to the detail page of the search result.
	 * 
	 * @param accommodation
	 *          Hotel or Hotellist
	 * @param searchParameters
	 * @return the link to the detail page
	 */
	public static String createWebDetailPageLink(final Accommodation accommodation,
																																				final SearchParameters searchParameters,
																																				final boolean isVacancySearch) {
		// Builds a homepage link rather than an API call, so no shared client parameters are
		// added.
		final Environment env = Environment.getInstance();
		final StringBuilder urlBuilder = new StringBuilder(env.getHomepageUrl());
		urlBuilder.append("/unterkunftsverzeichnis/");
		urlBuilder.append(accommodation.getNameregex());
		urlBuilder.append("/");

		// Availability goes into the path only when the stored parameters mark a vacancy search
		// and the caller's isVacancySearch is also true; otherwise this is a plain detail link.
		if (searchParameters.getVacancySearch() && isVacancySearch) {
			urlBuilder.append("available/");
			urlBuilder.append(searchParameters.getFromDate());
			urlBuilder.append("/");
			urlBuilder.append(searchParameters.getToDate());
			urlBuilder.append("/people/");
			// adults
			urlBuilder.append(searchParameters.getAdults());
			// children
			if ((searchParameters.getChildren() != null)
							&& (!searchParameters.getChildren().isEmpty())) {
				// Ages are joined with "/" here, so [4, 7] after 2 adults gives "/people/2/4/7",
				// not the comma list used in query parameters.
				urlBuilder.append("/");
				urlBuilder.append(TextUtils.join("/", searchParameters.getChildren()));
			}
		}

		// The accommodation id is always sent as a query parameter, after any path segments.
		urlBuilder.append("?sp_id=");
		urlBuilder.append(accommodation.getSpid());
		Log.i("URL", urlBuilder.toString());
		return urlBuilder.toString();
	}

	public static String createShoppingCartURL(final String spid, final String sId,
																																						final String from,
																																						final String to,
																																						final List<Integer> childrenAges,
																																						final int adults,
																																						final String customerCountryCode,
																																						Context context) {
		// All values are appended as given in a fixed order, starting with spId right after "?".
		final StringBuilder shopppingCartQuery = UrlUtil.createBaseURL();
		shopppingCartQuery.append("/shopping_cart/create_shopping_cart");
		shopppingCartQuery.append("?spId=");
		shopppingCartQuery.append(spid);
		shopppingCartQuery.append("&sId=");
		shopppingCartQuery.append(sId);
		shopppingCartQuery.append(UrlUtil.PARAM_KEY_ADULTS);
		shopppingCartQuery.append(adults);
		shopppingCartQuery.append(UrlUtil.createChildrenAgesString(childrenAges));
		shopppingCartQuery.append("&fromDate=");
		shopppingCartQuery.append(from);
		shopppingCartQuery.append("&toDate=");
		shopppingCartQuery.append(to);
		shopppingCartQuery.append(UrlUtil.CUSTOMER_COUNTRY_CODE);
		shopppingCartQuery.append(customerCountryCode);

		// The shared parameters come before saleChannel, which is appended last.
		shopppingCartQuery.append(UrlUtil.createURLExtraParams(false));

		// The sale channel comes from the R.bool.tablet resource, so it follows the current
		// configuration's resource qualifiers rather than any argument.
		if (context.getResources().getBoolean(R.bool.tablet)) {
			shopppingCartQuery.append("&saleChannel=");
			shopppingCartQuery.append("Holiday_Insider_Android_Pad_App");
		} else {
			shopppingCartQuery.append("&saleChannel=");
			shopppingCartQuery.append("Holiday_Insider_Android_Phone_App");
		}

		Log.i("URL", shopppingCartQuery.toString());
		return shopppingCartQuery.toString();
	}

	/**
	 * used for adding and removing Quantity dependant Subelements e.g. Meal
	 * supplement or Auto Sitz
	 * 
	 * @param shoppingCartId
	 * @param optElementId
	 * @param elementId
	 * @param quantity
	 * @return
	 */
	public static String createChangeQtOptSubElementsURL(final String shoppingCartId,
																																						final String optElementId,
																																						final String elementId,
																																						final int quantity) {
		// The cart id opens the query, followed by element, optional element, quantity and shared
		// parameters; quantity is written as given, including zero.
		final StringBuilder cartQuery = UrlUtil.createBaseURL();
				cartQuery.append("/shopping_cart/change_quantity_opt_sub_element");
		cartQuery.append(SHOPPING_CART_ID);
		cartQuery.append(shoppingCartId);

		cartQuery.append(ELEMENT_ID);
		cartQuery.append(elementId);

		cartQuery.append(OPT_ELEMENT_ID);
		cartQuery.append(optElementId);

		cartQuery.append("&quantity=");
		cartQuery.append(quantity);

		cartQuery.append(UrlUtil.createURLExtraParams(false));

		Log.i("URL", cartQuery.toString());
		return cartQuery.toString();
	}

	/**
	 * used for adding and removing fixed Subelements e.g. infant food or
	 * internet usage
	 * 
	 * @param shoppingCartId
	 * @param optElementId
	 * @param elementId
	 * @param selected
	 * @return
	 */
	public static String createChangeFixedOptSubElementsURL(final String shoppingCartId,
																																						final String optElementId,
																																						final String elementId,
																																						final boolean selected) {
		// Same layout as the quantity variant, but selected is written as the text "true" or
		// "false".
		final StringBuilder cartQuery = UrlUtil.createBaseURL();
																		cartQuery.append("/shopping_cart/change_fixed_opt_sub_element");
																		cartQuery.append(SHOPPING_CART_ID);
																		cartQuery.append(shoppingCartId);

																		cartQuery.append(ELEMENT_ID);
																		cartQuery.append(elementId);

																		cartQuery.append(OPT_ELEMENT_ID);
																		cartQuery.append(optElementId);

																		cartQuery.append(SELECTED);
																		cartQuery.append(selected);

																		cartQuery.append(UrlUtil.createURLExtraParams(false));

																		Log.i("URL", cartQuery.toString());
																		return cartQuery.toString();
																	}

	public static String createChangeChoiceOptSubElementsURL(final String shoppingCartId,
																																											final String optElementId,
																																											final String elementId) {
		// Always sends selected=true, since this variant takes no selection flag.
		final StringBuilder cartQuery = UrlUtil.createBaseURL();
				cartQuery.append("/shopping_cart/change_choice_opt_sub_element");
		cartQuery.append(SHOPPING_CART_ID);
		cartQuery.append(shoppingCartId);

		cartQuery.append(ELEMENT_ID);
		cartQuery.append(elementId);

		cartQuery.append(OPT_ELEMENT_ID);
		cartQuery.append(optElementId);

		cartQuery.append(SELECTED);
		cartQuery.append(true);

		cartQuery.append(UrlUtil.createURLExtraParams(false));

		Log.i("URL", cartQuery.toString());
		return cartQuery.toString();
	}


	public static String createCustomerCountryChangedURL(final String shoppingCartId,
			final String customerCountryCode) {
		final StringBuilder cartQuery = UrlUtil.createBaseURL();
		cartQuery.append("/shopping_cart/customer_country_changed");
		cartQuery.append(SHOPPING_CART_ID);
		cartQuery.append(shoppingCartId);

		cartQuery.append(UrlUtil.CUSTOMER_COUNTRY_CODE);
		cartQuery.append(customerCountryCode);

		cartQuery.append(UrlUtil.createURLExtraParams(false));

		// Logged at debug level, while the other builders log at info level.
		Log.d("URL", cartQuery.toString());
		return cartQuery.toString();
	}

	/**
	 * The add and remove insurance URLs differ only in their path.
	 */
	public static String createAddInsuranceURL(final String shoppingCartId) {
		final StringBuilder cartQuery = UrlUtil.createBaseURL();
		cartQuery.append("/shopping_cart/add_insurance");
		cartQuery.append(SHOPPING_CART_ID);
		cartQuery.append(shoppingCartId);
		cartQuery.append(UrlUtil.createURLExtraParams(false));

		Log.i("URL", cartQuery.toString());
		return cartQuery.toString();
	}

	public static String createRemoveInsuranceURL(final String shoppingCartId) {
		final StringBuilder cartQuery = UrlUtil.createBaseURL();

		cartQuery.append("/shopping_cart/remove_insurance");
		cartQuery.append(SHOPPING_CART_ID);
		cartQuery.append(shoppingCartId);

		cartQuery.append(UrlUtil.createURLExtraParams(false));

		Log.i("URL", cartQuery.toString());
		return cartQuery.toString();
	}

	/**
	 * The checkout and PCI requests carry no parameters of their own, so the shared ones open the
	 * query.
	 */
	public static String createCheckoutURL() {
		final StringBuilder urlBuilder = UrlUtil.createBaseURL();

		urlBuilder.append("/shopping_cart/checkout");
		urlBuilder.append(UrlUtil.createURLExtraParams(true));

		Log.i("URL", urlBuilder.toString());
		return urlBuilder.toString();
	}

	public static String createPCIURL() {
		final StringBuilder urlBuilder = UrlUtil.createBaseURL();

		urlBuilder.append("/shopping_cart/get_pci_url");
		urlBuilder.append(createURLExtraParams(true));

		Log.i("URL", urlBuilder.toString());
		return urlBuilder.toString();
	}

	/**
	 * @param lat
	 * @param lon
	 * @param radius
	 * @return the geolocation filter value "lat;lon;radius;umkreissuche"
	 */
	public static String createGeolocationFilter(final double lat, final double lon, final double radius) {
		// Doubles are written in Double.toString form, so (48.1, 11.5, 10.0) gives
		// "48.1;11.5;10.0;umkreissuche". makeUrlComponent writes geolocation values without
		// encoding or quotes, so the semicolons reach the URL unchanged.
		final StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(lat);
		urlBuilder.append(";");
		urlBuilder.append(lon);
		urlBuilder.append(";");
		urlBuilder.append(radius);
		urlBuilder.append(";umkreissuche");
		return urlBuilder.toString();
	}

	/**
	 * @param ekomiId
	 * @param languageCode
	 * @return the url for requesting the eKomiFrame
	 */
	public static String createEKomiFrameUrl(final String ekomiId, final String languageCode) {
		// Joins the widget id and language code with a hyphen and adds ".gif", so "X" and "de" end
		// in "/X-de.gif"; neither value is encoded.
		final StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append("https://connect.ekomi.de/widget/");
		urlBuilder.append(ekomiId);
		urlBuilder.append("-");
		urlBuilder.append(languageCode);
		urlBuilder.append(".gif");
		return urlBuilder.toString();
	}

	/**
	 * @return the InAppNotificationURL
	 */
	public static String createInAppNotificationURL() {
		final StringBuilder urlBuilder = UrlUtil.createBaseURL();
		urlBuilder.append("/notifications");
		urlBuilder.append(UrlUtil.createURLExtraParams(true));

		// Platform and OS version follow the shared parameters, which already opened the query
		// with "?"; Build.VERSION.RELEASE is the user-visible Android release string.
		urlBuilder.append(OS);
		urlBuilder.append("Android");

		urlBuilder.append(OS_VERSION);
		urlBuilder.append(Build.VERSION.RELEASE);

		Log.i("URL", urlBuilder.toString());
		return urlBuilder.toString();
	}

	/**
	 * Creates the url for a vacancy request
	 * 
	 * @param from
	 *          dateString with the SimpleDateFormat yyyy-MM-dd
	 * @param to
	 *          dateString with the SimpleDateFormat yyyy-MM-dd
	 * @param adults
	 *          number of adults
	 * @param children
	 *          children's ages as a list of integers
	 * @param accommodationIdList
	 *          list of accommodation spids (String)
	 * @param onlyCache
	 *          value of the onlyCache parameter
	 * @param vacancyOrigin
	 *          where did the vacancy search start
	 * @return url
	 */
	public static String createVacancyRequestURL(final String from, final String to, final int adults,
																																							final List<Integer> children,
																																							final List<String> accommodationIdList,
																																							final boolean onlyCache,
																																							final VacancyOrigin vacancyOrigin) {
		final StringBuilder urlBuilder = UrlUtil.createBaseURL();
		urlBuilder.append("/get_prices?spIds=");
		// Ids are joined with commas, so ["1", "2"] gives "spIds=1,2". The list must not be null,
		// since TextUtils.join iterates it.
		urlBuilder.append(TextUtils.join(",", accommodationIdList));
		urlBuilder.append("&from=");
		urlBuilder.append(from);
		urlBuilder.append("&to=");
		urlBuilder.append(to);
		urlBuilder.append("&origin=");
		// The origin is sent as the enum constant's name.
		urlBuilder.append(vacancyOrigin.name());
		urlBuilder.append(PARAM_KEY_ADULTS);
		urlBuilder.append(adults);
		urlBuilder.append(UrlUtil.createChildrenAgesString(children));

		// onlyCache is always sent, as an explicit true or false.
		if (onlyCache) {
			urlBuilder.append("&onlyCache=true");
		} else {
			urlBuilder.append("&onlyCache=false");
		}

		urlBuilder.append(UrlUtil.createURLExtraParams(false));
		Log.i("URL", urlBuilder.toString());
		return urlBuilder.toString();
	}

	/**
	 * Creates the url for the confirmation data.
	 * 
	 * @param bookingNumber
	 *          the booking number
	 * @param bookingToken
	 *          the booking token
	 * @return url
	 */
	public static String createConfirmationDataURL(final String bookingNumber, final String bookingToken) {
		// No shared client parameters are appended, and both values are written as given.
		final StringBuilder urlBuilder = UrlUtil.createBaseURL();
		urlBuilder.append("/booking/checkout/get_confirmation_data?");
		urlBuilder.append("bookingNumber=");
		urlBuilder.append(bookingNumber);
		urlBuilder.append("&bookingToken=");
		urlBuilder.append(bookingToken);
		return urlBuilder.toString();
	}

	/**
	 * Returns the builder rather than a String so callers keep appending. Every appended path
	 * starts with "/", so version "v2" plus "/search/filter" gives "<host>/v2/search/filter".
	 */
	private static StringBuilder createBaseURL() {
		final Environment env = Environment.getInstance();
		final StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(env.getRestHostSecure());
		urlBuilder.append("/");
		urlBuilder.append(env.getRestVersion());
		return urlBuilder;
	}

	/**
	 * Pass true when no query exists yet, so "?" opens one; pass false when the caller already
	 * wrote "?", so "&" continues it. The parameter is boxed, and every caller here passes a
	 * literal.
	 */
	private static String createURLExtraParams(final Boolean question) {
		final Environment environment = Environment.getInstance();
		final StringBuilder urlBuilder = new StringBuilder();

		// Add WhiteLabel
		if (question) {
			urlBuilder.append("?");
		} else {
			urlBuilder.append("&");
		}
		urlBuilder.append("wl=");
		urlBuilder.append(environment.getWhiteLabelString());

		// Add AppVersion
		urlBuilder.append("&appVersion=");
		urlBuilder.append(environment.getAppVersion());

		// Add Locale
		urlBuilder.append("&locale=");
		urlBuilder.append(environment.getCurrentLanguageCode());

		// Add app id
		urlBuilder.append("&appId=");
		urlBuilder.append(environment.getAppId());
		return urlBuilder.toString();
	}

	private static String makeUrlComponent(final String key, final Map<String, List> map) {
		// Builds one "/key/value" segment per list element, so key "region" with ["A", "B"] gives
		// /region/"A"/region/"B". An empty list gives "", and a key missing from the map makes
		// values null.
		String component = "";
		/*
		 * The map holds raw Lists; their elements are expected to be Strings.
		 */
		final List<String> values = map.get(key);

		for (final String value : values) {
			component += "/";
			component += key;
			component += "/";

			// / and whitespaces need to be kept but also be encoded
			try {
				String encodedValue = value;
				// Geolocation values are written raw, without encoding or quotes.
				if (!KEY_GEO_LOCATION.equalsIgnoreCase(key)) {

					// Spaces and slashes are swapped for placeholder words so URLEncoder leaves
					// them alone, then restored as "+" and a raw "/"; "a b/c" becomes "a+b/c",
					// then "\"a+b/c\"".
					encodedValue = value.replaceAll(" ", "ESCAPE").replaceAll("\\/","SLASH");
					encodedValue = URLEncoder.encode(encodedValue, "utf-8").replaceAll("ESCAPE","+").replaceAll("SLASH","/");

					encodedValue = "\"" + encodedValue + "\"";
				}
				component += encodedValue;
			} catch (final UnsupportedEncodingException e) {
				// UTF-8 always exists on Java, so this is not expected to run; if it did, that
				// value would be skipped but its "/key/" prefix would already be written.
				e.printStackTrace();
			}
		}
		return component;
	}

	private static String createChildrenAgesString(final List<Integer> childrenAges) {
		final StringBuilder paramBuilder = new StringBuilder("");
		if ((childrenAges != null) && (!childrenAges.isEmpty())) {
			paramBuilder.append(UrlUtil.PARAM_KEY_CHILDREN_AGES);
			paramBuilder.append(TextUtils.join(",", childrenAges));
		}
		return paramBuilder.toString();
	}
	
	/**
	 * The url must have a query part, because URL.getQuery returns null without one. Each
	 * parameter must contain "=", since index 1 of the split is read. For "x=1&y=2&x=3", x maps to
	 * 3 because later keys overwrite earlier ones, and values stay percent-encoded.
	 */
	public static Map<String, String> getQueryMap(String url) throws MalformedURLException{
	  URL u = new URL(url);
	  String query = u.getQuery();
	  String[] params = query.split("&");

	  Map<String, String> map = new HashMap<String, String>();
	  for (String param : params) {
	    map.put(param.split("=")[0], param.split("=")[1]);
	  }
	  return map;
	}
}
