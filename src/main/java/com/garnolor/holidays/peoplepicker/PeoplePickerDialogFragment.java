/*
 * Shows a dialog for choosing the number of adults and children and an age for each child, then
 * writes the choice into a SearchParameters object and passes it to a listener.
 * setSearchParameters must be called before the dialog is first built. Child age rows are appended
 * to or removed from the end of a linear layout as the children picker's plus and minus are
 * pressed, and getChildren reads their values back in that order. Across recreation, state is kept
 * both in a fragment-scoped view model and in the saved Bundle, and dismissal goes through the
 * isDismissible flag.
 */
package com.garnolor.holidays.peoplepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.PeoplePickerDialogViewModel;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.views.HRSHActivity;
import com.garnolor.holidays.views.PeoplePicker;

import java.util.ArrayList;

public class PeoplePickerDialogFragment extends DialogFragment {

	private static final String TAG = PeoplePickerDialogFragment.class.getSimpleName();
	private static final String KEY_DISMISSABLE = "isDismissable";
    private static final String KEY_SEARCH_PARAMETERS = "searchParameters";

	private LinearLayout childrenLinLayout;
	private View childrenDivider;
	private PeoplePicker peoplePickerAdult;
	private PeoplePicker peoplePickerChildren;
	private OnPeopleSelectedListener onPeopleSelectedListener;
	private OnDismissedListener onDismissedListener;
    private SearchParameters searchParameters;
    /**
     * Starts false, so onDismiss passes on to super.onDismiss only after dismiss() has set it or a
     * restored value is true.
     */
    private boolean isDismissible = false;
    private PeoplePickerDialogViewModel viewModel;

	public interface OnPeopleSelectedListener {
		void onPeopleSelected(SearchParameters searchParameters);
	}
	
	public interface OnDismissedListener {
		void onDismissed();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Scoped to this fragment, so it outlives a configuration change and is read before the
        // Bundle on restore.
        viewModel = ViewModelProviders.of(this).get(PeoplePickerDialogViewModel.class);
		
		View layout = getActivity().getLayoutInflater().inflate(R.layout.fragment_people_picker, null);
		
		childrenLinLayout = (LinearLayout) layout.findViewById(R.id.fragment_people_picker_children_layout);
		childrenDivider = (View) layout.findViewById(R.id.fragment_people_picker_children_divider);
		peoplePickerAdult = (PeoplePicker) layout.findViewById(R.id.fragment_people_picker_adult);
		peoplePickerChildren = (PeoplePicker) layout.findViewById(R.id.fragment_people_picker_children);

		// Each plus press appends a child age row starting at age 6, and each minus press removes
		// the last row.
		peoplePickerChildren.setPeoplePickerListener(new PeoplePicker.PeoplePickerListener() {
			
			@Override
			public void onPlusPressed() {
				addChildAgePicker(6);
			}
			
			@Override
			public void onMinusPressed() {
				removeChildAgePicker();
			}
		});
		
