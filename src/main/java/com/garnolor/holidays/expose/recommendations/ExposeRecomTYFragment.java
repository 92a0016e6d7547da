/*
 * Shows a dialog with review-based recommendations for one accommodation: a review count, a
 * rounded score with its description, a summary text and a list of sections built by one of two
 * adapters. newInstance puts the accommodation and recommendation data straight into fields, and
 * onCreateView restores them on recreation, inflates the layout and registers one-shot layout
 * listeners that call updateUI once the lists have a size. updateUI uses the horizontal adapter
 * when the layout has an HListView and the vertical adapter otherwise, or shows a not-found text
 * when there is nothing to show. onSaveInstanceState copies the two values into both the view
 * model and the Bundle, so either one can restore them.
 */
package com.garnolor.holidays.expose.recommendations;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.ExposeRecomViewModel;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.RecommendationWrapper;
import com.garnolor.holidays.models.TrustYouList;

import it.sephiroth.android.library.widget.HListView;

public class ExposeRecomTYFragment extends DialogFragment {

    private static final String TAG = "ExposeRecomTYFragment";
    private static final int LOADER_ID = 5;

    /**
     * Holds the accommodation and recommendations across configuration changes; it is read back in
     * onCreateView only when savedInstanceState is present.
     */
    private ExposeRecomViewModel viewModel;

    private HListView horizontalListView;

    private ListView verticalListView;

    private TextView recCountTextView;

    private TextView summaryScoreDescTextView;

    private TextView summaryScoreNumTextView;

    private TextView summaryTextView;

    private TextView noRecomFoundTextView;

    private LinearLayout leftLinearLayout;

    private ExposeRecomTYHorizontalListAdapter exposeRecomTYHorizontalListAdapter;

    private ExposeRecomTYVerticalListAdapter exposeRecomTYVerticalListAdapter;

    /**
     * Source of every value updateUI shows; a null wrapper or a review count below 1 leads to the
     * not-found state.
     */
    private RecommendationWrapper recommendationWrapper;
    private AccommodationDetail accommodationDetail;

