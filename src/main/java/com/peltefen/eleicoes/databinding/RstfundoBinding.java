/*
 * Wraps the rstfundo layout, which exposes no child views, only its RelativeLayout root. inflate
 * builds the tree and attaches it to a parent only when asked. bind checks the root for null and
 * casts it before wrapping it.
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

public final class RstfundoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RstfundoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RstfundoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RstfundoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rstfundo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RstfundoBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument is rejected here with a named
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View that is not a RelativeLayout throws ClassCastException at this cast.
    return new RstfundoBinding((RelativeLayout) rootView);
  }
}
