/*
 * Shows the accommodation's recommendations as reviews in a horizontal list, with the category
 * summary grid from the base fragment above them. newInstance hands the accommodation and the
 * first page of recommendations to the base class setters. onCreateView wires the views and a
 * scroll listener that pages further results in through the base class loader, and onStart then
 * fills the list and the summary. Later pages arrive in the base onLoadFinished, which appends
 * them to the shared recommendation wrapper and calls updateUI(true) to refresh the adapter that
 * updateUI(false) built.
 */
package com.garnolor.holidays.expose.recommendations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.RecommendationList;
import com.garnolor.holidays.models.RecommendationWrapper;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

public class ExposePadRecomHiFragment extends ExposeRecomHIFragment {

    private HListView horizontalListView;


    /**
     * The data goes through setters rather than an argument Bundle, so on recreation the base
     * class restores it from its view model or from saved state instead.
     */
    public static ExposePadRecomHiFragment newInstance(AccommodationDetail ad, RecommendationWrapper rw) {

        ExposePadRecomHiFragment tabletRecomFragment = new ExposePadRecomHiFragment();

        tabletRecomFragment.setAccommodationDetail(ad);
        tabletRecomFragment.setRecommendationWrapper(rw);

        return tabletRecomFragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // This overrides the base onCreateView without calling it, so every view reference the
        // base class reads has to be assigned here.
        final View rootView = inflater.inflate(R.layout.fragment_expose_recom_hi, container, false);

        // Assign the reference to the HRS-Style rating view, which contains the value and the stars.
        super.noRecomFoundTextView = (TextView) rootView.findViewById(R.id.fragment_expose_recom_hi_no_recom_found_textview);
        super.recomHRSStyleLayout = (RelativeLayout) rootView.findViewById(R.id.view_expose_rating_container);

        this.horizontalListView = (HListView) rootView.findViewById(R.id.fragment_expose_recom_hi_horizontal_listview);

        // The null check lets the layout lack the horizontal list; in that case no scroll listener
        // is attached and further pages are never requested.
        if (this.horizontalListView != null) {
            this.horizontalListView.setOnScrollListener(new AbsHListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsHListView view, int scrollState) {
                    // Fires once scrolling stops with the last item visible and the page
                    // requested last has arrived full; a shorter list means that page is still
                    // loading or was the last one.
                    if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= (view.getCount() - 1)
                            && view.getCount() >= startIndex + maxResults) {
                        // Example with maxResults 30: a full first page of 30 rows gives count 30
                        // >= 0 + 30, so startIndex becomes 30 and the next request asks for rows
                        // from offset 30. If that page returns 12 rows, the count of 42 stays
                        // below 60 and reaching the end no longer triggers a load.
                        startIndex += maxResults;
                        // restart loader...
                        getLoaderManager().destroyLoader(ExposeRecomHIFragment.LOADER_ID);
                        // Destroying first discards any finished loader under the same id, so
                        // initLoader creates a new one whose onCreateLoader reads the new
                        // startIndex.
                        getLoaderManager().initLoader(ExposeRecomHIFragment.LOADER_ID, null, ExposePadRecomHiFragment.this);
                    }
                }

                @Override
                public void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        }
        return rootView;
    }

    @Override
    public void onStart() {

        super.onStart();
        // This runs on every start, so the adapter is rebuilt from the whole accumulated list each
        // time. getView() is usable here because onCreateView has already run.
        updateUI(false);
        generateSummaryIconScrollView();
    }

    @Override
    protected void updateUI(boolean isUpdate) {

        // There are three outcomes. With no positive recommendation score, the summary is hidden
        // and the score message is shown. A first build with a missing or empty list hides the
        // list and shows the no-results text. Otherwise the list is built or refreshed.
        if (super.accommodationDetail.getRecommendation() > 0) {

            if (isUpdate == false) {
                if (super.recommendationWrapper != null && super.recommendationWrapper.getReclist() != null && super.recommendationWrapper.getReclist().size() > 0) {

                    // wrap into another object just for the adapter. ugly, I know :)
                    RecommendationList recommendationList = new RecommendationList(super.recommendationWrapper.getReclist());

                    // Create an adapter for the listview and add the ArrayList to contain the data
                    super.exposeRecomHIListAdapter =
                            new ExposeRecomHIListAdapter(getActivity(), R.layout.item_expose_recom_hi_listview, recommendationList);

                    // Assign adapter to HorizontalListView
                    this.horizontalListView.setAdapter(super.exposeRecomHIListAdapter);
                } else {

                    if (this.horizontalListView != null) {
                        this.horizontalListView.setVisibility(View.GONE);
                    }
                    super.noRecomFoundTextView.setVisibility(View.VISIBLE);
                }
            } else {
                // The update path expects the adapter built by an earlier updateUI(false). It
                // swaps in a new wrapper around the grown list, and notifyDataSetChanged makes the
                // list re-read getCount and rebind its rows.
                super.exposeRecomHIListAdapter.setItems(new RecommendationList(super.recommendationWrapper.getReclist()));
                super.exposeRecomHIListAdapter.notifyDataSetChanged();
            }
        } else {
            super.noRecomFoundTextView.setText(R.string.no_recom_score_found);
            super.noRecomFoundTextView.setVisibility(View.VISIBLE);
            // This branch dereferences getView(), so it needs the fragment view to be created
            // already, as it is when called from onStart.
            getView().findViewById(R.id.fragment_expose_recom_hi_summary_scrollview).setVisibility(View.GONE);
        }
    }
}
