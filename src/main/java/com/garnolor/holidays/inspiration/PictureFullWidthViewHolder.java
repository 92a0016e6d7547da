/*
 * Holds the title, subtitle and image views of a full-width picture row and fixes the row height
 * as a fraction of the screen width: 0.372 on tablets and 0.7651 on phones, truncated to whole
 * pixels.
 */
package com.garnolor.holidays.inspiration;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnolor.holidays.R;

public class PictureFullWidthViewHolder extends InspirationViewHolder {

    public TextView textView;
    public TextView subTitle;
    public ImageView imageView;
    public ImageView gradientView;

    public View view;

    public PictureFullWidthViewHolder(View view, int screenWidth, boolean tablet) {
        super(view);
        this.view = view;

        textView = (TextView) this.view.findViewById(R.id.item_inspiration_gridview_one_textView);
        imageView = (ImageView) this.view.findViewById(R.id.item_inspiration_gridview_one_imageView);
        subTitle = (TextView) this.view.findViewById(R.id.item_inspiration_gridview_one_Subtitle);

        AbsListView.LayoutParams lp;
        // A 1080-pixel phone width gives 826.308, stored as 826; a 1600-pixel tablet width gives
        // 595.2, stored as 595.
        if (tablet)
            lp = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, new Double(screenWidth * 0.372).intValue());
        else
            lp = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, new Double(screenWidth * 0.7651).intValue());

        this.view.setLayoutParams(lp);
    }
}
