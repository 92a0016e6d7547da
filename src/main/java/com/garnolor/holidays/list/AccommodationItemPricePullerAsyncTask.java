package com.garnolor.holidays.list;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.VacancyAccommodationModel;
import com.garnolor.holidays.models.VacancyOrigin;
import com.garnolor.holidays.services.vacancy.VacancyService;
import com.garnolor.holidays.utils.DisplayUtil;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Async Task to pull lowest price for a certain accommodation item
 *
 */
public class AccommodationItemPricePullerAsyncTask extends AsyncTask<String, Void, VacancyAccommodationModel> {

    private String fromDate;
    private String toDate;
    private int adults;
    private List<Integer> childrenAges;
    private String spId;
    private boolean favouriteMode;
    private String fromText;
    private Accommodation accommodation;
    /**
     * Weak so a pending task does not keep a scrolled-away or destroyed item view alive.
     */
    private WeakReference accommodationItemWeakReference = null;
    private Context context;

    /**
     * Constructs Async Task
     * @param spId Accommodation spid
     * @param fromDate From date
     * @param toDate To date
     * @param adults #Adults
     * @param childrenAges Ages of children
     * @param accommodationItem Reference to the UI Element that should be updated
     * @param accommodation Reference to the accommodation object with all parameters
     * @param fromText From text
     */
    public AccommodationItemPricePullerAsyncTask(String spId, String fromDate, String toDate, int adults, List<Integer> childrenAges, View accommodationItem, Accommodation accommodation, String fromText) {

        this.favouriteMode = false;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.adults = adults;
        this.fromText = fromText;
        this.childrenAges = childrenAges;
        this.spId = spId;
        this.accommodation = accommodation;
        accommodationItemWeakReference = new WeakReference<>(accommodationItem);
    }

    /**
     * Constructs Async Task for usage in favourite mode
     * @param context Context used for resources
     * @param spId Accommodation spid
     * @param fromDate From date
     * @param toDate To date
     * @param adults #Adults
     * @param childrenAges Ages of children
     * @param accommodationItem Reference to the UI Element that should be updated
     * @param accommodation Reference to the accommodation object with all parameters
     * @param fromText From text
     * @param favouriteMode True when used in favourite mode
     */
    public AccommodationItemPricePullerAsyncTask(Context context, String spId, String fromDate, String toDate, int adults, List<Integer> childrenAges, View accommodationItem, Accommodation accommodation, String fromText, boolean favouriteMode) {

        this.context = context;
        this.favouriteMode = favouriteMode;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.adults = adults;
        this.fromText = fromText;
        this.childrenAges = childrenAges;
        this.spId = spId;
        this.accommodation = accommodation;
        accommodationItemWeakReference = new WeakReference<>(accommodationItem);
    }

    /**
     * Polls the vacancy cache until a price for the accommodation is available
     * @return Returns Vacancy Object
     */
    @Override
    protected VacancyAccommodationModel doInBackground(String... params) {

        // Polls the cache at most 30 times with a 400 ms pause after each miss, so the task gives
        // up after about 12 seconds and returns null.
        int i = 30;
        do {
            i--;

            // Polling runs only while the item view is still referenced; once the view is
            // collected the loop ends after this pass.
            if(accommodationItemWeakReference != null && accommodationItemWeakReference.get() != null) {

                // The lookup keys must match the ones the adapter uses, with VacancyOrigin.LIST,
                // or a cached price is never found.
                List<VacancyAccommodationModel> vacancies = VacancyService.getInstance().getVacancyFromCache(fromDate, toDate, adults, childrenAges, Arrays.asList(spId), VacancyOrigin.LIST);
                if(vacancies != null && !vacancies.isEmpty()) {
                    return vacancies.get(0);
                }
            } else {
                // Setting the counter to zero makes this the last pass; the sleep below still runs
                // once before the loop exits.
                i = 0;
            }

            try {
                Thread.sleep(400);
            } catch (InterruptedException e) {
                // An interrupt is only logged, so polling goes on until the counter runs out or
                // the view is gone.
                e.printStackTrace();
            }

        } while(i > 0);

        return null;
    }


    /**
     * Is called after process is finishing. Updates the reference GUI item
     * @param vacancy Vacancy returned from doInBackground Method
     */
    @Override
    protected void onPostExecute(VacancyAccommodationModel vacancy) {
        // The view may have been collected while the task ran, in which case nothing is updated;
        // on timeout vacancy is null and the item is shown as not available.
        if(accommodationItemWeakReference != null && accommodationItemWeakReference.get() != null) {

            // The view may have been recycled for another accommodation by now, so the price lands
            // on whatever item it shows at that moment.
            View accommodationItem = (View) accommodationItemWeakReference.get();
            TextView bookTextView = (TextView) accommodationItem.findViewById(R.id.item_search_gridview_book_textview);
            TextView priceTextView =(TextView) accommodationItem.findViewById(R.id.item_search_gridview_price_textview);
            ProgressWheel doodle = (ProgressWheel) accommodationItem.findViewById(R.id.item_search_gridview_price_doodle);

            doodle.setVisibility(View.GONE);
            priceTextView.setVisibility(View.VISIBLE);

            // A price of zero or less counts as not available, the same rule the adapter uses for
            // cached prices.
            if(vacancy != null && vacancy.isAvail() && vacancy.getBestPrice() > 0) {

                String currency = accommodation.getCurr();
                NumberFormat nf = NumberFormat.getInstance();
                nf.setRoundingMode(RoundingMode.HALF_UP);
                // Whole units only; with HALF_UP, 129.5 shows as 130 and 129.49 as 129.
                nf.setMaximumFractionDigits(0);
                priceTextView.setText(nf.format(vacancy.getBestPrice()) + " " + currency);
                bookTextView.setVisibility(View.VISIBLE);
            } else {

                priceTextView.setText(R.string.not_available);
                if(!favouriteMode) {
                    // Outside favourite mode an unavailable item fades to 20% opacity over 300 ms
                    // instead of changing its labels.
                    DisplayUtil.setAlphaForView(accommodationItem, 1f, 0.2f, 300);
                } else {
                    // context is set only by the favourite-mode constructor, so this branch relies
                    // on that constructor having been used.
                    priceTextView.setTextColor(context.getResources().getColor(R.color.hrs_grey_light));
                    bookTextView.setText(R.string.show_details);
                }
            }
        }
    }

}
