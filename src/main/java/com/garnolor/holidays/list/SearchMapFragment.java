/*
 * Shows the search results on a map as clustered pins and reloads them as the user pans. The map
 * arrives asynchronously: onCreateView builds the ClusterManager once the map is ready, and
 * onResume runs initMap once per created view. In initMap, a temporary camera listener fits all
 * results and then hands camera events to the ClusterManager's onCameraChange. That method starts
 * a new geolocation-filtered search on loader 3 once the camera target has moved far enough on
 * screen, and onLoadFinished merges the response into items and reclusters. Tapping a pin fills a
 * mini card; for vacancy searches, loader 33 polls a vacancy cache for its price, and tapping the
 * card opens ExposeActivity. Camera, zoom, mini card item, map type and MapView state are kept
 * across recreation through the saved-state bundle.
 */
package com.garnolor.holidays.list;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.garnolor.holidays.MyApplication;
import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.ExposeActivity;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.AccommodationList;
import com.garnolor.holidays.models.MapAccommodation;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyAccommodationModel;
import com.garnolor.holidays.models.VacancyOrigin;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.services.vacancy.VacancyService;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.Environment;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.utils.ViewUtil;
import com.garnolor.holidays.views.HRSHActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Receives cluster and item taps from mClusterManager and serves as the loader callback for two
 * loaders: id 3 runs the search request, and any other id, used here as 33, polls the vacancy
 * price for the mini card.
 */
