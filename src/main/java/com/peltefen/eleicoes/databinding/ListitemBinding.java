/*
 * Holds typed references to the views of the listitem layout, so callers can reach each child
 * without repeated findViewById lookups. Either inflate overload builds the R.layout.listitem view
 * tree and hands it to bind. bind looks up every required child by its R.id in a fixed order, then
 * passes them all to the private constructor along with the root cast to LinearLayout. bind stops
 * at the first id it cannot find and throws a NullPointerException naming that resource, so an
 * instance exists only when every field refers to a view. The fields are final and assigned once,
 * so each instance stays tied to that one view tree.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The class is final and
 * its only constructor is private, so instances come only from inflate or bind.
 */
public final class ListitemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout. bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once construction finishes, because bind will not
   * build an instance if any lookup returned null. The fields keep pointing at these same view
   * objects even if the tree is later changed.
   */
  @NonNull
  public final LinearLayout acimaPerfil;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout adContainerInmobi;

  @NonNull
  public final ImageView amei;

  @NonNull
  public final ImageView animatioLikes;

  @NonNull
  public final LinearLayout bannerContainerFacebook;

  @NonNull
  public final ImageView botaop;

  @NonNull
  public final ImageView botaopMusicas;

  @NonNull
  public final TextView canal;

  @NonNull
  public final LinearLayout centralLayout;

  @NonNull
  public final ImageView comentarios;

  /**
   * Typed as FragmentContainerView. This class holds the container view only and does nothing with
   * fragments.
   */
  @NonNull
  public final FragmentContainerView comentariosfFragment;

  @NonNull
  public final TextView contarLikes;

  @NonNull
  public final TextView contaramei;

  @NonNull
  public final TextView contarcomentarios;

  @NonNull
  public final TextView contardislike;

  @NonNull
  public final TextView contarrisa;

  @NonNull
  public final TextView contarzangado;

  @NonNull
  public final ImageView cristal0;

  @NonNull
  public final ImageView cristal1;

  @NonNull
  public final ImageView cristal3;

  @NonNull
  public final TextView denunciar;

  @NonNull
  public final ImageView dislike;

  /**
   * Typed as the emojicon library's EmojiconEditText rather than a plain EditText, so its own
   * methods are available at the call site without a cast.
   */
  @NonNull
  public final EmojiconEditText editEmojicon;

  @NonNull
  public final LinearLayout editarLayout;

  @NonNull
  public final LinearLayout emojinLayout;

  @NonNull
  public final ImageButton enviar;

  @NonNull
  public final RelativeLayout fotoperfil;

  /**
   * The WebView is held like any other child; this class never loads content into it or configures
   * it.
   */
  @NonNull
  public final WebView fullWeb;

  @NonNull
  public final ImageView imagemDaLinha;

  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final RoundedImageView imagemperfil2;

  @NonNull
  public final RelativeLayout imagerVer3;

  @NonNull
  public final LinearLayout layoutPontos;

  @NonNull
  public final Button liberar;

  @NonNull
  public final ImageView likes;

  @NonNull
  public final ImageView lixeira;

  @NonNull
  public final TextView myTextView;

  @NonNull
  public final EmojiconTextView nome;

  @NonNull
  public final EmojiconTextView nome2;

  @NonNull
  public final LinearLayout outroPerfil;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final LinearLayout paraComentarios;

  @NonNull
  public final LinearLayout paraoscomenrarios;

  @NonNull
  public final LinearLayout paraverComentarios;

  @NonNull
  public final TextView pontos;

  @NonNull
  public final ProgressBar progressPontos;

  @NonNull
  public final ProgressBar progressPontos2;

  @NonNull
  public final ProgressBar progressPontos3;

  @NonNull
  public final ProgressBar progressbb;

  @NonNull
  public final RelativeLayout progresso1;

  @NonNull
  public final RelativeLayout progresso2;

  @NonNull
  public final RelativeLayout progresso3;

  @NonNull
  public final RelativeLayout reproduzir;

  @NonNull
  public final LinearLayout reproduzirMusicas;

  @NonNull
  public final ImageView risa;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final EmojiconTextView subtitle;

  @NonNull
  public final TextView tempo;

  @NonNull
  public final EmojiconTextView textoDaLinha;

  @NonNull
  public final TextView top1;

  @NonNull
  public final TextView top2;

  @NonNull
  public final TextView top3;

  @NonNull
  public final TextView traduzir;

  @NonNull
  public final ImageView tumbnail;

  @NonNull
  public final CardView verComentarios;

  @NonNull
  public final ImageView verifi;

  @NonNull
  public final ImageView zangado;

  /**
   * Stores the root and each looked-up child without checking anything itself. The non-null
   * guarantee rests on bind, the only caller in the shown code, which private access keeps within
   * this class.
   */
  private ListitemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout acimaPerfil,
      @NonNull RelativeLayout adContainer, @NonNull RelativeLayout adContainerInmobi,
      @NonNull ImageView amei, @NonNull ImageView animatioLikes,
      @NonNull LinearLayout bannerContainerFacebook, @NonNull ImageView botaop,
      @NonNull ImageView botaopMusicas, @NonNull TextView canal, @NonNull LinearLayout centralLayout,
      @NonNull ImageView comentarios, @NonNull FragmentContainerView comentariosfFragment,
      @NonNull TextView contarLikes, @NonNull TextView contaramei,
      @NonNull TextView contarcomentarios, @NonNull TextView contardislike,
      @NonNull TextView contarrisa, @NonNull TextView contarzangado, @NonNull ImageView cristal0,
      @NonNull ImageView cristal1, @NonNull ImageView cristal3, @NonNull TextView denunciar,
      @NonNull ImageView dislike, @NonNull EmojiconEditText editEmojicon,
      @NonNull LinearLayout editarLayout, @NonNull LinearLayout emojinLayout,
      @NonNull ImageButton enviar, @NonNull RelativeLayout fotoperfil, @NonNull WebView fullWeb,
      @NonNull ImageView imagemDaLinha, @NonNull RoundedImageView imagemperfil,
      @NonNull RoundedImageView imagemperfil2, @NonNull RelativeLayout imagerVer3,
      @NonNull LinearLayout layoutPontos, @NonNull Button liberar, @NonNull ImageView likes,
      @NonNull ImageView lixeira, @NonNull TextView myTextView, @NonNull EmojiconTextView nome,
      @NonNull EmojiconTextView nome2, @NonNull LinearLayout outroPerfil,
      @NonNull RelativeLayout paraAdview, @NonNull LinearLayout paraComentarios,
      @NonNull LinearLayout paraoscomenrarios, @NonNull LinearLayout paraverComentarios,
      @NonNull TextView pontos, @NonNull ProgressBar progressPontos,
      @NonNull ProgressBar progressPontos2, @NonNull ProgressBar progressPontos3,
      @NonNull ProgressBar progressbb, @NonNull RelativeLayout progresso1,
      @NonNull RelativeLayout progresso2, @NonNull RelativeLayout progresso3,
      @NonNull RelativeLayout reproduzir, @NonNull LinearLayout reproduzirMusicas,
      @NonNull ImageView risa, @NonNull SeekBar seekBar, @NonNull EmojiconTextView subtitle,
      @NonNull TextView tempo, @NonNull EmojiconTextView textoDaLinha, @NonNull TextView top1,
      @NonNull TextView top2, @NonNull TextView top3, @NonNull TextView traduzir,
      @NonNull ImageView tumbnail, @NonNull CardView verComentarios, @NonNull ImageView verifi,
      @NonNull ImageView zangado) {
    // The assignments match the parameters one to one, and nothing is wrapped, so each field
    // refers to a view in the inflated tree.
    this.rootView = rootView;
    this.acimaPerfil = acimaPerfil;
    this.adContainer = adContainer;
    this.adContainerInmobi = adContainerInmobi;
    this.amei = amei;
    this.animatioLikes = animatioLikes;
    this.bannerContainerFacebook = bannerContainerFacebook;
    this.botaop = botaop;
    this.botaopMusicas = botaopMusicas;
    this.canal = canal;
    this.centralLayout = centralLayout;
    this.comentarios = comentarios;
    this.comentariosfFragment = comentariosfFragment;
    this.contarLikes = contarLikes;
    this.contaramei = contaramei;
    this.contarcomentarios = contarcomentarios;
    this.contardislike = contardislike;
    this.contarrisa = contarrisa;
    this.contarzangado = contarzangado;
    this.cristal0 = cristal0;
    this.cristal1 = cristal1;
    this.cristal3 = cristal3;
    this.denunciar = denunciar;
    this.dislike = dislike;
    this.editEmojicon = editEmojicon;
    this.editarLayout = editarLayout;
    this.emojinLayout = emojinLayout;
    this.enviar = enviar;
    this.fotoperfil = fotoperfil;
    this.fullWeb = fullWeb;
    this.imagemDaLinha = imagemDaLinha;
    this.imagemperfil = imagemperfil;
    this.imagemperfil2 = imagemperfil2;
    this.imagerVer3 = imagerVer3;
    this.layoutPontos = layoutPontos;
    this.liberar = liberar;
    this.likes = likes;
    this.lixeira = lixeira;
    this.myTextView = myTextView;
    this.nome = nome;
    this.nome2 = nome2;
    this.outroPerfil = outroPerfil;
    this.paraAdview = paraAdview;
    this.paraComentarios = paraComentarios;
    this.paraoscomenrarios = paraoscomenrarios;
    this.paraverComentarios = paraverComentarios;
    this.pontos = pontos;
    this.progressPontos = progressPontos;
    this.progressPontos2 = progressPontos2;
    this.progressPontos3 = progressPontos3;
    this.progressbb = progressbb;
    this.progresso1 = progresso1;
    this.progresso2 = progresso2;
    this.progresso3 = progresso3;
    this.reproduzir = reproduzir;
    this.reproduzirMusicas = reproduzirMusicas;
    this.risa = risa;
    this.seekBar = seekBar;
    this.subtitle = subtitle;
    this.tempo = tempo;
    this.textoDaLinha = textoDaLinha;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.traduzir = traduzir;
    this.tumbnail = tumbnail;
    this.verComentarios = verComentarios;
    this.verifi = verifi;
    this.zangado = zangado;
  }

  /**
   * Returns the same object on every call: the view bind received, typed as LinearLayout through
   * the covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater has nothing to build layout params
   * from, so the root's layout_width and layout_height attributes do not become LayoutParams until
   * the view is added somewhere.
   */
  @NonNull
  public static ListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and then adds the root itself when asked. This way
   * bind always receives the listitem root, not the parent that LayoutInflater would return after
   * attaching. A non-null parent still lets the inflater build LayoutParams of the parent's type
   * from the root's layout attributes. attachToParent set to true needs a non-null parent, because
   * addView is called on it directly.
   */
  @NonNull
  public static ListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if binding throws, the root is still left attached
      // to parent.
      parent.addView(root);
    }
    // bind throws if the layout lacks any required id, so inflate never returns null either.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id, in the same order as the fields,
   * and builds the binding from the results. Lookups run one after another and the first null ends
   * the block, so later ids are never searched. The root must be a LinearLayout that contains all
   * these ids; any other root class fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static ListitemBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the
    // resource id of the lookup that failed.
    int id;
    // A break missingId jumps past the return to the error path, while reaching the end of the
    // block always returns. The label shares its name with the String declared after the block;
    // Java keeps labels and variables in separate namespaces, so the two do not clash.
    missingId: {
      // Each step sets id before its lookup. Setting it afterwards would make the error name the
      // previous view instead of the missing one.
      id = R.id.acimaPerfil;
      // findChildViewById is generic, so assigning its result to a LinearLayout local carries a
      // cast. A view with this id but another class throws ClassCastException here rather than
      // being treated as missing.
      LinearLayout acimaPerfil = ViewBindings.findChildViewById(rootView, id);
      if (acimaPerfil == null) {
        break missingId;
      }

      // Ids with underscores, such as ad_container, are read from R under that exact name while
      // the local uses camel case. This line alone decides which view adContainer gets, so keep
      // both in step when editing either.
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

      id = R.id.amei;
      ImageView amei = ViewBindings.findChildViewById(rootView, id);
      if (amei == null) {
        break missingId;
      }

      id = R.id.animatioLikes;
      ImageView animatioLikes = ViewBindings.findChildViewById(rootView, id);
      if (animatioLikes == null) {
        break missingId;
      }

      id = R.id.banner_container_facebook;
      LinearLayout bannerContainerFacebook = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerFacebook == null) {
        break missingId;
      }

      id = R.id.botaop;
      ImageView botaop = ViewBindings.findChildViewById(rootView, id);
      if (botaop == null) {
        break missingId;
      }

      id = R.id.botaopMusicas;
      ImageView botaopMusicas = ViewBindings.findChildViewById(rootView, id);
      if (botaopMusicas == null) {
        break missingId;
      }

      id = R.id.canal;
      TextView canal = ViewBindings.findChildViewById(rootView, id);
      if (canal == null) {
        break missingId;
      }

      id = R.id.centralLayout;
      LinearLayout centralLayout = ViewBindings.findChildViewById(rootView, id);
      if (centralLayout == null) {
        break missingId;
      }

      id = R.id.comentarios;
      ImageView comentarios = ViewBindings.findChildViewById(rootView, id);
      if (comentarios == null) {
        break missingId;
      }

      id = R.id.comentariosfFragment;
      // Only checks that a FragmentContainerView with this id exists in the inflated tree; no
      // fragment transaction happens during binding.
      FragmentContainerView comentariosfFragment = ViewBindings.findChildViewById(rootView, id);
      if (comentariosfFragment == null) {
        break missingId;
      }

      id = R.id.contarLikes;
      TextView contarLikes = ViewBindings.findChildViewById(rootView, id);
      if (contarLikes == null) {
        break missingId;
      }

      id = R.id.contaramei;
      TextView contaramei = ViewBindings.findChildViewById(rootView, id);
      if (contaramei == null) {
        break missingId;
      }

      id = R.id.contarcomentarios;
      TextView contarcomentarios = ViewBindings.findChildViewById(rootView, id);
      if (contarcomentarios == null) {
        break missingId;
      }

      id = R.id.contardislike;
      TextView contardislike = ViewBindings.findChildViewById(rootView, id);
      if (contardislike == null) {
        break missingId;
      }

      id = R.id.contarrisa;
      TextView contarrisa = ViewBindings.findChildViewById(rootView, id);
      if (contarrisa == null) {
        break missingId;
      }

      id = R.id.contarzangado;
      TextView contarzangado = ViewBindings.findChildViewById(rootView, id);
      if (contarzangado == null) {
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

      id = R.id.cristal3;
      ImageView cristal3 = ViewBindings.findChildViewById(rootView, id);
      if (cristal3 == null) {
        break missingId;
      }

      id = R.id.denunciar;
      TextView denunciar = ViewBindings.findChildViewById(rootView, id);
      if (denunciar == null) {
        break missingId;
      }

      id = R.id.dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.editEmojicon;
      EmojiconEditText editEmojicon = ViewBindings.findChildViewById(rootView, id);
      if (editEmojicon == null) {
        break missingId;
      }

      id = R.id.editarLayout;
      LinearLayout editarLayout = ViewBindings.findChildViewById(rootView, id);
      if (editarLayout == null) {
        break missingId;
      }

      id = R.id.emojinLayout;
      LinearLayout emojinLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojinLayout == null) {
        break missingId;
      }

      id = R.id.enviar;
      ImageButton enviar = ViewBindings.findChildViewById(rootView, id);
      if (enviar == null) {
        break missingId;
      }

      id = R.id.fotoperfil;
      RelativeLayout fotoperfil = ViewBindings.findChildViewById(rootView, id);
      if (fotoperfil == null) {
        break missingId;
      }

      id = R.id.fullWeb;
      // The WebView is created during inflation, before this lookup runs; bind only finds it.
      WebView fullWeb = ViewBindings.findChildViewById(rootView, id);
      if (fullWeb == null) {
        break missingId;
      }

      id = R.id.imagemDaLinha;
      ImageView imagemDaLinha = ViewBindings.findChildViewById(rootView, id);
      if (imagemDaLinha == null) {
        break missingId;
      }

      id = R.id.imagemperfil;
      // RoundedImageView comes from a third-party library. The layout has to declare this exact
      // class, or a subclass of it, or the cast on this assignment fails.
      RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil == null) {
        break missingId;
      }

      id = R.id.imagemperfil2;
      RoundedImageView imagemperfil2 = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil2 == null) {
        break missingId;
      }

      id = R.id.imagerVer3;
      RelativeLayout imagerVer3 = ViewBindings.findChildViewById(rootView, id);
      if (imagerVer3 == null) {
        break missingId;
      }

      id = R.id.layoutPontos;
      LinearLayout layoutPontos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPontos == null) {
        break missingId;
      }

      id = R.id.liberar;
      Button liberar = ViewBindings.findChildViewById(rootView, id);
      if (liberar == null) {
        break missingId;
      }

      id = R.id.likes;
      ImageView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.lixeira;
      ImageView lixeira = ViewBindings.findChildViewById(rootView, id);
      if (lixeira == null) {
        break missingId;
      }

      id = R.id.myTextView;
      TextView myTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTextView == null) {
        break missingId;
      }

      id = R.id.nome;
      // nome, nome2, subtitle and textoDaLinha are all looked up as EmojiconTextView, so a plain
      // TextView under any of these ids would fail the cast.
      EmojiconTextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.nome2;
      EmojiconTextView nome2 = ViewBindings.findChildViewById(rootView, id);
      if (nome2 == null) {
        break missingId;
      }

      id = R.id.outroPerfil;
      LinearLayout outroPerfil = ViewBindings.findChildViewById(rootView, id);
      if (outroPerfil == null) {
        break missingId;
      }

      id = R.id.paraAdview;
      RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
        break missingId;
      }

      id = R.id.paraComentarios;
      LinearLayout paraComentarios = ViewBindings.findChildViewById(rootView, id);
      if (paraComentarios == null) {
        break missingId;
      }

      id = R.id.paraoscomenrarios;
      LinearLayout paraoscomenrarios = ViewBindings.findChildViewById(rootView, id);
      if (paraoscomenrarios == null) {
        break missingId;
      }

      id = R.id.paraverComentarios;
      LinearLayout paraverComentarios = ViewBindings.findChildViewById(rootView, id);
      if (paraverComentarios == null) {
        break missingId;
      }

      id = R.id.pontos;
      TextView pontos = ViewBindings.findChildViewById(rootView, id);
      if (pontos == null) {
        break missingId;
      }

      id = R.id.progressPontos;
      // progressPontos, progressPontos2, progressPontos3 and progressbb are separate ids, and each
      // is required. Dropping any one from the layout makes every bind fail, not just the code
      // that uses that bar.
      ProgressBar progressPontos = ViewBindings.findChildViewById(rootView, id);
      if (progressPontos == null) {
        break missingId;
      }

      id = R.id.progressPontos2;
      ProgressBar progressPontos2 = ViewBindings.findChildViewById(rootView, id);
      if (progressPontos2 == null) {
        break missingId;
      }

      id = R.id.progressPontos3;
      ProgressBar progressPontos3 = ViewBindings.findChildViewById(rootView, id);
      if (progressPontos3 == null) {
        break missingId;
      }

      id = R.id.progressbb;
      ProgressBar progressbb = ViewBindings.findChildViewById(rootView, id);
      if (progressbb == null) {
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

      id = R.id.reproduzir;
      RelativeLayout reproduzir = ViewBindings.findChildViewById(rootView, id);
      if (reproduzir == null) {
        break missingId;
      }

      id = R.id.reproduzirMusicas;
      LinearLayout reproduzirMusicas = ViewBindings.findChildViewById(rootView, id);
      if (reproduzirMusicas == null) {
        break missingId;
      }

      id = R.id.risa;
      ImageView risa = ViewBindings.findChildViewById(rootView, id);
      if (risa == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      EmojiconTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tempo;
      TextView tempo = ViewBindings.findChildViewById(rootView, id);
      if (tempo == null) {
        break missingId;
      }

      id = R.id.textoDaLinha;
      EmojiconTextView textoDaLinha = ViewBindings.findChildViewById(rootView, id);
      if (textoDaLinha == null) {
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

      id = R.id.traduzir;
      TextView traduzir = ViewBindings.findChildViewById(rootView, id);
      if (traduzir == null) {
        break missingId;
      }

      id = R.id.tumbnail;
      ImageView tumbnail = ViewBindings.findChildViewById(rootView, id);
      if (tumbnail == null) {
        break missingId;
      }

      id = R.id.verComentarios;
      CardView verComentarios = ViewBindings.findChildViewById(rootView, id);
      if (verComentarios == null) {
        break missingId;
      }

      id = R.id.verifi;
      ImageView verifi = ViewBindings.findChildViewById(rootView, id);
      if (verifi == null) {
        break missingId;
      }

      // zangado is the last check. Passing it means every id above was found, so the constructor
      // call below receives only non-null views.
      id = R.id.zangado;
      ImageView zangado = ViewBindings.findChildViewById(rootView, id);
      if (zangado == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after every lookup succeeds, so a
      // missing id is reported before a wrong root class would be. Arguments must stay in the
      // constructor's parameter order. Many neighbours share a type, such as cristal0, cristal1
      // and cristal3, so a swap would still compile but bind the wrong view.
      return new ListitemBinding((LinearLayout) rootView, acimaPerfil, adContainer,
          adContainerInmobi, amei, animatioLikes, bannerContainerFacebook, botaop, botaopMusicas,
          canal, centralLayout, comentarios, comentariosfFragment, contarLikes, contaramei,
          contarcomentarios, contardislike, contarrisa, contarzangado, cristal0, cristal1, cristal3,
          denunciar, dislike, editEmojicon, editarLayout, emojinLayout, enviar, fotoperfil, fullWeb,
          imagemDaLinha, imagemperfil, imagemperfil2, imagerVer3, layoutPontos, liberar, likes,
          lixeira, myTextView, nome, nome2, outroPerfil, paraAdview, paraComentarios,
          paraoscomenrarios, paraverComentarios, pontos, progressPontos, progressPontos2,
          progressPontos3, progressbb, progresso1, progresso2, progresso3, reproduzir,
          reproduzirMusicas, risa, seekBar, subtitle, tempo, textoDaLinha, top1, top2, top3,
          traduzir, tumbnail, verComentarios, verifi, zangado);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, so a missing acimaPerfil gives a message ending in id/acimaPerfil, which names the
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers of bind and of both
    // inflate overloads never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
