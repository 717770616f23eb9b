/*
 * Holds typed references to the views with ids in the chat_publicomqtt layout, so callers can
 * reach them without calling findViewById. A caller gets an instance only through one of the two
 * inflate methods or through bind. inflate builds the view tree from R.layout.chat_publicomqtt and
 * hands its root to bind. bind looks up each required id under that root, wraps the two included
 * sub-layouts in their own binding objects and passes everything to the private constructor. Every
 * lookup is required, and the first one that finds nothing makes bind throw instead of returning a
 * partly filled object.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every public field is
 * final and is assigned once, in the constructor, from a view that bind has already checked is
 * present.
 */
public final class ChatPublicomqttBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout
   * before storing it here, so a layout whose outermost element is another type fails at that
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout adContainerInmobi;

  /**
   * adView through adView4 share the AdView type, but each is bound to its own id, so they are
   * four distinct views. Keep each field paired with the id that bind uses for it.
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
  public final LinearLayout adViewMS;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppBarLayout appbar2;

  @NonNull
  public final LinearLayout bannerContainerFacebook;

  @NonNull
  public final ImageButton botaoOpcoes;

  @NonNull
  public final ImageView botaofechar;

  @NonNull
  public final ImageView botaopgravar;

  @NonNull
  public final ImageView botaopstop;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardvideo;

  @NonNull
  public final Button carregarMais;

  @NonNull
  public final ImageView chatVer;

  @NonNull
  public final ImageButton chatpv;

  @NonNull
  public final ImageButton chatweb;

  @NonNull
  public final LinearLayout commitContentSampleEditBoxes;

  @NonNull
  public final LinearLayout compart;

  @NonNull
  public final EmojiconTextView compartilhada;

  @NonNull
  public final EmojiconTextView digitando;

  /**
   * The drawer is found below the root, not as the root. findChildViewById searches the children
   * of rootView and their subtrees, not rootView itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EmojiconEditText editEmojicon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout editarLayout;

  @NonNull
  public final FrameLayout emojiconsMainActivity;

  @NonNull
  public final EmojiconTextView emotionsEditText;

  @NonNull
  public final LinearLayout entrada;

  @NonNull
  public final ImageButton enviar;

  @NonNull
  public final RelativeLayout exoplay;

  @NonNull
  public final ImageView fechar;

  @NonNull
  public final ImageView fecharExoplay;

  @NonNull
  public final RoundedImageView fundoImagem;

  @NonNull
  public final RoundedImageView grad;

  /**
   * Holds the binding that GravarAudioBinding.bind built from the view with id gravarmyaudio, not
   * that view itself.
   */
  @NonNull
  public final GravarAudioBinding gravarmyaudio;

  @NonNull
  public final ImageView imagemcompart;

  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final RoundedImageView imagemperfilDigitar;

  @NonNull
  public final RelativeLayout layoutCompart;

  @NonNull
  public final ListView lista;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar loadings2;

  @NonNull
  public final LinearLayout mDigitandoTela;

  @NonNull
  public final TextView minutos;

  @NonNull
  public final ProgressBar moreProgress;

  /**
   * The WebView is bound like every other field, so inflating this layout creates it even if the
   * caller never loads a page in it.
   */
  @NonNull
  public final WebView myWeb;

  @NonNull
  public final TextView mylinha;

  @NonNull
  public final EmojiconTextView myname;

  @NonNull
  public final TextView naotem;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final RelativeLayout paraAdview2;

  @NonNull
  public final LinearLayout paraEditText;

  @NonNull
  public final RelativeLayout paraEsperar;

  @NonNull
  public final FrameLayout paraPoner;

  @NonNull
  public final ProgressBar paraProgresso;

  @NonNull
  public final RelativeLayout paraemojins;

  @NonNull
  public final CoordinatorLayout paraosEmojins;

  /**
   * Binding a FragmentContainerView gives access only to the container. Any fragment shown in it
   * is managed through a FragmentManager, not through this class.
   */
  @NonNull
  public final FragmentContainerView popUpPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reproduzirMusicas;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TabLayout tabs2;

  /**
   * Like gravarmyaudio, this holds the binding that UploadingBinding.bind produced for the view
   * with id uploading, not the view.
   */
  @NonNull
  public final UploadingBinding uploading;

  @NonNull
  public final ImageView verPlayer;

  /**
   * videoView and videoView2 are separate PlayerView instances bound to different ids. Neither
   * shows any media until a player is set on it through PlayerView's own API.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final PlayerView videoView2;

  /**
   * The field's type is ViewPager from androidx.viewpager, not ViewPager2, so it is driven by a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager2;

  /**
   * Private, so instances come only from bind, which checks that each argument is non-null before
   * calling this. The parameters are positional and many share a type, such as the four AdView and
   * the two PlayerView arguments. Swapping two of them in the call inside bind would still compile
   * and would quietly bind fields to the wrong views.
   */
  private ChatPublicomqttBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull RelativeLayout adContainerInmobi,
      @NonNull AdView adView, @NonNull AdView adView2, @NonNull AdView adView3,
      @NonNull AdView adView4, @NonNull LinearLayout adViewMS, @NonNull AppBarLayout appbar,
      @NonNull AppBarLayout appbar2, @NonNull LinearLayout bannerContainerFacebook,
      @NonNull ImageButton botaoOpcoes, @NonNull ImageView botaofechar,
      @NonNull ImageView botaopgravar, @NonNull ImageView botaopstop, @NonNull Button button,
      @NonNull CardView cardvideo, @NonNull Button carregarMais, @NonNull ImageView chatVer,
      @NonNull ImageButton chatpv, @NonNull ImageButton chatweb,
      @NonNull LinearLayout commitContentSampleEditBoxes, @NonNull LinearLayout compart,
      @NonNull EmojiconTextView compartilhada, @NonNull EmojiconTextView digitando,
      @NonNull DrawerLayout drawerLayout, @NonNull EmojiconEditText editEmojicon,
      @NonNull EditText editText, @NonNull LinearLayout editarLayout,
      @NonNull FrameLayout emojiconsMainActivity, @NonNull EmojiconTextView emotionsEditText,
      @NonNull LinearLayout entrada, @NonNull ImageButton enviar, @NonNull RelativeLayout exoplay,
      @NonNull ImageView fechar, @NonNull ImageView fecharExoplay,
      @NonNull RoundedImageView fundoImagem, @NonNull RoundedImageView grad,
      @NonNull GravarAudioBinding gravarmyaudio, @NonNull ImageView imagemcompart,
      @NonNull RoundedImageView imagemperfil, @NonNull RoundedImageView imagemperfilDigitar,
      @NonNull RelativeLayout layoutCompart, @NonNull ListView lista, @NonNull ProgressBar loading,
      @NonNull ProgressBar loadings2, @NonNull LinearLayout mDigitandoTela,
      @NonNull TextView minutos, @NonNull ProgressBar moreProgress, @NonNull WebView myWeb,
      @NonNull TextView mylinha, @NonNull EmojiconTextView myname, @NonNull TextView naotem,
      @NonNull NavigationView navView, @NonNull RelativeLayout paraAdview,
      @NonNull RelativeLayout paraAdview2, @NonNull LinearLayout paraEditText,
      @NonNull RelativeLayout paraEsperar, @NonNull FrameLayout paraPoner,
      @NonNull ProgressBar paraProgresso, @NonNull RelativeLayout paraemojins,
      @NonNull CoordinatorLayout paraosEmojins, @NonNull FragmentContainerView popUpPanel,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout reproduzirMusicas,
      @NonNull SeekBar seekBar, @NonNull TabLayout tabs2, @NonNull UploadingBinding uploading,
      @NonNull ImageView verPlayer, @NonNull PlayerView videoView, @NonNull PlayerView videoView2,
      @NonNull ViewPager viewPager2) {
    // These are plain assignments with no checks. The @NonNull promise on every field depends on
    // bind having rejected null lookups before it calls this constructor.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerInmobi = adContainerInmobi;
    this.adView = adView;
    this.adView2 = adView2;
    this.adView3 = adView3;
    this.adView4 = adView4;
    this.adViewMS = adViewMS;
    this.appbar = appbar;
    this.appbar2 = appbar2;
    this.bannerContainerFacebook = bannerContainerFacebook;
    this.botaoOpcoes = botaoOpcoes;
    this.botaofechar = botaofechar;
    this.botaopgravar = botaopgravar;
    this.botaopstop = botaopstop;
    this.button = button;
    this.cardvideo = cardvideo;
    this.carregarMais = carregarMais;
    this.chatVer = chatVer;
    this.chatpv = chatpv;
    this.chatweb = chatweb;
    this.commitContentSampleEditBoxes = commitContentSampleEditBoxes;
    this.compart = compart;
    this.compartilhada = compartilhada;
    this.digitando = digitando;
    this.drawerLayout = drawerLayout;
    this.editEmojicon = editEmojicon;
    this.editText = editText;
    this.editarLayout = editarLayout;
    this.emojiconsMainActivity = emojiconsMainActivity;
    this.emotionsEditText = emotionsEditText;
    this.entrada = entrada;
    this.enviar = enviar;
    this.exoplay = exoplay;
    this.fechar = fechar;
    this.fecharExoplay = fecharExoplay;
    this.fundoImagem = fundoImagem;
    this.grad = grad;
    this.gravarmyaudio = gravarmyaudio;
    this.imagemcompart = imagemcompart;
    this.imagemperfil = imagemperfil;
    this.imagemperfilDigitar = imagemperfilDigitar;
    this.layoutCompart = layoutCompart;
    this.lista = lista;
    this.loading = loading;
    this.loadings2 = loadings2;
    this.mDigitandoTela = mDigitandoTela;
    this.minutos = minutos;
    this.moreProgress = moreProgress;
    this.myWeb = myWeb;
    this.mylinha = mylinha;
    this.myname = myname;
    this.naotem = naotem;
    this.navView = navView;
    this.paraAdview = paraAdview;
    this.paraAdview2 = paraAdview2;
    this.paraEditText = paraEditText;
    this.paraEsperar = paraEsperar;
    this.paraPoner = paraPoner;
    this.paraProgresso = paraProgresso;
    this.paraemojins = paraemojins;
    this.paraosEmojins = paraosEmojins;
    this.popUpPanel = popUpPanel;
    this.recyclerView = recyclerView;
    this.reproduzirMusicas = reproduzirMusicas;
    this.seekBar = seekBar;
    this.tabs2 = tabs2;
    this.uploading = uploading;
    this.verPlayer = verPlayer;
    this.videoView = videoView;
    this.videoView2 = videoView2;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, narrowed from the View type that
   * ViewBinding declares, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, giving a detached tree. With no parent, LayoutInflater cannot build
   * LayoutParams for the root, so layout_ attributes on the root element take no effect until the
   * caller adds the root to a container.
   */
  @NonNull
  public static ChatPublicomqttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is then added to it
   * with addView.
   */
  @NonNull
  public static ChatPublicomqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create LayoutParams of the
    // parent's type for the root without adding it. The attach step below can then be done
    // explicitly, and bind still receives the layout's own root instead of the parent that inflate
    // would otherwise return.
    View root = inflater.inflate(R.layout.chat_publicomqtt, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the inflated tree is already
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds the required ids, including one inflated elsewhere, as long
   * as rootView is a RelativeLayout and every id is present below it. Lookups run in the order
   * written, and the first missing one ends the search. Only that one id is reported, even when
   * several are absent.
   */
  @NonNull
  public static ChatPublicomqttBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. It always holds the
    // id of the lookup that was in progress when the block was left.
    int id;
    // A labeled block serves as the single exit for failure. Each null check breaks out of it to
    // the throw below, while the success path returns from inside it and never falls through.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById has no children to search and returns
      // null, so this first id is the one reported.
      id = R.id.ad_container;
      // findChildViewById is generic, so its result is cast to the declared variable type at this
      // assignment. A view with this id but a different class throws ClassCastException here
      // instead of breaking to the throw below. The same holds for every lookup in this block.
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

      id = R.id.adViewMS;
      LinearLayout adViewMS = ViewBindings.findChildViewById(rootView, id);
      if (adViewMS == null) {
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

      id = R.id.banner_container_facebook;
      LinearLayout bannerContainerFacebook = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerFacebook == null) {
        break missingId;
      }

      id = R.id.botaoOpcoes;
      ImageButton botaoOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (botaoOpcoes == null) {
        break missingId;
      }

      id = R.id.botaofechar;
      ImageView botaofechar = ViewBindings.findChildViewById(rootView, id);
      if (botaofechar == null) {
        break missingId;
      }

      id = R.id.botaopgravar;
      ImageView botaopgravar = ViewBindings.findChildViewById(rootView, id);
      if (botaopgravar == null) {
        break missingId;
      }

      id = R.id.botaopstop;
      ImageView botaopstop = ViewBindings.findChildViewById(rootView, id);
      if (botaopstop == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardvideo;
      CardView cardvideo = ViewBindings.findChildViewById(rootView, id);
      if (cardvideo == null) {
        break missingId;
      }

      id = R.id.carregarMais;
      Button carregarMais = ViewBindings.findChildViewById(rootView, id);
      if (carregarMais == null) {
        break missingId;
      }

      id = R.id.chatVer;
      ImageView chatVer = ViewBindings.findChildViewById(rootView, id);
      if (chatVer == null) {
        break missingId;
      }

      id = R.id.chatpv;
      ImageButton chatpv = ViewBindings.findChildViewById(rootView, id);
      if (chatpv == null) {
        break missingId;
      }

      id = R.id.chatweb;
      ImageButton chatweb = ViewBindings.findChildViewById(rootView, id);
      if (chatweb == null) {
        break missingId;
      }

      id = R.id.commit_content_sample_edit_boxes;
      LinearLayout commitContentSampleEditBoxes = ViewBindings.findChildViewById(rootView, id);
      if (commitContentSampleEditBoxes == null) {
        break missingId;
      }

      id = R.id.compart;
      LinearLayout compart = ViewBindings.findChildViewById(rootView, id);
      if (compart == null) {
        break missingId;
      }

      id = R.id.compartilhada;
      EmojiconTextView compartilhada = ViewBindings.findChildViewById(rootView, id);
      if (compartilhada == null) {
        break missingId;
      }

      id = R.id.digitando;
      EmojiconTextView digitando = ViewBindings.findChildViewById(rootView, id);
      if (digitando == null) {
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

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editarLayout;
      LinearLayout editarLayout = ViewBindings.findChildViewById(rootView, id);
      if (editarLayout == null) {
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

      id = R.id.entrada;
      LinearLayout entrada = ViewBindings.findChildViewById(rootView, id);
      if (entrada == null) {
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

      id = R.id.fechar;
      ImageView fechar = ViewBindings.findChildViewById(rootView, id);
      if (fechar == null) {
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

      id = R.id.grad;
      RoundedImageView grad = ViewBindings.findChildViewById(rootView, id);
      if (grad == null) {
        break missingId;
      }

      id = R.id.gravarmyaudio;
      // Looked up as a plain View because the value is only handed to GravarAudioBinding.bind,
      // which receives the included layout's root.
      View gravarmyaudio = ViewBindings.findChildViewById(rootView, id);
      if (gravarmyaudio == null) {
        break missingId;
      }
      // This call sits after the null check, so the view passed to GravarAudioBinding.bind is
      // never null. How that view's own children are looked up is decided in GravarAudioBinding,
      // not here.
      GravarAudioBinding binding_gravarmyaudio = GravarAudioBinding.bind(gravarmyaudio);

      id = R.id.imagemcompart;
      ImageView imagemcompart = ViewBindings.findChildViewById(rootView, id);
      if (imagemcompart == null) {
        break missingId;
      }

      id = R.id.imagemperfil;
      RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil == null) {
        break missingId;
      }

      id = R.id.imagemperfilDigitar;
      RoundedImageView imagemperfilDigitar = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfilDigitar == null) {
        break missingId;
      }

      id = R.id.layoutCompart;
      RelativeLayout layoutCompart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompart == null) {
        break missingId;
      }

      id = R.id.lista;
      ListView lista = ViewBindings.findChildViewById(rootView, id);
      if (lista == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadings2;
      ProgressBar loadings2 = ViewBindings.findChildViewById(rootView, id);
      if (loadings2 == null) {
        break missingId;
      }

      id = R.id.mDigitandoTela;
      LinearLayout mDigitandoTela = ViewBindings.findChildViewById(rootView, id);
      if (mDigitandoTela == null) {
        break missingId;
      }

      id = R.id.minutos;
      TextView minutos = ViewBindings.findChildViewById(rootView, id);
      if (minutos == null) {
        break missingId;
      }

      id = R.id.more_progress;
      ProgressBar moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }

      id = R.id.myWeb;
      WebView myWeb = ViewBindings.findChildViewById(rootView, id);
      if (myWeb == null) {
        break missingId;
      }

      id = R.id.mylinha;
      TextView mylinha = ViewBindings.findChildViewById(rootView, id);
      if (mylinha == null) {
        break missingId;
      }

      id = R.id.myname;
      EmojiconTextView myname = ViewBindings.findChildViewById(rootView, id);
      if (myname == null) {
        break missingId;
      }

      id = R.id.naotem;
      TextView naotem = ViewBindings.findChildViewById(rootView, id);
      if (naotem == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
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

      id = R.id.paraEditText;
      LinearLayout paraEditText = ViewBindings.findChildViewById(rootView, id);
      if (paraEditText == null) {
        break missingId;
      }

      id = R.id.paraEsperar;
      RelativeLayout paraEsperar = ViewBindings.findChildViewById(rootView, id);
      if (paraEsperar == null) {
        break missingId;
      }

      id = R.id.paraPoner;
      FrameLayout paraPoner = ViewBindings.findChildViewById(rootView, id);
      if (paraPoner == null) {
        break missingId;
      }

      id = R.id.paraProgresso;
      ProgressBar paraProgresso = ViewBindings.findChildViewById(rootView, id);
      if (paraProgresso == null) {
        break missingId;
      }

      id = R.id.paraemojins;
      RelativeLayout paraemojins = ViewBindings.findChildViewById(rootView, id);
      if (paraemojins == null) {
        break missingId;
      }

      id = R.id.paraosEmojins;
      CoordinatorLayout paraosEmojins = ViewBindings.findChildViewById(rootView, id);
      if (paraosEmojins == null) {
        break missingId;
      }

      id = R.id.popUpPanel;
      FragmentContainerView popUpPanel = ViewBindings.findChildViewById(rootView, id);
      if (popUpPanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reproduzirMusicas;
      LinearLayout reproduzirMusicas = ViewBindings.findChildViewById(rootView, id);
      if (reproduzirMusicas == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tabs2;
      TabLayout tabs2 = ViewBindings.findChildViewById(rootView, id);
      if (tabs2 == null) {
        break missingId;
      }

      id = R.id.uploading;
      View uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }
      // Same pattern as gravarmyaudio: UploadingBinding.bind wraps the view with id uploading, and
      // the constructor stores the resulting binding, not the raw view.
      UploadingBinding binding_uploading = UploadingBinding.bind(uploading);

      id = R.id.verPlayer;
      ImageView verPlayer = ViewBindings.findChildViewById(rootView, id);
      if (verPlayer == null) {
        break missingId;
      }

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

      id = R.id.view_pager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast to RelativeLayout is the one
      // check the null tests do not cover, and it throws ClassCastException for a root of another
      // type. The argument order must match the constructor's parameter list exactly, with
      // binding_gravarmyaudio and binding_uploading in the slots of the two included layouts.
      return new ChatPublicomqttBinding((RelativeLayout) rootView, adContainer, adContainerInmobi,
          adView, adView2, adView3, adView4, adViewMS, appbar, appbar2, bannerContainerFacebook,
          botaoOpcoes, botaofechar, botaopgravar, botaopstop, button, cardvideo, carregarMais,
          chatVer, chatpv, chatweb, commitContentSampleEditBoxes, compart, compartilhada, digitando,
          drawerLayout, editEmojicon, editText, editarLayout, emojiconsMainActivity,
          emotionsEditText, entrada, enviar, exoplay, fechar, fecharExoplay, fundoImagem, grad,
          binding_gravarmyaudio, imagemcompart, imagemperfil, imagemperfilDigitar, layoutCompart,
          lista, loading, loadings2, mDigitandoTela, minutos, moreProgress, myWeb, mylinha, myname,
          naotem, navView, paraAdview, paraAdview2, paraEditText, paraEsperar, paraPoner,
          paraProgresso, paraemojins, paraosEmojins, popUpPanel, recyclerView, reproduzirMusicas,
          seekBar, tabs2, binding_uploading, verPlayer, videoView, videoView2, viewPager2);
    }
    // This is reached only by a break, so id is always one of the R.id values set above.
    // getResourceName returns the full resource name in package:type/entry form, which makes the
    // message read like "Missing required view with ID: com.peltefen.eleicoes:id/ad_container".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Callers get either a complete object or this unchecked exception,
    // which is not declared in the signature and so is easy to miss at call sites.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
