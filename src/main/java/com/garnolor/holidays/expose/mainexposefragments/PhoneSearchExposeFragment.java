/*
 * Phone-style expose screen that shows the accommodation as a list of rows, each opening its own
 * activity. onCreateView looks up the rows, and onViewCreated calls updateUI once
 * accommodationDetail is available. updateUI fills labels, shows the price or a progress bar,
 * hides rows without data and attaches click listeners. The service row starts
 * ExposePhoneServiceActivity for a result; a ServiceDetail returned under
 * SERVICE_DETAIL_POPUP_DATEPICKER_FOR_SID opens the inherited date picker with that service's
 * vacancy days.
 */
package com.garnolor.holidays.expose.mainexposefragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.description.ExposePhoneDescriptionActivity;
import com.garnolor.holidays.expose.features.ExposePhoneFeaturesActivity;
import com.garnolor.holidays.expose.recommendations.ExposePhoneRecommendationActivity;
import com.garnolor.holidays.expose.services.phone.ExposePhoneMapActivity;
import com.garnolor.holidays.expose.services.phone.ExposePhoneServiceActivity;
import com.garnolor.holidays.expose.services.phone.ExposePhoneServiceListFragment;
import com.garnolor.holidays.expose.surrounding.ExposePhoneSurroundingActivity;
import com.garnolor.holidays.models.FeatureList;
import com.garnolor.holidays.models.ServiceDetail;
import com.garnolor.holidays.models.VacancyDaysList;
import com.garnolor.holidays.utils.TextUtil;

import java.io.Serializable;

public class PhoneSearchExposeFragment extends SearchExposeFragment {
    /**
     * Request code used by both service launchers and matched in onActivityResult.
     */
    public final static int SERVICE_DETAIL_POPUP_DATEPICKER_EVENT = 555;
    /**
     * Extra key under which the result intent carries the chosen ServiceDetail.
     */
    public final static String SERVICE_DETAIL_POPUP_DATEPICKER_FOR_SID = "SERVICE_DETAIL_POPUP_DATEPICKER_FOR_SID";

    private View mapItem, serviceItem, descriptionItem, featuresItem, recommendationsItem, surroundingItem;
    private TextView recommendationsItemTextView;
    private ProgressBar servicePriceDoodle;
    private TextView serviceTextView, serviceTextViewPrice;
    /**
     * Written into the saved state only when set and still held by the fragment manager.
     */
    private ExposePhoneServiceListFragment serviceList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        //service price bar
        servicePriceDoodle = (ProgressBar) v.findViewById(R.id.fragment_search_expose_service_item_doodle);
        serviceTextView = (TextView) v.findViewById(R.id.fragment_search_expose_service_item_textview);
        serviceTextViewPrice = (TextView) v.findViewById(R.id.fragment_search_expose_service_item_textview_price);
        mapItem = v.findViewById(R.id.fragment_search_expose_staticmap_imageview);
        serviceItem = v.findViewById(R.id.fragment_search_expose_service_item);
        descriptionItem = v.findViewById(R.id.fragment_search_expose_description_item);
        featuresItem = v.findViewById(R.id.fragment_search_expose_features_item);
        recommendationsItem = v.findViewById(R.id.fragment_search_expose_recommendations_item);
        surroundingItem = v.findViewById(R.id.fragment_search_expose_surrounding_item);
        recommendationsItemTextView = (TextView) v.findViewById(R.id.fragment_search_expose_recommendations_item_textview);


        // The row container is made visible only when the detail is loaded and the layout contains
        // it.
        if (accommodationDetail != null && v.findViewById(R.id.fragment_search_expose_phone_item_container) != null) {
            v.findViewById(R.id.fragment_search_expose_phone_item_container).setVisibility(View.VISIBLE);
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // updateUI dereferences accommodationDetail, so without it the rows keep their layout
        // defaults and get no listeners.
        if (accommodationDetail != null) {
            updateUI();
        }
    }

