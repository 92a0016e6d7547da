/*
 * Shows an accommodation description as formatted HTML in a text view of limited height. When the
 * text overflows, it offers a "more" button that opens the full text in a scrollable popup. The
 * popup holds another instance of this fragment. Because that instance's parent is a
 * PopupDialogFragment, it hides its own "more" row, so the nesting stops at one level. The
 * description is held in a field set by newInstance and kept across recreation through the saved
 * state Bundle.
 */
package com.garnolor.holidays.expose;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnolor.holidays.R;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.views.HRSHActivity;

public class ExposeDescriptionFragment extends Fragment {

    @SuppressWarnings("unused")
    private static final String TAG = ExposeDescriptionFragment.class.getSimpleName();

    private RelativeLayout moreRelLayout;
    private TextView textView;
    private String description;
    private Button moreButton;

    public static final String KEY_DESCRIPTION = "description";


    public ExposeDescriptionFragment() {
    }

    /**
     * The description goes into a field, not the arguments, so after recreation it comes only from
     * the Bundle written in onSaveInstanceState.
     */
    public static ExposeDescriptionFragment newInstance(String description){
        ExposeDescriptionFragment fragment =  new ExposeDescriptionFragment();
        fragment.setDescription(description);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            description = savedInstanceState.getString(KEY_DESCRIPTION);
        }
        View rootView = inflater.inflate(R.layout.fragment_expose_description, container, false);
        textView = (TextView) rootView.findViewById(R.id.fragment_expose_description_textview);
        moreRelLayout= (RelativeLayout) rootView.findViewById(R.id.fragment_expose_description_more_rel_layout);
        moreButton = (Button) rootView.findViewById(R.id.fragment_expose_description_more_button);
        // The text passes through TextUtil before HTML parsing. The overflow check below needs the
        // text to be set first.
        textView.setText(Html.fromHtml(TextUtil.getFormattedDescriptionString(description)));
        if(!(this.getParentFragment() instanceof PopupDialogFragment)) {
            // Line count and height are only known after layout. The check therefore runs in the
            // first global layout pass, and the listener then removes itself, so it runs once per
            // view.
            textView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        public void onGlobalLayout() {
                            int lineHeight = textView.getLineHeight();
                            int lineCount = textView.getLineCount();
                            // The height the full text would need. For example, 5 lines of 40 px
                            // need 200 px, so a view 160 px tall shows the "more" row.
                            int expHeight = lineCount * lineHeight;

                            // show the "more" button only if the text does not fit
                            if(moreRelLayout != null) {
                                if(expHeight > textView.getHeight()) {
                                    moreRelLayout.setVisibility(RelativeLayout.VISIBLE);
                                } else {
                                    moreRelLayout.setVisibility(RelativeLayout.GONE);
                                }
                            }

                            // The removal method was renamed in Jelly Bean, and older versions
                            // only have the deprecated name.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                textView.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                            } else {
                                textView.getViewTreeObserver()
                                        .removeGlobalOnLayoutListener(this);
                            }
                        }
                    });
        } else {
            moreRelLayout.setVisibility(RelativeLayout.GONE);
        }
        if (moreButton != null) moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The transaction goes on the back stack, so Back dismisses the popup.
                FragmentTransaction ft = getFragmentManager()
                        .beginTransaction();
                ft.addToBackStack(null);
                // The popup's child is a new instance with the same description. Its parent check
                // hides the "more" row inside the popup.
                PopupDialogFragment descriptionPopup = new PopupDialogFragment();
                descriptionPopup.setChildFragment(ExposeDescriptionFragment
                        .newInstance(description));
                descriptionPopup
                        .setStyle(DialogFragment.STYLE_NO_TITLE,
                                R.style.hiDialog);
                descriptionPopup.setHeadlineText(getPopupHeadline());
                descriptionPopup.setScrollable(true);
                descriptionPopup.show(ft, "expose_description_popup");
                HRSHActivity hrshActivity = (HRSHActivity) getActivity();
                if(hrshActivity != null) {
                    hrshActivity.blurFromOutSide(false, 0);
                }
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null description is not stored, so a recreated fragment then reads null back.
        if (description != null) {
            outState.putString(KEY_DESCRIPTION, description);
        }
    }

    /** The headline of the "more" popup; the tablet tab shows the accommodation's name instead. */
    protected String getPopupHeadline() {
        return getString(R.string.description);
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
