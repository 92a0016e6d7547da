/*
 * Builds the info screen: it shows the app version and wires three buttons, two opening the
 * imprint and privacy activities and one asking MainActivity to show the consent tool. It also
 * sets a logo layout as the action bar's custom view, so the host activity must be an
 * HRSHActivity, and the consent button casts it to MainActivity.
 */
package com.garnolor.holidays.info;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garnolor.holidays.MainActivity;
import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSHActivity;

public class InfoFragment extends Fragment {

    protected TextView versionTextView;

    public InfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        versionTextView = (TextView) view.findViewById(R.id.fragment_info_version_text);
        // versionTextView must be found before showAppVersion writes to it.
        showAppVersion();

        view.findViewById(R.id.imprint_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ImprintActivity.class);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.privacy_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.privacy_settings_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showConsentTool();
            }
        });

        ((HRSHActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.fragment_inspiration_actionbar_logo);
        return view;
    }

    private void showAppVersion() {
        // On a failed package lookup the method returns early and the text view keeps what the
        // layout gave it; otherwise it shows "Version " followed by the package's versionName.
        String versionText = "";
        String versionName;
        try {
            versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            versionText = "Version " + versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        versionTextView.setText(versionText);
    }

}
