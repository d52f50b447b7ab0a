/*
 * Keeps the three text views of dialog_permission_refuse, found once. inflate builds the layout
 * and hands the root to bind, which looks up tv_cancel, tv_message and tv_sure in that order. bind
 * either returns the binding or throws for the first id that is absent.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * Holds the views of dialog_permission_refuse. Once bind returns, every field is non-null.
 */
public final class DialogPermissionRefuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; instances exist only once bind has found all three views.
   */
  private DialogPermissionRefuseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMessage, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added to parent if asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_permission_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRefuseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first miss, so with tv_message and tv_sure both absent, only tv_message
    // is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogPermissionRefuseBinding((LinearLayout) rootView, tvCancel, tvMessage,
          tvSure);
    }
    // Resources turn the failed id into a readable package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
