/*
 * Builds the tablet surrounding section. onCreateView restores the accommodation detail after
 * recreation, turns the surrounding description into HTML with a bold heading, and splits it into
 * column TextViews. onViewCreated then waits for the first global layout so real view heights
 * exist. Only then does renderPOIs flow the POI rows into vertical columns in the space left under
 * the text. onSaveInstanceState stores the detail in both the view model and the Bundle, so either
 * source can restore it.
 */
package com.garnolor.holidays.expose.surrounding;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.ExposeSurroundingViewModel;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.PoiDistance;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.TextViewUtil;

import java.util.List;

/**
 * Sets the text for the Situation Description section for expose pad
 */
public class ExposePadSurroundingFragment extends Fragment {
    private static final String LOG_TAG = ExposePadSurroundingFragment.class.getSimpleName();

    /**
     * Screen-size fractions passed to TextViewUtil: the text one sizes the description columns,
     * the POI one sets the width of every POI row.
     */
    private static final float COLUMN_FRACTION_TEXT = 3.2f;
    private static final float COLUMN_FRACTION_POIS = 2.86f;

    /**
     * Set through newInstance before the fragment is shown; after recreation onCreateView restores
     * it instead.
     */
    private AccommodationDetail accommodationDetail;
    private ExposeSurroundingViewModel viewModel;
    /**
     * Kept as a field because renderPOIs subtracts its laid-out height from the space left for POI
     * columns.
     */
    private LinearLayout surroundingTextViewLayout;

    /**
     * The detail is held in a field, not in fragment arguments, so it survives recreation only
     * through onSaveInstanceState.
     */
    public static ExposePadSurroundingFragment newInstance(AccommodationDetail accommodationDetail) {
        ExposePadSurroundingFragment fragment = new ExposePadSurroundingFragment();
        fragment.setAccommodationDetail(accommodationDetail);
        return fragment;
    }

    public AccommodationDetail getAccommodationDetail() {
        return accommodationDetail;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(ExposeSurroundingViewModel.class);
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_expose_surrounding_pad, container, false);

        // After recreation the detail comes from the view model, which onSaveInstanceState filled
        // in, or from the Bundle when the process was gone and the view model is new.
        if (savedInstanceState != null) {
            accommodationDetail = viewModel.getAccommodationDetail();
            if (accommodationDetail == null) {
                accommodationDetail = (AccommodationDetail) savedInstanceState.getSerializable("accommodationDetail");
            }
        }

        String formattedHTMLOutput = TextUtil.getFormattedDescriptionString(accommodationDetail.getSurroundingDescription());

        // The heading is prepended in bold with two line breaks, so it becomes part of the text
        // that is split into columns.
        formattedHTMLOutput = "<b>" + getString(R.string.surrounding_description) + "</b>" + "<br/><br/>" + formattedHTMLOutput;

        surroundingTextViewLayout = rootView.findViewById(R.id.fragment_expose_surrounding_layout);
        // The returned TextViews are added in list order, so the columns appear in the order the
        // utility returns them.
        List<TextView> surroundingTextViewLayouts = TextViewUtil.makeMultiColumnTextViews(formattedHTMLOutput, COLUMN_FRACTION_TEXT,
                (int) getResources().getDimension(R.dimen.detail_page_surrounding_pad_webviewHeight), 20,
                getActivity().getApplicationContext());

        for (int i = 0; i < surroundingTextViewLayouts.size(); i++) {
            surroundingTextViewLayout.addView(surroundingTextViewLayouts.get(i));
        }

        return rootView;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Heights are zero until the first layout pass. The listener removes itself first so the
        // POIs are rendered once, not on every later layout.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                renderPOIs();
            }
        });
    }

    private void renderPOIs() {
        LinearLayout linearLayout = getView().findViewById(R.id.fragment_expose_pois_column_layout_linear);

        // Column height is the fragment height minus the description block minus a margin
        // allowance. With a 1000px view, 600px of text and a 16px view_margin, portrait gives 1000
        // - 600 - 112 = 288px and landscape gives 1000 - 600 - 64 = 336px. The dimension is cast
        // to int before the multiplication.
        int containerHeight = getView().getHeight();
        int margins;

        // make sure the column height is not exceeded
        // leave a bit of padding from the bottom
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            margins = (int)  getResources().getDimension(R.dimen.view_margin) * 7;
            containerHeight = (containerHeight - surroundingTextViewLayout.getHeight() - margins);
        } else {
            margins = (int)  getResources().getDimension(R.dimen.view_margin) * 4;
            containerHeight = (containerHeight - surroundingTextViewLayout.getHeight() - margins);
        }

        LinearLayout currentLinearLayout = null;
        int currentColumnHeight = 0;


        // Greedy column fill: rows stack into the current vertical column until the next one would
        // push it past containerHeight, then a new column is appended to the outer layout.
        for (int i = 0; i < accommodationDetail.getPoiDistances().size(); i++) {
            PoiDistance poi = accommodationDetail.getPoiDistances().get(i);

            // Opens the first column, and also opens a new one when the current column plus twice
            // view_padding already exceeds the limit.
            if (currentLinearLayout == null || (currentColumnHeight + (2 * (int) getResources().getDimension(R.dimen.view_padding)) > containerHeight)) {
                currentLinearLayout = new LinearLayout(getActivity());
                currentLinearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.addView(currentLinearLayout);
                currentColumnHeight = 0;
            }

            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.poi_layout, null, false);
            ((TextView) layout.findViewById(R.id.surrounding_tr_name)).setText(poi.getPoiName());

            String dist = TextUtil.generateDistanceString(poi.getPoiDistance(), poi.getPoiDistanceUnit());
            ((TextView) layout.findViewById(R.id.surrounding_tr_distance)).setText(Html.fromHtml("<b>" + dist + "</b>"));

            layout.setLayoutParams(new ViewGroup.LayoutParams(TextViewUtil.getAbsoluteWidthForFractionOfScreenSize(COLUMN_FRACTION_POIS, getActivity().getApplicationContext()), ViewGroup.LayoutParams.WRAP_CONTENT));

            // The row is measured before it is attached so its height can decide the column break
            // first.
            layout.measure(TextViewUtil.getAbsoluteWidthForFractionOfScreenSize(COLUMN_FRACTION_POIS, getActivity().getApplicationContext()), 0);

            int height = layout.getMeasuredHeight();

            // Break before adding: with a limit of 288, padding of 8, a column at 200 and a 90px
            // row, 200 + 90 + 16 = 306 > 288, so the row starts a new column. A row taller than
            // the limit is still added, alone in a new column.
            if ((currentColumnHeight + height + (int) getResources().getDimension(R.dimen.view_padding) * 2) > containerHeight) {
                currentLinearLayout = new LinearLayout(getActivity());
                currentLinearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.addView(currentLinearLayout);
                currentColumnHeight = 0;
            }

            currentLinearLayout.addView(layout, new LinearLayout.LayoutParams(TextViewUtil.getAbsoluteWidthForFractionOfScreenSize(COLUMN_FRACTION_POIS, getActivity().getApplicationContext()), ViewGroup.LayoutParams.WRAP_CONTENT));

            // Padding is not accumulated here; it only enters the break checks.
            currentColumnHeight += height;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model covers configuration changes; the Bundle covers the case where the view
        // model is new after process recreation.
        viewModel.setAccommodationDetail(accommodationDetail);
        outState.putSerializable("accommodationDetail", accommodationDetail);
    }
}
