/*
 * Builds the rows of the inspiration list from a big picture list, a small picture list and a
 * pattern of row types. On phones every row is full width and shows one small picture. On tablets
 * each row's type comes from the pattern, giving either a full-width big picture or one of two
 * layouts that pair a big picture with a small one. Pictures are picked by row position modulo
 * each list's size, so they repeat in a cycle, and the row count is the sum of both list sizes.
 * Tapping a picture reports it to the listener that the fragment sets.
 */
package com.garnolor.holidays.inspiration;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.InspirationPicture;
import com.garnolor.holidays.utils.DisplayUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Random;

public class InspirationRecyclerAdapter extends RecyclerView.Adapter<InspirationViewHolder> {

    private final Random mRandom;
    private final LayoutInflater mLayoutInflater;
    private OnInspirationSelectListener onInspirationSelectListener;

    /**
     * Row type values; 0 to 2 match the numbers stored in the pattern list.
     */
    private static final int PICTURE_FULL_WIDTH = 0;
    private static final int SMALL_PICTURE_LEFT = 1;
    private static final int SMALL_PICTURE_RIGHT = 2;
    private List<InspirationPicture> bigPictures;
    private List<InspirationPicture> smallPictures;
    /**
     * Pattern of row types used on tablets, read cyclically by position.
     */
    private List<Integer> randomFields;
    private Context mContext;
    /**
     * Screen width in pixels, handed to each holder so it can size its row height.
     */
    private int screenWidth;
    /**
     * Read from a boolean resource, so the device configuration decides between the phone and
     * tablet row scheme.
     */
    private boolean isTablet = false;

    public InspirationRecyclerAdapter(Activity context, List<InspirationPicture> bigPictures, List<InspirationPicture> smallPictures, List<Integer> randomFields, int screenWidth) {
        this.mContext = context;
        mLayoutInflater = context.getLayoutInflater();
        mRandom = new Random();
        this.bigPictures = bigPictures;
        this.smallPictures = smallPictures;
        this.randomFields = randomFields;
        this.screenWidth = screenWidth;
        this.isTablet = this.mContext.getResources().getBoolean(R.bool.tablet);
    }

    @Override
    public InspirationViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View rowView;
        int width = this.screenWidth;

