/*
 * Shows accommodation suggestions related to one reference accommodation, fetched with an HTTP GET
 * built from a cloned set of search parameters. adjustSearchParameters rewrites those parameters
 * into a query around the accommodation's coordinates, adds a "-spid" filter with its own spid,
 * and sets the sort for the chosen suggestion type. onStart fires a loader whose background work
 * runs the request. onLoadFinished parses the JSON and either gives the list to the grid adapter
 * or tells the listener nothing was found. For vacancy searches, a scheduled executor then polls
 * the vacancy cache and prunes accommodations reported unavailable, while a view model and the
 * saved-instance Bundle carry the state across recreation.
 */
package com.garnolor.holidays.expose.mainexposefragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.garnolor.holidays.MyApplication;
import com.garnolor.holidays.R;
import com.garnolor.holidays.data.SuggestionsViewModel;
import com.garnolor.holidays.expose.ExposeActivity;
import com.garnolor.holidays.list.SuggestionsGridAdapter;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.AccommodationList;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyAccommodationModel;
import com.garnolor.holidays.models.VacancyOrigin;
import com.garnolor.holidays.search.SearchResultsActivity;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.views.HRSHFragment;
import com.garnolor.holidays.views.HRSProgressIndicator;

import it.sephiroth.android.library.widget.HListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SuggestionsFragment extends HRSHFragment implements LoaderManager.LoaderCallbacks<Object> {

	/**
	 * Bundle keys under which onSaveInstanceState writes the four state values and onCreateView
	 * reads them back after the process was gone.
	 */
	private static final String KEY_SUGGESTIONTYPE = "suggestionType";
	private static final String KEY_ACCOMMODATION = "accommodation";
	private static final String KEY_SEARCHPARAMETERS = "searchParameters";
	private static final String KEY_ACCOMMODATIONLIST = "accommodationList";

	/**
	 * Implemented by the fragment given to newInstance, and called with this fragment's suggestion
	 * type when the load yields null or the parsed list is empty.
	 */
	public interface SuggestionsFragmentListener {
		void noSuggestionsAvailable(SUGGESTION_TYPE suggestionType);
	}

	private static final String TAG = SuggestionsFragment.class.getSimpleName();

	/**
	 * Limit handed to SuggestionsGridAdapter. SUGGESTION_LOADER_ID is the only loader id this
	 * fragment creates; other ids give null in loadInBackground and are ignored in onLoadFinished.
	 */
	private static final int MAX_PREVIEW_ITEMS = 10;
	private static final int SUGGESTION_LOADER_ID = 10;

	public enum SUGGESTION_TYPE {
		BEST_RATED,
		MOST_RATED,
		NEAREST,
		CURATED,

	}

	// ---- data ----//
	private SuggestionsFragmentListener mListener;
	private Accommodation accommodation;
	private SearchParameters searchParameters;
	private AccommodationList accommodationList;

	/**
	 * True from the moment a load is fired until onLoadFinished runs. It blocks duplicate loads in
	 * startSuggestionServerTasks and pauses pruning in the remover task.
	 */
	private boolean isLoadingAccommodationsFromServer;
	private SuggestionsGridAdapter suggestionsAdapter;
	/**
	 * Non-null only between a finished vacancy-search load and the next stopUnavailableRemover.
	 */
	private ScheduledExecutorService unavailableRemover;
	/**
	 * NEAREST stays in effect only if setSuggestionType is never called.
	 */
	private SUGGESTION_TYPE suggestionType = SUGGESTION_TYPE.NEAREST;
	private SuggestionsViewModel viewModel;

	// --- views ---//
	private HListView suggestionsListView;
	private HRSProgressIndicator doodle;

	/**
	 * Suggestion Constructor
	 * 
	 * @param listener
	 *            Suggestion Listener
	 * @param accommodation
	 *            Reference Accommodation
	 * @param searchParameters
	 *            Search param from reference sac
	 * @param suggestionType
	 *            Not null
	 */
	public static SuggestionsFragment newInstance(HRSHFragment listener,
			Accommodation accommodation, final SearchParameters searchParameters,
			SUGGESTION_TYPE suggestionType) {

		// Order matters: setSuggestionType runs adjustSearchParameters, which reads
		// searchParameters and the accommodation's coordinates and spid, so both must be set
		// before it. The cast throws ClassCastException if the given fragment does not implement
		// SuggestionsFragmentListener.
		SuggestionsFragment fragment = new SuggestionsFragment();
		fragment.setListener((SuggestionsFragmentListener) listener);
		fragment.setAccommodation(accommodation);
		fragment.setSearchParameters(searchParameters);
		fragment.setSuggestionType(suggestionType);
		return fragment;
	}

	// --- public ---//

	private void filterParametersForGeoSearch() {
		// A null filter map is left alone here; setSortingInSearchParameters creates one
		// afterwards.
		if (searchParameters.getFilters() != null) {
			searchParameters.getFilters().remove("mf_locations");
		}
	}

	public SearchParameters getSearchParameters() {
		return searchParameters;
	}

	private void setSearchParameters(SearchParameters searchParameters) {
		// Stores what clone() returns rather than the argument itself; a null argument throws
		// NullPointerException.
		this.searchParameters = (SearchParameters) searchParameters.clone();
	}

	/** Adjusts the search Parameters for performing a query for more accommodations. */
	private void adjustSearchParameters() {
		filterParametersForGeoSearch();
		setSortingInSearchParameters(true);
		// Resetting the start index to 0 makes the next request begin at the first result again.
		searchParameters.setStartIndex(0);

	}

	/** Manually update search parameters. */
	public void updateSearchParameters(SearchParameters searchParameters) {
		// The new parameters go through the same clone and rewrite as in newInstance, using the
		// accommodation and suggestion type already set.
		setSearchParameters(searchParameters);
		adjustSearchParameters();
		// A request still running for the old parameters is replaced by one for the new ones.
		isLoadingAccommodationsFromServer = false;
		startSuggestionServerTasks();
	}

	public Accommodation getAccommodation() {
		return accommodation;
	}

	public void setAccommodation(Accommodation accommodation) {
		this.accommodation = accommodation;
	}

	public SUGGESTION_TYPE getSuggestionType() {
		return suggestionType;
	}

	public void setSuggestionType(SUGGESTION_TYPE suggestionType) {
		// Each call re-runs adjustSearchParameters, overwriting the geolocation and "-spid"
		// filters and the sort, so searchParameters and the accommodation must already be set or
		// this throws NullPointerException.
		this.suggestionType = suggestionType;
		adjustSearchParameters();
	}

	public void setListener(SuggestionsFragmentListener listener) {
		this.mListener = listener;
	}

	// --- lifecycle ---//

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The view model is scoped to this fragment, so it outlives a configuration change but not
		// the process; that is why onSaveInstanceState fills both it and the Bundle.
		viewModel = ViewModelProviders.of(this).get(SuggestionsViewModel.class);
		View rootview = getActivity().getLayoutInflater().inflate(
				R.layout.fragment_suggestions, container, false);

		// --- setup data ---//

		if (savedInstanceState != null) {
			// After the process was gone the view model is new: the Bundle holds the values.
			if (viewModel.getAccommodation() == null) {
				viewModel.setAccommodation((Accommodation) savedInstanceState.getSerializable(KEY_ACCOMMODATION));
				viewModel.setSearchParameters((SearchParameters) savedInstanceState.getSerializable(KEY_SEARCHPARAMETERS));
				viewModel.setAccommodationList((AccommodationList) savedInstanceState.getSerializable(KEY_ACCOMMODATIONLIST));
				viewModel.setSuggestionType((SUGGESTION_TYPE) savedInstanceState.getSerializable(KEY_SUGGESTIONTYPE));
			}
			// A recreated fragment starts with empty fields, so all four values are taken from the
			// view model here.
			accommodation = viewModel.getAccommodation();
			searchParameters = viewModel.getSearchParameters();
			accommodationList = viewModel.getAccommodationList();
			suggestionType = viewModel.getSuggestionType();

		} else {
			// On a fresh start the empty list lets the adapter be built before the first load;
			// accommodation and searchParameters keep the values set by newInstance.
			accommodationList = new AccommodationList();
			accommodationList.setAccommodations(new ArrayList<Accommodation>());

		}

		// --- init views ---//

		doodle = (HRSProgressIndicator) rootview.findViewById(R.id.fragment_suggestion_doodle);
		// Must follow the data setup, since the adapter is built from accommodationList and
		// searchParameters.
		initSuggestionViews(rootview);

		return rootview;

	}

	@Override
	public void onStart() {
		super.onStart();
		// Fires a new request on every start unless one is already in flight.
		startSuggestionServerTasks();
	}

	private void startSuggestionServerTasks() {
		if (!isLoadingAccommodationsFromServer) {
			doodle.setVisibility(View.VISIBLE);

			isLoadingAccommodationsFromServer = true;

			// initLoader alone would reuse an existing loader with this id and its old data;
			// destroying it first forces onCreateLoader to build a new one and send a new request.
			getLoaderManager().destroyLoader(SUGGESTION_LOADER_ID);
			getLoaderManager().initLoader(SUGGESTION_LOADER_ID, null, this);
		}
	}

	// --- dynamic views ---//
	private void initSuggestionViews(View view) {

		MyApplication myApplication = ((MyApplication) getActivity().getApplication());
		suggestionsListView = (HListView) view.findViewById(R.id.fragment_suggestion_listview);

		suggestionsAdapter = new SuggestionsGridAdapter(getActivity(), accommodationList,
				searchParameters, myApplication.getVacancyService(),
				MAX_PREVIEW_ITEMS);

		suggestionsListView.setItemsCanFocus(true);

		// Taps in the adapter open either the detail screen for one accommodation or the full
		// results screen, each with the parameters the adapter hands back.
		suggestionsAdapter
				.setSuggestionsListener(new SuggestionsGridAdapter.SuggestionsListener() {

					@Override
					public void onAccommodationSelected(Accommodation accommodation,
							SearchParameters currentSearchParameters) {
						startExposeActivity(accommodation, currentSearchParameters);
					}

					@Override
					public void onSearchSelected(SearchParameters searchParameters) {
						startSearchActivity(searchParameters);
					}
				});

		suggestionsListView.setAdapter(suggestionsAdapter);
	}

	private void startExposeActivity(Accommodation accommodation,
									 SearchParameters searchParameters) {
		Intent accommodationDetailIntent = new Intent(getActivity(),
                ExposeActivity.class);
		accommodationDetailIntent.putExtra("searchParameters", searchParameters);
		// The accommodation is passed as Serializable, and the parameters are the adapter's
		// current ones, which need not be this fragment's field.
		accommodationDetailIntent.putExtra("exposeAccommodation", (Serializable) accommodation);

		accommodationDetailIntent.putExtra("origin", ExposeActivity.ORIGIN_SUGGESTIONS);

		startActivity(accommodationDetailIntent);
	}

	private void startSearchActivity(SearchParameters searchParameters) {
		Intent searchIntent = new Intent(getActivity(),
                SearchResultsActivity.class);
		searchIntent.putExtra("searchParameters", searchParameters);
		searchIntent.putExtra("origin", SearchResultsActivity.ORIGIN_SUGGESTIONS);

		startActivity(searchIntent);
	}

	private void showAccommodationSuggestions(AccommodationList accommodationList) {

		// The progress indicator is hidden in both branches; an empty list leaves the adapter's
		// earlier items in place and only notifies the listener.
		doodle.setVisibility(View.GONE);

		if (accommodationList.getAccommodations().size() > 0) {
			suggestionsAdapter.setItems(accommodationList);
			suggestionsAdapter.setSearchParameters(searchParameters);
			suggestionsAdapter.notifyDataSetChanged();
		} else {
			mListener.noSuggestionsAvailable(suggestionType);
		}

	}

	/**
	 * This executor service reads the vacancy availability from the vacancy cache in regular
	 * intervals and removes unavailable accommodations from the list.
	 */
	private void startUnvailableExecutor(final AccommodationList accommodationList,
			final SUGGESTION_TYPE suggestionType) {
		// Only one remover runs at a time. It is shut down and set to null in onStop and before a
		// new list gets its remover, and a later successful load creates a new one.
		if (unavailableRemover == null) {

			unavailableRemover = Executors.newScheduledThreadPool(5);

			// Fixed delay: the first run comes 3 seconds after scheduling, each later run 5
			// seconds after the previous one ends. The task reads the searchParameters field, so
			// it uses whatever parameters are current at each run.
			unavailableRemover.scheduleWithFixedDelay(new Runnable() {

				@Override
				public void run() {

					// no need to wait, we will come here only when the server has given the
					// response.
					if (!isLoadingAccommodationsFromServer
							&& accommodationList.getAccommodations() != null
							&& !accommodationList.getAccommodations().isEmpty()) {
						// A copy is pruned here; the adapter's list is replaced on the UI thread.
						List<Accommodation> realPreviewAccommodations = new ArrayList<Accommodation>(
								accommodationList.getAccommodations());
						// Worked example: with 4 accommodations, of which one has a cached vacancy
						// that is not available with best price 0.0, prevSize is 4 and newSize 3,
						// so the UI is updated; if nothing is removed, no UI work is posted.
						int prevSize = realPreviewAccommodations.size();
						// remove all unavailable accommodations, only if there is at least one in the list.
						Iterator<Accommodation> iterator = realPreviewAccommodations.iterator();
						while (iterator.hasNext()) {
							Accommodation tmp = iterator.next();
							// possible that vacancy is not yet fetched.
							MyApplication myApplication = (MyApplication) getActivity()
									.getApplication();
							List<VacancyAccommodationModel> vacancies = myApplication
									.getVacancyService().getVacancyFromCache(searchParameters, Arrays.asList(tmp.getSpid()), VacancyOrigin.LIST);
							// An entry is dropped only when the cache returns a result, the first
							// result is not available and its best price is exactly 0.0. An empty
							// or null cache result keeps the entry, so it is checked again on a
							// later run.
							if (vacancies != null && !vacancies.isEmpty()
									&& !vacancies.get(0).isAvail()
									&& vacancies.get(0).getBestPrice() == 0.0) {
								iterator.remove();
							}

						}

						final int newSize = realPreviewAccommodations.size();
						if (newSize != prevSize) {
							getActivity().runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// Writes the pruned copy into the captured list object, which
									// is the same object as the accommodationList field when the
									// remover was started from onLoadFinished. When newSize is 0,
									// showAccommodationSuggestions also notifies the listener
									// before the no-result text is shown.
									accommodationList.setAccommodations(realPreviewAccommodations);
									showAccommodationSuggestions(accommodationList);

									if (newSize == 0) {
										TextView noSuggestionsTextView = (TextView) getView().findViewById(R.id.fragment_search_grid_no_result_textview);
										noSuggestionsTextView.setVisibility(View.VISIBLE);
									}
								}
							});
						}
					}
				}
			}, 3, 5, TimeUnit.SECONDS);
		}
	}

	/**
	 * Puts a geolocation filter around the reference accommodation, optionally a "-spid" filter
	 * with its spid, and a sort code chosen by suggestionType into searchParameters.
	 */
	private void setSortingInSearchParameters(boolean filterRatedSacs) {
		HashMap<String, List> filters;
		if (searchParameters.getFilters() == null) {
			filters = new HashMap<String, List>();
		}
		else {
			filters = searchParameters.getFilters();
		}

		// --- update filters ---//

		List<String> geoSearchFilter = new ArrayList<String>();
		geoSearchFilter.add(UrlUtil.createGeolocationFilter(accommodation.getLat(),
				accommodation.getLng(), 50.0));
		// Replaces any earlier "geolocation" entry; the accommodation's latitude and longitude are
		// passed with 50.0 as the third argument.
		filters.put("geolocation", geoSearchFilter);

		if (filterRatedSacs) {
			List<String> ratedSacFilter = new ArrayList<String>();
			ratedSacFilter.add(accommodation.getSpid());
			filters.put("-spid", ratedSacFilter);

		}

		searchParameters.setFilters(filters);

		// --- set sorting ---//

		switch (suggestionType) {

		case MOST_RATED:
			searchParameters.setSort(3);
			break;

		case BEST_RATED:
			searchParameters.setSort(4);
			break;

		case NEAREST:
			searchParameters.setSort(0);
			searchParameters.setGeoSearch(true);
			break;

		case CURATED:
			searchParameters.setSort(0);
			break;

		default:
			break;

		}

	}

	// ---- lifecycle ---//

	@Override
	public void onStop() {
		super.onStop();
		// After the next onStart, only a finished vacancy-search load in onLoadFinished creates a
		// new remover.
		stopUnavailableRemover();
	}

	private void stopUnavailableRemover() {
		if (unavailableRemover != null) {
			// shutdownNow cancels the scheduled runs and interrupts a running one; clearing the
			// field lets startUnvailableExecutor create a new executor.
			unavailableRemover.shutdownNow();
			unavailableRemover = null;
		}
	}

	/** Destroys and fires the request again. */
	private void loaderReset() {
		// Same destroy-then-init as startSuggestionServerTasks, but without setting the loading
		// flag or showing the progress indicator.
		getLoaderManager().destroyLoader(SUGGESTION_LOADER_ID);
		getLoaderManager().initLoader(SUGGESTION_LOADER_ID, null, this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// State is kept in the view model so it survives recreation, and in the Bundle so it
		// survives the process. onCreateView reads it back when savedInstanceState is not null.
		viewModel.setAccommodation(accommodation);
		viewModel.setAccommodationList(accommodationList);
		viewModel.setSearchParameters(searchParameters);
		viewModel.setSuggestionType(suggestionType);
		outState.putSerializable(KEY_ACCOMMODATION, accommodation);
		outState.putSerializable(KEY_ACCOMMODATIONLIST, accommodationList);
		outState.putSerializable(KEY_SEARCHPARAMETERS, searchParameters);
		outState.putSerializable(KEY_SUGGESTIONTYPE, suggestionType);
	}

	// ---- callbacks ---//

	@Override
	public Loader<Object> onCreateLoader(final int loaderID, Bundle args) {

		// loadInBackground runs on a worker thread and reads the searchParameters field at that
		// moment, not when the loader was created.
		AsyncTaskLoader<Object> loader = new AsyncTaskLoader<Object>(getActivity()) {

			@Override
			public Object loadInBackground() {

				Communicator communicator = new Communicator();
				String responseJSON = null;

				switch (loaderID) {
				case SUGGESTION_LOADER_ID:
					try {
						// Any exception from building the URL or from the GET is printed and
						// leaves responseJSON null, which onLoadFinished handles as no result.
						String url = UrlUtil.createSearchURL(searchParameters);
						responseJSON = communicator.executeHttpGet(url);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					responseJSON = null;
					break;
				}

				return responseJSON;
			}

		};

		// forceLoad starts the background work at once; without it, this loader would not load on
		// its own because it does not override onStartLoading.
		loader.forceLoad();

		return loader;
	}

	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) {

		// Only a null result, from a failed or empty request, shows the no-result text.
		if (data != null) {

			switch (loader.getId()) {

			// --- expose accommodations ---//

			case SUGGESTION_LOADER_ID:

				// The stored favourite list is given to the parser together with the JSON.
				FavouriteList list = Preferences.getFavouriteList(getActivity());
				accommodationList = JsonParser.parseAccommodations((String) data, list);
				showAccommodationSuggestions(accommodationList);
				// For vacancy searches only: vacancies are requested for the spids of all parsed
				// accommodations, and the cache is then polled by a remover bound to the new list.
				if (searchParameters.getVacancySearch()) {
					List<String> spIdsFromAccommodations = getSpIdsFromAccommodations(accommodationList.getAccommodations());
					MyApplication myApplication = (MyApplication) getActivity()
							.getApplication();
					myApplication.getVacancyService().fireVacancyRequest(searchParameters, spIdsFromAccommodations, true, VacancyOrigin.LIST);
					// The old remover must be stopped first, because startUnvailableExecutor does
					// nothing while one exists.
					stopUnavailableRemover();
					startUnvailableExecutor(accommodationList, suggestionType);
				}
				break;

			default:
				break;

			}

		} else if (data == null) {
			doodle.setVisibility(View.GONE);
			TextView noSuggestionsTextView = (TextView) getView().findViewById(R.id.fragment_search_grid_no_result_textview);
			noSuggestionsTextView.setVisibility(View.VISIBLE);
			// Both the no-result text and the listener call happen on this path.
			mListener.noSuggestionsAvailable(suggestionType);
		}
		// The flag is cleared, so the next onStart or updateSearchParameters can fire again.
		isLoadingAccommodationsFromServer = false;
		// Destroying the finished loader means the next startSuggestionServerTasks call creates a
		// new one instead of redelivering this result.
		getLoaderManager().destroyLoader(loader.getId());
	}

	@Override
	public void onLoaderReset(Loader<Object> loader) {
		// The loader with this id is dropped, so the next initLoader call has to build a new one.
		getLoaderManager().destroyLoader(loader.getId());
	}
}
