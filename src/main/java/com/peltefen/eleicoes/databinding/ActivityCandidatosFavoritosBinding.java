/*
 * Wraps the inflated activity_candidatos_favoritos layout and holds a typed reference to each view
 * with an ID that it exposes, so callers read fields instead of searching the tree themselves.
 * Either inflate overload turns the layout resource into a view tree and passes it to bind. bind
 * looks up every required child by ID, wraps the two included sub-layouts in their own binding
 * objects, and only then calls the private constructor. If any lookup comes back null, bind throws
 * instead of returning, so every instance a caller holds has all fields set. Instances keep no
 * state beyond these final references.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.peltefen.eleicoes.R;

public final class ActivityCandidatosFavoritosBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final, and it is never null once an instance exists, because bind
   * throws before construction when any lookup fails.
   */
  @NonNull
  public final RelativeLayout adContainer;

  /**
   * The four AdView fields each come from a separate ID (adView through adView4), so they are four
   * distinct views, not aliases of one.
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
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bannerContainerFacebook;

  @NonNull
  public final LinearLayout botoes;

  @NonNull
  public final CardView cardvideo;

  /**
   * Holds a LayoutCguBinding rather than a View: bind finds the included view under the cgu ID and
   * hands it to LayoutCguBinding.bind for wrapping.
   */
  @NonNull
  public final LayoutCguBinding cgu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout exoplay;

  @NonNull
  public final ImageView fecharExoplay;

  @NonNull
  public final ImageButton ganhar;

  @NonNull
  public final Button loja;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final RecyclerView myRecycle;

  @NonNull
  public final LinearLayout olinep;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final LinearLayout paraMostrarPesquisa;

  /**
   * Like cgu, this is a nested ResgateBinding built from the view found under the paraResgate ID;
   * the carteira binding builds the same kind of object from the same ID.
   */
  @NonNull
  public final ResgateBinding paraResgate;

  @NonNull
  public final LinearLayout paraosADS;

  @NonNull
  public final RelativeLayout parawait;

  @NonNull
  public final TextView pessoas;

  @NonNull
  public final FloatingActionButton procurarCandidato;

  @NonNull
  public final EditText procurarSonoff;

  @NonNull
  public final Button resgate;

  @NonNull
  public final TextView saldo;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textos;

  @NonNull
  public final LinearLayout texts5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout verSaldo;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final LinearLayout wait;

  /**
   * Private, so bind is the only caller; it just stores arguments that bind has already checked
   * for null, in the same order as the field declarations.
   */
  private ActivityCandidatosFavoritosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull AdView adView, @NonNull AdView adView2,
      @NonNull AdView adView3, @NonNull AdView adView4, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bannerContainerFacebook, @NonNull LinearLayout botoes,
      @NonNull CardView cardvideo, @NonNull LayoutCguBinding cgu,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout exoplay,
      @NonNull ImageView fecharExoplay, @NonNull ImageButton ganhar, @NonNull Button loja,
      @NonNull ProgressBar myProgress, @NonNull RecyclerView myRecycle,
      @NonNull LinearLayout olinep, @NonNull RelativeLayout paraAdview,
      @NonNull LinearLayout paraMostrarPesquisa, @NonNull ResgateBinding paraResgate,
      @NonNull LinearLayout paraosADS, @NonNull RelativeLayout parawait, @NonNull TextView pessoas,
      @NonNull FloatingActionButton procurarCandidato, @NonNull EditText procurarSonoff,
      @NonNull Button resgate, @NonNull TextView saldo, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textos, @NonNull LinearLayout texts5, @NonNull Toolbar toolbar,
      @NonNull LinearLayout verSaldo, @NonNull PlayerView videoView, @NonNull LinearLayout wait) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adView = adView;
    this.adView2 = adView2;
    this.adView3 = adView3;
    this.adView4 = adView4;
    this.appbar = appbar;
    this.bannerContainerFacebook = bannerContainerFacebook;
    this.botoes = botoes;
    this.cardvideo = cardvideo;
    this.cgu = cgu;
    this.drawerLayout = drawerLayout;
    this.exoplay = exoplay;
    this.fecharExoplay = fecharExoplay;
    this.ganhar = ganhar;
    this.loja = loja;
    this.myProgress = myProgress;
    this.myRecycle = myRecycle;
    this.olinep = olinep;
    this.paraAdview = paraAdview;
    this.paraMostrarPesquisa = paraMostrarPesquisa;
    this.paraResgate = paraResgate;
    this.paraosADS = paraosADS;
    this.parawait = parawait;
    this.pessoas = pessoas;
    this.procurarCandidato = procurarCandidato;
    this.procurarSonoff = procurarSonoff;
    this.resgate = resgate;
    this.saldo = saldo;
    this.swipe = swipe;
    this.textos = textos;
    this.texts5 = texts5;
    this.toolbar = toolbar;
    this.verSaldo = verSaldo;
    this.videoView = videoView;
    this.wait = wait;
  }

  /**
   * Returns the RelativeLayout cast in bind, which is the top of the inflated tree; the views in
   * the other fields sit beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no layout params from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCandidatosFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidatosFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to that parent while
    // leaving the view unattached. The view is then added by hand below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_candidatos_favoritos, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly;
    // the @Nullable parameter only permits null when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a view tree already inflated from this layout. The lookups run top to
   * bottom and stop at the first missing ID, and rootView itself must be a RelativeLayout or the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityCandidatosFavoritosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed, and the code after the block turns it into a name for the error. For
    // example, if R.id.botoes is absent, the seven lookups before it succeed, id is left at
    // R.id.botoes, and the message names that ID.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches, which the break relies on. The assignment casts the result to RelativeLayout, so
      // a view of another type under this ID throws ClassCastException rather than breaking out.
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

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_container_facebook;
      LinearLayout bannerContainerFacebook = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerFacebook == null) {
        break missingId;
      }

      id = R.id.botoes;
      LinearLayout botoes = ViewBindings.findChildViewById(rootView, id);
      if (botoes == null) {
        break missingId;
      }

      id = R.id.cardvideo;
      CardView cardvideo = ViewBindings.findChildViewById(rootView, id);
      if (cardvideo == null) {
        break missingId;
      }

      id = R.id.cgu;
      // The include is looked up as a plain View because only its presence is checked here; the
      // typed wrapping is left to LayoutCguBinding.bind in the next step.
      View cgu = ViewBindings.findChildViewById(rootView, id);
      if (cgu == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so it already exists if a
      // later lookup fails and the whole call throws; it is then simply discarded with the other
      // locals.
      LayoutCguBinding binding_cgu = LayoutCguBinding.bind(cgu);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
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

      id = R.id.ganhar;
      ImageButton ganhar = ViewBindings.findChildViewById(rootView, id);
      if (ganhar == null) {
        break missingId;
      }

      id = R.id.loja;
      Button loja = ViewBindings.findChildViewById(rootView, id);
      if (loja == null) {
        break missingId;
      }

      id = R.id.myProgress;
      ProgressBar myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.myRecycle;
      RecyclerView myRecycle = ViewBindings.findChildViewById(rootView, id);
      if (myRecycle == null) {
        break missingId;
      }

      id = R.id.olinep;
      LinearLayout olinep = ViewBindings.findChildViewById(rootView, id);
      if (olinep == null) {
        break missingId;
      }

      id = R.id.paraAdview;
      RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
        break missingId;
      }

      id = R.id.paraMostrarPesquisa;
      LinearLayout paraMostrarPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (paraMostrarPesquisa == null) {
        break missingId;
      }

      id = R.id.paraResgate;
      View paraResgate = ViewBindings.findChildViewById(rootView, id);
      if (paraResgate == null) {
        break missingId;
      }
      // Same pattern as cgu: the paraResgate view is checked for null first and only then wrapped.
      ResgateBinding binding_paraResgate = ResgateBinding.bind(paraResgate);

      id = R.id.paraosADS;
      LinearLayout paraosADS = ViewBindings.findChildViewById(rootView, id);
      if (paraosADS == null) {
        break missingId;
      }

      id = R.id.parawait;
      RelativeLayout parawait = ViewBindings.findChildViewById(rootView, id);
      if (parawait == null) {
        break missingId;
      }

      id = R.id.pessoas;
      TextView pessoas = ViewBindings.findChildViewById(rootView, id);
      if (pessoas == null) {
        break missingId;
      }

      id = R.id.procurarCandidato;
      FloatingActionButton procurarCandidato = ViewBindings.findChildViewById(rootView, id);
      if (procurarCandidato == null) {
        break missingId;
      }

      id = R.id.procurarSonoff;
      EditText procurarSonoff = ViewBindings.findChildViewById(rootView, id);
      if (procurarSonoff == null) {
        break missingId;
      }

      id = R.id.resgate;
      Button resgate = ViewBindings.findChildViewById(rootView, id);
      if (resgate == null) {
        break missingId;
      }

      id = R.id.saldo;
      TextView saldo = ViewBindings.findChildViewById(rootView, id);
      if (saldo == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.textos;
      TextView textos = ViewBindings.findChildViewById(rootView, id);
      if (textos == null) {
        break missingId;
      }

      id = R.id.texts5;
      LinearLayout texts5 = ViewBindings.findChildViewById(rootView, id);
      if (texts5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verSaldo;
      LinearLayout verSaldo = ViewBindings.findChildViewById(rootView, id);
      if (verSaldo == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.wait;
      LinearLayout wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The arguments follow constructor order, with
      // the two nested bindings passed in place of their raw views.
      return new ActivityCandidatosFavoritosBinding((RelativeLayout) rootView, adContainer, adView,
          adView2, adView3, adView4, appbar, bannerContainerFacebook, botoes, cardvideo,
          binding_cgu, drawerLayout, exoplay, fecharExoplay, ganhar, loja, myProgress, myRecycle,
          olinep, paraAdview, paraMostrarPesquisa, binding_paraResgate, paraosADS, parawait,
          pessoas, procurarCandidato, procurarSonoff, resgate, saldo, swipe, textos, texts5, toolbar,
          verSaldo, videoView, wait);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its resource name, and
    // can itself throw Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so the failure points at the view the layout lacks
    // rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
