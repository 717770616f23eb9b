/*
 * Binds the activity_ganhar_pontos layout to typed fields along one path: inflate builds the tree,
 * bind finds each child by id in a fixed order and hands them to the private constructor, and a
 * missing id aborts with an exception naming it. The tree mixes an AdView, a WebView, a floating
 * reloads button, an image button and text views, all held as final references from the moment of
 * binding.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ActivityGanharPontosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the ads library's AdView, so the view with id adView3 must be that class or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AdView adView3;

  @NonNull
  public final RelativeLayout anuncio;

  @NonNull
  public final ImageView fundoImagem;

  /**
   * ganhar is an ImageButton while ganharPontos below is a Button; check the type when choosing
   * between these similarly named fields.
   */
  @NonNull
  public final ImageButton ganhar;

  @NonNull
  public final Button ganharPontos;

  @NonNull
  public final TextView ganharpontos2;

  @NonNull
  public final EmojiconTextView ganharpontos3;

  @NonNull
  public final FloatingActionButton reloads;

  @NonNull
  public final TextView wait;

  @NonNull
  public final WebView web;

  /**
   * Parameters are positional and several share a type, such as the two TextViews, so a swapped
   * argument would compile and bind the wrong view.
   */
  private ActivityGanharPontosBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView3,
      @NonNull RelativeLayout anuncio, @NonNull ImageView fundoImagem,
      @NonNull ImageButton ganhar, @NonNull Button ganharPontos,
      @NonNull TextView ganharpontos2, @NonNull EmojiconTextView ganharpontos3,
      @NonNull FloatingActionButton reloads, @NonNull TextView wait, @NonNull WebView web) {
    this.rootView = rootView;
    this.adView3 = adView3;
    this.anuncio = anuncio;
    this.fundoImagem = fundoImagem;
    this.ganhar = ganhar;
    this.ganharPontos = ganharPontos;
    this.ganharpontos2 = ganharpontos2;
    this.ganharpontos3 = ganharpontos3;
    this.reloads = reloads;
    this.wait = wait;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGanharPontosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a container to size it against and the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGanharPontosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back, then adds it by hand only
    // when asked; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ganhar_pontos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success every field is set; at the first missing id the remaining lookups are skipped and
   * the method throws instead of returning.
   */
  @NonNull
  public static ActivityGanharPontosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adView3;
      AdView adView3 = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adView3 == null) {
        break missingId;
      }

      id = R.id.anuncio;
      RelativeLayout anuncio = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (anuncio == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      ImageView fundoImagem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.ganhar;
      ImageButton ganhar = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ganhar == null) {
        break missingId;
      }

      id = R.id.ganharPontos;
      Button ganharPontos = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ganharPontos == null) {
        break missingId;
      }

      id = R.id.ganharpontos2;
      TextView ganharpontos2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ganharpontos2 == null) {
        break missingId;
      }

      id = R.id.ganharpontos3;
      EmojiconTextView ganharpontos3 = (EmojiconTextView) ViewBindings.findChildViewById(rootView, id);
      if (ganharpontos3 == null) {
        break missingId;
      }

      id = R.id.reloads;
      FloatingActionButton reloads = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (reloads == null) {
        break missingId;
      }

      id = R.id.wait;
      TextView wait = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after every child was found; another root
      // type throws ClassCastException here.
      return new ActivityGanharPontosBinding((RelativeLayout) rootView, adView3, anuncio,
          fundoImagem, ganhar, ganharPontos, ganharpontos2, ganharpontos3, reloads, wait, web);
    }
    // Converts the numeric id of the failing lookup to its resource name, for example the wait id
    // if only that view were missing, so the message points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
