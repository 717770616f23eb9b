/*
 * Holds the views of the bloqueados layout: a RelativeLayout root with one required TextView.
 * inflate builds the view tree and passes it to bind, which looks up the TextView and fails if it
 * is absent.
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

/**
 * Binding for bloqueados, the panel that the detail layouts include as userblock.
 */
public final class BloqueadosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bloqueadoSIM;

  private BloqueadosBinding(@NonNull RelativeLayout rootView, @NonNull TextView bloqueadoSIM) {
    this.rootView = rootView;
    this.bloqueadoSIM = bloqueadoSIM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloqueadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloqueadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bloqueados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloqueadosBinding bind(@NonNull View rootView) {
    int id = R.id.bloqueadoSIM;
    TextView bloqueadoSIM = ViewBindings.findChildViewById(rootView, id);
    // A layout without bloqueadoSIM throws an exception that names the missing resource.
    if (bloqueadoSIM == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a RelativeLayout.
    return new BloqueadosBinding((RelativeLayout) rootView, bloqueadoSIM);
  }
}
