/*
 * A full-width TableRow cell that shows an info string in the normal text style, with height
 * wrapping its content.
 */
package com.garnolor.holidays.checkout.addition;

import android.content.Context;
import android.text.Html;
import android.widget.TableRow;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public class ConditionTextView extends StyledTextView {

    public ConditionTextView(Context context, String infotext) {
        super(context);
        // Html.fromHtml turns tags into styled spans, so the markup is not shown literally.
        setText(Html.fromHtml(infotext));
        setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        setTextAppearance(context, R.style.normalText);
    }
}
