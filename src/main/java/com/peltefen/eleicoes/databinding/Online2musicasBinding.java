/*
 * Gives typed access to the seventeen child views of the online2musicas layout, rooted at a
 * LinearLayout. It holds the same children as Online2Binding plus three more: the duracao and
 * tamanho text views and the repetir check box. Either inflate overload builds the tree and passes
 * it to bind, which resolves each child by ID and reaches the private constructor only when none
 * is null. Callers then work through the public fields, and getRoot gives the root for adding to a
 * hierarchy or returning from an adapter or screen.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class Online2musicasBinding implements ViewBinding {
  /**
   * The root view handed to bind, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field is final and set only in the constructor, so each one keeps pointing at the
   * view found when this binding was created.
   */
  @NonNull
  public final FloatingActionButton bloquear;

  @NonNull
  public final EmojiconTextView duracao;

  @NonNull
  public final ImageView editar;

  @NonNull
  public final ImageView fullWeb;

  @NonNull
  public final ImageView fundoImagemGrupo;

  @NonNull
  public final RelativeLayout imagemPreviewLayout;

  @NonNull
  public final ImageView lixeira;

  @NonNull
  public final ImageView naovisualizado;

  @NonNull
  public final EmojiconTextView nome;

  @NonNull
  public final EmojiconTextView online;

  @NonNull
  public final RoundedImageView perfilImagem;

  @NonNull
  public final TextView pontos;

  @NonNull
  public final RelativeLayout quadro2;

  /**
   * Typed as CheckBox, so a layout whose repetir ID is another view class fails in bind with a
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  public final CheckBox repetir;

  @NonNull
  public final EmojiconTextView tamanho;

  @NonNull
  public final TextView tempo;

  @NonNull
  public final ImageView visualizado;

  /**
   * Reachable only from bind, and only after all seventeen lookups have returned a view.
   */
  private Online2musicasBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton bloquear, @NonNull EmojiconTextView duracao,
      @NonNull ImageView editar, @NonNull ImageView fullWeb, @NonNull ImageView fundoImagemGrupo,
      @NonNull RelativeLayout imagemPreviewLayout, @NonNull ImageView lixeira,
      @NonNull ImageView naovisualizado, @NonNull EmojiconTextView nome,
      @NonNull EmojiconTextView online, @NonNull RoundedImageView perfilImagem,
      @NonNull TextView pontos, @NonNull RelativeLayout quadro2, @NonNull CheckBox repetir,
      @NonNull EmojiconTextView tamanho, @NonNull TextView tempo, @NonNull ImageView visualizado) {
    this.rootView = rootView;
    this.bloquear = bloquear;
    this.duracao = duracao;
    this.editar = editar;
    this.fullWeb = fullWeb;
    this.fundoImagemGrupo = fundoImagemGrupo;
    this.imagemPreviewLayout = imagemPreviewLayout;
    this.lixeira = lixeira;
    this.naovisualizado = naovisualizado;
    this.nome = nome;
    this.online = online;
    this.perfilImagem = perfilImagem;
    this.pontos = pontos;
    this.quadro2 = quadro2;
    this.repetir = repetir;
    this.tamanho = tamanho;
    this.tempo = tempo;
    this.visualizado = visualizado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Online2musicasBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Online2musicasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so that it returns this layout's root instead of
    // the parent; attaching is done by addView only when the caller asks for it.
    View root = inflater.inflate(R.layout.online2musicas, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Online2musicasBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The seventeen lookups run in alphabetical order of ID name, and each failure breaks out of
    // this block with id set to the ID just tried. For example, if only repetir were absent, the
    // first thirteen lookups (bloquear through quadro2) would succeed, the fourteenth would break
    // out, and the exception would name repetir.
    missingId: {
      id = R.id.bloquear;
      FloatingActionButton bloquear = ViewBindings.findChildViewById(rootView, id);
      if (bloquear == null) {
        break missingId;
      }

      id = R.id.duracao;
      // Checked second because of the alphabetical order, so a layout missing both duracao and
      // editar reports only duracao.
      EmojiconTextView duracao = ViewBindings.findChildViewById(rootView, id);
      if (duracao == null) {
        break missingId;
      }

      id = R.id.editar;
      ImageView editar = ViewBindings.findChildViewById(rootView, id);
      if (editar == null) {
        break missingId;
      }

      id = R.id.fullWeb;
      ImageView fullWeb = ViewBindings.findChildViewById(rootView, id);
      if (fullWeb == null) {
        break missingId;
      }

      id = R.id.fundoImagemGrupo;
      ImageView fundoImagemGrupo = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagemGrupo == null) {
        break missingId;
      }

      id = R.id.imagemPreviewLayout;
      RelativeLayout imagemPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagemPreviewLayout == null) {
        break missingId;
      }

      id = R.id.lixeira;
      ImageView lixeira = ViewBindings.findChildViewById(rootView, id);
      if (lixeira == null) {
        break missingId;
      }

      id = R.id.naovisualizado;
      ImageView naovisualizado = ViewBindings.findChildViewById(rootView, id);
      if (naovisualizado == null) {
        break missingId;
      }

      id = R.id.nome;
      EmojiconTextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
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

      id = R.id.pontos;
      TextView pontos = ViewBindings.findChildViewById(rootView, id);
      if (pontos == null) {
        break missingId;
      }

      id = R.id.quadro2;
      RelativeLayout quadro2 = ViewBindings.findChildViewById(rootView, id);
      if (quadro2 == null) {
        break missingId;
      }

      id = R.id.repetir;
      CheckBox repetir = ViewBindings.findChildViewById(rootView, id);
      if (repetir == null) {
        break missingId;
      }

      id = R.id.tamanho;
      EmojiconTextView tamanho = ViewBindings.findChildViewById(rootView, id);
      if (tamanho == null) {
        break missingId;
      }

      id = R.id.tempo;
      TextView tempo = ViewBindings.findChildViewById(rootView, id);
      if (tempo == null) {
        break missingId;
      }

      id = R.id.visualizado;
      ImageView visualizado = ViewBindings.findChildViewById(rootView, id);
      if (visualizado == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though every
      // child was found.
      return new Online2musicasBinding((LinearLayout) rootView, bloquear, duracao, editar, fullWeb,
          fundoImagemGrupo, imagemPreviewLayout, lixeira, naovisualizado, nome, online,
          perfilImagem, pontos, quadro2, repetir, tamanho, tempo, visualizado);
    }
    // Turns the failing numeric ID into its package:type/entry name, giving a readable name in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
