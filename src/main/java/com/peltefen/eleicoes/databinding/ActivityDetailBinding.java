/*
 * Binds the views of the activity_detail layout to typed final fields, so callers reach each
 * widget without repeated id lookups. Callers either start with inflate, which builds the tree
 * from R.layout.activity_detail and passes its root to bind, or call bind on a tree they already
 * have. bind looks up every required id in a fixed order and throws at the first one that yields
 * null, so a returned instance has every field set. The private constructor only copies those
 * lookups into the fields. The root must be a DrawerLayout, and the userblock view is wrapped in a
 * BloqueadosBinding rather than stored as a plain view.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Holds one reference per required view of the layout. Instances come only from bind, because the
 * constructor is private, and every field is final, so a binding never changes which views it
 * points to after creation.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the value getRoot returns. bind passes the root cast to
   * DrawerLayout for both this field and drawerLayout, so the two refer to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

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
  public final FloatingActionButton addpostsPerfil;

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
  public final ImageView cristal2;

  @NonNull
  public final EmojiconTextView descricao;

  /**
   * Not found by id: bind fills this with the root view itself, so it is the same DrawerLayout as
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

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

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout mandopu;

  @NonNull
  public final LinearLayout menu3;

  @NonNull
  public final RecyclerView myRecycle;

  @NonNull
  public final RecyclerView myRecycleView;

  @NonNull
  public final EmojiconTextView myname;

  @NonNull
  public final EmojiconTextView mypontos;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final EmojiconTextView nivel;

  @NonNull
  public final LinearLayout nome2;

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

  @NonNull
  public final ProgressBar progressPontos;

  @NonNull
  public final ProgressBar progressPontos2;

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

  /**
   * Unlike the other fields, this holds a nested binding for the view with id userblock rather
   * than the view itself. Callers reach that view's own children through it.
   */
  @NonNull
  public final BloqueadosBinding userblock;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final TextView visitarPerfil;

  /**
   * Only stores its arguments and does no null checks of its own. It relies on bind, which throws
   * before calling it if any lookup fails.
   */
  private ActivityDetailBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout acao,
      @NonNull RelativeLayout adContainer, @NonNull RelativeLayout adContainerInmobi,
      @NonNull FloatingActionButton addMais2, @NonNull ImageButton addposts,
      @NonNull FloatingActionButton addpostsPerfil, @NonNull CardView amigos,
      @NonNull AppBarLayout appbar, @NonNull ImageView backdrop,
      @NonNull LinearLayout bannerContainerFacebook, @NonNull CardView cardvideo,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView contarSeguidores,
      @NonNull TextView contarSeguindo, @NonNull ImageView cristal2,
      @NonNull EmojiconTextView descricao, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout exoplay, @NonNull ImageView fecharExoplay,
      @NonNull RoundedImageView fundoImagem, @NonNull RelativeLayout fundoPeixe,
      @NonNull RoundedImageView imagemperfil, @NonNull CoordinatorLayout mainContent,
      @NonNull LinearLayout mandopu, @NonNull LinearLayout menu3, @NonNull RecyclerView myRecycle,
      @NonNull RecyclerView myRecycleView, @NonNull EmojiconTextView myname,
      @NonNull EmojiconTextView mypontos, @NonNull NavigationView navView,
      @NonNull EmojiconTextView nivel, @NonNull LinearLayout nome2,
      @NonNull RelativeLayout paraAdview, @NonNull RelativeLayout pegarOtacoins,
      @NonNull ImageView peixe, @NonNull ImageView peixe2, @NonNull TextView pontos,
      @NonNull ProgressBar progressPontos, @NonNull ProgressBar progressPontos2,
      @NonNull ProgressBar progressver, @NonNull CardView seguidores, @NonNull CardView seguindo,
      @NonNull LinearLayout seguir, @NonNull TabLayout tabs, @NonNull BloqueadosBinding userblock,
      @NonNull PlayerView videoView, @NonNull TextView visitarPerfil) {
    this.rootView = rootView;
    this.acao = acao;
    this.adContainer = adContainer;
    this.adContainerInmobi = adContainerInmobi;
    this.addMais2 = addMais2;
    this.addposts = addposts;
    this.addpostsPerfil = addpostsPerfil;
    this.amigos = amigos;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.bannerContainerFacebook = bannerContainerFacebook;
    this.cardvideo = cardvideo;
    this.collapsingToolbar = collapsingToolbar;
    this.contarSeguidores = contarSeguidores;
    this.contarSeguindo = contarSeguindo;
    this.cristal2 = cristal2;
    this.descricao = descricao;
    this.drawerLayout = drawerLayout;
    this.exoplay = exoplay;
    this.fecharExoplay = fecharExoplay;
    this.fundoImagem = fundoImagem;
    this.fundoPeixe = fundoPeixe;
    this.imagemperfil = imagemperfil;
    this.mainContent = mainContent;
    this.mandopu = mandopu;
    this.menu3 = menu3;
    this.myRecycle = myRecycle;
    this.myRecycleView = myRecycleView;
    this.myname = myname;
    this.mypontos = mypontos;
    this.navView = navView;
    this.nivel = nivel;
    this.nome2 = nome2;
    this.paraAdview = paraAdview;
    this.pegarOtacoins = pegarOtacoins;
    this.peixe = peixe;
    this.peixe2 = peixe2;
    this.pontos = pontos;
    this.progressPontos = progressPontos;
    this.progressPontos2 = progressPontos2;
    this.progressver = progressver;
    this.seguidores = seguidores;
    this.seguindo = seguindo;
    this.seguir = seguir;
    this.tabs = tabs;
    this.userblock = userblock;
    this.videoView = videoView;
    this.visitarPerfil = visitarPerfil;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build
   * LayoutParams from. The root is also not attached anywhere, so the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, which is the only combination in
    // which the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. Passing true would make the
    // inflater return parent instead of the layout's own root, which is not what bind expects.
    // parent is passed only so the root's LayoutParams match that container.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. When
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing id therefore still throws even though the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Finds each required child under rootView by id and throws NullPointerException naming the
   * first absent one, so it never returns a partly filled binding. rootView must be a DrawerLayout
   * because it is cast for both the root and the drawerLayout field.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing. It is declared outside the labelled block so the error code after the block can
    // read it.
    int id;
    // Every null check breaks out of this block, skipping the return at its end and falling
    // through to the exception. A complete run returns from inside the block, so the code after it
    // runs only when a lookup fails.
    missingId: {
      id = R.id.acao;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is assigned to the declared type without an instanceof check, so a view of
      // another class carrying this id fails with ClassCastException instead of the null path.
      RelativeLayout acao = ViewBindings.findChildViewById(rootView, id);
      if (acao == null) {
        break missingId;
      }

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

      id = R.id.addpostsPerfil;
      FloatingActionButton addpostsPerfil = ViewBindings.findChildViewById(rootView, id);
      if (addpostsPerfil == null) {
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

      // There is no lookup for drawerLayout because it is the root itself. This cast runs partway
      // through the lookups, so a root that is not a DrawerLayout throws ClassCastException here,
      // even if every earlier id was found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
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

      id = R.id.userblock;
      // Typed only as View because the field stores a binding built from this view, not the view.
      View userblock = ViewBindings.findChildViewById(rootView, id);
      if (userblock == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups finish. If a later id is
      // missing, it is dropped along with everything else when the exception is thrown.
      BloqueadosBinding binduserblock = BloqueadosBinding.bind(userblock);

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

      // Reached only when every lookup above succeeded, so no argument is null. The arguments are
      // positional and several share a type, such as myRecycle and myRecycleView, or
      // progressPontos, progressPontos2 and progressver. Their order must therefore match the
      // constructor exactly, since a swap would still compile.
      return new ActivityDetailBinding((DrawerLayout) rootView, acao, adContainer,
          adContainerInmobi, addMais2, addposts, addpostsPerfil, amigos, appbar, backdrop,
          bannerContainerFacebook, cardvideo, collapsingToolbar, contarSeguidores, contarSeguindo,
          cristal2, descricao, drawerLayout, exoplay, fecharExoplay, fundoImagem, fundoPeixe,
          imagemperfil, mainContent, mandopu, menu3, myRecycle, myRecycleView, myname, mypontos,
          navView, nivel, nome2, paraAdview, pegarOtacoins, peixe, peixe2, pontos, progressPontos,
          progressPontos2, progressver, seguidores, seguindo, seguir, tabs, binduserblock, videoView,
          visitarPerfil);
    }
    // getResourceName returns the full package:type/entry name. For example, a layout without the
    // acao id ends in "Missing required view with ID: com.peltefen.eleicoes:id/acao".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. If acao and appbar were both absent,
    // the message names acao alone, because the block stops at the first break. The string
    // variable shares the label's name, but labels and variables are separate namespaces in Java,
    // so they do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
