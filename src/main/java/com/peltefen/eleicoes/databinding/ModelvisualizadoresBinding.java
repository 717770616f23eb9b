/*
 * Binds the modelvisualizadores layout, a RelativeLayout root with one RoundedImageView child.
 * inflate builds the layout, adds it to parent when asked, and passes it to bind, which returns a
 * binding only if the child is found.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

public final class ModelvisualizadoresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView visualizadores;

  private ModelvisualizadoresBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView visualizadores) {
    this.rootView = rootView;
    this.visualizadores = visualizadores;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelvisualizadoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelvisualizadoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // is what bind must receive; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.modelvisualizadores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelvisualizadoresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With one required view, the id in the error message can only be visualizadores.
      id = R.id.visualizadores;
      RoundedImageView visualizadores = ViewBindings.findChildViewById(rootView, id);
      if (visualizadores == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even though the child
      // was found.
      return new ModelvisualizadoresBinding((RelativeLayout) rootView, visualizadores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
