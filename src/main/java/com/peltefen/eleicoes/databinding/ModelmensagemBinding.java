/*
 * Binds the views of the modelmensagem layout to typed public fields so callers can reach each
 * widget without doing their own id lookups. Either inflate overload builds the view tree from
 * R.layout.modelmensagem, may add it to a parent, and hands the root to bind. bind can also be
 * called directly on a tree that was inflated elsewhere. bind searches for each expected id under
 * the root in a fixed order and throws at the first id it cannot find; if every id is found, it
 * passes all the views to the private constructor. The resulting object holds only references into
 * that tree and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Every view field is final and is set once by the private constructor. Only bind calls that
 * constructor, and only after all of its lookups have succeeded, so a returned instance never has
 * a null field. The root is kept private and is exposed through getRoot.
 */
public final class ModelmensagemBinding implements ViewBinding {
  /**
   * The inflated or passed-in root, cast to RelativeLayout in bind. The same object is also stored
   * in the public field reativo, so the root can be reached in two ways.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the first lookup bind makes. If the layout lacks R.id.adView, the error names this
   * id even when later ids are also missing.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView admin;

  @NonNull
  public final TextView ajustar;

  @NonNull
  public final ImageView barata;

  @NonNull
  public final LinearLayout bloco1Nome;

  @NonNull
  public final ImageView bomba;

  @NonNull
  public final ImageView botaop;

  @NonNull
  public final ImageView botaopMusicas;

  @NonNull
  public final ImageView cobra;

  @NonNull
  public final FloatingActionButton compartilharBotao;

  @NonNull
  public final Button contarLikes;

  /**
   * cristal0 through cristal3 are four separate lookups by four separate ids. Nothing here groups
   * them into an array or list, so code that treats them as a set has to name all four.
   */
  @NonNull
  public final ImageView cristal0;

  @NonNull
  public final ImageView cristal1;

  @NonNull
  public final ImageView cristal2;

  @NonNull
  public final ImageView cristal3;

  @NonNull
  public final ImageView curtida;

  @NonNull
  public final ImageButton deletar;

  @NonNull
  public final TextView denunciar;

  @NonNull
  public final ImageButton denunciar2;

  @NonNull
  public final RelativeLayout fotoperfil;

  /**
   * fullWeb2 and fullWeb3 are held by reference only. This class does not configure, load or
   * release these WebViews; that is left to whatever code uses the binding.
   */
  @NonNull
  public final WebView fullWeb2;

  @NonNull
  public final WebView fullWeb3;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout fundoWhats;

  @NonNull
  public final RelativeLayout imagemOutro;

  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final RoundedImageView imagemperfil2;

  @NonNull
  public final RoundedImageView imagemperfilfundo;

  @NonNull
  public final RelativeLayout layoutCompart2;

  @NonNull
  public final LinearLayout layoutPontos;

  @NonNull
  public final LinearLayout layouttext;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearFoto;

  @NonNull
  public final LinearLayout linearNome;

  @NonNull
  public final ImageView linhaImagem;

  @NonNull
  public final EmojiconTextView mensagem;

  @NonNull
  public final EmojiconTextView mensagemIcompart;

  @NonNull
  public final RelativeLayout mensagemfundoCor;

  @NonNull
  public final LinearLayout moedas;

  @NonNull
  public final EmojiconTextView nivel;

  @NonNull
  public final EmojiconTextView nome;

  @NonNull
  public final LinearLayout nome2;

  @NonNull
  public final CardView paraChatsGif;

  @NonNull
  public final ImageView paraStore;

  @NonNull
  public final TextView pontos;

  @NonNull
  public final TextView pontos2;

  /**
   * progressPontos, progressPontos2, progressPontos3 and progressbb are four distinct ProgressBar
   * lookups. The numbered RelativeLayouts progresso1 to progresso3 below are different views with
   * ids of their own.
   */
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
  public final ImageView rato;

  /**
   * Not looked up by id. bind assigns the root view itself here, so reativo and getRoot() return
   * the same object, and a change made through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout reativo;

  @NonNull
  public final RelativeLayout reproduzir;

  @NonNull
  public final LinearLayout reproduzirMusicas;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tempo;

  @NonNull
  public final LinearLayout textoLinha;

  /**
   * top1, top2 and top3 are three TextViews matched by their own ids, and bind checks them one
   * after another in that order.
   */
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
  public final ImageView vampiro;

