/*
 * Shows one recommendation tile for an accommodation in one of three states: per-aspect hotel
 * scores with an overall rating, a TrustYou block with count, score and summary, or a hint that
 * nothing is available. Data arrives through newInstance, which calls the setters rather than
 * using arguments. onSaveInstanceState copies it into both the fragment's view model and the saved
 * Bundle, and onCreateView reads it back from there before finding all views and calling updateUI.
 * The showTrustYou flag decides which source updateUI considers; when that source has nothing, the
 * hint is shown instead.
 */
package com.garnolor.holidays.expose.recommendations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.ExposeRecomViewModel;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.RecommendationWrapper;
import com.garnolor.holidays.utils.ViewUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Objects;

/**
 * Fragment showing a tile with either the hri or the trust you recommendations,
 * or a hint when none are available.
 */
public class ExposeRecomTeaserFragment extends Fragment {

    /**
     * The three top-level containers are the hotel scores, the TrustYou block and the hint; each
     * updateUI branch leaves exactly one of them visible.
     */
    private LinearLayout hiLinLayout;

    private LinearLayout tyLinLayout;
    private TextView noRecomTextView;

    /**
     * Holds the overall rating drawn by ViewUtil.showRating; set visible only when the average is
     * above zero.
     */
    private RelativeLayout recomHRSStyleLayout;

    private TextView hiValueScoreTextView;
    private TextView hiLocationScoreTextView;
    private TextView hiComfortScoreTextView;
    private TextView hiFacilitiesScoreTextView;
    private TextView hiGentlenessScoreTextView;
    private TextView hiCleanlinessScoreTextView;
    private TextView hiFoodScoreTextView;
    private TextView hiServiceScoreTextView;
    private TextView hiBreakfastScoreTextView;

    /**
     * Each aspect's whole row; updateUI sets a row to GONE when its score is zero or below.
     */
    private RelativeLayout hiValueRelLayout;
    private RelativeLayout hiLocationRelLayout;
    private RelativeLayout hiComfortRelLayout;
    private RelativeLayout hiFacilitiesRelLayout;
    private RelativeLayout hiGentlenessRelLayout;
    private RelativeLayout hiCleanlinessRelLayout;
    private RelativeLayout hiFoodRelLayout;
    private RelativeLayout hiServiceRelLayout;
    private RelativeLayout hiBreakfastRelLayout;

    private TextView tyCountTextView;
    private TextView tyScoreNumTextView;
    private TextView tyScoreDescTextView;
    private TextView tySummaryTextView;

    /**
     * False by default, so the hotel scores are used unless setShowTrustYou(true) runs before the
     * view is built or before a later updateUI call; the flag is not written to the saved state.
     */
    private boolean showTrustYou;

    private RecommendationWrapper recommendationWrapper;
    private AccommodationDetail accommodationDetail;

    /**
     * Scoped to this fragment, so it outlives configuration changes and carries the data into
     * onCreateView after a recreation.
     */
    private ExposeRecomViewModel viewModel;

