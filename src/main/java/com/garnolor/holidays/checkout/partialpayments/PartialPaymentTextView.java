/*
 * Renders a partial-payment text as HTML in a full-width TableRow cell, padded 2 pixels above and
 * 4 below, in the normal text style.
 */
package com.garnolor.holidays.checkout.partialpayments;

import android.content.Context;
import android.text.Html;
import android.widget.TableRow;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public class PartialPaymentTextView extends StyledTextView {

    public PartialPaymentTextView(Context context, String text) {
        super(context);
        setText(Html.fromHtml(text));
        setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        setPadding(0, 2, 0, 4);
        // Multi-line is set explicitly, so long payment texts wrap within the row width instead of
        // being kept on one line.
        setSingleLine(false);
        setTextAppearance(context, R.style.normalText);
    }
}
