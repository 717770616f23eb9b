/*
 * Holds typed references to the two views of the patrocinio layout, a FloatingActionButton and a
 * RecyclerView under a RelativeLayout root. Both inflate methods end in bind, which finds each
 * child once so callers can read fields instead of searching the tree.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltefen.eleicoes.R;

public final class PatrocinioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton paraFechar;

  @NonNull
  public final RecyclerView recycle;

  private PatrocinioBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton paraFechar, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.paraFechar = paraFechar;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrocinioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrocinioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching is left to addView,
    // which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.patrocinio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrocinioBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Success returns inside this block, so the code after it runs only when a view is missing. If
    // both views are absent, paraFechar is the one named.
    missingId: {
      id = R.id.paraFechar;
      FloatingActionButton paraFechar = ViewBindings.findChildViewById(rootView, id);
      if (paraFechar == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new PatrocinioBinding((RelativeLayout) rootView, paraFechar, recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
