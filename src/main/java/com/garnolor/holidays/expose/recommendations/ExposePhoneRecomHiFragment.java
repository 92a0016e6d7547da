/*
 * Shows the accommodation's recommendations as reviews in a vertical ListView below the category
 * summary built by the base fragment. Construction, paging and refresh follow the base class flow.
 * Setters supply the data, a scroll listener advances startIndex and restarts the shared loader,
 * and onLoadFinished appends each page to the wrapper before calling updateUI(true). Only the
 * no-results text view is looked up here; recomHRSStyleLayout is not assigned in this class.
 */
package com.garnolor.holidays.expose.recommendations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.RecommendationList;
import com.garnolor.holidays.models.RecommendationWrapper;

public class ExposePhoneRecomHiFragment extends ExposeRecomHIFragment {

    private ListView verticalListView;

    /**
     * No argument Bundle is written, so the data survives recreation only through the base view
     * model and onSaveInstanceState.
     */
    public static ExposePhoneRecomHiFragment newInstance(AccommodationDetail ad, RecommendationWrapper rw) {

        ExposePhoneRecomHiFragment phoneRecomFragment = new ExposePhoneRecomHiFragment();

        phoneRecomFragment.setAccommodationDetail(ad);
        phoneRecomFragment.setRecommendationWrapper(rw);

        return phoneRecomFragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // This replaces the base onCreateView entirely, so the base class's own view lookups do
        // not run.
        final View rootView = inflater.inflate(R.layout.fragment_expose_recom_hi, container, false);

        super.noRecomFoundTextView = (TextView) rootView.findViewById(R.id.fragment_expose_recom_hi_no_recom_found_textview);

        this.verticalListView = (ListView) rootView.findViewById(R.id.fragment_expose_recom_hi_vertical_listview);

        // If the layout has no vertical list, no scroll listener is attached and no further pages
        // are requested.
        if(this.verticalListView != null) {
            this.verticalListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // Triggers when scrolling stops and the last row is visible and the page
                    // requested last has arrived full; a shorter list means that page is still
                    // loading or was the last one.
                    if(scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= (view.getCount() - 1)
                            && view.getCount() >= startIndex + maxResults) {
                        // Example: after a full page of 30 rows with startIndex 0, the count of 30
                        // reaches 0 + 30, so the offset moves to 30. A failed load later moves it
                        // back in onLoadFinished.
                        startIndex += maxResults;
                        // restart loader...
                        getLoaderManager().destroyLoader(ExposeRecomHIFragment.LOADER_ID);
                        // The loader is destroyed before init because initLoader reuses an
                        // existing loader with the same id instead of calling onCreateLoader,
                        // which is where the updated offset is read.
                        getLoaderManager().initLoader(ExposeRecomHIFragment.LOADER_ID, null, ExposePhoneRecomHiFragment.this);
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        }

        return rootView;
    }

    @Override
    public void onStart() {

        super.onStart();
        // The list is built or hidden before the summary grid. Both read the wrapper that was set
        // through newInstance or restored in onActivityCreated.
        updateUI(false);
        generateSummaryIconScrollView(); // Default impl
    }

    @Override
    protected void updateUI(boolean isUpdate) {

        // The accommodation's overall recommendation value decides the branch. Zero or less shows
        // the score message and hides the summary, whatever the list holds.
        if (super.accommodationDetail.getRecommendation() > 0) {

            if (isUpdate == false) {
                // A null wrapper, a null list and an empty list all end in the no-results branch,
                // which hides the list and shows the text.
                if (super.recommendationWrapper != null && super.recommendationWrapper.getReclist() != null && super.recommendationWrapper.getReclist().size() > 0) {

                    // wrap into another object just for the adapter. ugly, I know :)
                    RecommendationList recommendationList = new RecommendationList(super.recommendationWrapper.getReclist());

                    // Create an adapter for the listview and add the ArrayList to contain the data
                    super.exposeRecomHIListAdapter =
                            new ExposeRecomHIListAdapter(getActivity(), R.layout.item_expose_recom_hi_listview, recommendationList);

                    // Assign adapter to the vertical ListView
                    this.verticalListView.setAdapter(super.exposeRecomHIListAdapter);
                } else {

                    if (this.verticalListView != null) {
                        this.verticalListView.setVisibility(View.GONE);
                    }
                    super.noRecomFoundTextView.setVisibility(View.VISIBLE);
                }
            } else {


                // Refreshing relies on the adapter from the first build. A new wrapper object is
                // passed because the adapter reads its count and rows from whatever setItems last
                // received.
                super.exposeRecomHIListAdapter.setItems(new RecommendationList(super.recommendationWrapper.getReclist()));
                super.exposeRecomHIListAdapter.notifyDataSetChanged();
            }
        } else {
            super.noRecomFoundTextView.setText(R.string.no_recom_score_found);
            super.noRecomFoundTextView.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.fragment_expose_recom_hi_summary_scrollview).setVisibility(View.GONE);
        }
    }
}
