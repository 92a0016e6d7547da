/*
 * Tablet-style expose screen that adds a tabbed container pager below the view built by
 * SearchExposeFragment. onCreateView restores the selected tab index, sets up the pager and the
 * PagerSlidingTabStrip, and registers a listener that records each selected page. updateUI builds
 * an ExposePadContainerPageAdapter from the inherited accommodationDetail, exposeAccommodation and
 * searchParameters, reselects the recorded tab and opens the first page's content.
 * onSaveInstanceState writes the index back, so the restore in onCreateView must run before
 * updateUI reads it.
 */
package com.garnolor.holidays.expose.mainexposefragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.ExposePadContainerPageAdapter;
import com.garnolor.holidays.expose.services.pad.ExposePadServiceWrapperFragment;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.views.HiViewPager;

public class PadSearchExposeFragment extends SearchExposeFragment {
    private PagerSlidingTabStrip containerTabStrip;
    public HiViewPager containerViewPager;
    public PagerAdapter containerPagerAdapter;
    /**
     * Index of the selected tab; the page change listener keeps it current, the bundle carries it
     * across recreation, and updateUI reapplies it; it starts at 0, the first tab.
     */
    private int containerTabStripPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        if (savedInstanceState != null) {
            // Read before updateUI runs so that setCurrentItem reselects the tab the user left.
            this.containerTabStripPosition = savedInstanceState.getInt("containerTabStripPosition");
        }

        containerViewPager = (HiViewPager) v.findViewById(R.id.fragment_search_expose_container_viewpager);
        containerViewPager.setPagingEnabled(false);
        // Returning true consumes every touch delivered to the pager's listener, so the pager's
        // own onTouchEvent never runs and page changes come from the tab strip instead.
        containerViewPager.setOnTouchListener (new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {

                return true;
            }
        });

        containerTabStrip = (PagerSlidingTabStrip) v.findViewById(R.id.fragment_search_expose_container_tabstrip);
        // The 17dp size is converted to pixels because setTextSize here takes pixels.
        containerTabStrip.setTextSize(DisplayUtil.dpToPx(17f, getActivity().getApplicationContext()));
        Typeface typeFaceDefault = Typeface.createFromAsset(getActivity().getApplicationContext().getAssets(),"fonts/OpenSans-Regular.ttf");
        containerTabStrip.setTypeface(typeFaceDefault, Typeface.NORMAL);
        containerTabStrip.setTextColor(getResources().getColor(R.color.hrs_black));

        containerTabStrip.setShouldExpand(true);


        // The tablet resource flag decides paging; phone layouts enable paging and pad each tab
        // label by 38.
        if (getResources().getBoolean(R.bool.tablet)) {
            containerViewPager.setPagingEnabled(false);
        } else {
            containerViewPager.setPagingEnabled(true);
            containerTabStrip.setTextViewPadding(38);
        }

        Log.d(TAG, "TabStrip Pos: " + containerTabStripPosition);
        // The listener goes on the tab strip, which forwards page events once it is bound to the
        // pager; only the selected position is kept.
        containerTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                containerTabStripPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Builds the pages immediately only when the detail is already loaded.
        if (accommodationDetail != null && getView() != null) {
            updateUI();
            updatePriceTextViewUI(null);
        }
        return v;
    }

    @Override
    protected void updateUI() {
        super.updateUI();

        // Setting ExposeContainerPageAdapter for the container pager here.
        containerPagerAdapter = new ExposePadContainerPageAdapter(this.getChildFragmentManager(),
                accommodationDetail, exposeAccommodation, searchParameters,
                getActivity().getApplicationContext());
        containerViewPager.setAdapter(containerPagerAdapter);
        // Every page stays alive: the pages keep their data in fields and view models, which a
        // page that the pager rebuilds from saved state would lack.
        containerViewPager.setOffscreenPageLimit(containerPagerAdapter.getCount());
        containerTabStrip.setViewPager(containerViewPager);

        // Passing false jumps to the saved tab without a scroll animation.
        containerViewPager.setCurrentItem(containerTabStripPosition, false);

        // instantiateItem at position 0 returns the first page, which the cast requires to be the
        // service wrapper; its child content is shown only once its list fragment exists.
        ExposePadServiceWrapperFragment serviceWrapper = (ExposePadServiceWrapperFragment) containerPagerAdapter.instantiateItem(containerViewPager, 0);
        if(serviceWrapper != null && serviceWrapper.getExposeServiceListFragment() != null) {
            serviceWrapper.showChildContent();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key as the restore in onCreateView.
        outState.putInt("containerTabStripPosition", containerTabStripPosition);
    }
}
