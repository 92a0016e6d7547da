/*
 * Holds the title, subtitle and image views of a row that pairs a big picture with a small one,
 * each found by id in the row's layout, and sets the row's size when the holder is created.
 */
package com.garnolor.holidays.inspiration;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnolor.holidays.R;

public class SmallPictureLeftViewHolder extends InspirationViewHolder {

    public TextView textViewBig1;
    public TextView subTitleBig1;
    public ImageView imageViewBig1;

    public TextView textViewSmall1;
    public TextView subTitleSmall1;
    public ImageView imageViewSmall1;

    public ImageView gradientView;
    public ImageView gradientViewSm;

    public View view;

    public SmallPictureLeftViewHolder(View view, int screenWidth) {
        super(view);
        this.view = view;

        textViewBig1 = (TextView) this.view.findViewById(R.id.item_inspiration_gridview_more_textView_big1);
        subTitleBig1 = (TextView) this.view.findViewById(R.id.item_inspiration_gridview_more_Subtitle_big1);

        textViewSmall1 = (TextView) this.view.findViewById(R.id.item_inspiration_gridview_more_textView_small1);
        subTitleSmall1 = (TextView) this.view.findViewById(R.id.item_inspiration_gridview_more_Subtitle_small1);

        imageViewBig1 = (ImageView) this.view.findViewById(R.id.item_inspiration_gridview_one_imageViewBig1);
        imageViewSmall1 = (ImageView) this.view.findViewById(R.id.item_inspiration_gridview_one_imageViewSmall1);

        // The row is as wide as its parent and a quarter of the screen width tall, truncated to
        // whole pixels; a 1600-pixel screen gives 400.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, new Double(screenWidth * 0.25).intValue());
        this.view.setLayoutParams(lp);
    }
}