        // On phones the viewType is ignored and every holder is full width.
        if (!isTablet) {
            rowView = mLayoutInflater.inflate(R.layout.item_inspiration_gridview_one, null);
            return new PictureFullWidthViewHolder(rowView, width, isTablet);
        } else {
            switch (viewType) {
                case PICTURE_FULL_WIDTH: {
                    rowView = mLayoutInflater.inflate(R.layout.item_inspiration_gridview_one, parent, false);
                    return new PictureFullWidthViewHolder(rowView, width, isTablet);
                }
                case SMALL_PICTURE_LEFT: {
                    rowView = mLayoutInflater.inflate(R.layout.item_inspiration_gridview_more_sm_left, parent, false);
                    return new SmallPictureLeftViewHolder(rowView, width);
                }
                case SMALL_PICTURE_RIGHT: {
                    rowView = mLayoutInflater.inflate(R.layout.item_inspiration_gridview_more_sm_right, parent, false);
                    return new SmallPictureRightViewHolder(rowView, width);
                }

            }
        }
        // Reached only on a tablet for a view type outside 0 to 2, which falls back to a
        // full-width row.
        rowView = mLayoutInflater.inflate(R.layout.item_inspiration_gridview_one, null);
        return new PictureFullWidthViewHolder(rowView, width, isTablet);

    }

    @Override
    public void onBindViewHolder(InspirationViewHolder holder, int position) {
        // getItemViewType gives the same type that onCreateViewHolder used for this holder, so
        // each cast matches the holder's class.
        if (getItemViewType(position) == PICTURE_FULL_WIDTH) {
            onBindPictureFullWidthView((PictureFullWidthViewHolder) holder, position);
        } else if (getItemViewType(position) == SMALL_PICTURE_LEFT) {
            onBindSmallPictureLeftView((SmallPictureLeftViewHolder) holder, position);
        } else if (getItemViewType(position) == SMALL_PICTURE_RIGHT) {
            onBindSmallPictureRightView((SmallPictureRightViewHolder) holder, position);
        }

    }

    private void onBindPictureFullWidthView(PictureFullWidthViewHolder holder, int position) {
        // tablets show big pictures in full-width rows, phones show small ones
        final InspirationPicture inspirationPicture;

        if (isTablet) {
            // The modulo wraps past the end of the list, so row 13 with 5 big pictures shows
            // picture 3.
            inspirationPicture = bigPictures.get(position % bigPictures.size());
        } else {
            inspirationPicture = smallPictures.get(position % smallPictures.size());
        }

        if (inspirationPicture != null) {
            holder.textView.setText(inspirationPicture.getTitle());
            holder.subTitle.setText(inspirationPicture.getSubTitle());
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view10) {
                    onInspirationSelectListener.onInspirationSelect(inspirationPicture);
                }
            });
            // Loads the image from its URL into the view through the shared ImageLoader, with a
            // fade-in.
            DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), holder.imageView, inspirationPicture.getUrl(), holder.gradientView);
        }
    }


    private void onBindSmallPictureLeftView(SmallPictureLeftViewHolder holder, int position) {
        // The big picture follows the row position, as it does in full-width rows.
        final InspirationPicture inspirationPicture1 = bigPictures.get(position % bigPictures.size());

        if (inspirationPicture1 != null) {
            holder.textViewBig1.setText(inspirationPicture1.getTitle());
            holder.subTitleBig1.setText(inspirationPicture1.getSubTitle());
            holder.imageViewBig1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view10) {
                    onInspirationSelectListener.onInspirationSelect(inspirationPicture1);
                }
            });

            DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), holder.imageViewBig1, inspirationPicture1.getUrl(), holder.gradientView);
        }

        // The small picture is offset by 25 rows, so row 3 with 10 small pictures uses (3 + 25) %
        // 10 = 8.
        final InspirationPicture inspirationPicture2 = smallPictures.get((position + 25) % smallPictures.size());

        if (inspirationPicture2 != null) {
            holder.textViewSmall1.setText(inspirationPicture2.getTitle());
            holder.imageViewSmall1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view10) {
                    onInspirationSelectListener.onInspirationSelect(inspirationPicture2);
                }
            });

            DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), holder.imageViewSmall1, inspirationPicture2.getUrl(), holder.gradientViewSm);
        }
    }

    private void onBindSmallPictureRightView(SmallPictureRightViewHolder holder, int position) {
        // Uses the same selection as the left layout: the big picture at position modulo its list
        // size, and the small picture offset by 25.
        final InspirationPicture inspirationPicture1 = bigPictures.get(position % bigPictures.size());

        if (inspirationPicture1 != null) {
            holder.textViewBig1.setText(inspirationPicture1.getTitle());
            holder.subTitleBig1.setText(inspirationPicture1.getSubTitle());
            holder.imageViewBig1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view10) {
                    onInspirationSelectListener.onInspirationSelect(inspirationPicture1);
                }
            });

            DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), holder.imageViewBig1, inspirationPicture1.getUrl(), holder.gradientView);
        }

        final InspirationPicture inspirationPicture2 = smallPictures.get((position + 25) % smallPictures.size());

        if (inspirationPicture2 != null) {
            holder.textViewSmall1.setText(inspirationPicture2.getTitle());
            holder.imageViewSmall1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view10) {
                    onInspirationSelectListener.onInspirationSelect(inspirationPicture2);
                }
            });

            DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), holder.imageViewSmall1, inspirationPicture2.getUrl(), holder.gradientViewSm);
        }

    }

    @Override
    public int getItemCount() {
        // The count is both sizes combined even on phones, where only small pictures are shown, so
        // the small list repeats to fill the rows; 4 big and 6 small give 10 rows.
        return bigPictures.size() + smallPictures.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (!isTablet) {
            return PICTURE_FULL_WIDTH;
        } else {
            // On tablets row 137 with the 100-entry pattern reads entry 37.
            return randomFields.get(position % randomFields.size());
        }
    }

    /**
     * Must be set before any picture is tapped, because the click handlers call the listener
     * without a null check.
     */
    public void setOnInspirationSelectListener(OnInspirationSelectListener onInspirationSelectListener) {
        this.onInspirationSelectListener = onInspirationSelectListener;
    }

    /**
     * The setters only swap references; the caller then calls notifyDataSetChanged.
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
     * Receives the picture whose image was tapped.
     */
    public interface OnInspirationSelectListener {
        void onInspirationSelect(InspirationPicture inspirationPicture);
    }
}
