/*
 * A plain-text bold header for the partial payment table, padded 4 pixels above and 2 below, the
 * reverse of the body cells' 2 and 4.
 */
package com.garnolor.holidays.checkout.partialpayments;

import android.content.Context;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public class PartialPaymentTextViewHeader extends StyledTextView {

    public PartialPaymentTextViewHeader(Context context, String headertext) {
        super(context);
        setText(headertext);
        setTextAppearance(context, R.style.normalTextBold);
        setPadding(0, 4, 0, 2);
    }
}
