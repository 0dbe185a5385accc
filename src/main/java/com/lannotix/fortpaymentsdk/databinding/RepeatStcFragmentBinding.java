/*
 * Binds the layout in two steps: inflate builds the view tree, then bind finds each required child
 * by id and wraps the root in a binding with a typed field per view. The lookups run in a fixed
 * order and stop at the first view that is missing. The resource name of that view's id goes into
 * the thrown NullPointerException. When every view is found, the result is a binding whose fields
 * never change. The root is cast to FrameLayout, so the layout's root must be one.
 */
package com.lannotix.fortpaymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lannotix.fortpaymentsdk.R;

/**
 * Binding for R.layout.repeat_stc_fragment: the amount, the saved number in its holder, and the buttons.
 */
public final class RepeatStcFragmentBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnChangeMobile;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMobileNumber;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that each view
   * is non-null.
   */
  private RepeatStcFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnChangeMobile,
      @NonNull MaterialButton btnContinue,
      @NonNull LinearLayout holder,
      @NonNull ProgressBar progressLoading,
      @NonNull TextView tvAmount,
      @NonNull TextView tvMobileNumber) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangeMobile = btnChangeMobile;
    this.btnContinue = btnContinue;
    this.holder = holder;
    this.progressLoading = progressLoading;
    this.tvAmount = tvAmount;
    this.tvMobileNumber = tvMobileNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatStcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatStcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand, so bind receives the layout root
    // and never the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.repeat_stc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatStcFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if btnBack and btnChangeMobile are found but btnContinue is not, id is R.id.btnContinue, and
    // the message names that view.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeMobile;
      MaterialButton btnChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMobile == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // holder is looked up directly under the root, so a view nested deeper inside it is not
      // required here.
      id = R.id.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even when
      // every child was found.
      return new RepeatStcFragmentBinding((FrameLayout) rootView, btnBack, btnChangeMobile, btnContinue, holder, progressLoading, tvAmount, tvMobileNumber);
    }
    // getResourceName gives the package:type/entry form of the id and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
