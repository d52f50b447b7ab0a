/*
 * Holds the download dialog's progress bar and two labels, found once. inflate builds
 * dialog_upgrade_download and passes the root to bind, which checks pb, tv_progress and
 * upgrade_title in order. bind either creates the binding or throws for the first id missing.
 * UpgradeProgressDialog uses this binding's root as its content.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * Holds the views of dialog_upgrade_download. Once bind returns, every field is non-null.
 */
public final class DialogUpgradeDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView upgradeTitle;

  /**
   * Private: only bind creates one, after all three views were found.
   */
  private DialogUpgradeDownloadBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pb,
      @NonNull TextView tvProgress, @NonNull TextView upgradeTitle) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvProgress = tvProgress;
    this.upgradeTitle = upgradeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent still provides layout params; adding it afterwards needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upgrade_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If pb is found but tv_progress is not, the block exits with tv_progress's id, even when
    // upgrade_title is missing too.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      TextView upgradeTitle = rootView.findViewById(id);
      if (upgradeTitle == null) {
        break missingId;
      }

      // Unlike the other dialog bindings, this one needs the root to be a FrameLayout for the cast
      // to succeed.
      return new DialogUpgradeDownloadBinding((FrameLayout) rootView, pb, tvProgress, upgradeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
