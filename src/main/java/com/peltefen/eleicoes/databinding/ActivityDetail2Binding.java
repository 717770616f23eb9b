/*
 * Binds the views of layout activity_detail2 to typed, final fields so callers reach them without
 * repeated findViewById calls. Control enters through either inflate overload, which inflates the
 * layout and passes its root to bind, or directly through bind on a root that is already inflated.
 * bind looks up each child id in the same order as the fields, wraps the view with id userblock in
 * a nested BloqueadosBinding, and calls the private constructor only after every lookup returned a
 * view. The first absent id ends the lookups with a NullPointerException that names it. An
 * instance holds no state beyond these references, and getRoot returns the outer RelativeLayout.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

/**
 * Instances come only from bind, because the constructor is private, so every view field of an
 * existing instance was checked against null before construction.
 */
public final class ActivityDetail2Binding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; every other view field was searched for
   * beneath it, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is final and set once by the constructor, so it keeps
   * pointing at the view found during bind even if that view is later removed from or replaced in
   * the tree.
   */
  @NonNull
  public final RelativeLayout acao;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout adContainerInmobi;

  @NonNull
  public final FloatingActionButton addMais2;

  @NonNull
  public final ImageButton addposts;

  @NonNull
  public final CardView amigos;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final LinearLayout bannerContainerFacebook;

  @NonNull
  public final CardView cardvideo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView contarSeguidores;

  @NonNull
  public final TextView contarSeguindo;

  @NonNull
  public final ImageView cristal0;

  @NonNull
  public final ImageView cristal1;

  @NonNull
  public final ImageView cristal2;

  @NonNull
  public final ImageView cristal3;

  @NonNull
  public final EmojiconTextView descricao;

  @NonNull
  public final RelativeLayout exoplay;

  @NonNull
  public final ImageView fecharExoplay;

  @NonNull
  public final RelativeLayout fotoperfil;

  @NonNull
  public final RoundedImageView fundoImagem;

  @NonNull
  public final RelativeLayout fundoPeixe;

  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final RoundedImageView imagemperfilfundo;

  @NonNull
  public final LinearLayout layoutPontos;

  /**
   * A CoordinatorLayout found below the root, not the root itself, because findChildViewById
   * searches the root's descendants; code that needs the outermost container should use getRoot
   * instead.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout mandopu;

  @NonNull
  public final LinearLayout menu3;

  /**
   * myRecycle and myRecycleView are two separate RecyclerViews bound from two different ids; their
   * names differ only by a suffix, so check which id a change targets.
   */
  @NonNull
  public final RecyclerView myRecycle;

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
  public final ImageView olho;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final RelativeLayout pegarOtacoins;

  @NonNull
  public final ImageView peixe;

  @NonNull
  public final ImageView peixe2;

  @NonNull
  public final TextView pontos;

  /**
   * The ProgressBar fields from progressPontos through progressPontosTop, plus progressver, each
   * come from their own id; because they share one type, swapping two of them in the constructor
   * call compiles without error and wires the wrong bar.
   */
  @NonNull
  public final ProgressBar progressPontos;

  @NonNull
  public final ProgressBar progressPontos2;

  @NonNull
  public final ProgressBar progressPontos2Top;

  @NonNull
  public final ProgressBar progressPontos3;

  @NonNull
  public final ProgressBar progressPontosTop;

  @NonNull
  public final RelativeLayout progresso1;

  @NonNull
  public final RelativeLayout progresso2;

  @NonNull
  public final RelativeLayout progresso3;

  @NonNull
  public final ProgressBar progressver;

  @NonNull
  public final CardView seguidores;

  @NonNull
  public final CardView seguindo;

  @NonNull
  public final LinearLayout seguir;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView top1;

  @NonNull
  public final TextView top2;

  @NonNull
  public final TextView top3;

  /**
   * Holds a nested binding instead of a view: BloqueadosBinding.bind builds it from the view with
   * id userblock, so that part of the layout is reached through this object.
   */
  @NonNull
  public final BloqueadosBinding userblock;

  @NonNull
  public final ImageView verifi;

  /**
   * ExoPlayer's PlayerView, bound from the id video_view; this class only holds the reference and
   * attaches no player to it.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final TextView visitarPerfil;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order. Neighbours
   * often share a type, for example cristal0 to cristal3 as ImageView, so an argument moved by one
   * place still compiles; keep bind's call and this list aligned when adding or removing a view.
   */
  private ActivityDetail2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout acao,
      @NonNull RelativeLayout adContainer, @NonNull RelativeLayout adContainerInmobi,
      @NonNull FloatingActionButton addMais2, @NonNull ImageButton addposts,
      @NonNull CardView amigos, @NonNull AppBarLayout appbar, @NonNull ImageView backdrop,
      @NonNull LinearLayout bannerContainerFacebook, @NonNull CardView cardvideo,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView contarSeguidores,
      @NonNull TextView contarSeguindo, @NonNull ImageView cristal0, @NonNull ImageView cristal1,
      @NonNull ImageView cristal2, @NonNull ImageView cristal3,
      @NonNull EmojiconTextView descricao, @NonNull RelativeLayout exoplay,
      @NonNull ImageView fecharExoplay, @NonNull RelativeLayout fotoperfil,
      @NonNull RoundedImageView fundoImagem, @NonNull RelativeLayout fundoPeixe,
      @NonNull RoundedImageView imagemperfil, @NonNull RoundedImageView imagemperfilfundo,
      @NonNull LinearLayout layoutPontos, @NonNull CoordinatorLayout mainContent,
      @NonNull LinearLayout mandopu, @NonNull LinearLayout menu3, @NonNull RecyclerView myRecycle,
      @NonNull RecyclerView myRecycleView, @NonNull EmojiconTextView myname,
      @NonNull EmojiconTextView mypontos, @NonNull EmojiconTextView nivel,
      @NonNull LinearLayout nome2, @NonNull ImageView olho, @NonNull RelativeLayout paraAdview,
      @NonNull RelativeLayout pegarOtacoins, @NonNull ImageView peixe, @NonNull ImageView peixe2,
      @NonNull TextView pontos, @NonNull ProgressBar progressPontos,
      @NonNull ProgressBar progressPontos2, @NonNull ProgressBar progressPontos2Top,
      @NonNull ProgressBar progressPontos3, @NonNull ProgressBar progressPontosTop,
      @NonNull RelativeLayout progresso1, @NonNull RelativeLayout progresso2,
      @NonNull RelativeLayout progresso3, @NonNull ProgressBar progressver,
      @NonNull CardView seguidores, @NonNull CardView seguindo, @NonNull LinearLayout seguir,
      @NonNull TabLayout tabs, @NonNull TextView top1, @NonNull TextView top2,
      @NonNull TextView top3, @NonNull BloqueadosBinding userblock, @NonNull ImageView verifi,
      @NonNull PlayerView videoView, @NonNull TextView visitarPerfil) {
    // Plain assignments with no checks, because bind has already rejected a null from each
    // findChildViewById lookup before it reaches this constructor.
    this.rootView = rootView;
    this.acao = acao;
    this.adContainer = adContainer;
    this.adContainerInmobi = adContainerInmobi;
    this.addMais2 = addMais2;
    this.addposts = addposts;
    this.amigos = amigos;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.bannerContainerFacebook = bannerContainerFacebook;
    this.cardvideo = cardvideo;
    this.collapsingToolbar = collapsingToolbar;
    this.contarSeguidores = contarSeguidores;
    this.contarSeguindo = contarSeguindo;
    this.cristal0 = cristal0;
    this.cristal1 = cristal1;
    this.cristal2 = cristal2;
    this.cristal3 = cristal3;
    this.descricao = descricao;
    this.exoplay = exoplay;
    this.fecharExoplay = fecharExoplay;
    this.fotoperfil = fotoperfil;
    this.fundoImagem = fundoImagem;
    this.fundoPeixe = fundoPeixe;
    this.imagemperfil = imagemperfil;
    this.imagemperfilfundo = imagemperfilfundo;
    this.layoutPontos = layoutPontos;
    this.mainContent = mainContent;
    this.mandopu = mandopu;
    this.menu3 = menu3;
    this.myRecycle = myRecycle;
    this.myRecycleView = myRecycleView;
    this.myname = myname;
    this.mypontos = mypontos;
    this.nivel = nivel;
    this.nome2 = nome2;
    this.olho = olho;
    this.paraAdview = paraAdview;
    this.pegarOtacoins = pegarOtacoins;
    this.peixe = peixe;
    this.peixe2 = peixe2;
    this.pontos = pontos;
    this.progressPontos = progressPontos;
    this.progressPontos2 = progressPontos2;
    this.progressPontos2Top = progressPontos2Top;
    this.progressPontos3 = progressPontos3;
    this.progressPontosTop = progressPontosTop;
    this.progresso1 = progresso1;
    this.progresso2 = progresso2;
    this.progresso3 = progresso3;
    this.progressver = progressver;
    this.seguidores = seguidores;
    this.seguindo = seguindo;
    this.seguir = seguir;
    this.tabs = tabs;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.userblock = userblock;
    this.verifi = verifi;
    this.videoView = videoView;
    this.visitarPerfil = visitarPerfil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout, which is the whole inflated hierarchy and not any one
    // child, meeting the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static ActivityDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. With a null parent,
    // LayoutInflater has no parent to build layout params from, so the root's own layout
    // attributes have nothing to apply to until a parent later assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach, so the inflater returns the
    // layout's root rather than the parent. The non-null parent still lets the inflater create
    // matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_detail2, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception comes after root
    // was already added to parent, and the partly used hierarchy stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetail2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest one: with both acao and tabs missing, it reports acao, and nothing later is
      // searched.
      id = R.id.acao;
      // findChildViewById is generic, so its result is implicitly cast to this local's type. A
      // view with the right id but an incompatible class throws ClassCastException at this
      // assignment instead of reaching the missing-id message.
      RelativeLayout acao = ViewBindings.findChildViewById(rootView, id);
      if (acao == null) {
        break missingId;
      }

      // Lookups use the R.id constants, whose snake_case names differ from the camelCase fields:
      // ad_container fills adContainer, and main_content and video_view follow the same pattern
      // further down.
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_container_inmobi;
      RelativeLayout adContainerInmobi = ViewBindings.findChildViewById(rootView, id);
      if (adContainerInmobi == null) {
        break missingId;
      }

      id = R.id.addMais2;
      FloatingActionButton addMais2 = ViewBindings.findChildViewById(rootView, id);
      if (addMais2 == null) {
        break missingId;
      }

      id = R.id.addposts;
      ImageButton addposts = ViewBindings.findChildViewById(rootView, id);
      if (addposts == null) {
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

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.banner_container_facebook;
      LinearLayout bannerContainerFacebook = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerFacebook == null) {
        break missingId;
      }

      id = R.id.cardvideo;
      CardView cardvideo = ViewBindings.findChildViewById(rootView, id);
      if (cardvideo == null) {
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

      id = R.id.cristal0;
      ImageView cristal0 = ViewBindings.findChildViewById(rootView, id);
      if (cristal0 == null) {
        break missingId;
      }

      id = R.id.cristal1;
      ImageView cristal1 = ViewBindings.findChildViewById(rootView, id);
      if (cristal1 == null) {
        break missingId;
      }

      id = R.id.cristal2;
      ImageView cristal2 = ViewBindings.findChildViewById(rootView, id);
      if (cristal2 == null) {
        break missingId;
      }

      id = R.id.cristal3;
      ImageView cristal3 = ViewBindings.findChildViewById(rootView, id);
      if (cristal3 == null) {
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

      id = R.id.fotoperfil;
      RelativeLayout fotoperfil = ViewBindings.findChildViewById(rootView, id);
      if (fotoperfil == null) {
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

      id = R.id.imagemperfilfundo;
      RoundedImageView imagemperfilfundo = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfilfundo == null) {
        break missingId;
      }

      id = R.id.layoutPontos;
      LinearLayout layoutPontos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPontos == null) {
        break missingId;
      }

      id = R.id.main_content;
      // Finds the CoordinatorLayout as a descendant of the root; the root itself is never compared
      // against an id here.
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

      id = R.id.myRecycle;
      RecyclerView myRecycle = ViewBindings.findChildViewById(rootView, id);
      if (myRecycle == null) {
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

      id = R.id.olho;
      ImageView olho = ViewBindings.findChildViewById(rootView, id);
      if (olho == null) {
        break missingId;
      }

      id = R.id.paraAdview;
      RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
        break missingId;
      }

      id = R.id.pegarOtacoins;
      RelativeLayout pegarOtacoins = ViewBindings.findChildViewById(rootView, id);
      if (pegarOtacoins == null) {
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

      id = R.id.progressPontos2Top;
      ProgressBar progressPontos2Top = ViewBindings.findChildViewById(rootView, id);
      if (progressPontos2Top == null) {
        break missingId;
      }

      id = R.id.progressPontos3;
      ProgressBar progressPontos3 = ViewBindings.findChildViewById(rootView, id);
      if (progressPontos3 == null) {
        break missingId;
      }

      id = R.id.progressPontosTop;
      ProgressBar progressPontosTop = ViewBindings.findChildViewById(rootView, id);
      if (progressPontosTop == null) {
        break missingId;
      }

      id = R.id.progresso1;
      RelativeLayout progresso1 = ViewBindings.findChildViewById(rootView, id);
      if (progresso1 == null) {
        break missingId;
      }

      id = R.id.progresso2;
      RelativeLayout progresso2 = ViewBindings.findChildViewById(rootView, id);
      if (progresso2 == null) {
        break missingId;
      }

      id = R.id.progresso3;
      RelativeLayout progresso3 = ViewBindings.findChildViewById(rootView, id);
      if (progresso3 == null) {
        break missingId;
      }

      id = R.id.progressver;
      ProgressBar progressver = ViewBindings.findChildViewById(rootView, id);
      if (progressver == null) {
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

      id = R.id.top1;
      TextView top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      TextView top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top3;
      TextView top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.userblock;
      // Typed only as View, because this view is passed on to BloqueadosBinding.bind instead of
      // being stored directly.
      View userblock = ViewBindings.findChildViewById(rootView, id);
      if (userblock == null) {
        break missingId;
      }
      // Built before the remaining lookups finish, so if verifi, video_view or visitarPerfil is
      // then missing, this nested binding is simply dropped along with the other locals.
      BloqueadosBinding binding_userblock = BloqueadosBinding.bind(userblock);

      id = R.id.verifi;
      ImageView verifi = ViewBindings.findChildViewById(rootView, id);
      if (verifi == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.visitarPerfil;
      // The last lookup, so reaching the return below means each of the lookups above found its
      // view.
      TextView visitarPerfil = ViewBindings.findChildViewById(rootView, id);
      if (visitarPerfil == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after all lookups succeed. A root of
      // another class whose children are all present fails here with ClassCastException, while a
      // root with a missing child fails earlier with the missing-id message.
      return new ActivityDetail2Binding((RelativeLayout) rootView, acao, adContainer,
          adContainerInmobi, addMais2, addposts, amigos, appbar, backdrop, bannerContainerFacebook,
          cardvideo, collapsingToolbar, contarSeguidores, contarSeguindo, cristal0, cristal1,
          cristal2, cristal3, descricao, exoplay, fecharExoplay, fotoperfil, fundoImagem, fundoPeixe,
          imagemperfil, imagemperfilfundo, layoutPontos, mainContent, mandopu, menu3, myRecycle,
          myRecycleView, myname, mypontos, nivel, nome2, olho, paraAdview, pegarOtacoins, peixe,
          peixe2, pontos, progressPontos, progressPontos2, progressPontos2Top, progressPontos3,
          progressPontosTop, progresso1, progresso2, progresso3, progressver, seguidores, seguindo,
          seguir, tabs, top1, top2, top3, binding_userblock, verifi, videoView, visitarPerfil);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the full name, for example "com.peltefen.eleicoes:id/acao", so the message shows the package,
    // type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, so callers of bind and inflate are not forced to handle it;
    // the message is the fixed prefix followed by the resource name of the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
