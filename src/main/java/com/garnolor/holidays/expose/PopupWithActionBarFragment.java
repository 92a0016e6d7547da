/*
 * A popup dialog that titles itself and closes through a toolbar, showing a child fragment in
 * either a scrolling or a non-scrolling container. Setters configure it before display: fullScreen
 * matters only in onCreate, while the child, the headline and the scroll mode are applied in
 * onCreateView. Only the scroll mode and the headline survive recreation, through the saved-state
 * bundle. Closing through dismiss or through a cancel clears the host activity's blur image.
 */
package com.garnolor.holidays.expose;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.HRSHActivity;

public class PopupWithActionBarFragment extends DialogFragment
{

	private Fragment childFragment;
	private ScrollView scrollView;
	private FrameLayout noScrollFrameLayout;
	private boolean scrollable;
	private String headlineText;
	private boolean fullScreen = false;

	public static final String TAG = "PopupWithActionBarFragment";

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (fullScreen)
		{
			// Applied in onCreate because a style must be set before the dialog is created.
			setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		if (savedInstanceState != null)
		{
			scrollable = savedInstanceState.getBoolean("scrollable");
			headlineText = savedInstanceState.getString("headlineText");
		}

		View view = inflater.inflate(R.layout.fragment_popup_actionbar_dialog, container, false);
		scrollView = (ScrollView) view.findViewById(R.id.fragment_popup_dialog_scrollview);
		noScrollFrameLayout = (FrameLayout) view.findViewById(R.id.fragment_popup_dialog_noscroll_container);

		Toolbar toolbar = (Toolbar) view.findViewById(R.id.my_awesome_toolbar);
		// Set after the saved-state restore above, so a recreated dialog keeps its title.
		toolbar.setTitle(headlineText);
		toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener()
		{
			@Override
			public boolean onMenuItemClick(MenuItem item)
			{

				// Only the home item dismisses the dialog, but every item click is reported as
				// handled by returning true.
				if (item.getItemId() == android.R.id.home)
				{
					dismiss();
				}

				// Handle the menu item
				return true;
			}
		});

		Display display = getActivity().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		RelativeLayout.LayoutParams params;
		display.getSize(size);
		// The cap is 80% of the display height; for example, 0.8 × 1920 = 1536 pixels. Here the
		// cap and the placement below the header apply on every device and in both modes.
		double maxHeight = 0.8 * size.y;

		if (!scrollable)
		{
			params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) maxHeight);
			params.addRule(RelativeLayout.BELOW, R.id.header);
			noScrollFrameLayout.setLayoutParams(params);
			if (scrollView != null)
			{
				scrollView.setVisibility(View.GONE);
			}
			noScrollFrameLayout.setVisibility(View.VISIBLE);
			if (childFragment != null)
			{
				getChildFragmentManager().beginTransaction().replace(R.id.fragment_popup_dialog_noscroll_container, childFragment)
				        .commit();
			}
		}
		else
		{
			params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) maxHeight);
			params.addRule(RelativeLayout.BELOW, R.id.header);
			// Layout parameters and visibility go on the scroll view only when the layout contains
			// one.
			if (scrollView != null)
			{
				scrollView.setLayoutParams(params);
				scrollView.setVisibility(View.VISIBLE);
			}
			noScrollFrameLayout.setVisibility(View.GONE);
			if (childFragment != null)
			{
				getChildFragmentManager().beginTransaction().replace(R.id.fragment_popup_dialog_container, childFragment)
				        .commit();
			}
		}

		// Touching outside cancels the dialog, which reaches onCancel and so clears the blur.
		getDialog().setCanceledOnTouchOutside(true);

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putBoolean("scrollable", scrollable);
		outState.putString("headlineText", headlineText);
	}

	public void dismiss()
	{
		super.dismiss();

		// A null activity, once the dialog is detached, skips the cleanup.
		HRSHActivity hrshActivity = (HRSHActivity) getActivity();
		if (hrshActivity != null)
		{
			hrshActivity.clearBlurImage();
		}
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		// A cancel closes the dialog without this class's dismiss, so the blur clearing is
		// repeated here.
		super.onCancel(dialog);
		HRSHActivity hrshActivity = (HRSHActivity) getActivity();
		if (hrshActivity != null)
		{
			hrshActivity.clearBlurImage();
		}
	}

	public void setChildFragment(Fragment childFragment)
	{
		this.childFragment = childFragment;
	}

	public void setHeadlineText(String headlineText)
	{
		this.headlineText = headlineText;
	}

	public void setScrollable(boolean scrollable)
	{
		this.scrollable = scrollable;
	}

	public void setFullScreen(boolean isFullScreen)
	{
		fullScreen = isFullScreen;
	}


}
