/*
 * Hosts two child fragments, a results grid and a results map, in two holders of one layout, and
 * flips between them with a 3D rotation or a plain visibility swap. Two separate SearchParameters
 * objects and three AccommodationList result sets, one for the list, one without unavailable
 * entries and one for the map, are held here; child fragments and dialogs read and append to them
 * through the public accessors. State goes to the view model and, for the parameters only, also to
 * the saved Bundle, and onCreate restores it from there. The filter dialog and the date and people
 * pickers write into both parameter sets and then call resetSearch, which empties every result
 * set, replaces the grid fragment and restarts the search for whichever view is showing.
 */
package com.garnolor.holidays.list;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.garnolor.holidays.R;
import com.garnolor.holidays.data.SearchWrapperViewModel;
import com.garnolor.holidays.datepicker.DatePickerDialogFragment;
import com.garnolor.holidays.list.filter.FilterDialog;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.AccommodationList;
import com.garnolor.holidays.models.FacetField;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyDaysList;
import com.garnolor.holidays.peoplepicker.PeoplePickerDialogFragment;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.utils.AwesomeUtils;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.ViewUtil;
import com.garnolor.holidays.views.HRSHActivity;
import com.garnolor.holidays.views.HRSHFragment;
import com.garnolor.holidays.views.IconTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import net.consentmanager.sdk.CMPConsentTool;

/**
 * The options menu, the filter badge and the filter dialog all follow whichever holder is visible,
 * tracked in isDisplayingList.
 */
public class SearchWrapperFragment extends HRSHFragment {
    /**
     * Property names that ObjectAnimator.ofFloat resolves to the View's setRotationY and setAlpha
     * setters, so the strings must match those setters exactly.
     */
    public static final String ROTATION_Y = "rotationY";
    public static final String ALPHA = "alpha";
    public static final String TAG = "SearchWrapperFragment";
    /**
     * Tag used both to show the filter dialog and as the Bundle key under which the child fragment
     * manager saves and restores it.
     */
    public static final String FILTER_DIALOG = "filterDialog";
    /**
     * SharedPreferences key for whether the sorting notice is shown; it is read with a default of
     * true, so the notice shows until the user closes it.
     */
    private static final String IS_DISPLAYING_NOTICE_KEY = "isDisplayingNotice";
    /**
     * Both child fragment references are either restored from the Bundle in onCreateView or newly
     * created there; resetSearch and showMapAccommodationsAsList swap in a new grid instance.
     */
    private SearchGridFragment searchGridFragment;
    private SearchMapFragment searchMapFragment;
    private View rootView;

    /**
     * Results shown on the map; openMap fills it with a clone of accommodationList, and
     * resetSearch empties it.
     */
    private AccommodationList accommodationMap;
    /**
     * Results shown in the grid, grown page by page through addAccommodationsToList.
     */
    private AccommodationList accommodationList;
    private AccommodationList accommodationListWithoutUnavailable;

    /**
     * List and map parameters are kept as separate objects so that paging or filter changes on one
     * view do not move the other; setSearchParameters and copyListModelsToMapModels create the map
     * set by cloning.
     */
    private SearchParameters listSearchParameters;
    private SearchParameters mapSearchParameters;
    private SearchWrapperViewModel viewModel;


    /**
     * True when the grid holder is the active one; showList and showMap set it, and it decides
     * which parameter set the filter dialog and updateResultsToFilterDialog use.
     */
    private boolean isDisplayingList;
    /**
     * Mirrors the preference under IS_DISPLAYING_NOTICE_KEY and the view model, so the notice's
     * state survives both a new activity and a rotation.
     */
    private boolean isDisplayingNotice;
    private boolean isFromFavourites;
    private boolean isFromInspiration;
    /**
     * Passed to resetSearch whenever the date or people picker finishes; it is only restored from
     * the view model here, never changed.
     */
    private boolean keepExposeAfterDatesChanged;
    private boolean displayExposeMenu;
    /**
     * The most recent filter dialog, which may be one that was created but never shown when there
     * were no facets.
     */
    private FilterDialog filterDialog;
    /**
     * Toolbar logo that lives in the activity layout, not in this fragment's own view.
     */
    private ImageView toolbarLogoImageView;

