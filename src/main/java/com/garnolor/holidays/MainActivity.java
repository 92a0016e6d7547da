/*
 * Runs the app's main screen: a left drawer lists four screens, and picking one swaps it into the
 * content frame. Each drawer screen goes through showFragment, which empties the fragment back
 * stack, so it always sits at the bottom. Only the search page is pushed onto the back stack.
 * While it is shown, the drawer indicator is off, so the toolbar's home button pops the stack
 * instead of opening the drawer. A back-stack listener turns the indicator on again once the stack
 * is empty. drawerToggle is created in onCreate and must exist before any of the other methods use
 * it.
 */
package com.garnolor.holidays;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garnolor.holidays.databinding.ActivityMainBinding;
import com.garnolor.holidays.databinding.ItemNavigationDrawerBinding;
import com.garnolor.holidays.favourite.FavouriteFragment;
import com.garnolor.holidays.info.InfoFragment;
import com.garnolor.holidays.inspiration.InspirationFragment;
import com.garnolor.holidays.search.SearchFragment;
import com.garnolor.holidays.views.HRSHActivity;

import net.consentmanager.sdk.CMPConsentTool;

/**
 * The start screen: a drawer with the inspiration feed, the search page, the favourites and the
 * info page, shown one at a time in the content frame.
 */
public class MainActivity extends HRSHActivity implements AdapterView.OnItemClickListener {

    /**
     * DRAWER_TITLES and DRAWER_ICONS are parallel arrays: row i of the drawer takes its title and
     * its icon from index i of each. Both must keep the same length and the same order as the
     * POSITION constants.
     */
    private static final int[] DRAWER_TITLES = {R.string.drawer_inspiration, R.string.search,
            R.string.title_favourites, R.string.drawer_info};
    private static final int[] DRAWER_ICONS = {R.string.icon_sight, R.string.icon_search,
            R.string.icon_favorite, R.string.icon_infocircle};
    /**
     * These positions follow the order of DRAWER_TITLES. Any other position, including 0, falls
     * through to the inspiration feed in onItemClick.
     */
    private static final int POSITION_SEARCH = 1;
    private static final int POSITION_FAVOURITES = 2;
    private static final int POSITION_INFO = 3;

    private ActivityMainBinding binding;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews(true);

        drawerToggle = new ActionBarDrawerToggle(this, binding.activityMainDrawerLayout,
                R.string.drawer_open, R.string.drawer_close);
        binding.activityMainDrawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // After recreation, the fragment manager restores a stacked search page. syncState above
        // would show the drawer icon again, so the indicator is switched off to keep home acting
        // as up.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            drawerToggle.setDrawerIndicatorEnabled(false);
        }
        // Back from the search page: the screen below shows the drawer button again.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                enableDrawerIndicator();
            }
        });

        // The layout resource 0 is never inflated because getView is overridden. The items are the
        // title ids boxed by toList, and getView reads both arrays by position instead of reading
        // the item.
        binding.activityMainLeftDrawer.setAdapter(new ArrayAdapter<Integer>(this, 0, toList(DRAWER_TITLES)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is rebound rather than inflated again, so scrolling creates no
                // new views.
                ItemNavigationDrawerBinding row = convertView == null
                        ? ItemNavigationDrawerBinding.inflate(getLayoutInflater(), parent, false)
                        : ItemNavigationDrawerBinding.bind(convertView);
                row.itemNavigationDrawerIcontextview.setIconText(getString(DRAWER_ICONS[position]));
                row.itemNavigationDrawerTitleTextview.setText(DRAWER_TITLES[position]);
                return row.getRoot();
            }
        });
        binding.activityMainLeftDrawer.setOnItemClickListener(this);

        // On recreation, the fragment manager brings back the shown screen by itself, and adding
        // one here would put a second fragment over it.
        if (savedInstanceState == null) {
            showFragment(new InspirationFragment());
        }
    }

    private static Integer[] toList(int[] values) {
        Integer[] list = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            list[i] = values[i];
        }
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The drawer closes before the content changes, for every entry including the one already
        // shown.
        binding.activityMainDrawerLayout.closeDrawer(binding.activityMainLeftDrawerRelLayout);
        // The favourites draw their own gradient behind the toolbar; each drawer screen starts on the main colour.
        binding.toolbarBackground.setBackgroundResource(R.color.main_color);
        if (position == POSITION_SEARCH) {
            showSearchPageFragment();
        } else if (position == POSITION_FAVOURITES) {
            showFragment(new FavouriteFragment());
        } else if (position == POSITION_INFO) {
            showFragment(new InfoFragment());
        } else {
            showFragment(new InspirationFragment());
        }
    }

    /** Replaces the content with a drawer screen; the screens that were stacked above are gone. */
    private void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        // Pops every back-stack entry synchronously, so the replace below lands on the bottom
        // screen and a later back press cannot bring the search page back. For example, with the
        // search page open, choosing favourites drops the search page and favourites replaces the
        // screen beneath it.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        binding.toolbarLogoImageview.setVisibility(View.VISIBLE);
        manager.beginTransaction().replace(R.id.activity_main_content_frame, fragment).commit();
        // Needed when the stack was already empty: then the back-stack listener does not fire, and
        // the indicator may still be off.
        enableDrawerIndicator();
    }

    public void enableDrawerIndicator() {
        drawerToggle.setDrawerIndicatorEnabled(true);
    }

    /** Shows the search page above the current screen; up and back return to it. */
    public void showSearchPageFragment() {
        // With the indicator off, the toggle shows the up arrow, and its onOptionsItemSelected no
        // longer consumes home clicks.
        drawerToggle.setDrawerIndicatorEnabled(false);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_main_content_frame, new SearchFragment())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Opens the consentmanager SDK's consent view over this activity.
     */
    public void showConsentTool() {
        CMPConsentTool.Companion.openConsentView(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home click only while the drawer indicator is enabled. On the
        // search page it returns false, and the click reaches the home branch below.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            // The up arrow of the search page: back to the screen below it.
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
