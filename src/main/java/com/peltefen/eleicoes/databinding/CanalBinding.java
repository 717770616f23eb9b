/*
 * Holds typed references to the views of the canal layout so callers can reach them without
 * repeated lookups. The inflate overloads build the view tree from R.layout.canal and pass its
 * root to bind. bind looks up forty required views by id, one after another, and constructs the
 * object only once every one of them is found. If any lookup comes back null, bind stops at that
 * view and throws a NullPointerException naming its resource id, so a returned binding never holds
 * a null field. The object keeps no state beyond these final references.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class CanalBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out only through getRoot; bind casts the view it
   * was given to RelativeLayout, so the canal layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the constructor; because bind checks every
   * lookup before constructing, none of them is null on a returned binding.
   */
  @NonNull
  public final RelativeLayout acao;

  @NonNull
  public final FloatingActionButton addMais2;

  @NonNull
  public final CardView amigos;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppBarLayout appbar2;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CardView cardvideo;

  @NonNull
  public final LinearLayout carregar;

  /**
   * Filled from the view whose id is R.id.collapsing_toolbar; the field name is that id written
   * without underscores, and only the id has to match the layout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView contarSeguidores;

  @NonNull
  public final TextView contarSeguindo;

  @NonNull
  public final ImageView cristal2;

  @NonNull
  public final EmojiconTextView descricao;

  @NonNull
  public final RelativeLayout exoplay;

  @NonNull
  public final ImageView fecharExoplay;

  @NonNull
  public final RoundedImageView fundoImagem;

  @NonNull
  public final RelativeLayout fundoPeixe;

  @NonNull
  public final RoundedImageView imagemperfil;

  /**
   * Looked up under R.id.main_content; since bind searches below the root, this CoordinatorLayout
   * is a descendant of the RelativeLayout root rather than the root itself.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout mandopu;

  @NonNull
  public final LinearLayout menu3;

  /**
   * One of two RecyclerView fields; this one comes from R.id.myRecycleView and the other,
   * recyclerView, from R.id.recyclerView, so they are bound through distinct ids.
   */
  @NonNull
  public final RecyclerView myRecycleView;

  @NonNull
  public final EmojiconTextView myname;

  @NonNull
  public final EmojiconTextView mypontos;

  @NonNull
  public final EmojiconTextView nivel;

  @NonNull
  public final LinearLayout nome2;

  @NonNull
  public final ImageView peixe;

  @NonNull
  public final ImageView peixe2;

  @NonNull
  public final TextView pontos;

  /**
   * progressPontos and progressPontos2 are separate ProgressBar lookups, each required; a layout
   * lacking either one makes bind throw.
   */
  @NonNull
  public final ProgressBar progressPontos;

  @NonNull
  public final ProgressBar progressPontos2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultado;

  @NonNull
  public final CardView seguidores;

  @NonNull
  public final CardView seguindo;

  @NonNull
  public final LinearLayout seguir;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TabLayout tabs2;

  /**
   * Bound from R.id.video_view; it is the only ExoPlayer PlayerView the binding exposes.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final TextView visitarPerfil;

  private CanalBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout acao,
      @NonNull FloatingActionButton addMais2, @NonNull CardView amigos,
      @NonNull AppBarLayout appbar, @NonNull AppBarLayout appbar2, @NonNull ImageView backdrop,
      @NonNull CardView cardvideo, @NonNull LinearLayout carregar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView contarSeguidores,
      @NonNull TextView contarSeguindo, @NonNull ImageView cristal2,
      @NonNull EmojiconTextView descricao, @NonNull RelativeLayout exoplay,
      @NonNull ImageView fecharExoplay, @NonNull RoundedImageView fundoImagem,
      @NonNull RelativeLayout fundoPeixe, @NonNull RoundedImageView imagemperfil,
      @NonNull CoordinatorLayout mainContent, @NonNull LinearLayout mandopu,
      @NonNull LinearLayout menu3, @NonNull RecyclerView myRecycleView,
      @NonNull EmojiconTextView myname, @NonNull EmojiconTextView mypontos,
      @NonNull EmojiconTextView nivel, @NonNull LinearLayout nome2, @NonNull ImageView peixe,
      @NonNull ImageView peixe2, @NonNull TextView pontos, @NonNull ProgressBar progressPontos,
      @NonNull ProgressBar progressPontos2, @NonNull RecyclerView recyclerView,
      @NonNull TextView resultado, @NonNull CardView seguidores, @NonNull CardView seguindo,
      @NonNull LinearLayout seguir, @NonNull TabLayout tabs, @NonNull TabLayout tabs2,
      @NonNull PlayerView videoView, @NonNull TextView visitarPerfil) {
    // Stores the references as given; nothing is read from or changed on the views here.
    this.rootView = rootView;
    this.acao = acao;
    this.addMais2 = addMais2;
    this.amigos = amigos;
    this.appbar = appbar;
    this.appbar2 = appbar2;
    this.backdrop = backdrop;
    this.cardvideo = cardvideo;
    this.carregar = carregar;
    this.collapsingToolbar = collapsingToolbar;
    this.contarSeguidores = contarSeguidores;
    this.contarSeguindo = contarSeguindo;
    this.cristal2 = cristal2;
    this.descricao = descricao;
    this.exoplay = exoplay;
    this.fecharExoplay = fecharExoplay;
    this.fundoImagem = fundoImagem;
    this.fundoPeixe = fundoPeixe;
    this.imagemperfil = imagemperfil;
    this.mainContent = mainContent;
    this.mandopu = mandopu;
    this.menu3 = menu3;
    this.myRecycleView = myRecycleView;
    this.myname = myname;
    this.mypontos = mypontos;
    this.nivel = nivel;
    this.nome2 = nome2;
    this.peixe = peixe;
    this.peixe2 = peixe2;
    this.pontos = pontos;
    this.progressPontos = progressPontos;
    this.progressPontos2 = progressPontos2;
    this.recyclerView = recyclerView;
    this.resultado = resultado;
    this.seguidores = seguidores;
    this.seguindo = seguindo;
    this.seguir = seguir;
    this.tabs = tabs;
    this.tabs2 = tabs2;
    this.videoView = videoView;
    this.visitarPerfil = visitarPerfil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, typed as RelativeLayout to narrow the View return type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static CanalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent to create layout
    // params for the root while still returning the root rather than the parent; attachment, if
    // wanted, happens in the next step.
    View root = inflater.inflate(R.layout.canal, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here;
    // addView runs before bind, so the root is already attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes straight to bind, so any id absent from R.layout.canal
    // surfaces as an exception from this call.
    return bind(root);
  }

  /**
   * Works for any view whose tree contains the forty ids, not only one inflated by this class;
   * ViewBindings.findChildViewById searches the descendants of rootView, so the root's own id is
   * never matched.
   */
  @NonNull
  public static CanalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so at the break it holds exactly the id that failed;
    // the checks run in the order written and stop at the first miss.
    missingId: {
      // Example: if acao and addMais2 are found but amigos is not, the break happens with id equal
      // to R.id.amigos and none of the later lookups are attempted.
      id = R.id.acao;
      RelativeLayout acao = ViewBindings.findChildViewById(rootView, id);
      if (acao == null) {
        break missingId;
      }

      id = R.id.addMais2;
      FloatingActionButton addMais2 = ViewBindings.findChildViewById(rootView, id);
      if (addMais2 == null) {
        break missingId;
      }

      id = R.id.amigos;
      CardView amigos = ViewBindings.findChildViewById(rootView, id);
      if (amigos == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar2;
      AppBarLayout appbar2 = ViewBindings.findChildViewById(rootView, id);
      if (appbar2 == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.cardvideo;
      CardView cardvideo = ViewBindings.findChildViewById(rootView, id);
      if (cardvideo == null) {
        break missingId;
      }

      id = R.id.carregar;
      LinearLayout carregar = ViewBindings.findChildViewById(rootView, id);
      if (carregar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contarSeguidores;
      TextView contarSeguidores = ViewBindings.findChildViewById(rootView, id);
      if (contarSeguidores == null) {
        break missingId;
      }

      id = R.id.contarSeguindo;
      TextView contarSeguindo = ViewBindings.findChildViewById(rootView, id);
      if (contarSeguindo == null) {
        break missingId;
      }

      id = R.id.cristal2;
      ImageView cristal2 = ViewBindings.findChildViewById(rootView, id);
      if (cristal2 == null) {
        break missingId;
      }

      id = R.id.descricao;
      EmojiconTextView descricao = ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.exoplay;
      RelativeLayout exoplay = ViewBindings.findChildViewById(rootView, id);
      if (exoplay == null) {
        break missingId;
      }

      id = R.id.fecharExoplay;
      ImageView fecharExoplay = ViewBindings.findChildViewById(rootView, id);
      if (fecharExoplay == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      RoundedImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.fundoPeixe;
      RelativeLayout fundoPeixe = ViewBindings.findChildViewById(rootView, id);
      if (fundoPeixe == null) {
        break missingId;
      }

      id = R.id.imagemperfil;
      RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mandopu;
      LinearLayout mandopu = ViewBindings.findChildViewById(rootView, id);
      if (mandopu == null) {
        break missingId;
      }

      id = R.id.menu3;
      LinearLayout menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.myRecycleView;
      RecyclerView myRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myRecycleView == null) {
        break missingId;
      }

      id = R.id.myname;
      EmojiconTextView myname = ViewBindings.findChildViewById(rootView, id);
      if (myname == null) {
        break missingId;
      }

      id = R.id.mypontos;
      EmojiconTextView mypontos = ViewBindings.findChildViewById(rootView, id);
      if (mypontos == null) {
        break missingId;
      }

      id = R.id.nivel;
      EmojiconTextView nivel = ViewBindings.findChildViewById(rootView, id);
      if (nivel == null) {
        break missingId;
      }

      id = R.id.nome2;
      LinearLayout nome2 = ViewBindings.findChildViewById(rootView, id);
      if (nome2 == null) {
        break missingId;
      }

      id = R.id.peixe;
      ImageView peixe = ViewBindings.findChildViewById(rootView, id);
      if (peixe == null) {
        break missingId;
      }

      id = R.id.peixe2;
      ImageView peixe2 = ViewBindings.findChildViewById(rootView, id);
      if (peixe2 == null) {
        break missingId;
      }

      id = R.id.pontos;
      TextView pontos = ViewBindings.findChildViewById(rootView, id);
      if (pontos == null) {
        break missingId;
      }

      id = R.id.progressPontos;
      ProgressBar progressPontos = ViewBindings.findChildViewById(rootView, id);
      if (progressPontos == null) {
        break missingId;
      }

      id = R.id.progressPontos2;
      ProgressBar progressPontos2 = ViewBindings.findChildViewById(rootView, id);
      if (progressPontos2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resultado;
      TextView resultado = ViewBindings.findChildViewById(rootView, id);
      if (resultado == null) {
        break missingId;
      }

      id = R.id.seguidores;
      CardView seguidores = ViewBindings.findChildViewById(rootView, id);
      if (seguidores == null) {
        break missingId;
      }

      id = R.id.seguindo;
      CardView seguindo = ViewBindings.findChildViewById(rootView, id);
      if (seguindo == null) {
        break missingId;
      }

      id = R.id.seguir;
      LinearLayout seguir = ViewBindings.findChildViewById(rootView, id);
      if (seguir == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs2;
      TabLayout tabs2 = ViewBindings.findChildViewById(rootView, id);
      if (tabs2 == null) {
        break missingId;
      }

      // Next-to-last check; a layout lacking both video_view and visitarPerfil reports only
      // video_view, because lookups stop at the first miss.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.visitarPerfil;
      TextView visitarPerfil = ViewBindings.findChildViewById(rootView, id);
      if (visitarPerfil == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeed; if rootView is not a RelativeLayout the cast
      // throws ClassCastException instead of the exception below, and the arguments must follow
      // the constructor's parameter order exactly, since many share a type and a swap would still
      // compile.
      return new CanalBinding((RelativeLayout) rootView, acao, addMais2, amigos, appbar, appbar2,
          backdrop, cardvideo, carregar, collapsingToolbar, contarSeguidores, contarSeguindo,
          cristal2, descricao, exoplay, fecharExoplay, fundoImagem, fundoPeixe, imagemperfil,
          mainContent, mandopu, menu3, myRecycleView, myname, mypontos, nivel, nome2, peixe, peixe2,
          pontos, progressPontos, progressPontos2, recyclerView, resultado, seguidores, seguindo,
          seguir, tabs, tabs2, videoView, visitarPerfil);
    }
    // getResourceName turns the stored int id into a readable name of the form package:id/entry,
    // so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view absent from the tree is reported as a NullPointerException; callers see it
    // from bind or from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
