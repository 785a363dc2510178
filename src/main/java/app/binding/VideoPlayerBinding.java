/*
 * Holds the views of a scrolling video screen: a header area, a player view, tags, a related-items
 * list and an included layout kept as its nested binding. The constructor stores each view once
 * under its own name and four of them again under alias names, so both names refer to one object.
 * getRoot returns the NestedScrollView root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import androidx.viewbinding.ViewBinding;


public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding kept whole; its own views are reached through it, not through fields of this
   * class.
   */
  @NonNull
  public final MixedLayoutBinding contentBinding;

  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout playerCard;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView relatedRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final YouTubePlayerView videoPlayer;

  /** The loading, content, video and thumbnail views under the names the category observer uses. */
  public final LinearLayout loadingLayout;

  public final ConstraintLayout layoutCategorySearch;

  public final RelativeLayout layoutVideoView;

  public final ImageView ivThumbnail;

  public VideoPlayerBinding(@NonNull NestedScrollView scrollView,
      @NonNull MixedLayoutBinding contentBinding, @NonNull ChipGroup tagGroup,
      @NonNull ImageView coverImage, @NonNull ImageView playIcon, @NonNull ImageView shareIcon,
      @NonNull ConstraintLayout playerCard, @NonNull RelativeLayout toolbarLayout,
      @NonNull LinearLayout infoLayout, @NonNull RecyclerView relatedRecycler,
      @NonNull TextView titleText, @NonNull YouTubePlayerView videoPlayer) {
    this.scrollView = scrollView;
    this.contentBinding = contentBinding;
    this.tagGroup = tagGroup;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.shareIcon = shareIcon;
    this.playerCard = playerCard;
    this.toolbarLayout = toolbarLayout;
    this.infoLayout = infoLayout;
    this.relatedRecycler = relatedRecycler;
    this.titleText = titleText;
    this.videoPlayer = videoPlayer;
    // The aliases are the same objects, not copies. Hiding loadingLayout hides infoLayout, and an
    // image set on ivThumbnail appears in shareIcon.
    this.loadingLayout = infoLayout;
    this.layoutCategorySearch = playerCard;
    this.layoutVideoView = toolbarLayout;
    this.ivThumbnail = shareIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return scrollView;
  }
}