    /**
     * Sets the two fields directly, not through fragment arguments, so after recreation they come
     * only from the view model or from the Bundle written in onSaveInstanceState.
     */
    public static ExposeRecomTYFragment newInstance(AccommodationDetail accommodationDetai, RecommendationWrapper recommendationWrapper) {
        ExposeRecomTYFragment exposeRecomFragment = new ExposeRecomTYFragment();
        exposeRecomFragment.setAccommodationDetail(accommodationDetai);
        exposeRecomFragment.setRecommendationWrapper(recommendationWrapper);
        return exposeRecomFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model instance comes back after a rotation but
        // is a new, empty one after the process was killed.
        viewModel = ViewModelProviders.of(this).get(ExposeRecomViewModel.class);

        // Only a recreated fragment reads the view model, or the Bundle when the process was gone
        // and the view model is new; on a fresh start the fields set by newInstance are used as
        // they are.
        if (savedInstanceState != null) {
            // A null detail means the view model is new, so both values are read from the Bundle
            // under the keys shared with ExposeRecomHIFragment.
            if (viewModel.getAccommodationDetail() == null) {
                viewModel.setAccommodationDetail((AccommodationDetail) savedInstanceState.getSerializable(ExposeRecomHIFragment.KEY_ACCO_DETAIL));
                viewModel.setRecommendationWrapper((RecommendationWrapper) savedInstanceState.getSerializable(ExposeRecomHIFragment.KEY_RECOM_WRAPPER));
            }
            accommodationDetail = viewModel.getAccommodationDetail();
            recommendationWrapper = viewModel.getRecommendationWrapper();
        }

        ViewTreeObserver vto;

        View rootView = inflater.inflate(R.layout.fragment_expose_recom_ty, container, false);
        horizontalListView = (HListView) rootView.findViewById(R.id.fragment_expose_recom_ty_horizontal_listview);
        recCountTextView = (TextView) rootView.findViewById(R.id.fragment_expose_recom_ty_reccount_textview);
        summaryScoreDescTextView = (TextView) rootView.findViewById(R.id.fragment_expose_recom_ty_score_desc_textview);
        summaryScoreNumTextView = (TextView) rootView.findViewById(R.id.fragment_expose_recom_ty_score_num_textview);
        summaryTextView = (TextView) rootView.findViewById(R.id.fragment_expose_recom_ty_summary_textview);
        noRecomFoundTextView = (TextView) rootView.findViewById(R.id.fragment_expose_recom_ty_no_recom_found_textview);
        leftLinearLayout = (LinearLayout) rootView.findViewById(R.id.fragment_expose_recom_ty_left_lin_layout);
        verticalListView = (ListView) rootView.findViewById(R.id.fragment_expose_recom_ty_vertical_listview);

        // fill the list once its size is known
        if (horizontalListView != null) {
            // The listener runs after layout, when getHeight returns the real height that the
            // horizontal adapter uses to split sections into columns; before the first layout pass
            // the height is 0.
            vto = horizontalListView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    Log.d(TAG, "horizontalListView height: " + horizontalListView.getHeight());

                    updateUI(horizontalListView.getHeight());

                    // Removing the listener after its first call makes this list trigger updateUI
                    // only once; API levels below Jelly Bean only offer the older
                    // removeGlobalOnLayoutListener name.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        horizontalListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        horizontalListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
        if (verticalListView != null) {
            vto = verticalListView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    // The vertical adapter takes no height, so 0 is passed.
                    updateUI(0);

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        verticalListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        verticalListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }

        return rootView;
    }

    /**
     * Fills the summary views and sets a new adapter on each call; listViewHeight only reaches the
     * horizontal adapter.
     */
    private void updateUI(int listViewHeight) {
        if (recommendationWrapper != null && recommendationWrapper.getTrustYouReviewsCount() >= 1) {
            String recCountString;
            // Uses the singular string only for exactly one review: 1 gives "1 " plus the singular
            // text, and 3 gives "3 " plus the plural text.
            if (recommendationWrapper.getTrustYouReviewsCount() == 1) {
                recCountString = recommendationWrapper.getTrustYouReviewsCount() + " " + getString(R.string.recommendation);
            } else {
                recCountString = recommendationWrapper.getTrustYouReviewsCount() + " " + getString(R.string.recommendations);
            }

            // The count, score and summary views are filled only when the layout has the left
            // panel.
            if (leftLinearLayout != null) {
                recCountTextView.setText(recCountString);
                summaryScoreDescTextView.setText(recommendationWrapper.getTrustYouScoreDescription());
                // Adding 0.5 and flooring rounds half up: a score of 8.5 shows 9 and 8.49 shows 8.
                summaryScoreNumTextView.setText(String.valueOf((long) Math.floor(recommendationWrapper.getTrustYouScore() + 0.5d)));
                summaryTextView.setText(recommendationWrapper.getTrustYouSummary());
            }

            // Bundles the three section lists for either adapter; which of them are empty decides
            // how many rows the horizontal list gets.
            TrustYouList trustYouList = new TrustYouList(recommendationWrapper.getTrustAccTypes(), recommendationWrapper.getTrustYouCategories(), recommendationWrapper.getTrustGoodToKnow());

            // The horizontal list wins when both lists exist, so the vertical adapter is used only
            // in layouts without an HListView.
            if (horizontalListView != null) {
                exposeRecomTYHorizontalListAdapter = new ExposeRecomTYHorizontalListAdapter(getActivity(), R.layout.item_expose_recom_ty_listview, trustYouList);
                exposeRecomTYHorizontalListAdapter.setListViewHeight(listViewHeight);
                horizontalListView.setAdapter(exposeRecomTYHorizontalListAdapter);
            } else if (verticalListView != null) {
                exposeRecomTYVerticalListAdapter = new ExposeRecomTYVerticalListAdapter(getActivity(), R.layout.item_expose_recom_ty_listview, trustYouList, recommendationWrapper.getTrustYouSummary());
                verticalListView.setAdapter(exposeRecomTYVerticalListAdapter);
            }
        } else {
            // Reached when there is no wrapper or fewer than one review; the left panel is hidden
            // and the not-found text is shown, but only if both views exist.
            if (leftLinearLayout != null && noRecomFoundTextView != null) {
                leftLinearLayout.setVisibility(View.GONE);
                noRecomFoundTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Standard Setter method
     *
     * @param accommodationDetail the accommodation to show
     */
    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }

    /**
     * Standard Setter method
     *
     * @param recommendationWrapper the recommendations to show
     */
    public void setRecommendationWrapper(RecommendationWrapper recommendationWrapper) {
        this.recommendationWrapper = recommendationWrapper;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writing into the view model lets a configuration change restore without the Bundle,
        // while the Bundle copies cover a new process; putSerializable takes both objects as
        // Serializable.
        viewModel.setAccommodationDetail(accommodationDetail);
        viewModel.setRecommendationWrapper(recommendationWrapper);
        outState.putSerializable(ExposeRecomHIFragment.KEY_ACCO_DETAIL, accommodationDetail);
        outState.putSerializable(ExposeRecomHIFragment.KEY_RECOM_WRAPPER, recommendationWrapper);
    }

}
