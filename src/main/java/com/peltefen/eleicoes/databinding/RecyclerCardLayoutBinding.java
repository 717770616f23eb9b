/*
 * Wraps the recycler_card_layout layout, whose root is itself the only bound view. bind takes the
 * inflated root, checks it for null and casts it to CardView. That same object becomes both the
 * private root and the public card field, so both refer to one view.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.peltefen.eleicoes.R;

public final class RecyclerCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  private RecyclerCardLayoutBinding(@NonNull CardView rootView, @NonNull CardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCardLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check gives a named
    // NullPointerException instead of a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because card is the root; a root that is not a CardView throws
    // ClassCastException here.
    CardView card = (CardView) rootView;

    return new RecyclerCardLayoutBinding((CardView) rootView, card);
  }
}
