/*
 * Wraps a layout whose root is a single RecyclerView. inflate builds the view tree, optionally
 * attaches it to a parent, and passes the root to bind. bind casts the root and builds the holder,
 * and it can also wrap a view that was inflated elsewhere.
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

public final class ListViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private ListViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving the parent while passing false for attachToRoot sizes the root with the parent's
    // layout params but still returns the root itself. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold this one object. If the root is not a RecyclerView, this cast throws
    // ClassCastException.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new ListViewBinding((RecyclerView) rootView, recyclerview);
  }
}
