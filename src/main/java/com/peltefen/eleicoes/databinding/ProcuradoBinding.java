/*
 * Binds the procurado layout, a RelativeLayout root holding thirteen required views. They are
 * three image views, three nested RelativeLayouts, three buttons, two emoji text views and two
 * plain TextViews. A binding comes from either inflate overload, both of which go through bind, or
 * from bind on a tree that is already inflated. Each public field is set once there and never
 * changes.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Unlike Procurado2Binding, valor1 and valor2 here are plain TextViews, so code that handles both
 * bindings cannot treat these fields as the same type.
 */
public final class ProcuradoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView foto1;

  @NonNull
  public final ImageView foto2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout luf1;

  @NonNull
  public final RelativeLayout luf2;

  @NonNull
  public final Button moldelo1;

  @NonNull
  public final Button moldelo2;

  @NonNull
  public final EmojiconTextView nome1;

  @NonNull
  public final EmojiconTextView nome2;

  @NonNull
  public final Button salvar;

  @NonNull
  public final TextView valor1;

  @NonNull
  public final TextView valor2;

  /**
   * Called only from bind. The parameter order must match that call, since several arguments share
   * a type and a swap would still compile.
   */
  private ProcuradoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView foto1,
      @NonNull ImageView foto2, @NonNull ImageView imageView2, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout luf1, @NonNull RelativeLayout luf2, @NonNull Button moldelo1,
      @NonNull Button moldelo2, @NonNull EmojiconTextView nome1, @NonNull EmojiconTextView nome2,
      @NonNull Button salvar, @NonNull TextView valor1, @NonNull TextView valor2) {
    this.rootView = rootView;
    this.foto1 = foto1;
    this.foto2 = foto2;
    this.imageView2 = imageView2;
    this.layout = layout;
    this.luf1 = luf1;
    this.luf2 = luf2;
    this.moldelo1 = moldelo1;
    this.moldelo2 = moldelo2;
    this.nome1 = nome1;
    this.nome2 = nome2;
    this.salvar = salvar;
    this.valor1 = valor1;
    this.valor2 = valor2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcuradoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcuradoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent is handled by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.procurado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcuradoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each miss jumps out of this labelled block with id naming the failed lookup. The normal path
    // returns from inside the block.
    missingId: {
      id = R.id.foto1;
      ImageView foto1 = ViewBindings.findChildViewById(rootView, id);
      if (foto1 == null) {
        break missingId;
      }

      id = R.id.foto2;
      ImageView foto2 = ViewBindings.findChildViewById(rootView, id);
      if (foto2 == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if imageView2 and salvar are both absent, the message
      // names only imageView2.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.luf1;
      RelativeLayout luf1 = ViewBindings.findChildViewById(rootView, id);
      if (luf1 == null) {
        break missingId;
      }

      id = R.id.luf2;
      RelativeLayout luf2 = ViewBindings.findChildViewById(rootView, id);
      if (luf2 == null) {
        break missingId;
      }

      id = R.id.moldelo1;
      Button moldelo1 = ViewBindings.findChildViewById(rootView, id);
      if (moldelo1 == null) {
        break missingId;
      }

      id = R.id.moldelo2;
      Button moldelo2 = ViewBindings.findChildViewById(rootView, id);
      if (moldelo2 == null) {
        break missingId;
      }

      id = R.id.nome1;
      EmojiconTextView nome1 = ViewBindings.findChildViewById(rootView, id);
      if (nome1 == null) {
        break missingId;
      }

      id = R.id.nome2;
      EmojiconTextView nome2 = ViewBindings.findChildViewById(rootView, id);
      if (nome2 == null) {
        break missingId;
      }

      id = R.id.salvar;
      Button salvar = ViewBindings.findChildViewById(rootView, id);
      if (salvar == null) {
        break missingId;
      }

      id = R.id.valor1;
      TextView valor1 = ViewBindings.findChildViewById(rootView, id);
      if (valor1 == null) {
        break missingId;
      }

      id = R.id.valor2;
      TextView valor2 = ViewBindings.findChildViewById(rootView, id);
      if (valor2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so another root type throws
      // ClassCastException.
      return new ProcuradoBinding((RelativeLayout) rootView, foto1, foto2, imageView2, layout, luf1,
          luf2, moldelo1, moldelo2, nome1, nome2, salvar, valor1, valor2);
    }
    // The message carries the resource's full name, for example one ending in id/valor2 when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
