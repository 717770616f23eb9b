/*
 * Binds the views of the activity_main2 layout to typed final fields, so an activity can reach
 * each widget once instead of searching the view tree on every use. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up every required child by resource ID,
 * wraps the two included sub-layouts in their own binding objects, and only then calls the private
 * constructor. A binding therefore exists only when every listed view was found; any gap ends in a
 * NullPointerException that names the missing ID. Instances hold references only and share no
 * state with one another.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it receives to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The XML ID is ad_container; IDs with underscores become camelCase field names, as video_view
   * does further down.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout adContainerInmobi;

  /**
   * The four AdView fields are separate required children. Each has its own check in bind, so a
   * layout that drops any one of them fails binding as a whole.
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

  @NonNull
  public final Button denuncias;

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
  public final LinearLayout layoutStores;

  @NonNull
  public final Button loja;

  @NonNull
  public final ImageView menuver;

  @NonNull
  public final LinearLayout mostrarComentarios;

  /**
   * Only the container view is bound here; whatever fragment it hosts is not reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView mqttchatFragment;

  @NonNull
  public final GridView myGridView;

  @NonNull
  public final RecyclerView myRecycleView;

  @NonNull
  public final LinearLayout myToolbar;

  @NonNull
  public final LinearLayout mylayout;

  @NonNull
  public final LinearLayout olinep;

  @NonNull
  public final LinearLayout outrosbotoes;

  @NonNull
  public final RelativeLayout paraAdview;

  /**
   * Unlike the other fields, this is a binding object, not a View. bind finds the included view
   * under ID paraResgate and passes it to ResgateBinding.bind, so the inner views are reached
   * through this object's own fields.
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
  public final Button resgate;

  @NonNull
  public final TextView saldo;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final SwipeRefreshLayout swipe2;

  @NonNull
  public final TextView tempoHoras;

  @NonNull
  public final TextView title;

  /**
   * Only toolbar, toolbar23 and toolbar3 have the Toolbar type; myToolbar is a LinearLayout and
   * cannot be passed where a Toolbar is expected.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar23;

  @NonNull
  public final Toolbar toolbar3;

  /**
   * Same arrangement as paraResgate: this is a nested binding built from the view with ID
   * uploading, not that view itself.
   */
  @NonNull
  public final UploadingBinding uploading;

  @NonNull
  public final LinearLayout verSaldo;

  @NonNull
  public final LinearLayout vermensa;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final Button voltar;

  @NonNull
  public final LinearLayout wait;

  /**
   * Private, so bind is the only path that creates an instance. The parameters are positional and
   * several share a type, such as the four AdView and three Toolbar arguments. Swapping two of
   * them in the call inside bind would still compile but would bind the wrong widgets, so that
   * call's order must track this list.
   */
  private ActivityMain2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adContainer,
      @NonNull RelativeLayout adContainerInmobi, @NonNull AdView adView, @NonNull AdView adView2,
      @NonNull AdView adView3, @NonNull AdView adView4, @NonNull ImageButton addposts,
      @NonNull FloatingActionButton addposts2, @NonNull ImageView addstore,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bannerContainerFacebook,
      @NonNull FloatingActionButton botaoadd, @NonNull LinearLayout boxTime,
      @NonNull Button bucarOnline, @NonNull CardView cardvideo, @NonNull ImageButton carteira,
      @NonNull ImageView chatVer, @NonNull Button chatpub, @NonNull ImageButton chats,
      @NonNull ImageButton chatsoutros, @NonNull Button denuncias,
      @NonNull EmojiconEditText editEmojicon, @NonNull RelativeLayout exoplay,
      @NonNull RecyclerView expandirRecy, @NonNull ImageView fecharExoplay,
      @NonNull ImageView fundoImagem, @NonNull ImageButton ganhar,
      @NonNull LinearLayout layoutStores, @NonNull Button loja, @NonNull ImageView menuver,
      @NonNull LinearLayout mostrarComentarios, @NonNull FragmentContainerView mqttchatFragment,
      @NonNull GridView myGridView, @NonNull RecyclerView myRecycleView,
      @NonNull LinearLayout myToolbar, @NonNull LinearLayout mylayout, @NonNull LinearLayout olinep,
      @NonNull LinearLayout outrosbotoes, @NonNull RelativeLayout paraAdview,
      @NonNull ResgateBinding paraResgate, @NonNull RelativeLayout parawait,
      @NonNull FloatingActionButton pesquisar, @NonNull TextView pessoas,
      @NonNull ProgressBar progresso2, @NonNull RecyclerView recyclerView,
      @NonNull Button resgate, @NonNull TextView saldo, @NonNull SwipeRefreshLayout swipe,
      @NonNull SwipeRefreshLayout swipe2, @NonNull TextView tempoHoras, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbar23, @NonNull Toolbar toolbar3,
      @NonNull UploadingBinding uploading, @NonNull LinearLayout verSaldo,
      @NonNull LinearLayout vermensa, @NonNull PlayerView videoView, @NonNull Button voltar,
      @NonNull LinearLayout wait) {
    // Plain assignments with no checks; bind has already ensured that every argument is non-null
    // before this runs.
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
    this.boxTime = boxTime;
    this.bucarOnline = bucarOnline;
    this.cardvideo = cardvideo;
    this.carteira = carteira;
    this.chatVer = chatVer;
    this.chatpub = chatpub;
    this.chats = chats;
    this.chatsoutros = chatsoutros;
    this.denuncias = denuncias;
    this.editEmojicon = editEmojicon;
    this.exoplay = exoplay;
    this.expandirRecy = expandirRecy;
    this.fecharExoplay = fecharExoplay;
    this.fundoImagem = fundoImagem;
    this.ganhar = ganhar;
    this.layoutStores = layoutStores;
    this.loja = loja;
    this.menuver = menuver;
    this.mostrarComentarios = mostrarComentarios;
    this.mqttchatFragment = mqttchatFragment;
    this.myGridView = myGridView;
    this.myRecycleView = myRecycleView;
    this.myToolbar = myToolbar;
    this.mylayout = mylayout;
    this.olinep = olinep;
    this.outrosbotoes = outrosbotoes;
    this.paraAdview = paraAdview;
    this.paraResgate = paraResgate;
    this.parawait = parawait;
    this.pesquisar = pesquisar;
    this.pessoas = pessoas;
    this.progresso2 = progresso2;
    this.recyclerView = recyclerView;
    this.resgate = resgate;
    this.saldo = saldo;
    this.swipe = swipe;
    this.swipe2 = swipe2;
    this.tempoHoras = tempoHoras;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbar23 = toolbar23;
    this.toolbar3 = toolbar3;
    this.uploading = uploading;
    this.verSaldo = verSaldo;
    this.vermensa = vermensa;
    this.videoView = videoView;
    this.voltar = voltar;
    this.wait = wait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, so attaching this root, for example through
    // setContentView, displays the very views that the fields reference.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. With a null parent, LayoutInflater cannot build
   * LayoutParams for the root, so the root's layout_ attributes from the XML are not applied until
   * something adds it to a container.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true, because LayoutInflater
    // returns the parent rather than the inflated view when it attaches. Inflating detached keeps
    // root pointing at the layout's own top view, which bind needs. Passing parent still lets the
    // root get LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      // Attaching after inflation places the view the same way inflating attached would, while
      // root stays the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree. rootView must be the top RelativeLayout of activity_main2:
   * the final cast throws ClassCastException otherwise, and lookups succeed only for IDs present
   * beneath it.
   */
  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out and is reported by ID.
    int id;
    // The labelled block lets each failed lookup leave with a single break. id is assigned before
    // every lookup, so when control falls out of the block it still holds the ID that was not
    // found. The return inside the block is the only way out on success.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic return type is inferred from the variable, so a view that exists under
      // this ID but has another class throws ClassCastException here rather than producing the
      // missing-ID message.
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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

      id = R.id.denuncias;
      Button denuncias = ViewBindings.findChildViewById(rootView, id);
      if (denuncias == null) {
        break missingId;
      }

      // EmojiconEditText comes from the emojicon library; a plain EditText under this ID would
      // fail the type cast described above, not the null check.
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

      id = R.id.layoutStores;
      LinearLayout layoutStores = ViewBindings.findChildViewById(rootView, id);
      if (layoutStores == null) {
        break missingId;
      }

      id = R.id.loja;
      Button loja = ViewBindings.findChildViewById(rootView, id);
      if (loja == null) {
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

      id = R.id.mqttchatFragment;
      FragmentContainerView mqttchatFragment = ViewBindings.findChildViewById(rootView, id);
      if (mqttchatFragment == null) {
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

      // Included layouts are found as plain Views because their class is whatever the included
      // file's root is; the null check here covers only the include's own ID.
      id = R.id.paraResgate;
      View paraResgate = ViewBindings.findChildViewById(rootView, id);
      if (paraResgate == null) {
        break missingId;
      }
      // The inner lookups are delegated to ResgateBinding.bind. This method has no try around the
      // call, so any exception from it passes straight to the caller instead of going through the
      // missingId path below.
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
      View uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }
      // Same two-step handling as paraResgate: the outer ID is checked above, and the contents are
      // handled by UploadingBinding.bind with no catch here.
      UploadingBinding binding_uploading = UploadingBinding.bind(uploading);

      id = R.id.verSaldo;
      LinearLayout verSaldo = ViewBindings.findChildViewById(rootView, id);
      if (verSaldo == null) {
        break missingId;
      }

      id = R.id.vermensa;
      LinearLayout vermensa = ViewBindings.findChildViewById(rootView, id);
      if (vermensa == null) {
        break missingId;
      }

      // The XML ID video_view maps to the field videoView, so a text search of the layout for the
      // field name finds nothing.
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

      // Reached only after every lookup has succeeded. The cast relies on rootView being a
      // RelativeLayout, as required above. The two nested bindings are passed in place of their
      // views, in the slots after paraAdview and after toolbar3.
      return new ActivityMain2Binding((RelativeLayout) rootView, adContainer, adContainerInmobi,
          adView, adView2, adView3, adView4, addposts, addposts2, addstore, appbar,
          bannerContainerFacebook, botaoadd, boxTime, bucarOnline, cardvideo, carteira, chatVer,
          chatpub, chats, chatsoutros, denuncias, editEmojicon, exoplay, expandirRecy, fecharExoplay,
          fundoImagem, ganhar, layoutStores, loja, menuver, mostrarComentarios, mqttchatFragment,
          myGridView, myRecycleView, myToolbar, mylayout, olinep, outrosbotoes, paraAdview,
          binding_paraResgate, parawait, pesquisar, pessoas, progresso2, recyclerView, resgate,
          saldo, swipe, swipe2, tempoHoras, title, toolbar, toolbar23, toolbar3, binding_uploading,
          verSaldo, vermensa, videoView, voltar, wait);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name. For example, if the layout lacked the saldo view, every check up to resgate passes, id
    // is left at R.id.saldo, and the message ends in :id/saldo.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull promise of the fields, and the message lets a
    // maintainer see which view the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
