/*
 * Adapts a ServiceList into list rows, one row per service. Each row shows an image, the
 * HTML-formatted name, a capacity line and a price. The price is shown only in vacancy-search
 * mode, and it is grey when the vacancy price is 0.0 and green otherwise. The owning fragment sets
 * the mode flags, the accommodation and the item list through setters, then calls
 * notifyDataSetChanged; getView reads them on every bind.
 */
package com.garnolor.holidays.expose.services;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.ServiceDetail;
import com.garnolor.holidays.models.ServiceList;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.UrlUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ExposeServiceListAdapter extends ArrayAdapter<ServiceList> {
	private Context context;
	private ServiceList items;
	private boolean vacancySearch;
	private boolean displayServiceImage;
	private AccommodationDetail accommodationDetail;

	public ExposeServiceListAdapter(Context context, int textViewResourceId,
	                                ServiceList objects) {
		// The ServiceList is not passed to the superclass, so ArrayAdapter's own list stays empty;
		// getCount and getView read from items instead.
		super(context, textViewResourceId);
		this.items = objects;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		// A new row is inflated only when there is no recycled view, and its child views are
		// cached in a ViewHolder stored as the tag, so later binds skip findViewById.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.item_expose_service_listview, null);

			final ViewHolder viewHolder = new ViewHolder();

			viewHolder.imageView = (ImageView) v.findViewById(R.id.item_expose_service_listview_imageview);
			viewHolder.titleTextView = (TextView) v.findViewById(R.id.item_expose_service_listview_title_textview);
			viewHolder.subTitleTextView = (TextView) v.findViewById(R.id.item_expose_service_listview_subtitle_textview);
			viewHolder.priceTextView = (TextView) v.findViewById(R.id.item_expose_service_listview_price_textview);

			v.setTag(viewHolder);
		}

		// position indexes the services list of items, the same list getCount sizes.
		ServiceDetail serviceDetail = items.getServices().get(position);

		final ViewHolder viewHolder = (ViewHolder) v.getTag();
		// The price view's visibility is reset on every bind, because a recycled row may still
		// carry the state of an earlier mode.
		if (vacancySearch) {
			viewHolder.priceTextView.setVisibility(View.VISIBLE);
			if (serviceDetail.getVacancyPrice() == 0.0) {
				viewHolder.priceTextView.setTextColor(context.getResources().getColor(R.color.hrs_grey_dark));
			} else {
				viewHolder.priceTextView.setTextColor(context.getResources().getColor(R.color.hrsh_green));
			}
		} else {
			viewHolder.priceTextView.setVisibility(View.GONE);
		}

		// Image choice falls through three cases: the service's first image when service images
		// are enabled and present, else the accommodation's first image, else the default_cell
		// drawable. For example, a service with an empty image list inside an accommodation with
		// two images shows the accommodation's first image.
		if (displayServiceImage && serviceDetail.getImages() != null && serviceDetail.getImages().size() > 0) {
			viewHolder.imageView.setVisibility(View.VISIBLE);
			String imageURI = UrlUtil.createImageURL(serviceDetail.getImages().get(0), 0);
			DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), viewHolder.imageView, imageURI);

		} else if (accommodationDetail != null && accommodationDetail.getImages().size() > 0) {
			viewHolder.imageView.setVisibility(View.VISIBLE);
			String imageURI = UrlUtil.createImageURL(accommodationDetail.getImages().get(0), 0);
			DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), viewHolder.imageView, imageURI);

		} else {
			viewHolder.imageView.setVisibility(View.VISIBLE);
			viewHolder.imageView.setImageResource(R.drawable.default_cell);

		}
		viewHolder.titleTextView.setText(TextUtil.getHTMLFormattedString(serviceDetail.getName()));
		viewHolder.subTitleTextView.setText(TextUtil.getFormattedPeopleCapacityString(context, serviceDetail));
		// The price text is set even while the view is GONE; the not_available string is passed to
		// the formatter as the text for a missing price.
		viewHolder.priceTextView.setText(TextUtil.getFormattedPriceString(context, serviceDetail.getVacancyPrice(), serviceDetail.getCurr(), false, context.getString(R.string.not_available), false));


		return v;
	}

	@Override
	public int getCount() {
		// Requires items and its services list to be set, because ListView calls this before any
		// row is bound.
		return items.getServices().size();
	}

	public ServiceList getItems() {
		return items;
	}

	public void setItems(ServiceList items) {
		this.items = items;
	}

	public boolean isVacancySearch() {
		return vacancySearch;
	}

	public void setVacancySearch(boolean vacancySearch) {
		this.vacancySearch = vacancySearch;
	}

	/**
	 * Logs each change at verbose level before storing it.
	 */
	public void setDisplayServiceImage(boolean displayServiceImage) {
		Log.v("displayServiceImage", " " + String.valueOf(displayServiceImage));
		this.displayServiceImage = displayServiceImage;
	}

	public AccommodationDetail getAccommodationDetail() {
		return accommodationDetail;
	}

	public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
		this.accommodationDetail = accommodationDetail;
	}

	/**
	 * Holds the child views of one row, so a recycled row can be rebound without another lookup.
	 */
	static class ViewHolder {
		public ImageView imageView;
		public TextView titleTextView;
		public TextView subTitleTextView;
		public TextView priceTextView;
	}
}
