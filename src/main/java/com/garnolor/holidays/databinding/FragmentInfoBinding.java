/*
 * Binds the fragment_info layout, a RelativeLayout root, to a version TextView and three
 * StyledButton fields for imprint, privacy and privacy settings. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the four children by id in declaration order and
 * throws on the first absent one, so a returned binding has every field set.
 */
package com.garnolor.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledButton;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentInfoVersionText;

  @NonNull
  public final StyledButton imprintButton;

  @NonNull
  public final StyledButton privacyButton;

  @NonNull
  public final StyledButton privacySettingsButton;
  private FragmentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentInfoVersionText, @NonNull StyledButton imprintButton,
      @NonNull StyledButton privacyButton, @NonNull StyledButton privacySettingsButton) {
    this.rootView = rootView;
    this.fragmentInfoVersionText = fragmentInfoVersionText;
    this.imprintButton = imprintButton;
    this.privacyButton = privacyButton;
    this.privacySettingsButton = privacySettingsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. With attachToParent true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order. If, say, both privacy buttons were absent, the message would
      // name privacy_button, the first one reached.
      id = R.id.fragment_info_version_text;
      TextView fragmentInfoVersionText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInfoVersionText == null) {
        break missingId;
      }

      id = R.id.imprint_button;
      StyledButton imprintButton = ViewBindings.findChildViewById(rootView, id);
      if (imprintButton == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      StyledButton privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.privacy_settings_button;
      StyledButton privacySettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new FragmentInfoBinding((RelativeLayout) rootView, fragmentInfoVersionText,
          imprintButton, privacyButton, privacySettingsButton);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
