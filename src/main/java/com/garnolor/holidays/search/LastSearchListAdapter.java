/*
 * Adapts a list of saved SearchParameters into tiles showing a title, up to two subtitle lines for
 * vacancy searches, and an image. Tile size depends on the tablet boolean resource: fixed dp sizes
 * for a horizontal list on tablets, otherwise a height derived from the parent grid's column
 * width. Each view holder is cached in its view's tag so recycled views skip the lookups. The
 * class also holds helpers that load an image through the shared ImageLoader and overlay a radial
 * darkening gradient on the loaded bitmap.
 */
package com.garnolor.holidays.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.UrlUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.List;

public class LastSearchListAdapter extends ArrayAdapter<SearchParameters> {

	private Context context;
	
	public LastSearchListAdapter(Context context, int viewResourceId, List<SearchParameters> items) {
		super(context, viewResourceId, items);
		this.context = context;
	}
	
	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}
	
	@Override
	public int getPosition(SearchParameters item) {
		return super.getPosition(item);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		final SearchParameters item = getItem(position);
		
		int widthOfImage;
		// 300 px is the fallback width on tablets and on releases before Jelly Bean, where
		// getColumnWidth is not available.
		widthOfImage = 300;

		if (!context.getResources().getBoolean(R.bool.tablet)) {
			// On phones the parent is required to be an ExpandableHeightGridView, or this cast
			// throws.
			ExpandableHeightGridView parentExpandableHeightGridView = (ExpandableHeightGridView) parent;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				widthOfImage = parentExpandableHeightGridView.getColumnWidth();
			}
		}
		
		LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		ViewHolderItem viewHolder;
		if (v == null) {
			v = vi.inflate(R.layout.item_lastsearch, null);
			viewHolder = new ViewHolderItem();
			viewHolder.titleView = (TextView) v.findViewById(R.id.item_lastsearch_title);
			viewHolder.textViewSubtitle = (TextView) v.findViewById(R.id.item_lastsearch_subtitle);
            viewHolder.textViewSubtitle2 = (TextView) v.findViewById(R.id.item_lastsearch_subtitle2);
			viewHolder.imageView = (ImageView) v.findViewById(R.id.item_lastsearch_image);

			if (context.getResources().getBoolean(R.bool.tablet)) {
                int widthViewDP = 270;
                int heightViewDP = 180;

                // Tablet tiles use AbsHListView params because the parent is a horizontal list;
                // 270 by 180 dp are converted to pixels for the screen.
                v.setLayoutParams(new AbsHListView.LayoutParams(DisplayUtil.dpToPx(widthViewDP, getContext()), DisplayUtil.dpToPx(heightViewDP, getContext())));
				
			} else {
	
				// Height is 0.685 of the width, truncated: a 300 px width gives 205.5, so 205 px;
				// only new views get this size, recycled ones keep theirs.
				Integer tileHeight = new Double(widthOfImage * 0.685).intValue();
				AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, tileHeight);
	
				v.setLayoutParams(param);
			}

			v.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolderItem) v.getTag();
		}
		
		if (item.getVacancySearch()) {
            String text = TextUtil.generateVacancyTitle(item, context);
            // The generated title is split on ", ": the first part goes to the first subtitle, the
            // second part to the second subtitle, and any further parts are not shown.
            String[] textArray = text.split(", ");

            if (textArray.length > 1) {
                text = textArray[0];
                String text2 = textArray[1];
                viewHolder.textViewSubtitle.setVisibility(View.VISIBLE);
                viewHolder.textViewSubtitle2.setVisibility(View.VISIBLE);
                viewHolder.textViewSubtitle.setText(text);
                viewHolder.textViewSubtitle2.setText(text2);
            }

        } else {
            viewHolder.textViewSubtitle.setVisibility(View.GONE);
            viewHolder.textViewSubtitle2.setVisibility(View.GONE);
        }

        // Free text takes precedence over the marketing inspiration text for the title.
        if (item.getFreeText() != null) {
            viewHolder.titleView.setText(item.getFreeText());
        } else {
            viewHolder.titleView.setText(item.getMarketingInspirationText());
        }

		if (item.getImageUrl() != null) {
            // Relative paths become full URLs through UrlUtil.createImageURL, while values
            // starting with "http" (including https) are loaded as they are.
            if (!item.getImageUrl().startsWith("http")) {
                DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), viewHolder.imageView, UrlUtil.createImageURL(item.getImageUrl(), 1));
            } else {
                DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), viewHolder.imageView, item.getImageUrl());
            }

        } else {
            // With no image URL, the launcher icon is shown with its height set equal to its
            // width; the cast requires a RelativeLayout parent.
            viewHolder.imageView.setImageResource(R.drawable.ic_launcher);
            RelativeLayout.LayoutParams params =(RelativeLayout.LayoutParams) viewHolder.imageView.getLayoutParams();
            params.height = params.width;
            viewHolder.imageView.setLayoutParams(params);
		} 
		
		return v;
	}
	
	static class ViewHolderItem {
		ImageView imageView;
		ImageView gradientView;
		TextView titleView;
		TextView textViewSubtitle;
        TextView textViewSubtitle2;
	}
	
	/**
	 * Success, failure and cancellation all call setAlphaForView with the same arguments, so the
	 * view is restored the same way in every outcome, and only success swaps in the gradient
	 * bitmap.
	 */
	public void displayImageBlurred(String url, final ImageView imageView) {
		displayImage(url, imageView, true, 0, new ImageLoadingListener() {
			
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				DisplayUtil.setAlphaForView(view, 1f, 0.0f, 0);
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view,	FailReason failReason) {
				DisplayUtil.setAlphaForView(view, 0f, 1.0f, 375);
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				DisplayUtil.setAlphaForView(view, 0f, 1.0f, 375);
				Bitmap overlay = addGradient(loadedImage);
				imageView.setImageBitmap(overlay);
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				DisplayUtil.setAlphaForView(view, 0f, 1.0f, 375);
			}
		});
	}
	
	/**
	 * Copies the bitmap into a new ARGB_8888 bitmap and draws over it, with SRC_OVER, a radial
	 * gradient going from transparent black at the centre to black at alpha 0x40 at a radius of
	 * half the height, clamped beyond that radius. For a 400 by 300 bitmap the centre is at (200,
	 * 150) with a radius of 150, so the left and right edges get the full 0x40 black. The original
	 * bitmap is only read.
	 */
	public Bitmap addGradient(Bitmap originalBitmap) {
		int width = originalBitmap.getWidth();
		int height = originalBitmap.getHeight();

		Bitmap updatedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(updatedBitmap);

		canvas.drawBitmap(originalBitmap, 0, 0, null);

		Paint paint = new Paint();
		RadialGradient shader = new RadialGradient(originalBitmap.getWidth() /2 , originalBitmap.getHeight()/2, originalBitmap.getHeight()/2, 0x00000000, 0X40000000, Shader.TileMode.CLAMP);
		
		paint.setShader(shader);

		paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_OVER));

		canvas.drawRect(0, 0, width, height, paint);

		return updatedBitmap;
	}
	
	/**
	 * Produces a 400 by 400 bitmap with a circle of radius 200 shading from white at the centre to
	 * black at the rim; pixels outside the circle stay transparent.
	 */
	private Bitmap makeRadGrad() {

        Shader radial =

        new RadialGradient(200.0f, 200.0f, 200.0f,

        Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);

        Paint p = new Paint();
        p.setDither(true);
        p.setShader(radial);

        Bitmap bmap = Bitmap.createBitmap(400, 400,
                Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bmap);

        c.drawCircle(200, 200, 200, p);

        return bmap;
    }
	
	public void displayImage(String url, ImageView view, boolean blurred, long fadeDuration, ImageLoadingListener listener) {
		// Loads through the shared ImageLoader singleton, passing on only the URL, the view and
		// the listener.
		ImageLoader.getInstance().displayImage(url, view, listener);
	}
}
