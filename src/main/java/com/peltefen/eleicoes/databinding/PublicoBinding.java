/*
 * Binds the publico layout, whose root view is itself a RecyclerView. No child lookup happens, and
 * both references point at the same object.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltefen.eleicoes.R;

public final class PublicoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * bind passes the same instance for rootView and recyclerview, so either one can be used.
   */
  private PublicoBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.publico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicoBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so this check raises a named
    // NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here. Unlike the other bindings,
    // this one has no missing-view error path.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new PublicoBinding((RecyclerView) rootView, recyclerview);
  }
}
