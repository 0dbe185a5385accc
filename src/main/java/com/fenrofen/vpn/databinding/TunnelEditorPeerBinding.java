/*
 * Holds typed references to the views of one peer section in the tunnel editor. These are a title,
 * a delete button, and, for each of five settings (allowed IPs, endpoint, persistent keepalive,
 * pre-shared key, public key), a TextInputLayout paired with its TextInputEditText. inflate builds
 * the tree from tunnel_editor_peer and passes the root to bind, which resolves the twelve children
 * in a fixed order and fails on the first one missing. The returned object's fields stay tied to
 * that one view tree.
 */
package com.fenrofen.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.vpn.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TunnelEditorPeerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Paired with allowedIpsText only by ID; bind searches from the root and does not check that the
   * edit text sits inside this layout.
   */
  @NonNull
  public final TextInputLayout allowedIpsLabelLayout;

  @NonNull
  public final TextInputEditText allowedIpsText;

  /**
   * findChildViewById is generic, so the cast to AppCompatImageButton happens at the assignment in
   * bind; a view of another type under this ID fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final TextInputLayout endpointLabelLayout;

  @NonNull
  public final TextInputEditText endpointText;

  @NonNull
  public final MaterialTextView peerTitle;

  @NonNull
  public final TextInputLayout persistentKeepaliveLabelLayout;

  @NonNull
  public final TextInputEditText persistentKeepaliveText;

  @NonNull
  public final TextInputLayout preSharedKeyLabelLayout;

  @NonNull
  public final TextInputEditText preSharedKeyText;

  @NonNull
  public final TextInputLayout publicKeyLabelLayout;

  @NonNull
  public final TextInputEditText publicKeyText;

  /**
   * Private, so instances come only from bind, after all twelve lookups have returned non-null
   * views.
   */
  private TunnelEditorPeerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputLayout allowedIpsLabelLayout,
      @NonNull TextInputEditText allowedIpsText, @NonNull AppCompatImageButton delete,
      @NonNull TextInputLayout endpointLabelLayout, @NonNull TextInputEditText endpointText,
      @NonNull MaterialTextView peerTitle,
      @NonNull TextInputLayout persistentKeepaliveLabelLayout,
      @NonNull TextInputEditText persistentKeepaliveText,
      @NonNull TextInputLayout preSharedKeyLabelLayout,
      @NonNull TextInputEditText preSharedKeyText,
      @NonNull TextInputLayout publicKeyLabelLayout,
      @NonNull TextInputEditText publicKeyText) {
    this.rootView = rootView;
    this.allowedIpsLabelLayout = allowedIpsLabelLayout;
    this.allowedIpsText = allowedIpsText;
    this.delete = delete;
    this.endpointLabelLayout = endpointLabelLayout;
    this.endpointText = endpointText;
    this.peerTitle = peerTitle;
    this.persistentKeepaliveLabelLayout = persistentKeepaliveLabelLayout;
    this.persistentKeepaliveText = persistentKeepaliveText;
    this.preSharedKeyLabelLayout = preSharedKeyLabelLayout;
    this.preSharedKeyText = preSharedKeyText;
    this.publicKeyLabelLayout = publicKeyLabelLayout;
    this.publicKeyText = publicKeyText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TunnelEditorPeerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against a container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TunnelEditorPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root itself when asked; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tunnel_editor_peer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TunnelEditorPeerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the child that was not
    // found, and the code below this labeled block reports it.
    missingId: {
      id = R.id.allowed_ips_label_layout;
      TextInputLayout allowedIpsLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowedIpsLabelLayout == null) {
        break missingId;
      }

      id = R.id.allowed_ips_text;
      TextInputEditText allowedIpsText = ViewBindings.findChildViewById(rootView, id);
      if (allowedIpsText == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.endpoint_label_layout;
      TextInputLayout endpointLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (endpointLabelLayout == null) {
        break missingId;
      }

      id = R.id.endpoint_text;
      TextInputEditText endpointText = ViewBindings.findChildViewById(rootView, id);
      if (endpointText == null) {
        break missingId;
      }

      id = R.id.peer_title;
      MaterialTextView peerTitle = ViewBindings.findChildViewById(rootView, id);
      if (peerTitle == null) {
        break missingId;
      }

      id = R.id.persistent_keepalive_label_layout;
      TextInputLayout persistentKeepaliveLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (persistentKeepaliveLabelLayout == null) {
        break missingId;
      }

      id = R.id.persistent_keepalive_text;
      TextInputEditText persistentKeepaliveText = ViewBindings.findChildViewById(rootView, id);
      if (persistentKeepaliveText == null) {
        break missingId;
      }

      id = R.id.pre_shared_key_label_layout;
      TextInputLayout preSharedKeyLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (preSharedKeyLabelLayout == null) {
        break missingId;
      }

      id = R.id.pre_shared_key_text;
      TextInputEditText preSharedKeyText = ViewBindings.findChildViewById(rootView, id);
      if (preSharedKeyText == null) {
        break missingId;
      }

      id = R.id.public_key_label_layout;
      TextInputLayout publicKeyLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicKeyLabelLayout == null) {
        break missingId;
      }

      id = R.id.public_key_text;
      TextInputEditText publicKeyText = ViewBindings.findChildViewById(rootView, id);
      if (publicKeyText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even after every child lookup has passed.
      return new TunnelEditorPeerBinding((LinearLayoutCompat) rootView, allowedIpsLabelLayout,
          allowedIpsText, delete, endpointLabelLayout, endpointText, peerTitle,
          persistentKeepaliveLabelLayout, persistentKeepaliveText, preSharedKeyLabelLayout,
          preSharedKeyText, publicKeyLabelLayout, publicKeyText);
    }
    // Only the first missing view in lookup order is reported. For example, with both
    // endpoint_text and public_key_text absent, the message names endpoint_text, because that
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
