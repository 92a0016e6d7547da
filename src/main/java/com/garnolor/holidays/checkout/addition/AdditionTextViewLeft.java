package com.garnolor.holidays.checkout.addition;

import android.content.Context;
import android.widget.TableRow;

public class AdditionTextViewLeft extends AdditionTextView {

    /**
     * used to show the left column in the price table
     */
    public AdditionTextViewLeft(Context context, String text) {
        super(context, text);
        // The weight 3 pairs with weight 5 in the right column, so this cell gets three eighths of
        // the spare row width.
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 3);
        setLayoutParams(params);
    }

}
