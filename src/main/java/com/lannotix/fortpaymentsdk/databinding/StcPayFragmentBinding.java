/*
 * Holds typed references to the pay dialog's views so the fragment can reach them without lookups.
 * The inflate methods inflate R.layout.stc_pay_fragment and pass its root to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when all seven are found.
 * The first missing view ends the search and is reported by its resource name in a
 * NullPointerException. The root itself is cast to FrameLayout, so the layout's top view must be
 * one.
 */
package com.lannotix.fortpaymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lannotix.fortpaymentsdk.R;

/**
 * Binding for R.layout.stc_pay_fragment: the amount, the number paying, the code field and its buttons, over a
 * loading overlay.
 */
public final class StcPayFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; every public field below is found among its
   * descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * The code entry; the fragment enables btnPay from this field's text.
   */
  @NonNull
  public final TextInputEditText etOtp;

  /**
   * Overlay the fragment shows while a request is under way and hides for any other state.
   */
  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextInputLayout otpTextInputLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMobileNumber;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private StcPayFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnPay,
      @NonNull TextInputEditText etOtp,
      @NonNull FrameLayout loadingContainer,
      @NonNull TextInputLayout otpTextInputLayout,
      @NonNull TextView tvAmount,
      @NonNull TextView tvMobileNumber) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.etOtp = etOtp;
    this.loadingContainer = loadingContainer;
    this.otpTextInputLayout = otpTextInputLayout;
    this.tvAmount = tvAmount;
    this.tvMobileNumber = tvMobileNumber;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static StcPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StcPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When a parent is given, the root still gets layout params
    // from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.stc_pay_fragment, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the seven ids, not only a freshly inflated one. For
   * example, if tvAmount is absent, the search finds btnBack through otpTextInputLayout and then
   * stops, and the exception names tvAmount's id.
   */
  @NonNull
  public static StcPayFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor, with id still
    // holding the id that was searched for.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches rootView's descendants for the id and gives null when none
      // matches.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.etOtp;
      TextInputEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.otpTextInputLayout;
      TextInputLayout otpTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpTextInputLayout == null) {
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

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new StcPayFragmentBinding((FrameLayout) rootView, btnBack, btnPay, etOtp, loadingContainer, otpTextInputLayout, tvAmount, tvMobileNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
