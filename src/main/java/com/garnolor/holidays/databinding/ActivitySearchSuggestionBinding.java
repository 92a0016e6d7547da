/*
 * Gives typed access to the list, toolbar and toolbar background of the activity_search_suggestion
 * layout. inflate builds the tree and passes its root to bind. bind looks up the three required
 * children in turn and returns an instance only when all are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;

public final class ActivitySearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView activitySearchSuggestionListView;

  @NonNull
  public final Toolbar myAwesomeToolbar;

  @NonNull
  public final RelativeLayout toolbarBackground;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySearchSuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView activitySearchSuggestionListView, @NonNull Toolbar myAwesomeToolbar,
      @NonNull RelativeLayout toolbarBackground) {
    this.rootView = rootView;
    this.activitySearchSuggestionListView = activitySearchSuggestionListView;
    this.myAwesomeToolbar = myAwesomeToolbar;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind needs. Adding it to
    // parent afterwards gives the same end state as attaching, but a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips the return, and id names that view. For example, an
    // absent list leaves id as activity_search_suggestion_list_view.
    missingId: {
      id = R.id.activity_search_suggestion_list_view;
      ListView activitySearchSuggestionListView = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchSuggestionListView == null) {
        break missingId;
      }

      id = R.id.my_awesome_toolbar;
      Toolbar myAwesomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myAwesomeToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      RelativeLayout toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      return new ActivitySearchSuggestionBinding((RelativeLayout) rootView,
          activitySearchSuggestionListView, myAwesomeToolbar, toolbarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
