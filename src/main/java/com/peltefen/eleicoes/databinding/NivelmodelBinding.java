/*
 * Gives typed access to the child views of the nivelmodel layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and then hand it to bind, which
 * resolves all seven children by ID before the private constructor stores them. A binding
 * therefore exists only once every child has been found, and callers then reach the children
 * through the public final fields.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class NivelmodelBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout amigosPerfil;

  @NonNull
  public final ImageView editar;

  @NonNull
  public final ImageButton excluir;

  @NonNull
  public final ImageView lixeira;

  @NonNull
  public final TextView niveisNumero;

  @NonNull
  public final EmojiconTextView online;

  @NonNull
  public final EmojiconTextView quantidade;

  /**
   * Private, so bind is the only way to get an instance, and bind has already rejected any null
   * child before calling it.
   */
  private NivelmodelBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout amigosPerfil,
      @NonNull ImageView editar, @NonNull ImageButton excluir, @NonNull ImageView lixeira,
      @NonNull TextView niveisNumero, @NonNull EmojiconTextView online,
      @NonNull EmojiconTextView quantidade) {
    this.rootView = rootView;
    this.amigosPerfil = amigosPerfil;
    this.editar = editar;
    this.excluir = excluir;
    this.lixeira = lixeira;
    this.niveisNumero = niveisNumero;
    this.online = online;
    this.quantidade = quantidade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NivelmodelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NivelmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever attachToParent says, makes the inflater return this layout's
    // own root rather than the parent, so bind always gets the right view; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.nivelmodel, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NivelmodelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed,
    // and reaching the return means all seven were found. For example, if amigosPerfil is present
    // but editar is absent, the block exits at the second check and the message names editar.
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

      id = R.id.niveisNumero;
      TextView niveisNumero = ViewBindings.findChildViewById(rootView, id);
      if (niveisNumero == null) {
        break missingId;
      }

      id = R.id.online;
      EmojiconTextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.quantidade;
      EmojiconTextView quantidade = ViewBindings.findChildViewById(rootView, id);
      if (quantidade == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new NivelmodelBinding((LinearLayout) rootView, amigosPerfil, editar, excluir, lixeira,
          niveisNumero, online, quantidade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
