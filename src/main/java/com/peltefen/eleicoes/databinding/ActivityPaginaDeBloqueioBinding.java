/*
 * Binds the blocking-page layout, whose only bound child is the TextView bloqueadoSIM under a
 * RelativeLayout root. Either inflate overload inflates the layout and hands it to bind. bind
 * looks up that one view and throws a NullPointerException naming the id if it is absent, so a
 * returned binding always holds a non-null TextView.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ActivityPaginaDeBloqueioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bloqueadoSIM;

  private ActivityPaginaDeBloqueioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bloqueadoSIM) {
    this.rootView = rootView;
    this.bloqueadoSIM = bloqueadoSIM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaginaDeBloqueioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaginaDeBloqueioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent. When
    // attachToParent is true the root is added manually, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pagina_de_bloqueio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaginaDeBloqueioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bloqueadoSIM;
      TextView bloqueadoSIM = ViewBindings.findChildViewById(rootView, id);
      if (bloqueadoSIM == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityPaginaDeBloqueioBinding((RelativeLayout) rootView, bloqueadoSIM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
