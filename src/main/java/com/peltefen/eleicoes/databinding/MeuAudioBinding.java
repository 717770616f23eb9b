/*
 * Wraps the meu_audio layout, whose root LinearLayout is itself the only bound view, so bind does
 * no child lookups and only checks for null and casts.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltefen.eleicoes.R;

public final class MeuAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainAudioView;

  private MeuAudioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainAudioView) {
    this.rootView = rootView;
    this.mainAudioView = mainAudioView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeuAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeuAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meu_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeuAudioBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass both casts, since casting null never fails,
    // and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainAudioView and rootView are the same object, so getRoot and mainAudioView return one
    // LinearLayout; a root of another type throws ClassCastException here.
    LinearLayout mainAudioView = (LinearLayout) rootView;

    return new MeuAudioBinding((LinearLayout) rootView, mainAudioView);
  }
}
