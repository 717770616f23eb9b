/*
 * Binds the views of the activity_adicionar_candidado layout to typed fields so callers can reach
 * them without searching by id. Both inflate overloads build the view tree from the layout and
 * hand its root to bind. bind looks up each required id below that root in a fixed order, stops at
 * the first one absent, and throws with that id's resource name. Only when all seventeen views are
 * found does it call the private constructor. The resulting object never changes and keeps the
 * root, a RelativeLayout, for getRoot.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class ActivityAdicionarCandidadoBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id matches its name, with snake_case ids turned into
   * camelCase, as ad_container becoming adContainer; none is ever null because bind constructs
   * only after every lookup succeeds.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final AdView adView3;

  @NonNull
  public final AdView adView4;

  @NonNull
  public final LinearLayout bannerContainerFacebook;

  @NonNull
  public final Spinner estado;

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
  public final RelativeLayout paraAdview;

  @NonNull
  public final LinearLayout paraVice;

  @NonNull
  public final LinearLayout paraosADS;

  @NonNull
  public final EmojiconEditText propostatexto;

  @NonNull
  public final Spinner tipo;

  /**
   * Private, so the only path to an instance is bind, which passes views already checked to be
   * non-null.
   */
  private ActivityAdicionarCandidadoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull AdView adView, @NonNull AdView adView2,
      @NonNull AdView adView3, @NonNull AdView adView4,
      @NonNull LinearLayout bannerContainerFacebook, @NonNull Spinner estado,
      @NonNull RoundedImageView foto, @NonNull RoundedImageView fotoVice,
      @NonNull EmojiconEditText nome, @NonNull EmojiconEditText nomeVice,
      @NonNull EmojiconEditText numero, @NonNull RelativeLayout paraAdview,
      @NonNull LinearLayout paraVice, @NonNull LinearLayout paraosADS,
      @NonNull EmojiconEditText propostatexto, @NonNull Spinner tipo) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adView = adView;
    this.adView2 = adView2;
    this.adView3 = adView3;
    this.adView4 = adView4;
    this.bannerContainerFacebook = bannerContainerFacebook;
    this.estado = estado;
    this.foto = foto;
    this.fotoVice = fotoVice;
    this.nome = nome;
    this.nomeVice = nomeVice;
    this.numero = numero;
    this.paraAdview = paraAdview;
    this.paraVice = paraVice;
    this.paraosADS = paraosADS;
    this.propostatexto = propostatexto;
    this.tipo = tipo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdicionarCandidadoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and has no parent to resolve its layout attributes
    // against; the caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdicionarCandidadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attachToRoot is
    // always false and attaching is done by hand below, so attachToParent set to true with a null
    // parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_adicionar_candidado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root may
    // already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdicionarCandidadoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null wins: if ad_container is present but
      // adView is absent, id still holds R.id.adView at the break, so only adView is named and
      // later views are never searched.
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adView2;
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.adView3;
      AdView adView3 = ViewBindings.findChildViewById(rootView, id);
      if (adView3 == null) {
        break missingId;
      }

      id = R.id.adView4;
      AdView adView4 = ViewBindings.findChildViewById(rootView, id);
      if (adView4 == null) {
        break missingId;
      }

      id = R.id.banner_container_facebook;
      LinearLayout bannerContainerFacebook = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerFacebook == null) {
        break missingId;
      }

      id = R.id.estado;
      Spinner estado = ViewBindings.findChildViewById(rootView, id);
      if (estado == null) {
        break missingId;
      }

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

      id = R.id.paraAdview;
      RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
        break missingId;
      }

      id = R.id.paraVice;
      LinearLayout paraVice = ViewBindings.findChildViewById(rootView, id);
      if (paraVice == null) {
        break missingId;
      }

      id = R.id.paraosADS;
      LinearLayout paraosADS = ViewBindings.findChildViewById(rootView, id);
      if (paraosADS == null) {
        break missingId;
      }

      id = R.id.propostatexto;
      EmojiconEditText propostatexto = ViewBindings.findChildViewById(rootView, id);
      if (propostatexto == null) {
        break missingId;
      }

      id = R.id.tipo;
      Spinner tipo = ViewBindings.findChildViewById(rootView, id);
      if (tipo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast assumes the layout's root
      // is a RelativeLayout.
      return new ActivityAdicionarCandidadoBinding((RelativeLayout) rootView, adContainer, adView,
          adView2, adView3, adView4, bannerContainerFacebook, estado, foto, fotoVice, nome,
          nomeVice, numero, paraAdview, paraVice, paraosADS, propostatexto, tipo);
    }
    // This gives the full resource name, for example "com.peltefen.eleicoes:id/tipo" when the
    // spinner is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
