/*
 * Holds typed references to the views of the doar layout, whose root is a RelativeLayout. Both
 * inflate methods build the view tree and hand its root to bind. bind looks up ten required
 * children by ID in a fixed order. It then either builds an instance whose final fields never
 * change, or throws naming the first ID it could not find.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class DoarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView doar1;

  @NonNull
  public final EmojiconEditText editdoar;

  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final RoundedImageView imagemperfil2;

  @NonNull
  public final LinearLayout imagens;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final EmojiconTextView nome1;

  @NonNull
  public final EmojiconTextView nome2;

  @NonNull
  public final Button salvar;

  @NonNull
  public final EmojiconTextView textodoar;

  private DoarBinding(@NonNull RelativeLayout rootView, @NonNull CardView doar1,
      @NonNull EmojiconEditText editdoar, @NonNull RoundedImageView imagemperfil,
      @NonNull RoundedImageView imagemperfil2, @NonNull LinearLayout imagens,
      @NonNull RelativeLayout layout, @NonNull EmojiconTextView nome1,
      @NonNull EmojiconTextView nome2, @NonNull Button salvar,
      @NonNull EmojiconTextView textodoar) {
    this.rootView = rootView;
    this.doar1 = doar1;
    this.editdoar = editdoar;
    this.imagemperfil = imagemperfil;
    this.imagemperfil2 = imagemperfil2;
    this.imagens = imagens;
    this.layout = layout;
    this.nome1 = nome1;
    this.nome2 = nome2;
    this.salvar = salvar;
    this.textodoar = textodoar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. With attach
    // set to true, LayoutInflater would return the parent rather than the layout root, and bind
    // needs the root. The parent still supplies matching layout params. A true attachToParent
    // requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.doar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return, with id still holding the ID
    // that failed. For example, if doar1 is found but editdoar is not, id equals R.id.editdoar
    // when the exception is built.
    missingId: {
      id = R.id.doar1;
      // findChildViewById searches below the root's children at any depth, never the root itself.
      // The result is cast to the declared type on assignment, so a view with this ID but another
      // class throws ClassCastException.
      CardView doar1 = ViewBindings.findChildViewById(rootView, id);
      if (doar1 == null) {
        break missingId;
      }

      id = R.id.editdoar;
      EmojiconEditText editdoar = ViewBindings.findChildViewById(rootView, id);
      if (editdoar == null) {
        break missingId;
      }

      id = R.id.imagemperfil;
      RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil == null) {
        break missingId;
      }

      id = R.id.imagemperfil2;
      RoundedImageView imagemperfil2 = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil2 == null) {
        break missingId;
      }

      id = R.id.imagens;
      LinearLayout imagens = ViewBindings.findChildViewById(rootView, id);
      if (imagens == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.textodoar;
      EmojiconTextView textodoar = ViewBindings.findChildViewById(rootView, id);
      if (textodoar == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views. The cast fails if the view
      // passed to bind is not a RelativeLayout.
      return new DoarBinding((RelativeLayout) rootView, doar1, editdoar, imagemperfil,
          imagemperfil2, imagens, layout, nome1, nome2, salvar, textodoar);
    }
    // Turns the numeric ID into its package:id/entry resource name, so the message names the
    // layout element instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
