package com.garnolor.holidays.expose.recommendations;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.ExposeRecomViewModel;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.RecommendationWrapper;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.AlertNoInternet;
import com.garnolor.holidays.utils.CallBackForAlert;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.views.HRSProgressIndicator;

public class ExposeRecomWrapperFragment extends Fragment implements LoaderManager.LoaderCallbacks<String> {

    private final static String TAG = ExposeRecomWrapperFragment.class.getSimpleName();

    /**
     * Must be set before onStart runs, because the loader reads its spid to build the request URL.
     * It is not stored in fragment arguments, so it comes back only through onSaveInstanceState.
     */
    private AccommodationDetail accommodationDetail;
    /**
     * Null until the first load succeeds or the state is restored; updateUI dereferences it
     * without a check.
     */
    private RecommendationWrapper recommendationWrapper;

    private HRSProgressIndicator doodle;
    private LinearLayout buttonLinLayout;
    private Button hiHorizontalButton;
    private Button tyHorizontalButton;

    private TextView hiVerticalTextView;
    private TextView tyVerticalTextView;

    private LinearLayout hiVerticalLinContainer;
    private LinearLayout tyVerticalLinContainer;

    /**
     * True while the TY fragment, or the teaser in TY mode, is the one selected; it decides which
     * tab or button the update methods highlight.
     */
    private boolean isShowingTrustYou;
    private ExposeRecomTYFragment exposeRecomTYFragment;
    private ExposeRecomHIFragment exposeRecomHIFragment;
    private ExposeRecomTeaserFragment exposeRecomTeaserFragment;

    /**
     * Set only by updateUI, from the counts in recommendationWrapper, to say which child fragment
     * is inserted on first load.
     */
    private boolean showTYRecom;
    private boolean showHIRecom;
    /**
     * True only on phones whose TY accommodation types, good-to-know and category lists are all
     * empty.
     */
    private boolean showTeaser;

    /**
     * Identifies this fragment's single loader within its LoaderManager; onStart, onLoadFinished
     * and onLoaderReset all use it.
     */
    private static final int LOADER_ID = 6;

    /**
     * Scoped to this fragment, so it survives configuration changes but not the loss of the
     * process.
     */
    private ExposeRecomViewModel viewModel;

    /**
     * The detail goes into a field, not into arguments, so the caller's object is used as is.
     */
    public static ExposeRecomWrapperFragment newInstance(AccommodationDetail accommodationDetail) {

        ExposeRecomWrapperFragment fragment = new ExposeRecomWrapperFragment();
        fragment.setAccommodationDetail(accommodationDetail);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ExposeRecomViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_expose_recom_wrapper, container, false);
        // A null Bundle means a fresh start, so every child fragment is left null here and
        // updateUI creates them later.
        if (savedInstanceState != null) {
            // After the process was gone the view model is new: the Bundle holds the values.
            if (viewModel.getAccommodationDetail() == null) {
                viewModel.setAccommodationDetail((AccommodationDetail) savedInstanceState.getSerializable(ExposeRecomHIFragment.KEY_ACCO_DETAIL));
                viewModel.setRecommendationWrapper((RecommendationWrapper) savedInstanceState.getSerializable(ExposeRecomHIFragment.KEY_RECOM_WRAPPER));
                viewModel.setShowingTrustYou(savedInstanceState.getBoolean("isShowingTrustYou"));
            }
            // The fields are always read back from the view model, whether it was just filled from
            // the Bundle or outlived a configuration change.
            accommodationDetail = viewModel.getAccommodationDetail();
            recommendationWrapper = viewModel.getRecommendationWrapper();
            isShowingTrustYou = viewModel.isShowingTrustYou();
            FragmentManager fragmentManager = getChildFragmentManager();

            // A fragment saved by onSaveInstanceState is reused. Otherwise a new one is built, the
            // pad or phone variant chosen by the tablet resource flag.
            if (fragmentManager.getFragment(savedInstanceState, "exposeRecomHIFragment") != null) {
                exposeRecomHIFragment = (ExposeRecomHIFragment) fragmentManager.getFragment(savedInstanceState, "exposeRecomHIFragment");
            } else {
                if (getResources().getBoolean(R.bool.tablet)) {
                    exposeRecomHIFragment = ExposePadRecomHiFragment.newInstance(accommodationDetail, recommendationWrapper);
                } else {
                    exposeRecomHIFragment = ExposePhoneRecomHiFragment.newInstance(accommodationDetail, recommendationWrapper);
                }
            }

            if (fragmentManager.getFragment(savedInstanceState, "exposeRecomTYFragment") != null) {
                exposeRecomTYFragment = (ExposeRecomTYFragment) fragmentManager.getFragment(savedInstanceState, "exposeRecomTYFragment");
            } else {
                exposeRecomTYFragment = ExposeRecomTYFragment.newInstance(accommodationDetail, recommendationWrapper);
            }

            // showTeaser is a plain field that updateUI sets, so the teaser is restored or rebuilt
            // here only when that field is already true.
            if (showTeaser) {
                if (fragmentManager.getFragment(savedInstanceState, "exposeRecomTeaserFragment") != null) {
                    exposeRecomTeaserFragment = (ExposeRecomTeaserFragment) fragmentManager.getFragment(savedInstanceState, "exposeRecomTeaserFragment");
                } else {
                    exposeRecomTeaserFragment = ExposeRecomTeaserFragment.newInstance(accommodationDetail, recommendationWrapper);
                }
            }
        }


