/*
 * Holds typed references to the views of the chat_publico layout so callers can reach them without
 * their own findViewById calls. A caller gets an instance from inflate, which inflates the layout
 * and hands its root to bind, or calls bind directly on a view tree inflated elsewhere. bind looks
 * up each required id under the root in a fixed order. At the first id with no match it throws a
 * NullPointerException naming that id; otherwise it passes every found view to the private
 * constructor, which stores them in public final fields. Two of those fields are nested bindings
 * built from included views rather than plain views.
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
 * Implements ViewBinding, so getRoot is the contract other code relies on. Every field is final
 * and is set once in the private constructor, so an instance never changes after bind returns it.
 */
public final class ChatPublicoBinding implements ViewBinding {
  /**
   * Root of the layout as given to bind. It is private and exposed only through getRoot, which
   * returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout adContainerInmobi;

  /**
   * adView through adView4 are four separate AdView fields, each bound from its own id. When
   * several are absent, bind reports adView first, then adView2, and so on.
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

  /**
   * The field name matches the id R.id.button; its type is android.widget.Button.
   */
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
   * Found by id as a descendant of the root. It is not the root itself, which stays the
   * RelativeLayout held in rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Two distinct input fields: this one is the emojicon library's EmojiconEditText, and editText
   * below is a plain EditText. Each has its own id and each is required.
   */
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
  public final RoundedImageView foto;

  @NonNull
  public final RoundedImageView fundoImagem;

  @NonNull
  public final RoundedImageView grad;

  /**
   * A binding object rather than a View. It is produced by GravarAudioBinding.bind on the view
   * found under R.id.gravarmyaudio, so that layout's views are reached through this object's own
   * fields.
   */
  @NonNull
  public final GravarAudioBinding gravarmyaudio;

  @NonNull
  public final EmojiconTextView identificar;

  @NonNull
  public final ImageView imagemcompart;

  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final RoundedImageView imagemperfilDigitar;

  @NonNull
  public final RelativeLayout layoutCompart;

  /**
   * lista (ListView) and recyclerView (RecyclerView) are separate required views, and bind checks
   * both.
   */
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
   * The WebView is required like every other field, so a layout variant without R.id.myWeb makes
   * bind throw.
   */
  @NonNull
  public final WebView myWeb;

  @NonNull
  public final EmojiconTextView myname;

  @NonNull
  public final TextView naotem;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final EmojiconTextView nome;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final RelativeLayout paraAdview2;

  @NonNull
  public final LinearLayout paraEditText;

  @NonNull
  public final RelativeLayout paraEsperar;

  @NonNull
  public final LinearLayout paraentrar;

  @NonNull
  public final CoordinatorLayout paraosEmojins;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reproduzirMusicas;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TabLayout tabs2;

  /**
   * Another nested binding, built by UploadingBinding.bind from the view found under
   * R.id.uploading.
   */
  @NonNull
  public final UploadingBinding uploading;

  @NonNull
  public final ImageView verPlayer;

