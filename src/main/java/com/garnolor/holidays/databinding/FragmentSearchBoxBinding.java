/*
 * Binds the views of the fragment_search_box layout, which hold four SearchPicker fields, a
 * no-vacancy checkbox and label, two StyledButton fields, styled texts and an icon, to typed final
 * fields. inflate builds the tree and hands its root to bind. bind first takes the root as a
 * LinearLayout, then looks up eleven child IDs one by one and passes them to the private
 * constructor in a fixed order. The first ID not found ends the lookups and is reported in a
 * NullPointerException with its resource name, so a binding is returned only when every view
 * exists.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.IconTextView;
import com.garnolor.holidays.views.SearchPicker;
import com.garnolor.holidays.views.StyledButton;
import com.garnolor.holidays.views.StyledTextView;

/**
 * Each public field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public final class FragmentSearchBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root itself instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout fragmentSearchBox;

  /**
   * The four pickers share one type, so only their IDs in bind tell them apart.
   */
  @NonNull
  public final SearchPicker fragmentSearchBoxAdultPicker;

  @NonNull
  public final SearchPicker fragmentSearchBoxArrivalPicker;

  @NonNull
  public final SearchPicker fragmentSearchBoxChildrenPicker;

  @NonNull
  public final SearchPicker fragmentSearchBoxDeparturePicker;

  @NonNull
  public final CheckBox fragmentSearchBoxNovacancyCheckbox;

  @NonNull
  public final StyledTextView fragmentSearchBoxNovacancyLabel;

  @NonNull
  public final StyledButton fragmentSearchBoxSearchButton;

  @NonNull
  public final StyledTextView fragmentSearchBoxSearchNearByHeader;

  @NonNull
  public final StyledButton fragmentSearchBoxSearchNearbyButton;

  @NonNull
  public final StyledTextView fragmentSearchBoxSearchTextView;

  @NonNull
  public final IconTextView viewSearchBoxSearchIcon;

  /**
   * Private; bind is the only caller, and it calls only after all eleven lookups succeed.
   */
  private FragmentSearchBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSearchBox, @NonNull SearchPicker fragmentSearchBoxAdultPicker,
      @NonNull SearchPicker fragmentSearchBoxArrivalPicker,
      @NonNull SearchPicker fragmentSearchBoxChildrenPicker,
      @NonNull SearchPicker fragmentSearchBoxDeparturePicker,
      @NonNull CheckBox fragmentSearchBoxNovacancyCheckbox,
      @NonNull StyledTextView fragmentSearchBoxNovacancyLabel,
      @NonNull StyledButton fragmentSearchBoxSearchButton,
      @NonNull StyledTextView fragmentSearchBoxSearchNearByHeader,
      @NonNull StyledButton fragmentSearchBoxSearchNearbyButton,
      @NonNull StyledTextView fragmentSearchBoxSearchTextView,
      @NonNull IconTextView viewSearchBoxSearchIcon) {
    this.rootView = rootView;
    this.fragmentSearchBox = fragmentSearchBox;
    this.fragmentSearchBoxAdultPicker = fragmentSearchBoxAdultPicker;
    this.fragmentSearchBoxArrivalPicker = fragmentSearchBoxArrivalPicker;
    this.fragmentSearchBoxChildrenPicker = fragmentSearchBoxChildrenPicker;
    this.fragmentSearchBoxDeparturePicker = fragmentSearchBoxDeparturePicker;
    this.fragmentSearchBoxNovacancyCheckbox = fragmentSearchBoxNovacancyCheckbox;
    this.fragmentSearchBoxNovacancyLabel = fragmentSearchBoxNovacancyLabel;
    this.fragmentSearchBoxSearchButton = fragmentSearchBoxSearchButton;
    this.fragmentSearchBoxSearchNearByHeader = fragmentSearchBoxSearchNearByHeader;
    this.fragmentSearchBoxSearchNearbyButton = fragmentSearchBoxSearchNearbyButton;
    this.fragmentSearchBoxSearchTextView = fragmentSearchBoxSearchTextView;
    this.viewSearchBoxSearchIcon = viewSearchBoxSearchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent, so the root's layout attributes are not matched
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached on purpose; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate path runs, the result goes through bind, so the missing-view rule applies
    // to inflated layouts as well.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBoxBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its ID.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout fragmentSearchBox = (LinearLayout) rootView;

      // Lookups follow this order, so when several views are absent the reported one is the
      // earliest, here the adult picker.
      id = R.id.fragment_search_box_adult_picker;
      SearchPicker fragmentSearchBoxAdultPicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBoxAdultPicker == null) {
        break missingId;
      }

      id = R.id.fragment_search_box_arrival_picker;
      SearchPicker fragmentSearchBoxArrivalPicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBoxArrivalPicker == null) {
        break missingId;
      }

      id = R.id.fragment_search_box_children_picker;
      SearchPicker fragmentSearchBoxChildrenPicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBoxChildrenPicker == null) {
        break missingId;
      }

      id = R.id.fragment_search_box_departure_picker;
      SearchPicker fragmentSearchBoxDeparturePicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBoxDeparturePicker == null) {
        break missingId;
      }

      // The lookup's return type is inferred from the declared variable, so a view with this ID of
      // another class throws ClassCastException instead of breaking out.
      id = R.id.fragment_search_box_novacancy_checkbox;
      CheckBox fragmentSearchBoxNovacancyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBoxNovacancyCheckbox == null) {
        break missingId;
      }

      id = R.id.fragment_search_box_novacancy_label;
      StyledTextView fragmentSearchBoxNovacancyLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBoxNovacancyLabel == null) {
        break missingId;
      }

      id = R.id.fragment_search_box_search_button;
      StyledButton fragmentSearchBoxSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBoxSearchButton == null) {
        break missingId;
      }

      id = R.id.fragment_search_box_searchNearByHeader;
      StyledTextView fragmentSearchBoxSearchNearByHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBoxSearchNearByHeader == null) {
        break missingId;
      }

      id = R.id.fragment_search_box_search_nearby_button;
      StyledButton fragmentSearchBoxSearchNearbyButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBoxSearchNearbyButton == null) {
        break missingId;
      }

      id = R.id.fragment_search_box_search_text_view;
      StyledTextView fragmentSearchBoxSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBoxSearchTextView == null) {
        break missingId;
      }

      // This ID uses the view_ prefix unlike the others, yet it is still searched under the same
      // root and is just as required.
      id = R.id.view_search_box_search_icon;
      IconTextView viewSearchBoxSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBoxSearchIcon == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the four SearchPicker arguments
      // share a type, so swapping two would still compile but bind the wrong pickers, and the same
      // holds for the StyledButton and StyledTextView arguments.
      return new FragmentSearchBoxBinding((LinearLayout) rootView, fragmentSearchBox,
          fragmentSearchBoxAdultPicker, fragmentSearchBoxArrivalPicker,
          fragmentSearchBoxChildrenPicker, fragmentSearchBoxDeparturePicker,
          fragmentSearchBoxNovacancyCheckbox, fragmentSearchBoxNovacancyLabel,
          fragmentSearchBoxSearchButton, fragmentSearchBoxSearchNearByHeader,
          fragmentSearchBoxSearchNearbyButton, fragmentSearchBoxSearchTextView,
          viewSearchBoxSearchIcon);
    }
    // id holds the value set just before the failed check; if only the nearby button is absent,
    // the message names fragment_search_box_search_nearby_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
