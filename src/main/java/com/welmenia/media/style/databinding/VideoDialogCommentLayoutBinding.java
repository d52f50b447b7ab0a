/*
 * Holds the comment panel's views: close, the CommentRecyclerView comment, input_root,
 * refreshLayout and tv_input_comment. inflate builds video_dialog_comment_layout and passes its
 * root to bind. bind looks up the five ids in field order and either builds the binding or throws,
 * naming the first one missing. CommentBindListener stops refreshLayout's indicators after each
 * load.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welmenia.media.style.widget.CommentRecyclerView;

/**
 * Holds the views of video_dialog_comment_layout. Once bind returns, every field is non-null.
 */
public final class VideoDialogCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final CommentRecyclerView comment;

  @NonNull
  public final LinearLayout inputRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvInputComment;

  /**
   * Private; bind creates it only after all five lookups succeeded.
   */
  private VideoDialogCommentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull CommentRecyclerView comment, @NonNull LinearLayout inputRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvInputComment) {
    this.rootView = rootView;
    this.close = close;
    this.comment = comment;
    this.inputRoot = inputRoot;
    this.refreshLayout = refreshLayout;
    this.tvInputComment = tvInputComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that a given parent still sets the layout params; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.video_dialog_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogCommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are tried in the order close, comment, input_root, refreshLayout, tv_input_comment;
    // for example, when both comment and refreshLayout are missing, comment is reported.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment;
      // The view at R.id.comment must be a CommentRecyclerView; findViewById's generic result is
      // cast on assignment, so another view type throws ClassCastException.
      CommentRecyclerView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.input_root;
      LinearLayout inputRoot = rootView.findViewById(id);
      if (inputRoot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_input_comment;
      TextView tvInputComment = rootView.findViewById(id);
      if (tvInputComment == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw.
      return new VideoDialogCommentLayoutBinding((LinearLayout) rootView, close, comment,
          inputRoot, refreshLayout, tvInputComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
