package com.garnolor.holidays.expose.features;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.ExposeFeaturesViewModel;
import com.garnolor.holidays.models.Facet;
import com.garnolor.holidays.models.FacetField;
import com.garnolor.holidays.models.FeatureList;
import com.garnolor.holidays.utils.FeaturesUtil;
import com.garnolor.holidays.views.IconTextView;
import com.garnolor.holidays.views.StyledTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Features of an accommodation: one icon per mf feature, then one block per facet group. Serves
 * the tablet tab and ExposePhoneFeaturesActivity alike; the layout decides the arrangement. The
 * phone layout lists the groups in a ListView, the tablet layouts (sw600, sw600_land) put them
 * side by side as columns, each with its facet names in a grid.
 */
public class ExposePadFeaturesFragment extends Fragment {

    /**
     * Holds the feature list and mf features across recreation, because the fields set by
     * newInstance are not restored.
     */
    private ExposeFeaturesViewModel viewModel;
    private FeatureList featureList;
    private String mfFeatures;

    /**
     * The values go into plain fields, not into arguments. Either value may be null.
     */
    public static ExposePadFeaturesFragment newInstance(FeatureList featureList, String mfFeatures) {
        ExposePadFeaturesFragment fragment = new ExposePadFeaturesFragment();
        fragment.featureList = featureList;
        fragment.mfFeatures = mfFeatures;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment recreated by the fragment manager has no data of its own and takes it from
        // the view model; one made by newInstance (also when the pager restores a page) brings it.
        viewModel = ViewModelProviders.of(this).get(ExposeFeaturesViewModel.class);
        // The fallback is decided by featureList alone. When it is null, mfFeatures is also taken
        // from the view model, even if newInstance received one.
        if (featureList == null) {
            featureList = viewModel.getFeatureList();
            mfFeatures = viewModel.getMfFeatures();
        } else {
            viewModel.setFeatureList(featureList);
            viewModel.setMfFeatures(mfFeatures);
        }
        View rootView = inflater.inflate(R.layout.fragment_expose_features, container, false);

        addFeatureIcons(inflater, rootView);

        // Only groups with at least one facet are shown. Groups whose facet list is null or empty
        // get no block.
        List<FacetField> facetFields = new ArrayList<FacetField>();
        if (featureList != null && featureList.getFeatures() != null) {
            for (FacetField facetField : featureList.getFeatures()) {
                if (facetField.getFacetten() != null && !facetField.getFacetten().isEmpty()) {
                    facetFields.add(facetField);
                }
            }
        }

        // Only the phone layout has this ListView, so its presence picks the list arrangement over
        // the columns.
        ListView listView = rootView.findViewById(R.id.fragment_expose_features_vertical_listview);
        if (listView != null) {
            listView.setAdapter(new ArrayAdapter<FacetField>(getActivity(), R.layout.item_expose_feature_listview, facetFields) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // A recycled row is filled again completely: the phone item sets its single
                    // text view each time.
                    View item = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.item_expose_feature_listview, parent, false);
                    fillFeatureGroup(item, getItem(position));
                    return item;
                }
            });
        } else {
            // Any layout without the ListView must have this container, otherwise adding the
            // columns fails.
            LinearLayout columns = rootView.findViewById(R.id.fragment_expose_features_column_layout_linear);
            for (FacetField facetField : facetFields) {
                // Inflated against the LinearLayout for its layout params, but not attached, so
                // addView below adds it exactly once.
                View item = inflater.inflate(R.layout.item_expose_feature_listview, columns, false);
                fillFeatureGroup(item, facetField);
                columns.addView(item);
            }
        }
        return rootView;
    }

    /**
     * Icon and label per known mf feature, e.g. "PETS|SAUNA" gives two; without any the icon row
     * is hidden.
     */
    private void addFeatureIcons(LayoutInflater inflater, View rootView) {
        GridLayout gridLayout = rootView.findViewById(R.id.fragment_expose_features_gridlayout);
        ArrayList<String> icons = new ArrayList<String>();
        ArrayList<String> names = new ArrayList<String>();
        // A null or empty mfFeatures keeps both lists empty, which hides the icon row below.
        if (!TextUtils.isEmpty(mfFeatures)) {
            icons = FeaturesUtil.getIconFontsFromMfFeature(getActivity(), mfFeatures);
            names = FeaturesUtil.getStringsFromMfFeature(getActivity(), mfFeatures);
        }
        // The whole scroll view around the grid is hidden, so an empty grid takes no space.
        if (icons.isEmpty()) {
            rootView.findViewById(R.id.fragment_expose_features_scrollview).setVisibility(View.GONE);
            return;
        }
        // Both lists get one entry per recognised value, in the same order.
        for (int i = 0; i < icons.size(); i++) {
            View iconView = inflater.inflate(R.layout.view_expose_feature_icon, gridLayout, false);
            ((IconTextView) iconView.findViewById(R.id.feature_icon)).setIconText(icons.get(i));
            ((TextView) iconView.findViewById(R.id.feature_icon_name)).setText(names.get(i));
            gridLayout.addView(iconView);
        }
    }

    /**
     * The phone item has one text view for the names, the tablet item a grid with a cell per name.
     */
    private void fillFeatureGroup(View item, FacetField facetField) {
        ((TextView) item.findViewById(R.id.item_expose_feature_headline_textview)).setText(facetField.getFacetDisplayType());
        // Only the tablet item has this grid; without it the names go into one text view, one per
        // line.
        GridLayout gridLayout = item.findViewById(R.id.item_expose_feature_gridlayout);
        if (gridLayout == null) {
            List<String> names = new ArrayList<String>();
            for (Facet facet : facetField.getFacetten()) {
                names.add(facet.getFacetName());
            }
            ((TextView) item.findViewById(R.id.item_expose_feature_textview)).setText(TextUtils.join("\n", names));
            return;
        }
        // Cells are appended without removing old ones, so an item must be filled only once. The
        // column path inflates a new item for each group.
        for (Facet facet : facetField.getFacetten()) {
            TextView textView = new StyledTextView(getActivity());
            textView.setTextAppearance(getActivity(), R.style.normalText);
            textView.setText(facet.getFacetName());
            gridLayout.addView(textView);
        }
    }
}