  /**
   * videoView and videoView2 are two PlayerView fields from the ExoPlayer UI library, bound from
   * ids video_view and video_view2.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final PlayerView videoView2;

  @NonNull
  public final ViewPager viewPager2;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup succeeded.
   * Many parameters share a type, such as the four AdViews and several RelativeLayouts and
   * LinearLayouts. Swapping two of them in the call in bind would still compile but would wire
   * fields to the wrong views, so argument order must match this list exactly.
   */
  private ChatPublicoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adContainer,
      @NonNull RelativeLayout adContainerInmobi, @NonNull AdView adView, @NonNull AdView adView2,
      @NonNull AdView adView3, @NonNull AdView adView4, @NonNull LinearLayout adViewMS,
      @NonNull AppBarLayout appbar, @NonNull AppBarLayout appbar2,
      @NonNull LinearLayout bannerContainerFacebook, @NonNull ImageButton botaoOpcoes,
      @NonNull ImageView botaofechar, @NonNull ImageView botaopgravar,
      @NonNull ImageView botaopstop, @NonNull Button button, @NonNull CardView cardvideo,
      @NonNull Button carregarMais, @NonNull ImageView chatVer, @NonNull ImageButton chatpv,
      @NonNull ImageButton chatweb, @NonNull LinearLayout commitContentSampleEditBoxes,
      @NonNull LinearLayout compart, @NonNull EmojiconTextView compartilhada,
      @NonNull EmojiconTextView digitando, @NonNull DrawerLayout drawerLayout,
      @NonNull EmojiconEditText editEmojicon, @NonNull EditText editText,
      @NonNull LinearLayout editarLayout, @NonNull FrameLayout emojiconsMainActivity,
      @NonNull EmojiconTextView emotionsEditText, @NonNull LinearLayout entrada,
      @NonNull ImageButton enviar, @NonNull RelativeLayout exoplay, @NonNull ImageView fechar,
      @NonNull ImageView fecharExoplay, @NonNull RoundedImageView foto,
      @NonNull RoundedImageView fundoImagem, @NonNull RoundedImageView grad,
      @NonNull GravarAudioBinding gravarmyaudio, @NonNull EmojiconTextView identificar,
      @NonNull ImageView imagemcompart, @NonNull RoundedImageView imagemperfil,
      @NonNull RoundedImageView imagemperfilDigitar, @NonNull RelativeLayout layoutCompart,
      @NonNull ListView lista, @NonNull ProgressBar loading, @NonNull ProgressBar loadings2,
      @NonNull LinearLayout mDigitandoTela, @NonNull TextView minutos,
      @NonNull ProgressBar moreProgress, @NonNull WebView myWeb,
      @NonNull EmojiconTextView myname, @NonNull TextView naotem, @NonNull NavigationView navView,
      @NonNull EmojiconTextView nome, @NonNull RelativeLayout paraAdview,
      @NonNull RelativeLayout paraAdview2, @NonNull LinearLayout paraEditText,
      @NonNull RelativeLayout paraEsperar, @NonNull LinearLayout paraentrar,
      @NonNull CoordinatorLayout paraosEmojins, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout reproduzirMusicas, @NonNull SeekBar seekBar,
      @NonNull TabLayout tabs2, @NonNull UploadingBinding uploading, @NonNull ImageView verPlayer,
      @NonNull PlayerView videoView, @NonNull PlayerView videoView2, @NonNull ViewPager viewPager2) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind having
    // tested each value before calling here.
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
    this.foto = foto;
    this.fundoImagem = fundoImagem;
    this.grad = grad;
    this.gravarmyaudio = gravarmyaudio;
    this.identificar = identificar;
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
    this.myname = myname;
    this.naotem = naotem;
    this.navView = navView;
    this.nome = nome;
    this.paraAdview = paraAdview;
    this.paraAdview2 = paraAdview2;
    this.paraEditText = paraEditText;
    this.paraEsperar = paraEsperar;
    this.paraentrar = paraentrar;
    this.paraosEmojins = paraosEmojins;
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
   * Covariant override: ViewBinding declares getRoot as returning View, and this narrows it to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that was passed to bind; no copy or lookup is made.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no
   * container to build layout params from, so the root's own layout_ attributes are not applied
   * until some parent is given.
   */
  @NonNull
  public static ChatPublicoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points share one inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView is
   * called, so a null parent throws.
   */
  @NonNull
  public static ChatPublicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching is requested. That way
    // the returned view is the layout's own root rather than the parent, which bind needs as its
    // rootView. Passing parent still lets the inflater build layout params from it before the
    // manual addView below.
    View root = inflater.inflate(R.layout.chat_publico, parent, false);
    if (attachToParent) {
      // Attaches the already-inflated root itself, giving the same tree shape as inflating with
      // attachToRoot true.
      parent.addView(root);
    }
    // bind runs after the optional addView. If bind then throws for a missing view, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Validates and wraps a tree that is already inflated. The root must be a RelativeLayout because
   * of the cast at the end, and each listed id must be found below it. Lookups run in field order,
   * and at most one failure is reported per call.
   */
  @NonNull
  public static ChatPublicoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block used as a single exit for every failed lookup. Reaching the return inside it
    // means all lookups succeeded. The later String local named missingId does not clash with this
    // label, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup so that, when a break happens, it holds exactly the id
      // that failed. For example, if ad_container is found but ad_container_inmobi is not, the
      // break at the second check leaves id equal to R.id.ad_container_inmobi, and the message
      // names that id.
      id = R.id.ad_container;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when no
      // view has the id.
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      // A null result means the required view is absent, so control jumps past the constructor
      // call to the error path.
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

      // Only the id is checked; no other part of the drawer is inspected here.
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

      id = R.id.foto;
      RoundedImageView foto = ViewBindings.findChildViewById(rootView, id);
      if (foto == null) {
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

      // Held as a plain View because its only use is as the root handed to the nested binding's
      // bind.
      id = R.id.gravarmyaudio;
      View gravarmyaudio = ViewBindings.findChildViewById(rootView, id);
      if (gravarmyaudio == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, before the lookups for identificar and
      // later ids. There is no try around it, so anything it throws passes straight out of this
      // bind.
      GravarAudioBinding binding_gravarmyaudio = GravarAudioBinding.bind(gravarmyaudio);

      id = R.id.identificar;
      EmojiconTextView identificar = ViewBindings.findChildViewById(rootView, id);
      if (identificar == null) {
        break missingId;
      }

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

      id = R.id.nome;
      EmojiconTextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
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

      id = R.id.paraentrar;
      LinearLayout paraentrar = ViewBindings.findChildViewById(rootView, id);
      if (paraentrar == null) {
        break missingId;
      }

      id = R.id.paraosEmojins;
      CoordinatorLayout paraosEmojins = ViewBindings.findChildViewById(rootView, id);
      if (paraosEmojins == null) {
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

      // Found the same way as gravarmyaudio, as a plain View that becomes the root for its own
      // binding.
      id = R.id.uploading;
      View uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }
      // Like the gravarmyaudio case, the nested bind runs before the remaining lookups, and its
      // result is what the uploading field stores.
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

      // Last lookup in the sequence. Passing this check means every required id was found.
      id = R.id.view_pager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A root of any other type throws ClassCastException here
      // rather than the missing-view NullPointerException. The argument list mirrors the
      // constructor's parameter order, with binding_gravarmyaudio and binding_uploading passed
      // where the two nested bindings belong.
      return new ChatPublicoBinding((RelativeLayout) rootView, adContainer, adContainerInmobi,
          adView, adView2, adView3, adView4, adViewMS, appbar, appbar2, bannerContainerFacebook,
          botaoOpcoes, botaofechar, botaopgravar, botaopstop, button, cardvideo, carregarMais,
          chatVer, chatpv, chatweb, commitContentSampleEditBoxes, compart, compartilhada, digitando,
          drawerLayout, editEmojicon, editText, editarLayout, emojiconsMainActivity,
          emotionsEditText, entrada, enviar, exoplay, fechar, fecharExoplay, foto, fundoImagem,
          grad, binding_gravarmyaudio, identificar, imagemcompart, imagemperfil,
          imagemperfilDigitar, layoutCompart, lista, loading, loadings2, mDigitandoTela, minutos,
          moreProgress, myWeb, myname, naotem, navView, nome, paraAdview, paraAdview2, paraEditText,
          paraEsperar, paraentrar, paraosEmojins, recyclerView, reproduzirMusicas, seekBar, tabs2,
          binding_uploading, verPlayer, videoView, videoView2, viewPager2);
    }
    // Reached only through a break, with id holding the first id that failed. getResourceName
    // turns that integer into the resource's full name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view, whether plain or an include root, surfaces to callers as this
    // NullPointerException. For example, if seekBar were the first absent view, the message would
    // end with the resource name of R.id.seekBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
