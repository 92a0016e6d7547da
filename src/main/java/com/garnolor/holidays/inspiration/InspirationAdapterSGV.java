/*
 * Feeds a grid of inspiration pictures, choosing per position one of three tile layouts: one
 * full-width picture, or one of two layouts that each show a big and a small picture.
 * getItemViewType picks the layout by cycling through randomFields, and getView inflates the
 * layout on first use, keeps its views in a holder set as the view's tag, and fills it from
 * bigPictures and smallPictures by position modulo their sizes. Taps on a picture go to the
 * OnInspirationSelectListener. randomFields and any picture list a tile reads must be non-empty,
 * as indexes are taken modulo their sizes.
 */
package com.garnolor.holidays.inspiration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.InspirationPicture;
import com.garnolor.holidays.utils.DisplayUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Random;

public class InspirationAdapterSGV extends BaseAdapter {
    /**
     * These codes are the values randomFields holds, and they must stay within 0 to 2 to match
     * getViewTypeCount.
     */
    private static final int PICTURE_FULL_WIDTH = 0;
    private static final int PICTURE_LEFT_FULL = 1;
    private static final int PICTURE_RIGHT_FULL = 2;
    private final LayoutInflater mLayoutInflater;
    private final Random mRandom;
    private List<InspirationPicture> bigPictures;
    private List<InspirationPicture> smallPictures;
    private List<Integer> randomFields;
    private Context context;
    private OnInspirationSelectListener onInspirationSelectListener;

    public InspirationAdapterSGV(Context context, List<InspirationPicture> bigPictures, List<InspirationPicture> smallPictures, List<Integer> randomFields) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mRandom = new Random();
        this.bigPictures = bigPictures;
        this.smallPictures = smallPictures;
        this.randomFields = randomFields;
        this.context = context;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getCount() {
        // The count is the sum of both list sizes, while getView cycles through each list by
        // modulo, so pictures repeat once the count passes a list's size.
        return bigPictures.size() + smallPictures.size();
    }
    @Override
    public String getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Types repeat in the pattern of randomFields: with [0, 1, 2], position 4 gives 4 % 3 = 1,
        // the left layout. An empty list throws ArithmeticException.
        return randomFields.get(position % randomFields.size());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderItem viewHolderFull;