public class SearchMapFragment extends Fragment implements ClusterManager.OnClusterClickListener<MapAccommodation>, ClusterManager.OnClusterInfoWindowClickListener<MapAccommodation>,
        ClusterManager.OnClusterItemClickListener<MapAccommodation>, ClusterManager.OnClusterItemInfoWindowClickListener<MapAccommodation>, LoaderManager.LoaderCallbacks<Object> {

	/**
	 * Saved-state key for the position whose info window CustomRenderer reopens after recreation;
	 * it is written only while the mini card is visible.
	 */
	public static final String LATEST_DISPLAYED_POSITION_INFO_WINDOW = "latestDisplayedPositionInfoWindow";
	public static final String CURRENT_MINI_EXPOSE_ITEM = "currentMiniExposeItem";
	// Widgets
	MapView mapView;
	/**
	 * Stays null until a getMapAsync callback in onResume or onStart assigns it;
	 * displayResultsFromCurrentList and startSearching check it, but other map users assume it is
	 * set.
	 */
	GoogleMap map;

	private Context context;

	private ClusterManager<MapAccommodation> mClusterManager;

	/**
	 * Filled only by the snapshot callback below, with a copy scaled down to one sixth per side.
	 */
	Bitmap bitmapForScreenshot;
	private Environment env;

	private static final String TAG = "SearchMapFragment";

	private List<MapAccommodation> items;
	private Location oldLoc;
	/**
	 * Reference point for pan detection. It changes only when a pan search fires, when initMap
	 * hands camera events to the cluster manager, or when displayResultsFromCurrentList runs, so
	 * small pans add up until the total passes the threshold.
	 */
	private LatLng oldPos;
	private View miniExpose;
	private MapAccommodation currentMiniExposeItem;
	private Cluster<MapAccommodation> clickedCluster;
	private MapAccommodation clickedAccommodation;
	/**
	 * One-shot override for the next cluster-manager camera change, which uses this point instead
	 * of the real camera target and then clears it.
	 */
	private LatLng savedLatLngAfterRestoration;
	private Bundle bundle;
	private int mapWidth;
	private int mapHeight;
	/**
	 * Set by the first global layout. Until then mapWidth and mapHeight are unknown, so
	 * bounds-fitting camera moves are skipped.
	 */
	private boolean mapIsDrawed;
	/**
	 * Set true in every onCreateView, so initMap runs once per created view rather than on every
	 * resume.
	 */
	private boolean shouldInitializeMapOnresume;
	private ArrayList<Marker> markers;
	/**
	 * Restored from saved state; CustomRenderer reopens the info window of the item rendered at
	 * exactly this position, then clears it.
	 */
	private LatLng latestDisplayedPositionInfoWindow;
	private boolean wasMiniExposeDisplayed;
	private String BUNDLE_KEY_MAP_STATE = "BUNDLE_KEY_MAP_STATE";

	/**
	 * Starts at 12, is restored from saved state and is refreshed on each cluster-manager camera
	 * change; shouldRenderAsCluster reads it.
	 */
	private float zoom = 12;

	private TextView displayMapResultAsListButton;
	/**
	 * Tracks whether the list button counts as shown. It turns false when the fade-out starts and
	 * true when the fade-in starts, so neither animation is started twice in a row.
	 */
	private Boolean displayMapResultAsListButtonIsShown = true;
	private LinearLayout secondActionBarLayout;
    private ImageView toolbarLogoImageView;
	/**
	 * Shared debounce for the green button and the filter button: a tap within mPreventClickTime
	 * (1000 ms) of the last accepted tap on either one is ignored.
	 */
	private long mLastClickTime = 0;
	private long mPreventClickTime = 1000;

	private MapTypeDialogFragment mapTypeDialogFragment;
	/**
	 * Map type restored in onResume and written to saved state; the map type dialog listener
	 * updates it.
	 */
	private int currentViewType = GoogleMap.MAP_TYPE_NORMAL;


	GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
		@Override
		public void onSnapshotReady(Bitmap snapshot) {
			// Integer division per side, e.g. a 1080x1920 snapshot becomes 180x320.
			Bitmap scaled = Bitmap.createScaledBitmap(snapshot, snapshot.getWidth()/6, snapshot.getHeight()/6, true);
			bitmapForScreenshot = scaled;
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		shouldInitializeMapOnresume = true;

		// The restored camera target is not applied directly; it goes into
		// savedLatLngAfterRestoration and takes effect on the first camera change the cluster
		// manager handles.
		if (savedInstanceState != null) {
			zoom = savedInstanceState.getFloat("zoom");
			this.savedLatLngAfterRestoration = new LatLng(savedInstanceState.getDouble("lat"), savedInstanceState.getDouble("lon"));
			if (savedInstanceState.getParcelable(CURRENT_MINI_EXPOSE_ITEM) != null) {
				currentMiniExposeItem = savedInstanceState.getParcelable(CURRENT_MINI_EXPOSE_ITEM);
				savedInstanceState.remove(CURRENT_MINI_EXPOSE_ITEM);
			}
			if (savedInstanceState.getParcelable(LATEST_DISPLAYED_POSITION_INFO_WINDOW) != null) {
				latestDisplayedPositionInfoWindow = savedInstanceState.getParcelable(LATEST_DISPLAYED_POSITION_INFO_WINDOW);
				savedInstanceState.remove(LATEST_DISPLAYED_POSITION_INFO_WINDOW);
			}
			// A dialog restored by the fragment manager gets a fresh listener bound to this
			// instance, so a selection updates this map and currentViewType.
			if (getFragmentManager().getFragment(savedInstanceState, "mapTypeDialogFragment") != null) {
				mapTypeDialogFragment = (MapTypeDialogFragment) getFragmentManager().getFragment(savedInstanceState, "mapTypeDialogFragment");
				mapTypeDialogFragment.setMapTypeSelected(createMapTypeChangeListener());
			}
			currentViewType = savedInstanceState.getInt("currentViewType");
		}

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_search_map, container, false);

		// Looked up in the activity's view tree, not in this fragment's layout.
		toolbarLogoImageView = (ImageView) getActivity().findViewById(R.id.toolbar_logo_imageview);

		displayMapResultAsListButton = (TextView) view.findViewById(R.id.fragment_search_map_show_result_list);
		displayMapResultAsListButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getParentWrapper().showMapAccommodationsAsList();

			}
		});

		setHasOptionsMenu(true);
		context = getActivity();

		MapsInitializer.initialize(getActivity());

		mapView = (MapView) view.findViewById(R.id.fragment_search_map_mapview);

		// The MapView receives only its own nested bundle, the one onSaveInstanceState stores
		// under BUNDLE_KEY_MAP_STATE, not the fragment's whole bundle.
		if(savedInstanceState != null) {
			Bundle mapViewSaveInstanceState = savedInstanceState.getBundle(BUNDLE_KEY_MAP_STATE);
			mapView.onCreate(mapViewSaveInstanceState);
		} else {
			mapView.onCreate(savedInstanceState);
		}

		// One-shot listener: it records the map's pixel size for newLatLngBounds and falls back to
		// the display size when layout reported zero.
		mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				mapIsDrawed = true;
				mapWidth = mapView.getWidth();
				mapHeight = mapView.getHeight();
				if (mapWidth == 0 || mapHeight == 0) { // measurements failed, get from display
					Display display = getActivity().getWindowManager().getDefaultDisplay();
					Point size = new Point();
					display.getSize(size);
					mapWidth = size.x;
					mapHeight = size.y;
				}
			}

		});

		// Once the map is ready, mClusterManager is created; initMap and
		// displayResultsFromCurrentList depend on it being set.
		mapView.getMapAsync(this::setClusterManager);

		items = new ArrayList<>();

		env = Environment.getInstance();
		miniExpose = view.findViewById(R.id.fragment_search_map_mini_expose);
		// The card stays hidden until a pin is tapped or a restored item is shown again in
		// onStart.
		miniExpose.setVisibility(View.GONE);
		return view;
	}

	/**
	 * The anonymous subclass only receives camera events after initMap's first-fit listener
	 * installs it. It clears a dark action bar, records the zoom, picks the new position (the
	 * restored one once, otherwise the camera target), and searches again when the pixel distance
	 * from oldPos exceeds the threshold.
	 */
	private void setClusterManager(GoogleMap map) {
		mClusterManager = new ClusterManager<MapAccommodation>(getActivity(), map) {
			@Override
			public void onCameraChange(CameraPosition position) {
				super.onCameraChange(position);

				if(getActivity() instanceof HRSHActivity) {
					HRSHActivity hrshActivity = (HRSHActivity) getActivity();
					if(hrshActivity.actionBarIsDark && DisplayUtil.isRetina(getActivity())) {
						ViewUtil.animateActionBarBackgroundToTransparent(getActivity());
						hrshActivity.actionBarIsDark = false;
					}
				}

				zoom = map.getCameraPosition().zoom;
				Location newLoc = new Location("newLocation");
				LatLng newPos = map.getCameraPosition().target;
				// Consuming the restored point here means the first post-restore pan is measured
				// from the saved position, and it is used only once.
				if (savedLatLngAfterRestoration != null) {
					newLoc.setLatitude(savedLatLngAfterRestoration.latitude);
					newLoc.setLongitude(savedLatLngAfterRestoration.longitude);
					newPos = savedLatLngAfterRestoration;
					savedLatLngAfterRestoration = null;
				} else {
					newLoc.setLatitude(map.getCameraPosition().target.latitude);
					newLoc.setLongitude(map.getCameraPosition().target.longitude);
				}

				Point screenPointNew = map.getProjection().toScreenLocation(newPos);
				// oldPos is set before this listener is installed: to (10,10) in initMap's
				// handover, or to the camera target in displayResultsFromCurrentList.
				Point screenPointOld = map.getProjection().toScreenLocation(oldPos);
				DisplayMetrics metrics = new DisplayMetrics();
				if (isAdded()) {
					getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
					int height = metrics.heightPixels;
					int width = metrics.widthPixels;
					// The sum is divided as an int before widening, e.g. 1080 + 1920 = 3000, and
					// 3000 / 4 = 750 px of movement needed to search again.
					float threshold = (width + height) / 4;

					// Straight-line distance in screen pixels between the new and old targets,
					// both projected with the current camera.
					double dist = Math.sqrt(Math.pow(screenPointNew.x - screenPointOld.x, 2) + Math.pow(screenPointNew.y - screenPointOld.y, 2));
					if (dist > threshold) {
						SearchParameters mapParam = getParentWrapper().getMapSearchParameters();
						HashMap<String, List> filters;
						if (mapParam.getFilters() == null) {
							filters = new HashMap<String, List>();
						} else {
							filters = mapParam.getFilters();
						}
						ArrayList<String> geoFilterList = new ArrayList<String>();
						// Halves for each zoom level. At zoom 12, 591657550.5 / 2^11 ≈ 288895.3,
						// and the value passed after dividing by 10000 is about 28.9; at zoom 13
						// it is about 14.4.
						double radius = 591657550.5 / Math.pow(2, map.getCameraPosition().zoom - 1);
						geoFilterList.add(UrlUtil.createGeolocationFilter(newPos.latitude, newPos.longitude, radius / 10000));
						// Putting the list under "geolocation" replaces any earlier geo filter, so
						// only the latest centre and radius are sent.
						filters.put("geolocation", geoFilterList);
						mapParam.setGeoSearch(true);
						mapParam.setFilters(filters);
						// removeCurrent is false, so existing pins stay and onLoadFinished merges
						// the new results into items.
						startSearching(mapParam, false);
						oldLoc = newLoc;
						oldPos = newPos;
					}

				}

			}
		};
	}
	
	/**
	 * Needs mClusterManager already built. It installs the renderer, the click routing and a
	 * temporary camera listener that fits all results once the map is laid out, then replaces
	 * itself with mClusterManager.
	 */
	private void initMap(GoogleMap mMap) {
		mClusterManager.setRenderer(new CustomRenderer<MapAccommodation>(getActivity(), mMap, mClusterManager));

		addBottomBarMenu();

		mMap.getUiSettings().setZoomControlsEnabled(false);
		// Marker and info window taps go to the cluster manager, which dispatches them to this
		// fragment's cluster callbacks; showMiniExpose later replaces the info window listener
		// with one that opens the detail page.
		mMap.setOnMarkerClickListener(mClusterManager);
		mMap.setOnInfoWindowClickListener(mClusterManager);
		mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

			@Override
			public void onMapClick(LatLng latLng) {
				// A tap on empty map hides the card at once while its removal animation plays, and
				// fades the list button back in if it was hidden.
				View v = getView().findViewById(R.id.fragment_search_map_mini_expose);
				Animation animation = AnimationUtils.loadAnimation(context, R.anim.fragment_search_map_mini_expose_animation_remove);
				animation.setDuration(500); // duration - half a second
				v.setAnimation(animation);
				v.animate();
				animation.start();
				v.setVisibility(View.GONE);

				AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
				fadeIn.setDuration(1000);
				fadeIn.setFillAfter(true);

				fadeIn.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
						displayMapResultAsListButtonIsShown = true;
						displayMapResultAsListButton.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
						// nothing
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// nothing
					}
				});

				Log.v("alpha:", displayMapResultAsListButton.getAlpha() + "");

				// Fade in only after showMiniExpose's fade-out cleared the flag; otherwise the
				// button is already visible.
				if (!displayMapResultAsListButtonIsShown) {
					displayMapResultAsListButton.startAnimation(fadeIn);
				}
			}
		});

		mClusterManager.setOnClusterClickListener(this);
		mClusterManager.setOnClusterInfoWindowClickListener(this);
		mClusterManager.setOnClusterItemClickListener(this);
		// Animates to the stored zoom, which is 12 by default or the value restored after
		// recreation.
		mMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));

		// Runs on each camera change until it succeeds. It needs the map laid out and at least one
		// accommodation with coordinates; if either is missing, or newLatLngBounds throws and is
		// logged, it stays installed and tries again on the next change.
		mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

			@Override
			public void onCameraChange(CameraPosition position) {
				LatLngBounds.Builder builder = new LatLngBounds.Builder();
				boolean include = false;
				for (Accommodation a : getParentWrapper().getAccommodationMap().getAccommodations()) {
					// A latitude or longitude of exactly 0 counts as missing, so such
					// accommodations get no pin and do not affect the bounds.
					if (a.getLat() != 0 && a.getLng() != 0) {
						builder.include(new LatLng(a.getLat(), a.getLng()));
						include = true;
					}
				}
				if (mapIsDrawed && include == true) {
					try {
						// Fits every located result within mapWidth x mapHeight pixels with 10 px
						// padding.
						mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), mapWidth, mapHeight, 10));
						oldPos = new LatLng(10, 10);// to enable movement
													// detection
						mMap.setOnCameraChangeListener(mClusterManager);
					} catch (Exception e) {
						Log.e(TAG, e.getMessage(), e);
					}
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// The MapView needs its lifecycle calls forwarded; initMap runs only on the first resume
		// after onCreateView, and the saved map type is applied at that point.
		if (mapView != null) {
			mapView.onResume();
			mapView.getMapAsync(googleMap -> {
				this.map = googleMap;
				if (shouldInitializeMapOnresume) {
					initMap(googleMap);
					shouldInitializeMapOnresume = false;
					map.setMapType(currentViewType);
				}
			});
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Shows the restored mini card again once the map exists, since showMiniExpose sets a
		// listener on map.
		mapView.getMapAsync(googleMap -> {
			this.map = googleMap;
			if (currentMiniExposeItem != null) {
				showMiniExpose(currentMiniExposeItem);
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mapView != null) {
			mapView.onPause();
		}
    }

	@Override
	public void onDestroy() {
		if (mapView != null) {
			mapView.onDestroy();
		}
		super.onDestroy();
	}

	/**
	 * Rebuilds all pins from the parent's accommodation map. When the map exists, it also clears
	 * old pins and sets oldPos to the current target so pan detection restarts from here.
	 */
	public void displayResultsFromCurrentList() {
		if (map != null) {
			mClusterManager.clearItems();
			items.clear();
			oldPos = map.getCameraPosition().target;
		}
		double lat = getParentWrapper().getAccommodationMap().getMeanLat();
		double lon = getParentWrapper().getAccommodationMap().getMeanLng();
		LatLng pos = new LatLng(lat, lon);
		CameraPosition cameraPosition = new CameraPosition.Builder().target(pos).zoom(12).build();

		Location old = new Location("oldLocation");
		old.setLatitude(getParentWrapper().getAccommodationMap().getMeanLat());
		old.setLongitude(getParentWrapper().getAccommodationMap().getMeanLng());

		oldLoc = old;

		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		boolean include = false;

		// The next cluster-manager camera change uses the mean position of the results as its new
		// point instead of the camera target.
		savedLatLngAfterRestoration = (new LatLng(getParentWrapper().getAccommodationMap().getMeanLat(), getParentWrapper().getAccommodationMap().getMeanLng()));

		for (Accommodation a : getParentWrapper().getAccommodationMap().getAccommodations()) {
			if (a.getLat() != 0 && a.getLng() != 0) {
				builder.include(new LatLng(a.getLat(), a.getLng()));
				include = true;
				MapAccommodation offsetItem = new MapAccommodation(a);
				if (a.getCity() != null) {
					offsetItem = new MapAccommodation(a);
				}
				items.add(offsetItem);
			}
		}

		// mClusterManager must already exist, which holds once the onCreateView map callback has
		// run.
		mClusterManager.addItems(items);
		mClusterManager.cluster();

		// Fits the camera only after layout, when mapWidth and mapHeight are known; a failure is
		// logged and the camera stays put.
		if (mapIsDrawed && include == true) {
			try {
				map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), mapWidth, mapHeight, 10));
			} catch (Exception e) {
				Log.e(TAG, e.getMessage(), e);
			}
		}
	}

	/**
	 * Assumes the parent is a SearchWrapperFragment; any other parent type throws
	 * ClassCastException.
	 */
	private SearchWrapperFragment getParentWrapper() {
		return ((SearchWrapperFragment) getParentFragment());
	}

	/**
	 * Zooms to the bounds of the cluster's items with 10 px padding; returning true consumes the
	 * tap.
	 */
	@Override
	public boolean onClusterClick(Cluster<MapAccommodation> cluster) {
		clickedCluster = cluster;

		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		for (MapAccommodation item : cluster.getItems()) {
			// Extend the bounds of the request for every marker
			builder.include(new LatLng(item.getPosition().latitude, item.getPosition().longitude));
		}

		map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10));

		return true;
	}

	@Override
	public void onClusterInfoWindowClick(Cluster<MapAccommodation> cluster) {
		// Uses the first item the cluster's collection yields for the name in the toast.
		String firstName = cluster.getItems().iterator().next().getAccommodation().getShortname();
		Toast.makeText(getActivity(), cluster.getSize() + "InFO (including " + firstName + ")", Toast.LENGTH_SHORT).show();
	}

	/**
	 * If a card is showing, it slides out over 250 ms and the new item is shown and slid in when
	 * that animation ends; otherwise it is shown at once. The camera recentres and the pin's info
	 * window shows the short name.
	 */
	@Override
	public boolean onClusterItemClick(final MapAccommodation item) {
		if (miniExpose.getVisibility() == View.VISIBLE) {
			Animation animation = AnimationUtils.loadAnimation(context, R.anim.fragment_search_map_mini_expose_animation_remove);
			animation.setDuration(250); // duration - a quarter of a second
			miniExpose.setAnimation(animation);
			animation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					showMiniExpose(item);
					Animation showAnimation = AnimationUtils.loadAnimation(context, R.anim.fragment_search_map_mini_expose_animation);
					showAnimation.setDuration(250); // duration - a quarter of a second
					miniExpose.setAnimation(showAnimation);
					miniExpose.animate();
					showAnimation.start();
				}
			});

			miniExpose.startAnimation(animation);
		} else {
			showMiniExpose(item);
		}

		map.animateCamera(CameraUpdateFactory.newLatLng(item.getPosition()));
		// The marker is the one CustomRenderer stored on this item when it was rendered.
		Marker marker = item.getMarker();
		marker.setTitle(item.getAccommodation().getShortname());
		marker.showInfoWindow();
		return true;
	}

	/**
	 * removeCurrent clears map overlays and items only when the map exists. The parameters are
	 * stored in the parent before loader 3 starts, because loadInBackground reads them from there.
	 */
	public void startSearching(SearchParameters params, boolean removeCurrent) {
		if (removeCurrent) {
			if (map != null) {
				map.clear();
				items.clear();
			}
		}

		getParentWrapper().setMapSearchParameters(params);
		// Destroying first makes initLoader create a new loader with the current parameters
		// instead of reusing an existing loader 3.
		getLoaderManager().destroyLoader(3);
		getLoaderManager().initLoader(3, null, this);
		addBottomBarMenu();
	}

	/**
	 * Id 3 issues an HTTP GET for the search URL and shows the loading indicator. Any other id
	 * polls the vacancy cache for the spId in the bundle, so that bundle must be non-null and
	 * carry "miniExposeSpId".
	 */
	@Override
	public Loader<Object> onCreateLoader(int id, final Bundle bundle) {
		if (id == 3) {
			getView().findViewById(R.id.fragment_search_map_doodle).setVisibility(View.VISIBLE);
			AsyncTaskLoader<Object> loader = new AsyncTaskLoader<Object>(getActivity()) {
				String jsonResponse;

				@Override
				public String loadInBackground() {
					Communicator c = new Communicator();
					try {
						// If the request throws, jsonResponse stays null, and onLoadFinished logs
						// that no data arrived.
						jsonResponse = c.executeHttpGet(UrlUtil.createSearchURL(getParentWrapper().getMapSearchParameters()));
					} catch (Exception e) {
						e.printStackTrace();
					}
					return jsonResponse;

				}
			};
			// Starts loading immediately, because these loaders do not start themselves on
			// onStartLoading.
			loader.forceLoad();
			return loader;
		} else {
			final String spId = bundle.getString("miniExposeSpId");

			AsyncTaskLoader<Object> loader = new AsyncTaskLoader<Object>(getActivity()) {
				String jsonResponse;

				@Override
				public VacancyAccommodationModel loadInBackground() {

					VacancyAccommodationModel vacancyAccommodationModel = null;
					int i = 0;
					// Each pass reads the cache and then sleeps 250 ms, even after a hit. With a
					// hit on the first pass it returns after 250 ms; with no hit it gives up after
					// 100 passes, about 25 s, and returns null.
					do {
						i++;

						// Reads dates and guests from the parent's map search parameters on each
						// pass, with the same origin LIST that onLoadFinished uses for
						// fireVacancyRequest.
						List<VacancyAccommodationModel> list = VacancyService.getInstance().getVacancyFromCache(getParentWrapper().getMapSearchParameters().getFromDate(), getParentWrapper().getMapSearchParameters().getToDate(), getParentWrapper().getMapSearchParameters().getAdults(), getParentWrapper().getMapSearchParameters().getChildren(), Arrays.asList(spId), VacancyOrigin.LIST);

						if (list != null && !list.isEmpty()) {
							vacancyAccommodationModel = list.get(0);
						}

						try {
							Thread.sleep(250);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					} while (i < 100 && vacancyAccommodationModel == null);
					return vacancyAccommodationModel;
				}
			};
			loader.forceLoad();
			return loader;
		}
	}

	@Override
	public void onLoadFinished(Loader<Object> loader, Object data) {
		// For loader 3, the response is parsed against the stored favourites. A non-empty result
		// replaces the parent's accommodation map and is merged into items; an empty result leaves
		// the pins as they are.
		if (loader.getId() == 3) {
			getView().findViewById(R.id.fragment_search_map_doodle).setVisibility(View.GONE);
			if (data != null) {
				String jsonResponse = (String) data;
				AccommodationList response;
				Log.i(TAG, "ON LOAD FINISHED");
				response = JsonParser.parseAccommodations(jsonResponse, Preferences.getFavouriteList(getActivity()));

				if (!response.getAccommodations().isEmpty()) {
					// This checks the parent's previous results, before setAccommodationMap
					// replaces them.
					if (getParentWrapper().getAccommodationMap() != null && getParentWrapper().getAccommodationMap().getAccommodations() != null && getParentWrapper().getAccommodationMap().getAccommodations().size() > 0) {
						displayMapResultAsListButton.setVisibility(View.VISIBLE);
					}

					getParentWrapper().setAccommodationMap(response);
					getParentWrapper().updateResultsToFilterDialog(response);

					SearchParameters searchParams = getParentWrapper().getMapSearchParameters();
					MapAccommodation offsetItem;

					if (searchParams.getVacancySearch()) {
						List<String> spIds = getParentWrapper().getSpIdsFromAccommodations(response.getAccommodations());
						MyApplication application = (MyApplication) getActivity().getApplication();
						// Requests vacancies for all returned spIds; loader 33 later polls the
						// cache with the same dates, guests and origin.
						application.getVacancyService().fireVacancyRequest(searchParams.getFromDate(), searchParams.getToDate(), searchParams.getAdults(), searchParams.getChildren(), spIds,
								true, VacancyOrigin.LIST);
					}

					for (Accommodation a : response.getAccommodations()) {
						if (a.getLat() != 0 && a.getLng() != 0) {
							if (!a.getImages().isEmpty()) {
								String imageResourceName = env.getImageCDN() + a.getImages().get(0) + env.getImageSuffixLarge();
							}
							offsetItem = new MapAccommodation(a);
							if (a.getCity() != null) {
								offsetItem = new MapAccommodation(a);
							}
							boolean exists = false;
							// Deduplicates by exact position, so of two accommodations at
							// identical coordinates only the one added first keeps a pin.
							for (MapAccommodation item : items) {
								if (item.getPosition().equals(offsetItem.getPosition())) {
									exists = true;
								}
							}
							if (exists == false) {
								items.add(offsetItem);
							}
						}
					}

					// Limit the number of items kept on the map: the 200 oldest go
					if (items.size() > 500) {
						// Drops from the front, where the oldest items sit; e.g. 620 items become
						// 420, while exactly 500 are kept as they are.
						for (int i = 0; i < 200; i++) {
							items.remove(0);

						}
					}

					// Clustering restarts from the whole merged list, not from the difference.
					mClusterManager.clearItems();
					mClusterManager.addItems(items);
					mClusterManager.cluster();
				}
			} else {
				Log.e(TAG, "No Accommodation Data received.");
			}
		} else {
			// The price is applied only while the card is visible and the fragment is resumed. A
			// null result, meaning polling timed out, leaves the price spinner as it is.
			if (data != null && miniExpose != null && isResumed()) {
				if (miniExpose.getVisibility() == View.VISIBLE) {
					VacancyAccommodationModel vacancyAccommodationModel = (VacancyAccommodationModel) data;

					if (vacancyAccommodationModel != null && vacancyAccommodationModel.isAvail()) {
						Double price = vacancyAccommodationModel.getBestPrice();
						miniExpose.findViewById(R.id.item_search_gridview_price_doodle).setVisibility(View.GONE);
						
						TextView priceTextView = (TextView) miniExpose.findViewById(R.id.item_search_gridview_price_textview);
						priceTextView.setVisibility(View.VISIBLE);
						// Formats with the currency of currentMiniExposeItem; loader 33 is
						// destroyed whenever a new card is shown, so the result belongs to that
						// item.
						priceTextView.setText(TextUtil.getFormattedPriceString(getActivity(), price, currentMiniExposeItem.getAccommodation().getCurr(), false, null, true));

						if (miniExpose.findViewById(R.id.item_search_gridview_price_layout) != null) {
							RelativeLayout priceLayout = (RelativeLayout) miniExpose.findViewById(R.id.item_search_gridview_price_layout);
							priceLayout.setVisibility(View.VISIBLE);
						}
					} else {
						miniExpose.findViewById(R.id.item_search_gridview_price_doodle).setVisibility(View.GONE);

						TextView textView = (TextView) miniExpose.findViewById(R.id.item_search_gridview_price_textview);
						textView.setVisibility(View.VISIBLE);
						textView.setText(getString(R.string.not_available));
					}
				}
			}
		}

		// Destroying after delivery lets the next initLoader with the same id create a new loader
		// instead of redelivering this result.
		getLoaderManager().destroyLoader(loader.getId());
	}

	@Override
	public void onLoaderReset(Loader<Object> loader) {
		getLoaderManager().destroyLoader(loader.getId());
	}

	/**
	 * Needs map and the fragment view. It fades out the list button, makes info window and card
	 * taps open this accommodation's detail page, fills title, region, image, rating and price,
	 * starts loader 33 for vacancy searches and remembers the item.
	 */
	private void showMiniExpose(final MapAccommodation item) {

		final Accommodation ac = item.getAccommodation();
		if (ac != null) {
			AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
			fadeOut.setDuration(1000);
			fadeOut.setFillAfter(true);

			fadeOut.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					displayMapResultAsListButtonIsShown = false;
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
					// nothing
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					displayMapResultAsListButton.setVisibility(View.GONE);
				}
			});

			if (displayMapResultAsListButtonIsShown) {
				displayMapResultAsListButton.startAnimation(fadeOut);
			}

			map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

				@Override
				public void onInfoWindowClick(Marker marker) {
					showDetailPage(ac);
				}
			});

			// Drops any loader still polling for the previously shown accommodation, so initLoader
			// below creates one for this spId.
			getLoaderManager().destroyLoader(33);

			ImageView imageView = (ImageView) miniExpose.findViewById(R.id.item_search_gridview_imageview);
			ProgressWheel imageDoodle = (ProgressWheel) miniExpose.findViewById(R.id.item_search_gridview_price_doodle);
			TextView title = (TextView) miniExpose.findViewById(R.id.item_search_gridview_title_textview);
			// The rating container is looked up in the fragment's view, not inside miniExpose.
			RelativeLayout ratingLayout = (RelativeLayout) getView().findViewById(R.id.view_expose_rating_container);

			if (miniExpose.findViewById(R.id.item_search_gridview_region_textview) != null) {
				TextView regionTextView = (TextView) miniExpose.findViewById(R.id.item_search_gridview_region_textview);
				regionTextView.setText(item.getAccommodation().getCity());
			}

			miniExpose.setVisibility(View.VISIBLE);
			miniExpose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDetailPage(ac);
				}
			});

			Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_search_map_mini_expose_animation);
			animation.setDuration(500); // duration - half a second
			miniExpose.setAnimation(animation);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				miniExpose.setElevation(100);
			}

			animation.start();

			if (item.getAccommodation().getShortname() != null)
				title.setText(item.getAccommodation().getShortname());

			if (item.getAccommodation().getImages() != null && !item.getAccommodation().getImages().isEmpty()) {
				String imagePath = item.getAccommodation().getImages().get(0);
				String imageUrl = UrlUtil.createImageURL(imagePath, 1);
				DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), imageView, imageDoodle, imageUrl);
			}

			// Display the rating if present, otherwise hide it
			if (item.getAccommodation().getRecommendationavg() > 0) {
				RelativeLayout tempView;

				if (getResources().getBoolean(R.bool.bigTablet)) {
					tempView = com.garnolor.holidays.utils.ViewUtil.showRating(ac.getRecommendationavg() / 10f, ac.getRecommendations(), ratingLayout, false, context, getResources().getColor(R.color.white), R.style.normalTextWhiteOnGradient, R.style.smallTextWhiteOnGradient);
				} else {
					if (context.getResources().getBoolean(R.bool.tablet)) {
						int orientation = context.getResources().getConfiguration().orientation;
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
							tempView = com.garnolor.holidays.utils.ViewUtil.showRating(ac.getRecommendationavg() / 10f, ac.getRecommendations(), ratingLayout, false, context, getResources().getColor(R.color.white), R.style.normalTextWhiteOnGradient, R.style.smallTextWhiteOnGradient);
                        } else {
							tempView = com.garnolor.holidays.utils.ViewUtil.showRating(ac.getRecommendationavg() / 10f, ac.getRecommendations(), ratingLayout, false, context, getResources().getColor(R.color.main_color), R.style.normalTextWhiteOnGradient, R.style.smallTextWhiteOnGradient);
                        }

					} else {
						tempView = com.garnolor.holidays.utils.ViewUtil.showRating(ac.getRecommendationavg() / 10f, ac.getRecommendations(), ratingLayout, false, context, getResources().getColor(R.color.main_color), R.style.normalTextWhiteOnGradient, R.style.smallTextWhiteOnGradient);
					}
				}

				tempView.setVisibility(View.VISIBLE);
			} else {
				ratingLayout.setVisibility(View.GONE);
			}

			if (miniExpose.findViewById(R.id.item_search_gridview_price_layout) != null) {
				RelativeLayout priceLayout = (RelativeLayout) miniExpose.findViewById(R.id.item_search_gridview_price_layout);
				final Accommodation acc = item.getAccommodation();

				priceLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showDetailPage(acc);
					}
				});
			}

			ProgressWheel priceDoodle = (ProgressWheel) miniExpose.findViewById(R.id.item_search_gridview_price_doodle);
			TextView priceTextView = (TextView) miniExpose.findViewById(R.id.item_search_gridview_price_textview);
			TextView bookTextView = (TextView) miniExpose.findViewById(R.id.item_search_gridview_book_textview);

			// Only non-tablet layouts get green price and book text.
			if (!getResources().getBoolean(R.bool.tablet)) {
				priceTextView.setTextColor(getResources().getColor(R.color.hrsh_green));
				bookTextView.setTextColor(getResources().getColor(R.color.hrsh_green));
			}

			// Case: vacancy search -> display price doodle (price information is loaded)
			// Case: normal search -> display nothing.
			if (getParentWrapper().getMapSearchParameters().getVacancySearch()) {
				priceDoodle.setVisibility(View.VISIBLE);
				priceTextView.setVisibility(View.GONE);

				Bundle b = new Bundle();
				b.putString("miniExposeSpId", item.getAccommodation().getSpid());
				getLoaderManager().initLoader(33, b, this);
			} else {
				priceDoodle.setVisibility(View.GONE);
				priceTextView.setVisibility(View.GONE);
			}

			miniExpose.findViewById(R.id.view_expose_rating_word).setVisibility(View.INVISIBLE);
			miniExpose.findViewById(R.id.view_expose_rating_count).setVisibility(View.INVISIBLE);
			miniExpose.bringToFront();
			// Stored for onSaveInstanceState and for the price formatting in onLoadFinished.
			currentMiniExposeItem = item;
		}

	}

	/**
	 * Hides without animation and keeps currentMiniExposeItem.
	 */
	public void hideMiniExpose() {
		if (miniExpose != null) {
			miniExpose.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds a geolocation filter centred on the accommodation, with a radius from the current
	 * zoom. The expose parameters are a second clone of the map search parameters, with no free
	 * text, start index 0 and a shallow copy of that filter map.
	 */
	private void showDetailPage(Accommodation ac) {
		SearchParameters params = (SearchParameters) getParentWrapper().getMapSearchParameters().clone();
		params.setStartIndex(0);
		params.setGeoSearch(true);
		HashMap<String, List> filters;
		if (params.getFilters() == null) {
			filters = new HashMap<String, List>();
		} else {
			filters = params.getFilters();
		}
		ArrayList<String> geoFilterList = new ArrayList<String>();
		// Same formula as the pan search, e.g. zoom 15 gives 591657550.5 / 2^14 ≈ 36112.6, and
		// 3.61 after dividing by 10000.
		double radius = 591657550.5 / Math.pow(2, map.getCameraPosition().zoom - 1);
		geoFilterList.add(UrlUtil.createGeolocationFilter(ac.getLat(), ac.getLng(), radius / 10000.0));
		filters.put("geolocation", geoFilterList);
		params.setFilters(filters);

		SearchParameters exposeParams = (SearchParameters) getParentWrapper().getMapSearchParameters().clone();
		exposeParams.setGeoSearch(true);
		exposeParams.setStartIndex(0);
		exposeParams.setFreeText(null);
		// HashMap.clone is shallow, so the filter lists themselves are shared with the first
		// clone.
		exposeParams.setFilters((HashMap<String, List>) filters.clone());
		Intent intent = new Intent(getActivity(), ExposeActivity.class);
		intent.putExtra("searchParameters", exposeParams);
		intent.putExtra("exposeAccommodation", (Serializable) ac);
		startActivity(intent);
	}

	/**
	 * Needs map non-null. The dialog is kept in a field so onSaveInstanceState can store it and
	 * onCreateView can reconnect its listener.
	 */
	public void showMapTypeDialog() {
		FragmentManager fm = getFragmentManager();
		mapTypeDialogFragment = new MapTypeDialogFragment();

		Bundle args = new Bundle();
		mapTypeDialogFragment.setArguments(args);
		mapTypeDialogFragment.setCurrentMapType(map.getMapType());
		mapTypeDialogFragment.setMapTypeSelected(createMapTypeChangeListener());
		mapTypeDialogFragment.show(fm, "alert_dialog_radio");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Nothing is saved before the map exists, so a recreation at that point starts with
		// default zoom and no restored card.
		if (isAdded() && map != null) {
			outState.putDouble("lat", map.getCameraPosition().target.latitude);
			outState.putDouble("lon", map.getCameraPosition().target.longitude);
			outState.putFloat("zoom", map.getCameraPosition().zoom);

			if (miniExpose != null && miniExpose.getVisibility() == View.VISIBLE && currentMiniExposeItem != null) {
				outState.putParcelable(CURRENT_MINI_EXPOSE_ITEM, currentMiniExposeItem);
				outState.putParcelable(LATEST_DISPLAYED_POSITION_INFO_WINDOW, currentMiniExposeItem.getPosition());
			} else {
				// The item is written even while the card is hidden, possibly as null;
				// onCreateView only restores it when it is non-null, and then onStart shows the
				// card again.
				outState.putParcelable(CURRENT_MINI_EXPOSE_ITEM, currentMiniExposeItem);
			}

			// putFragment only works for a fragment the manager currently holds, so a dismissed
			// dialog is skipped.
			if (mapTypeDialogFragment != null && getFragmentManager().getFragments().contains(mapTypeDialogFragment)) {
				getFragmentManager().putFragment(outState, "mapTypeDialogFragment", mapTypeDialogFragment);
			}

			outState.putInt("currentViewType", currentViewType);

			// Save the map view state so it can be restored after device rotation
			Bundle mapViewSaveState = new Bundle();
            // Stored as a nested bundle, which onCreateView hands back to mapView.onCreate.
            mapView.onSaveInstanceState(mapViewSaveState);
			outState.putBundle(BUNDLE_KEY_MAP_STATE, mapViewSaveState);


			//do not delete super.onSave...
			super.onSaveInstanceState(outState);
		}
	}

	/**
	 * Uses the pin drawable for every single item, reopens a restored info window once and records
	 * each marker on its item for onClusterItemClick.
	 */
	class CustomRenderer<T extends ClusterItem> extends DefaultClusterRenderer<T> {

		public CustomRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
			super(context, map, clusterManager);
		}

		@Override
		protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
			super.onBeforeClusterItemRendered(item, markerOptions);
			markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_flag_pins));
		}

		@Override
		protected void onClusterItemRendered(T item, Marker marker) {
			super.onClusterItemRendered(item, marker);
			// The cast holds because this fragment only creates the renderer for MapAccommodation
			// items.
			MapAccommodation mapAccommodation = (MapAccommodation) item;
			if (latestDisplayedPositionInfoWindow != null && latestDisplayedPositionInfoWindow.equals(item.getPosition())) {
				CameraUpdate center = CameraUpdateFactory.newLatLng(latestDisplayedPositionInfoWindow);
				// Moves the fragment's map field, which onResume assigns before initMap installs
				// this renderer.
				map.moveCamera(center);
				marker.setTitle(mapAccommodation.getAccommodation().getShortname());
				marker.showInfoWindow();
				latestDisplayedPositionInfoWindow = null;
			}
			mapAccommodation.setMarker(marker);
		}

		@Override
		protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
			// E.g. six items at zoom 14 draw as one cluster, five draw as separate pins, and at
			// zoom 15 or more every item draws as its own pin.
			return cluster.getSize() > 5 && zoom < 15;
		}
	}

	/**
	 * Applies the type to the map and records it so the choice survives recreation.
	 */
	private MapTypeDialogFragment.OnMapTypeSelected createMapTypeChangeListener() {
		return new MapTypeDialogFragment.OnMapTypeSelected() {
			@Override
			public void onMapTypeSelected(int mapType) {
				map.setMapType(mapType);
				currentViewType = mapType;
			}
		};
	}

	/**
	 * Called from initMap and startSearching and needs the fragment view. When the list search
	 * parameters are not a vacancy search, the green button shows the "show prices" text and opens
	 * the date picker; otherwise the change-date button is shown instead.
	 */
	private void   addBottomBarMenu() {
		RelativeLayout greenButtonLayout = (RelativeLayout) getView().findViewById(R.id.second_actionbar_green_button);

		getView().findViewById(R.id.second_actionbar_change_date).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getParentWrapper().showDatePickerPopup(null);
			}
		});

		(getView().findViewById(R.id.second_actionbar_catering_layout)).setVisibility(View.GONE);
		if (!getParentWrapper().getListSearchParameters().getVacancySearch()) {
			TextView itemSearchGridViewBookTextView = (TextView) greenButtonLayout.findViewById(R.id.item_search_gridview_book_textview);
			TextView itemSearchGridViewPriceTextView = (TextView) greenButtonLayout.findViewById(R.id.item_search_gridview_price_textview);

			if (itemSearchGridViewBookTextView != null) {
				itemSearchGridViewBookTextView.setVisibility(View.GONE);
			}

			if (itemSearchGridViewPriceTextView != null) {
				itemSearchGridViewPriceTextView.setVisibility(View.VISIBLE);
				itemSearchGridViewPriceTextView.setText(getString(R.string.show_prices_menu));

				// Centres the price text inside the green button, since the book text is hidden.
				RelativeLayout.LayoutParams rl = (android.widget.RelativeLayout.LayoutParams) itemSearchGridViewPriceTextView.getLayoutParams();
				rl.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
				itemSearchGridViewPriceTextView.setLayoutParams(rl);
				itemSearchGridViewPriceTextView.setTextAppearance(getActivity(), R.style.normalTextWhite);
			}

			greenButtonLayout.setVisibility(View.VISIBLE);
			greenButtonLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Taps within one second of the last accepted tap on this button or the filter
					// button are ignored.
					if (SystemClock.elapsedRealtime() - mLastClickTime < mPreventClickTime) {
						return;
					}
					mLastClickTime = SystemClock.elapsedRealtime();
					getParentWrapper().showDatePickerPopup(null);
				}
			});
			getView().findViewById(R.id.second_actionbar_change_date).setVisibility(View.GONE);
		} else {
			getView().findViewById(R.id.second_actionbar_change_date).setVisibility(View.VISIBLE);
			greenButtonLayout.setVisibility(View.GONE);
		}

		getView().findViewById(R.id.actionbar_filter_textview).setVisibility(View.VISIBLE);
		getView().findViewById(R.id.actionbar_filter_textview).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (SystemClock.elapsedRealtime() - mLastClickTime < mPreventClickTime) {
					return;
				}
				mLastClickTime = SystemClock.elapsedRealtime();
				getParentWrapper().showFilterDialog();
			}
		});
		// The badge is refreshed from the map search parameters only while the fragment is
		// visible.
		if (isVisible()) {
			getParentWrapper().updateBadgeViewSecondActionBar(getParentWrapper().getMapSearchParameters());
		}

	}

	/**
	 * Item info window taps reach the cluster manager through initMap until showMiniExpose
	 * installs its own map listener that opens the detail page.
	 */
	@Override
	public void onClusterItemInfoWindowClick(MapAccommodation item) {

	}
}
