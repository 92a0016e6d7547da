/*
 * Shows the detail page for one accommodation: a truncated title, swipeable main images, a static
 * map, a strip of nearby suggestions and a bottom action button that shows the price or leads to
 * date and people pickers and booking. newInstance picks the tablet or phone subclass and sets the
 * accommodation and search parameters, which must be set before onCreateView runs. onCreateView
 * starts the detail loader, and onLoadFinished parses the returned JSON into accommodationDetail.
 * For vacancy searches it then fires a vacancy request and starts a second loader that polls the
 * vacancy cache, merges the prices into the services and redraws the button through addTopMenu.
 * The fields exposeAccommodation, searchParameters, accommodationDetail and serviceDetail are
 * shared by all these steps and are read again at click time, not only when the listeners are
 * created.
 */
package com.garnolor.holidays.expose.mainexposefragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.model.LatLng;
import com.garnolor.holidays.MyApplication;
import com.garnolor.holidays.R;
import com.garnolor.holidays.checkout.CheckoutUtil;
import com.garnolor.holidays.checkout.webcheckout.view.CheckoutDialogFragment;
import com.garnolor.holidays.data.SearchExposeViewModel;
import com.garnolor.holidays.datepicker.DatePickerDialogFragment;
import com.garnolor.holidays.expose.ExposeMainImageViewPagerAdapter;
import com.garnolor.holidays.expose.ExposeMapFragment;
import com.garnolor.holidays.expose.PopupDialogFragment;
import com.garnolor.holidays.expose.recommendations.ExposePhoneRecommendationActivity;
import com.garnolor.holidays.expose.services.pad.ExposePadServiceWrapperFragment;
import com.garnolor.holidays.list.SearchGridFragment;
import com.garnolor.holidays.list.SuggestionsGridAdapter;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.Favourite;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.ServiceDetail;
import com.garnolor.holidays.models.VacancyAccommodationModel;
import com.garnolor.holidays.models.VacancyDaysList;
import com.garnolor.holidays.models.VacancyOrigin;
import com.garnolor.holidays.models.VacancyServiceModel;
import com.garnolor.holidays.peoplepicker.PeoplePickerDialogFragment;
import com.garnolor.holidays.search.SearchResultsActivity;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.AlertNoInternet;
import com.garnolor.holidays.utils.CallBackForAlert;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.Environment;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.utils.ViewUtil;
import com.garnolor.holidays.views.HRSHActivity;
import com.garnolor.holidays.views.HRSHFragment;
import com.garnolor.holidays.views.HRSProgressIndicator;
import com.garnolor.holidays.views.IconTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Abstract base of the pad and phone expose pages; addTopMenu and slideInAnimations cast this
 * instance to PadSearchExposeFragment when R.bool.tablet is set, so on tablets the instance must
 * be the pad subclass, which newInstance ensures.
 */
