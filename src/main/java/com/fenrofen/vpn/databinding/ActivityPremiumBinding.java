/*
 * Holds typed references to the views of the activity_premium layout: one text view and four
 * MaterialCardView entries. inflate inflates the layout unattached and passes the root to bind.
 * bind looks up each child by ID, casts the root to LinearLayoutCompat and builds the holder. If a
 * child is absent, bind throws a NullPointerException naming the first missing ID instead of
 * returning a partial holder.
 */
package com.fenrofen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.vpn.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final MaterialCardView layoutMonthly;

  @NonNull
  public final MaterialCardView layoutSixMonth;

  @NonNull
  public final MaterialCardView layoutThreeMonthly;

  @NonNull
  public final MaterialCardView layoutYearly;

  private ActivityPremiumBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView email,
      @NonNull MaterialCardView layoutMonthly, @NonNull MaterialCardView layoutSixMonth,
      @NonNull MaterialCardView layoutThreeMonthly, @NonNull MaterialCardView layoutYearly) {
    this.rootView = rootView;
    this.email = email;
    this.layoutMonthly = layoutMonthly;
    this.layoutSixMonth = layoutSixMonth;
    this.layoutThreeMonthly = layoutThreeMonthly;
    this.layoutYearly = layoutYearly;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the LinearLayoutCompat root, not the parent, is
    // returned and then bound.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its ID is reported.
    int id;
    // Lookups run in the order email, monthly, six-month, three-month, yearly. The first null
    // result breaks out with id still set to that ID. For example, a missing layoutYearly reports
    // R.id.layoutYearly only after the other four were found.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.layoutMonthly;
      MaterialCardView layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      id = R.id.layoutSixMonth;
      MaterialCardView layoutSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixMonth == null) {
        break missingId;
      }

      id = R.id.layoutThreeMonthly;
      MaterialCardView layoutThreeMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeMonthly == null) {
        break missingId;
      }

      id = R.id.layoutYearly;
      MaterialCardView layoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearly == null) {
        break missingId;
      }

      // This line is reached only when all five children exist. The cast throws a
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityPremiumBinding((LinearLayoutCompat) rootView, email, layoutMonthly,
          layoutSixMonth, layoutThreeMonthly, layoutYearly);
    }
    // The resource name of the missing ID makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
