/*
 * Binds the seven required views of the activity_candidado_atualizar layout: two
 * RoundedImageViews, four EmojiconEditTexts and a LinearLayout. inflate creates the tree from the
 * layout and passes its root to bind. bind checks each id in order, stops at the first absent one
 * and throws with its resource name, so the private constructor only ever receives non-null views.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class ActivityCandidadoAtualizarBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields mirror the ids of the same name and are final, so a binding keeps pointing at the views
   * found when it was made.
   */
  @NonNull
  public final RoundedImageView foto;

  @NonNull
  public final RoundedImageView fotoVice;

  @NonNull
  public final EmojiconEditText nome;

  @NonNull
  public final EmojiconEditText nomeVice;

  @NonNull
  public final EmojiconEditText numero;

  @NonNull
  public final LinearLayout paraVice;

  @NonNull
  public final EmojiconEditText propostatexto;

  private ActivityCandidadoAtualizarBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView foto, @NonNull RoundedImageView fotoVice,
      @NonNull EmojiconEditText nome, @NonNull EmojiconEditText nomeVice,
      @NonNull EmojiconEditText numero, @NonNull LinearLayout paraVice,
      @NonNull EmojiconEditText propostatexto) {
    this.rootView = rootView;
    this.foto = foto;
    this.fotoVice = fotoVice;
    this.nome = nome;
    this.nomeVice = nomeVice;
    this.numero = numero;
    this.paraVice = paraVice;
    this.propostatexto = propostatexto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCandidadoAtualizarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns a detached root whose own layout attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidadoAtualizarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through the explicit addView, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_candidado_atualizar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCandidadoAtualizarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Order matters for the message: if foto is present and fotoVice absent, id is R.id.fotoVice
      // when the block is left, and the remaining five ids are not searched.
      id = R.id.foto;
      RoundedImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.fotoVice;
      RoundedImageView fotoVice = ViewBindings.findChildViewById(rootView, id);
      if (fotoVice == null) {
        break missingId;
      }

      id = R.id.nome;
      EmojiconEditText nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.nomeVice;
      EmojiconEditText nomeVice = ViewBindings.findChildViewById(rootView, id);
      if (nomeVice == null) {
        break missingId;
      }

      id = R.id.numero;
      EmojiconEditText numero = ViewBindings.findChildViewById(rootView, id);
      if (numero == null) {
        break missingId;
      }

      id = R.id.paraVice;
      LinearLayout paraVice = ViewBindings.findChildViewById(rootView, id);
      if (paraVice == null) {
        break missingId;
      }

      id = R.id.propostatexto;
      EmojiconEditText propostatexto = ViewBindings.findChildViewById(rootView, id);
      if (propostatexto == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityCandidadoAtualizarBinding((RelativeLayout) rootView, foto, fotoVice, nome,
          nomeVice, numero, paraVice, propostatexto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from the id saved at the break, for example one ending in id/propostatexto if
    // only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
