/*
 * Builds an AlertDialog with five sort radio buttons, tracks the chosen index and hands it to a
 * listener when the bottom button is pressed. The caller sets the starting index, the
 * vacancy-search flag and the listener before the dialog is created. The index lives in one field
 * that each radio button's listener updates, and it is carried across recreation through the
 * Bundle.
 */
package com.garnolor.holidays.list.filter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.garnolor.holidays.R;

public class SortDialogFragment extends DialogFragment {

    /**
     * May be null; the confirm button then only dismisses the dialog.
     */
    private SortDialogListener mListener;
    private boolean isVacancySearch;
    /**
     * Values 0 to 4 map to radio0 to radio4. Any other value leaves every button unchecked.
     */
    private int selectedIndex;

    public interface SortDialogListener {
        void onSortChanged(int index);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogcontent = getActivity().getLayoutInflater().inflate(R.layout.fragment_list_sort_dialog, null);
        // A restored index overrides the one given through setSelectedIndex.
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt("selectedIndex");
        }

        RadioButton rb0 = dialogcontent.findViewById(R.id.radio0);
        RadioButton rb1 = dialogcontent.findViewById(R.id.radio1);
        RadioButton rb2 = dialogcontent.findViewById(R.id.radio2);
        RadioButton rb3 = dialogcontent.findViewById(R.id.radio3);
        RadioButton rb4 = dialogcontent.findViewById(R.id.radio4);
        // When isVacancySearch is false, only radio0, radio3 and radio4 are visible.
        rb1.setVisibility(isVacancySearch ? View.VISIBLE : View.GONE);
        rb2.setVisibility(isVacancySearch ? View.VISIBLE : View.GONE);

        // Runs before the listeners are attached, so this first check does not trigger them;
        // selectedIndex already holds the value.
        switch (selectedIndex) {
            case 0:
                rb0.setChecked(true);
                break;
            case 1:
                rb1.setChecked(true);
                break;
            case 2:
                rb2.setChecked(true);
                break;
            case 3:
                rb3.setChecked(true);
                break;
            case 4:
                rb4.setChecked(true);
                break;
        }

        // Each listener acts only when its button becomes checked, so the uncheck event of the
        // previous button cannot overwrite the new index.
        rb0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedIndex = 0;
                }
            }
        });
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedIndex = 1;
                }
            }
        });
        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedIndex = 2;
                }
            }
        });
        rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedIndex = 3;
                }
            }
        });
        rb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedIndex = 4;
                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogcontent);
        AlertDialog dialog = builder.create();

        ((TextView) dialogcontent.findViewById(R.id.dialog_header_title)).setText(getString(R.string.sort_title));

        (dialogcontent.findViewById(R.id.dialog_header_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the header dismisses without calling the listener, so a changed
                // index is dropped.
                dismiss();
            }
        });
        (dialogcontent.findViewById(R.id.fragment_map_type_bottom_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming reports the current index, for example 3 when radio3 was last
                // checked, and then dismisses.
                if (mListener != null) {
                    mListener.onSortChanged(selectedIndex);
                }
                dismiss();
            }
        });

        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the index is saved here.
        outState.putInt("selectedIndex", selectedIndex);
    }

    /**
     * Has an effect only if called before onCreateDialog, since the index is read while the dialog
     * is built.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setListener(SortDialogListener listener) {
        mListener = listener;
    }

    public void setVacancySearch(boolean vacancySearch) {
        isVacancySearch = vacancySearch;
    }
}
