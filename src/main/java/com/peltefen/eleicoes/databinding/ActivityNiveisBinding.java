/*
 * Binds the levels layout: a RelativeLayout root holding a background ImageView, a Button and a
 * GridView. bind finds the three children in order and fails on the first one that is absent. Both
 * inflate overloads funnel into bind, so every instance returned has all three fields set.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ActivityNiveisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final Button iniciar;

  @NonNull
  public final GridView myGridView;

  private ActivityNiveisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fundoImagem,
      @NonNull Button iniciar, @NonNull GridView myGridView) {
    this.rootView = rootView;
    this.fundoImagem = fundoImagem;
    this.iniciar = iniciar;
    this.myGridView = myGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNiveisBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNiveisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_niveis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNiveisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return below and falls through to the throw, carrying the
    // id of the first view that was not found. Later lookups are not attempted.
    missingId: {
      id = R.id.fundoImagem;
      ImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.iniciar;
      Button iniciar = ViewBindings.findChildViewById(rootView, id);
      if (iniciar == null) {
        break missingId;
      }

      id = R.id.myGridView;
      GridView myGridView = ViewBindings.findChildViewById(rootView, id);
      if (myGridView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type ends in a
      // ClassCastException here.
      return new ActivityNiveisBinding((RelativeLayout) rootView, fundoImagem, iniciar, myGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
