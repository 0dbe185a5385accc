/*
 * Binds the settings screen layout to typed references. inflate builds the tree from the layout
 * resource. bind looks up eighteen children in a fixed sequence and hands them to the private
 * constructor, which stores them in public final fields. The views form rows sharing a name
 * prefix: autoConnect, language, logout, selectBestServer, selectCountry and selectServer. Each
 * row binds some of a header, layout, subtitle or text, and checkbox. A binding only exists if
 * every one of the eighteen views was found, so code using it never needs null checks on these
 * fields.
 */
package com.fenrofen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.vpn.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * rootView stays private and is reached only through getRoot, which returns it typed as
 * LinearLayoutCompat.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView autoConnectHeaderText;

  @NonNull
  public final RelativeLayout autoConnectLayout;

  @NonNull
  public final TextView autoConnectSubtitle;

  /**
   * Three fields are MaterialCheckBox views: autoConnectSwitch, selectBestServerSwitch and
   * selectCountrySwitch. The lookup result is cast to the declared field type, so a layout that
   * uses a different widget for one of these ids fails in bind with ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox autoConnectSwitch;

  @NonNull
  public final TextView languageHeading;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView logoutHeaderText;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final TextView logoutSubtitle;

  @NonNull
  public final RelativeLayout selectBestServerLayout;

  @NonNull
  public final MaterialCheckBox selectBestServerSwitch;

  @NonNull
  public final TextView selectCountryHeaderText;

  @NonNull
  public final RelativeLayout selectCountryLayout;

  @NonNull
  public final TextView selectCountrySubtitle;

  @NonNull
  public final MaterialCheckBox selectCountrySwitch;

  @NonNull
  public final TextView selectServerHeaderText;

  @NonNull
  public final TextView selectServerSubtitle;

  /**
   * Parameters must stay in the same order as the call in bind. Many of them share a type, so
   * swapping two would still compile but would bind the wrong views to the fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView autoConnectHeaderText, @NonNull RelativeLayout autoConnectLayout,
      @NonNull TextView autoConnectSubtitle, @NonNull MaterialCheckBox autoConnectSwitch,
      @NonNull TextView languageHeading, @NonNull RelativeLayout languageLayout,
      @NonNull TextView languageText, @NonNull TextView logoutHeaderText,
      @NonNull RelativeLayout logoutLayout, @NonNull TextView logoutSubtitle,
      @NonNull RelativeLayout selectBestServerLayout,
      @NonNull MaterialCheckBox selectBestServerSwitch,
      @NonNull TextView selectCountryHeaderText, @NonNull RelativeLayout selectCountryLayout,
      @NonNull TextView selectCountrySubtitle, @NonNull MaterialCheckBox selectCountrySwitch,
      @NonNull TextView selectServerHeaderText, @NonNull TextView selectServerSubtitle) {
    this.rootView = rootView;
    this.autoConnectHeaderText = autoConnectHeaderText;
    this.autoConnectLayout = autoConnectLayout;
    this.autoConnectSubtitle = autoConnectSubtitle;
    this.autoConnectSwitch = autoConnectSwitch;
    this.languageHeading = languageHeading;
    this.languageLayout = languageLayout;
    this.languageText = languageText;
    this.logoutHeaderText = logoutHeaderText;
    this.logoutLayout = logoutLayout;
    this.logoutSubtitle = logoutSubtitle;
    this.selectBestServerLayout = selectBestServerLayout;
    this.selectBestServerSwitch = selectBestServerSwitch;
    this.selectCountryHeaderText = selectCountryHeaderText;
    this.selectCountryLayout = selectCountryLayout;
    this.selectCountrySubtitle = selectCountrySubtitle;
    this.selectCountrySwitch = selectCountrySwitch;
    this.selectServerHeaderText = selectServerHeaderText;
    this.selectServerSubtitle = selectServerSubtitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true the root
    // is added by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if every view up to
    // languageText exists but logoutHeaderText does not, the eighth lookup breaks out with id set
    // to R.id.logoutHeaderText. The remaining ten views are then never searched, so a second
    // missing view only shows up after the first is restored.
    missingId: {
      id = R.id.autoConnectHeaderText;
      TextView autoConnectHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (autoConnectHeaderText == null) {
        break missingId;
      }

      id = R.id.autoConnectLayout;
      RelativeLayout autoConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoConnectLayout == null) {
        break missingId;
      }

      id = R.id.autoConnectSubtitle;
      TextView autoConnectSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (autoConnectSubtitle == null) {
        break missingId;
      }

      id = R.id.autoConnectSwitch;
      MaterialCheckBox autoConnectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoConnectSwitch == null) {
        break missingId;
      }

      id = R.id.languageHeading;
      TextView languageHeading = ViewBindings.findChildViewById(rootView, id);
      if (languageHeading == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      RelativeLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.logoutHeaderText;
      TextView logoutHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (logoutHeaderText == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      RelativeLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.logoutSubtitle;
      TextView logoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (logoutSubtitle == null) {
        break missingId;
      }

      id = R.id.selectBestServerLayout;
      RelativeLayout selectBestServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBestServerLayout == null) {
        break missingId;
      }

      id = R.id.selectBestServerSwitch;
      MaterialCheckBox selectBestServerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectBestServerSwitch == null) {
        break missingId;
      }

      id = R.id.selectCountryHeaderText;
      TextView selectCountryHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryHeaderText == null) {
        break missingId;
      }

      id = R.id.selectCountryLayout;
      RelativeLayout selectCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLayout == null) {
        break missingId;
      }

      id = R.id.selectCountrySubtitle;
      TextView selectCountrySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCountrySubtitle == null) {
        break missingId;
      }

      id = R.id.selectCountrySwitch;
      MaterialCheckBox selectCountrySwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectCountrySwitch == null) {
        break missingId;
      }

      id = R.id.selectServerHeaderText;
      TextView selectServerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (selectServerHeaderText == null) {
        break missingId;
      }

      id = R.id.selectServerSubtitle;
      TextView selectServerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectServerSubtitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it can never be the reported missing view. A
      // root of another type throws ClassCastException here.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, autoConnectHeaderText,
          autoConnectLayout, autoConnectSubtitle, autoConnectSwitch, languageHeading, languageLayout,
          languageText, logoutHeaderText, logoutLayout, logoutSubtitle, selectBestServerLayout,
          selectBestServerSwitch, selectCountryHeaderText, selectCountryLayout,
          selectCountrySubtitle, selectCountrySwitch, selectServerHeaderText, selectServerSubtitle);
    }
    // Reached only through a break, so id is always the view that was just searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
