/*
 * Supplies the tab pages of an accommodation exposé on a pad layout and decides once, when
 * constructed, which pages exist. The constructor stores the detail, the accommodation, the search
 * parameters and the context, then builds an ordered list of page kinds. getCount, getItem and
 * getPageTitle all index that same list, so a position maps to the same kind for both the fragment
 * and its title. Service and features pages are always present; recommendations, description and
 * surrounding follow in that order only when the data has them.
 */
package com.garnolor.holidays.expose;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.description.ExposePadDescriptionFragment;
import com.garnolor.holidays.expose.features.ExposePadFeaturesFragment;
import com.garnolor.holidays.expose.recommendations.ExposeRecomWrapperFragment;
import com.garnolor.holidays.expose.services.pad.ExposePadServiceWrapperFragment;
import com.garnolor.holidays.expose.surrounding.ExposePadSurroundingFragment;
import com.garnolor.holidays.expose.surrounding.ExposePhoneSurroundingFragment;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.FeatureList;
import com.garnolor.holidays.models.SearchParameters;

import java.util.ArrayList;

public class ExposePadContainerPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Page kinds. The order of the list built below, not the declaration order, decides tab
     * positions.
     */
    enum AVAILABLE_FRAGMENT {
        SERVICE,
        FEATURES,
        RECOMMONDATION,
        DESCRIPTION,
        SURROUNDING
    }

    private Context mContext;
    private AccommodationDetail mAccommodationDetail;
    private Accommodation mExposeAccommodation;
    private SearchParameters mSearchParameters;
    /**
     * Built once by initFragmentList and never changed afterwards, so the page count stays fixed
     * for this adapter's lifetime.
     */
    ArrayList<AVAILABLE_FRAGMENT> availableFragments;

    public ExposePadContainerPageAdapter(FragmentManager fm, AccommodationDetail accommodationDetail, Accommodation exposeAccommodation,
                                         SearchParameters searchParameters, Context context) {
        super(fm);
        mContext = context;
        mSearchParameters = searchParameters;
        mAccommodationDetail = accommodationDetail;
        mExposeAccommodation = exposeAccommodation;

        // Must run after the fields are assigned, because the list is derived from the
        // accommodation and its detail.
        initFragmentList();
    }

    private void initFragmentList() {
        availableFragments = new ArrayList<AVAILABLE_FRAGMENT>();
        availableFragments.add(AVAILABLE_FRAGMENT.SERVICE);
        availableFragments.add(AVAILABLE_FRAGMENT.FEATURES);

        // The recommendation count must be positive; zero or below leaves the tab out. Example: a
        // count of 0, a non-empty description and no surrounding info give [SERVICE, FEATURES,
        // DESCRIPTION], so getCount returns 3 and position 2 is the description page.
        if(mExposeAccommodation.getRecommendations() >0) {
            availableFragments.add(AVAILABLE_FRAGMENT.RECOMMONDATION);
        }

        // TextUtils.isEmpty treats both null and an empty string as absent, so neither adds a
        // description page.
        if(!TextUtils.isEmpty(mAccommodationDetail.getDescription())) {
            availableFragments.add(AVAILABLE_FRAGMENT.DESCRIPTION);
        }

        if(mAccommodationDetail.hasSurroundingInfo()) {
            availableFragments.add(AVAILABLE_FRAGMENT.SURROUNDING);
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result;
        // The position indexes the list built above, and a position at or past getCount throws
        // IndexOutOfBoundsException. A state pager adapter calls this whenever the pager needs a
        // fresh fragment for a page, so each call builds a new instance from the stored data.
        AVAILABLE_FRAGMENT currentFrag = availableFragments.get(position);
        if (currentFrag == AVAILABLE_FRAGMENT.SERVICE) {
            result = ExposePadServiceWrapperFragment.newInstance(mAccommodationDetail, mSearchParameters);
        } else if (currentFrag == AVAILABLE_FRAGMENT.FEATURES) {
            // The features page gets a FeatureList wrapped around the detail's facets, plus the
            // features overview from the same detail.
            result = ExposePadFeaturesFragment
                    .newInstance(new FeatureList(mAccommodationDetail.getFacets()), mAccommodationDetail.getMfFeaturesOverview());
        } else if(currentFrag == AVAILABLE_FRAGMENT.RECOMMONDATION) {
            result = ExposeRecomWrapperFragment.newInstance(mAccommodationDetail);
        } else if(currentFrag == AVAILABLE_FRAGMENT.DESCRIPTION) {
            result = ExposePadDescriptionFragment.newInstance(mExposeAccommodation.getShortname(),
                                                              mAccommodationDetail.getDescription());
        } else if(currentFrag == AVAILABLE_FRAGMENT.SURROUNDING) {
            result = ExposePadSurroundingFragment.newInstance(mAccommodationDetail);
        } else {
            result = ExposePhoneSurroundingFragment.newInstance(mAccommodationDetail);
        }
        return result;
    }

    @Override
    public int getCount() {
        return availableFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Must map each kind exactly as getItem does, so that the tab label matches the page
        // shown. Titles come from string resources through the stored context.
        AVAILABLE_FRAGMENT currentFrag = availableFragments.get(position);
        if (currentFrag == AVAILABLE_FRAGMENT.SERVICE) {
            return mContext.getText(R.string.services);
        } else if (currentFrag == AVAILABLE_FRAGMENT.FEATURES) {
            return mContext.getText(R.string.features);
        } else if(currentFrag == AVAILABLE_FRAGMENT.RECOMMONDATION) {
            return mContext.getText(R.string.recommendations);
        } else if(currentFrag == AVAILABLE_FRAGMENT.DESCRIPTION) {
            return mContext.getText(R.string.description);
        } else if(currentFrag == AVAILABLE_FRAGMENT.SURROUNDING) {
            return mContext.getText(R.string.surrounding);
        } else {
            return "";
        }
    }
}