        final InspirationAdapterSGV.ViewHolderItemMore viewHolderMore;
        // Tile heights are fractions of the grid's column width, so parent must be a GridView.
        int width = ((GridView)parent).getColumnWidth();
        View v = convertView;
        // On phones (tablet false) every position takes the full-width layout, whatever its view
        // type; the two-picture layouts appear only on tablets.
        if (getItemViewType(position) == PICTURE_FULL_WIDTH || !context.getResources().getBoolean(R.bool.tablet)) {


            if (convertView == null) {
                v = mLayoutInflater.inflate(R.layout.item_inspiration_gridview_one, null);
                viewHolderFull = new ViewHolderItem();
                viewHolderFull.textView = (TextView) v.findViewById(R.id.item_inspiration_gridview_one_textView);
                viewHolderFull.imageView = (ImageView) v.findViewById(R.id.item_inspiration_gridview_one_imageView);
                viewHolderFull.subTitle = (TextView) v.findViewById(R.id.item_inspiration_gridview_one_Subtitle);

                if (context.getResources().getBoolean(R.bool.tablet)) {
                    // The height is truncated to an int: a 1000-pixel column gives 372 pixels on
                    // tablets and 765 on phones.
                    AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, new Double(width * 0.3720).intValue());
                    v.setLayoutParams(params);
                } else {
                    AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, new Double(width * 0.7651).intValue());
                    v.setLayoutParams(params);
                }
                // The holder rides on the view's tag so that a recycled convertView skips the
                // findViewById lookups.
                v.setTag(viewHolderFull);
            } else {
                viewHolderFull = (ViewHolderItem) convertView.getTag();
            }

            InspirationPicture picture;

            // Tablets fill full-width tiles from bigPictures and phones from smallPictures,
            // cycling: with 4 big pictures, position 9 shows index 9 % 4 = 1.
            if (context.getResources().getBoolean(R.bool.tablet)) {
                picture = bigPictures.get(position % bigPictures.size());
            } else {
                picture = smallPictures.get(position % smallPictures.size());
            }

            if (picture != null) {
                viewHolderFull.textView.setText(picture.getTitle());
                viewHolderFull.subTitle.setText(picture.getSubTitle());
                final InspirationPicture inspirationPicture = picture;
                // The listener is read at tap time, so it may be set after the adapter is built
                // but must be set before the user taps.
                viewHolderFull.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onInspirationSelectListener.onInspirationSelect(inspirationPicture);
                    }
                });
                DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), viewHolderFull.imageView, picture.getUrl(), viewHolderFull.gradientView);
            }


        } else if (getItemViewType(position) == PICTURE_LEFT_FULL) {
            // Two-picture layout from the _left file; its height is a quarter of the column width,
            // so an 800-pixel column gives 200 pixels.
            if (convertView == null) {
                v = mLayoutInflater.inflate(R.layout.item_inspiration_gridview_more_sm_left, null);
                viewHolderMore = new InspirationAdapterSGV.ViewHolderItemMore();
                viewHolderMore.textViewBig1 = (TextView) v.findViewById(R.id.item_inspiration_gridview_more_textView_big1);
                viewHolderMore.subTitleBig1 = (TextView) v.findViewById(R.id.item_inspiration_gridview_more_Subtitle_big1);
                viewHolderMore.textViewSmall1 = (TextView) v.findViewById(R.id.item_inspiration_gridview_more_textView_small1);
                viewHolderMore.subTitleSmall1 = (TextView) v.findViewById(R.id.item_inspiration_gridview_more_Subtitle_small1);
                viewHolderMore.imageViewBig1 = (ImageView) v.findViewById(R.id.item_inspiration_gridview_one_imageViewBig1);
                viewHolderMore.imageViewSmall1 = (ImageView) v.findViewById(R.id.item_inspiration_gridview_one_imageViewSmall1);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, new Double(width * 0.2500).intValue());
                v.setLayoutParams(params);
                v.setTag(viewHolderMore);

                // On tablets that are not big tablets both subtitles are hidden; this runs only at
                // inflation, and recycled views keep the setting because the configuration is the
                // same.
                if (context.getResources().getBoolean(R.bool.tablet) && !context.getResources().getBoolean(R.bool.bigTablet)) {
                    viewHolderMore.subTitleBig1.setVisibility(View.GONE);
                    viewHolderMore.subTitleSmall1.setVisibility(View.GONE);
                }
            } else {
                viewHolderMore = (InspirationAdapterSGV.ViewHolderItemMore) convertView.getTag();
            }
            int maxBig = bigPictures.size();
            int maxSmall = smallPictures.size();

            // The big picture cycles through bigPictures by position, as in the full-width tile.
            InspirationPicture inspirationPicture = bigPictures.get(position % maxBig);
            if (inspirationPicture != null) {
                viewHolderMore.textViewBig1.setText(inspirationPicture.getTitle());
                viewHolderMore.subTitleBig1.setText(inspirationPicture.getSubTitle());
                final InspirationPicture inspirationPicture1 = inspirationPicture;
                viewHolderMore.imageViewBig1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onInspirationSelectListener.onInspirationSelect(inspirationPicture1);
                    }
                });
                DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), viewHolderMore.imageViewBig1, inspirationPicture.getUrl(), viewHolderMore.gradientView);
            }
            // The small picture is taken 25 places ahead, wrapped by the list size: position 3
            // with 10 small pictures gives (3 + 25) % 10 = 8.
            InspirationPicture inspirationPicture1 = smallPictures.get((position + 25) % maxSmall);
            if (inspirationPicture1 != null) {
                viewHolderMore.subTitleSmall1.setText(inspirationPicture1.getSubTitle());
                viewHolderMore.textViewSmall1.setText(inspirationPicture1.getTitle());
                final InspirationPicture inspirationPicture2 = inspirationPicture1;

                viewHolderMore.imageViewSmall1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onInspirationSelectListener.onInspirationSelect(inspirationPicture2);
                    }
                });
                DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), viewHolderMore.imageViewSmall1, inspirationPicture1.getUrl(), viewHolderMore.gradientViewSm);
            }

        } else if (getItemViewType(position) == PICTURE_RIGHT_FULL) {
            // Filled as the left layout is, but from the _right layout file; here the subtitle
            // check runs before the params are applied and the tag is set, with the same result.
            if (convertView == null) {
                v = mLayoutInflater.inflate(R.layout.item_inspiration_gridview_more_sm_right, null);
                viewHolderMore = new InspirationAdapterSGV.ViewHolderItemMore();
                viewHolderMore.textViewBig1 = (TextView) v.findViewById(R.id.item_inspiration_gridview_more_textView_big1);
                viewHolderMore.subTitleBig1 = (TextView) v.findViewById(R.id.item_inspiration_gridview_more_Subtitle_big1);
                viewHolderMore.textViewSmall1 = (TextView) v.findViewById(R.id.item_inspiration_gridview_more_textView_small1);
                viewHolderMore.subTitleSmall1 = (TextView) v.findViewById(R.id.item_inspiration_gridview_more_Subtitle_small1);
                viewHolderMore.imageViewBig1 = (ImageView) v.findViewById(R.id.item_inspiration_gridview_one_imageViewBig1);
                viewHolderMore.imageViewSmall1 = (ImageView) v.findViewById(R.id.item_inspiration_gridview_one_imageViewSmall1);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, new Double(width * 0.25).intValue());

                if (context.getResources().getBoolean(R.bool.tablet) && !context.getResources().getBoolean(R.bool.bigTablet)) {
                    viewHolderMore.subTitleBig1.setVisibility(View.GONE);
                    viewHolderMore.subTitleSmall1.setVisibility(View.GONE);
                }
                v.setLayoutParams(params);
                v.setTag(viewHolderMore);
            } else {
                viewHolderMore = (InspirationAdapterSGV.ViewHolderItemMore) convertView.getTag();
            }
            int maxBig = bigPictures.size();
            int maxSmall = smallPictures.size();

            InspirationPicture inspirationPicture2 = bigPictures.get(position % maxBig);
            if (inspirationPicture2 != null) {
                viewHolderMore.textViewBig1.setText(inspirationPicture2.getTitle());
                viewHolderMore.subTitleBig1.setText(inspirationPicture2.getSubTitle());
                final InspirationPicture inspirationPicture3 = inspirationPicture2;
                viewHolderMore.imageViewBig1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onInspirationSelectListener.onInspirationSelect(inspirationPicture3);
                    }
                });
                DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), viewHolderMore.imageViewBig1, inspirationPicture2.getUrl(), viewHolderMore.gradientView);
            }
            // Same 25-place offset as the left layout, so both layouts show the same small picture
            // for a given position.
            InspirationPicture inspirationPicture3 = smallPictures.get((position + 25) % maxSmall);
            if (inspirationPicture3 != null) {
                viewHolderMore.subTitleSmall1.setText(inspirationPicture3.getSubTitle());
                viewHolderMore.textViewSmall1.setText(inspirationPicture3.getTitle());
                final InspirationPicture inspirationPicture4 = inspirationPicture3;
                viewHolderMore.imageViewSmall1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onInspirationSelectListener.onInspirationSelect(inspirationPicture4);
                    }
                });
                DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), viewHolderMore.imageViewSmall1, inspirationPicture3.getUrl(), viewHolderMore.gradientViewSm);
            }

        }

        // v is the recycled convertView or the newly inflated view.
        return v;
    }

    public void setOnInspirationSelectListener(OnInspirationSelectListener onInspirationSelectListener) {
        this.onInspirationSelectListener = onInspirationSelectListener;
    }

    /**
     * The setters swap the list reference without calling notifyDataSetChanged; the new data shows
     * when the grid next calls getCount and getView.
     */
    public void setBigPictures(List<InspirationPicture> bigPictures) {
        this.bigPictures = bigPictures;
    }

    public void setSmallPictures(List<InspirationPicture> smallPictures) {
        this.smallPictures = smallPictures;
    }

    public void setRandomFields(List<Integer> randomFields) {
        this.randomFields = randomFields;
    }

    /**
     * Receives the picture bound to the tapped image view when its tile was last filled.
     */
    public static interface OnInspirationSelectListener {
        void onInspirationSelect(InspirationPicture picture);
    }

    /**
     * Holder for the views of the full-width tile, kept in the view's tag.
     */
    static class ViewHolderItem {
        TextView textView;
        TextView subTitle;
        ImageView imageView;
        ImageView gradientView;
    }

    /**
     * Both two-picture layouts use the same view ids, so one holder type serves the left and the
     * right tile.
     */
    static class ViewHolderItemMore {
        TextView textViewBig1;
        TextView textViewSmall1;
        TextView subTitleBig1;
        TextView subTitleSmall1;
        ImageView imageViewBig1;
        ImageView gradientView;
        ImageView imageViewSmall1;
        ImageView gradientViewSm;
    }
}
