/*
 * Holds a LinearLayout root and the one TextView it must contain. inflate creates the tree from
 * the layout and optionally adds it to a parent. bind then looks up the TextView below the root
 * and builds the holder, so any view passed straight to bind must already contain that child.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class Lista2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView status;

  private Lista2Binding(@NonNull LinearLayout rootView, @NonNull TextView status) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lista2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lista2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lista2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lista2Binding bind(@NonNull View rootView) {
    // Field views.

    // R.id.status
    TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
    // A null result means no view under the root has this ID. The exception names the missing view
    // by its full resource name, in the form package:id/entry, not by the bare integer.
    if (status == null) {
      String missingId = rootView.getResources().getResourceName(R.id.status);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the child check passes, so a root of the wrong type fails here
    // with ClassCastException.
    return new Lista2Binding((LinearLayout) rootView, status);
  }
}