    /**
     * Creates an instance of this fragment holding the given data.
     *
     * @param accommodationDetail   the accommodation whose rating is shown
     * @param recommendationWrapper the recommendation data to show
     * @return ExposeRecomTeaserFragment instance
     */
    public static ExposeRecomTeaserFragment newInstance(AccommodationDetail accommodationDetail, RecommendationWrapper recommendationWrapper) {
        // The data goes through the setters, not the arguments Bundle, so a recreated fragment
        // gets it back only through the saved state.
        final ExposeRecomTeaserFragment fragment = new ExposeRecomTeaserFragment();
        fragment.setAccommodationDetail(accommodationDetail);
        fragment.setRecommendationWrapper(recommendationWrapper);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads the view model on restore.
        viewModel = ViewModelProviders.of(this).get(ExposeRecomViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After a restore the setter values are gone, so the data saved in onSaveInstanceState is
        // read back from the view model, or from the Bundle when the process was gone.
        if (savedInstanceState != null) {
            // Both values are taken from the Bundle only when the view model has no accommodation
            // detail; otherwise the wrapper already stored there is used as well.
            if (viewModel.getAccommodationDetail() == null) {
                viewModel.setAccommodationDetail((AccommodationDetail) savedInstanceState.getSerializable(ExposeRecomHIFragment.KEY_ACCO_DETAIL));
                viewModel.setRecommendationWrapper((RecommendationWrapper) savedInstanceState.getSerializable(ExposeRecomHIFragment.KEY_RECOM_WRAPPER));
            }
            recommendationWrapper = viewModel.getRecommendationWrapper();
            accommodationDetail = viewModel.getAccommodationDetail();

        }


        View view = inflater.inflate(R.layout.fragment_expose_recom_teaser, container, false);

        hiLinLayout = (LinearLayout) view.findViewById(R.id.fragment_expose_recom_teaser_hi_lin_layout);
        recomHRSStyleLayout = (RelativeLayout) view.findViewById(R.id.view_expose_rating_container);

        hiValueScoreTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_hi_value_score_textview);
        hiLocationScoreTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_hi_location_score_textview);
        hiComfortScoreTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_hi_comfort_score_textview);
        hiFacilitiesScoreTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_hi_facilities_score_textview);
        hiGentlenessScoreTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_hi_gentleness_score_textview);
        hiCleanlinessScoreTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_hi_cleanliness_score_textview);
        hiFoodScoreTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_hi_food_score_textview);
        hiServiceScoreTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_hi_service_score_textview);
        hiBreakfastScoreTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_hi_breakfast_score_textview);

        hiValueRelLayout = (RelativeLayout) view.findViewById(R.id.fragment_expose_recom_teaser_hi_value_rel_layout);
        hiLocationRelLayout = (RelativeLayout) view.findViewById(R.id.fragment_expose_recom_teaser_hi_location_rel_layout);
        hiComfortRelLayout = (RelativeLayout) view.findViewById(R.id.fragment_expose_recom_teaser_hi_comfort_rel_layout);
        hiFacilitiesRelLayout = (RelativeLayout) view.findViewById(R.id.fragment_expose_recom_teaser_hi_facilities_rel_layout);
        hiGentlenessRelLayout = (RelativeLayout) view.findViewById(R.id.fragment_expose_recom_teaser_hi_gentleness_rel_layout);
        hiCleanlinessRelLayout = (RelativeLayout) view.findViewById(R.id.fragment_expose_recom_teaser_hi_cleanliness_rel_layout);
        hiFoodRelLayout = (RelativeLayout) view.findViewById(R.id.fragment_expose_recom_teaser_hi_food_rel_layout);
        hiServiceRelLayout = (RelativeLayout) view.findViewById(R.id.fragment_expose_recom_teaser_hi_service_rel_layout);
        hiBreakfastRelLayout = (RelativeLayout) view.findViewById(R.id.fragment_expose_recom_teaser_hi_breakfast_rel_layout);

        tyLinLayout = (LinearLayout) view.findViewById(R.id.fragment_expose_recom_teaser_ty_lin_layout);
        tyCountTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_ty_reccount_textview);
        tyScoreDescTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_ty_score_desc_textview);
        tyScoreNumTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_ty_score_num_textview);
        tySummaryTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_ty_summary_textview);
        noRecomTextView = (TextView) view.findViewById(R.id.fragment_expose_recom_teaser_no_recom_found_textview);


        // Every view field must be assigned before this call, since updateUI writes to them.
        updateUI();

        return view;
    }

    /**
     * Can be called again after setShowTrustYou. Score rows it hides are never shown again.
     */
    public void updateUI() {

        //show hri rating when available
        if (!showTrustYou && recommendationWrapper.getRecCount() != null && recommendationWrapper.getRecCount() > 0) {
            // Hotel scores branch: needs the flag off, non-null wrapper and accommodation detail,
            // and a recommendation count above zero; a null or zero count leads to the hint when
            // the flag is off.
            tyLinLayout.setVisibility(View.GONE);
            noRecomTextView.setVisibility(View.GONE);

            String recommendText;
            String recommendationsText;

            recommendText = String.valueOf(recommendationWrapper.getRecCount());
            if (recommendationWrapper.getRecCount() == 1) {
                recommendationsText = Objects.toString(getText(R.string.recommendation));
            } else {
                recommendationsText = Objects.toString(getText(R.string.recommendations));
            }

            // Exactly one fraction digit with the default locale's symbols: 8 becomes "8.0" and
            // 7.36 becomes "7.4", with a comma as separator in locales that use one.
            final DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance());
            df.setMinimumFractionDigits(1);
            df.setMaximumFractionDigits(1);

            //show HRSRating
            if (accommodationDetail.getRecommendationavg() > 0) {
                recomHRSStyleLayout.setVisibility(View.VISIBLE);

                // The average is scaled down by ten before display, e.g. 85 becomes 8.5.
                float rating = (float) (accommodationDetail.getRecommendationavg() * 0.1);

                ViewUtil.showRating(rating,
                        accommodationDetail.getRecommendations(),
                        recomHRSStyleLayout,
                        false,
                        getActivity(),
                        getResources().getColor(R.color.main_color),
                        R.style.normalTextWhite,
                        R.style.smallText
                );

            }

            // Each aspect shows its formatted score when above zero and otherwise hides its whole
            // row; nothing in this method makes a hidden row visible again.
            if (recommendationWrapper.getValue() > 0) {
                hiValueScoreTextView.setText(df.format(recommendationWrapper.getValue()));
            } else {
                hiValueRelLayout.setVisibility(View.GONE);
            }
            if (recommendationWrapper.getLocation() > 0) {
                hiLocationScoreTextView.setText(df.format(recommendationWrapper.getLocation()));
            } else {
                hiLocationRelLayout.setVisibility(View.GONE);
            }
            if (recommendationWrapper.getComfort() > 0) {
                hiComfortScoreTextView.setText(df.format(recommendationWrapper.getComfort()));
            } else {
                hiComfortRelLayout.setVisibility(View.GONE);
            }
            if (recommendationWrapper.getFacilities() > 0) {
                hiFacilitiesScoreTextView.setText(df.format(recommendationWrapper.getFacilities()));
            } else {
                hiFacilitiesRelLayout.setVisibility(View.GONE);
            }
            if (recommendationWrapper.getGentleness() > 0) {
                hiGentlenessScoreTextView.setText(df.format(recommendationWrapper.getGentleness()));
            } else {
                hiGentlenessRelLayout.setVisibility(View.GONE);
            }
            if (recommendationWrapper.getCleanliness() > 0) {
                hiCleanlinessScoreTextView.setText(df.format(recommendationWrapper.getCleanliness()));
            } else {
                hiCleanlinessRelLayout.setVisibility(View.GONE);

            }
            if (recommendationWrapper.getFood() > 0) {
                hiFoodScoreTextView.setText(df.format(recommendationWrapper.getFood()));
            } else {
                hiFoodRelLayout.setVisibility(View.GONE);

            }
            if (recommendationWrapper.getService() > 0) {
                hiServiceScoreTextView.setText(df.format(recommendationWrapper.getService()));
            } else {
                hiServiceRelLayout.setVisibility(View.GONE);

            }
            if (recommendationWrapper.getBreakfast() > 0) {
                hiBreakfastScoreTextView.setText(df.format(recommendationWrapper.getBreakfast()));
            } else {
                hiBreakfastRelLayout.setVisibility(View.GONE);

            }


            // Made visible last, after every score row has been filled or hidden.
            hiLinLayout.setVisibility(View.VISIBLE);


            //show trust you recommendations
        } else if (showTrustYou && recommendationWrapper.getTrustYouReviewsCount() > 0) {
            // TrustYou branch: needs the flag set and a review count above zero.
            hiLinLayout.setVisibility(View.GONE);
            noRecomTextView.setVisibility(View.GONE);
            tyLinLayout.setVisibility(View.VISIBLE);
            String tyCountText;

            // Singular text only for exactly one review: 1 gives "1 " plus the singular string, 12
            // gives "12 " plus the plural string.
            if (recommendationWrapper.getTrustYouReviewsCount() == 1) {
                tyCountText = recommendationWrapper.getTrustYouReviewsCount() + " " + getString(R.string.recommendation);
            } else {
                tyCountText = recommendationWrapper.getTrustYouReviewsCount() + " " + getString(R.string.recommendations);
            }

            tyCountTextView.setText(tyCountText);
            tyScoreDescTextView.setText(recommendationWrapper.getTrustYouScoreDescription());

            //round to the nearest whole number
            final long round = (long) Math.floor(recommendationWrapper.getTrustYouScore() + 0.5);
            // Adding 0.5 then flooring rounds halves upward: 84.5 gives 85, 84.49 gives 84, and
            // -2.5 gives -2.
            tyScoreNumTextView.setText(String.valueOf(round));

            tySummaryTextView.setText(recommendationWrapper.getTrustYouSummary());

            //show no recommendation available
        } else {
            // Reached when the source chosen by the flag has nothing to show, even if the other
            // source has data.
            hiLinLayout.setVisibility(View.GONE);
            tyLinLayout.setVisibility(View.GONE);
            noRecomTextView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The view model covers configuration changes and the Bundle covers a process restart, so
        // both objects must be Serializable.
        super.onSaveInstanceState(outState);
        viewModel.setAccommodationDetail(accommodationDetail);
        viewModel.setRecommendationWrapper(recommendationWrapper);
        // Keys are shared constants from ExposeRecomHIFragment, and onCreateView reads them back
        // under the same names.
        outState.putSerializable(ExposeRecomHIFragment.KEY_ACCO_DETAIL, accommodationDetail);
        outState.putSerializable(ExposeRecomHIFragment.KEY_RECOM_WRAPPER, recommendationWrapper);
    }

    public boolean isShowingTrustYou() {
        return showTrustYou;
    }

    /**
     * Only stores the flag; call updateUI afterwards for the shown view to follow it.
     */
    public void setShowTrustYou(boolean showTrustYou) {
        this.showTrustYou = showTrustYou;
    }

    public void setRecommendationWrapper(RecommendationWrapper recommendationWrapper) {
        this.recommendationWrapper = recommendationWrapper;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }
}
