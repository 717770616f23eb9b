/*
 * Binds the resgate layout: a LinearLayout root holding a TextView with id codigover and an
 * ImageView with id gifstuto. inflate builds the tree and passes the root to bind. bind finds both
 * children in order and constructs the binding only when both exist. If either is absent, bind
 * throws a NullPointerException whose message names the first absent id.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ResgateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codigover;

  @NonNull
  public final ImageView gifstuto;

  private ResgateBinding(@NonNull LinearLayout rootView, @NonNull TextView codigover,
      @NonNull ImageView gifstuto) {
    this.rootView = rootView;
    this.codigover = codigover;
    this.gifstuto = gifstuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResgateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResgateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.resgate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResgateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block tells the
    // code below which view was absent.
    missingId: {
      id = R.id.codigover;
      TextView codigover = ViewBindings.findChildViewById(rootView, id);
      if (codigover == null) {
        break missingId;
      }

      id = R.id.gifstuto;
      ImageView gifstuto = ViewBindings.findChildViewById(rootView, id);
      if (gifstuto == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the LinearLayout cast throws ClassCastException if
      // the layout root has another type.
      return new ResgateBinding((LinearLayout) rootView, codigover, gifstuto);
    }
    // getResourceName turns the numeric id into its package, type and name form. If both views
    // were absent, codigover is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
