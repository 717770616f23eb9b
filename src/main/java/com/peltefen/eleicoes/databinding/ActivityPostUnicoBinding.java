/*
 * Binds the single-post layout, collecting eight views under a RelativeLayout root: a CardView,
 * two RelativeLayout containers, two ImageViews, a ProgressBar, a RecyclerView and an ExoPlayer
 * PlayerView. The inflate overloads build the view tree and hand its root to bind, which resolves
 * each view in turn and returns a binding only when all eight are present. A missing view ends in
 * a NullPointerException naming its resource, so a layout change that drops or renames one of
 * these ids surfaces as soon as the screen is bound.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.peltefen.eleicoes.R;

public final class ActivityPostUnicoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardvideo;

  @NonNull
  public final RelativeLayout exoplay;

  @NonNull
  public final ImageView fecharExoplay;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final ProgressBar progresso;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PlayerView videoView;

  private ActivityPostUnicoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardvideo, @NonNull RelativeLayout exoplay,
      @NonNull ImageView fecharExoplay, @NonNull ImageView fundoImagem,
      @NonNull RelativeLayout paraAdview, @NonNull ProgressBar progresso,
      @NonNull RecyclerView recyclerView, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.cardvideo = cardvideo;
    this.exoplay = exoplay;
    this.fecharExoplay = fecharExoplay;
    this.fundoImagem = fundoImagem;
    this.paraAdview = paraAdview;
    this.progresso = progresso;
    this.recyclerView = recyclerView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostUnicoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment, which leaves
    // the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostUnicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the inflater always gets false, so the return
    // value is the layout root. Attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_unico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostUnicoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in constructor-argument order. When one returns null, the break skips the
    // remaining lookups and the return, and id names that view for the throw below.
    missingId: {
      id = R.id.cardvideo;
      CardView cardvideo = ViewBindings.findChildViewById(rootView, id);
      if (cardvideo == null) {
        break missingId;
      }

      id = R.id.exoplay;
      RelativeLayout exoplay = ViewBindings.findChildViewById(rootView, id);
      if (exoplay == null) {
        break missingId;
      }

      id = R.id.fecharExoplay;
      ImageView fecharExoplay = ViewBindings.findChildViewById(rootView, id);
      if (fecharExoplay == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      ImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.paraAdview;
      RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
        break missingId;
      }

      id = R.id.progresso;
      ProgressBar progresso = ViewBindings.findChildViewById(rootView, id);
      if (progresso == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id uses an underscore, so R.id.video_view is looked up while the field and local
      // variable are named videoView.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new ActivityPostUnicoBinding((RelativeLayout) rootView, cardvideo, exoplay,
          fecharExoplay, fundoImagem, paraAdview, progresso, recyclerView, videoView);
    }
    // The resulting message names the view, for example "com.peltefen.eleicoes:id/video_view", not
    // its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
