/*
 * Builds the phone surrounding section as a single column. onCreateView gets the view model,
 * restores the accommodation detail from it after recreation, looks up the title, text and POI
 * container views, and calls updateUI to fill them. updateUI shows the description and its title
 * only when the description is non-empty. It adds one POI row per distance entry and hides the POI
 * title when there are none. onSaveInstanceState hands the detail back to the view model for the
 * next recreation.
 */
package com.garnolor.holidays.expose.surrounding;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Sets the text for the Situation Description section for expose phone
 */
public class ExposePhoneSurroundingFragment extends Fragment {
    /**
     * Set by newInstance; after recreation it comes only from the view model, not from the Bundle.
     */
    private AccommodationDetail accommodationDetail;
    private ExposeSurroundingViewModel viewModel;
    private TextView surroundingTextView;
    private TextView surroundingTitle;
    private TextView poiTitle;
    private LinearLayout layout;

    public static ExposePhoneSurroundingFragment newInstance(AccommodationDetail accommodationDetail) {
        ExposePhoneSurroundingFragment fragment = new ExposePhoneSurroundingFragment();
        fragment.setAccommodationDetail(accommodationDetail);
        return fragment;
    }

    public AccommodationDetail getAccommodationDetail() {
        return accommodationDetail;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }


    public ExposePhoneSurroundingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(ExposeSurroundingViewModel.class);
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_expose_surrounding, container, false);
        // A fresh fragment keeps the detail set by newInstance; a recreated one takes what
        // onSaveInstanceState stored in the view model.
        if (savedInstanceState != null) {
            accommodationDetail = viewModel.getAccommodationDetail();
        }

        surroundingTextView = root.findViewById(R.id.fragment_expose_surrounding_textview);
        surroundingTitle = root.findViewById(R.id.fragment_expose_surrounding_title);
        poiTitle = root.findViewById(R.id.fragment_expose_surrounding_poi_title);

        layout = root.findViewById(R.id.fragment_expose_surrounding_linearlayout);

        // updateUI uses all four views found above, so it must run after these lookups.
        updateUI();

        return root;
    }

    private void updateUI() {
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides both the
        // title and the text.
        if (TextUtils.isEmpty(accommodationDetail.getSurroundingDescription())) {
            surroundingTextView.setVisibility(View.GONE);
            surroundingTitle.setVisibility(View.GONE);
        } else {
            surroundingTextView.setVisibility(View.VISIBLE);
            surroundingTitle.setVisibility(View.VISIBLE);
            surroundingTextView.setText(Html.fromHtml(TextUtil.formatDescriptionText(accommodationDetail.getSurroundingDescription())));
        }



        // Rows are appended to the container in list order, one per POI, each spanning the full
        // width; a null or empty list hides the POI title instead.
        if (accommodationDetail.getPoiDistances() != null && accommodationDetail.getPoiDistances().size() > 0) {
            poiTitle.setVisibility(View.VISIBLE);
            for (PoiDistance poi : accommodationDetail.getPoiDistances()) {
                // Inflated without a parent, so the row's sizing comes from the
                // LinearLayout.LayoutParams passed to addView.
                RelativeLayout l = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.poi_layout, null, false);
                ((TextView) l.findViewById(R.id.surrounding_tr_name)).setText(poi.getPoiName());

                String dist = TextUtil.generateDistanceString(poi.getPoiDistance(), poi.getPoiDistanceUnit());
                ((TextView) l.findViewById(R.id.surrounding_tr_distance)).setText(Html.fromHtml("<b>" + dist + "</b>"));
                layout.addView(l, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            poiTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // viewModel is null if state is saved before onCreateView has run; in that case the detail
        // is not stored.
        if (viewModel != null) {
            viewModel.setAccommodationDetail(accommodationDetail);
        }
    }
}
