/*
 * Shows a dialog with three radio buttons for choosing a normal, satellite or hybrid map and
 * reports the choice through a callback. The choice lives in selectedIndex as 0, 1 or 2. Callers
 * seed it with setCurrentMapType before showing, the saved-state bundle restores it after
 * recreation, and each radio button's listener updates it when that button becomes checked. The
 * bottom button turns the index back into a GoogleMap type constant, passes it to the registered
 * OnMapTypeSelected, and dismisses. The header close control only dismisses.
 */
package com.garnolor.holidays.list;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.GoogleMap;
import com.garnolor.holidays.R;

public class MapTypeDialogFragment extends DialogFragment {

    /**
     * Index of the checked radio button: 0 is normal, 1 satellite, 2 hybrid. It defaults to 0 and
     * is mapped to and from GoogleMap constants by the two private converters.
     */
    private int selectedIndex;
    /**
     * Receives the chosen map type and may be null, in which case the bottom button does nothing.
     */
    private OnMapTypeSelected mapTypeSelected;

    public OnMapTypeSelected getMapTypeSelected() {
        return mapTypeSelected;
    }

    /**
     * Set map type selection callback
     * @param mapTypeSelected
     */
    public void setMapTypeSelected(OnMapTypeSelected mapTypeSelected) {
        this.mapTypeSelected = mapTypeSelected;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final View dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_map_type_dialog, null);

        // A value restored from the bundle replaces any index set earlier through
        // setCurrentMapType.
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt("selectedIndex");
        }

        final RadioButton r0 = (RadioButton) dialogView.findViewById(R.id.radio0);
        final RadioButton r1 = (RadioButton) dialogView.findViewById(R.id.radio1);
        final RadioButton r2 = (RadioButton) dialogView.findViewById(R.id.radio2);

        // The initial check is applied before the listeners below are attached, so it does not run
        // them. Any index outside 0–2 leaves every button unchecked.
        switch (selectedIndex) {
            case 0:
                r0.setChecked(true);
                break;
            case 1:
                r1.setChecked(true);
                break;
            case 2:
                r2.setChecked(true);
                break;
        }

        // Only a button becoming checked changes the index. The calls for a button being unchecked
        // are ignored.
        r0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    selectedIndex = 0;
                }
            }
        });
        r1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    selectedIndex = 1;
                }
            }
        });
        r2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    selectedIndex = 2;
                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
            }
        });

        ((TextView) dialogView.findViewById(R.id.dialog_header_title)).setText(getString(R.string.select_map_type));
        ((LinearLayout)dialogView.findViewById(R.id.dialog_header_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((Button)dialogView.findViewById(R.id.fragment_map_type_bottom_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no callback set, pressing the button leaves the dialog open.
                if (mapTypeSelected != null) {
                    int mapViewType = indexToMapViewType(selectedIndex);
                    mapTypeSelected.onMapTypeSelected(mapViewType);
                    dismiss();
                }
            }
        });

        return alertDialog;
    }

    /**
     * Saves the index so onCreateDialog can restore the checked button when the fragment is
     * recreated.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("selectedIndex",selectedIndex);
    }

    /**
     * Meant to be called before the dialog is created. A type with no radio button falls back to
     * index 0, normal.
     */
    public void setCurrentMapType(int mapViewType) {

        this.selectedIndex = mapViewTypeToIndex(mapViewType);
    }

    /**
     * An index outside 0–2 yields MAP_TYPE_NONE.
     */
    private int indexToMapViewType(int index) {

        switch (index) {
            case 0:
                return  GoogleMap.MAP_TYPE_NORMAL;
            case 1:
                return GoogleMap.MAP_TYPE_SATELLITE;
            case 2:
                return GoogleMap.MAP_TYPE_HYBRID;
        }

        return  GoogleMap.MAP_TYPE_NONE;
    }

    /**
     * Any other type falls back to 0. For example, MAP_TYPE_NONE maps to 0 here, and that index
     * maps back to MAP_TYPE_NORMAL.
     */
    private int mapViewTypeToIndex(int mapViewType) {

        switch (mapViewType) {
            case GoogleMap.MAP_TYPE_NORMAL:
                return 0;
            case GoogleMap.MAP_TYPE_SATELLITE:
                return 1;
            case GoogleMap.MAP_TYPE_HYBRID:
                return 2;
        }

        return 0;
    }

    /**
     * The callback receives one of the GoogleMap MAP_TYPE_ constants produced by
     * indexToMapViewType.
     */
    public interface OnMapTypeSelected {
        public void onMapTypeSelected(int mapType);
    }
}
