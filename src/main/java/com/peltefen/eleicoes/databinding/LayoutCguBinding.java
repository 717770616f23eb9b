/*
 * Binds the layout_cgu layout, which exposes no child views, only its RelativeLayout root.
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

public final class LayoutCguBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutCguBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCguBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_cgu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCguBinding bind(@NonNull View rootView) {
    // There are no child lookups that would dereference rootView, and casting null succeeds. This
    // check alone keeps a null root from becoming a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only remaining check is the cast: a root of any type other than RelativeLayout throws
    // ClassCastException.
    return new LayoutCguBinding((RelativeLayout) rootView);
  }
}
