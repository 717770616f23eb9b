/*
 * Gives typed access to the eight child views of the online3 layout, rooted at a LinearLayout. It
 * shares six child names with NivelmodelBinding but holds perfilImagem and progresso in place of
 * niveisNumero. Either inflate overload builds the tree and passes it to bind, which resolves each
 * child by ID and calls the private constructor only when all were found. Callers then read the
 * children through the public final fields.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class Online3Binding implements ViewBinding {
  /**
   * Returned by getRoot; the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child fields are fixed at construction and refer to views inside rootView's tree.
   */
  @NonNull
  public final RelativeLayout amigosPerfil;

  @NonNull
  public final ImageView editar;

  @NonNull
  public final ImageButton excluir;

  @NonNull
  public final ImageView lixeira;

  @NonNull
  public final EmojiconTextView online;

  /**
   * A lookup for this ID fails with ClassCastException in bind if the layout declares another view
   * class there.
   */
  @NonNull
  public final RoundedImageView perfilImagem;

  @NonNull
  public final ProgressBar progresso;

  @NonNull
  public final EmojiconTextView quantidade;

  /**
   * Private, so every instance comes from bind with all eight children confirmed non-null.
   */
  private Online3Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout amigosPerfil,
      @NonNull ImageView editar, @NonNull ImageButton excluir, @NonNull ImageView lixeira,
      @NonNull EmojiconTextView online, @NonNull RoundedImageView perfilImagem,
      @NonNull ProgressBar progresso, @NonNull EmojiconTextView quantidade) {
    this.rootView = rootView;
    this.amigosPerfil = amigosPerfil;
    this.editar = editar;
    this.excluir = excluir;
    this.lixeira = lixeira;
    this.online = online;
    this.perfilImagem = perfilImagem;
    this.progresso = progresso;
    this.quantidade = quantidade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Online3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Online3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's root, which
    // bind needs; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.online3, parent, false);
    // When true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Online3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out of this labeled block with id holding its ID. If both
    // progresso and quantidade were absent, the seventh check breaks out first, so only progresso
    // is reported.
    missingId: {
      id = R.id.amigosPerfil;
      RelativeLayout amigosPerfil = ViewBindings.findChildViewById(rootView, id);
      if (amigosPerfil == null) {
        break missingId;
      }

      id = R.id.editar;
      ImageView editar = ViewBindings.findChildViewById(rootView, id);
      if (editar == null) {
        break missingId;
      }

      id = R.id.excluir;
      ImageButton excluir = ViewBindings.findChildViewById(rootView, id);
      if (excluir == null) {
        break missingId;
      }

      id = R.id.lixeira;
      ImageView lixeira = ViewBindings.findChildViewById(rootView, id);
      if (lixeira == null) {
        break missingId;
      }

      id = R.id.online;
      EmojiconTextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.perfilImagem;
      RoundedImageView perfilImagem = ViewBindings.findChildViewById(rootView, id);
      if (perfilImagem == null) {
        break missingId;
      }

      id = R.id.progresso;
      ProgressBar progresso = ViewBindings.findChildViewById(rootView, id);
      if (progresso == null) {
        break missingId;
      }

      id = R.id.quantidade;
      EmojiconTextView quantidade = ViewBindings.findChildViewById(rootView, id);
      if (quantidade == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new Online3Binding((LinearLayout) rootView, amigosPerfil, editar, excluir, lixeira,
          online, perfilImagem, progresso, quantidade);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
