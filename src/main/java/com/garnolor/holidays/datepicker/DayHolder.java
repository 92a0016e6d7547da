package com.garnolor.holidays.datepicker;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a day cell (item_date_picker_day), kept as the cell's tag.
 */
public class DayHolder {
    /**
     * One holder class per adapter view type: this one is for type 1.
     */
    public TextView txtTitle;
    public LinearLayout innerLinLayout;
}
