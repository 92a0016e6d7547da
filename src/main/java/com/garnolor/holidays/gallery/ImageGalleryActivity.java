/*
 * Shows a full-screen, swipeable gallery of image URLs, opened with a list under IMAGE_LIST and a
 * start index under "index". The list and position come from saved state when the activity is
 * recreated, otherwise from the launching intent, and onSaveInstanceState stores them again. A
 * state-saving pager adapter creates one ImageSlideFragment per URL, while a page listener keeps
 * imagePos and the "n/total" counter in step with swipes. After the first layout pass the pager is
 * resized to a fixed width-to-height ratio for the current orientation, and the layout listener
 * then removes itself.
 */
package com.garnolor.holidays.gallery;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garnolor.holidays.R;
import com.garnolor.holidays.utils.DisplayUtil;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class ImageGalleryActivity extends FragmentActivity {

	/**
	 * Same key ImageSlideFragment uses when it launches this gallery.
	 */
	public static final String IMAGE_LIST = "imageList";
	private ImageGalleryViewPagerAdapter adapter;
	private ViewPager viewPager;
	private ImageButton closeButton;
	private Context context;

	private CirclePageIndicator circlePageIndicator;
	private ArrayList<String> images = new ArrayList<String>();
	private TextView counterTextView;
	private int imagePos;
	/**
	 * Width-to-height ratio of the pager. In portrait, a 1080px wide screen gives a height of 1080
	 * / 1.46 = 739px.
	 */
	private double ratio = 1.46;
	private RelativeLayout topRelLayout;
	private RelativeLayout bottomRelLayout;
	private boolean isDismissible = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Zero resources turn off the entering transition; the launching slide also adds
		// FLAG_ACTIVITY_NO_ANIMATION.
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_image_gallery);
		context = this;

		// Saved state takes precedence over the intent, so the page the user reached survives
		// recreation.
		if (savedInstanceState != null) {
			this.images = savedInstanceState.getStringArrayList(IMAGE_LIST);
			this.imagePos = savedInstanceState.getInt("imagePos");
			isDismissible = savedInstanceState.getBoolean("isDismissible");
		} else {
			// Without the extra, images keeps its empty default and the start index defaults to 0.
			if(getIntent() != null && getIntent().hasExtra(IMAGE_LIST)) {
				this.images = getIntent().getStringArrayListExtra(IMAGE_LIST);
			}
			this.imagePos = getIntent().getIntExtra("index", 0);
		}

		topRelLayout = (RelativeLayout) findViewById(R.id.activity_image_gallery_top_rel_layout);
		bottomRelLayout = (RelativeLayout) findViewById(R.id.activity_image_gallery_bottom_rel_layout);
	
		
		viewPager = (ViewPager) findViewById(R.id.activity_image_gallery_viewpager);
		closeButton = (ImageButton) findViewById(R.id.activity_image_gallery_close_button);

		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageGalleryActivity.this.finish();
			}
		});

		adapter = new ImageGalleryViewPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		// The pager is moved to the start page before the counter and indicator read imagePos.
		viewPager.setCurrentItem(imagePos, true);
		viewPager.setBackgroundColor(getResources().getColor(R.color.white));

		counterTextView = (TextView) findViewById(R.id.activity_image_gallery_counter);
		counterTextView.setText(getImagePositionString(imagePos));
		// Counter is hidden for a single image. The list defaults to empty when none was
		// supplied.
		if (images.size() < 2) {
			counterTextView.setVisibility(View.GONE);
		}

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// imagePos is kept current so onSaveInstanceState stores the page now shown.
				imagePos = position;
				counterTextView.setText(getImagePositionString(imagePos));
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		circlePageIndicator = (CirclePageIndicator) findViewById(R.id.activity_image_gallery_viewpagerindicator);
		// The indicator starts on the same page as the pager.
		circlePageIndicator.setViewPager(viewPager, imagePos);

		// Sizing waits for a layout pass because the landscape case subtracts the measured heights
		// of the top and bottom bars, which are zero before layout.
		viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {

				if (context != null) {
					int orientation = DisplayUtil.getScreenOrientation(context);
					// An undefined orientation is sized as landscape.
					if (orientation == Configuration.ORIENTATION_LANDSCAPE ||
						orientation == Configuration.ORIENTATION_UNDEFINED) {
						updateUIForLandscape();
					} else {
						updateUIForPortrait();
					}
					// removeOnGlobalLayoutListener exists from Jelly Bean onwards; older releases
					// use the deprecated name. Removing the listener makes the sizing run once.
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
						viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					} else {
						@SuppressWarnings("deprecation")
						final ViewTreeObserver lowerJbVto = viewPager.getViewTreeObserver();
						lowerJbVto.removeGlobalOnLayoutListener(this);
					}
				}
			}
		});
	}

	/**
	 * Turns the 0-based position into 1-based text: position 2 of 5 images gives "3/5".
	 */
	private String getImagePositionString(int currentPosition) {

		StringBuilder builder = new StringBuilder();
		builder.append((currentPosition + 1));
		builder.append("/");
		builder.append(images.size());

		return builder.toString();

	}

	/**
	 * Full screen width, with height width / ratio. For example, 1080 gives 739.
	 */
	private void updateUIForPortrait() {

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.width = DisplayUtil.getScreenDimensions(context).x;
		layoutParams.height = (int) (DisplayUtil.getScreenDimensions(context).x / ratio);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		viewPager.setLayoutParams(layoutParams);

	}
	
	/**
	 * The height fills the screen between the two bars and the width follows from the ratio. A
	 * 1080px screen height with two 100px bars gives 880 high and 880 * 1.46 = 1284 wide.
	 */
	private void updateUIForLandscape() {

		final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		if (topRelLayout != null && bottomRelLayout != null) {
			layoutParams.height = DisplayUtil.getScreenDimensions(context).y - topRelLayout.getHeight() - bottomRelLayout.getHeight();
			layoutParams.width = (int) (layoutParams.height * ratio);
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
			viewPager.setLayoutParams(layoutParams);
		}

	}


	/**
	 * FragmentStatePagerAdapter keeps only the saved state of off-screen pages, not the fragments,
	 * which suits long image lists.
	 */
	private class ImageGalleryViewPagerAdapter extends FragmentStatePagerAdapter {
		public ImageGalleryViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// larger image size on retina tablets
			int imageSize = DisplayUtil.isRetina(context)
					&& getResources().getBoolean(R.bool.tablet) ? 2
					: 1;

			// The whole list is passed along, but slides hosted in this activity attach no click
			// handler, so it does not reopen the gallery.
			return ImageSlideFragment.newInstance(position, images.get(position), true,
					imageSize, getResources().getColor(R.color.black), images);
		}


		@Override
		public int getCount() {
			if (images != null) {
				return images.size();
			} else {
				return 0;
			}
		}
	}




	/**
	 * The list is stored only when it is non-null; the position and flag are always stored.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (this.images != null) {
			outState.putStringArrayList(IMAGE_LIST, this.images);
		}

		outState.putInt("imagePos", this.imagePos);
		outState.putBoolean("isDismissible", this.isDismissible);

	}



}
