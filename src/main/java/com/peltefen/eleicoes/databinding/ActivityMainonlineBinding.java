/*
 * Turns the activity_mainonline layout into one object holding typed references to its root
 * RelativeLayout and to every child view the layout declares with an id. The views include ad
 * containers, buttons, lists, toolbars, swipe layouts and text fields. inflate builds the view
 * tree and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind looks
 * up each id in field order, and it wraps the two included sub-layouts, paraResgate and uploading,
 * in their own binding objects. It calls the private constructor only after every lookup has
 * succeeded, and it throws a NullPointerException naming the first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public final class ActivityMainonlineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout adContainerInmobi;

  /**
   * Each of the four AdView fields is looked up under its own id, so they hold four separate views
   * even though their types match.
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

  /**
   * addposts is an ImageButton but addposts2 is a FloatingActionButton. Code that handles both
   * must use each field's own type, and its bind lookup fails with ClassCastException if the
   * layout gives that id a view of another class.
   */
  @NonNull
  public final FloatingActionButton addposts2;

  /**
   * The lookup is made in this layout's tree, so this field is separate from the addstore field of
   * the activity_main binding.
   */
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
  public final RecyclerView expandirRecy;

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
   * Holds a ResgateBinding rather than a View, built from the view with id paraResgate; the
   * included layout's children are reached through that binding's fields.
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
   * All three toolbar fields use the androidx.appcompat Toolbar type from the imports, so the
   * views with these ids must be that class or one of its subclasses.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar23;

  @NonNull
  public final Toolbar toolbar3;

  /**
   * Like paraResgate, this is a nested binding wrapping the view with id uploading rather than the
   * view itself.
   */
  @NonNull
  public final UploadingBinding uploading;

  @NonNull
  public final LinearLayout verSaldo;

  @NonNull
  public final LinearLayout vermensa;

  @NonNull
  public final Button voltar;

  @NonNull
  public final LinearLayout wait;

  /**
   * The parameters follow the field order, and bind passes its locals in that same order. Many
   * neighbours share a type, such as the run of LinearLayouts from myToolbar to outrosbotoes. A
   * swapped argument therefore still compiles but puts the wrong view in a field, so any added
   * view must go in the same position in the parameters, the assignments and the call in bind.
   */
  private ActivityMainonlineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull RelativeLayout adContainerInmobi,
      @NonNull AdView adView, @NonNull AdView adView2, @NonNull AdView adView3,
      @NonNull AdView adView4, @NonNull ImageButton addposts,
      @NonNull FloatingActionButton addposts2, @NonNull ImageView addstore,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bannerContainerFacebook,
      @NonNull FloatingActionButton botaoadd, @NonNull LinearLayout boxTime,
      @NonNull Button bucarOnline, @NonNull ImageButton carteira, @NonNull ImageView chatVer,
      @NonNull Button chatpub, @NonNull ImageButton chats, @NonNull ImageButton chatsoutros,
      @NonNull Button denuncias, @NonNull EmojiconEditText editEmojicon,
      @NonNull RecyclerView expandirRecy, @NonNull ImageView fundoImagem,
      @NonNull ImageButton ganhar, @NonNull LinearLayout layoutStores, @NonNull Button loja,
      @NonNull ImageView menuver, @NonNull LinearLayout mostrarComentarios,
      @NonNull GridView myGridView, @NonNull RecyclerView myRecycleView,
      @NonNull LinearLayout myToolbar, @NonNull LinearLayout mylayout, @NonNull LinearLayout olinep,
      @NonNull LinearLayout outrosbotoes, @NonNull RelativeLayout paraAdview,
      @NonNull ResgateBinding paraResgate, @NonNull RelativeLayout parawait,
      @NonNull FloatingActionButton pesquisar, @NonNull TextView pessoas,
      @NonNull ProgressBar progresso2, @NonNull RecyclerView recyclerView, @NonNull Button resgate,
      @NonNull TextView saldo, @NonNull SwipeRefreshLayout swipe,
      @NonNull SwipeRefreshLayout swipe2, @NonNull TextView tempoHoras, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbar23, @NonNull Toolbar toolbar3,
      @NonNull UploadingBinding uploading, @NonNull LinearLayout verSaldo,
      @NonNull LinearLayout vermensa, @NonNull Button voltar, @NonNull LinearLayout wait) {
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
    this.carteira = carteira;
    this.chatVer = chatVer;
    this.chatpub = chatpub;
    this.chats = chats;
    this.chatsoutros = chatsoutros;
    this.denuncias = denuncias;
    this.editEmojicon = editEmojicon;
    this.expandirRecy = expandirRecy;
    this.fundoImagem = fundoImagem;
    this.ganhar = ganhar;
    this.layoutStores = layoutStores;
    this.loja = loja;
    this.menuver = menuver;
    this.mostrarComentarios = mostrarComentarios;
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
    this.voltar = voltar;
    this.wait = wait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainonlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and stays detached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainonlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build the root's LayoutParams here; adding the root to the parent
    // is done solely by the addView below when attachToParent is true, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mainonline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already inside parent while
    // the exception propagates.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout and must contain every id below among its descendants. It
   * can be a tree from inflate or any tree inflated from the same layout.
   */
  @NonNull
  public static ActivityMainonlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Every lookup first stores its id in id and then breaks out on null. The code after the block
    // therefore always sees the id of the lookup that failed. For example, if adView3 and wait are
    // both absent, the error names adView3 because it is checked first.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById returns a generic view that the assignment casts to the local's declared
      // type. A view that has this id but a different class therefore throws ClassCastException
      // here, not the missing-view error.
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

      id = R.id.editEmojicon;
      EmojiconEditText editEmojicon = ViewBindings.findChildViewById(rootView, id);
      if (editEmojicon == null) {
        break missingId;
      }

      id = R.id.expandirRecy;
      RecyclerView expandirRecy = ViewBindings.findChildViewById(rootView, id);
      if (expandirRecy == null) {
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

      id = R.id.paraResgate;
      // Only the included view's presence is checked here; the typed children of that view are
      // found by ResgateBinding.bind below, which searches inside this view rather than rootView.
      View paraResgate = ViewBindings.findChildViewById(rootView, id);
      if (paraResgate == null) {
        break missingId;
      }
      // This nested bind runs before the later ids are checked. If it throws, its exception
      // propagates from here and parawait through wait are never looked up.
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

      // recyclerView, myRecycleView and expandirRecy are three distinct RecyclerView lookups, so
      // each field must be given its own adapter and layout manager by the caller.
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
      // swipe and swipe2 are separate SwipeRefreshLayout instances, each found under its own id.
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
      // The same pattern as paraResgate: the view is fetched untyped and then wrapped by
      // UploadingBinding.bind, whose own failures propagate from the next line.
      View uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }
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

      id = R.id.voltar;
      Button voltar = ViewBindings.findChildViewById(rootView, id);
      if (voltar == null) {
        break missingId;
      }

      // wait is the last required view, so reaching the return below means every lookup and both
      // nested binds succeeded.
      id = R.id.wait;
      LinearLayout wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a layout with
      // both a wrong root type and a missing child reports the missing child first. The arguments
      // must stay in the constructor's parameter order.
      return new ActivityMainonlineBinding((RelativeLayout) rootView, adContainer,
          adContainerInmobi, adView, adView2, adView3, adView4, addposts, addposts2, addstore,
          appbar, bannerContainerFacebook, botaoadd, boxTime, bucarOnline, carteira, chatVer,
          chatpub, chats, chatsoutros, denuncias, editEmojicon, expandirRecy, fundoImagem, ganhar,
          layoutStores, loja, menuver, mostrarComentarios, myGridView, myRecycleView, myToolbar,
          mylayout, olinep, outrosbotoes, paraAdview, binding_paraResgate, parawait, pesquisar,
          pessoas, progresso2, recyclerView, resgate, saldo, swipe, swipe2, tempoHoras, title,
          toolbar, toolbar23, toolbar3, binding_uploading, verSaldo, vermensa, voltar, wait);
    }
    // The local String can reuse the label's name because labels and variables live in separate
    // namespaces. For a missing ad container it reads "com.peltefen.eleicoes:id/ad_container".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an incomplete layout must catch NullPointerException and not a
    // view-specific exception; the message carries the full resource name that was looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
