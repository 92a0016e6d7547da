/*
 * Shows the tablet expose's description tab, reusing ExposeDescriptionFragment and supplying the
 * accommodation's short name as the headline of the description popup. newInstance sets the
 * description and the short name directly on the instance rather than through arguments. The short
 * name therefore survives recreation only through onSaveInstanceState, and it is read back in
 * onCreateView before the superclass builds the view.
 */
package com.garnolor.holidays.expose.description;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.holidays.expose.ExposeDescriptionFragment;

/**
 * Description tab of the tablet expose. On tablets fragment_expose_description is the sw600 layout
 * with the "more" button; here its popup is headed with the accommodation's name.
 */
public class ExposePadDescriptionFragment extends ExposeDescriptionFragment {

    public static final String KEY_SHORTNAME = "shortname";

    private String shortname;

    public static ExposePadDescriptionFragment newInstance(String shortname, String description) {
        ExposePadDescriptionFragment fragment = new ExposePadDescriptionFragment();
        fragment.setDescription(description);
        // shortname is a plain field, so an instance recreated by the system starts with it null
        // until onCreateView restores it.
        fragment.shortname = shortname;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restored before super.onCreateView runs, so the headline is already set when the
        // superclass builds the view.
        if (savedInstanceState != null) {
            shortname = savedInstanceState.getString(KEY_SHORTNAME);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SHORTNAME, shortname);
    }

    @Override
    protected String getPopupHeadline() {
        // Returns null if no short name was given to newInstance.
        return shortname;
    }
}
