package com.garnolor.holidays.datepicker;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of an arrival or departure cell (item_date_picker_day_with_subtitle), kept as its tag.
 */
public class DaySubtitleHolder {
    /**
     * One holder class per adapter view type: this one is for type 2.
     */
    public TextView txtTitle;
    public TextView txtSubTitle;
    public LinearLayout innerLinLayout;
}
