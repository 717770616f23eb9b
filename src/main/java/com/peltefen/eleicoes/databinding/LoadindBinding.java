/*
 * Wraps the loadind layout, a RelativeLayout root with no children referenced by id. inflate
 * builds the tree and passes it to bind, which only checks for null and casts the root.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltefen.eleicoes.R;

public final class LoadindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LoadindBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loadind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadindBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException named rootView instead of storing a null root. A
    // root of another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadindBinding((RelativeLayout) rootView);
  }
}
