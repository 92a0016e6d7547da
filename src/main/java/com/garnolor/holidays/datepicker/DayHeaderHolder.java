package com.garnolor.holidays.datepicker;

import android.widget.TextView;

/**
 * View of a weekday header cell (item_date_picker_day_header), kept as the cell's tag.
 */
public class DayHeaderHolder {
    /**
     * One holder class per adapter view type: this one is for type 0.
     */
    public TextView txtTitle;
}