		// After recreation, the values come from the view model written in onSaveInstanceState,
		// or from the Bundle when the view model is new. This branch assumes the saved parameters
		// hold a non-null children list.
		if (savedInstanceState != null) {
            isDismissible = viewModel.isDismissible();
            searchParameters = viewModel.getSearchParameters();
            if (searchParameters == null) {
                searchParameters = (SearchParameters) savedInstanceState.getSerializable(KEY_SEARCH_PARAMETERS);
            }

            peoplePickerAdult.setValue(searchParameters.getAdults());
            peoplePickerAdult.updateValueUI();

            // The count is set before the rows are re-added, so getChildren sees a non-zero count
            // while the restored rows are built.
            peoplePickerChildren.setValue(searchParameters.getChildren().size());
            peoplePickerChildren.updateValueUI();

            // Rows are rebuilt in saved order, so ages [4, 9] give row 1 with 4 and row 2 with 9.
            for (Integer integer : searchParameters.getChildren()) {
                addChildAgePicker(integer);
            }

        } else {
			// On a fresh start searchParameters must already be set, because it is dereferenced
			// here without a null check.
			peoplePickerAdult.setValue(searchParameters.getAdults());
			peoplePickerAdult.updateValueUI();
            if (searchParameters.getChildren() != null) {
                peoplePickerChildren.setValue(searchParameters.getChildren().size());
                peoplePickerChildren.updateValueUI();

                for (Integer age : searchParameters.getChildren()) {
                    addChildAgePicker(age);
                }
            } else {
                // A null children list is shown as zero children with no age rows.
                peoplePickerChildren.setValue(0);
            }
			peoplePickerChildren.updateValueUI();	
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setView(layout);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		((TextView)layout.findViewById(R.id.dialog_header_title)).setText(getString(R.string.persons));
		((LinearLayout)layout.findViewById(R.id.dialog_header_close)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

        // Blurs the host activity behind the dialog, and the cast requires an HRSHActivity host;
        // onDismiss and onDestroyView clear the blur again.
        HRSHActivity activity = (HRSHActivity)getActivity();
        if (activity != null) {
            activity.blurFromOutSide(true, 0);
        }

		((TextView) layout.findViewById(R.id.fragment_people_picker_dialog_cancel_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		((TextView) layout.findViewById(R.id.fragment_people_picker_dialog_ok_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Writes the picker values into the same object passed to setSearchParameters
				// before the listener receives it.
				searchParameters.setAdults(getAdults());
				searchParameters.setChildren(getChildren());

				if (onPeopleSelectedListener != null) {
					onPeopleSelectedListener.onPeopleSelected(searchParameters);
				}

                dismiss();

                if (onDismissedListener != null) {
                    onDismissedListener.onDismissed();
                }
			}
		});

		return dialog;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// Routes cancellation, such as a touch outside, through dismiss() so the flag is set and
		// the dismiss listener runs.
		dismiss();
	}
	
	@Override
    public void dismiss() {
		try {
            // Set before super.dismiss() so the onDismiss callback it triggers reaches
            // super.onDismiss.
            isDismissible = true;
	        super.dismiss();
	        if (onDismissedListener != null) {
				onDismissedListener.onDismissed();
			}
		} catch(IllegalStateException ex) {
			// dismissing in an invalid fragment state is ignored
		}
    }
	
	@Override
	public void onDismiss(DialogInterface dialog) {
        if (onDismissedListener != null) {
			onDismissedListener.onDismissed();
		}
		HRSHActivity activity = (HRSHActivity)getActivity();
		if (activity != null) {
			activity.clearBlurImage();
        }
        // Without the flag, DialogFragment's own dismiss handling is skipped, although the
        // listener and blur clearing above still run.
        if (isDismissible) {
            super.onDismiss(dialog);
        }
    }
	
	@Override
	public void onDestroyView() {
		HRSHActivity activity = (HRSHActivity)getActivity();
		if (activity != null) {
			activity.clearBlurImage();
		}
		// For a retained fragment, clearing the dismiss message keeps the dialog from sending its
		// dismiss callback while the view is torn down.
		if (getDialog() != null && getRetainInstance()) {
			getDialog().setDismissMessage(null);
		}
		super.onDestroyView();
	}
	
	private void addChildAgePicker(int initialAge) {
		Log.i(TAG, "adding new ChildAgePicker");
		
		// The title number is the count after this row is added, so with 2 rows present the new
		// one is numbered 3.
		int childCount = childrenLinLayout.getChildCount();
		childCount++;
		
		childrenDivider.setVisibility(View.VISIBLE);
		
		String title = getString(R.string.ageOfChild, childCount);
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(100, getActivity()));
		int margin = DisplayUtil.dpToPx(32, getActivity());
		layoutParams.setMargins(margin, 0, margin, 0);

		PeoplePicker peoplePickerChild = new PeoplePicker(getActivity(), PeoplePicker.MODE.CHILD_AGE, title, initialAge);
		peoplePickerChild.setLayoutParams(layoutParams);
		
		// The limit counts existing rows through getChildren, so with 10 rows the new row is
		// refused with a toast; the divider above is shown either way.
		if (getChildren().size() < 10) {
			int position = childrenLinLayout.getChildCount();
			childrenLinLayout.addView(peoplePickerChild, position);
		} else {
			Toast.makeText(getActivity(), R.string.err_too_much_children, Toast.LENGTH_SHORT).show();
		}
		
	}
	
	
	private void removeChildAgePicker() {
		if (childrenLinLayout.getChildCount() > 0) {
			int position = childrenLinLayout.getChildCount() - 1;
			
			childrenLinLayout.removeViewAt(position);
		}
		
		// The divider is hidden once the last row is gone.
		childrenDivider.setVisibility(childrenLinLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
	}
	
	public int getAdults() {
		return peoplePickerAdult.getValue();
	}

	/**
	 * Returns an empty list when the children picker reads 0, even if rows exist, and skips any
	 * layout child that is not a PeoplePicker.
	 */
	public ArrayList<Integer> getChildren() {
		ArrayList<Integer> children = new ArrayList<>();

		if (peoplePickerChildren.getValue() > 0) {
			for (int i = 0; i < childrenLinLayout.getChildCount(); i++) {
				if (childrenLinLayout.getChildAt(i) instanceof PeoplePicker) {
					PeoplePicker peoplePicker = (PeoplePicker) (childrenLinLayout.getChildAt(i));
					children.add(peoplePicker.getValue());
				}
			}
		}
		
		return children;
	}
	
	public void setOnPeopleSelectedListener(OnPeopleSelectedListener onPeopleSelectedListener) {
		this.onPeopleSelectedListener = onPeopleSelectedListener;
	}
	
	public void setOnDismissedListener(OnDismissedListener onDismissedListener) {
		this.onDismissedListener = onDismissedListener;
	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both stores are written; on restore the view model is preferred and the Bundle covers a
        // view model that was created anew.
        viewModel.setDismissible(isDismissible);
        viewModel.setSearchParameters(searchParameters);
        outState.putSerializable(KEY_SEARCH_PARAMETERS, searchParameters);
    }

    public void setSearchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }
}
