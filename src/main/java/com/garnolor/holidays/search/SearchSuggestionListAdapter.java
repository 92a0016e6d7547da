/*
 * Displays SearchSuggestion rows from a SearchSuggestionList it holds itself rather than from
 * ArrayAdapter's own storage, which the constructor leaves empty. Both the count and the rows are
 * read from that held list, so after setItems the caller must call notifyDataSetChanged to refresh
 * the view.
 */
package com.garnolor.holidays.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.SearchSuggestion;
import com.garnolor.holidays.models.SearchSuggestionList;

public class SearchSuggestionListAdapter extends ArrayAdapter<SearchSuggestion> {
	
	/**
	 * Shared with the activity; each row is looked up in its suggestion list by position.
	 */
	private SearchSuggestionList items;
	private Context context;
	
	public SearchSuggestionListAdapter(Context context, int resource, SearchSuggestionList objects ) {
		super(context, resource);
		
		items = objects;
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.getRsl().size();
	}


	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	@Override
	public int getPosition(SearchSuggestion item) {
		return super.getPosition(item);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		SearchSuggestion searchItem = items.getRsl().get(position);
		
		// Recycled rows are reused as they are, and only their text and icon are rebound below.
		if (convertView == null) {
	
			LayoutInflater inflater =
					(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_search_suggestion, null);
			}
		
		TextView suggestionTextView =
				(TextView) convertView.findViewById(R.id.item_search_suggestion_text_view);
		
		suggestionTextView.setText(searchItem.getLn());
		
		final ImageView iV = (ImageView) convertView.findViewById(R.id.item_search_suggestion_image_view);
		
		// Free text is checked before nearby, so an entry flagged both shows the text icon; an
		// entry with neither flag shows the destination icon.
		if (searchItem.isFreeText()) {
			iV.setImageResource(R.drawable.ic_search_text);
		} else if (searchItem.isSearchNearBy()) {
			iV.setImageResource(R.drawable.ic_search_location);
		} else {
			iV.setImageResource(R.drawable.ic_search_destination);
		}
		return convertView;
	}


	public SearchSuggestionList getItems() {
		return items;
	}


	public void setItems(SearchSuggestionList items) {
		this.items = items;
	}

}
