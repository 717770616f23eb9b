/*
 * Gives typed, non-null access to the eleven views of R.layout.candidatomodel, whose root is a
 * LinearLayout. Both inflate overloads funnel into bind, which looks the views up by id in field
 * order and builds the object only if all are present. The first id that is not found ends the
 * lookups and is reported in a NullPointerException. Since the constructor is private, bind is the
 * only way to get an instance.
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
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class CandidatomodelBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts it to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton apagar;

  @NonNull
  public final TextView comentarios;

  /**
   * apagar and editar are both FloatingActionButton, so swapping them in the constructor call
   * would compile but bind each field to the other view.
   */
  @NonNull
  public final FloatingActionButton editar;

  @NonNull
  public final ImageFilterButton favoritos;

  @NonNull
  public final TextView informa;

  @NonNull
  public final TextView patrocinio;

  @NonNull
  public final RoundedImageView perfilImagem;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final RelativeLayout quadro4;

  @NonNull
  public final ImageView verificado;

  @NonNull
  public final EmojiconTextView votar;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private CandidatomodelBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton apagar, @NonNull TextView comentarios,
      @NonNull FloatingActionButton editar, @NonNull ImageFilterButton favoritos,
      @NonNull TextView informa, @NonNull TextView patrocinio,
      @NonNull RoundedImageView perfilImagem, @NonNull ImageButton play,
      @NonNull RelativeLayout quadro4, @NonNull ImageView verificado,
      @NonNull EmojiconTextView votar) {
    this.rootView = rootView;
    this.apagar = apagar;
    this.comentarios = comentarios;
    this.editar = editar;
    this.favoritos = favoritos;
    this.informa = informa;
    this.patrocinio = patrocinio;
    this.perfilImagem = perfilImagem;
    this.play = play;
    this.quadro4 = quadro4;
    this.verificado = verificado;
    this.votar = votar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidatomodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandidatomodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params during inflation, but attaching is left to the next
    // step so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.candidatomodel, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from elsewhere, such as a tree that is already inflated; only its
   * descendants are searched, so the eleven ids must sit below it.
   */
  @NonNull
  public static CandidatomodelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.apagar;
      FloatingActionButton apagar = ViewBindings.findChildViewById(rootView, id);
      if (apagar == null) {
        break missingId;
      }

      id = R.id.comentarios;
      TextView comentarios = ViewBindings.findChildViewById(rootView, id);
      if (comentarios == null) {
        break missingId;
      }

      id = R.id.editar;
      FloatingActionButton editar = ViewBindings.findChildViewById(rootView, id);
      if (editar == null) {
        break missingId;
      }

      id = R.id.favoritos;
      ImageFilterButton favoritos = ViewBindings.findChildViewById(rootView, id);
      if (favoritos == null) {
        break missingId;
      }

      id = R.id.informa;
      TextView informa = ViewBindings.findChildViewById(rootView, id);
      if (informa == null) {
        break missingId;
      }

      id = R.id.patrocinio;
      TextView patrocinio = ViewBindings.findChildViewById(rootView, id);
      if (patrocinio == null) {
        break missingId;
      }

      id = R.id.perfilImagem;
      RoundedImageView perfilImagem = ViewBindings.findChildViewById(rootView, id);
      if (perfilImagem == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.quadro4;
      RelativeLayout quadro4 = ViewBindings.findChildViewById(rootView, id);
      if (quadro4 == null) {
        break missingId;
      }

      id = R.id.verificado;
      ImageView verificado = ViewBindings.findChildViewById(rootView, id);
      if (verificado == null) {
        break missingId;
      }

      // Final check; if only votar is absent, id is R.id.votar at the break and the message names
      // that entry.
      id = R.id.votar;
      EmojiconTextView votar = ViewBindings.findChildViewById(rootView, id);
      if (votar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups pass, so a wrong root type fails with
      // ClassCastException rather than the NullPointerException below.
      return new CandidatomodelBinding((LinearLayout) rootView, apagar, comentarios, editar,
          favoritos, informa, patrocinio, perfilImagem, play, quadro4, verificado, votar);
    }
    // Converts the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
