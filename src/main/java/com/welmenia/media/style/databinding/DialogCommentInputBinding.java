/*
 * Finds the comment input dialog's text box and send view once and keeps them. Both inflate
 * overloads end in bind, which checks et_input and then tv_send by id. It either builds the
 * binding or throws, naming the first id that is missing.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * Holds the views of dialog_comment_input. Once bind returns, every field is non-null.
 */
public final class DialogCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind is the only way in, after both views were found.
   */
  private DialogCommentInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent's layout params still apply, then attached by
    // hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both views are missing, et_input is reported because it is checked first.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new DialogCommentInputBinding((LinearLayout) rootView, etInput, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