  @NonNull
  public final ImageView verifi;

  @NonNull
  public final ImageView zumbi;

  @NonNull
  public final ImageView zumbi3;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it. All arguments are positional and many share a type, for example dozens of ImageViews. Any
   * new parameter must therefore sit at the same position here and in the call at the end of bind;
   * a swapped pair would still compile and would silently bind the wrong widgets.
   */
  private ModelmensagemBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull TextView admin, @NonNull TextView ajustar, @NonNull ImageView barata,
      @NonNull LinearLayout bloco1Nome, @NonNull ImageView bomba, @NonNull ImageView botaop,
      @NonNull ImageView botaopMusicas, @NonNull ImageView cobra,
      @NonNull FloatingActionButton compartilharBotao, @NonNull Button contarLikes,
      @NonNull ImageView cristal0, @NonNull ImageView cristal1, @NonNull ImageView cristal2,
      @NonNull ImageView cristal3, @NonNull ImageView curtida, @NonNull ImageButton deletar,
      @NonNull TextView denunciar, @NonNull ImageButton denunciar2,
      @NonNull RelativeLayout fotoperfil, @NonNull WebView fullWeb2, @NonNull WebView fullWeb3,
      @NonNull ImageView fullscreen, @NonNull LinearLayout fundoWhats,
      @NonNull RelativeLayout imagemOutro, @NonNull RoundedImageView imagemperfil,
      @NonNull RoundedImageView imagemperfil2, @NonNull RoundedImageView imagemperfilfundo,
      @NonNull RelativeLayout layoutCompart2, @NonNull LinearLayout layoutPontos,
      @NonNull LinearLayout layouttext, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearFoto, @NonNull LinearLayout linearNome,
      @NonNull ImageView linhaImagem, @NonNull EmojiconTextView mensagem,
      @NonNull EmojiconTextView mensagemIcompart, @NonNull RelativeLayout mensagemfundoCor,
      @NonNull LinearLayout moedas, @NonNull EmojiconTextView nivel,
      @NonNull EmojiconTextView nome, @NonNull LinearLayout nome2, @NonNull CardView paraChatsGif,
      @NonNull ImageView paraStore, @NonNull TextView pontos, @NonNull TextView pontos2,
      @NonNull ProgressBar progressPontos, @NonNull ProgressBar progressPontos2,
      @NonNull ProgressBar progressPontos3, @NonNull ProgressBar progressbb,
      @NonNull RelativeLayout progresso1, @NonNull RelativeLayout progresso2,
      @NonNull RelativeLayout progresso3, @NonNull ImageView rato, @NonNull RelativeLayout reativo,
      @NonNull RelativeLayout reproduzir, @NonNull LinearLayout reproduzirMusicas,
      @NonNull SeekBar seekBar, @NonNull TextView tempo, @NonNull LinearLayout textoLinha,
      @NonNull TextView top1, @NonNull TextView top2, @NonNull TextView top3,
      @NonNull TextView traduzir, @NonNull ImageView tumbnail, @NonNull ImageView vampiro,
      @NonNull ImageView verifi, @NonNull ImageView zumbi, @NonNull ImageView zumbi3) {
    // Only references are stored. The @NonNull annotations add no runtime check, so the promise
    // that no field is null depends entirely on bind having tested each value before this call.
    this.rootView = rootView;
    this.adView = adView;
    this.admin = admin;
    this.ajustar = ajustar;
    this.barata = barata;
    this.bloco1Nome = bloco1Nome;
    this.bomba = bomba;
    this.botaop = botaop;
    this.botaopMusicas = botaopMusicas;
    this.cobra = cobra;
    this.compartilharBotao = compartilharBotao;
    this.contarLikes = contarLikes;
    this.cristal0 = cristal0;
    this.cristal1 = cristal1;
    this.cristal2 = cristal2;
    this.cristal3 = cristal3;
    this.curtida = curtida;
    this.deletar = deletar;
    this.denunciar = denunciar;
    this.denunciar2 = denunciar2;
    this.fotoperfil = fotoperfil;
    this.fullWeb2 = fullWeb2;
    this.fullWeb3 = fullWeb3;
    this.fullscreen = fullscreen;
    this.fundoWhats = fundoWhats;
    this.imagemOutro = imagemOutro;
    this.imagemperfil = imagemperfil;
    this.imagemperfil2 = imagemperfil2;
    this.imagemperfilfundo = imagemperfilfundo;
    this.layoutCompart2 = layoutCompart2;
    this.layoutPontos = layoutPontos;
    this.layouttext = layouttext;
    this.linear = linear;
    this.linearFoto = linearFoto;
    this.linearNome = linearNome;
    this.linhaImagem = linhaImagem;
    this.mensagem = mensagem;
    this.mensagemIcompart = mensagemIcompart;
    this.mensagemfundoCor = mensagemfundoCor;
    this.moedas = moedas;
    this.nivel = nivel;
    this.nome = nome;
    this.nome2 = nome2;
    this.paraChatsGif = paraChatsGif;
    this.paraStore = paraStore;
    this.pontos = pontos;
    this.pontos2 = pontos2;
    this.progressPontos = progressPontos;
    this.progressPontos2 = progressPontos2;
    this.progressPontos3 = progressPontos3;
    this.progressbb = progressbb;
    this.progresso1 = progresso1;
    this.progresso2 = progresso2;
    this.progresso3 = progresso3;
    this.rato = rato;
    this.reativo = reativo;
    this.reproduzir = reproduzir;
    this.reproduzirMusicas = reproduzirMusicas;
    this.seekBar = seekBar;
    this.tempo = tempo;
    this.textoLinha = textoLinha;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.traduzir = traduzir;
    this.tumbnail = tumbnail;
    this.vampiro = vampiro;
    this.verifi = verifi;
    this.zumbi = zumbi;
    this.zumbi3 = zumbi3;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root's concrete
   * class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent. Because the parent is null, the layout_
   * attributes on the root element get no LayoutParams from a container; they only take effect
   * once the caller adds the root to a parent.
   */
  @NonNull
  public static ModelmensagemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the parent is dereferenced to add
   * the root. When it is false, parent only supplies LayoutParams for the root and is not
   * modified.
   */
  @NonNull
  public static ModelmensagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, even when attachment is wanted. LayoutInflater returns
    // the parent, not the layout's own root, when asked to attach, and bind needs the layout's
    // root.
    View root = inflater.inflate(R.layout.modelmensagem, parent, false);
    // Attachment is done by hand after inflation, so the root is added as the last child of
    // parent, with the LayoutParams it got from being inflated against that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing inflation through bind means a freshly inflated tree passes the same missing-view
    // checks as a tree handed in from outside.
    return bind(root);
  }

  /**
   * Finds each required id under rootView and builds the binding, or throws if an id is absent.
   * rootView must be a RelativeLayout, because it is cast to that type both for reativo and for
   * the root field.
   */
  @NonNull
  public static ModelmensagemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the throw below.
    // The only way out of the block without a break is that return, so the throw runs only after a
    // break, and id always holds a value when it is read.
    missingId: {
      // Each step stores the id before its lookup, so when a break fires, id names exactly the
      // view that was just searched for.
      id = R.id.adView;
      // findChildViewById returns null when it finds no view with this id under rootView. Its
      // result type is inferred from the local variable, so a view of a different class under this
      // id fails with a ClassCastException instead of reaching the missing-id report.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.admin;
      TextView admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.ajustar;
      TextView ajustar = ViewBindings.findChildViewById(rootView, id);
      if (ajustar == null) {
        break missingId;
      }

      id = R.id.barata;
      ImageView barata = ViewBindings.findChildViewById(rootView, id);
      if (barata == null) {
        break missingId;
      }

      id = R.id.bloco1Nome;
      LinearLayout bloco1Nome = ViewBindings.findChildViewById(rootView, id);
      if (bloco1Nome == null) {
        break missingId;
      }

      id = R.id.bomba;
      ImageView bomba = ViewBindings.findChildViewById(rootView, id);
      if (bomba == null) {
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

      id = R.id.cobra;
      ImageView cobra = ViewBindings.findChildViewById(rootView, id);
      if (cobra == null) {
        break missingId;
      }

      id = R.id.compartilharBotao;
      FloatingActionButton compartilharBotao = ViewBindings.findChildViewById(rootView, id);
      if (compartilharBotao == null) {
        break missingId;
      }

      id = R.id.contarLikes;
      Button contarLikes = ViewBindings.findChildViewById(rootView, id);
      if (contarLikes == null) {
        break missingId;
      }

      // Lookups run in the order written, which is alphabetical by id. For example, if both
      // cristal2 and tempo were absent, the break at cristal2 fires first and tempo is never
      // searched, so only cristal2 appears in the message.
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

      id = R.id.curtida;
      ImageView curtida = ViewBindings.findChildViewById(rootView, id);
      if (curtida == null) {
        break missingId;
      }

      id = R.id.deletar;
      ImageButton deletar = ViewBindings.findChildViewById(rootView, id);
      if (deletar == null) {
        break missingId;
      }

      id = R.id.denunciar;
      TextView denunciar = ViewBindings.findChildViewById(rootView, id);
      if (denunciar == null) {
        break missingId;
      }

      id = R.id.denunciar2;
      ImageButton denunciar2 = ViewBindings.findChildViewById(rootView, id);
      if (denunciar2 == null) {
        break missingId;
      }

      id = R.id.fotoperfil;
      RelativeLayout fotoperfil = ViewBindings.findChildViewById(rootView, id);
      if (fotoperfil == null) {
        break missingId;
      }

      id = R.id.fullWeb2;
      WebView fullWeb2 = ViewBindings.findChildViewById(rootView, id);
      if (fullWeb2 == null) {
        break missingId;
      }

      id = R.id.fullWeb3;
      WebView fullWeb3 = ViewBindings.findChildViewById(rootView, id);
      if (fullWeb3 == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.fundoWhats;
      LinearLayout fundoWhats = ViewBindings.findChildViewById(rootView, id);
      if (fundoWhats == null) {
        break missingId;
      }

      id = R.id.imagemOutro;
      RelativeLayout imagemOutro = ViewBindings.findChildViewById(rootView, id);
      if (imagemOutro == null) {
        break missingId;
      }

      id = R.id.imagemperfil;
      RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil == null) {
        break missingId;
      }

      id = R.id.imagemperfil2;
      RoundedImageView imagemperfil2 = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil2 == null) {
        break missingId;
      }

      id = R.id.imagemperfilfundo;
      RoundedImageView imagemperfilfundo = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfilfundo == null) {
        break missingId;
      }

      id = R.id.layoutCompart2;
      RelativeLayout layoutCompart2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompart2 == null) {
        break missingId;
      }

      id = R.id.layoutPontos;
      LinearLayout layoutPontos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPontos == null) {
        break missingId;
      }

      id = R.id.layouttext;
      LinearLayout layouttext = ViewBindings.findChildViewById(rootView, id);
      if (layouttext == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearFoto;
      LinearLayout linearFoto = ViewBindings.findChildViewById(rootView, id);
      if (linearFoto == null) {
        break missingId;
      }

      id = R.id.linearNome;
      LinearLayout linearNome = ViewBindings.findChildViewById(rootView, id);
      if (linearNome == null) {
        break missingId;
      }

      id = R.id.linhaImagem;
      ImageView linhaImagem = ViewBindings.findChildViewById(rootView, id);
      if (linhaImagem == null) {
        break missingId;
      }

      id = R.id.mensagem;
      EmojiconTextView mensagem = ViewBindings.findChildViewById(rootView, id);
      if (mensagem == null) {
        break missingId;
      }

      id = R.id.mensagemIcompart;
      EmojiconTextView mensagemIcompart = ViewBindings.findChildViewById(rootView, id);
      if (mensagemIcompart == null) {
        break missingId;
      }

      id = R.id.mensagemfundoCor;
      RelativeLayout mensagemfundoCor = ViewBindings.findChildViewById(rootView, id);
      if (mensagemfundoCor == null) {
        break missingId;
      }

      id = R.id.moedas;
      LinearLayout moedas = ViewBindings.findChildViewById(rootView, id);
      if (moedas == null) {
        break missingId;
      }

      id = R.id.nivel;
      EmojiconTextView nivel = ViewBindings.findChildViewById(rootView, id);
      if (nivel == null) {
        break missingId;
      }

      id = R.id.nome;
      EmojiconTextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.nome2;
      LinearLayout nome2 = ViewBindings.findChildViewById(rootView, id);
      if (nome2 == null) {
        break missingId;
      }

      id = R.id.paraChatsGif;
      CardView paraChatsGif = ViewBindings.findChildViewById(rootView, id);
      if (paraChatsGif == null) {
        break missingId;
      }

      id = R.id.paraStore;
      ImageView paraStore = ViewBindings.findChildViewById(rootView, id);
      if (paraStore == null) {
        break missingId;
      }

      id = R.id.pontos;
      TextView pontos = ViewBindings.findChildViewById(rootView, id);
      if (pontos == null) {
        break missingId;
      }

      id = R.id.pontos2;
      TextView pontos2 = ViewBindings.findChildViewById(rootView, id);
      if (pontos2 == null) {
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

      id = R.id.rato;
      ImageView rato = ViewBindings.findChildViewById(rootView, id);
      if (rato == null) {
        break missingId;
      }

      // Here the root is cast instead of searched for, so this step can never take the
      // missing-view path. If rootView is not a RelativeLayout, the cast throws ClassCastException
      // at this point, and the 54 lookups before it will already have run.
      RelativeLayout reativo = (RelativeLayout) rootView;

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

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tempo;
      TextView tempo = ViewBindings.findChildViewById(rootView, id);
      if (tempo == null) {
        break missingId;
      }

      id = R.id.textoLinha;
      LinearLayout textoLinha = ViewBindings.findChildViewById(rootView, id);
      if (textoLinha == null) {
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

      id = R.id.vampiro;
      ImageView vampiro = ViewBindings.findChildViewById(rootView, id);
      if (vampiro == null) {
        break missingId;
      }

      id = R.id.verifi;
      ImageView verifi = ViewBindings.findChildViewById(rootView, id);
      if (verifi == null) {
        break missingId;
      }

      id = R.id.zumbi;
      ImageView zumbi = ViewBindings.findChildViewById(rootView, id);
      if (zumbi == null) {
        break missingId;
      }

      // This is the last of the 68 id lookups. If it succeeds, every local passed to the
      // constructor below is non-null.
      id = R.id.zumbi3;
      ImageView zumbi3 = ViewBindings.findChildViewById(rootView, id);
      if (zumbi3 == null) {
        break missingId;
      }

      // Reached only when no break fired. The 69 view references follow the constructor's
      // parameter order exactly, with the root cast a second time for the private rootView field.
      return new ModelmensagemBinding((RelativeLayout) rootView, adView, admin, ajustar, barata,
          bloco1Nome, bomba, botaop, botaopMusicas, cobra, compartilharBotao, contarLikes, cristal0,
          cristal1, cristal2, cristal3, curtida, deletar, denunciar, denunciar2, fotoperfil,
          fullWeb2, fullWeb3, fullscreen, fundoWhats, imagemOutro, imagemperfil, imagemperfil2,
          imagemperfilfundo, layoutCompart2, layoutPontos, layouttext, linear, linearFoto,
          linearNome, linhaImagem, mensagem, mensagemIcompart, mensagemfundoCor, moedas, nivel,
          nome, nome2, paraChatsGif, paraStore, pontos, pontos2, progressPontos, progressPontos2,
          progressPontos3, progressbb, progresso1, progresso2, progresso3, rato, reativo,
          reproduzir, reproduzirMusicas, seekBar, tempo, textoLinha, top1, top2, top3, traduzir,
          tumbnail, vampiro, verifi, zumbi, zumbi3);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, such
    // as a name ending in :id/tempo. If the id has no resource name, it throws
    // Resources.NotFoundException instead, and that exception takes the place of the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception. A caller that
    // wants to recover from a layout lacking one of these ids has to catch NullPointerException
    // and read the message to learn which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
