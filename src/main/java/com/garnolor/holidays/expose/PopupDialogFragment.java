/*
 * Shows a child fragment inside a dialog with a header title and a close control, in either a
 * scrolling or a non-scrolling container. Callers configure it through the setters before it is
 * shown: fullScreen is read only in onCreate, while the child, the headline and the scroll mode
 * are applied in onCreateView. Only the scroll mode and the headline are kept across recreation,
 * through the saved-state bundle. Closing through dismiss or through a cancel clears the blur
 * image of a hosting HRSHActivity.
 */
package com.garnolor.holidays.expose;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSHActivity;

public class PopupDialogFragment extends DialogFragment {

    private Fragment childFragment;
    private ScrollView scrollView;
    private FrameLayout noScrollFrameLayout;
    private boolean scrollable;
    private String headlineText;
    private TextView headlineTextView;
    private LinearLayout closeButton;
    private PopupDialogFragmentListener listener;
    /**
     * Read only in onCreate, so setFullScreen has an effect only when called before the dialog is
     * created.
     */
    private boolean fullScreen = false;
    private boolean withToolBar = true;

    public static final String TAG = "PopupDialogFragment";

    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, which is why it runs here rather
        // than in onCreateView.
        if (fullScreen) {
            setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // On recreation, the bundle values written in onSaveInstanceState replace whatever the
        // setters supplied.
        if (savedInstanceState != null) {
            scrollable = savedInstanceState.getBoolean("scrollable");
            headlineText = savedInstanceState.getString("headlineText");
        }
        
        View view = inflater.inflate(R.layout.fragment_popup_dialog, container, false);
        scrollView = (ScrollView) view.findViewById(R.id.fragment_popup_dialog_scrollview);
        noScrollFrameLayout = (FrameLayout) view.findViewById(R.id.fragment_popup_dialog_noscroll_container);

        headlineTextView = (TextView) view.findViewById(R.id.dialog_header_title);
        // Captured because inside the anonymous listener below, this refers to the listener and
        // not to the dialog.
        final PopupDialogFragment fragment = this;
        closeButton = (LinearLayout) view.findViewById(R.id.dialog_header_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A registered listener takes over closing and receives this dialog. Without one,
                // the dialog dismisses itself, which also clears the blur.
                if(listener != null){
                    listener.onClose(fragment);
                }else{
                    dismiss();
                }
            }
        });

        // Hides a toolbar if the layout includes one; the header title and the close control take
        // its place.
        if (view.findViewById(R.id.my_awesome_toolbar) != null) {
            view.findViewById(R.id.my_awesome_toolbar).setVisibility(View.GONE);
        }

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        RelativeLayout.LayoutParams params;
        display.getSize(size);
        // Caps the container at 80% of the display height. For example, a display 1920 pixels tall
        // gives 1536 pixels after the int cast.
        double maxHeight = 0.8 * size.y;

        if (!scrollable) {
            // The cap and the placement below the header apply only on a tablet that is not a big
            // tablet; other devices keep the layout's own size.
            if (!getResources().getBoolean(R.bool.bigTablet) && getResources().getBoolean(R.bool.tablet)) {
                params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) maxHeight);
                params.addRule(RelativeLayout.BELOW, R.id.header);
                noScrollFrameLayout.setLayoutParams(params);
            }
            if (scrollView != null) {
                scrollView.setVisibility(View.GONE);
            }
            noScrollFrameLayout.setVisibility(View.VISIBLE);
            if (childFragment != null) {
                // The child is placed into the visible container through the child fragment
                // manager, so its lifecycle follows this dialog.
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_popup_dialog_noscroll_container, childFragment).commit();
            }
        } else {
            if (!getResources().getBoolean(R.bool.bigTablet) && getResources().getBoolean(R.bool.tablet)) {
                params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) maxHeight);
                params.addRule(RelativeLayout.BELOW, R.id.header);
                scrollView.setLayoutParams(params);
            }
            if (scrollView != null) {
                scrollView.setVisibility(View.VISIBLE);
            }
            noScrollFrameLayout.setVisibility(View.GONE);
            if (childFragment != null) {
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_popup_dialog_container, childFragment).commit();
            }
        }

        if(headlineText != null) {
            headlineTextView.setText(headlineText);
        }

        // Touching outside cancels the dialog, which reaches onCancel rather than dismiss.
        getDialog().setCanceledOnTouchOutside(true);

        return view;
    }
    
    @Override
    public void onSaveInstanceState (Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("scrollable", scrollable);
        outState.putString("headlineText", headlineText);
    }
    
    public void dismiss() {
        // Clears the blur only when the host is an HRSHActivity. Once the dialog is detached the
        // activity is null, and the cleanup is skipped.
        super.dismiss();

        FragmentActivity activity = getActivity();
        if(activity != null) {
            if (activity instanceof HRSHActivity) {
                HRSHActivity hrshActivity = (HRSHActivity) activity;
                hrshActivity.clearBlurImage();
            }
        }
    }
    
    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel closes the dialog without going through the dismiss override above, so the blur
        // is cleared here as well.
        super.onCancel(dialog);
        FragmentActivity activity = getActivity();

        if(activity != null) {
            if (activity instanceof HRSHActivity) {
                HRSHActivity hrshActivity = (HRSHActivity) activity;
                hrshActivity.clearBlurImage();
            }
        }
    }

    public void setChildFragment(Fragment childFragment) {
        this.childFragment = childFragment;
    }

    public void setHeadlineText(String headlineText){
        this.headlineText = headlineText;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setFullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
    }

    public void setListener(PopupDialogFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * onClose receives the dialog and is then responsible for closing it, because the close
     * control no longer calls dismiss when a listener is set.
     */
    public static interface PopupDialogFragmentListener
    {
        void onClose(PopupDialogFragment dialog);
    }

}
