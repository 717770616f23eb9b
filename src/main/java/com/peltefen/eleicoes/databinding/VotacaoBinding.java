/*
 * Gives typed, final access to the views of the R.layout.votacao layout, so callers skip repeated
 * id lookups. Both inflate overloads build the view tree, optionally attach it to a parent, and
 * pass its root to bind, which is the only caller of the private constructor. bind looks up
 * seventeen descendant views by id in a fixed order. It either creates the object in one step or
 * throws on the first view it cannot find, so a returned instance never holds a null field.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class VotacaoBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot; bind requires it to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the descendant of rootView whose id is the R.id of the same name, for
   * example acao from R.id.acao; all are set once and never reassigned.
   */
  @NonNull
  public final LinearLayout acao;

  @NonNull
  public final Button bloquear;

  @NonNull
  public final EmojiconTextView contardislike;

  @NonNull
  public final EmojiconTextView contarlikes;

  @NonNull
  public final Button denunciante;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final ImageView editar;

  @NonNull
  public final WebView fullWeb;

  @NonNull
  public final ImageView imagemPreview;

  @NonNull
  public final RelativeLayout imagemPreviewLayout;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView lixeira;

  @NonNull
  public final EmojiconTextView nome3;

  @NonNull
  public final EmojiconTextView nomeAdimin;

  @NonNull
  public final EmojiconTextView nomeGrupo;

  @NonNull
  public final RoundedImageView perfilImagem;

  @NonNull
  public final RelativeLayout quadro4;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private VotacaoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout acao,
      @NonNull Button bloquear, @NonNull EmojiconTextView contardislike,
      @NonNull EmojiconTextView contarlikes, @NonNull Button denunciante,
      @NonNull ImageView dislike, @NonNull ImageView editar, @NonNull WebView fullWeb,
      @NonNull ImageView imagemPreview, @NonNull RelativeLayout imagemPreviewLayout,
      @NonNull ImageView like, @NonNull ImageView lixeira, @NonNull EmojiconTextView nome3,
      @NonNull EmojiconTextView nomeAdimin, @NonNull EmojiconTextView nomeGrupo,
      @NonNull RoundedImageView perfilImagem, @NonNull RelativeLayout quadro4) {
    this.rootView = rootView;
    this.acao = acao;
    this.bloquear = bloquear;
    this.contardislike = contardislike;
    this.contarlikes = contarlikes;
    this.denunciante = denunciante;
    this.dislike = dislike;
    this.editar = editar;
    this.fullWeb = fullWeb;
    this.imagemPreview = imagemPreview;
    this.imagemPreviewLayout = imagemPreviewLayout;
    this.like = like;
    this.lixeira = lixeira;
    this.nome3 = nome3;
    this.nomeAdimin = nomeAdimin;
    this.nomeGrupo = nomeGrupo;
    this.perfilImagem = perfilImagem;
    this.quadro4 = quadro4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind; every field above lies beneath it in the tree.
    return rootView;
  }

  @NonNull
  public static VotacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VotacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent while still returning the root itself rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.votacao, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds every id below, so it can also wrap a
   * layout inflated elsewhere.
   */
  @NonNull
  public static VotacaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.acao;
      LinearLayout acao = ViewBindings.findChildViewById(rootView, id);
      if (acao == null) {
        break missingId;
      }

      id = R.id.bloquear;
      Button bloquear = ViewBindings.findChildViewById(rootView, id);
      if (bloquear == null) {
        break missingId;
      }

      id = R.id.contardislike;
      EmojiconTextView contardislike = ViewBindings.findChildViewById(rootView, id);
      if (contardislike == null) {
        break missingId;
      }

      id = R.id.contarlikes;
      EmojiconTextView contarlikes = ViewBindings.findChildViewById(rootView, id);
      if (contarlikes == null) {
        break missingId;
      }

      id = R.id.denunciante;
      Button denunciante = ViewBindings.findChildViewById(rootView, id);
      if (denunciante == null) {
        break missingId;
      }

      id = R.id.dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.editar;
      ImageView editar = ViewBindings.findChildViewById(rootView, id);
      if (editar == null) {
        break missingId;
      }

      id = R.id.fullWeb;
      WebView fullWeb = ViewBindings.findChildViewById(rootView, id);
      if (fullWeb == null) {
        break missingId;
      }

      id = R.id.imagemPreview;
      ImageView imagemPreview = ViewBindings.findChildViewById(rootView, id);
      if (imagemPreview == null) {
        break missingId;
      }

      id = R.id.imagemPreviewLayout;
      RelativeLayout imagemPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagemPreviewLayout == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.lixeira;
      ImageView lixeira = ViewBindings.findChildViewById(rootView, id);
      if (lixeira == null) {
        break missingId;
      }

      id = R.id.nome3;
      EmojiconTextView nome3 = ViewBindings.findChildViewById(rootView, id);
      if (nome3 == null) {
        break missingId;
      }

      id = R.id.nomeAdimin;
      EmojiconTextView nomeAdimin = ViewBindings.findChildViewById(rootView, id);
      if (nomeAdimin == null) {
        break missingId;
      }

      id = R.id.nomeGrupo;
      EmojiconTextView nomeGrupo = ViewBindings.findChildViewById(rootView, id);
      if (nomeGrupo == null) {
        break missingId;
      }

      id = R.id.perfilImagem;
      RoundedImageView perfilImagem = ViewBindings.findChildViewById(rootView, id);
      if (perfilImagem == null) {
        break missingId;
      }

      id = R.id.quadro4;
      RelativeLayout quadro4 = ViewBindings.findChildViewById(rootView, id);
      if (quadro4 == null) {
        break missingId;
      }

      // The cast runs only after all seventeen children were found, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      return new VotacaoBinding((LinearLayout) rootView, acao, bloquear, contardislike, contarlikes,
          denunciante, dislike, editar, fullWeb, imagemPreview, imagemPreviewLayout, like, lixeira,
          nome3, nomeAdimin, nomeGrupo, perfilImagem, quadro4);
    }
    // Reached only via break, so id still holds the lookup that failed: if acao through
    // imagemPreviewLayout exist but like does not, id equals R.id.like and the message ends with
    // its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
