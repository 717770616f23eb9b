/*
 * Holds typed references to the views of the rankingmodel2 layout so callers need not look each
 * one up by id. Both inflate overloads build the view tree from that layout and hand its root to
 * bind. bind finds sixteen required children below a LinearLayout root and passes them, with the
 * root, to the private constructor. If any of those ids is absent, bind throws a
 * NullPointerException naming the first one not found. Once built, every reference is final and
 * fixed for the life of the binding.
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

public final class Rankingmodel2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a LinearLayout so callers
   * get the concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acao;

  @NonNull
  public final Button bloquear;

  @NonNull
  public final ImageView comSemSenha;

  @NonNull
  public final Button denunciante;

  @NonNull
  public final ImageView editar;

  @NonNull
  public final WebView fullWeb;

  @NonNull
  public final EmojiconTextView idioma;

  @NonNull
  public final ImageView imagemPreview;

  @NonNull
  public final RelativeLayout imagemPreviewLayout;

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

  @NonNull
  public final EmojiconTextView tempo;

  private Rankingmodel2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout acao,
      @NonNull Button bloquear, @NonNull ImageView comSemSenha, @NonNull Button denunciante,
      @NonNull ImageView editar, @NonNull WebView fullWeb, @NonNull EmojiconTextView idioma,
      @NonNull ImageView imagemPreview, @NonNull RelativeLayout imagemPreviewLayout,
      @NonNull ImageView lixeira, @NonNull EmojiconTextView nome3,
      @NonNull EmojiconTextView nomeAdimin, @NonNull EmojiconTextView nomeGrupo,
      @NonNull RoundedImageView perfilImagem, @NonNull RelativeLayout quadro4,
      @NonNull EmojiconTextView tempo) {
    this.rootView = rootView;
    this.acao = acao;
    this.bloquear = bloquear;
    this.comSemSenha = comSemSenha;
    this.denunciante = denunciante;
    this.editar = editar;
    this.fullWeb = fullWeb;
    this.idioma = idioma;
    this.imagemPreview = imagemPreview;
    this.imagemPreviewLayout = imagemPreviewLayout;
    this.lixeira = lixeira;
    this.nome3 = nome3;
    this.nomeAdimin = nomeAdimin;
    this.nomeGrupo = nomeGrupo;
    this.perfilImagem = perfilImagem;
    this.quadro4 = quadro4;
    this.tempo = tempo;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to turn them into LayoutParams,
   * and the root is left unattached for the caller to place.
   */
  @NonNull
  public static Rankingmodel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Rankingmodel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies the root's LayoutParams, and attaching is done separately
    // by addView below.
    View root = inflater.inflate(R.layout.rankingmodel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required view throws here with its root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static Rankingmodel2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labelled block lets each failed lookup jump past the return with id still set to the
    // failing id. Reaching the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.acao;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type, so a view with this id but of another class throws
      // ClassCastException rather than breaking out.
      LinearLayout acao = ViewBindings.findChildViewById(rootView, id);
      if (acao == null) {
        break missingId;
      }

      id = R.id.bloquear;
      Button bloquear = ViewBindings.findChildViewById(rootView, id);
      if (bloquear == null) {
        break missingId;
      }

      id = R.id.comSemSenha;
      ImageView comSemSenha = ViewBindings.findChildViewById(rootView, id);
      if (comSemSenha == null) {
        break missingId;
      }

      id = R.id.denunciante;
      Button denunciante = ViewBindings.findChildViewById(rootView, id);
      if (denunciante == null) {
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

      id = R.id.idioma;
      EmojiconTextView idioma = ViewBindings.findChildViewById(rootView, id);
      if (idioma == null) {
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

      id = R.id.tempo;
      EmojiconTextView tempo = ViewBindings.findChildViewById(rootView, id);
      if (tempo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passes, so a wrong root type
      // surfaces as ClassCastException, not as a missing id. Lookup order decides what is
      // reported: with both acao and tempo absent, the chain stops at acao.
      return new Rankingmodel2Binding((LinearLayout) rootView, acao, bloquear, comSemSenha,
          denunciante, editar, fullWeb, idioma, imagemPreview, imagemPreviewLayout, lixeira, nome3,
          nomeAdimin, nomeGrupo, perfilImagem, quadro4, tempo);
    }
    // Turns the numeric id into its "package:type/name" form for the message, e.g.
    // "com.peltefen.eleicoes:id/acao".
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned, so any instance that exists has all sixteen views. The
    // failure shows up at inflate or bind time rather than at first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
