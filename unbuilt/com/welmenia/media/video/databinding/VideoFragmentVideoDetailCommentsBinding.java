/*
 * Wraps the views of the video_fragment_video_detail_comments layout, whose root is a
 * LinearLayoutCompat, and exposes seven child views as public final fields. These are a bottom
 * tool bar, a comment list inside a refresh layout and a state layout, a title text, a
 * responsibility text and a video player. Either inflate method builds the tree and passes its
 * root to bind. bind looks up every child by id and only builds the object once all seven are
 * found. getRoot hands back the root so it can be used as the content view of the screen that
 * shows it.
 */
package com.welmenia.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.widget.BottomToolViewGroup;
import com.welmenia.media.style.widget.gsyvideo.SampleCoverVideo;
import com.welmenia.media.video.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VideoFragmentVideoDetailCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomToolViewGroup bottomView;

  @NonNull
  public final RecyclerView comment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayoutDiscuss;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView tvResponsibility;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  private VideoFragmentVideoDetailCommentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomToolViewGroup bottomView, @NonNull RecyclerView comment,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayoutDiscuss,
      @NonNull AppCompatTextView titleView, @NonNull TextView tvResponsibility,
      @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.comment = comment;
    this.refreshLayout = refreshLayout;
    this.stateLayoutDiscuss = stateLayoutDiscuss;
    this.titleView = titleView;
    this.tvResponsibility = tvResponsibility;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentVideoDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentVideoDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the root given to bind is this
    // layout's LinearLayoutCompat and not the parent. Passing attachToParent as true with a null
    // parent fails at the addView call.
    View root = inflater.inflate(R.layout.video_fragment_video_detail_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentVideoDetailCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in this fixed order, and the first missing one ends the lookup. For
      // example, if comment and video_player are both absent, the exception names only comment,
      // because id still holds that value when the block is left.
      id = R.id.bottom_view;
      BottomToolViewGroup bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.comment;
      RecyclerView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayoutDiscuss;
      StateLayout stateLayoutDiscuss = rootView.findViewById(id);
      if (stateLayoutDiscuss == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      TextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Any other root type makes this cast throw even when
      // all seven children were found.
      return new VideoFragmentVideoDetailCommentsBinding((LinearLayoutCompat) rootView, bottomView,
          comment, refreshLayout, stateLayoutDiscuss, titleView, tvResponsibility, videoPlayer);
    }
    // id holds the last id that was tried, which is the missing one. The exception reports it by
    // resource name rather than by number, so the failing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
