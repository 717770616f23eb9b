/*
 * Wraps the gravar_audio layout, rooted in a LinearLayout, which holds four buttons, a Material
 * circular progress indicator and two text views. An instance is only made through inflate and
 * then bind. bind finds the seven required children by ID and either returns a binding holding
 * them or throws with the name of the first one that is missing.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.peltefen.eleicoes.R;

public final class GravarAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPauseRecording;

  @NonNull
  public final Button buttonResumoRecording;

  @NonNull
  public final Button buttonStartRecording;

  @NonNull
  public final Button buttonStopRecording;

  /**
   * The layout must declare a CircularProgressIndicator, or a subclass, under
   * R.id.progressoSegundo. Any other class fails the implicit cast in bind.
   */
  @NonNull
  public final CircularProgressIndicator progressoSegundo;

  @NonNull
  public final TextView segundos;

  @NonNull
  public final TextView textviewSoundRecorderHeading;

  private GravarAudioBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonPauseRecording, @NonNull Button buttonResumoRecording,
      @NonNull Button buttonStartRecording, @NonNull Button buttonStopRecording,
      @NonNull CircularProgressIndicator progressoSegundo, @NonNull TextView segundos,
      @NonNull TextView textviewSoundRecorderHeading) {
    this.rootView = rootView;
    this.buttonPauseRecording = buttonPauseRecording;
    this.buttonResumoRecording = buttonResumoRecording;
    this.buttonStartRecording = buttonStartRecording;
    this.buttonStopRecording = buttonStopRecording;
    this.progressoSegundo = progressoSegundo;
    this.segundos = segundos;
    this.textviewSoundRecorderHeading = textviewSoundRecorderHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GravarAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GravarAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, because attaching through the inflater would return the parent
    // instead of this layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gravar_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GravarAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the throw below, leaving id set to the ID that
    // failed. Views after it are not searched.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent, only the first one in
      // this sequence is reported.
      id = R.id.button_pause_recording;
      Button buttonPauseRecording = ViewBindings.findChildViewById(rootView, id);
      if (buttonPauseRecording == null) {
        break missingId;
      }

      id = R.id.button_resumo_recording;
      Button buttonResumoRecording = ViewBindings.findChildViewById(rootView, id);
      if (buttonResumoRecording == null) {
        break missingId;
      }

      id = R.id.button_start_recording;
      Button buttonStartRecording = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartRecording == null) {
        break missingId;
      }

      id = R.id.button_stop_recording;
      Button buttonStopRecording = ViewBindings.findChildViewById(rootView, id);
      if (buttonStopRecording == null) {
        break missingId;
      }

      id = R.id.progressoSegundo;
      CircularProgressIndicator progressoSegundo = ViewBindings.findChildViewById(rootView, id);
      if (progressoSegundo == null) {
        break missingId;
      }

      id = R.id.segundos;
      TextView segundos = ViewBindings.findChildViewById(rootView, id);
      if (segundos == null) {
        break missingId;
      }

      id = R.id.textview_sound_recorder_heading;
      TextView textviewSoundRecorderHeading = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoundRecorderHeading == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must be a LinearLayout or the cast
      // throws.
      return new GravarAudioBinding((LinearLayout) rootView, buttonPauseRecording,
          buttonResumoRecording, buttonStartRecording, buttonStopRecording, progressoSegundo,
          segundos, textviewSoundRecorderHeading);
    }
    // For example, if the two buttons before it exist but button_start_recording does not, the
    // message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
