/*
 * Gives typed access to the views of the activity_cc_payment layout, a card payment form with a
 * pay button, a loading overlay and a remember-me toggle. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up every required child by id in a fixed order and
 * returns a binding only when each one is found; otherwise it throws, naming the first absent id.
 * All fields are final and set once in the private constructor, so a binding's references never
 * change after bind returns.
 */
package com.lannotix.fortpaymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannotix.fortpaymentsdk.R;
import com.lannotix.fortpaymentsdk.views.CardCvvView;
import com.lannotix.fortpaymentsdk.views.CardExpiryView;
import com.lannotix.fortpaymentsdk.views.CardHolderNameView;
import com.lannotix.fortpaymentsdk.views.FortCardNumberView;
import com.lannotix.fortpaymentsdk.views.LannotixPayButton;

/**
 * View binding for the {@code activity_cc_payment} layout, whose root view is a
 * {@link ConstraintLayout}.
 */
public final class ActivityCcPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout to
   * satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LannotixPayButton btnPay;

  @NonNull
  public final CardHolderNameView cardHolderNameView;

  @NonNull
  public final CardCvvView etCardCvv;

  @NonNull
  public final CardExpiryView etCardExpiry;

  @NonNull
  public final FortCardNumberView etCardNumberView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final LinearLayout rememberMeRL;

  @NonNull
  public final ToggleButton rememberMeTB;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityCcPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTV,
      @NonNull AppBarLayout appbarLayout, @NonNull LannotixPayButton btnPay,
      @NonNull CardHolderNameView cardHolderNameView, @NonNull CardCvvView etCardCvv,
      @NonNull CardExpiryView etCardExpiry, @NonNull FortCardNumberView etCardNumberView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout loadingContainer,
      @NonNull ProgressBar progressLoading, @NonNull LinearLayout rememberMeRL,
      @NonNull ToggleButton rememberMeTB, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.appbarLayout = appbarLayout;
    this.btnPay = btnPay;
    this.cardHolderNameView = cardHolderNameView;
    this.etCardCvv = etCardCvv;
    this.etCardExpiry = etCardExpiry;
    this.etCardNumberView = etCardNumberView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.loadingContainer = loadingContainer;
    this.progressLoading = progressLoading;
    this.rememberMeRL = rememberMeRL;
    this.rememberMeTB = rememberMeTB;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCcPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it, with attachment done by hand
    // below; a null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_cc_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the lookups search the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityCcPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The views are checked in the order written, so if both amountTV and toolbar were absent, the
    // error would name amountTV.
    missingId: {
      id = R.id.amountTV;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the declared type, so a view with this id of another class fails with ClassCastException
      // rather than reaching the null check.
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btnPay;
      LannotixPayButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cardHolderNameView;
      CardHolderNameView cardHolderNameView = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameView == null) {
        break missingId;
      }

      id = R.id.etCardCvv;
      CardCvvView etCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCardCvv == null) {
        break missingId;
      }

      id = R.id.etCardExpiry;
      CardExpiryView etCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (etCardExpiry == null) {
        break missingId;
      }

      id = R.id.etCardNumberView;
      FortCardNumberView etCardNumberView = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumberView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rememberMeRL;
      LinearLayout rememberMeRL = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeRL == null) {
        break missingId;
      }

      id = R.id.rememberMeTB;
      ToggleButton rememberMeTB = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeTB == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityCcPaymentBinding((ConstraintLayout) rootView, amountTV, appbarLayout,
          btnPay, cardHolderNameView, etCardCvv, etCardExpiry, etCardNumberView, guideline,
          guideline2, linearLayout, loadingContainer, progressLoading, rememberMeRL, rememberMeTB,
          toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
