/*
 * Holds typed references to the views of the activity_add_store layout, so an activity can reach
 * them without repeated id lookups. inflate builds the view tree from that layout, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up each required child by id in
 * a fixed sequence and stops at the first one absent; when all are present it passes them to the
 * private constructor. Every field is final and set exactly once, so a binding never changes after
 * it is built. The layout's root must be a LinearLayout, because bind casts the root to that type.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Implements ViewBinding so callers can handle it generically through getRoot; because the
 * constructor is private, instances come only from inflate or bind.
 */
public final class ActivityAddStoreBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; unlike the child fields it is private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView CompartImagem;

  @NonNull
  public final RelativeLayout ImagemCompart;

  /**
   * Banner view from the Google Mobile Ads library; binding only holds the reference, loading an
   * ad is left to the caller.
   */
  @NonNull
  public final AdView adView11;

  @NonNull
  public final AppBarLayout appbar2;

  @NonNull
  public final ImageView audios;

  @NonNull
  public final ImageButton botaoOpcoes;

  @NonNull
  public final Button botaonao;

  @NonNull
  public final Button botaosim;

  @NonNull
  public final CardView cardvideo;

  /**
   * Field names follow the resource ids, with snake_case ids turned into camelCase, so
   * commit_content_sample_edit_boxes becomes this field; ids that start with a capital, as in
   * CompartImagem, keep it.
   */
  @NonNull
  public final LinearLayout commitContentSampleEditBoxes;

  @NonNull
  public final EmojiconTextView compartilhada;

  @NonNull
  public final LinearLayout coresDigitar;

  /**
   * Emoji-aware text types come from the emojicon library, so the layout must declare these exact
   * classes or bind fails.
   */
  @NonNull
  public final EmojiconEditText editEmojicon;

  @NonNull
  public final ImageView emogins;

  @NonNull
  public final FrameLayout emojiconsMainActivity;

  @NonNull
  public final EmojiconTextView emotionsEditText;

  @NonNull
  public final ImageButton enviar;

  @NonNull
  public final RelativeLayout exoplay;

  @NonNull
  public final ImageView fecharExoplay;

  @NonNull
  public final ImageView fecharImagem;

  @NonNull
  public final ImageButton fecharTexto;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final ImageView giphy;

  @NonNull
  public final ImageView imageapp;

  @NonNull
  public final RelativeLayout layoutCompart;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutTexto;

  @NonNull
  public final LinearLayout layoutTexto2;

  @NonNull
  public final ProgressBar loadings2;

  @NonNull
  public final EmojiconTextView myTexto;

  @NonNull
  public final EmojiconTextView myTexto2;

  @NonNull
  public final BottomNavigationView opcoes;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final CardView paraChatsGif;

  @NonNull
  public final CoordinatorLayout paraosEmojins;

  @NonNull
  public final LinearLayout perguntalayout;

  @NonNull
  public final TabLayout tabs2;

  @NonNull
  public final ImageView takefotos;

  @NonNull
  public final ImageView tenor;

  @NonNull
  public final EmojiconTextView textoPergunta;

  @NonNull
  public final RelativeLayout uploading;

  /**
   * ExoPlayer's PlayerView; this field maps to the id video_view, and videoView2 to video_view2.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final PlayerView videoView2;

  @NonNull
  public final ImageView videos2;

  /**
   * Typed as the androidx ViewPager, not ViewPager2, despite the field name; the layout element
   * must be that class.
   */
  @NonNull
  public final ViewPager viewPager2;

  /**
   * Arguments must be given in exactly the order bind passes them; many share a type, such as the
   * ImageView and RelativeLayout groups, so swapping two of them would compile and silently wire a
   * field to the wrong view.
   */
  private ActivityAddStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView CompartImagem,
      @NonNull RelativeLayout ImagemCompart, @NonNull AdView adView11,
      @NonNull AppBarLayout appbar2, @NonNull ImageView audios, @NonNull ImageButton botaoOpcoes,
      @NonNull Button botaonao, @NonNull Button botaosim, @NonNull CardView cardvideo,
      @NonNull LinearLayout commitContentSampleEditBoxes, @NonNull EmojiconTextView compartilhada,
      @NonNull LinearLayout coresDigitar, @NonNull EmojiconEditText editEmojicon,
      @NonNull ImageView emogins, @NonNull FrameLayout emojiconsMainActivity,
      @NonNull EmojiconTextView emotionsEditText, @NonNull ImageButton enviar,
      @NonNull RelativeLayout exoplay, @NonNull ImageView fecharExoplay,
      @NonNull ImageView fecharImagem, @NonNull ImageButton fecharTexto,
      @NonNull ImageView fundoImagem, @NonNull ImageView giphy, @NonNull ImageView imageapp,
      @NonNull RelativeLayout layoutCompart, @NonNull RelativeLayout layoutLoading,
      @NonNull LinearLayout layoutTexto, @NonNull LinearLayout layoutTexto2,
      @NonNull ProgressBar loadings2, @NonNull EmojiconTextView myTexto,
      @NonNull EmojiconTextView myTexto2, @NonNull BottomNavigationView opcoes,
      @NonNull RelativeLayout paraAdview, @NonNull CardView paraChatsGif,
      @NonNull CoordinatorLayout paraosEmojins, @NonNull LinearLayout perguntalayout,
      @NonNull TabLayout tabs2, @NonNull ImageView takefotos, @NonNull ImageView tenor,
      @NonNull EmojiconTextView textoPergunta, @NonNull RelativeLayout uploading,
      @NonNull PlayerView videoView, @NonNull PlayerView videoView2, @NonNull ImageView videos2,
      @NonNull ViewPager viewPager2) {
    // No null checks here: bind already rejects any missing view before calling this constructor.
    this.rootView = rootView;
    this.CompartImagem = CompartImagem;
    this.ImagemCompart = ImagemCompart;
    this.adView11 = adView11;
    this.appbar2 = appbar2;
    this.audios = audios;
    this.botaoOpcoes = botaoOpcoes;
    this.botaonao = botaonao;
    this.botaosim = botaosim;
    this.cardvideo = cardvideo;
    this.commitContentSampleEditBoxes = commitContentSampleEditBoxes;
    this.compartilhada = compartilhada;
    this.coresDigitar = coresDigitar;
    this.editEmojicon = editEmojicon;
    this.emogins = emogins;
    this.emojiconsMainActivity = emojiconsMainActivity;
    this.emotionsEditText = emotionsEditText;
    this.enviar = enviar;
    this.exoplay = exoplay;
    this.fecharExoplay = fecharExoplay;
    this.fecharImagem = fecharImagem;
    this.fecharTexto = fecharTexto;
    this.fundoImagem = fundoImagem;
    this.giphy = giphy;
    this.imageapp = imageapp;
    this.layoutCompart = layoutCompart;
    this.layoutLoading = layoutLoading;
    this.layoutTexto = layoutTexto;
    this.layoutTexto2 = layoutTexto2;
    this.loadings2 = loadings2;
    this.myTexto = myTexto;
    this.myTexto2 = myTexto2;
    this.opcoes = opcoes;
    this.paraAdview = paraAdview;
    this.paraChatsGif = paraChatsGif;
    this.paraosEmojins = paraosEmojins;
    this.perguntalayout = perguntalayout;
    this.tabs2 = tabs2;
    this.takefotos = takefotos;
    this.tenor = tenor;
    this.textoPergunta = textoPergunta;
    this.uploading = uploading;
    this.videoView = videoView;
    this.videoView2 = videoView2;
    this.videos2 = videos2;
    this.viewPager2 = viewPager2;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater generates no layout parameters for the root element, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only to generate layout parameters;
    // attaching by hand below keeps root pointing at the layout's own root, whereas inflating with
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_add_store, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws, but the tree may already be
    // added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the required ids, not only a tree produced by
   * inflate; returns a fully populated binding or throws.
   */
  @NonNull
  public static ActivityAddStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block has one normal exit, the return at its end; every break leaves id holding
    // the failing lookup, so control reaching the code after the block always means a view was
    // missing.
    missingId: {
      id = R.id.CompartImagem;
      // The generic result type is inferred from the variable, so a view found with this id but of
      // another class fails with ClassCastException here instead of being reported as missing.
      ImageView CompartImagem = ViewBindings.findChildViewById(rootView, id);
      if (CompartImagem == null) {
        // Lookups run in a fixed sequence and stop at the first absence, so only one id is
        // reported: if both audios and enviar are missing, the message names audios.
        break missingId;
      }

      id = R.id.ImagemCompart;
      RelativeLayout ImagemCompart = ViewBindings.findChildViewById(rootView, id);
      if (ImagemCompart == null) {
        break missingId;
      }

      id = R.id.adView11;
      AdView adView11 = ViewBindings.findChildViewById(rootView, id);
      if (adView11 == null) {
        break missingId;
      }

      id = R.id.appbar2;
      AppBarLayout appbar2 = ViewBindings.findChildViewById(rootView, id);
      if (appbar2 == null) {
        break missingId;
      }

      id = R.id.audios;
      ImageView audios = ViewBindings.findChildViewById(rootView, id);
      if (audios == null) {
        break missingId;
      }

      id = R.id.botaoOpcoes;
      ImageButton botaoOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (botaoOpcoes == null) {
        break missingId;
      }

      id = R.id.botaonao;
      Button botaonao = ViewBindings.findChildViewById(rootView, id);
      if (botaonao == null) {
        break missingId;
      }

      id = R.id.botaosim;
      Button botaosim = ViewBindings.findChildViewById(rootView, id);
      if (botaosim == null) {
        break missingId;
      }

      id = R.id.cardvideo;
      CardView cardvideo = ViewBindings.findChildViewById(rootView, id);
      if (cardvideo == null) {
        break missingId;
      }

      // The resource id keeps its snake_case form; only the Java field and local name are
      // camelCase.
      id = R.id.commit_content_sample_edit_boxes;
      LinearLayout commitContentSampleEditBoxes = ViewBindings.findChildViewById(rootView, id);
      if (commitContentSampleEditBoxes == null) {
        break missingId;
      }

      id = R.id.compartilhada;
      EmojiconTextView compartilhada = ViewBindings.findChildViewById(rootView, id);
      if (compartilhada == null) {
        break missingId;
      }

      id = R.id.coresDigitar;
      LinearLayout coresDigitar = ViewBindings.findChildViewById(rootView, id);
      if (coresDigitar == null) {
        break missingId;
      }

      id = R.id.editEmojicon;
      EmojiconEditText editEmojicon = ViewBindings.findChildViewById(rootView, id);
      if (editEmojicon == null) {
        break missingId;
      }

      id = R.id.emogins;
      ImageView emogins = ViewBindings.findChildViewById(rootView, id);
      if (emogins == null) {
        break missingId;
      }

      id = R.id.emojiconsMainActivity;
      FrameLayout emojiconsMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (emojiconsMainActivity == null) {
        break missingId;
      }

      id = R.id.emotionsEditText;
      EmojiconTextView emotionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (emotionsEditText == null) {
        break missingId;
      }

      id = R.id.enviar;
      ImageButton enviar = ViewBindings.findChildViewById(rootView, id);
      if (enviar == null) {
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

      id = R.id.fecharImagem;
      ImageView fecharImagem = ViewBindings.findChildViewById(rootView, id);
      if (fecharImagem == null) {
        break missingId;
      }

      id = R.id.fecharTexto;
      ImageButton fecharTexto = ViewBindings.findChildViewById(rootView, id);
      if (fecharTexto == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      ImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.giphy;
      ImageView giphy = ViewBindings.findChildViewById(rootView, id);
      if (giphy == null) {
        break missingId;
      }

      id = R.id.imageapp;
      ImageView imageapp = ViewBindings.findChildViewById(rootView, id);
      if (imageapp == null) {
        break missingId;
      }

      id = R.id.layoutCompart;
      RelativeLayout layoutCompart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompart == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      RelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutTexto;
      LinearLayout layoutTexto = ViewBindings.findChildViewById(rootView, id);
      if (layoutTexto == null) {
        break missingId;
      }

      id = R.id.layoutTexto2;
      LinearLayout layoutTexto2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTexto2 == null) {
        break missingId;
      }

      id = R.id.loadings2;
      ProgressBar loadings2 = ViewBindings.findChildViewById(rootView, id);
      if (loadings2 == null) {
        break missingId;
      }

      id = R.id.myTexto;
      EmojiconTextView myTexto = ViewBindings.findChildViewById(rootView, id);
      if (myTexto == null) {
        break missingId;
      }

      id = R.id.myTexto2;
      EmojiconTextView myTexto2 = ViewBindings.findChildViewById(rootView, id);
      if (myTexto2 == null) {
        break missingId;
      }

      // BottomNavigationView comes from the Material Components library, like the AppBarLayout and
      // TabLayout looked up earlier.
      id = R.id.opcoes;
      BottomNavigationView opcoes = ViewBindings.findChildViewById(rootView, id);
      if (opcoes == null) {
        break missingId;
      }

      id = R.id.paraAdview;
      RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
        break missingId;
      }

      id = R.id.paraChatsGif;
      CardView paraChatsGif = ViewBindings.findChildViewById(rootView, id);
      if (paraChatsGif == null) {
        break missingId;
      }

      id = R.id.paraosEmojins;
      CoordinatorLayout paraosEmojins = ViewBindings.findChildViewById(rootView, id);
      if (paraosEmojins == null) {
        break missingId;
      }

      id = R.id.perguntalayout;
      LinearLayout perguntalayout = ViewBindings.findChildViewById(rootView, id);
      if (perguntalayout == null) {
        break missingId;
      }

      id = R.id.tabs2;
      TabLayout tabs2 = ViewBindings.findChildViewById(rootView, id);
      if (tabs2 == null) {
        break missingId;
      }

      id = R.id.takefotos;
      ImageView takefotos = ViewBindings.findChildViewById(rootView, id);
      if (takefotos == null) {
        break missingId;
      }

      id = R.id.tenor;
      ImageView tenor = ViewBindings.findChildViewById(rootView, id);
      if (tenor == null) {
        break missingId;
      }

      id = R.id.textoPergunta;
      EmojiconTextView textoPergunta = ViewBindings.findChildViewById(rootView, id);
      if (textoPergunta == null) {
        break missingId;
      }

      id = R.id.uploading;
      RelativeLayout uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }

      // Both player views are required; a layout variant that omits either one fails bind.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view2;
      PlayerView videoView2 = ViewBindings.findChildViewById(rootView, id);
      if (videoView2 == null) {
        break missingId;
      }

      id = R.id.videos2;
      ImageView videos2 = ViewBindings.findChildViewById(rootView, id);
      if (videos2 == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found and the binding can be built.
      id = R.id.view_pager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here even after all children were found.
      return new ActivityAddStoreBinding((LinearLayout) rootView, CompartImagem, ImagemCompart,
          adView11, appbar2, audios, botaoOpcoes, botaonao, botaosim, cardvideo,
          commitContentSampleEditBoxes, compartilhada, coresDigitar, editEmojicon, emogins,
          emojiconsMainActivity, emotionsEditText, enviar, exoplay, fecharExoplay, fecharImagem,
          fecharTexto, fundoImagem, giphy, imageapp, layoutCompart, layoutLoading, layoutTexto,
          layoutTexto2, loadings2, myTexto, myTexto2, opcoes, paraAdview, paraChatsGif, paraosEmojins,
          perguntalayout, tabs2, takefotos, tenor, textoPergunta, uploading, videoView, videoView2,
          videos2, viewPager2);
    }
    // getResourceName returns the full package:type/entry form, so a missing tenor view would be
    // reported as com.peltefen.eleicoes:id/tenor.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to handle
    // it; it signals a layout that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
