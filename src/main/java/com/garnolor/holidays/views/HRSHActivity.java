/*
 * Base activity for the app's screens. On a fresh start it takes the next number from a counter
 * held in MyApplication and broadcasts it, so older screens close themselves. When destroyed for
 * good, it lowers the counter and tells the other screens to lower theirs. It also owns an
 * optional blurred overlay image, whose flag and downscaled snapshot survive state saving. It sets
 * up the toolbar with up navigation, locks phones to portrait, and passes permission results on to
 * its fragments. Subclasses call initViews after inflating their layout, because the blur and
 * toolbar code finds its views there.
 */
package com.garnolor.holidays.views;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garnolor.holidays.MainActivity;
import com.garnolor.holidays.MyApplication;
import com.garnolor.holidays.R;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.search.SearchResultsActivity;
import com.garnolor.holidays.utils.DisplayUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HRSHActivity extends AppCompatActivity {

    private static final String TAG = "HRSHActivity";
    public static final String KEY_SEARCH_PARAMETERS = "searchParameters";
    public static final String KEY_ACCOMMODATION_DETAIL = "accommodationDetail";
    public static final String KEY_FROM_FAVOURITES = "isFromFavourites";
    public static final String KEY_EXPOSE_ACCOMMODATION = "exposeAccommodation";
    public static final String KEY_FROM_INSPIRATION = "isFromInspiration";
    protected static final String KEY_SHOULD_BE_BLURRING = "shouldBeBlurring";
    protected static final String KEY_DOWNSCALED = "downScaled";

    public static final String KEY_ORIGIN = "origin";

    public static final String ACTION_KILL_ACTIVITY = "com.garnolor.holidays.killactivity";
    public static final String KEY_ACTIVITY_INDEX = "activityIndex";
    public static final String KEY_KILL_PREVIOUS_SEARCH = "killAllPreviousSearch";

    /**
     * Set through ViewUtil's gradient code once the toolbar gradient has become fully dark.
     */
    public Boolean actionBarIsDark = false;
    /**
     * Saved and restored with the instance state; when true, the downscaled snapshot is saved as
     * well.
     */
    public Boolean shouldBeBlurring = false;

    private ImageView mBlurImage;
    private Bitmap downScaled;
    private int activityIndex;
    private BroadcastReceiver broadcastKillReceiver;
    private BroadcastReceiver broadcastDecrementReceiver;
    /**
     * True while the window has focus or after onResume; an index-less kill broadcast closes only
     * activities where this is false.
     */
    private boolean currentlyRunning = false;

    private ColorDrawable imageBackgroundDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait before any layout is set up.
        setFixedOrientationForPhone();
        imageBackgroundDrawable = new ColorDrawable(getResources().getColor(R.color.greyTransparent));
        if (shouldBeBlurring) {
            blurFromOutSideWithMapImage();
        }
        // Restores the blur flag and the snapshot so a later blur can reuse the stored bitmap
        // instead of drawing the screen again.
        if (savedInstanceState != null) {
            shouldBeBlurring = savedInstanceState.getBoolean(KEY_SHOULD_BE_BLURRING);
            downScaled = savedInstanceState.getParcelable(KEY_DOWNSCALED);
        }

        // Registers both receivers; onDestroy unregisters them, so this must run on every
        // creation.
        initKillReceiver(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy called");
        // A configuration change keeps the activity's place: the new instance takes the index
        // back in initKillReceiver.
        if (!isChangingConfigurations()) {
            MyApplication app = (MyApplication) getApplication();
            // Example: with the counter at 4, closing the top screen sets it to 3.
            app.setCurrentActivityIndex(app.getCurrentActivityIndex() - 1);

            // send index decrease message to brother activities
            Intent intent = new Intent();
            intent.setAction("com.garnolor.holidays.decrementactivity");
            sendBroadcast(intent);
        }

        // Pairs with the registrations in initKillReceiver.
        unregisterReceiver(broadcastKillReceiver);
        unregisterReceiver(broadcastDecrementReceiver);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus, for example to a dialog, marks the activity as not running for the
        // index-less kill broadcast.
        currentlyRunning = hasFocus;
    }

    private void initKillReceiver(Bundle savedInstanceState) {
        final Activity activity = this;
        // Only a fresh start takes a new index and broadcasts it. A recreated activity takes the
        // current index back, which is 0 after process death.
        if (savedInstanceState == null) {
            MyApplication app = (MyApplication) getApplication();
            // Example: counter 2 gives this activity index 3, the counter becomes 3, and 3 is
            // broadcast to the other screens.
            activityIndex = app.getCurrentActivityIndex() + 1;
            Log.i("MainActivity", "activity index: " + String.valueOf(activityIndex));
            ((MyApplication) getApplication()).setCurrentActivityIndex(activityIndex);

            //kill my brother activities
            Intent intent = new Intent();
            intent.setAction(ACTION_KILL_ACTIVITY);
            intent.putExtra(KEY_ACTIVITY_INDEX, activityIndex);
            sendBroadcast(intent);

            // Sets the slide animation for this screen's entry.
            overridePendingTransition(R.anim.right, R.anim.left);
            // Drops the shared image loader's in-memory bitmaps on each fresh start, so earlier
            // screens' images must be loaded again.
            ImageLoader.getInstance().clearMemoryCache();
        } else {
            activityIndex = ((MyApplication) getApplication()).getCurrentActivityIndex();
        }

        broadcastKillReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // MainActivity never closes on an indexed broadcast.
                if (intent.hasExtra(KEY_ACTIVITY_INDEX)) {
                    int extra = intent.getIntExtra(KEY_ACTIVITY_INDEX, 0);
                    if (!(activity instanceof MainActivity)) {
                        // Screens two or more below the new index close: for a new index 4,
                        // indexes 0 to 2 finish, except a SearchResultsActivity at index 2.
                        if (activityIndex < extra - 1) {
                            if (activity instanceof SearchResultsActivity) {
                                if (activityIndex == 2) {
                                    return;
                                }
                            }
                            finish();
                        } else {
                            // A broadcast that also carries KEY_KILL_PREVIOUS_SEARCH closes every
                            // remaining screen whose index differs from the sent one; the sender's
                            // own index equals it, so neither branch closes the sender.
                            if (intent.hasExtra(KEY_KILL_PREVIOUS_SEARCH)) {
                                if (activityIndex != extra) {
                                    finish();
                                }
                            }
                        }
                    }
                } else {
                    if (!currentlyRunning) {
                        finish();
                    }
                }
            }
        };
        broadcastDecrementReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Indexes 2 and below never drop; for example, 4 becomes 3 and 2 stays 2.
                if (activityIndex > 2) {
                    activityIndex--;
                }
            }
        };

        IntentFilter inFilter = new IntentFilter(ACTION_KILL_ACTIVITY);
        registerReceiver(broadcastKillReceiver, inFilter);

        IntentFilter inDecrementFilter = new IntentFilter("com.garnolor.holidays.decrementactivity");
        registerReceiver(broadcastDecrementReceiver, inDecrementFilter);
    }

    @Override
    protected void onResume() {
        // Set before super.onResume so the flag is already true during the rest of resuming.
        currentlyRunning = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> fragments = manager.getFragments();
        if (fragments != null) {
            // Only fragments added directly to this activity's manager get the result; their child
            // fragments are not reached here.
            for (Fragment fragment : fragments) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    public int getActivityIndex() {
        return activityIndex;
    }

    /**
     * Changes only this instance's number; the application-wide counter is not touched.
     */
    public void setActivityIndex(int activityIndex) {
        this.activityIndex = activityIndex;
    }

    private void setFixedOrientationForPhone() {
        // R.bool.tablet true leaves the orientation to the system.
        if (!getResources().getBoolean(R.bool.tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Must run after the content view is set: until then mBlurImage is null and every blur method
     * returns at once.
     */
    protected void initViews(boolean showActionBarLogo) {
        mBlurImage = (ImageView) findViewById(R.id.blur_image);

        initActionBar(showActionBarLogo);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so it sets the flag again from the same bundle.
        shouldBeBlurring = savedInstanceState.getBoolean(KEY_SHOULD_BE_BLURRING);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(KEY_SHOULD_BE_BLURRING, shouldBeBlurring);
        // The snapshot is stored only while blurring, so clearBlurImage also keeps it out of the
        // saved state.
        if (shouldBeBlurring) {
            outState.putParcelable(KEY_DOWNSCALED, downScaled);
        }
    }

    /**
     * Checking if search window is outdated
     * @param searchParameters
     * @return searchParameters with modified search window
     */
    protected SearchParameters checkDates(SearchParameters searchParameters){
        // Non-vacancy searches are returned untouched.
        if(!searchParameters.getVacancySearch()) return searchParameters;

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        try {
            // The end date parses to midnight, so an end date of today already counts as before
            // the current time and turns the vacancy search off.
            Date date = sdf.parse(searchParameters.getToDate());
            if(date.before(Calendar.getInstance().getTime())){
                searchParameters.setVacancySearch(false);
            }
        } catch (ParseException e) {
            // An end date that fails to parse leaves the parameters unchanged; the same object is
            // returned either way.
            e.printStackTrace();
        }

        return searchParameters;
    }

    private void initActionBar(boolean showActionBarLogo) {
        RelativeLayout toolbar = (RelativeLayout) findViewById(R.id.toolbar_background);
        // Both the toolbar_background layout and the toolbar inside it must exist in the content
        // view.
        Toolbar myToolbar = (Toolbar) toolbar.findViewById(R.id.my_awesome_toolbar);
        myToolbar.setTitle("");

        ImageView logoImageView = (ImageView) toolbar.findViewById(R.id.toolbar_logo_imageview);
        if (logoImageView != null) {
            logoImageView.setVisibility(showActionBarLogo ? View.VISIBLE : View.GONE);
       } else {
            Log.i(TAG, "no top logo");
        }

        // getSupportActionBar returns null until this call, so enableUpNavigation must follow it.
        setSupportActionBar(myToolbar);
        enableUpNavigation();
    }

    public void enableUpNavigation() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void disableUpNavigation() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Builds the blur snapshot only when the overlay is not yet visible; later calls just change
     * the alpha.
     */
    protected void setBlurAlpha(float alpha, int exceptionId) {
        if(mBlurImage == null) return;

        if(mBlurImage.getVisibility() != View.VISIBLE) {
            setBlurImage(exceptionId);
        }
        mBlurImage.setAlpha(alpha);
    }

    public void setBlurImage(int exceptionId) {
        if(mBlurImage == null) return;

        // Zero selects the main content frame as the view to snapshot.
        if (exceptionId == 0) {
            exceptionId = R.id.activity_main_content_frame;
        }
        shouldBeBlurring = true;
        View bg = findViewById(exceptionId);
        // Passes the previous snapshot, a factor of 8 and the grey background to DisplayUtil and
        // keeps the result, so a later state save stores the newest snapshot.
        downScaled = DisplayUtil.drawViewToBitmap(downScaled, bg, 8, imageBackgroundDrawable);
        // The old image is cleared before the overlay is shown and the new blur is set.
        mBlurImage.setImageBitmap(null);
        mBlurImage.setVisibility(View.VISIBLE);

        Bitmap blurredScaled = DisplayUtil.fastblur(downScaled, 7);
        mBlurImage.setImageBitmap(blurredScaled);
    }

    public void blurFromOutSideWithMapImage() {
        if(mBlurImage == null) return;

        shouldBeBlurring = true;
        // On phones only the flag changes; nothing is drawn.
        if (getResources().getBoolean(R.bool.tablet)) {
            if (mBlurImage.getVisibility() != View.VISIBLE) {
                // A snapshot restored from saved state is reblurred; without one, a screen-sized
                // bitmap filled with the grey drawable is used instead.
                if (downScaled != null) {
                    Bitmap blurredScaled = DisplayUtil.fastblur(downScaled, 7);
                    mBlurImage.setImageBitmap(blurredScaled);
                } else {
                    mBlurImage.setImageBitmap(null);

                    // get the screen size
                    Display display = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x; // get width of user phone
                    int height = size.y; // get height of user phone
                    // create bitmap and set to image
                    Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bmp);
                    Drawable mapGrey = getResources().getDrawable(R.drawable.bg_grey_trans);
                    mapGrey.setBounds(0, 0, c.getWidth(), c.getHeight()); // set bounds to width / height just like imageView
                    mapGrey.draw(c);
                    // set picture
                    mBlurImage.setImageBitmap(bmp);
                }
                mBlurImage.setVisibility(View.VISIBLE);
            }
            // Runs even when the overlay was already visible, so the overlay ends fully opaque.
            mBlurImage.setAlpha(1f);
        }
    }

    public void blurFromOutSide(boolean callAnyway, int exceptionId) {
        // Phones blur only when callAnyway is true.
        if (getResources().getBoolean(R.bool.tablet) || callAnyway) {
            setBlurAlpha(1f, exceptionId);
        }
    }

    public void clearBlurImage() {
        if(mBlurImage == null) return;

        mBlurImage.setVisibility(View.GONE);
        downScaled = null;
        // Clearing the flag also stops the snapshot from being saved with the instance state.
        shouldBeBlurring = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items go on to the fragments (up from the results' map returns to its list); an up
        // that none of them takes closes the screen in onSupportNavigateUp.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes only this screen; returning true marks the up action as handled.
        finish();
        return true;
    }
}
