/*
 * Binds a layout rooted in a RelativeLayout that must contain forty-three child views with fixed
 * IDs, among them an AdView, two WebViews, a nested RecyclerView, a SeekBar and several
 * emoji-capable text views. inflate creates the tree from the layout resource, optionally adds it
 * to a parent, and hands the root to bind. bind looks up every child in a fixed order inside a
 * labeled block. The first absent child breaks out to a single throw; if none is absent, the
 * private constructor stores all of them. Callers then reach each child through a final public
 * field instead of repeating the lookups.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ListaPostsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to RelativeLayout only after every child
   * lookup has passed, so a root of the wrong type shows up as a ClassCastException at the
   * constructor call, not as a missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AdView from the Google Mobile Ads library. bind only locates it and calls nothing on it, so
   * no ad is loaded here.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView amei;

  @NonNull
  public final ImageView animatioLikes;

  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final ImageView botaop;

  @NonNull
  public final ImageView botaopMusicas;

  /**
   * Declared as a RelativeLayout. The generic lookup result is cast to this type on assignment, so
   * the layout element with this ID must be a RelativeLayout or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final LinearLayout centralLayout;

  /**
   * An androidx CardView, the only card type among the children. The element with this ID must be
   * that class or a subclass.
   */
  @NonNull
  public final CardView comentar;

  @NonNull
  public final ImageView comentarios;

  @NonNull
  public final TextView contarLikes;

  @NonNull
  public final TextView contaramei;

  @NonNull
  public final TextView contarcomentarios;

  @NonNull
  public final TextView contardislike;

  @NonNull
  public final TextView contarrisa;

  @NonNull
  public final TextView contarzangado;

  /**
   * The only ImageButton among the children, so the element with this ID must be an ImageButton or
   * a subclass.
   */
  @NonNull
  public final ImageButton denunciar;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final LinearLayout emojinLayout;

  /**
   * One of two WebViews. Nothing here loads content or changes its settings; the binding only
   * holds the reference.
   */
  @NonNull
  public final WebView fullWeb;

  @NonNull
  public final ImageView imagemDaLinha;

  /**
   * A RoundedImageView from the makeramen library, as is imagemperfil2. Both IDs must belong to
   * that class in the layout for the casts to succeed.
   */
  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final RoundedImageView imagemperfil2;

  @NonNull
  public final RelativeLayout imagerVer3;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final LinearLayout layoutPerfil;

  @NonNull
  public final ImageView likes;

  @NonNull
  public final LinearLayout linaStore;

  @NonNull
  public final ImageView lixeira;

  /**
   * A RecyclerView nested inside this layout. Only the list view itself is looked up; none of its
   * item views are checked. It lays nothing out until it is given a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView mycoments;

  /**
   * Typed as EmojiconTextView, like nome2 and textoDaLinha. A plain TextView under any of these
   * three IDs would fail the cast during bind, even though the lookup itself would succeed.
   */
  @NonNull
  public final EmojiconTextView nome;

  @NonNull
  public final EmojiconTextView nome2;

  @NonNull
  public final LinearLayout outroPerfil;

  @NonNull
  public final RelativeLayout reproduzir;

  @NonNull
  public final LinearLayout reproduzirMusicas;

  @NonNull
  public final ImageView risa;

  /**
   * A platform SeekBar. No change listener is attached here, so its progress is not observed until
   * one is set.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tempo;

  @NonNull
  public final EmojiconTextView textoDaLinha;

  @NonNull
  public final TextView traduzir;

  @NonNull
  public final ImageView tumbnail;

  /**
   * The second WebView, found and stored the same way as fullWeb and just as unconfigured here.
   */
  @NonNull
  public final WebView web3;

  @NonNull
  public final ImageView zangado;

  /**
   * Takes every view already found, in field declaration order. Many parameters share a type
   * (ImageView, TextView, LinearLayout), so swapping two arguments of the same type would still
   * compile but wire the wrong views. The argument order in bind must follow this list exactly.
   */
  private ListaPostsBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView amei, @NonNull ImageView animatioLikes,
      @NonNull LinearLayout animationLayout, @NonNull ImageView botaop,
      @NonNull ImageView botaopMusicas, @NonNull RelativeLayout cardView,
      @NonNull LinearLayout centralLayout, @NonNull CardView comentar,
      @NonNull ImageView comentarios, @NonNull TextView contarLikes,
      @NonNull TextView contaramei, @NonNull TextView contarcomentarios,
      @NonNull TextView contardislike, @NonNull TextView contarrisa,
      @NonNull TextView contarzangado, @NonNull ImageButton denunciar,
      @NonNull ImageView dislike, @NonNull LinearLayout emojinLayout, @NonNull WebView fullWeb,
      @NonNull ImageView imagemDaLinha, @NonNull RoundedImageView imagemperfil,
      @NonNull RoundedImageView imagemperfil2, @NonNull RelativeLayout imagerVer3,
      @NonNull RelativeLayout layoutCard, @NonNull LinearLayout layoutPerfil,
      @NonNull ImageView likes, @NonNull LinearLayout linaStore, @NonNull ImageView lixeira,
      @NonNull RecyclerView mycoments, @NonNull EmojiconTextView nome,
      @NonNull EmojiconTextView nome2, @NonNull LinearLayout outroPerfil,
      @NonNull RelativeLayout reproduzir, @NonNull LinearLayout reproduzirMusicas,
      @NonNull ImageView risa, @NonNull SeekBar seekBar, @NonNull TextView tempo,
      @NonNull EmojiconTextView textoDaLinha, @NonNull TextView traduzir,
      @NonNull ImageView tumbnail, @NonNull WebView web3, @NonNull ImageView zangado) {
    // Plain assignments with no checks. The constructor is private, and its one call in bind comes
    // only after all forty-three lookups returned non-null.
    this.rootView = rootView;
    this.adView = adView;
    this.amei = amei;
    this.animatioLikes = animatioLikes;
    this.animationLayout = animationLayout;
    this.botaop = botaop;
    this.botaopMusicas = botaopMusicas;
    this.cardView = cardView;
    this.centralLayout = centralLayout;
    this.comentar = comentar;
    this.comentarios = comentarios;
    this.contarLikes = contarLikes;
    this.contaramei = contaramei;
    this.contarcomentarios = contarcomentarios;
    this.contardislike = contardislike;
    this.contarrisa = contarrisa;
    this.contarzangado = contarzangado;
    this.denunciar = denunciar;
    this.dislike = dislike;
    this.emojinLayout = emojinLayout;
    this.fullWeb = fullWeb;
    this.imagemDaLinha = imagemDaLinha;
    this.imagemperfil = imagemperfil;
    this.imagemperfil2 = imagemperfil2;
    this.imagerVer3 = imagerVer3;
    this.layoutCard = layoutCard;
    this.layoutPerfil = layoutPerfil;
    this.likes = likes;
    this.linaStore = linaStore;
    this.lixeira = lixeira;
    this.mycoments = mycoments;
    this.nome = nome;
    this.nome2 = nome2;
    this.outroPerfil = outroPerfil;
    this.reproduzir = reproduzir;
    this.reproduzirMusicas = reproduzirMusicas;
    this.risa = risa;
    this.seekBar = seekBar;
    this.tempo = tempo;
    this.textoDaLinha = textoDaLinha;
    this.traduzir = traduzir;
    this.tumbnail = tumbnail;
    this.web3 = web3;
    this.zangado = zangado;
  }

  /**
   * Returns the same object that was passed to bind, narrowed from View to RelativeLayout by the
   * override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false for attachToRoot gives the root layout params from that parent
    // and still returns the root, which is the view bind expects. If attachToParent is true, it is
    // attached just below. A null parent combined with true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.lista_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaPostsBinding bind(@NonNull View rootView) {
    // Field views.

    // A missing child view leaves the block with its resource name set.
    String missingId;
    // The label lets any failed lookup jump past the constructor call straight to the throw. Every
    // break is preceded by an assignment to missingId, which is what makes it definitely assigned
    // when the throw runs.
    missingId: {
      // R.id.adView
      AdView adView = ViewBindings.findChildViewById(rootView, R.id.adView);
      // findChildViewById searches below rootView and returns null when no view carries the ID.
      // Its generic result is cast to the declared local type on assignment.
      if (adView == null) {
        missingId = rootView.getResources().getResourceName(R.id.adView);
        break missingId;
      }

      // R.id.amei
      ImageView amei = ViewBindings.findChildViewById(rootView, R.id.amei);
      // Lookups run in field declaration order and stop at the first failure. If adView is present
      // but amei and zangado are both missing, the message names only amei, and views after it are
      // never searched.
      if (amei == null) {
        missingId = rootView.getResources().getResourceName(R.id.amei);
        break missingId;
      }

      // R.id.animatioLikes
      ImageView animatioLikes = ViewBindings.findChildViewById(rootView, R.id.animatioLikes);
      if (animatioLikes == null) {
        missingId = rootView.getResources().getResourceName(R.id.animatioLikes);
        break missingId;
      }

      // R.id.animationLayout
      LinearLayout animationLayout = ViewBindings.findChildViewById(rootView, R.id.animationLayout);
      if (animationLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.animationLayout);
        break missingId;
      }

      // R.id.botaop
      ImageView botaop = ViewBindings.findChildViewById(rootView, R.id.botaop);
      if (botaop == null) {
        missingId = rootView.getResources().getResourceName(R.id.botaop);
        break missingId;
      }

      // R.id.botaopMusicas
      ImageView botaopMusicas = ViewBindings.findChildViewById(rootView, R.id.botaopMusicas);
      if (botaopMusicas == null) {
        missingId = rootView.getResources().getResourceName(R.id.botaopMusicas);
        break missingId;
      }

      // R.id.cardView
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        missingId = rootView.getResources().getResourceName(R.id.cardView);
        break missingId;
      }

      // R.id.centralLayout
      LinearLayout centralLayout = ViewBindings.findChildViewById(rootView, R.id.centralLayout);
      if (centralLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.centralLayout);
        break missingId;
      }

      // R.id.comentar
      CardView comentar = ViewBindings.findChildViewById(rootView, R.id.comentar);
      // The name comes from rootView's Resources, so the message reads like package:id/comentar
      // instead of the integer ID.
      if (comentar == null) {
        missingId = rootView.getResources().getResourceName(R.id.comentar);
        break missingId;
      }

      // R.id.comentarios
      ImageView comentarios = ViewBindings.findChildViewById(rootView, R.id.comentarios);
      if (comentarios == null) {
        missingId = rootView.getResources().getResourceName(R.id.comentarios);
        break missingId;
      }

      // R.id.contarLikes
      TextView contarLikes = ViewBindings.findChildViewById(rootView, R.id.contarLikes);
      if (contarLikes == null) {
        missingId = rootView.getResources().getResourceName(R.id.contarLikes);
        break missingId;
      }

      // R.id.contaramei
      TextView contaramei = ViewBindings.findChildViewById(rootView, R.id.contaramei);
      if (contaramei == null) {
        missingId = rootView.getResources().getResourceName(R.id.contaramei);
        break missingId;
      }

      // R.id.contarcomentarios
      TextView contarcomentarios = ViewBindings.findChildViewById(rootView, R.id.contarcomentarios);
      if (contarcomentarios == null) {
        missingId = rootView.getResources().getResourceName(R.id.contarcomentarios);
        break missingId;
      }

      // R.id.contardislike
      TextView contardislike = ViewBindings.findChildViewById(rootView, R.id.contardislike);
      if (contardislike == null) {
        missingId = rootView.getResources().getResourceName(R.id.contardislike);
        break missingId;
      }

      // R.id.contarrisa
      TextView contarrisa = ViewBindings.findChildViewById(rootView, R.id.contarrisa);
      if (contarrisa == null) {
        missingId = rootView.getResources().getResourceName(R.id.contarrisa);
        break missingId;
      }

      // R.id.contarzangado
      TextView contarzangado = ViewBindings.findChildViewById(rootView, R.id.contarzangado);
      if (contarzangado == null) {
        missingId = rootView.getResources().getResourceName(R.id.contarzangado);
        break missingId;
      }

      // R.id.denunciar
      ImageButton denunciar = ViewBindings.findChildViewById(rootView, R.id.denunciar);
      if (denunciar == null) {
        missingId = rootView.getResources().getResourceName(R.id.denunciar);
        break missingId;
      }

      // R.id.dislike
      ImageView dislike = ViewBindings.findChildViewById(rootView, R.id.dislike);
      if (dislike == null) {
        missingId = rootView.getResources().getResourceName(R.id.dislike);
        break missingId;
      }

      // R.id.emojinLayout
      LinearLayout emojinLayout = ViewBindings.findChildViewById(rootView, R.id.emojinLayout);
      if (emojinLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.emojinLayout);
        break missingId;
      }

      // R.id.fullWeb
      WebView fullWeb = ViewBindings.findChildViewById(rootView, R.id.fullWeb);
      if (fullWeb == null) {
        missingId = rootView.getResources().getResourceName(R.id.fullWeb);
        break missingId;
      }

      // R.id.imagemDaLinha
      ImageView imagemDaLinha = ViewBindings.findChildViewById(rootView, R.id.imagemDaLinha);
      if (imagemDaLinha == null) {
        missingId = rootView.getResources().getResourceName(R.id.imagemDaLinha);
        break missingId;
      }

      // R.id.imagemperfil
      RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, R.id.imagemperfil);
      if (imagemperfil == null) {
        missingId = rootView.getResources().getResourceName(R.id.imagemperfil);
        break missingId;
      }

      // R.id.imagemperfil2
      RoundedImageView imagemperfil2 = ViewBindings.findChildViewById(rootView, R.id.imagemperfil2);
      if (imagemperfil2 == null) {
        missingId = rootView.getResources().getResourceName(R.id.imagemperfil2);
        break missingId;
      }

      // R.id.imagerVer3
      RelativeLayout imagerVer3 = ViewBindings.findChildViewById(rootView, R.id.imagerVer3);
      if (imagerVer3 == null) {
        missingId = rootView.getResources().getResourceName(R.id.imagerVer3);
        break missingId;
      }

      // R.id.layoutCard
      RelativeLayout layoutCard = ViewBindings.findChildViewById(rootView, R.id.layoutCard);
      if (layoutCard == null) {
        missingId = rootView.getResources().getResourceName(R.id.layoutCard);
        break missingId;
      }

      // R.id.layoutPerfil
      LinearLayout layoutPerfil = ViewBindings.findChildViewById(rootView, R.id.layoutPerfil);
      if (layoutPerfil == null) {
        missingId = rootView.getResources().getResourceName(R.id.layoutPerfil);
        break missingId;
      }

      // R.id.likes
      ImageView likes = ViewBindings.findChildViewById(rootView, R.id.likes);
      if (likes == null) {
        missingId = rootView.getResources().getResourceName(R.id.likes);
        break missingId;
      }

      // R.id.linaStore
      LinearLayout linaStore = ViewBindings.findChildViewById(rootView, R.id.linaStore);
      if (linaStore == null) {
        missingId = rootView.getResources().getResourceName(R.id.linaStore);
        break missingId;
      }

      // R.id.lixeira
      ImageView lixeira = ViewBindings.findChildViewById(rootView, R.id.lixeira);
      if (lixeira == null) {
        missingId = rootView.getResources().getResourceName(R.id.lixeira);
        break missingId;
      }

      // R.id.mycoments
      RecyclerView mycoments = ViewBindings.findChildViewById(rootView, R.id.mycoments);
      // Only the RecyclerView itself is required here; whatever it later displays plays no part in
      // this check.
      if (mycoments == null) {
        missingId = rootView.getResources().getResourceName(R.id.mycoments);
        break missingId;
      }

      // R.id.nome
      EmojiconTextView nome = ViewBindings.findChildViewById(rootView, R.id.nome);
      if (nome == null) {
        missingId = rootView.getResources().getResourceName(R.id.nome);
        break missingId;
      }

      // R.id.nome2
      EmojiconTextView nome2 = ViewBindings.findChildViewById(rootView, R.id.nome2);
      if (nome2 == null) {
        missingId = rootView.getResources().getResourceName(R.id.nome2);
        break missingId;
      }

      // R.id.outroPerfil
      LinearLayout outroPerfil = ViewBindings.findChildViewById(rootView, R.id.outroPerfil);
      if (outroPerfil == null) {
        missingId = rootView.getResources().getResourceName(R.id.outroPerfil);
        break missingId;
      }

      // R.id.reproduzir
      RelativeLayout reproduzir = ViewBindings.findChildViewById(rootView, R.id.reproduzir);
      // reproduzir is a RelativeLayout, while reproduzirMusicas, checked next, is a LinearLayout.
      // Each lookup is cast to its own declared type.
      if (reproduzir == null) {
        missingId = rootView.getResources().getResourceName(R.id.reproduzir);
        break missingId;
      }

      // R.id.reproduzirMusicas
      LinearLayout reproduzirMusicas = ViewBindings.findChildViewById(rootView, R.id.reproduzirMusicas);
      if (reproduzirMusicas == null) {
        missingId = rootView.getResources().getResourceName(R.id.reproduzirMusicas);
        break missingId;
      }

      // R.id.risa
      ImageView risa = ViewBindings.findChildViewById(rootView, R.id.risa);
      if (risa == null) {
        missingId = rootView.getResources().getResourceName(R.id.risa);
        break missingId;
      }

      // R.id.seekBar
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
      if (seekBar == null) {
        missingId = rootView.getResources().getResourceName(R.id.seekBar);
        break missingId;
      }

      // R.id.tempo
      TextView tempo = ViewBindings.findChildViewById(rootView, R.id.tempo);
      if (tempo == null) {
        missingId = rootView.getResources().getResourceName(R.id.tempo);
        break missingId;
      }

      // R.id.textoDaLinha
      EmojiconTextView textoDaLinha = ViewBindings.findChildViewById(rootView, R.id.textoDaLinha);
      if (textoDaLinha == null) {
        missingId = rootView.getResources().getResourceName(R.id.textoDaLinha);
        break missingId;
      }

      // R.id.traduzir
      TextView traduzir = ViewBindings.findChildViewById(rootView, R.id.traduzir);
      if (traduzir == null) {
        missingId = rootView.getResources().getResourceName(R.id.traduzir);
        break missingId;
      }

      // R.id.tumbnail
      ImageView tumbnail = ViewBindings.findChildViewById(rootView, R.id.tumbnail);
      if (tumbnail == null) {
        missingId = rootView.getResources().getResourceName(R.id.tumbnail);
        break missingId;
      }

      // R.id.web3
      WebView web3 = ViewBindings.findChildViewById(rootView, R.id.web3);
      // web3 comes after tumbnail in the order, so an error can name web3 only when every earlier
      // view was present.
      if (web3 == null) {
        missingId = rootView.getResources().getResourceName(R.id.web3);
        break missingId;
      }

      // R.id.zangado
      ImageView zangado = ViewBindings.findChildViewById(rootView, R.id.zangado);
      // The last of the forty-three checks. Passing it means every local used in the constructor
      // call below is non-null.
      if (zangado == null) {
        missingId = rootView.getResources().getResourceName(R.id.zangado);
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The RelativeLayout cast is the final
      // check and runs after all children were found.
      return new ListaPostsBinding((RelativeLayout) rootView, adView, amei, animatioLikes,
          animationLayout, botaop, botaopMusicas, cardView, centralLayout, comentar, comentarios,
          contarLikes, contaramei, contarcomentarios, contardislike, contarrisa, contarzangado,
          denunciar, dislike, emojinLayout, fullWeb, imagemDaLinha, imagemperfil, imagemperfil2,
          imagerVer3, layoutCard, layoutPerfil, likes, linaStore, lixeira, mycoments, nome, nome2,
          outroPerfil, reproduzir, reproduzirMusicas, risa, seekBar, tempo, textoDaLinha, traduzir,
          tumbnail, web3, zangado);
    }
    // Reached only through a break, and every break path has already stored the missing view's
    // resource name in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
