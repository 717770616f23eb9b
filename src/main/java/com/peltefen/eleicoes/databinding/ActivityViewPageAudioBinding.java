/*
 * Binds the activity_view_page_audio layout, whose root is a RelativeLayout, to eight typed
 * child-view fields. These mix platform widgets with ExoPlayer's PlayerView, ViewPager2 and a
 * VisualizerView class from this app's package. inflate inflates the layout without attaching,
 * optionally adds it to a parent, then calls bind. bind looks up each child in a fixed order and
 * either returns a binding with all eight set or throws NullPointerException naming the first
 * absent id.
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
import com.peltefen.eleicoes.otakuprincipalchat.pheelicks.visualizer.VisualizerView;

public final class ActivityViewPageAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer cronometro;

  /**
   * exoplay is a RelativeLayout found by its own id, separate from the root RelativeLayout that
   * getRoot returns.
   */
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
   * The view under this id must be a VisualizerView, or the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final VisualizerView visualizerView;

  private ActivityViewPageAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer cronometro, @NonNull RelativeLayout exoplay,
      @NonNull ImageView fundoImagem, @NonNull ProgressBar progresso,
      @NonNull AppCompatSeekBar seekBar, @NonNull PlayerView videoView,
      @NonNull ViewPager2 viewPager2, @NonNull VisualizerView visualizerView) {
    this.rootView = rootView;
    this.cronometro = cronometro;
    this.exoplay = exoplay;
    this.fundoImagem = fundoImagem;
    this.progresso = progresso;
    this.seekBar = seekBar;
    this.videoView = videoView;
    this.viewPager2 = viewPager2;
    this.visualizerView = visualizerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from one, so the caller is left to place it
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_page_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPageAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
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

      // Here field names differ from their ids: videoView is bound from R.id.video_view and
      // viewPager2 from R.id.view_pager2. Searching the layout for the field name will not find
      // them.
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

      id = R.id.visualizerView;
      VisualizerView visualizerView = ViewBindings.findChildViewById(rootView, id);
      if (visualizerView == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout here is where bind requires this root type. A tree with
      // another root class passes every lookup and then throws ClassCastException.
      return new ActivityViewPageAudioBinding((RelativeLayout) rootView, cronometro, exoplay,
          fundoImagem, progresso, seekBar, videoView, viewPager2, visualizerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