        doodle = (HRSProgressIndicator) rootView.findViewById(R.id.fragment_expose_recom_wrapper_doodle);
        buttonLinLayout = (LinearLayout) rootView.findViewById(R.id.fragment_expose_recom_wrapper_lin_layout);

        hiHorizontalButton = (Button) rootView.findViewById(R.id.fragment_expose_recom_wrapper_hi_hor_button);
        tyHorizontalButton = (Button) rootView.findViewById(R.id.fragment_expose_recom_wrapper_ty_hor_button);

        hiVerticalTextView = (TextView) rootView.findViewById(R.id.fragment_expose_recom_wrapper_hi_vert_textview);
        tyVerticalTextView = (TextView) rootView.findViewById(R.id.fragment_expose_recom_wrapper_ty_vert_textview);

        hiVerticalLinContainer = (LinearLayout) rootView.findViewById(R.id.fragment_expose_recom_wrapper_hi_vert_container);
        tyVerticalLinContainer = (LinearLayout) rootView.findViewById(R.id.fragment_expose_recom_wrapper_ty_vert_container);

        // The vertical tabs exist only in layouts that contain both text views; a layout may hold
        // these, the horizontal buttons, or both.
        if (hiVerticalTextView != null && tyVerticalTextView != null) {

            // The tab size depends on the button bar height, which is known only after layout, so
            // the sizing waits for a global layout pass.
            buttonLinLayout.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Without an attached activity dpToPx cannot run, so the listener
                            // stays registered and tries again on the next layout pass.
                            if (getActivity() != null) {
                                //HAVE HALF THE HEIGHT
                                int half_height = buttonLinLayout.getHeight() / 2;
                                int height = DisplayUtil.dpToPx(40f, getActivity());
                                // Width is half of the bar height and height is 40dp. For a 400px
                                // tall bar each tab is 200px wide, and after the -90 degree
                                // rotation it reads bottom to top across 200px of height.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(half_height, height);
                                params.gravity = Gravity.CENTER;
                                hiVerticalTextView.setLayoutParams(params);
                                tyVerticalTextView.setLayoutParams(params);

                                hiVerticalTextView.setRotation(-90f);
                                tyVerticalTextView.setRotation(-90f);
                                // The bar stays hidden until updateUI finds both kinds of data and
                                // makes it visible.
                                buttonLinLayout.setVisibility(View.GONE);

                                // Removing the listener makes the sizing run once. The older
                                // method name is used below API 16 because the newer one does not
                                // exist there.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    buttonLinLayout.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                } else {
                                    buttonLinLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                            }
                        }
                    });

            // Clicks swap the container's fragment and recolor the tabs so the tapped one is
            // highlighted.
            hiVerticalTextView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    showHIRecomFragment();
                    updateVerticalButtonUI();
                }
            });

            tyVerticalTextView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    showTYRecomFragment();
                    updateVerticalButtonUI();
                }
            });

            updateVerticalButtonUI();
        }

        if (hiHorizontalButton != null && tyHorizontalButton != null) {

            // Hidden until updateUI shows it, because a single data source needs no switcher.
            buttonLinLayout.setVisibility(View.GONE);

            hiHorizontalButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    showHIRecomFragment();
                    updateHorizontalButtonUI();
                }
            });

            tyHorizontalButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    showTYRecomFragment();
                    updateHorizontalButtonUI();
                }
            });

            // Colors the buttons from isShowingTrustYou, which is false on a fresh start and
            // restored after recreation.
            updateHorizontalButtonUI();
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Destroying first makes initLoader create a new loader, so each start fetches fresh data
        // instead of getting a cached result again.
        getLoaderManager().destroyLoader(LOADER_ID);
        getLoaderManager().initLoader(LOADER_ID, null, ExposeRecomWrapperFragment.this);
    }

    /**
     * Needs a non-null recommendationWrapper and an inflated view; onLoadFinished calls it after
     * parsing.
     */
    public void updateUI() {

        // Hides the progress indicator as soon as any data has arrived, whatever branch follows.
        doodle.setVisibility(View.GONE);

        // on phones without any TY detail data only the teaser is relevant
        boolean phone = !(getResources().getBoolean(R.bool.tablet));
        // On tablets the teaser is never used, so show_teaser stays false.
        boolean show_teaser = false;
        if (phone) {
            if (recommendationWrapper.getTrustAccTypes().isEmpty() && recommendationWrapper.getTrustGoodToKnow().isEmpty() && recommendationWrapper.getTrustYouCategories().isEmpty()) {
                show_teaser = true;
            } else {
                show_teaser = false;
            }
        } else {
            show_teaser = false;
        }
        showTeaser = show_teaser;

        if ((recommendationWrapper.getTrustYouReviewsCount() != 0 && !show_teaser)
                || recommendationWrapper.getRecCount() == null || recommendationWrapper.getRecCount() <= 0L) {

            // A TY count above zero with a null or zero rec count gives TY alone, for example 12
            // reviews and 0 recs.
            if (recommendationWrapper.getTrustYouReviewsCount() > 0 && (recommendationWrapper.getRecCount() == null
                    || recommendationWrapper.getRecCount().longValue() == 0L)) {
                /*
                 * NO H + I data, TY data present add TY Fragment
                 */

                showHIRecom = false;
                showTYRecom = true;

                // With only one source there is nothing to switch between, so the button bar stays
                // hidden.
                buttonLinLayout.setVisibility(View.GONE);

                if (exposeRecomTYFragment == null) {
                    exposeRecomTYFragment = ExposeRecomTYFragment.newInstance(accommodationDetail, recommendationWrapper);
                }

            } else if (recommendationWrapper.getTrustYouReviewsCount() > 0 && recommendationWrapper.getRecCount() != null
                    && recommendationWrapper.getRecCount() > 0L) {
                /*
                 * Both H + I and TY data present add both
                 */
                showHIRecom = true;
                showTYRecom = true;

                // Both sources exist, so the switcher is shown and a tap can swap between the two
                // fragments.
                buttonLinLayout.setVisibility(View.VISIBLE);

                // Children restored in onCreateView are kept; only missing ones are created, each
                // with the freshly parsed wrapper.
                if (exposeRecomHIFragment == null) {
                    if (getResources().getBoolean(R.bool.tablet)) {
                        exposeRecomHIFragment = ExposePadRecomHiFragment.newInstance(accommodationDetail, recommendationWrapper);
                    } else {
                        exposeRecomHIFragment = ExposePhoneRecomHiFragment.newInstance(accommodationDetail, recommendationWrapper);
                    }
                }

                if (exposeRecomTYFragment == null) {
                    exposeRecomTYFragment = ExposeRecomTYFragment.newInstance(accommodationDetail, recommendationWrapper);
                }

            } else {
                /*
                 * No usable TY data, fall back to the H + I fragment
                 */
                showHIRecom = true;
                showTYRecom = false;

                buttonLinLayout.setVisibility(View.GONE);

                if (exposeRecomHIFragment == null) {
                    if (getResources().getBoolean(R.bool.tablet)) {
                        exposeRecomHIFragment = ExposePadRecomHiFragment.newInstance(accommodationDetail, recommendationWrapper);
                    } else {
                        exposeRecomHIFragment = ExposePhoneRecomHiFragment.newInstance(accommodationDetail, recommendationWrapper);
                    }
                }
            }

        } else {
            /*
             * H + I data exists and TY is not shown, add the H + I fragment
             */
            showHIRecom = true;
            showTYRecom = false;

            // The outer else runs only when the rec count is positive and either no TY reviews
            // exist or the phone teaser is in use.
            buttonLinLayout.setVisibility(View.GONE);

            if (exposeRecomHIFragment == null) {
                if (getResources().getBoolean(R.bool.tablet)) {
                    exposeRecomHIFragment = ExposePadRecomHiFragment.newInstance(accommodationDetail, recommendationWrapper);
                } else {
                    exposeRecomHIFragment = ExposePhoneRecomHiFragment.newInstance(accommodationDetail, recommendationWrapper);
                }
            }
        }

        if (getChildFragmentManager() != null) {
            // A child is inserted only when the child manager holds none yet. After recreation the
            // restored child stays in the container and the new flags do not swap it.
            if (getChildFragmentManager().getFragments() == null || getChildFragmentManager().getFragments().isEmpty()) {
                if (showHIRecom) {

                    // In teaser mode the teaser takes the place of the chosen fragment, told
                    // whether it stands for TY or H + I.
                    if (showTeaser) {
                        /*
                         * Insert the teaser on first load
                         */
                        showTeaserFragment(false);
                    } else {
                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.fragment_expose_recom_wrapper_container, exposeRecomHIFragment).commit();
                    }
                } else if (showTYRecom) {

                    if (showTeaser) {
                        /*
                         * Insert the teaser on first load
                         */
                        showTeaserFragment(true);
                    } else {
                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.fragment_expose_recom_wrapper_container, exposeRecomTYFragment).commit();
                    }
                }
            }
        }

    }

    /**
     * Replaces the TrustYouFragment in the container
     */
    private void showTYRecomFragment() {

        // Does nothing until the TY fragment exists, so a tap before data arrives changes nothing.
        if (exposeRecomTYFragment != null) {
            isShowingTrustYou = true;
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_expose_recom_wrapper_container, exposeRecomTYFragment).commit();
            if (tyVerticalTextView != null && hiVerticalTextView != null) {
                updateVerticalButtonUI();
            }

        }
    }


    /**
     * Replaces the HIFragment in the container
     */
    private void showHIRecomFragment() {

        // Same as the TY case: the flag is set before the replace so the recoloring that follows
        // reflects the new choice.
        if (exposeRecomHIFragment != null) {

            isShowingTrustYou = false;
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_expose_recom_wrapper_container, exposeRecomHIFragment).commit();

            if (tyVerticalTextView != null && hiVerticalTextView != null) {
                updateVerticalButtonUI();
            }
        }
    }

    /**
     * Sets the selection flag, then recolors the horizontal buttons when that layout has them.
     */
    private void showTeaserFragment(boolean isTrustYou) {
        if (isTrustYou) {
            //selected TY
            isShowingTrustYou = true;
            if (tyHorizontalButton != null && hiHorizontalButton != null) {
                updateHorizontalButtonUI();
            }

        } else {
            //selected HI
            isShowingTrustYou = false;
            if (tyHorizontalButton != null && hiHorizontalButton != null) {
                updateHorizontalButtonUI();
            }
        }

        // Created lazily with the current data, so one teaser instance serves both modes.
        if (exposeRecomTeaserFragment == null) {
            exposeRecomTeaserFragment = ExposeRecomTeaserFragment.newInstance(accommodationDetail, recommendationWrapper);
        }
        exposeRecomTeaserFragment.setShowTrustYou(isTrustYou);
        Fragment currentFrag = getChildFragmentManager().findFragmentById(R.id.fragment_expose_recom_wrapper_container);
        // When the teaser is already in the container it only refreshes itself for the new mode,
        // so the transaction does not insert it a second time.
        if (currentFrag instanceof ExposeRecomTeaserFragment) {
            exposeRecomTeaserFragment.updateUI();
        } else {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_expose_recom_wrapper_container, exposeRecomTeaserFragment).commit();
        }

    }


    /**
     * The selected tab and its container get the main color with white text; the other gets a
     * white background with black text. Must only be called when the vertical views exist.
     */
    private void updateVerticalButtonUI() {
        if (isShowingTrustYou) {
            tyVerticalLinContainer.setBackgroundColor(getResources().getColor(R.color.main_color));
            tyVerticalTextView.setBackgroundColor(getResources().getColor(R.color.main_color));
            tyVerticalTextView.setTextColor(getResources().getColor(R.color.white));

            hiVerticalLinContainer.setBackgroundColor(getResources().getColor(R.color.white));
            hiVerticalTextView.setBackgroundColor(getResources().getColor(R.color.white));
            hiVerticalTextView.setTextColor(getResources().getColor(R.color.hrs_black));

        } else {
            hiVerticalLinContainer.setBackgroundColor(getResources().getColor(R.color.main_color));
            hiVerticalTextView.setBackgroundColor(getResources().getColor(R.color.main_color));
            hiVerticalTextView.setTextColor(getResources().getColor(R.color.white));

            tyVerticalLinContainer.setBackgroundColor(getResources().getColor(R.color.white));
            tyVerticalTextView.setBackgroundColor(getResources().getColor(R.color.white));
            tyVerticalTextView.setTextColor(getResources().getColor(R.color.hrs_black));
        }
    }

    /**
     * Same coloring rule as the vertical tabs, applied to the two horizontal buttons; callers
     * check that both exist.
     */
    private void updateHorizontalButtonUI() {

        if (isShowingTrustYou) {
            tyHorizontalButton.setBackgroundColor(getResources().getColor(R.color.main_color));
            tyHorizontalButton.setTextColor(getResources().getColor(R.color.white));

            hiHorizontalButton.setBackgroundColor(getResources().getColor(R.color.white));
            hiHorizontalButton.setTextColor(getResources().getColor(R.color.hrs_black));

        } else {
            hiHorizontalButton.setBackgroundColor(getResources().getColor(R.color.main_color));
            hiHorizontalButton.setTextColor(getResources().getColor(R.color.white));

            tyHorizontalButton.setBackgroundColor(getResources().getColor(R.color.white));
            tyHorizontalButton.setTextColor(getResources().getColor(R.color.hrs_black));
        }
    }


    //LOADER CALL METHODS
    @Override
    public Loader<String> onCreateLoader(int id, Bundle args) {
        // Runs the HTTP GET off the main thread and delivers the raw JSON string, or null, to
        // onLoadFinished.
        AsyncTaskLoader<String> asyncTaskLoader = new AsyncTaskLoader<String>(getActivity()) {
            // Stays null when the request throws, which makes onLoadFinished show the no-internet
            // alert.
            String jsonResponse;

            @Override
            public String loadInBackground() {
                Communicator communicator = new Communicator();
                try {
                    // Uses the accommodation's spid with the arguments 0 and 30; a null
                    // accommodationDetail throws here, and the catch turns that into a null
                    // result.
                    jsonResponse = communicator.executeHttpGet(
                            UrlUtil.createRecommendationURL(accommodationDetail.getSpid(), 0, 30));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return jsonResponse;
            }
        };
        // AsyncTaskLoader does not start on its own, so forceLoad begins the background work right
        // away.
        asyncTaskLoader.forceLoad();
        return asyncTaskLoader;
    }

    @Override
    public void onLoadFinished(Loader<String> loader, String json) {
        // Null means the request failed; any non-null string is parsed and shown.
        if (json != null) {
            Log.i(TAG, json);
            Log.i(TAG, "ON LOAD FINISHED FIRED");
            recommendationWrapper = JsonParser.parseRecommendationWrapper(json);

            updateUI();

        } else {
            // The alert offers a reload that calls onStart, which destroys and recreates the
            // loader to retry the request.
            AlertNoInternet alertNoInternet = new AlertNoInternet();
            alertNoInternet.callback = new CallBackForAlert() {
                @Override
                public void callbackCall() {
                    onStart();
                }
            };
            alertNoInternet.alertNetworkIssueWithReload(getActivity());
            Log.e(TAG, "No Recommendation Data received.");
        }
        // The loader is destroyed after every result, so the next onStart always starts a new
        // request.
        getLoaderManager().destroyLoader(LOADER_ID);

    }

    @Override
    public void onLoaderReset(Loader<String> loader) {
        // Clears the loader on reset so a later onStart starts from scratch.
        getLoaderManager().destroyLoader(LOADER_ID);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The view model copy covers configuration changes; the Bundle copy below covers a new
        // process and needs both models to be Serializable.
        viewModel.setAccommodationDetail(accommodationDetail);
        viewModel.setRecommendationWrapper(recommendationWrapper);
        viewModel.setShowingTrustYou(isShowingTrustYou);
        outState.putSerializable(ExposeRecomHIFragment.KEY_ACCO_DETAIL, accommodationDetail);
        outState.putSerializable(ExposeRecomHIFragment.KEY_RECOM_WRAPPER, recommendationWrapper);
        outState.putBoolean("isShowingTrustYou", isShowingTrustYou);

        FragmentManager fragmentManager = getChildFragmentManager();

        // putFragment requires the fragment to be in this manager, so only attached children are
        // saved; the others are rebuilt in onCreateView.
        if (fragmentManager != null && fragmentManager.getFragments() != null) {
            if (exposeRecomHIFragment != null && fragmentManager.getFragments().contains(exposeRecomHIFragment))
                fragmentManager.putFragment(outState, "exposeRecomHIFragment", exposeRecomHIFragment);
            if (exposeRecomTYFragment != null && fragmentManager.getFragments().contains(exposeRecomTYFragment))
                fragmentManager.putFragment(outState, "exposeRecomTYFragment", exposeRecomTYFragment);
            if (exposeRecomTeaserFragment != null && fragmentManager.getFragments().contains(exposeRecomTeaserFragment))
                fragmentManager.putFragment(outState, "exposeRecomTeaserFragment", exposeRecomTeaserFragment);
        }

    }

    /**
     * Called by newInstance; it must run before the fragment starts, or the loader has no spid to
     * use.
     */
    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }
}
