/*
 * Binds the profile_dialog layout, whose root is a LinearLayout rather than a RelativeLayout, to
 * fourteen required views. They are four nested LinearLayouts, seven TextViews, one emoji text
 * view, one ImageView and one rounded image view. The inflate overloads pass the inflated root to
 * bind. bind finds all fourteen ids in a fixed order and either returns a fully populated binding
 * or throws on the first one that is absent.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * getRoot returns a LinearLayout, so callers can use the root without a cast. bind makes this hold
 * by casting the root it receives.
 */
public final class ProfileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addamigos;

  @NonNull
  public final TextView ataque;

  @NonNull
  public final TextView blquear;

  @NonNull
  public final TextView canal;

  @NonNull
  public final TextView denunciar;

  @NonNull
  public final TextView doarotacoins;

  @NonNull
  public final TextView doarpontos;

  @NonNull
  public final EmojiconTextView nome;

  @NonNull
  public final ImageView paraPainel;

  @NonNull
  public final LinearLayout paramenu;

  @NonNull
  public final LinearLayout perfil;

  @NonNull
  public final LinearLayout privado;

  @NonNull
  public final TextView procurado;

  @NonNull
  public final RoundedImageView profileImage;

  /**
   * Called only from bind. With seven TextView parameters, an order slip such as passing ataque
   * for blquear compiles without error.
   */
  private ProfileDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addamigos,
      @NonNull TextView ataque, @NonNull TextView blquear, @NonNull TextView canal,
      @NonNull TextView denunciar, @NonNull TextView doarotacoins, @NonNull TextView doarpontos,
      @NonNull EmojiconTextView nome, @NonNull ImageView paraPainel, @NonNull LinearLayout paramenu,
      @NonNull LinearLayout perfil, @NonNull LinearLayout privado, @NonNull TextView procurado,
      @NonNull RoundedImageView profileImage) {
    this.rootView = rootView;
    this.addamigos = addamigos;
    this.ataque = ataque;
    this.blquear = blquear;
    this.canal = canal;
    this.denunciar = denunciar;
    this.doarotacoins = doarotacoins;
    this.doarpontos = doarpontos;
    this.nome = nome;
    this.paraPainel = paraPainel;
    this.paramenu = paramenu;
    this.perfil = perfil;
    this.privado = privado;
    this.procurado = procurado;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater. addView below handles a true
    // attachToParent and fails if parent is null.
    View root = inflater.inflate(R.layout.profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here with id still set to that view's id, skipping the remaining
    // lookups. Reaching the end of the block means every view was found.
    missingId: {
      id = R.id.addamigos;
      LinearLayout addamigos = ViewBindings.findChildViewById(rootView, id);
      if (addamigos == null) {
        break missingId;
      }

      id = R.id.ataque;
      TextView ataque = ViewBindings.findChildViewById(rootView, id);
      if (ataque == null) {
        break missingId;
      }

      id = R.id.blquear;
      TextView blquear = ViewBindings.findChildViewById(rootView, id);
      if (blquear == null) {
        break missingId;
      }

      id = R.id.canal;
      TextView canal = ViewBindings.findChildViewById(rootView, id);
      if (canal == null) {
        break missingId;
      }

      id = R.id.denunciar;
      TextView denunciar = ViewBindings.findChildViewById(rootView, id);
      if (denunciar == null) {
        break missingId;
      }

      id = R.id.doarotacoins;
      TextView doarotacoins = ViewBindings.findChildViewById(rootView, id);
      if (doarotacoins == null) {
        break missingId;
      }

      id = R.id.doarpontos;
      TextView doarpontos = ViewBindings.findChildViewById(rootView, id);
      if (doarpontos == null) {
        break missingId;
      }

      id = R.id.nome;
      EmojiconTextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.paraPainel;
      ImageView paraPainel = ViewBindings.findChildViewById(rootView, id);
      if (paraPainel == null) {
        break missingId;
      }

      id = R.id.paramenu;
      LinearLayout paramenu = ViewBindings.findChildViewById(rootView, id);
      if (paramenu == null) {
        break missingId;
      }

      id = R.id.perfil;
      LinearLayout perfil = ViewBindings.findChildViewById(rootView, id);
      if (perfil == null) {
        break missingId;
      }

      id = R.id.privado;
      LinearLayout privado = ViewBindings.findChildViewById(rootView, id);
      if (privado == null) {
        break missingId;
      }

      id = R.id.procurado;
      TextView procurado = ViewBindings.findChildViewById(rootView, id);
      if (procurado == null) {
        break missingId;
      }

      // The field is named profileImage but the resource id is profile_image. The id, not the
      // field name, decides which view is found.
      id = R.id.profile_image;
      // If the view under profile_image is a plain ImageView rather than a RoundedImageView, this
      // assignment throws ClassCastException instead of the missing-view error.
      RoundedImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ProfileDialogBinding((LinearLayout) rootView, addamigos, ataque, blquear, canal,
          denunciar, doarotacoins, doarpontos, nome, paraPainel, paramenu, perfil, privado,
          procurado, profileImage);
    }
    // getResourceName returns the full package:type/entry name, so a missing privado gives a
    // message ending in id/privado.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
