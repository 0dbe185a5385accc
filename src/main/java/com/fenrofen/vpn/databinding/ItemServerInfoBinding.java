/*
 * Binds one row of a server list to typed references. The layout's root is a MaterialCardView that
 * holds a country flag, two icons and two text views. inflate builds the row from the layout
 * resource, and bind looks up each child by id. The root is exposed twice, through getRoot and the
 * rootLayout field. A missing child stops bind with a NullPointerException naming its id.
 */
package com.fenrofen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.vpn.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemServerInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView countryFlag;

  @NonNull
  public final ImageView rightEndIcon;

  /**
   * rootLayout refers to the same object as the private rootView. It is not found by id, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView serverPing;

  @NonNull
  public final ImageView signalIcon;

  private ItemServerInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView countryFlag, @NonNull ImageView rightEndIcon,
      @NonNull MaterialCardView rootLayout, @NonNull TextView serverName,
      @NonNull TextView serverPing, @NonNull ImageView signalIcon) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.rightEndIcon = rightEndIcon;
    this.rootLayout = rootLayout;
    this.serverName = serverName;
    this.serverPing = serverPing;
    this.signalIcon = signalIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a list adapter creates rows, it can pass its parent with attachToParent false so the
    // row gets correct layout params without being added twice. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_server_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches stop at the first absent child, and id then holds that child's id for the error
    // message below.
    missingId: {
      id = R.id.country_flag;
      CircleImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.right_end_icon;
      ImageView rightEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightEndIcon == null) {
        break missingId;
      }

      // Taken from the root rather than from a child lookup, so no id is set and no miss can
      // happen at this step. The cast needs the root to be a MaterialCardView.
      MaterialCardView rootLayout = (MaterialCardView) rootView;

      id = R.id.serverName;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.serverPing;
      TextView serverPing = ViewBindings.findChildViewById(rootView, id);
      if (serverPing == null) {
        break missingId;
      }

      id = R.id.signal_icon;
      ImageView signalIcon = ViewBindings.findChildViewById(rootView, id);
      if (signalIcon == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as rootLayout for the
      // public field.
      return new ItemServerInfoBinding((MaterialCardView) rootView, countryFlag, rightEndIcon,
          rootLayout, serverName, serverPing, signalIcon);
    }
    // Only a break from the block above gets here, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
