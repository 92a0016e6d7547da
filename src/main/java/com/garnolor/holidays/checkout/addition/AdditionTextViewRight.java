/*
 * A right-hand price table cell: HTML text from the parent class, right-aligned, with layout
 * weight 5 inside a TableRow.
 */
package com.garnolor.holidays.checkout.addition;

import android.content.Context;
import android.view.Gravity;
import android.widget.TableRow;

public class AdditionTextViewRight extends AdditionTextView {

    /**
     * used to show the right column in the price table
     */
    public AdditionTextViewRight(Context context, String text) {
        super(context, text);
        // Paired in a row with a left cell of weight 3, this cell takes five eighths of the spare
        // width (5 of 3 + 5).
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 5);
        setLayoutParams(params);
        setGravity(Gravity.RIGHT);
    }

}
