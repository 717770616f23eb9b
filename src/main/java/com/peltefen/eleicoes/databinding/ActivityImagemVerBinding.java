/*
 * Wraps the activity_imagem_ver layout, whose root is a ConstraintLayout, and exposes its single
 * PhotoView for showing an image. inflate builds the tree and bind finds the imagem child; if that
 * id is absent, bind throws with its resource name rather than returning a binding.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.peltefen.eleicoes.R;

public final class ActivityImagemVerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView imagem;

  private ActivityImagemVerBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView imagem) {
    this.rootView = rootView;
    this.imagem = imagem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagemVerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagemVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imagem_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagemVerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only name the failure path can report is that of imagem.
    missingId: {
      id = R.id.imagem;
      PhotoView imagem = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (imagem == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after the lookup, so a layout with another root
      // type throws ClassCastException here.
      return new ActivityImagemVerBinding((ConstraintLayout) rootView, imagem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
