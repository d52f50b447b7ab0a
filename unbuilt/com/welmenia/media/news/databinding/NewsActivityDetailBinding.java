/*
 * Wraps the news detail screen's layout, news_activity_detail, in an object whose public final
 * fields hold direct references to its views, so callers look up each view once instead of
 * searching the tree again. Either inflate overload builds the hierarchy and hands it to bind.
 * bind looks up each required view by ID, wraps two included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. If any view is absent, bind stops and
 * throws rather than returning a partly filled object. The type implements the ViewBinding
 * contract, whose getRoot returns the outermost view of that layout.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.BottomToolViewGroup;
import com.welmenia.media.style.widget.gsyvideo.SampleAudioVideo;
import com.welmenia.media.style.widget.gsyvideo.SampleCoverVideo;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable holder: every field is final and set once in the constructor, and each is marked
 * non-null because bind never constructs the object while any lookup has failed.
 */
public final class NewsActivityDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, the object that was passed to bind. It is distinct from the
   * public rootView field, which is a LinearLayout found inside it under the ID rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final SampleAudioVideo audioPlayer;

  @NonNull
  public final FrameLayout backRoot;

  @NonNull
  public final BottomToolViewGroup bottomView;

  @NonNull
  public final AppCompatImageView ivBackPlayer;

  @NonNull
  public final LinearLayout liRelated;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayoutCompat llEditorContainer;

  @NonNull
  public final FrameLayout mediaRoot;

  @NonNull
  public final FrameLayout newsContent;

  @NonNull
  public final LinearLayout newsTagRoot;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final FrameLayout playerPlaceholder;

  @NonNull
  public final FrameLayout playerRoot;

  /**
   * Binding for the group found under re_focus; that group's child views are reached through this
   * nested object rather than through fields of this class.
   */
  @NonNull
  public final NewsDetailGroupBinding reFocus;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final StateLayout stateLayoutComment;

  /**
   * Nested binding built from the view found under titleBar, in the same way as reFocus.
   */
  @NonNull
  public final NewsTitleDetailBinding titleBar;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvCommissioningEditor;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvProofread;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvResponsibility;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call in
   * bind exactly: many parameters share a type, so swapping two TextViews or two FrameLayouts
   * would still compile but would wire the wrong view.
   */
  private NewsActivityDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull SampleAudioVideo audioPlayer, @NonNull FrameLayout backRoot,
      @NonNull BottomToolViewGroup bottomView, @NonNull AppCompatImageView ivBackPlayer,
      @NonNull LinearLayout liRelated, @NonNull LinearLayout llComment,
      @NonNull LinearLayoutCompat llEditorContainer, @NonNull FrameLayout mediaRoot,
      @NonNull FrameLayout newsContent, @NonNull LinearLayout newsTagRoot,
      @NonNull AppCompatImageView placeholderImage, @NonNull FrameLayout playerPlaceholder,
      @NonNull FrameLayout playerRoot, @NonNull NewsDetailGroupBinding reFocus,
      @NonNull RecyclerView recyclerViewComment, @NonNull RecyclerView recyclerViewRelated,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull StateLayout stateLayout,
      @NonNull StateLayout stateLayoutComment, @NonNull NewsTitleDetailBinding titleBar,
      @NonNull LinearLayoutCompat titleRoot, @NonNull TextView tvAllComment,
      @NonNull TextView tvAudit, @NonNull TextView tvCommissioningEditor,
      @NonNull TextView tvEditor, @NonNull TextView tvProofread, @NonNull TextView tvReadCount,
      @NonNull TextView tvResponsibility, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull SampleCoverVideo videoPlayer) {
    this.rootView_ = rootView_;
    this.audioPlayer = audioPlayer;
    this.backRoot = backRoot;
    this.bottomView = bottomView;
    this.ivBackPlayer = ivBackPlayer;
    this.liRelated = liRelated;
    this.llComment = llComment;
    this.llEditorContainer = llEditorContainer;
    this.mediaRoot = mediaRoot;
    this.newsContent = newsContent;
    this.newsTagRoot = newsTagRoot;
    this.placeholderImage = placeholderImage;
    this.playerPlaceholder = playerPlaceholder;
    this.playerRoot = playerRoot;
    this.reFocus = reFocus;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewRelated = recyclerViewRelated;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.stateLayoutComment = stateLayoutComment;
    this.titleBar = titleBar;
    this.titleRoot = titleRoot;
    this.tvAllComment = tvAllComment;
    this.tvAudit = tvAudit;
    this.tvCommissioningEditor = tvCommissioningEditor;
    this.tvEditor = tvEditor;
    this.tvProofread = tvProofread;
    this.tvReadCount = tvReadCount;
    this.tvResponsibility = tvResponsibility;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the FrameLayout this object was bound to, narrowing the return type of
   * ViewBinding.getRoot from View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must attach it if it is to appear inside a container.
   */
  @NonNull
  public static NewsActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly; passing null with true fails with a NullPointerException before bind runs.
   */
  @NonNull
  public static NewsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so it can build
    // layout parameters suited to that container. Attaching is then done explicitly below, so the
    // view handed to bind is the layout's own root rather than the parent, which an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.news_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the FrameLayout root of news_activity_detail. Any other View subclass
   * reaches the cast at the end and throws ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static NewsActivityDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out of it with id still
    // holding the ID that was being searched for, which skips the return and lands on the throw
    // below.
    missingId: {
      // id is assigned before each findViewById call, not after it, so that on a break it names
      // the lookup that failed. Moving an assignment below its lookup would report the previous
      // view's ID instead.
      id = R.id.audio_player;
      SampleAudioVideo audioPlayer = rootView.findViewById(id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.back_root;
      FrameLayout backRoot = rootView.findViewById(id);
      if (backRoot == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      BottomToolViewGroup bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_back_player;
      AppCompatImageView ivBackPlayer = rootView.findViewById(id);
      if (ivBackPlayer == null) {
        break missingId;
      }

      id = R.id.li_related;
      LinearLayout liRelated = rootView.findViewById(id);
      if (liRelated == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_editor_container;
      LinearLayoutCompat llEditorContainer = rootView.findViewById(id);
      if (llEditorContainer == null) {
        break missingId;
      }

      id = R.id.media_root;
      FrameLayout mediaRoot = rootView.findViewById(id);
      if (mediaRoot == null) {
        break missingId;
      }

      id = R.id.news_content;
      FrameLayout newsContent = rootView.findViewById(id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_tag_root;
      LinearLayout newsTagRoot = rootView.findViewById(id);
      if (newsTagRoot == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      AppCompatImageView placeholderImage = rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.player_placeholder;
      FrameLayout playerPlaceholder = rootView.findViewById(id);
      if (playerPlaceholder == null) {
        break missingId;
      }

      id = R.id.player_root;
      FrameLayout playerRoot = rootView.findViewById(id);
      if (playerRoot == null) {
        break missingId;
      }

      id = R.id.re_focus;
      // Looked up as a plain View and wrapped only afterwards. The null check must come before the
      // nested bind call so that a missing include is reported under re_focus.
      View reFocus = rootView.findViewById(id);
      if (reFocus == null) {
        break missingId;
      }
      NewsDetailGroupBinding binding_reFocus = NewsDetailGroupBinding.bind(reFocus);

      id = R.id.recyclerView_comment;
      RecyclerView recyclerViewComment = rootView.findViewById(id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.recyclerView_related;
      RecyclerView recyclerViewRelated = rootView.findViewById(id);
      if (recyclerViewRelated == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Naming is reversed here relative to the fields. The parameter rootView is the outer root,
      // stored in the field rootView_, while this local rootView_ is the inner LinearLayout,
      // stored in the public field rootView.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout_comment;
      StateLayout stateLayoutComment = rootView.findViewById(id);
      if (stateLayoutComment == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, as with reFocus; the nested bind receives the included
      // view found under titleBar rather than the outer root.
      NewsTitleDetailBinding binding_titleBar = NewsTitleDetailBinding.bind(titleBar);

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      TextView tvAudit = rootView.findViewById(id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_commissioning_editor;
      TextView tvCommissioningEditor = rootView.findViewById(id);
      if (tvCommissioningEditor == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = rootView.findViewById(id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_proofread;
      TextView tvProofread = rootView.findViewById(id);
      if (tvProofread == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      TextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The outer root comes first, cast to
      // FrameLayout, and the two nested bindings take the place of the raw views they wrap.
      return new NewsActivityDetailBinding((FrameLayout) rootView, audioPlayer, backRoot,
          bottomView, ivBackPlayer, liRelated, llComment, llEditorContainer, mediaRoot, newsContent,
          newsTagRoot, placeholderImage, playerPlaceholder, playerRoot, binding_reFocus,
          recyclerViewComment, recyclerViewRelated, refreshLayout, rootView_, scrollView,
          stateLayout, stateLayoutComment, binding_titleBar, titleRoot, tvAllComment, tvAudit,
          tvCommissioningEditor, tvEditor, tvProofread, tvReadCount, tvResponsibility, tvTag, tvTime,
          tvTitle, videoPlayer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form, for example a name ending in id/tv_title when that TextView is
    // absent, so the message names the view rather than giving an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers that catch
    // failures from binding should expect this type whenever the inflated layout lacks a required
    // ID, such as a layout variant that leaves one view out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
