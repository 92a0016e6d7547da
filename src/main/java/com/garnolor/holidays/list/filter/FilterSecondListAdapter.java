package com.garnolor.holidays.list.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.Facet;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the filter dialog's second level: one per facet, in the order of the given list, with a
 * check icon on the selected names. While clicks are disabled no row reacts.
 */
public class FilterSecondListAdapter extends BaseAdapter {

    private Context context;
    private List<Facet> items;
    private List<String> currentSelectedFilters = new ArrayList<String>();
    private boolean clickEnabled = true;

    /**
     * The facet type names the filter the rows belong to; the rows look the same for every type.
     */
    public FilterSecondListAdapter(Context context, String facetType, List<Facet> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<Facet> items) {
        this.items = items;
    }

    public void setCurrentSelectedFilters(List<String> currentSelectedFilters) {
        // Kept by reference, so changes the caller makes to the list show at the next redraw.
        this.currentSelectedFilters = currentSelectedFilters;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Facet getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow a facet across setItems.
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // The ListView asks this and isEnabled, so while clicks are off no row is clickable or
        // highlighted.
        return clickEnabled;
    }

    @Override
    public boolean isEnabled(int position) {
        return clickEnabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_filter_second_list, parent, false);
        }
        String facetName = getItem(position).getFacetName();
        ((TextView) view.findViewById(R.id.firstLine)).setText(facetName);
        // Matched by exact name. A null selection checks nothing.
        boolean selected = currentSelectedFilters != null && currentSelectedFilters.contains(facetName);
        // INVISIBLE rather than GONE keeps the icon's space, so names do not shift when checked.
        view.findViewById(R.id.checkIcon).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
