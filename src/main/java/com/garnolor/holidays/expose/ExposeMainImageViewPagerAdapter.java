/*
 * Feeds the accommodation's image pager with one ImageSlideFragment per image, in list order. Each
 * fragment gets its position and the full image list.
 */
package com.garnolor.holidays.expose;

import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garnolor.holidays.R;
import com.garnolor.holidays.gallery.ImageSlideFragment;
import com.garnolor.holidays.models.Accommodation;

public class ExposeMainImageViewPagerAdapter extends FragmentStatePagerAdapter {

    private Accommodation exposeAccommodation;
    private Context context;
    public ExposeMainImageViewPagerAdapter(FragmentManager fm, Accommodation exposeAccommodation, Context context) {
        super(fm);
        this.context = context;
        this.exposeAccommodation = exposeAccommodation;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageSlideFragment.newInstance(position, exposeAccommodation.getImages().get(position), false, 1, context.getResources().getColor(R.color.transparent), exposeAccommodation.getImages());
    }

    @Override
    public int getCount() {
        return exposeAccommodation.getImages().size();
    }

    /**
     * Sets the share of the pager width each page takes: 0.7 only on a tablet in landscape with
     * more than one image, so part of the next image shows beside the current one, and 1
     * otherwise. For example, three images on a landscape tablet give 0.7, while a single image
     * always gives 1.
     */
    @Override
    public float getPageWidth(int position) {
        boolean isTablet = context.getResources().getBoolean(R.bool.tablet);
        boolean isLandscape = false;
        if(isTablet) {
            int orientation = context.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isLandscape = true;
            }
        }

        boolean multipleImages = exposeAccommodation.getImages().size() > 1;
        float returnValue = 1;
        if(isLandscape && multipleImages) {
            returnValue = 0.7f;
        }
        return returnValue;
    }
}