public abstract class SearchExposeFragment extends HRSHFragment implements
		LoaderManager.LoaderCallbacks<Object>,
		SuggestionsFragment.SuggestionsFragmentListener {
	public static final String TAG = "SearchExposeFragment";

	/**
	 * Bundle keys written in onSaveInstanceState and read back in onCreateView after the process
	 * was gone.
	 */
	private static final String KEY_ACCOMMODATION = "accommodation";
	private static final String KEY_SEARCH_PARAMETERS = "searchParameters";
	private static final String KEY_ACCOMMODATION_DETAIL = "accommodationDetail";
	/**
	 * Both loader ids are handled by the same onCreateLoader and onLoadFinished switches, so they
	 * must stay different.
	 */
	private static final int DETAIL_PAGE_LOADER_ID = 3;
	private static final int VACANCY_LOADER_ID = 333;
	/**
	 * Share of the screen width the title may take in truncateTitle; for example, a 1080 px wide
	 * phone screen leaves Math.round(1080 * 0.90) = 972 px.
	 */
	private static final float TITLE_WIDTH_PHONE = 0.90f;
	private static final float TITLE_WIDTH_TABLET_LANDSCAPE = 0.65f;
	private static final float TITLE_WIDTH_TABLET_PORTRAIT = 0.68f;
	private static final String KEY_FRAGMENT_CURATED = "curatedSuggestionsFragment";
	private static final String KEY_FRAGMENT_NEAREST = "nearestSuggestionsFragment";
	private static final String KEY_FRAGMENT_BESTRATED = "bestRatedSuggestionsFragment";

	/**
	 * Milliseconds within which a second tap on the "show prices" button is ignored.
	 */
	private static final int PREVENT_CLICK_TIME = 1000;

	/**
	 * Request code of the share chooser; onActivityResult uses it to clear the blur that
	 * sharePressed set.
	 */
	private static final int REQUEST_CODE_SHARE = 10;
	protected Accommodation exposeAccommodation;
	protected SearchParameters searchParameters;
	public AccommodationDetail accommodationDetail;
	/**
	 * Offer currently shown in the bottom button; addTopMenu overwrites it only with a non-null
	 * argument, so a null call keeps the last offer.
	 */
	protected ServiceDetail serviceDetail;
	private ImageView staticMapImageView;
	public ViewPager mainImageViewPager;
	private TextView moreTextView;
	private boolean dragging = false;

	private TextView moreTextViewDetail;
	/**
	 * Lets the not-available dialog appear only once; onCreate sets it to true on a fresh start
	 * and otherwise reads it from the Bundle, where Bundle.getBoolean yields false for a missing
	 * key.
	 */
	private boolean shouldDisplayAlternativePopupOnNotAvailable;
	/**
	 * Index of the image page that is mostly on screen, updated while swiping; onScroll moves the
	 * text overlays only while it is 0.
	 */
	private int imagePagePosition = 0;

	/**
	 * Stays false until slideInAnimations has run, so swiping the pager does not move the overlays
	 * before they have slid in.
	 */
	private boolean textAnimationComplete = false;
	private HRSProgressIndicator doodle;

	private SearchExposeViewModel viewModel;

	/**
	 * SystemClock.elapsedRealtime of the last accepted tap on the "show prices" button, used for
	 * debouncing.
	 */
	private long mLastClickTime = 0;

	/**
	 * The fields are set directly instead of through fragment arguments, so after the process was
	 * gone they come back only from the Bundle written in onSaveInstanceState.
	 */
	public static SearchExposeFragment newInstance(Accommodation accommodation,
			SearchParameters searchParameters, Context context) {
		SearchExposeFragment exposeFragment = null;
		if ( context.getResources().getBoolean(R.bool.tablet)) {
			exposeFragment = new PadSearchExposeFragment();
		} else {
			exposeFragment = new PhoneSearchExposeFragment();
		}
		exposeFragment.setExposeAccommodation(accommodation);
		exposeFragment.setSearchParameters(searchParameters);
		return exposeFragment;
	}

	public void setExposeAccommodation(Accommodation accommodation) {
		this.exposeAccommodation = accommodation;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fresh start allows the not-available dialog to be shown once.
		if (savedInstanceState == null) {
			shouldDisplayAlternativePopupOnNotAvailable = true;
		} else {
			shouldDisplayAlternativePopupOnNotAvailable = savedInstanceState
					.getBoolean("shouldDisplayAlternativePopupOnNotAvailable");
		}
		// Needed so that onCreateOptionsMenu is called to add the favourite and share icons.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// On recreation the fields come from the view model, which onSaveInstanceState fills; after
		// the process was gone the view model is new and the accommodation and parameters come
		// from the Bundle. With no saved state the values given to newInstance are kept.
		viewModel = ViewModelProviders.of(this).get(SearchExposeViewModel.class);
		if (savedInstanceState != null) {
			// accommodationDetail is not put into the Bundle, so after the process was gone it
			// stays null here and the detail loader below fetches it again.
			if (viewModel.getExposeAccommodation() == null) {
				viewModel.setExposeAccommodation((Accommodation) savedInstanceState.getSerializable(KEY_ACCOMMODATION));
				viewModel.setSearchParameters((SearchParameters) savedInstanceState.getSerializable(KEY_SEARCH_PARAMETERS));
			}
				this.exposeAccommodation = viewModel.getExposeAccommodation();
				this.accommodationDetail = viewModel.getAccommodationDetail();
				this.searchParameters = viewModel.getSearchParameters();		}


		View rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_search_expose, container, false);
		// The scroll listener that drives the parallax in onScroll is attached only when there is
		// no saved state.
		if (savedInstanceState == null) {
			initScrollView(rootView);
		}

		doodle = (HRSProgressIndicator) rootView
				.findViewById(R.id.fragment_search_expose_doodle);
		final TextView title = ((TextView) rootView
				.findViewById(R.id.search_grid_header_title));
		// The title is shortened to the width share for the device, with "..." appended; an empty
		// short name leaves the layout's own text.
		if (!TextUtils.isEmpty(exposeAccommodation.getShortname())) {
			title.setText(truncateTitle(
					new String(exposeAccommodation.getShortname()), title));
		}
		((TextView) rootView.findViewById(R.id.search_grid_header_subtitle))
				.setText(exposeAccommodation.getCity());

		initMainImageViewPager(rootView);

		initStaticMapImageView(rootView);

		// if the accommodation detail was restored then the loader doesn't
		// need to be initiated again
		if (accommodationDetail == null) {
			if(doodle != null)
			doodle.setVisibility(View.VISIBLE);
			// initLoader reuses a loader that already exists under the same id; destroying it
			// first makes onCreateLoader run again with the current searchParameters.
			getLoaderManager().destroyLoader(DETAIL_PAGE_LOADER_ID);
			getLoaderManager().initLoader(DETAIL_PAGE_LOADER_ID, null, this);
		}

		// Tapping the suggestions headline starts a new result search around this accommodation.
		rootView.findViewById(R.id.accommodation_suggestions_headline2)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						startSurroundingSearchActivity(exposeAccommodation, searchParameters);
					}
				});
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A latitude or longitude of exactly 0 is treated as missing coordinates, and the
		// suggestion strip is hidden then.
		if ((exposeAccommodation.getLat() != 0)
				&& (exposeAccommodation.getLng() != 0)) {
			setupSuggestionFragments(savedInstanceState);
		} else {
			hideSuggestionsFragment();
		}
		// Draws the bottom button in its initial state; serviceDetail is usually still null here,
		// so a vacancy search shows the loading wheel until a price arrives.
		addTopMenu(serviceDetail);
	}

	/**
	 * Removes the whole suggestions area from the layout, so it takes no space.
	 */
	private void hideSuggestionsFragment() {
		final View view = getView();
		if (view != null) {
			view.findViewById(R.id.accommodation_suggestions).setVisibility(View.GONE);
		}
	}

	@Override
	public void noSuggestionsAvailable(SuggestionsFragment.SUGGESTION_TYPE type) {
		final View contentView = getView();

		if (contentView != null) {
			switch (type) {
				case NEAREST:
					hideSuggestionsFragment();
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Init the main picture ViewPager, which displays the main pictures of the
	 * accommodation.
	 */
	private void initMainImageViewPager(View rootView) {
		// getDrawingCacheEnabled aside, the pager gets an adapter bound to the child fragment
		// manager, so the image pages belong to this fragment.
		mainImageViewPager = (ViewPager) rootView
				.findViewById(R.id.fragment_search_expose_imageviewpager);
		mainImageViewPager.setDrawingCacheEnabled(true);
		ExposeMainImageViewPagerAdapter mainImageAdapter = new ExposeMainImageViewPagerAdapter(
				getChildFragmentManager(), exposeAccommodation, this
				.getActivity().getApplicationContext());
		mainImageViewPager.setAdapter(mainImageAdapter);
		final LinearLayout textOnImageContainer = (LinearLayout) rootView
				.findViewById(R.id.text_on_image_container);
		// The text overlay stays invisible until slideInAnimations shows it and slides it in.
		textOnImageContainer.setVisibility(View.INVISIBLE);
		mainImageViewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrollStateChanged(int paramInt) {

					}

					@Override
					public void onPageScrolled(int screenPosition,
											   float percentageOfCurrentScreen, int pixelOffsetInScreen) {
						// Once a swipe is more than 98 % of the way to the next page, that page
						// counts as current; for example, position 0 with an offset of 0.99 gives
						// imagePagePosition 1.
						imagePagePosition = screenPosition;
						if (percentageOfCurrentScreen > 0.980f) {
							imagePagePosition = screenPosition + 1;
						}
						// While swiping away from the first image, the text moves left with the
						// page and on tablets the map and rating move right by the same pixels;
						// for example, an offset of 200 px gives the text -200 and the map +200.
						if ((screenPosition == 0)) {

							if(!textAnimationComplete)
								return;

							// Move the text on the image container
							textOnImageContainer
									.setTranslationX(-pixelOffsetInScreen);
							if (getResources().getBoolean(R.bool.tablet)) {
								if(staticMapImageView != null) {
									staticMapImageView
											.setTranslationX(pixelOffsetInScreen);
								}
								if ((getView() != null) && (getView().findViewById(R.id.view_expose_rating_container) != null)) {
									RelativeLayout recommendations = (RelativeLayout) getView().findViewById(
											R.id.view_expose_rating_container);
									// textAnimationComplete is set only by slideInAnimations,
									// which in this class runs from updateUI after the detail was
									// parsed, so accommodationDetail is set when this line is
									// reached.
									if (accommodationDetail.getRecommendations() > 0) {
										recommendations
												.setTranslationX(pixelOffsetInScreen);
									}
								}
							}
						}

					}

					@Override
					public void onPageSelected(int paramInt) {
					}
				});

	}

	/**
	 * Init the StaticMapImageView, which opens a map popup when clicked.
	 */
	private void initStaticMapImageView(View rootView) {
		staticMapImageView = (ImageView) rootView
				.findViewById(R.id.fragment_search_expose_staticmap_imageview);
		staticMapImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// When Play services are unavailable an error dialog is shown, and the method
				// still goes on to the coordinate check below.
				int status = GooglePlayServicesUtil
						.isGooglePlayServicesAvailable(getActivity());
				if (status != ConnectionResult.SUCCESS) {
					GooglePlayServicesUtil.getErrorDialog(status,
							getActivity(), 1122).show();
				}
				// A latitude of 0 counts as no coordinates. Otherwise the map opens full screen in
				// a popup dialog, and the transaction goes on the back stack so Back closes it.
				if ((accommodationDetail != null)
						&& (accommodationDetail.getLat() != 0)) {
					// show map
					final FragmentTransaction ft = getFragmentManager()
							.beginTransaction();
					ft.addToBackStack(null);
					final PopupDialogFragment dialogFragment = new PopupDialogFragment();
					final ExposeMapFragment mapFragment = ExposeMapFragment
							.newInstance(
									new LatLng(accommodationDetail.getLat(),
											accommodationDetail.getLng()),
									accommodationDetail.getShortname());
					dialogFragment
							.setHeadlineText(getString(R.string.map_view_expose_title));
					dialogFragment.setChildFragment(mapFragment);
					dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE,
							R.style.hiDialog);
					dialogFragment.setScrollable(false);
					dialogFragment.setFullScreen(true);
					dialogFragment.show(ft, "expose_map_popup");
				} else {
					Toast.makeText(getActivity(), "No coordinates",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

    private void initScrollView(View rootView) {
		// The scroll view becomes focusable in touch mode and takes focus before its children.
		final ScrollView scrollView = rootView.findViewById(R.id.fragment_expose_scrollView);
		scrollView.setFocusableInTouchMode(true);
		scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

		// The tree observer reports every scroll in the view tree, and each report passes the
		// current scrollY to onScroll.
		scrollView.getViewTreeObserver().addOnScrollChangedListener(
				new ViewTreeObserver.OnScrollChangedListener() {
					@Override
					public void onScrollChanged() {
						if (scrollView != null) {
							onScroll(scrollView.getScrollY());
						}
					}
				});
	}

	private void setupSuggestionFragments(Bundle savedInstanceState) {
		// A restored strip is put back by the child fragment manager and only needs its listener.
		Fragment nearest = getChildFragmentManager().findFragmentById(R.id.accommodation_suggestions_nearest);
		if (nearest instanceof SuggestionsFragment) {
			((SuggestionsFragment) nearest).setListener(this);
		} else {
			// Without a restored strip, a new NEAREST suggestions fragment is created with this
			// fragment as its listener.
			fillFragments(R.id.accommodation_suggestions_nearest, SuggestionsFragment.newInstance(this,
					exposeAccommodation, searchParameters, SuggestionsFragment.SUGGESTION_TYPE.NEAREST));
		}
	}


	/**
	 * Sets the container height to one suggestion cell, whose height SuggestionsGridAdapter
	 * derives from the cell width for this screen and from the search parameters.
	 */
	private void setLayoutParamsForFragments(FrameLayout frameLayout) {
		// get the height of the suggestions GridView items and set the height
		// of layout containing the fragment
		// accordingly
		final int cellHeight = SuggestionsGridAdapter
				.getCellHeight(SuggestionsGridAdapter
						.getCellWidth(getActivity()), searchParameters);
		ViewGroup.LayoutParams paramsCurated = frameLayout
				.getLayoutParams();

		paramsCurated.height = cellHeight;
		frameLayout.setLayoutParams(paramsCurated);
	}

	/**
	 * Uses getView(), so it works only from onViewCreated on; replace removes any fragment that
	 * was already in the container.
	 */
	private void fillFragments(int containerResId, Fragment fragment) {
		FrameLayout frameLayout = (FrameLayout) getView().findViewById(containerResId);
		setLayoutParamsForFragments(frameLayout);
		final FragmentTransaction fragmentTransaction = getChildFragmentManager()
				.beginTransaction();

		fragmentTransaction.replace(containerResId, fragment);
		fragmentTransaction.commit();
	}

	/**
	 * Chains the pickers: chosen dates open the people picker, and the people picker then reloads
	 * the page.
	 */
	public DatePickerDialogFragment.OnDatesSelectedistener createDatePickerListener() {
		return new DatePickerDialogFragment.OnDatesSelectedistener() {
			@Override
			public void onDatesSelected(SearchParameters sp) {
				showPeoplePickerPopup(sp, createPeoplePickerListener());
			}
		};
	}

	public PeoplePickerDialogFragment.OnPeopleSelectedListener createPeoplePickerListener() {
		return new PeoplePickerDialogFragment.OnPeopleSelectedListener() {
			@Override
			public void onPeopleSelected(SearchParameters sp) {
				// Choosing people turns the vacancy search on, stores the new parameters and
				// restarts the detail loader; because the vacancy flag is now set, onLoadFinished
				// will fire the vacancy request afterwards.
				sp.setVacancySearch(true);
				setSearchParameters(sp);
				getLoaderManager().destroyLoader(DETAIL_PAGE_LOADER_ID);
				getLoaderManager().initLoader(DETAIL_PAGE_LOADER_ID, null,
						SearchExposeFragment.this);
			}
		};
	}

	/**
	 * Sets up the bottom action button on every call, from onViewCreated and through
	 * updatePriceTextViewUI; each call sets a new click listener and redraws the label, price and
	 * wheel from searchParameters and the serviceDetail field.
	 */
	public void addTopMenu(ServiceDetail serviceDetail) {

		if (serviceDetail != null) {
			this.serviceDetail = serviceDetail;
		}
		final View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// In a vacancy search, a missing offer or a non-zero price leads toward booking,
				// while a price of 0 means no vacancy and opens the date picker instead.
				if (searchParameters.getVacancySearch()) {
					if ((SearchExposeFragment.this.serviceDetail == null)
							|| (SearchExposeFragment.this.serviceDetail
							.getVacancyPrice() != 0)) {
						// Pad: a first tap brings the container pager back to page 0; on page 0, a
						// small tablet with more than one service shows the services popup, and
						// otherwise checkout opens.
						if (SearchExposeFragment.this instanceof PadSearchExposeFragment) {
							final PadSearchExposeFragment padFragment = (PadSearchExposeFragment) SearchExposeFragment.this;
							if (padFragment.containerViewPager.getCurrentItem() != 0) {
								padFragment.containerViewPager.setCurrentItem(0, true);
							} else {
								if (!getResources().getBoolean(R.bool.bigTablet) && (accommodationDetail != null && (accommodationDetail.getServices().size() > 1))) {
									final FragmentTransaction fragmentTransaction = getFragmentManager()
											.beginTransaction();
									fragmentTransaction.addToBackStack(null);
									PopupDialogFragment popupDialogFragment = new PopupDialogFragment();
									final ExposePadServiceWrapperFragment exposeServiceWrapperFragment = ExposePadServiceWrapperFragment
											.newInstance(
													SearchExposeFragment.this.accommodationDetail,
													searchParameters);
									popupDialogFragment.setChildFragment(exposeServiceWrapperFragment);
									popupDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE,R.style.hiDialog);
									popupDialogFragment.setHeadlineText(getString(R.string.services));
									popupDialogFragment.setScrollable(false);
									popupDialogFragment.show(fragmentTransaction, "exposeServiceWrapperFragment");
									HRSHActivity parentActivity = (HRSHActivity) getActivity();
									if(parentActivity != null){
										parentActivity.blurFromOutSide(true,0);
									}
								} else {
									openCheckout();
								}
							}
						} else {
							// Any instance that is not the pad subclass is treated as the phone
							// one; nothing happens until availability has been received, then
							// several services open the list and a single one opens its detail
							// popup.
							final PhoneSearchExposeFragment phoneFragment = (PhoneSearchExposeFragment) SearchExposeFragment.this;

							if(phoneFragment.accommodationDetail != null
								&& phoneFragment.accommodationDetail.isAvailabilityInfoReceived()){
								if (phoneFragment.accommodationDetail
										.getServices().size() > 1) {
									phoneFragment.displayServiceList();
								} else {
									phoneFragment.popupServiceDetail(phoneFragment.accommodationDetail
											.getServices().get(0));
								}
							}

						}
					} else {
						// With exactly one service, the date picker is limited to that service's
						// remaining vacancy days; with more services it gets null and no limit.
						if (SearchExposeFragment.this.accommodationDetail
								.getServices().size() == 1) {
							VacancyDaysList daysList = new VacancyDaysList(
									SearchExposeFragment.this.accommodationDetail
											.getServices().get(0)
											.getRestVacancyDaysModelList());
							showDatePickerPopup(daysList, searchParameters,
									createDatePickerListener());
						} else {
							showDatePickerPopup(null, searchParameters,
									createDatePickerListener());
						}
					}
				} else {
					// Reached only when the vacancy search was switched off after this listener
					// was set, because for searches without vacancy the listener is replaced
					// below.
					if (SearchExposeFragment.this.accommodationDetail != null
							&& SearchExposeFragment.this.accommodationDetail
							.getServices().size() == 1) {
						VacancyDaysList daysList = new VacancyDaysList(
								SearchExposeFragment.this.accommodationDetail
										.getServices().get(0)
										.getRestVacancyDaysModelList());
						showDatePickerPopup(daysList, searchParameters,
								createDatePickerListener());
					} else {
						showDatePickerPopup(null, searchParameters,
								createDatePickerListener());
					}

				}

			}
		};
		RelativeLayout rl = ((RelativeLayout) getView().findViewById(
				R.id.second_actionbar_green_button));
		rl.setVisibility(View.VISIBLE);
		rl.setOnClickListener(listener);

		final TextView bookText = (TextView) rl
				.findViewById(R.id.item_search_gridview_book_textview);
		final TextView priceTextView = (TextView) rl
				.findViewById(R.id.item_search_gridview_price_textview);
		final ProgressWheel doodle = (ProgressWheel) rl
				.findViewById(R.id.item_search_gridview_price_doodle);
		// With a price view present, the "book" label starts hidden and is shown again only in the
		// tablet booking case.
		if (priceTextView != null) {
			bookText.setVisibility(View.GONE);
		}



		// The catering line is hidden first and shown again below only when the offer names a
		// catering.
		getView().findViewById(R.id.second_actionbar_catering_layout).setVisibility(View.VISIBLE);
		getView().findViewById(R.id.second_actionbar_catering).setVisibility(View.GONE);
		// Without a vacancy search the button reads "show prices", centred (-1 is
		// RelativeLayout.TRUE), and opens the date picker; for example, a tap at 5000 ms followed
		// by one at 5600 ms is ignored, because 600 < 1000.
		if (!searchParameters.getVacancySearch()) {
			if (priceTextView != null) {
				priceTextView.setVisibility(View.VISIBLE);
				priceTextView
						.setText(getString(R.string.show_prices_menu));
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) priceTextView.getLayoutParams();
				params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
				priceTextView.setLayoutParams(params);
				priceTextView.setTextAppearance(getActivity(), R.style.normalTextWhite);
			}
			rl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (SystemClock.elapsedRealtime() - mLastClickTime < PREVENT_CLICK_TIME) {
						return;
					}
					mLastClickTime = SystemClock.elapsedRealtime();
					showDatePickerPopup(null,
							searchParameters, createDatePickerListener());
				}
			});
		} else if (doodle != null && bookText != null && priceTextView != null) {
			doodle.setVisibility(View.VISIBLE);
			bookText.setVisibility(View.GONE);
			getView().findViewById(R.id.second_actionbar_change_date)
					.setVisibility(View.GONE);

			// A known non-zero price replaces the wheel with the formatted price in the offer's
			// currency, with "incl. <catering>" above it when a catering is set.
			if (this.serviceDetail != null && this.serviceDetail.getVacancyPrice() != 0) {
				if ((this.serviceDetail.getCatering() != null)
						&& !TextUtils.isEmpty(this.serviceDetail.getCatering())) {
					if ((getView().findViewById(R.id.second_actionbar_catering) != null) && (getView().findViewById(R.id.second_actionbar_catering_layout) != null)) {
						getView().findViewById(R.id.second_actionbar_catering).setVisibility(View.VISIBLE);
						((TextView) getView().findViewById(R.id.second_actionbar_catering)).setText(getResources().getString(
								R.string.incl) + " " + this.serviceDetail.getCatering());
					}
				}
				doodle.setVisibility(View.GONE);
				priceTextView.setVisibility(View.VISIBLE);
				priceTextView.setText(TextUtil.getFormattedPriceString(this
								.getActivity(),
						SearchExposeFragment.this.serviceDetail
								.getVacancyPrice(),
						SearchExposeFragment.this.serviceDetail.getCurr(),
						false, null, true));
			}
			// Tablet: a price of 0 shows "not available" centred, and any other known offer puts
			// the price on the right and a "to booking" label beside it; with no offer yet the
			// wheel keeps spinning.
			if (getResources().getBoolean(R.bool.tablet)) {
				if ((SearchExposeFragment.this.serviceDetail != null)
						&& (SearchExposeFragment.this.serviceDetail
						.getVacancyPrice() == 0)) {
					doodle.setVisibility(View.GONE);
					priceTextView.setText(getString(R.string.not_available));
					priceTextView.setVisibility(View.VISIBLE);
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) priceTextView.getLayoutParams();
					params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
					priceTextView.setLayoutParams(params);
				} else if (SearchExposeFragment.this.serviceDetail != null) {
					doodle.setVisibility(View.GONE);
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) priceTextView.getLayoutParams();
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
					priceTextView.setLayoutParams(params);
					bookText.setText(getString(R.string.to_booking));
					params = (RelativeLayout.LayoutParams) bookText.getLayoutParams();
					params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
					bookText.setLayoutParams(params);
					bookText.setVisibility(View.VISIBLE);

				}
			} else {
				// Phone: the wheel is always hidden; a price of 0 shows "not available", any other
				// offer shows "to booking", and with no offer the current text stays.
				doodle.setVisibility(View.GONE);
				bookText.setVisibility(View.GONE);
				priceTextView.setVisibility(View.VISIBLE);
				if ((SearchExposeFragment.this.serviceDetail != null)
						&& (SearchExposeFragment.this.serviceDetail
						.getVacancyPrice() == 0)) {
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) priceTextView.getLayoutParams();
					params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
					priceTextView.setLayoutParams(params);
					priceTextView.setText(getString(R.string.not_available));
				} else if (SearchExposeFragment.this.serviceDetail != null) {
					priceTextView
							.setText(getString(R.string.to_booking));
				}
			}
		}
			// The filter label is hidden in every branch.
			getView().findViewById(R.id.actionbar_filter_textview)
					.setVisibility(View.GONE);

	}

	/**
	 * Does nothing until an offer is known: the tablet button reaches this before the vacancy
	 * answer has set serviceDetail.
	 */
	private void openCheckout() {
		if (serviceDetail == null) {
			return;
		}
		// Opens checkout for this accommodation's spid and the chosen offer's sid with the current
		// search parameters.
		final DialogFragment dialogFragment = CheckoutUtil
				.makeCheckoutDialog(getActivity(), searchParameters,
						exposeAccommodation.getSpid(),
						serviceDetail.getSid());
		dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE,
				R.style.hiDialog);
		dialogFragment.show(getFragmentManager(),
				CheckoutDialogFragment.TAG);
	}

	/**
	 * Removes characters from the end until the measured text width fits the width share, then
	 * adds "..." if anything was cut; for example, with a 972 px limit and a title of 1100 px,
	 * characters are dropped until the rest is at most 972 px wide. If no character fits, the
	 * result is just "...".
	 */
	private String truncateTitle(String title, TextView titleTextView) {
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;
		float widthPercentange;
		final Context context = getActivity().getApplicationContext();
		if (context.getResources().getBoolean(R.bool.tablet)) {
			if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				widthPercentange = TITLE_WIDTH_TABLET_LANDSCAPE;
			} else {
				widthPercentange = TITLE_WIDTH_TABLET_PORTRAIT;
			}
		} else {
			widthPercentange = TITLE_WIDTH_PHONE;
		}
		width = Math.round(width * widthPercentange);
		final int length = title.length();
		boolean wasCut = false;
		// The first pass measures the full title, so a title that already fits is returned
		// unchanged and wasCut stays false.
		for (int i = length; i >= 0; i--) {
			title = title.substring(0, i);
			final Rect textBoundsRect = new Rect();
			titleTextView.getPaint().getTextBounds(title, 0, title.length(),
					textBoundsRect);
			if (textBoundsRect.width() <= width) {
				break;
			}
			wasCut = true;
		}
		if (wasCut) {
			title += "...";
		}
		return title;
	}


	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		// Guards against building the menu while detached, because getActivity() and the resources
		// are needed below.
		if (!isAdded()) {
			return;
		}

		menu.clear();
		// The accommodation counts as a favourite if Preferences says so, or if any stored
		// favourite has the same spid.
		boolean isFavourite = Preferences.isFavourite(
				exposeAccommodation.getSpid(), getActivity());
		for (Favourite favourite : Preferences
				.getFavouriteList(getActivity()).getFavourites()) {
			if (favourite.getAccommodation().getSpid()
					.equals(exposeAccommodation.getSpid())) {
				isFavourite = true;
			}
		}
		inflater.inflate(R.menu.search_list_menu_sw720, menu);
		final IconTextView favouriteIconTextView = ViewUtil
				.generateActionBarIcon(
						getString(R.string.icon_favorite),
						getActivity());
		favouriteIconTextView.setOnClickListener
				(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						favouritePressed();
					}
				});

		// Both icons are custom action views shown at all times, so taps go to their own click
		// listeners and not to onOptionsItemSelected.
		menu.add(0, 123, 1,
				getString(R.string.expose_favourite)).setActionView
				(favouriteIconTextView).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		final IconTextView shareIconTextView = ViewUtil.generateActionBarIcon(
				getString(R.string.icon_share),
				getActivity());
		shareIconTextView
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						sharePressed(exposeAccommodation);
					}
				});
		menu.add(0, 123, 2, getString(R.string.expose_share))
				.setActionView(shareIconTextView).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		// A favourite shows a red icon; invalidateOptionsMenu in favouritePressed rebuilds the
		// menu, and that is how the colour is updated.
		if (isFavourite) {
			favouriteIconTextView.setTextColor(getResources().getColor(
					R.color.hrsh_red));
		}

	}

	/**
	 * Blurs the activity behind the chooser and shares a plain-text web link for the accommodation
	 * and the current parameters; onActivityResult removes the blur when the chooser returns with
	 * REQUEST_CODE_SHARE.
	 */
	public void sharePressed(Accommodation accommodation) {
		HRSHActivity activity =
				(HRSHActivity) getActivity();
		if (activity != null) {
			activity.blurFromOutSide
					(true, 0);
		}
		if (accommodation != null) {
			final Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);

			String shareMessage = UrlUtil.createWebDetailPageLink(
					accommodation, searchParameters, searchParameters.getVacancySearch());

			intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
			intent.putExtra(
					Intent.EXTRA_SUBJECT,
					getResources().getText(
							R.string.share_accommodation_email_subject));
			intent.setType("text/plain");
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivityForResult(
					Intent.createChooser(intent,
							getResources().getText(R.string.share_title)),
					REQUEST_CODE_SHARE);
		}
	}

	/**
	 * Changes the given parameters in place: the filter map gets a "geolocation" entry built with
	 * 50.0 as the distance around the accommodation and a "-spid" entry holding its spid, then
	 * sort 0 and geo search are set. Called with the fragment's own searchParameters, which keep
	 * these changes.
	 */
	private void startSurroundingSearchActivity(
			Accommodation accommodation, SearchParameters parameters) {
		HashMap<String, List> filters;
		if (parameters.getFilters() == null) {
			filters = new HashMap<>();
		} else {
			filters = parameters.getFilters();
		}
		ArrayList<String> geolocation = new ArrayList<>();
		geolocation.add(UrlUtil.createGeolocationFilter(
				accommodation.getLat(), accommodation.getLng(), 50.0));
		filters.put("geolocation", geolocation);
		ArrayList<String> spid = new ArrayList<>();
		spid.add(accommodation.getSpid());
		filters.put("-spid", spid);
		parameters.setFilters(filters);
		parameters
				.setSort(0);
		parameters.setGeoSearch(true);
		final Intent intent = new Intent(getActivity(),
				SearchResultsActivity.class);
		intent.putExtra("searchParameters", parameters);
		intent.putExtra("origin", SearchResultsActivity.ORIGIN_SUGGESTIONS);
		startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		Log.v("CheckStartActivity", "onActivityResult and resultCode = "
				+ resultCode);
		if (requestCode == REQUEST_CODE_SHARE) {
			HRSHActivity activity =
					(HRSHActivity) getActivity();
			if (activity != null) {
				activity.clearBlurImage();
			}
		}

		super.onActivityResult(requestCode, resultCode, data);

		// Passes each result on to every child fragment; an exception from one child is logged, so
		// the others still get the result.
		final List<Fragment> fragments = getChildFragmentManager()
				.getFragments();
		if (fragments != null) {
			for (final Fragment fragment : fragments) {
				if (fragment != null) {
					try {
						fragment.onActivityResult(requestCode, resultCode,
								data);
					} catch (final Exception e) {
						Log.e(TAG, e.getMessage());
					}
				}
			}
		}
	}

	/**
	 * Each loader is forced to start at once. The vacancy id yields a VacancyAccommodationModel or
	 * null, the detail id yields the raw JSON string or null, and onLoadFinished casts the result
	 * by the same id.
	 */
	@Override
	public Loader<Object> onCreateLoader(final int loaderID, Bundle args) {
		Loader<Object> loader = new AsyncTaskLoader<Object>(getActivity()) {
			@Override
			public Object loadInBackground() {
				String input = null;
				final Communicator socketCommunicator = new Communicator();
				switch (loaderID) {
					case VACANCY_LOADER_ID:
						// poll the vacancy cache up to 30 times, every 400 ms
						int counter = 30;
						while (counter > 0) {
							Log.d(TAG, "ServiceWrapper Pulling Vacancy");
							counter--;


							if (isResumed()) {
								List<VacancyAccommodationModel> accommodationModelList =  ((MyApplication) getActivity()
										.getApplication()).getVacancyService()
										.getVacancyFromCache(
												searchParameters
														.getFromDate(),
												searchParameters
														.getToDate(),
												searchParameters
														.getAdults(),
												searchParameters
														.getChildren(),
												Arrays.asList(exposeAccommodation
														.getSpid()),
												VacancyOrigin.DETAIL_PAGE);
								if (accommodationModelList != null) {
									if (!accommodationModelList.isEmpty()) {
										return accommodationModelList.get(0);
									}
								}
							} else {
								// Once the fragment is no longer resumed, the loop ends after this
								// pass's sleep and null is returned.
								counter = 0;
							}

							try {
								Thread.sleep(400L);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						return null;
					case DETAIL_PAGE_LOADER_ID:
						// Any failure of the request leaves input null, which onLoadFinished
						// handles as a network problem with a reload offer.
						try {
							input = socketCommunicator.executeHttpGet(UrlUtil
									.createAccommodationDetailsURL(
											exposeAccommodation.getSpid(),
											searchParameters));
						} catch (final Exception e) {
							e.printStackTrace();
						}
						return input;
				}
				return null;
			}
		};
		loader.forceLoad();
		return loader;
	}

	@Override
	public void onLoadFinished(final Loader<Object> loader, Object data) {
		// Results are used whenever the fragment is attached, even while paused, since the loader
		// is destroyed below and would not deliver them again.
		if (isAdded() && (data != null)) {
			switch (loader.getId()) {
				case VACANCY_LOADER_ID:
					VacancyAccommodationModel model = (VacancyAccommodationModel) data;

					if(doodle != null) {
						doodle.setVisibility(View.GONE);
					}
					// Availability is marked as received even when nothing is vacant, so the phone
					// button can react after this point.
					accommodationDetail.setAvailabilityInfoReceived(true);
					// Copies price and catering from each vacancy entry onto the service with the
					// same sid; for example, services A and B with a vacancy only for B at 120 set
					// B's price to 120 and leave A unchanged. After sorting, the first service's
					// price fills the button.
					if ((model.getVacServices() != null)
							&& (model.getVacServices().size() > 0)
							&& (accommodationDetail.getServices().size() > 0)) {
						Log.d(TAG, "Vacancy Found");

						accommodationDetail.setBestPrice(model
								.getBestPrice());
						for (int i = 0; i < accommodationDetail
								.getServices().size(); i++) {
							ServiceDetail serviceDetail = accommodationDetail
									.getServices().get(i);
							for (int j = 0; j < model.getVacServices()
									.size(); j++) {
								VacancyServiceModel vacancyServiceModel = model
										.getVacServices().get(j);
								if (serviceDetail.getSid().equals(
										vacancyServiceModel.getsId())) {
									serviceDetail
											.setVacancyPrice(vacancyServiceModel
													.getPrice());
									serviceDetail.setCatering(vacancyServiceModel.getCatering());
								}
							}
						}
						ViewUtil.sortServices(accommodationDetail.getServices());
						updateUI();
						updatePriceTextViewUI(accommodationDetail.getServices()
								.get(0));
					} else {
						updateUI();
						ServiceDetail serviceDetail = new ServiceDetail();
						serviceDetail.setVacancyPrice(0d);
						updatePriceTextViewUI(serviceDetail);
						popupNotAvailableAlternativeDialog();
					}
					updateLayoutParamsForFragments();
					break;
				case DETAIL_PAGE_LOADER_ID:
					// The JSON is parsed into a new detail object, which replaces any earlier one.
					accommodationDetail = JsonParser
							.parseAccommodationDetail((String) data);

					if (getView().findViewById(R.id.fragment_search_expose_phone_item_container) != null) {
						getView().findViewById(R.id.fragment_search_expose_phone_item_container).setVisibility(View.VISIBLE);
					}
					// A vacancy search first asks the vacancy service for this spid and these
					// dates, then starts the polling loader that reads the answer from the cache.
					if (searchParameters.getVacancySearch()) {

						((MyApplication) getActivity().getApplication())
								.getVacancyService().fireVacancyRequest(
								searchParameters.getFromDate(),
								searchParameters.getToDate(),
								searchParameters.getAdults(),
								searchParameters.getChildren(),
								Arrays.asList(accommodationDetail
										.getSpid()), false,
								VacancyOrigin.DETAIL_PAGE);
						getLoaderManager().destroyLoader(VACANCY_LOADER_ID);
						getLoaderManager().initLoader(VACANCY_LOADER_ID, null,
								this);

					} else {
						if(doodle != null)
							doodle.setVisibility(View.GONE);
						updateUI();
					}
					break;
				default:
					break;
			}
		} else if (data == null) {
			final AlertNoInternet alertNoInternet = new AlertNoInternet();

			alertNoInternet.callback = new CallBackForAlert() {
				@Override
				public void callbackCall() {
					loaderReset();
				}
			};

			alertNoInternet.alertNetworkIssueWithReload(getActivity());
		}

		// Destroying the finished loader keeps the LoaderManager from delivering the same result
		// again, for instance after a configuration change.
		getLoaderManager().destroyLoader(loader.getId());

	}

	/**
	 * Restarts the detail download from scratch, which the retry button of the network alert
	 * calls.
	 */
	private void loaderReset() {
		getLoaderManager().destroyLoader(DETAIL_PAGE_LOADER_ID);
		getLoaderManager().initLoader(DETAIL_PAGE_LOADER_ID, null, this);
	}

	/**
	 * Shown at most once. Because the dialog is not cancelable, only "yes" calls cancel(), which
	 * fires the cancel listener and opens the result list from index 0; "no" uses dismiss(), which
	 * does not fire that listener.
	 */
	private void popupNotAvailableAlternativeDialog() {
		if (shouldDisplayAlternativePopupOnNotAvailable) {
			shouldDisplayAlternativePopupOnNotAvailable = false;
			final AlertDialog.Builder builder = new AlertDialog.Builder(
					getActivity());
			builder.setMessage(getString(R.string.acc_not_available))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.yes),
							new DialogInterface.OnClickListener() {
								public void onClick(
										final DialogInterface dialog, final int id) {
									dialog.cancel();
								}
							})
					.setNegativeButton(getString(R.string.no),
							new DialogInterface.OnClickListener() {
								public void onClick(
										final DialogInterface dialog, final int id) {
									dialog.dismiss();
								}
							});

			final AlertDialog alert = builder.create();
			alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(final DialogInterface dialog) {
					shouldDisplayAlternativePopupOnNotAvailable = false;
					final Intent intent = new Intent(getActivity(),
							SearchResultsActivity.class);
					searchParameters.setStartIndex(0);
					intent.putExtra("searchParameters",
							searchParameters);
					startActivity(intent);
				}
			});
			// requestWindowFeature must be called before the dialog is shown.
			alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			alert.show();
		}
	}

	@Override
	public void onLoaderReset(Loader<Object> loader) {
		// The wheel is hidden only while the fragment is resumed; the detail loader is destroyed
		// in every case.
		if (isResumed()) {
			if(doodle != null) {
				doodle.setVisibility(View.GONE);
			}
		}

		getLoaderManager().destroyLoader(DETAIL_PAGE_LOADER_ID);
	}

	/**
	 * Waits for the next layout pass so that the map view has a real width and height. It then
	 * loads a static map at zoom 13 sized to the view in dp, or falls back to sliding in the texts
	 * and hiding the map. The listener removes itself, so each call draws once.
	 */
	protected void updateUI() {
		staticMapImageView
				.getViewTreeObserver()
				.addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener() {
							@Override
							public void onGlobalLayout() {
								if (accommodationDetail != null
										&& accommodationDetail.getLat() != 0
										&& accommodationDetail.getLng() != 0) {

									final LatLng localizationLatLng = new LatLng(
											accommodationDetail
													.getLat(),
											accommodationDetail
													.getLng());
									final int widthInDp = DisplayUtil
											.pxToDp(
													staticMapImageView
															.getWidth(),
													getActivity());
									final int heightInDp = DisplayUtil
											.pxToDp(
													staticMapImageView
															.getHeight(),
													getActivity());
									// the map is requested 30dp taller than the view
									final String imageUrl = UrlUtil
											.createGoogleStaticMapURL(
													getActivity(),
													localizationLatLng,
													13,
													widthInDp,
													heightInDp + 30,
													!getResources()
															.getBoolean(
																	R.bool.tablet),
													Environment.getInstance()
															.getGoogleStaticMapKey());
									ImageLoader
											.getInstance()
											.loadImage(
													imageUrl,
													new ImageLoadingListener() {

														@Override
														public void onLoadingStarted(
																String imageUri,
																View view) {
														}

														@Override
														public void onLoadingFailed(
																String imageUri,
																View view,
																FailReason failReason) {
															// The texts slide in even when the map fails to
															// load.
															if (getActivity() != null) {
																slideInAnimations();
															}
														}

														@Override
														public void onLoadingComplete(
																String imageUri,
																View view,
																Bitmap loadedImage) {
															if (getActivity() != null) {
																slideInAnimations();
																if (getActivity()
																		.getResources()
																		.getBoolean(
																				R.bool.tablet)) {
																	// Tablets crop the map bitmap before showing it: big
																	// tablets use 150, or 75 without a retina display,
																	// and other tablets use 120, or 60 without a retina
																	// display. The result is sized to the view.
																	int cropSize = 150;
																	if (getActivity()
																			.getResources()
																			.getBoolean(
																					R.bool.bigTablet)) {
																		if (!DisplayUtil
																				.isRetina(getActivity())) {
																			cropSize = 75;
																		}
																	} else {
																		cropSize = 120;
																		if (!DisplayUtil
																				.isRetina(getActivity())) {
																			cropSize = 60;
																		}
																	}
																	final Bitmap croppedBitmap = DisplayUtil
																			.getCroppedBitmap(
																					loadedImage,
																					cropSize,
																					staticMapImageView
																							.getWidth(),
																					staticMapImageView
																							.getHeight());

																	// Slides the cropped map in from one full width of
																	// its own to the right, over 500 ms, and keeps it at
																	// the end position.
																	final TranslateAnimation slideInTranslateAnimation = new TranslateAnimation(
																			Animation.RELATIVE_TO_SELF,
																			1.0f,
																			Animation.RELATIVE_TO_SELF,
																			0.0f,
																			Animation.RELATIVE_TO_SELF,
																			0.0f,
																			Animation.RELATIVE_TO_SELF,
																			0.0f);
																	slideInTranslateAnimation
																			.setDuration(500);
																	slideInTranslateAnimation
																			.setFillAfter(true);

																	staticMapImageView
																			.setImageBitmap(croppedBitmap);
																	staticMapImageView
																			.startAnimation(slideInTranslateAnimation);
																} else {
																	staticMapImageView
																			.setImageBitmap(loadedImage);
																}
															}
														}

														@Override
														public void onLoadingCancelled(
																String imageUri,
																View view) {
														}
													});
								} else {
									// not enough info to display map, just set
									// the texts on images
									slideInAnimations();

									if (getView() != null) {
										if (getView()
												.findViewById(R.id.fragment_search_expose_staticmap_container) != null) {
											getView()
													.findViewById(
															R.id.fragment_search_expose_staticmap_container)
													.setVisibility(View.GONE);
										}
									}
								}
								// Removes the listener with the method name available on the
								// device's API level, so the map is requested only once per
								// updateUI call.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
									staticMapImageView
											.getViewTreeObserver()
											.removeOnGlobalLayoutListener(this);
								} else {
									staticMapImageView
											.getViewTreeObserver()
											.removeGlobalOnLayoutListener(this);
								}
							}
						});
		// Without a vacancy search there is no offer, so the button is redrawn with the current
		// serviceDetail kept.
		if (!searchParameters.getVacancySearch()) {
			updatePriceTextViewUI(null);
		}

		// Needs accommodationDetail and the view to be non-null; the tablet (sw720) layouts have no
		// commercial badge.
		if (getView().findViewById(R.id.accommodation_commercial) == null) {
			return;
		}
		// The commercial badge follows the detail's isCommercial flag.
		if (accommodationDetail.isCommercial()) {
			getView().findViewById(R.id.accommodation_commercial).setVisibility(
					View.VISIBLE);
		} else {
			getView().findViewById(R.id.accommodation_commercial).setVisibility(
					View.GONE);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The view model keeps these across configuration changes, the Bundle keeps the
		// accommodation and parameters after the process is gone, and onCreateView reads them back
		// when there is saved state.
		viewModel.setAccommodationDetail(accommodationDetail);
		viewModel.setExposeAccommodation(exposeAccommodation);
		viewModel.setSearchParameters(searchParameters);
		outState.putSerializable(KEY_ACCOMMODATION, exposeAccommodation);
		outState.putSerializable(KEY_SEARCH_PARAMETERS, searchParameters);
	}

	public AccommodationDetail getAccommodationDetail() {
		return accommodationDetail;
	}

	public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
		this.accommodationDetail = accommodationDetail;
	}

	private SearchParameters getListSearchParameters() {
		return ((SearchGridFragment)getParentFragment()).getParentSearchWrapper().getListSearchParameters();
	}

	/**
	 * Redraws the bottom button; a null offer keeps the current serviceDetail.
	 */
	public void updatePriceTextViewUI(ServiceDetail serviceDetail) {
		addTopMenu(serviceDetail);

	}

	/**
	 * Slides the text overlay in from the left and the rating in from the right, then sets
	 * textAnimationComplete so the pager listener may move them.
	 */
	public void slideInAnimations() {
		// Slide in the text and the rating shown on the image
		if (getView() == null) {
			return;
		}
		final LinearLayout textOnImageContainer = (LinearLayout) getView()
				.findViewById(R.id.text_on_image_container);

		// Starts at minus the container's own width and ends at 0; for example, a 300 px wide
		// container moves from x = -300 to 0 over 500 ms, and fillAfter keeps it there.
		final TranslateAnimation slideInTranslateAnimation = new TranslateAnimation(
				Animation.ABSOLUTE, -textOnImageContainer.getWidth(),
				Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		slideInTranslateAnimation.setDuration(500);
		slideInTranslateAnimation.setFillAfter(true);
		textOnImageContainer.setVisibility(View.VISIBLE);
		textOnImageContainer.startAnimation(slideInTranslateAnimation);
		// The rating is drawn only when the list accommodation has recommendations; the tap
		// handler below also needs the detail to report recommendations.
		if (exposeAccommodation.getRecommendations() > 0) {
			RelativeLayout recommendations = (RelativeLayout) getView().findViewById(
					R.id.view_expose_rating_container);
			// The average is divided by 10; for example, 85 becomes 8.5.
			RelativeLayout rating = ViewUtil.showRating(
					accommodationDetail.getRecommendationavg()/10.0f,
					accommodationDetail.getRecommendations(),
					recommendations , true,
					getActivity(), getResources().getColor(R.color.main_color), R.style.normalText, R.style.smallText);
			final TranslateAnimation slideInTranslateAnimation2 = new TranslateAnimation(
					Animation.ABSOLUTE, rating.getWidth(),
					Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f);
			slideInTranslateAnimation2.setDuration(500);
			slideInTranslateAnimation2.setFillAfter(true);
			rating.startAnimation(slideInTranslateAnimation2);
			if (accommodationDetail.getRecommendations() > 0) {
				if (getResources().getBoolean(R.bool.tablet)) {
					// On tablets, tapping the rating jumps the container pager to page 2 without
					// animation; on phones it opens the recommendation screen with the whole
					// detail.
					final PadSearchExposeFragment padSearchExposeFragment = (PadSearchExposeFragment)this;
					rating.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							padSearchExposeFragment.containerViewPager.setCurrentItem(2, false);
						}
					});
				} else {
					rating.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(), ExposePhoneRecommendationActivity.class);
							intent.putExtra("accommodationDetail", (Serializable) accommodationDetail);
							startActivity(intent);
						}
					});
				}
			}
		}


		textAnimationComplete = true;
	}

	public void setSearchParameters(SearchParameters searchParameters) {
		this.searchParameters = searchParameters;
	}

	/**
	 * Last scrollY handled by onScroll; a repeat of the same value is skipped.
	 */
	private int oldScrollY = 0;

	/**
	 * Parallax at half speed: for example, scrollY 400 moves the image part down by 200 and shifts
	 * the text by -200, and on tablets the map and rating by +200. The image moves only while
	 * scrollY is below its width, and the overlays only while it is below twice their width and
	 * the first image is shown.
	 */
	public void onScroll(int scrollY) {

		if ((getView() == null) || (scrollY == oldScrollY)) {
			return;
		}
		float parallaxSpeed = 0.5f;
		float newY = scrollY * parallaxSpeed;

		RelativeLayout imagePart = (RelativeLayout) getView()
				.findViewById(
						R.id.fragment_search_expose_imagepart);
		if ((imagePart != null) && (scrollY < imagePart.getWidth())) {
			imagePart.setTranslationY(newY);
		}
		if (imagePagePosition == 0) {
			LinearLayout textOnImage = (LinearLayout) getView()
					.findViewById(
							R.id.text_on_image_container);
			if ((textOnImage != null) && (scrollY < textOnImage.getWidth() * 2)) {
				textOnImage.setTranslationX(-newY);
			}
			if ((staticMapImageView != null) && (getResources().getBoolean(R.bool.tablet)) && (scrollY < staticMapImageView.getWidth() * 2)) {
				staticMapImageView.setTranslationX(newY);
			}
			RelativeLayout recommendations = (RelativeLayout) getView().findViewById(
					R.id.view_expose_rating_container);
			if ((recommendations != null) && (exposeAccommodation.getRecommendations() > 0) && scrollY < recommendations.getWidth() * 2) {
				recommendations.setTranslationX(newY);
			}

		}
		oldScrollY = scrollY;

	}

	/**
	 * Handles the favourite and share items of the inflated menu layout; any other item goes to
	 * the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.item_favourite:
				favouritePressed();
				return true;
			case R.id.item_share:
				sharePressed(exposeAccommodation, searchParameters);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Toggles the favourite: if storeFavourite reports the favourite as added, it returns true,
	 * otherwise the favourite is removed and it returns false. Both paths rebuild the options menu
	 * so the icon colour follows. Returns false when there is no accommodation.
	 */
	public boolean favouritePressed() {
		if (exposeAccommodation != null) {
			Favourite favourite = new Favourite(exposeAccommodation,
					searchParameters);
			if (Preferences.storeFavourite(favourite, getActivity())) {
				Toast.makeText(getActivity(),
						getText(R.string.favourite_added), Toast.LENGTH_SHORT)
						.show();
				getActivity().invalidateOptionsMenu();
				return true;
			} else {
				Preferences.removeFavourite(favourite, getActivity());
				Toast.makeText(getActivity(),
						getText(R.string.favourite_removed), Toast.LENGTH_SHORT)
						.show();
				getActivity().invalidateOptionsMenu();
				return false;
			}
		} else {
			return false;
		}
	}


	private void updateLayoutParamsForFragments() {
	}
}
