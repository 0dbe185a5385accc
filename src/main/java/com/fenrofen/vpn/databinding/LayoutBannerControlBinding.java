/*
 * Binds a layout whose root FrameLayout is itself the banner container. inflate builds it from the
 * layout resource and bind wraps the root without searching for any child. As a result, bind can
 * fail only on a null root or a root that is not a FrameLayout.
 */
package com.fenrofen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.vpn.R;

public final class LayoutBannerControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * admobBannerViewContainer is the same object as the private rootView, since no child is looked
   * up for it.
   */
  @NonNull
  public final FrameLayout admobBannerViewContainer;

  private LayoutBannerControlBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout admobBannerViewContainer) {
    this.rootView = rootView;
    this.admobBannerViewContainer = admobBannerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerControlBinding bind(@NonNull View rootView) {
    // No child lookups run here, so nothing else would reject a null root. It is checked by hand
    // and reported by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the root to be a FrameLayout; any other type throws ClassCastException.
    FrameLayout admobBannerViewContainer = (FrameLayout) rootView;

    return new LayoutBannerControlBinding((FrameLayout) rootView, admobBannerViewContainer);
  }
}
