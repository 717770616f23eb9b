/*
 * Binds every required view of the activity_main1 layout to a typed final field, so an activity
 * can reach each widget without its own findViewById calls. inflate builds the view tree from
 * R.layout.activity_main1, attaches it to a parent if asked, and hands the root to bind. bind
 * looks up each required id under that root in a fixed order and, once all are found, passes them
 * to the private constructor. Two ids, paraResgate and uploading, are wrapped in their own nested
 * bindings through ResgateBinding.bind and UploadingBinding.bind. If any id is missing, bind
 * throws instead of returning a partial binding, and an instance holds nothing beyond the
 * references set once in its constructor.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;
import com.peltefen.eleicoes.otakuprincipalchat.base.CustomBottomNavigationView1;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * Instances come only from inflate or bind, because the constructor is private; each holds one
 * final reference per required view plus the private root returned by getRoot.
 */
public final class ActivityMain1Binding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a layout whose root is some other view type fails there with ClassCastException rather than
   * later.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and non-null for the life of the binding, because bind
   * builds an instance only after each lookup returned a view; callers need no null checks, but
   * being final these references keep pointing at the same view objects even if the tree is later
   * changed.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout adContainerInmobi;

  /**
   * adView through adView4 come from four distinct ids, so they are four separate AdView instances
   * in the layout and each must be configured on its own.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final AdView adView3;

  @NonNull
  public final AdView adView4;

  @NonNull
  public final ImageButton addposts;

  @NonNull
  public final FloatingActionButton addposts2;

  @NonNull
  public final ImageView addstore;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bannerContainerFacebook;

  @NonNull
  public final FloatingActionButton botaoadd;

  @NonNull
  public final ImageView botaopMusicas;

  @NonNull
  public final LinearLayout boxTime;

  @NonNull
  public final Button bucarOnline;

  @NonNull
  public final CardView cardvideo;

  @NonNull
  public final ImageButton carteira;

  @NonNull
  public final ImageView chatVer;

  @NonNull
  public final Button chatpub;

  @NonNull
  public final ImageButton chats;

  @NonNull
  public final ImageButton chatsoutros;

  /**
   * Typed by a class from the app's own base package, so the tag used in the layout must produce
   * that class, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomBottomNavigationView1 customBottomBar;

  @NonNull
  public final Button denuncias;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EmojiconEditText editEmojicon;

  @NonNull
  public final RelativeLayout exoplay;

  @NonNull
  public final RecyclerView expandirRecy;

  @NonNull
  public final ImageView fecharExoplay;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final ImageButton ganhar;

  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final RoundedImageView imagemperfilfundo;

  @NonNull
  public final LinearLayout layoutStores;

  @NonNull
  public final ImageView menuver;

  @NonNull
  public final LinearLayout mostrarComentarios;

  @NonNull
  public final GridView myGridView;

  @NonNull
  public final RecyclerView myRecycleView;

  @NonNull
  public final RecyclerView myRecycleView2;

  @NonNull
  public final RecyclerView myRecycleView3;

  @NonNull
  public final LinearLayout myToolbar;

  @NonNull
  public final LinearLayout mylayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout olinep;

  @NonNull
  public final LinearLayout outrosbotoes;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final RelativeLayout paraAdview2;

  /**
   * Holds a nested binding, not a view: bind finds the included view with id paraResgate and
   * passes it to ResgateBinding.bind, so the included layout's own widgets are reached through
   * this object.
   */
  @NonNull
  public final ResgateBinding paraResgate;

  @NonNull
  public final RelativeLayout parawait;

  @NonNull
  public final FloatingActionButton pesquisar;

  @NonNull
  public final TextView pessoas;

  @NonNull
  public final ProgressBar progresso2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView reproduzirMusicas;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final SwipeRefreshLayout swipe2;

  @NonNull
  public final TextView tempoHoras;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView todosp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar23;

  @NonNull
  public final Toolbar toolbar3;

  /**
   * Like paraResgate, a nested binding built by UploadingBinding.bind from the view with id
   * uploading, rather than the raw included view.
   */
  @NonNull
  public final UploadingBinding uploading;

  @NonNull
  public final LinearLayout vermensa;

  /**
   * PlayerView from the ExoPlayer UI library, found under the id video_view; this class only holds
   * the view and attaches no player to it.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final Button voltar;

  @NonNull
  public final LinearLayout wait;

  @NonNull
  public final LinearLayout wait2;

  @NonNull
  public final LinearLayout wait3;

  @NonNull
  public final LinearLayout wait4;

  /**
   * Takes every reference positionally in the same order bind passes them; many parameters share a
   * type, such as the four AdView or three Toolbar ones, so swapping two of them in either place
   * still compiles but binds the wrong widget to a field.
   */
  private ActivityMain1Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adContainer,
      @NonNull RelativeLayout adContainerInmobi, @NonNull AdView adView, @NonNull AdView adView2,
      @NonNull AdView adView3, @NonNull AdView adView4, @NonNull ImageButton addposts,
      @NonNull FloatingActionButton addposts2, @NonNull ImageView addstore,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bannerContainerFacebook,
      @NonNull FloatingActionButton botaoadd, @NonNull ImageView botaopMusicas,
      @NonNull LinearLayout boxTime, @NonNull Button bucarOnline, @NonNull CardView cardvideo,
      @NonNull ImageButton carteira, @NonNull ImageView chatVer, @NonNull Button chatpub,
      @NonNull ImageButton chats, @NonNull ImageButton chatsoutros,
      @NonNull CustomBottomNavigationView1 customBottomBar, @NonNull Button denuncias,
      @NonNull DrawerLayout drawerLayout, @NonNull EmojiconEditText editEmojicon,
      @NonNull RelativeLayout exoplay, @NonNull RecyclerView expandirRecy,
      @NonNull ImageView fecharExoplay, @NonNull ImageView fundoImagem,
      @NonNull ImageButton ganhar, @NonNull RoundedImageView imagemperfil,
      @NonNull RoundedImageView imagemperfilfundo, @NonNull LinearLayout layoutStores,
      @NonNull ImageView menuver, @NonNull LinearLayout mostrarComentarios,
      @NonNull GridView myGridView, @NonNull RecyclerView myRecycleView,
      @NonNull RecyclerView myRecycleView2, @NonNull RecyclerView myRecycleView3,
      @NonNull LinearLayout myToolbar, @NonNull LinearLayout mylayout,
      @NonNull NavigationView navView, @NonNull LinearLayout olinep,
      @NonNull LinearLayout outrosbotoes, @NonNull RelativeLayout paraAdview,
      @NonNull RelativeLayout paraAdview2, @NonNull ResgateBinding paraResgate,
      @NonNull RelativeLayout parawait, @NonNull FloatingActionButton pesquisar,
      @NonNull TextView pessoas, @NonNull ProgressBar progresso2, @NonNull RecyclerView recyclerView,
      @NonNull CardView reproduzirMusicas, @NonNull SeekBar seekBar,
      @NonNull SwipeRefreshLayout swipe, @NonNull SwipeRefreshLayout swipe2,
      @NonNull TextView tempoHoras, @NonNull TextView title, @NonNull TextView todosp,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbar23, @NonNull Toolbar toolbar3,
      @NonNull UploadingBinding uploading, @NonNull LinearLayout vermensa,
      @NonNull PlayerView videoView, @NonNull Button voltar, @NonNull LinearLayout wait,
      @NonNull LinearLayout wait2, @NonNull LinearLayout wait3, @NonNull LinearLayout wait4) {
    // Plain assignments with no checks of their own; the non-null promise on each field rests on
    // bind, the only caller, having verified every lookup first.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerInmobi = adContainerInmobi;
    this.adView = adView;
    this.adView2 = adView2;
    this.adView3 = adView3;
    this.adView4 = adView4;
    this.addposts = addposts;
    this.addposts2 = addposts2;
    this.addstore = addstore;
    this.appbar = appbar;
    this.bannerContainerFacebook = bannerContainerFacebook;
    this.botaoadd = botaoadd;
    this.botaopMusicas = botaopMusicas;
    this.boxTime = boxTime;
    this.bucarOnline = bucarOnline;
    this.cardvideo = cardvideo;
    this.carteira = carteira;
    this.chatVer = chatVer;
    this.chatpub = chatpub;
    this.chats = chats;
    this.chatsoutros = chatsoutros;
    this.customBottomBar = customBottomBar;
    this.denuncias = denuncias;
    this.drawerLayout = drawerLayout;
    this.editEmojicon = editEmojicon;
    this.exoplay = exoplay;
    this.expandirRecy = expandirRecy;
    this.fecharExoplay = fecharExoplay;
    this.fundoImagem = fundoImagem;
    this.ganhar = ganhar;
    this.imagemperfil = imagemperfil;
    this.imagemperfilfundo = imagemperfilfundo;
    this.layoutStores = layoutStores;
    this.menuver = menuver;
    this.mostrarComentarios = mostrarComentarios;
    this.myGridView = myGridView;
    this.myRecycleView = myRecycleView;
    this.myRecycleView2 = myRecycleView2;
    this.myRecycleView3 = myRecycleView3;
    this.myToolbar = myToolbar;
    this.mylayout = mylayout;
    this.navView = navView;
    this.olinep = olinep;
    this.outrosbotoes = outrosbotoes;
    this.paraAdview = paraAdview;
    this.paraAdview2 = paraAdview2;
    this.paraResgate = paraResgate;
    this.parawait = parawait;
    this.pesquisar = pesquisar;
    this.pessoas = pessoas;
    this.progresso2 = progresso2;
    this.recyclerView = recyclerView;
    this.reproduzirMusicas = reproduzirMusicas;
    this.seekBar = seekBar;
    this.swipe = swipe;
    this.swipe2 = swipe2;
    this.tempoHoras = tempoHoras;
    this.title = title;
    this.todosp = todosp;
    this.toolbar = toolbar;
    this.toolbar23 = toolbar23;
    this.toolbar3 = toolbar3;
    this.uploading = uploading;
    this.vermensa = vermensa;
    this.videoView = videoView;
    this.voltar = voltar;
    this.wait = wait;
    this.wait2 = wait2;
    this.wait3 = wait3;
    this.wait4 = wait4;
  }

  /**
   * Declared as LinearLayout, narrower than the View the ViewBinding interface asks for, so
   * callers get the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for an activity that sets the root as its content view itself.
   */
  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced directly to add
   * the inflated root.
   */
  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested: with true,
    // LayoutInflater.inflate returns the parent instead of the inflated view, and bind would then
    // search and cast the wrong root.
    View root = inflater.inflate(R.layout.activity_main1, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view in both
    // cases, so bind always receives the same kind of view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw here, so inflate either returns a complete
    // binding or none at all.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all the listed ids, whether it
   * came from inflate or from a tree built elsewhere; it checks ids one at a time and stops at the
   * first missing one.
   */
  @NonNull
  public static ActivityMain1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Leaving this labeled block early skips the constructor call and falls through to the error
    // path below; the only normal exit from the block is the return at its end.
    missingId: {
      // id is set before each lookup so that, whenever a break happens, it still holds the id just
      // tried; for example, if ad_container is found but ad_container_inmobi is not, the break
      // comes with id equal to R.id.ad_container_inmobi.
      id = R.id.ad_container;
      // findChildViewById is generic and takes its return type from the variable it is assigned
      // to, so a view with this id but of another class fails with ClassCastException at this
      // assignment rather than returning null.
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        // A null result means no view with this id exists under rootView; because the lookups run
        // in a fixed order, only the first missing id in that order is ever reported.
        break missingId;
      }

      id = R.id.ad_container_inmobi;
      RelativeLayout adContainerInmobi = ViewBindings.findChildViewById(rootView, id);
      if (adContainerInmobi == null) {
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

      id = R.id.addposts;
      ImageButton addposts = ViewBindings.findChildViewById(rootView, id);
      if (addposts == null) {
        break missingId;
      }

      id = R.id.addposts2;
      FloatingActionButton addposts2 = ViewBindings.findChildViewById(rootView, id);
      if (addposts2 == null) {
        break missingId;
      }

      id = R.id.addstore;
      ImageView addstore = ViewBindings.findChildViewById(rootView, id);
      if (addstore == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Layout ids written in snake case, such as banner_container_facebook, drawer_layout and
      // nav_view, are held in camel-case fields, so the id and the field name differ for these.
      id = R.id.banner_container_facebook;
      LinearLayout bannerContainerFacebook = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerFacebook == null) {
        break missingId;
      }

      id = R.id.botaoadd;
      FloatingActionButton botaoadd = ViewBindings.findChildViewById(rootView, id);
      if (botaoadd == null) {
        break missingId;
      }

      id = R.id.botaopMusicas;
      ImageView botaopMusicas = ViewBindings.findChildViewById(rootView, id);
      if (botaopMusicas == null) {
        break missingId;
      }

      id = R.id.boxTime;
      LinearLayout boxTime = ViewBindings.findChildViewById(rootView, id);
      if (boxTime == null) {
        break missingId;
      }

      id = R.id.bucarOnline;
      Button bucarOnline = ViewBindings.findChildViewById(rootView, id);
      if (bucarOnline == null) {
        break missingId;
      }

      id = R.id.cardvideo;
      CardView cardvideo = ViewBindings.findChildViewById(rootView, id);
      if (cardvideo == null) {
        break missingId;
      }

      id = R.id.carteira;
      ImageButton carteira = ViewBindings.findChildViewById(rootView, id);
      if (carteira == null) {
        break missingId;
      }

      id = R.id.chatVer;
      ImageView chatVer = ViewBindings.findChildViewById(rootView, id);
      if (chatVer == null) {
        break missingId;
      }

      id = R.id.chatpub;
      Button chatpub = ViewBindings.findChildViewById(rootView, id);
      if (chatpub == null) {
        break missingId;
      }

      id = R.id.chats;
      ImageButton chats = ViewBindings.findChildViewById(rootView, id);
      if (chats == null) {
        break missingId;
      }

      id = R.id.chatsoutros;
      ImageButton chatsoutros = ViewBindings.findChildViewById(rootView, id);
      if (chatsoutros == null) {
        break missingId;
      }

      id = R.id.customBottomBar;
      CustomBottomNavigationView1 customBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (customBottomBar == null) {
        break missingId;
      }

      id = R.id.denuncias;
      Button denuncias = ViewBindings.findChildViewById(rootView, id);
      if (denuncias == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.editEmojicon;
      EmojiconEditText editEmojicon = ViewBindings.findChildViewById(rootView, id);
      if (editEmojicon == null) {
        break missingId;
      }

      id = R.id.exoplay;
      RelativeLayout exoplay = ViewBindings.findChildViewById(rootView, id);
      if (exoplay == null) {
        break missingId;
      }

      id = R.id.expandirRecy;
      RecyclerView expandirRecy = ViewBindings.findChildViewById(rootView, id);
      if (expandirRecy == null) {
        break missingId;
      }

      id = R.id.fecharExoplay;
      ImageView fecharExoplay = ViewBindings.findChildViewById(rootView, id);
      if (fecharExoplay == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      ImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.ganhar;
      ImageButton ganhar = ViewBindings.findChildViewById(rootView, id);
      if (ganhar == null) {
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

      id = R.id.layoutStores;
      LinearLayout layoutStores = ViewBindings.findChildViewById(rootView, id);
      if (layoutStores == null) {
        break missingId;
      }

      id = R.id.menuver;
      ImageView menuver = ViewBindings.findChildViewById(rootView, id);
      if (menuver == null) {
        break missingId;
      }

      id = R.id.mostrarComentarios;
      LinearLayout mostrarComentarios = ViewBindings.findChildViewById(rootView, id);
      if (mostrarComentarios == null) {
        break missingId;
      }

      id = R.id.myGridView;
      GridView myGridView = ViewBindings.findChildViewById(rootView, id);
      if (myGridView == null) {
        break missingId;
      }

      id = R.id.myRecycleView;
      RecyclerView myRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myRecycleView == null) {
        break missingId;
      }

      id = R.id.myRecycleView2;
      RecyclerView myRecycleView2 = ViewBindings.findChildViewById(rootView, id);
      if (myRecycleView2 == null) {
        break missingId;
      }

      id = R.id.myRecycleView3;
      RecyclerView myRecycleView3 = ViewBindings.findChildViewById(rootView, id);
      if (myRecycleView3 == null) {
        break missingId;
      }

      id = R.id.myToolbar;
      LinearLayout myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.mylayout;
      LinearLayout mylayout = ViewBindings.findChildViewById(rootView, id);
      if (mylayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.olinep;
      LinearLayout olinep = ViewBindings.findChildViewById(rootView, id);
      if (olinep == null) {
        break missingId;
      }

      id = R.id.outrosbotoes;
      LinearLayout outrosbotoes = ViewBindings.findChildViewById(rootView, id);
      if (outrosbotoes == null) {
        break missingId;
      }

      id = R.id.paraAdview;
      RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
        break missingId;
      }

      id = R.id.paraAdview2;
      RelativeLayout paraAdview2 = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview2 == null) {
        break missingId;
      }

      id = R.id.paraResgate;
      // Looked up as a plain View because only its children are bound here, through the nested
      // binding made next.
      View paraResgate = ViewBindings.findChildViewById(rootView, id);
      if (paraResgate == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so whatever ResgateBinding.bind does with the
      // included view happens even when a later lookup in this method then fails.
      ResgateBinding binding_paraResgate = ResgateBinding.bind(paraResgate);

      id = R.id.parawait;
      RelativeLayout parawait = ViewBindings.findChildViewById(rootView, id);
      if (parawait == null) {
        break missingId;
      }

      id = R.id.pesquisar;
      FloatingActionButton pesquisar = ViewBindings.findChildViewById(rootView, id);
      if (pesquisar == null) {
        break missingId;
      }

      id = R.id.pessoas;
      TextView pessoas = ViewBindings.findChildViewById(rootView, id);
      if (pessoas == null) {
        break missingId;
      }

      id = R.id.progresso2;
      ProgressBar progresso2 = ViewBindings.findChildViewById(rootView, id);
      if (progresso2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reproduzirMusicas;
      CardView reproduzirMusicas = ViewBindings.findChildViewById(rootView, id);
      if (reproduzirMusicas == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.swipe2;
      SwipeRefreshLayout swipe2 = ViewBindings.findChildViewById(rootView, id);
      if (swipe2 == null) {
        break missingId;
      }

      id = R.id.tempoHoras;
      TextView tempoHoras = ViewBindings.findChildViewById(rootView, id);
      if (tempoHoras == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.todosp;
      TextView todosp = ViewBindings.findChildViewById(rootView, id);
      if (todosp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar23;
      Toolbar toolbar23 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar23 == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar3 == null) {
        break missingId;
      }

      id = R.id.uploading;
      // Like paraResgate, fetched as a plain View and turned into a nested binding right after the
      // null check.
      View uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }
      // The raw uploading view is not kept; only the nested binding reaches the constructor.
      UploadingBinding binding_uploading = UploadingBinding.bind(uploading);

      id = R.id.vermensa;
      LinearLayout vermensa = ViewBindings.findChildViewById(rootView, id);
      if (vermensa == null) {
        break missingId;
      }

      // The layout id video_view is held in the field videoView.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.voltar;
      Button voltar = ViewBindings.findChildViewById(rootView, id);
      if (voltar == null) {
        break missingId;
      }

      id = R.id.wait;
      LinearLayout wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      id = R.id.wait2;
      LinearLayout wait2 = ViewBindings.findChildViewById(rootView, id);
      if (wait2 == null) {
        break missingId;
      }

      id = R.id.wait3;
      LinearLayout wait3 = ViewBindings.findChildViewById(rootView, id);
      if (wait3 == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means every id in the list was found.
      id = R.id.wait4;
      LinearLayout wait4 = ViewBindings.findChildViewById(rootView, id);
      if (wait4 == null) {
        break missingId;
      }

      // The cast is the one place where the root's type is checked; the two nested bindings take
      // the place of the raw included views, and the argument order must match the constructor
      // exactly.
      return new ActivityMain1Binding((LinearLayout) rootView, adContainer, adContainerInmobi,
          adView, adView2, adView3, adView4, addposts, addposts2, addstore, appbar,
          bannerContainerFacebook, botaoadd, botaopMusicas, boxTime, bucarOnline, cardvideo,
          carteira, chatVer, chatpub, chats, chatsoutros, customBottomBar, denuncias, drawerLayout,
          editEmojicon, exoplay, expandirRecy, fecharExoplay, fundoImagem, ganhar, imagemperfil,
          imagemperfilfundo, layoutStores, menuver, mostrarComentarios, myGridView, myRecycleView,
          myRecycleView2, myRecycleView3, myToolbar, mylayout, navView, olinep, outrosbotoes,
          paraAdview, paraAdview2, binding_paraResgate, parawait, pesquisar, pessoas, progresso2,
          recyclerView, reproduzirMusicas, seekBar, swipe, swipe2, tempoHoras, title, todosp,
          toolbar, toolbar23, toolbar3, binding_uploading, vermensa, videoView, voltar, wait, wait2,
          wait3, wait4);
    }
    // At this point id always holds the last id tried, which is the missing one. getResourceName
    // gives the form package:type/entry, for example "com.peltefen.eleicoes:id/wait4" when wait4 is
    // the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view failure surfaces as a NullPointerException with this message prefix;
    // since only the first missing id is named, restoring it may reveal the next one on a later
    // call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
