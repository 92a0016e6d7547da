package com.garnolor.holidays.expose.description;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.holidays.R;
import com.garnolor.holidays.expose.ExposeDescriptionFragment;
import com.garnolor.holidays.expose.PopupDialogFragment;
import com.garnolor.holidays.views.HRSHActivity;

/**
 * Description tab of the tablet expose. On tablets fragment_expose_description is the sw600 layout
 * with the "more" button; here its popup is headed with the accommodation's name.
 */
public class ExposePadDescriptionFragment extends ExposeDescriptionFragment {

    public static final String KEY_SHORTNAME = "shortname";

    private String shortname;
    private String description;

    public static ExposePadDescriptionFragment newInstance(String shortname, String description) {
        ExposePadDescriptionFragment fragment = new ExposePadDescriptionFragment();
        fragment.setDescription(description);
        fragment.shortname = shortname;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            shortname = savedInstanceState.getString(KEY_SHORTNAME);
            description = savedInstanceState.getString(KEY_DESCRIPTION);
        }
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        rootView.findViewById(R.id.fragment_expose_description_more_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.addToBackStack(null);
                PopupDialogFragment descriptionPopup = new PopupDialogFragment();
                descriptionPopup.setChildFragment(ExposeDescriptionFragment.newInstance(description));
                descriptionPopup.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hiDialog);
                descriptionPopup.setHeadlineText(shortname);
                descriptionPopup.setScrollable(true);
                descriptionPopup.show(ft, "expose_description_popup");
                HRSHActivity hrshActivity = (HRSHActivity) getActivity();
                if (hrshActivity != null) {
                    hrshActivity.blurFromOutSide(false, 0);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SHORTNAME, shortname);
    }

    @Override
    public void setDescription(String description) {
        super.setDescription(description);
        this.description = description;
    }
}
