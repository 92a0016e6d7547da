/*
 * Holds the same views as the left-side holder and finds them by the same ids; the side the small
 * picture takes comes from the layout the adapter inflates for this row type.
 */
package com.garnolor.holidays.inspiration;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnolor.holidays.R;

public class SmallPictureRightViewHolder extends InspirationViewHolder {

    public TextView textViewBig1;
    public TextView subTitleBig1;
    public ImageView imageViewBig1;

    public TextView textViewSmall1;
    public TextView subTitleSmall1;
    public ImageView imageViewSmall1;

    public ImageView gradientView;
    public ImageView gradientViewSm;

    public View view;

    public SmallPictureRightViewHolder(View view, int screenWidth) {
        super(view);
        this.view = view;

        this.textViewBig1 =  (TextView) this.view.findViewById(R.id.item_inspiration_gridview_more_textView_big1);
        this.subTitleBig1 = (TextView) this.view.findViewById(R.id.item_inspiration_gridview_more_Subtitle_big1);

        this.textViewSmall1 = (TextView) this.view.findViewById(R.id.item_inspiration_gridview_more_textView_small1);
        this.subTitleSmall1 = (TextView) this.view.findViewById(R.id.item_inspiration_gridview_more_Subtitle_small1);

        this.imageViewBig1 = (ImageView) this.view.findViewById(R.id.item_inspiration_gridview_one_imageViewBig1);
        this.imageViewSmall1 = (ImageView) this.view.findViewById(R.id.item_inspiration_gridview_one_imageViewSmall1);

        // Height is a quarter of the screen width, truncated to whole pixels, so a 1366-pixel
        // screen gives 341.5, stored as 341.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, new Double(screenWidth * 0.25).intValue());
        this.view.setLayoutParams(lp);
    }
}