    public SearchGridFragment getSearchGridFragment() {
        return searchGridFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and outlives a configuration change, so after
        // a rotation all the fields below come back from it.
        viewModel = ViewModelProviders.of(this).get(SearchWrapperViewModel.class);
        // A Bundle alone does not tell rotation from process recreation; a null list parameter set
        // in the view model marks the second case.
        if (savedInstanceState != null) {
            // After the process was gone the view model is new: the Bundle holds the parameters.
            if (viewModel.getListSearchParameters() == null) {
                viewModel.setListSearchParameters((SearchParameters) savedInstanceState.getSerializable("listSearchParameters"));
                viewModel.setMapSearchParameters((SearchParameters) savedInstanceState.getSerializable("mapSearchParameters"));
            }
            // After process recreation only the two parameter sets come from the Bundle; the flags
            // and result lists take whatever defaults the new view model returns.
            isDisplayingList = viewModel.isDisplayingList();
            isFromFavourites = viewModel.isFromFavourites();
            isFromInspiration = viewModel.isFromInspiration();
            keepExposeAfterDatesChanged = viewModel.isKeepExposeAfterDatesChanged();
            displayExposeMenu = viewModel.isDisplayExposeMenu();
            mapSearchParameters = viewModel.getMapSearchParameters();
            listSearchParameters = viewModel.getListSearchParameters();
            accommodationList = viewModel.getAccommodationList();
            accommodationMap = viewModel.getAccommodationMap();
            accommodationListWithoutUnavailable = viewModel.getAccommodationListWithoutUnavailable();
            isDisplayingNotice = viewModel.isDisplayingNotice();
            Log.d(TAG, "onCreate savedInstanceState: isDisplayingNotice: " + isDisplayingNotice);
        } else {
            // A fresh start always begins on the grid, and the notice visibility comes from the
            // saved preference.
            isDisplayingList = true;
            isDisplayingNotice = true;
            isDisplayingNotice = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(IS_DISPLAYING_NOTICE_KEY, true);
            Log.d(TAG, "onCreate savedInstanceState: isDisplayingNotice: " + isDisplayingNotice);
        }

        // Guarantees that all three result sets are non-null with an empty list, because the
        // append methods call getAccommodations on the held object before adding to it.
        if (accommodationList == null) {
            accommodationList = new AccommodationList();
            accommodationList.setAccommodations(new ArrayList<>());
        }
        if (accommodationListWithoutUnavailable == null) {
            accommodationListWithoutUnavailable = new AccommodationList();
            accommodationListWithoutUnavailable.setAccommodations(new ArrayList<>());
        }
        if (accommodationMap == null) {
            accommodationMap = new AccommodationList();
            accommodationMap.setAccommodations(new ArrayList<>());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_wrapper, container, false);

        // Requires the hosting activity's layout to contain this logo view; it is hidden as soon
        // as this fragment builds its view.
        toolbarLogoImageView = getActivity().findViewById(R.id.toolbar_logo_imageview);
        toolbarLogoImageView.setVisibility(View.GONE);
        // Child fragments saved under fixed keys in onSaveInstanceState are looked up again so the
        // fields point at the instances the child fragment manager already re-added.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.getFragment(savedInstanceState, "searchGridFragment") != null) {
                searchGridFragment = (SearchGridFragment) fragmentManager.getFragment(savedInstanceState, "searchGridFragment");
            }
            if (fragmentManager.getFragment(savedInstanceState, "searchMapFragment") != null) {
                searchMapFragment = (SearchMapFragment) fragmentManager.getFragment(savedInstanceState, "searchMapFragment");
            }
            if (fragmentManager.getFragment(savedInstanceState, FILTER_DIALOG) != null) {
                filterDialog = (FilterDialog) getChildFragmentManager().getFragment(savedInstanceState, FILTER_DIALOG);
                // The restored dialog gets a new receiver created from this fragment instance, so
                // filter choices reach the current fields.
                filterDialog.setOnFacetSelectedItem(new FacetDialogEventReceiver());
            }
        }
        // Anything not found in the Bundle, including every case on a fresh start, is created new
        // here.
        if (searchMapFragment == null) {
            searchMapFragment = new SearchMapFragment();
        }

        if (searchGridFragment == null) {
            searchGridFragment = SearchGridFragment.newInstance();
        }

        // Children are only added when the child fragment manager has none, so after a restore the
        // re-added fragments are kept instead of being replaced by new, empty instances.
        if (getChildFragmentManager() == null || getChildFragmentManager().getFragments() == null || getChildFragmentManager().getFragments().isEmpty()) {
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_search_wrapper_holder_list, searchGridFragment).commit();
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_search_wrapper_holder_map, searchMapFragment).commit();
        }

        // Only a fresh start goes through showList or showMap, with their animation and menu
        // refresh; a restore sets the holder visibility directly and without animation.
        if (savedInstanceState == null) {
            if (isDisplayingList) {
                showList(view);
            } else {
                showMap(view);
            }
        } else {
            if (isDisplayingList) {
                ((View) view.findViewById(R.id.fragment_search_wrapper_holder_list)).setVisibility(View.VISIBLE);
                ((View) view.findViewById(R.id.fragment_search_wrapper_holder_map)).setVisibility(View.GONE);
            } else {
                ((View) view.findViewById(R.id.fragment_search_wrapper_holder_map)).setVisibility(View.VISIBLE);
                ((View) view.findViewById(R.id.fragment_search_wrapper_holder_list)).setVisibility(View.GONE);
            }
        }
        // Enables onCreateOptionsMenu, which builds different action items for the grid and for
        // the map.
        setHasOptionsMenu(true);
        View noticeLayout = view.findViewById(R.id.fragment_search_wrapper_notice_sorting);
        if (noticeLayout != null) {
            // The notice layout is optional in the inflated layout; when isDisplayingNotice is
            // false it is made invisible at once.
            initNoticeView(noticeLayout, !isDisplayingNotice);
        }

        // Kept so that the menu, onResume and the home button can check which holder is visible.
        rootView = view;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // no actionitem on tablet
        if (getResources().getBoolean(R.bool.bigTablet)) {
        } else if (getResources().getBoolean(R.bool.tablet)) {
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            } else {
                // Picks the parameter set whose filter count the badge shows: the grid's set while
                // the grid holder is visible, otherwise the map's.
                if (getView() != null && rootView.findViewById(R.id.fragment_search_wrapper_holder_list).getVisibility() == View.VISIBLE) {
                    updateBadgeViewSecondActionBar(getListSearchParameters());
                } else {
                    updateBadgeViewSecondActionBar(getMapSearchParameters());
                }

            }
        } else {
            if (getView() != null && rootView.findViewById(R.id.fragment_search_wrapper_holder_list).getVisibility() == View.VISIBLE) {
                updateBadgeViewSecondActionBar(getListSearchParameters());
            } else {
                updateBadgeViewSecondActionBar(getMapSearchParameters());
            }
        }
    }

    /**
     * Passes fresh facets to the open filter dialog only when it is resumed and the new page has
     * results; an empty page leaves the dialog's previous facets in place.
     */
    public void updateResultsToFilterDialog(AccommodationList accommodationList) {
        if (filterDialog != null && filterDialog.isResumed()) {
            if (!accommodationList.getAccommodations().isEmpty()) {
                if (isDisplayingList) {
                    // Requires getFacets to return an ArrayList, because the cast fails on any
                    // other List type.
                    filterDialog.updateDisPlayedResults((ArrayList<FacetField>) accommodationList.getFacets(), listSearchParameters.getFilters());
                } else {
                    filterDialog.updateDisPlayedResults((ArrayList<FacetField>) accommodationList.getFacets(), mapSearchParameters.getFilters());
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Every field goes to the view model for rotations, while only the two parameter sets also
        // go into the Bundle; after process recreation the result lists therefore start empty.
        viewModel.setDisplayExposeMenu(displayExposeMenu);
        viewModel.setFromInspiration(isFromInspiration);
        viewModel.setFromFavourites(isFromFavourites);
        viewModel.setDisplayingList(isDisplayingList);
        viewModel.setListSearchParameters(listSearchParameters);
        viewModel.setMapSearchParameters(mapSearchParameters);
        outState.putSerializable("listSearchParameters", listSearchParameters);
        outState.putSerializable("mapSearchParameters", mapSearchParameters);
        viewModel.setAccommodationMap(accommodationMap);
        viewModel.setAccommodationList(accommodationList);
        viewModel.setAccommodationListWithoutUnavailable(accommodationListWithoutUnavailable);
        viewModel.setKeepExposeAfterDatesChanged(keepExposeAfterDatesChanged);
        viewModel.setDisplayingNotice(isDisplayingNotice);
        FragmentManager fragmentManager = getChildFragmentManager();

        // only store fragments that are still attached to the child fragment manager
        if (searchGridFragment != null && fragmentManager.getFragments().contains(searchGridFragment))
            fragmentManager.putFragment(outState, "searchGridFragment", searchGridFragment);
        if (searchMapFragment != null && fragmentManager.getFragments().contains(searchMapFragment))
            fragmentManager.putFragment(outState, "searchMapFragment", searchMapFragment);
        if (filterDialog != null && fragmentManager.getFragments().contains(filterDialog))
            fragmentManager.putFragment(outState, FILTER_DIALOG, filterDialog);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Permission results are forwarded only to the grid fragment, not to the map fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (searchGridFragment != null) {
            searchGridFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The flag is set before any view work, so it reads true even when the map holder is missing
     * and no visual change happens.
     */
    public void showList(final View view) {
        isDisplayingList = true;
        final View map = (View) view.findViewById(R.id.fragment_search_wrapper_holder_map);
        final View list = (View) view.findViewById(R.id.fragment_search_wrapper_holder_list);
        if (map != null) {
            // On high-density screens the list is first made fully transparent in a zero-duration
            // set so that it fades in from alpha 0.
            if (DisplayUtil.isRetina(getActivity())) {
                ObjectAnimator mapTransparent = ObjectAnimator.ofFloat(list, ALPHA, 0f);
                AnimatorSet transparentRotateStart = new AnimatorSet();
                transparentRotateStart.playTogether(mapTransparent);
                transparentRotateStart.setDuration(0);
                transparentRotateStart.start();

                // Over 1000 ms the map turns to -180 degrees and fades out while the list turns
                // back to 0 degrees and fades in; when the list was left at 180 by showMap, the
                // default accelerate-decelerate interpolator puts it at 90 degrees and the map at
                // -90 at the 500 ms mark, both edge-on.
                ObjectAnimator mapRotateOut = ObjectAnimator.ofFloat(map, ROTATION_Y, -180f);
                ObjectAnimator mapTransparentOut = ObjectAnimator.ofFloat(map, ALPHA, 0f);
                ObjectAnimator mapRotationIn = ObjectAnimator.ofFloat(list, ROTATION_Y, 0f);
                ObjectAnimator mapTransparentIn = ObjectAnimator.ofFloat(list, ALPHA, 1f);
                final AnimatorSet rotateAnimation = new AnimatorSet();
                rotateAnimation.playTogether(mapRotateOut, mapTransparentOut, mapRotationIn, mapTransparentIn);
                rotateAnimation.setDuration(1000);
                rotateAnimation.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The list is made visible 500 ms after the start, at the midpoint of the
                        // rotation, so it appears while it is turned edge-on.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                list.setVisibility(View.VISIBLE);

                            }
                        }, 500);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The map is removed from layout only after the animation ends, and the
                        // menu is invalidated so that onCreateOptionsMenu sees the list holder
                        // visible and builds the list items.
                        map.setVisibility(View.GONE);
                        // The activity can be gone by the time a 1000 ms animation ends, so the
                        // menu refresh is skipped then.
                        if (getActivity() != null)
                            getActivity().invalidateOptionsMenu();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                });
                rotateAnimation.start();
            } else {
                // Without animation the swap and the menu refresh happen at once.
                if (view.findViewById(R.id.fragment_search_wrapper_holder_map) != null)
                    map.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);

                getActivity().invalidateOptionsMenu();
            }
        }


        if (searchGridFragment != null) {
            // The grid header setup runs on every switch to the list, animated or not.
            searchGridFragment.initListHeaderIfNecessarry();
        }
    }

    public void copyListModelsToMapModels() {
        // The map set gets its own objects from clone(), so changes to the map set made later do
        // not go through the list's references.
        accommodationMap = (AccommodationList) accommodationList.clone();
        mapSearchParameters = (SearchParameters) listSearchParameters.clone();
        // The map's paging starts from the first result, whatever page the list had reached.
        mapSearchParameters.setStartIndex(0);
    }

    public void showFilterDialog() {
        final HRSHActivity hrshActivity = ((HRSHActivity) getActivity());
        // The active parameter set's filters are copied into a new HashMap, so the dialog is
        // handed a separate map rather than the parameters' own one.
        final Map<String, List> currentFilters = new HashMap<>();
        final List<FacetField> currentFacets;
        if (isDisplayingList) {
            if (hrshActivity != null) {
                // The background blur differs by view: the list uses blurFromOutSide, the map uses
                // a blur with the map image.
                hrshActivity.blurFromOutSide(false, 0);
            }
            if (listSearchParameters.getFilters() != null) {
                currentFilters.putAll(listSearchParameters.getFilters());
            }
            currentFacets = accommodationList.getFacets();

        } else {
            if (hrshActivity != null) {
                hrshActivity.blurFromOutSideWithMapImage();
            }
            if (mapSearchParameters.getFilters() != null) {
                currentFilters.putAll(mapSearchParameters.getFilters());
            }
            currentFacets = accommodationMap.getFacets();
        }

        // A new dialog is built on every call and takes the active view's facets and filters, plus
        // a receiver that applies choices to both parameter sets.
        filterDialog = new FilterDialog();
        filterDialog.setFacets((ArrayList<FacetField>) currentFacets);
        filterDialog.setCurrentFilter((HashMap<String, List>) currentFilters);
        filterDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hiDialog);
        filterDialog.setOnFacetSelectedItem(new FacetDialogEventReceiver());
        FragmentManager fm = getChildFragmentManager();
        // With null or empty facets the dialog is not shown; filterDialog still points at it, but
        // updateResultsToFilterDialog skips it because it never becomes resumed.
        if (currentFacets != null && !currentFacets.isEmpty()) {
            filterDialog.show(fm, FILTER_DIALOG);
        }
    }

    public void openMap() {
        // When Play services are not available, the platform's error dialog is shown and the map
        // is not opened below.
        int playServicesStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
        if (playServicesStatus != ConnectionResult.SUCCESS) {
            GooglePlayServicesUtil.getErrorDialog(playServicesStatus, getActivity(), 1122).show();
        }
        // Map results and parameters are copied from the list before the checks, so they are
        // replaced even when the map is not opened.
        copyListModelsToMapModels();
        boolean withLatLng = false;
        // One accommodation with a latitude other than 0.0 is enough: with latitudes 0.0, 0.0 and
        // 47.1 the loop stops at the third one and the map opens.
        for (Accommodation acc : this.accommodationList.getAccommodations()) {
            if (acc.getLat() != 0.0) {
                withLatLng = true;
                break;
            }
        }
        if (withLatLng && playServicesStatus == ConnectionResult.SUCCESS) {
            searchMapFragment.displayResultsFromCurrentList();
            showMap(getView());
        } else {
            // Reached both when no accommodation has a latitude and when Play services failed, so
            // in the second case the toast follows the error dialog.
            Toast.makeText(getActivity(), getString(R.string.no_accommodation_with_lat_lng), Toast.LENGTH_LONG).show();
        }
    }

    public void showMap(final View view) {
        // The logo is hidden through its image alpha, and only when it is not already at 0.
        isDisplayingList = false;
        if (toolbarLogoImageView.getImageAlpha() > 0) {
            toolbarLogoImageView.setImageAlpha(0);
        }

        final FrameLayout map = (FrameLayout) view.findViewById(R.id.fragment_search_wrapper_holder_map);
        final FrameLayout list = (FrameLayout) view.findViewById(R.id.fragment_search_wrapper_holder_list);
        if (list != null) {
            // On high-density screens the map is first set to -180 degrees and alpha 0 in a
            // zero-duration set, so it always turns in from the same starting pose.
            if (DisplayUtil.isRetina(getActivity())) {
                ObjectAnimator mapRotateStart = ObjectAnimator.ofFloat(map, ROTATION_Y, -180f);
                ObjectAnimator mapTransparent = ObjectAnimator.ofFloat(map, ALPHA, 0f);

                AnimatorSet transparentRotateStart = new AnimatorSet();
                transparentRotateStart.playTogether(mapRotateStart, mapTransparent);
                transparentRotateStart.setDuration(0);
                transparentRotateStart.start();

                // Over 1000 ms the list turns to 180 degrees and fades out while the map turns
                // from -180 to 0 and fades in; at 500 ms the interpolator's midpoint puts them at
                // about 90 and -90 degrees.
                ObjectAnimator mapRotateOut = ObjectAnimator.ofFloat(list, ROTATION_Y, 180f);
                ObjectAnimator mapTransparentOut = ObjectAnimator.ofFloat(list, ALPHA, 0f);
                ObjectAnimator mapRotationIn = ObjectAnimator.ofFloat(map, ROTATION_Y, 0f);
                ObjectAnimator mapTransparentIn = ObjectAnimator.ofFloat(map, ALPHA, 1f);
                final AnimatorSet rotateAnimation = new AnimatorSet();
                rotateAnimation.playTogether(mapRotateOut, mapTransparentOut, mapRotationIn, mapTransparentIn);
                rotateAnimation.setDuration(1000);
                rotateAnimation.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // Swaps the holders at the midpoint, when both are edge-on and the
                                // swap cannot be seen.
                                list.setVisibility(View.GONE);
                                map.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The list is set to GONE again at the end, and the menu refresh makes
                        // onCreateOptionsMenu build the map items.
                        list.setVisibility(View.GONE);
                        if (getActivity() != null)
                            getActivity().invalidateOptionsMenu();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                });
                rotateAnimation.start();
            } else {
                ((View) view.findViewById(R.id.fragment_search_wrapper_holder_map)).setVisibility(View.VISIBLE);
                if (view.findViewById(R.id.fragment_search_wrapper_holder_list) != null)
                    ((View) view.findViewById(R.id.fragment_search_wrapper_holder_list)).setVisibility(View.GONE);

                getActivity().invalidateOptionsMenu();
            }
        }
    }


    public SearchParameters getListSearchParameters() {
        return listSearchParameters;
    }

    public void setListSearchParameters(SearchParameters listSearchParameters) {
        this.listSearchParameters = listSearchParameters;
    }

    public SearchParameters getMapSearchParameters() {
        return mapSearchParameters;
    }

    public void setMapSearchParameters(SearchParameters mapSearchParameters) {

        this.mapSearchParameters = mapSearchParameters;
    }

    /**
     * The map set becomes a clone of the given parameters, so the two sets start equal but change
     * independently.
     */
    public void setSearchParameters(SearchParameters searchParameters) {
        this.listSearchParameters = searchParameters;
        this.mapSearchParameters = (SearchParameters) searchParameters.clone();
    }

    public AccommodationList getAccommodationList() {
        return accommodationList;
    }

    public void setAccommodationList(AccommodationList accommodationList) {
        this.accommodationList = accommodationList;
    }

    public AccommodationList getAccommodationMap() {
        return accommodationMap;
    }

    public void setAccommodationMap(AccommodationList accommodationMap) {
        this.accommodationMap = accommodationMap;
    }

    public AccommodationList getAccommodationListWithoutUnavailable() {
        return accommodationListWithoutUnavailable;
    }

    public void setAccommodationListWithoutUnavailable(AccommodationList accommodationListWithoutUnavailable) {
        this.accommodationListWithoutUnavailable = accommodationListWithoutUnavailable;
    }

    /**
     * Appends a new page to the results held so far, then adopts the new object so its other
     * fields, such as facets, are the latest ones while its list holds everything. Example: 20
     * held and 10 new gives the new object 30 accommodations. Null sets the field to null, so a
     * non-null value must be set again before the next append, because the append reads the held
     * object's list.
     */
    public void addAccommodationsToListWithoutUnavailable(AccommodationList accomListWithoutUnavailable) {
        if (accomListWithoutUnavailable != null) {
            List<Accommodation> accommodations = accommodationListWithoutUnavailable.getAccommodations();
            accommodations.addAll(accomListWithoutUnavailable.getAccommodations());
            this.accommodationListWithoutUnavailable = accomListWithoutUnavailable;
            this.accommodationListWithoutUnavailable.setAccommodations(accommodations);
        } else {
            this.accommodationListWithoutUnavailable = accomListWithoutUnavailable;
        }
    }

    /**
     * Same merge for the grid results: the held accommodations followed by the new page, under the
     * newest object's facets; null replaces the field with null.
     */
    public void addAccommodationsToList(AccommodationList accommodationList) {
        if (accommodationList != null) {
            List<Accommodation> accommodations = this.accommodationList.getAccommodations();
            accommodations.addAll(accommodationList.getAccommodations());
            this.accommodationList = accommodationList;
            this.accommodationList.setAccommodations(accommodations);
        } else {
            this.accommodationList = accommodationList;
        }
    }

    /**
     * Same merge for the map results: the new object is kept, holding the old accommodations
     * followed by the new ones.
     */
    public void addAccommodationsToMap(AccommodationList accommodationMap) {
        if (accommodationMap != null) {
            List<Accommodation> accommodations = this.accommodationMap.getAccommodations();
            accommodations.addAll(accommodationMap.getAccommodations());
            this.accommodationMap = accommodationMap;
            this.accommodationMap.setAccommodations(accommodations);
        } else {
            this.accommodationMap = accommodationMap;
        }
    }

    /**
     * First step of the date change flow: choosing dates opens the people picker with those
     * parameters and the listener below.
     */
    private DatePickerDialogFragment.OnDatesSelectedistener createDatePickerListener() {
        return new DatePickerDialogFragment.OnDatesSelectedistener() {
            @Override
            public void onDatesSelected(SearchParameters params) {
                showPeoplePickerPopup(params, createPeoplePickerListener());
            }
        };
    }

    /**
     * Last step of the flow: dates and people go into both parameter sets, both switch to a
     * vacancy search, the list set is stored in preferences, and the search restarts.
     */
    private PeoplePickerDialogFragment.OnPeopleSelectedListener createPeoplePickerListener() {
        return new PeoplePickerDialogFragment.OnPeopleSelectedListener() {

            @Override
            public void onPeopleSelected(SearchParameters params) {
                // set the search parameters
                mapSearchParameters.setFromDate(params.getFromDate());
                mapSearchParameters.setToDate(params.getToDate());
                mapSearchParameters.setAdults(params.getAdults());
                mapSearchParameters.setChildren(params.getChildren());
                mapSearchParameters.setVacancySearch(true);

                // The list set is written separately from the map set, so any other differences
                // between them, such as filters or paging, are kept.
                listSearchParameters.setFromDate(params.getFromDate());
                listSearchParameters.setToDate(params.getToDate());
                listSearchParameters.setAdults(params.getAdults());
                listSearchParameters.setChildren(params.getChildren());
                listSearchParameters.setVacancySearch(true);
                Preferences.storeCurrentSearchParameters(getActivity(), listSearchParameters);
                resetSearch(keepExposeAfterDatesChanged);


                // The people picker is dismissed only after resetSearch has started the new
                // search.
                getPeoplePickerDialogFragment().dismiss();
            }
        };
    }

    /**
     * Closing the date picker also restarts the search with the current parameters, even when no
     * new dates were chosen.
     */
    private DatePickerDialogFragment.OnDismissedListener createDatePickerDismissedListener() {
        return new DatePickerDialogFragment.OnDismissedListener() {
            @Override
            public void onDismissed() {
                resetSearch(keepExposeAfterDatesChanged);
            }
        };
    }

    /**
     * Turns the map's current search into a grid search: the map's parameters are cloned, paging
     * starts at 0, the geo search flag is set, and free text is removed; the map results stay as
     * they are.
     */
    public void showMapAccommodationsAsList() {
        // search parameters
        listSearchParameters = (SearchParameters) mapSearchParameters.clone();
        listSearchParameters.setStartIndex(0);
        listSearchParameters.setGeoSearch(true);
        listSearchParameters.setFreeText(null);

        // create new models
        accommodationList = new AccommodationList();
        accommodationList.setAccommodations(new ArrayList<>());
        accommodationListWithoutUnavailable = new AccommodationList();
        accommodationListWithoutUnavailable.setAccommodations(new ArrayList<Accommodation>());

        // create new grid fragment
        searchGridFragment = SearchGridFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_search_wrapper_holder_list, searchGridFragment).commit();

        // show the grid
        showList(getView());
    }

    /**
     * Restarts the search from scratch for the visible view; the order matters because the empty
     * result sets and the new grid fragment must be in place before the view reloads.
     */
    public void resetSearch(boolean keepExpose) {
        // kill all other activities
        Intent sendIntent = new Intent();
        // The broadcast carries this activity's index and the flag for killing the previous
        // search, so receivers can tell the sender apart from other activities.
        sendIntent.setAction(HRSHActivity.ACTION_KILL_ACTIVITY);
        sendIntent.putExtra(HRSHActivity.KEY_ACTIVITY_INDEX, ((HRSHActivity) getActivity()).getActivityIndex());
        sendIntent.putExtra(HRSHActivity.KEY_KILL_PREVIOUS_SEARCH, true);
        getActivity().sendBroadcast(sendIntent);

        // All three result sets are replaced with empty ones, so the next pages append to nothing.
        accommodationList = new AccommodationList();
        accommodationList.setAccommodations(new ArrayList<>());
        accommodationListWithoutUnavailable = new AccommodationList();
        accommodationListWithoutUnavailable.setAccommodations(new ArrayList<Accommodation>());
        accommodationMap = new AccommodationList();
        accommodationMap.setAccommodations(new ArrayList<>());

        searchGridFragment = SearchGridFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_search_wrapper_holder_list, searchGridFragment).commit();
        // Either parameter set can still be null, so each is reset to the first page only when
        // present.
        if (mapSearchParameters != null) {
            mapSearchParameters.setStartIndex(0);
        }
        if (listSearchParameters != null) {
            listSearchParameters.setStartIndex(0);
        }


        // The grid reloads through the new fragment and showList, while the map reloads by calling
        // startSearching with the map parameters after closing its mini expose.
        if (isDisplayingList) {
            showList(getView());
            ViewUtil.animateActionBarBackgroundToTransparent(getActivity());
            updateBadgeViewSecondActionBar(getListSearchParameters());
        } else {
            searchMapFragment.hideMiniExpose();
            searchMapFragment.startSearching(mapSearchParameters, true);
            updateBadgeViewSecondActionBar(getMapSearchParameters());
        }
    }

    public boolean isFromInspiration() {
        return isFromInspiration;
    }

    public void setFromInspiration(boolean isFromInspiration) {
        this.isFromInspiration = isFromInspiration;
    }

    @Override
    protected List<String> getSpIdsFromAccommodations(List<Accommodation> list) {
        List<String> spIds = new ArrayList<>();
        if (list != null) {
            for (Accommodation model : list) {
                spIds.add(model.getSpid());
            }
        }
        return spIds;
    }

    /**
     * When gone is true the notice becomes INVISIBLE, which keeps its space in the layout;
     * otherwise it is shown and its close button and link handling are set again on every call.
     */
    public void initNoticeView(final View noticeLayoutView, boolean gone) {
        if (gone) {
            noticeLayoutView.setVisibility(View.INVISIBLE);
        } else {
            noticeLayoutView.setVisibility(View.VISIBLE);
            ImageButton closeNoticeButton = noticeLayoutView.findViewById(R.id.notice_close_button);
            closeNoticeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing the notice writes false to the field, the view model and
                    // preferences, so it stays closed after a rotation and in new activities.
                    isDisplayingNotice = false;
                    viewModel.setDisplayingNotice(false);
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean(IS_DISPLAYING_NOTICE_KEY, false).apply();
                    noticeLayoutView.setVisibility(View.INVISIBLE);
                }
            });

            TextView noticeTextView = noticeLayoutView.findViewById(R.id.notice_text);
            Linkify.addLinks(noticeTextView, Linkify.WEB_URLS);
            // Link taps are taken over by BetterLinkMovementMethod, and returning true stops the
            // default link handling.
            noticeTextView.setMovementMethod(BetterLinkMovementMethod.newInstance().setOnLinkClickListener(new BetterLinkMovementMethod.OnLinkClickListener() {
                @Override
                public boolean onClick(TextView textView, String url) {
                    // open the link with the exported consent string appended
                    String cmpConsentString = CMPConsentTool.Companion.exportCmpString(getContext());
                    // The consent string is added after "#cmpimport=" at the end of the tapped
                    // URL, then opened with ACTION_VIEW.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url + "#cmpimport=" + cmpConsentString));
                    startActivity(intent);
                    return true;
                }
            }));

            String firstLine = (getResources().getString(R.string.notice_sorting_text));
            // The notice text comes from a string resource and is parsed as HTML, so its links are
            // defined in that markup.
            noticeTextView.setText(Html.fromHtml(firstLine));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first because every invalidateOptionsMenu call from showList,
        // showMap or the filter receiver rebuilds it from scratch.
        menu.clear();
        if (isMenuVisible() && isAdded()) {
            Log.d(TAG, "onCreateOptionsMenu -> isThere");
            // Without a view this falls through to the map items; with one, it depends on whether
            // the list holder is visible.
            if (getView() != null && rootView.findViewById(R.id.fragment_search_wrapper_holder_list).getVisibility() == View.VISIBLE) {
                inflater.inflate(R.menu.search_list_menu, menu);

                // The action items use custom icon views whose own click listeners handle taps, so
                // these items never reach onOptionsItemSelected.
                IconTextView mapIcon = ViewUtil.generateActionBarIcon(getString(R.string.icon_map), getActivity());
                mapIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMap();
                    }
                });

                // The order values place info, sort and map from left to right.
                menu.add(0, 123, 2, getString(R.string.icon_map)).setActionView(mapIcon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                IconTextView orderIcon = ViewUtil.generateActionBarIcon(getString(R.string.icon_sort), getActivity());
                orderIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchGridFragment.showSortDialog();
                    }
                });

                menu.add(0, 124, 1, getString(R.string.icon_sort)).setActionView(orderIcon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                IconTextView noticeIcon = ViewUtil.generateActionBarIcon(getString(R.string.icon_infocircle), getActivity());
                // Showing the notice again sets all three stores back to true and rebuilds the
                // notice view with its listeners.
                noticeIcon.setOnClickListener(view -> {
                    //make visible again, be aware of prefs
                    isDisplayingNotice = true;
                    viewModel.setDisplayingNotice(true); //this is for rotation handling (same vm)
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean(IS_DISPLAYING_NOTICE_KEY, true).apply();//this is for new activity (new vm)
                    View noticeLayoutView = rootView.findViewById(R.id.fragment_search_wrapper_notice_sorting);
                    initNoticeView(noticeLayoutView, false);
                });
                menu.add(0, 125, 0, getString(R.string.icon_infocircle)).setActionView(noticeIcon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

            } else {
                // In the map menu, both added items use id 123 and order 1, so they keep the order
                // in which they were added: map type, then list.
                inflater.inflate(R.menu.search_map_menu_sw720, menu);

                IconTextView mapType = ViewUtil.generateActionBarIcon(getString(R.string.icon_sight), getActivity());
                mapType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchMapFragment.showMapTypeDialog();
                    }
                });
                menu.add(0, 123, 1, getString(R.string.select_map_type)).setActionView(mapType).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                IconTextView listIcon = ViewUtil.generateActionBarIcon(getString(R.string.icon_list), getActivity());
                listIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showList(getView());
                    }
                });
                menu.add(0, 123, 1, getString(R.string.action_show_list)).setActionView(listIcon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                // The logo is kept hidden while the map menu is in use.
                toolbarLogoImageView.setImageAlpha(0);
            }
        }
    }

    /**
     * Does nothing unless this fragment is resumed and has a view; the bar is looked up in the
     * grid's view first, so the grid's bar is used whenever the grid has a view, and the map's
     * only otherwise.
     */
    public void updateBadgeViewSecondActionBar(SearchParameters searchParameters) {
        if (isResumed() && getView() != null) {

            LinearLayout actionBarLayout = null;
            if (searchGridFragment.getView() != null) {
                actionBarLayout = (LinearLayout) searchGridFragment.getView().findViewById(R.id.second_actionbar_list_include);
            } else if (searchMapFragment.getView() != null) {
                actionBarLayout = (LinearLayout) searchMapFragment.getView().findViewById(R.id.second_actionbar_map_include);
            }
            if (actionBarLayout != null) {
                // The label counts filters in the given set: a count of 3 gives the filter text
                // followed by " (3)", and 0 gives the filter text alone.
                int filterCount = AwesomeUtils.countFilters(searchParameters);
                TextView filterTextView = (TextView) actionBarLayout.findViewById(R.id.actionbar_filter_textview);
                if (filterCount > 0) {
                    filterTextView.setText(getString(R.string.filter) + " ("+filterCount + ")");
                } else {
                    filterTextView.setText(getString(R.string.filter));
                }
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home closes the activity from the list, but from the map it only flips back to
                // the list.
                if (getView() != null && rootView.findViewById(R.id.fragment_search_wrapper_holder_list).getVisibility() == View.VISIBLE) {
                    getActivity().finish();
                } else {
                    showList(rootView);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * The date picker starts from the list's parameters, and a finished selection then updates
     * both sets through the listener chain.
     */
    public void showDatePickerPopup(VacancyDaysList vacancyDaysList) {
        SearchParameters params = getListSearchParameters();
        showDatePickerPopup(vacancyDaysList, params, createDatePickerListener());
    }

    public boolean isFromFavourites() {
        return isFromFavourites;
    }

    public void setFromFavourites(boolean isFromFavourites) {
        this.isFromFavourites = isFromFavourites;
    }

    public boolean isDisplayingExposeMenu() {
        return displayExposeMenu;
    }

    public void setDisplayExposeMenu(boolean displayExposeMenu) {
        this.displayExposeMenu = displayExposeMenu;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.v("CheckStartActivity", "onActivityResult and resultCode = " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        // Results are passed to every child fragment, each inside its own try, so an exception in
        // one child is logged and the others still receive the result.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    try {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    } catch (Exception ex) {
                        Log.e(TAG, ex.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Inner class so that it can reach this fragment's parameter sets and resetSearch; a new one
     * is attached to each new or restored filter dialog.
     */
    public class FacetDialogEventReceiver implements FilterDialog.FacetDialogEventReceiver {

        @Override
        public void onFacetSelectedItem(String facetName, List<String> values) {
            HashMap<String, List> currentFilter = listSearchParameters.getFilters();
            // A set without filters gets a new map, so the first facet choice still gets stored.
            if (currentFilter == null) {
                currentFilter = new HashMap<String, List>();
            }
            currentFilter.put(facetName, values);
            listSearchParameters.setFilters(currentFilter);

            currentFilter = mapSearchParameters.getFilters();
            if (currentFilter == null) {
                currentFilter = new HashMap<String, List>();
            }
            currentFilter.put(facetName, values);
            mapSearchParameters.setFilters(currentFilter);

            resetSearch(false);
            getActivity().invalidateOptionsMenu();
        }

        @Override
        public void clearAllFilter() {
            listSearchParameters.setFilters(AwesomeUtils.removeAllFiltersButNotGeolocation(listSearchParameters.getFilters()));
            mapSearchParameters.setFilters(AwesomeUtils.removeAllFiltersButNotGeolocation(mapSearchParameters.getFilters()));
            resetSearch(false);
        }
    }

}
