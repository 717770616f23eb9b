/*
 * Gives typed access to the fourteen child views of the online2 layout, rooted at a LinearLayout.
 * Inflating or binding follows a single path: either inflate overload builds the tree and calls
 * bind, bind looks up every child in turn, and only a complete set reaches the private
 * constructor. Several ID names here, such as editar, lixeira and online, also appear in the other
 * bindings. Each lookup searches only below the root it is given, so a view with the same ID
 * elsewhere on screen is never picked up.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class Online2Binding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child fields are assigned once in the constructor and never change, so the references stay
   * tied to the view tree this binding was built from.
   */
  @NonNull
  public final FloatingActionButton bloquear;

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

  /**
   * Declared with the library view classes, so a layout that uses a different class for one of
   * these IDs makes bind throw a ClassCastException at that lookup rather than returning a
   * binding.
   */
  @NonNull
  public final RoundedImageView perfilImagem;

  @NonNull
  public final TextView pontos;

  @NonNull
  public final RelativeLayout quadro2;

  @NonNull
  public final TextView tempo;

  @NonNull
  public final ImageView visualizado;

  /**
   * Private; instances come only from bind, after every argument has been checked for null.
   */
  private Online2Binding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton bloquear, @NonNull ImageView editar, @NonNull ImageView fullWeb,
      @NonNull ImageView fundoImagemGrupo, @NonNull RelativeLayout imagemPreviewLayout,
      @NonNull ImageView lixeira, @NonNull ImageView naovisualizado, @NonNull EmojiconTextView nome,
      @NonNull EmojiconTextView online, @NonNull RoundedImageView perfilImagem,
      @NonNull TextView pontos, @NonNull RelativeLayout quadro2, @NonNull TextView tempo,
      @NonNull ImageView visualizado) {
    this.rootView = rootView;
    this.bloquear = bloquear;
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
    this.tempo = tempo;
    this.visualizado = visualizado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Online2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so it has no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Online2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root itself; attaching,
    // when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.online2, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Online2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of ID name, and the first null one breaks out of this
    // block. If the layout lacked only tempo, the first twelve lookups would succeed, the
    // thirteenth would break out, and the exception would name tempo.
    missingId: {
      id = R.id.bloquear;
      FloatingActionButton bloquear = ViewBindings.findChildViewById(rootView, id);
      if (bloquear == null) {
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

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new Online2Binding((LinearLayout) rootView, bloquear, editar, fullWeb,
          fundoImagemGrupo, imagemPreviewLayout, lixeira, naovisualizado, nome, online,
          perfilImagem, pontos, quadro2, tempo, visualizado);
    }
    // getResourceName returns the package:type/entry form, so the text ends in id/ followed by the
    // ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
