/*
 * Ties the views of the activity_view_page_videos layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree, optionally attaches it
 * to a parent, and passes it to bind. bind looks up each required child by id and constructs the
 * holder only when all seven are found. The root view must be a RelativeLayout because bind casts
 * it.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.peltefen.eleicoes.R;

public final class ActivityViewPageVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer cronometro;

  @NonNull
  public final RelativeLayout exoplay;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final ProgressBar progresso;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityViewPageVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer cronometro, @NonNull RelativeLayout exoplay,
      @NonNull ImageView fundoImagem, @NonNull ProgressBar progresso,
      @NonNull AppCompatSeekBar seekBar, @NonNull PlayerView videoView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cronometro = cronometro;
    this.exoplay = exoplay;
    this.fundoImagem = fundoImagem;
    this.progresso = progresso;
    this.seekBar = seekBar;
    this.videoView = videoView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPageVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPageVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attachment happens separately below so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_view_page_videos, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPageVideosBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error below.
    int id;
    // Lookups run in a fixed order and the first missing child stops the search, so the error
    // names only that id. For example, if both seekBar and video_view are absent, the message
    // names seekBar.
    missingId: {
      id = R.id.cronometro;
      Chronometer cronometro = ViewBindings.findChildViewById(rootView, id);
      if (cronometro == null) {
        break missingId;
      }

      id = R.id.exoplay;
      RelativeLayout exoplay = ViewBindings.findChildViewById(rootView, id);
      if (exoplay == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      ImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.progresso;
      ProgressBar progresso = ViewBindings.findChildViewById(rootView, id);
      if (progresso == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityViewPageVideosBinding((RelativeLayout) rootView, cronometro, exoplay,
          fundoImagem, progresso, seekBar, videoView, viewPager2);
    }
    // Turns the numeric id of the failing lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