    /**
     * Fills all items with data from accommodationDetail and sets their onClickListeners.
     */
    @Override
    protected void updateUI() {
        super.updateUI();

        // More than one service gives the plural string plus a count, e.g. 3 services gives the
        // services string followed by " (3)"; zero or one gives the singular string.
        if (accommodationDetail.getServices().size() > 1) {
            serviceTextView.setText(this.getString(R.string.services) + " (" + accommodationDetail.getServices().size() + ")");
        } else {
            serviceTextView.setText(this.getString(R.string.service));
        }

        // Updating request price
        if (searchParameters.getVacancySearch()) {
            serviceTextViewPrice.setVisibility(View.GONE);

            serviceTextViewPrice.setVisibility(View.VISIBLE);
            if (accommodationDetail.isAvailabilityInfoReceived()) {
                servicePriceDoodle.setVisibility(View.GONE);
                serviceTextViewPrice.setText(TextUtil.getFormattedPriceString(getActivity().getApplicationContext(),
                        accommodationDetail.getBestPrice(), accommodationDetail.getCurr(), false, getString(R.string.not_available), false));
                // A positive best price is shown in green; zero or less uses the darker text
                // color.
                if (accommodationDetail.getBestPrice() > 0d) {
                    serviceTextViewPrice.setTextColor(getResources().getColor(R.color.hrsh_green));
                } else {
                    serviceTextViewPrice.setTextColor(getResources().getColor(R.color.hrs_black_90p));
                }
            } else {
                servicePriceDoodle.setVisibility(View.VISIBLE);
                serviceTextViewPrice.setVisibility(View.GONE);
            }
        } else {
            servicePriceDoodle.setVisibility(View.GONE);
            serviceTextViewPrice.setVisibility(View.GONE);
        }

        // The count test reads exposeAccommodation while the label reads accommodationDetail; with
        // no recommendations the row is hidden.
        if(this.exposeAccommodation.getRecommendations() > 0) {
            recommendationsItemTextView.setText(this.getString(R.string.recommendations) + " (" + accommodationDetail.getRecommendations() + ")");
        } else {
            recommendationsItem.setVisibility(View.GONE);
        }

        if (!accommodationDetail.hasSurroundingInfo()) {
            surroundingItem.setVisibility(View.GONE);
        }

        serviceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exactly one service opens it directly; any other count, zero included, goes to
                // displayServiceList.
                if (accommodationDetail.getServices().size() == 1) {
                    popupServiceDetail(accommodationDetail.getServices().get(0));
                } else {
                    displayServiceList();
                }
            }
        });

        // Without a description the row is hidden and gets no listener.
        if (accommodationDetail.getDescription() != null) {
            descriptionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent descriptionActivity = new Intent(getActivity(), ExposePhoneDescriptionActivity.class);
                    descriptionActivity.putExtra("description", accommodationDetail.getDescription());
                    descriptionActivity.putExtra("spId", accommodationDetail.getSpid());
                    descriptionActivity.putExtra("name", exposeAccommodation.getShortname());
                    startActivity(descriptionActivity);
                }
            });
        } else {
            descriptionItem.setVisibility(View.GONE);
        }

        featuresItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent featureActivity = new Intent(getActivity(), ExposePhoneFeaturesActivity.class);
                // The facets are wrapped in a FeatureList so they can travel as a single extra.
                featureActivity.putExtra("featureList", new FeatureList(accommodationDetail.getFacets()));
                featureActivity.putExtra("mfFeatures", accommodationDetail.getMfFeaturesOverview());
                featureActivity.putExtra("spId", accommodationDetail.getSpid());
                startActivity(featureActivity);
            }
        });

        mapItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mapActivity = new Intent(getActivity(), ExposePhoneMapActivity.class);
                // Coordinates are passed as a LatLng extra together with the short name for the
                // map title.
                LatLng latLng = new LatLng(accommodationDetail.getLat(),accommodationDetail.getLng());
                mapActivity.putExtra("latLng", latLng);
                mapActivity.putExtra("name", accommodationDetail.getShortname());
                startActivity(mapActivity);
            }
        });


        // The listener is attached only when there are recommendations.
        if(accommodationDetail.getRecommendations() > 0) {
            recommendationsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent recommendationsActivity = new Intent(getActivity(), ExposePhoneRecommendationActivity.class);
                    // The cast makes the Intent store the detail as a Serializable extra; it
                    // throws ClassCastException if the model does not implement Serializable.
                    recommendationsActivity.putExtra("accommodationDetail", (Serializable) accommodationDetail);
                    startActivity(recommendationsActivity);
                }
            });
        }

        // This listener is attached even when the row was hidden above.
        surroundingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent surroundingActivity = new Intent(getActivity(), ExposePhoneSurroundingActivity.class);
                surroundingActivity.putExtra("accommodationDetail", (Serializable) accommodationDetail);
                startActivity(surroundingActivity);
            }
        });

    }


    /**
     * Opens the service activity for the accommodation.
     */
    public void popupServiceDetail(ServiceDetail clickedService) {
        // Opens only once availability has arrived or when the search is not a vacancy search, so
        // a click while the price is loading does nothing. The activity gets the whole
        // accommodationDetail and searchParameters rather than the single clicked service.
        if (accommodationDetail.isAvailabilityInfoReceived() || !searchParameters.getVacancySearch()) {
            Intent detailIntent = new Intent(getActivity(), ExposePhoneServiceActivity.class);
            detailIntent.putExtra("accommodationDetail", (Serializable) accommodationDetail);
            detailIntent.putExtra("searchParameters", searchParameters);

            startActivityForResult(detailIntent, SERVICE_DETAIL_POPUP_DATEPICKER_EVENT);
        }
    }

    /**
     * Opens the service activity listing the services.
     */
    public void displayServiceList() {
        // Same guard and same intent as popupServiceDetail, so both paths open the same activity.
        if (accommodationDetail.isAvailabilityInfoReceived() || !searchParameters.getVacancySearch()) {

            Intent detailIntent = new Intent(getActivity(), ExposePhoneServiceActivity.class);
            detailIntent.putExtra("accommodationDetail", (Serializable) accommodationDetail);
            detailIntent.putExtra("searchParameters", searchParameters);

            startActivityForResult(detailIntent, SERVICE_DETAIL_POPUP_DATEPICKER_EVENT);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for this request code is handled; the intent must carry the
        // ServiceDetail, whose vacancy days become the date picker's selectable days, with the
        // listener supplied by the base class.
        if (requestCode == SERVICE_DETAIL_POPUP_DATEPICKER_EVENT && resultCode == Activity.RESULT_OK) {
            ServiceDetail datepickerForServiceDetail = (ServiceDetail) data.getSerializableExtra(SERVICE_DETAIL_POPUP_DATEPICKER_FOR_SID);
            showDatePickerPopup(new VacancyDaysList(datepickerForServiceDetail.getRestVacancyDaysModelList()), searchParameters, createDatePickerListener());
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment needs a fragment that the manager currently holds, hence the contains check.
        FragmentManager fm = getFragmentManager();

        if (serviceList != null && fm.getFragments().contains(serviceList)) {
            fm.putFragment(outState, "expose_service_list_popup", serviceList);
        }
    }
}
