/*
 * Shared base for the recommendation tab. It holds the accommodation, the recommendation wrapper
 * and the paging offset, builds a one-row summary grid of category scores, and loads further
 * recommendation pages over HTTP with a Loader keyed by LOADER_ID. Subclasses inflate the layout,
 * assign the protected views and implement updateUI. The loader fetches JSON for the current
 * startIndex and maxResults; onLoadFinished parses it, appends the entries to the wrapper's list
 * and calls updateUI. Data arrives through setters, is stored in a view model and the saved-state
 * Bundle on save, and is read back in onActivityCreated.
 */
package com.garnolor.holidays.expose.recommendations;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.ExposeRecomViewModel;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.RecommendationWrapper;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.utils.ViewUtil;
import com.garnolor.holidays.views.IconTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class ExposeRecomHIFragment extends Fragment implements LoaderManager.LoaderCallbacks<String> {

    protected static final String TAG = ExposeRecomHIFragment.class.getSimpleName();
    /**
     * One loader id is shared by this class and its subclasses, so each fragment tracks one page
     * request at a time, and restarting means destroying this id first.
     */
    protected static final int LOADER_ID = 4;

    /**
     * These are the Bundle keys for the serialized model objects; the casts on restore rely on
     * both classes being Serializable.
     */
    public static final String KEY_ACCO_DETAIL = "accommodationDetail";
    public static final String KEY_RECOM_WRAPPER = "recommendationWrapper";
    private static final String KEY_START_INDEX = "startIndex";

    protected AccommodationDetail accommodationDetail;
    protected RecommendationWrapper recommendationWrapper;

    protected ExposeRecomHIListAdapter exposeRecomHIListAdapter;

    // Reference to the HRS-Style rating view, which contains the value and the stars.
    protected RelativeLayout recomHRSStyleLayout;
    protected TextView noRecomFoundTextView;

    // Size of the single page request.
    protected int maxResults;
    // Offset. Used by 'maxResults'. Will be increased by 'maxResults' after each page request.
    protected int startIndex;

    /**
     * Keeps the model objects across configuration changes within the same process, ahead of the
     * Bundle copies.
     */
    private ExposeRecomViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = ViewModelProviders.of(this).get(ExposeRecomViewModel.class);

        this.startIndex = 0;
        // Pages hold 30 entries: the first request for more asks for offset 30, the next for
        // offset 60, and so on.
        this.maxResults = 30;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only on recreation, from the Bundle when the process was gone and the view model is
        // new; on a fresh start the setters from newInstance supplied the data.
        if (savedInstanceState != null) {
            // Both model objects are taken from the Bundle together, but the check looks at the
            // detail alone. Afterwards the fields are always read from the view model, so both
            // paths end the same way.
            if (this.viewModel.getAccommodationDetail() == null) {
                this.viewModel.setAccommodationDetail((AccommodationDetail) savedInstanceState.getSerializable(KEY_ACCO_DETAIL));
                this.viewModel.setRecommendationWrapper((RecommendationWrapper) savedInstanceState.getSerializable(KEY_RECOM_WRAPPER));
            }
            this.accommodationDetail = this.viewModel.getAccommodationDetail();
            this.recommendationWrapper = this.viewModel.getRecommendationWrapper();
            // When the key is missing, the value falls back to the current offset, which is 0 from
            // onCreate.
            this.startIndex = savedInstanceState.getInt(KEY_START_INDEX, this.startIndex);
        }
    }

    /**
     * This is the default view setup; both subclasses shown replace it without calling it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_expose_recom_hi, container, false);

        this.noRecomFoundTextView = (TextView) rootView.findViewById(R.id.fragment_expose_recom_hi_no_recom_found_textview);

        // Assign the reference to the HRS-Style rating view, which contains the value and the stars.
        this.recomHRSStyleLayout = (RelativeLayout) rootView.findViewById(R.id.view_expose_rating_container);

        return rootView;
    }

    /**
     * Rebuilds the summary grid on each call. It adds one icon view for each of the nine category
     * scores above zero, in a fixed order from value to breakfast, and lays them out as a single
     * row. getView() is dereferenced throughout, so the fragment view must exist.
     */
    protected void generateSummaryIconScrollView() {

        final GridLayout gridLayout = (GridLayout) getView().findViewById(R.id.fragment_expose_recom_hi_summary_gridlayout);
        // Clearing first stops repeated onStart calls from stacking duplicate icons.
        gridLayout.removeAllViewsInLayout();
        final List<View> iconViewList = new ArrayList<View>();

        // With no wrapper, the whole summary block is hidden and nothing is added.
        if (this.recommendationWrapper == null) {

            final RelativeLayout summaryRelLayout = (RelativeLayout) getView().findViewById(R.id.fragment_expose_recom_hi_summary_rellayout);
            if (summaryRelLayout != null) {
                summaryRelLayout.setVisibility(View.GONE);
            }

            // TODO: show message, don't die :)
            return;
        }

        gridLayout.setVisibility(View.VISIBLE);

        // A category score of zero or less counts as missing and gets no icon.
        if (this.recommendationWrapper.getValue() > 0) {

            View view = createRecomSummaryIconView(this.recommendationWrapper.getValue(), getResources().getString(R.string.recom_value));
            if (view != null) {
                iconViewList.add(view);
            }
        }
        if (this.recommendationWrapper.getLocation() > 0) {

            View view = createRecomSummaryIconView(this.recommendationWrapper.getLocation(), getResources().getString(R.string.recom_location));
            if (view != null) {
                iconViewList.add(view);
            }
        }
        if (this.recommendationWrapper.getComfort() > 0) {

            View view = createRecomSummaryIconView(this.recommendationWrapper.getComfort(), getResources().getString(R.string.recom_comfort));
            if (view != null) {
                iconViewList.add(view);
            }
        }
        if (this.recommendationWrapper.getFacilities() > 0) {

            View view = createRecomSummaryIconView(this.recommendationWrapper.getFacilities(), getResources().getString(R.string.recom_facilities));
            if (view != null) {
                iconViewList.add(view);
            }
        }
        if (this.recommendationWrapper.getGentleness() > 0) {

            View view = createRecomSummaryIconView(this.recommendationWrapper.getGentleness(), getResources().getString(R.string.recom_gentleness));
            if (view != null) {
                iconViewList.add(view);
            }
        }
        if (this.recommendationWrapper.getFood() > 0) {

            View view = createRecomSummaryIconView(this.recommendationWrapper.getFood(), getResources().getString(R.string.recom_food));
            if (view != null) {
                iconViewList.add(view);
            }
        }
        if (this.recommendationWrapper.getCleanliness() > 0) {

            View view = createRecomSummaryIconView(this.recommendationWrapper.getCleanliness(), getResources().getString(R.string.recom_cleanliness));
            if (view != null) {
                iconViewList.add(view);
            }
        }
        if (this.recommendationWrapper.getService() > 0) {

            View view = createRecomSummaryIconView(this.recommendationWrapper.getService(), getResources().getString(R.string.recom_service));
            if (view != null) {
                iconViewList.add(view);
            }
        }
        if (this.recommendationWrapper.getBreakfast() > 0) {

            View view = createRecomSummaryIconView(this.recommendationWrapper.getBreakfast(), getResources().getString(R.string.recom_breakfast));
            if (view != null) {
                iconViewList.add(view);
            }
        }

        if (!iconViewList.isEmpty()) {

            for (int k = 0; k < iconViewList.size(); k++) {
                gridLayout.addView(iconViewList.get(k));
            }

            // Example: if value, location and food are above zero, three views are added, so the
            // grid is set to three columns in one row.
            gridLayout.setColumnCount(iconViewList.size());
            gridLayout.setRowCount(1);

        } else {
            // When every category is zero, the scroll view around the grid is hidden rather than
            // left as an empty strip.
            if (getView().findViewById(R.id.fragment_expose_recom_hi_summary_scrollview) != null) {
                getView().findViewById(R.id.fragment_expose_recom_hi_summary_scrollview).setVisibility(View.GONE);
            }
        }
    }

    /**
     * The category score is doubled before display. A value of 4.5 becomes 9.0, which drives the
     * rating icon and number as well as the rating word from TextUtil.
     */
    protected View createRecomSummaryIconView(double inputValue, String description) {

        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied; addView later gives the tile the grid's default parameters.
        View v = getActivity().getLayoutInflater().inflate(R.layout.view_expose_recom_hi_phone_summary_item, null);
        float number = (float) inputValue * 2;

        ViewUtil.makeInnerPartOfRating(number, getActivity().getApplicationContext(), getActivity().getResources().getColor(R.color.main_color), R.style.normalText, (IconTextView) v.findViewById(R.id.view_expose_rating_icon), (TextView) v.findViewById(R.id.view_expose_rating_number));
        ((TextView) v.findViewById(R.id.item_recom_rating_icon_name)).setText(description);
        ((TextView) v.findViewById(R.id.item_recom_rating_rating_word)).setText(TextUtil.getRatingTextForNote(getActivity().getApplicationContext(), number));

        return v;
    }

    /**
     * This is a no-op hook. onLoadFinished calls it with false when startIndex is 0 and with true
     * otherwise, and subclasses override it to build or refresh their list.
     */
    protected void updateUI(boolean isUpdate) {
    }

    /**
     * Each call creates a new loader whose single result is the response text, or null when the
     * request threw. forceLoad starts it at once, because a bare AsyncTaskLoader does not start
     * loading by itself.
     */
    public Loader<String> onCreateLoader(int id, Bundle args) {

        Loader<String> loader = new AsyncTaskLoader<String>(getActivity()) {

            String jsonResponse;

            public String loadInBackground() {

                Communicator communicator = new Communicator();

                try {

                    // startIndex and maxResults are read on the background thread when the load
                    // runs, so they must already be advanced before initLoader is called.
                    jsonResponse = communicator.executeHttpGet(UrlUtil.createRecommendationURL(accommodationDetail.getSpid(),
                            startIndex, maxResults));

                } catch (Exception e) {
                    // A failure is only logged. jsonResponse stays null, and onLoadFinished treats
                    // that as a page that did not arrive.
                    e.printStackTrace();
                }

                return jsonResponse;
            }
        };
        loader.forceLoad();
        return loader;
    }

    public void onLoadFinished(Loader<String> loader, String data) {

        if (data != null) {

            Log.i(TAG, data);

            RecommendationWrapper temp;
            Log.i(TAG, "ON LOAD FINISHED FIRED");
            // The new page's entries are appended to the existing list, so the list keeps every
            // page loaded so far. A null wrapper or an empty page adds nothing but still triggers
            // the UI update.
            temp = JsonParser.parseRecommendationWrapper(data);

            // add entries..
            if (temp.getReclist() != null && temp.getReclist().size() > 0 && recommendationWrapper != null) {
                this.recommendationWrapper.getReclist().addAll(temp.getReclist());
            }

            // The first page builds the list, later pages refresh the existing adapter.
            if (startIndex == 0) {
                updateUI(false);
            } else {
                updateUI(true);
            }
        } else {
            // Example: a failed request for offset 60 sets startIndex back to 30, so the scroll
            // check count >= 30 + 30 passes again at the end of the list.
            Log.e(TAG, "No Recommendation Data received.");
            // The page was not received: the offset goes back, so the next scroll to the end
            // asks for it again.
            startIndex -= maxResults;
        }

        // Destroying the loader after each result keeps a retained loader from redelivering the
        // same page, which would append its entries a second time.
        getLoaderManager().destroyLoader(LOADER_ID);
    }

    public void onLoaderReset(Loader<String> loader) {
        getLoaderManager().destroyLoader(LOADER_ID);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // save them for later use, otherwise they will be gone due to configuration change f.e.
        this.viewModel.setAccommodationDetail(this.accommodationDetail);
        this.viewModel.setRecommendationWrapper(this.recommendationWrapper);
        // The offset goes only into the Bundle, while the model objects go into both the view
        // model and the Bundle; onActivityCreated reads them back the same way.
        outState.putInt(KEY_START_INDEX, this.startIndex);
        outState.putSerializable(KEY_ACCO_DETAIL, this.accommodationDetail);
        outState.putSerializable(KEY_RECOM_WRAPPER, this.recommendationWrapper);
    }

    /**
     * Stores the reference only; it reaches the view model and the Bundle at the next
     * onSaveInstanceState.
     */
    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }

    public void setRecommendationWrapper(RecommendationWrapper recommendationWrapper) {
        this.recommendationWrapper = recommendationWrapper;
    }
}
