package com.garnolor.holidays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garnolor.holidays.datepicker.DatePickerAbstractAdapter;
import com.garnolor.holidays.expose.ExposeActivity;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.server.ReplacementServer;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.UrlUtil;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app against the replacement server (stubs/server): starts the
 * server once and points the app's hosts at it before the application is created. Holds the
 * steps that several tests take.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ReplacementServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = ReplacementServer.start(0);
        }
        System.setProperty(MyApplication.KEY_SERVER, server.baseUrl());
    }

    /**
     * Runs the main looper, while loaders, vacancy requests and image loads go on in their own
     * threads, until the condition holds; fails after 15 seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The day this many days from today, as the date picker writes it. */
    protected static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(c.getTime());
    }

    /** The parameters that a feed tile for the region passes (InspirationFragment): no dates. */
    protected static SearchParameters region(String region) {
        SearchParameters sp = new SearchParameters();
        sp.setVacancySearch(false);
        sp.setFreeText(region);
        sp.setIsFreeText(false);
        sp.setGeoSearch(false);
        return sp;
    }

    /** A search for the place, with a stay of the given days from today, or without dates (from < 0). */
    protected static SearchParameters search(String place, int from, int to) {
        SearchParameters sp = new SearchParameters(place, false);
        sp.setVacancySearch(from >= 0);
        if (from >= 0) {
            sp.setFromDate(day(from));
            sp.setToDate(day(to));
        }
        return sp;
    }

    /** The accommodations of the server's search answer, as the results list parses them. */
    protected static List<Accommodation> searchAnswer(SearchParameters sp) throws Exception {
        String json = new Communicator().executeHttpGet(UrlUtil.createSearchURL(sp));
        return JsonParser.parseAccommodations(json, new FavouriteList(new ArrayList<>())).getAccommodations();
    }

    /** The accommodation with this id from the server's search answer. */
    protected static Accommodation accommodation(SearchParameters sp, String spid) throws Exception {
        for (Accommodation a : searchAnswer(sp)) {
            if (a.getSpid().equals(spid)) {
                return a;
            }
        }
        throw new AssertionError("no " + spid);
    }

    /** ExposeActivity with the extras SearchGridFragment passes: the accommodation from the search answer. */
    protected static ExposeActivity openDetail(SearchParameters sp, String spid) throws Exception {
        return Robolectric.buildActivity(ExposeActivity.class, detailIntent(sp, spid)).setup().get();
    }

    protected static Intent detailIntent(SearchParameters sp, String spid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExposeActivity.class);
        intent.putExtra("searchParameters", sp);
        intent.putExtra("origin", "Search Results");
        intent.putExtra("exposeAccommodation", (Serializable) accommodation(sp, spid));
        return intent;
    }

    /**
     * Saves the screen's state, ends it as the system does before it ends the process, and builds
     * the screen anew from its intent and that state, with no view model kept.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> afterTheProcess(ActivityController<T> controller) {
        Bundle state = new Bundle();
        controller.saveInstanceState(state).pause().stop().destroy();
        ActivityController<T> screen = Robolectric.buildActivity((Class<T>) controller.get().getClass(), controller.get().getIntent()).setup(state);
        waitFor("the restored screen", () -> true);
        return screen;
    }

    /** The next screen that the activity started; it must be of this type. */
    protected static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the entry of MainActivity's drawer with this title. */
    protected static void pickFromDrawer(MainActivity activity, String title) {
        ListView list = activity.findViewById(R.id.activity_main_left_drawer);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text(row, R.id.item_navigation_drawer_title_textview).equals(title)) {
                list.performItemClick(row, i, i);
                waitFor("the screen " + title, () -> true);
                return;
            }
        }
        throw new AssertionError("no drawer entry " + title);
    }

    /** The action view of the toolbar's menu item with this title, once the menu holds it. */
    protected static View actionView(Activity activity, int title) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.my_awesome_toolbar)).getMenu();
        View[] found = {null};
        waitFor("the menu item " + activity.getString(title), () -> {
            for (int i = 0; i < menu.size(); i++) {
                if (activity.getString(title).contentEquals(menu.getItem(i).getTitle())) {
                    found[0] = menu.getItem(i).getActionView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The view of the dialog fragment with this tag, once it shows. */
    protected static View dialog(FragmentActivity activity, String tag) {
        waitFor(tag, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        waitFor(tag + " shown", () -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** Goes to the day's month in the date picker with the right arrow and clicks the day's cell; gives the day. */
    protected static String clickDay(View dialog, Date day) {
        String wanted = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(day);
        int[] cell = {-1};
        waitFor(wanted, () -> {
            GridView month = dialog.findViewById(R.id.date_picker_month_gridview);
            DatePickerAbstractAdapter adapter = (DatePickerAbstractAdapter) month.getAdapter();
            Calendar wantedMonth = Calendar.getInstance();
            wantedMonth.setTime(day);
            if (adapter.getMonthOfYear() != wantedMonth.get(Calendar.MONTH)) {
                dialog.findViewById(R.id.fragment_date_picker_dialog_month_right_arrow).performClick();
                return false;
            }
            adapter.getIndexToDate().forEach((position, date) -> {
                if (wanted.equals(new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(date))) {
                    cell[0] = position;
                }
            });
            return cell[0] >= 0;
        });
        GridView month = dialog.findViewById(R.id.date_picker_month_gridview);
        month.performItemClick(month.getChildAt(cell[0]), cell[0], cell[0]);
        return wanted;
    }

    /** A finger's tap at (x, y) in the view's coordinates: down, then up 50 ms later. */
    protected static void fingerTap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Checks that each shown rating under the view has its placeholder beside its number; returns how many. */
    protected static int assertRatingsPlain(View view) {
        if (view.getId() == R.id.view_expose_rating_icon && view.isShown()) {
            View number = ((View) view.getParent()).findViewById(R.id.view_expose_rating_number);
            assertTrue(view.getWidth() > 0 && number.getWidth() > 0);
            assertTrue(view.getRight() + " past " + number.getLeft(), view.getRight() <= number.getLeft());
            return 1;
        }
        int count = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += assertRatingsPlain(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    /** The texts of all text views under the view, a line each. */
    protected static String allText(View view) {
        StringBuilder b = new StringBuilder();
        if (view instanceof TextView) {
            b.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                b.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return b.toString();
    }
}
