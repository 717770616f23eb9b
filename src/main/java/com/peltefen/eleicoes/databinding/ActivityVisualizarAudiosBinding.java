/*
 * Binds the activity_visualizar_audios layout to typed view references so callers can reach each
 * child without their own findViewById calls. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up every required child by id in a fixed order, and throws as
 * soon as one is missing. Otherwise it passes all views, including a nested UploadingBinding, to
 * the private constructor, which stores them in final public fields. The root must be a
 * RelativeLayout, and an instance holds no state beyond these references.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * Immutable holder of view references, created only through bind via the private constructor, so
 * every field of a live instance points at a view that bind found.
 */
public final class ActivityVisualizarAudiosBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is the same object later stored in
   * totalLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView CompartImagem;

  @NonNull
  public final RelativeLayout ImagemCompart;

  @NonNull
  public final AdView adView11;

  @NonNull
  public final TextView admin;

  @NonNull
  public final ImageView audios;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton botaoOpcoes;

  @NonNull
  public final EmojiconTextView botaolike;

  @NonNull
  public final Button botaonao;

  @NonNull
  public final ImageButton botaoplay;

  @NonNull
  public final Button botaosim;

  @NonNull
  public final LinearLayout botoesv;

  @NonNull
  public final TextView comentarios;

  @NonNull
  public final EmojiconTextView comentarpost;

  /**
   * Looked up by the resource id commit_content_sample_edit_boxes; the field name is the
   * camel-case form of that id.
   */
  @NonNull
  public final LinearLayout commitContentSampleEditBoxes;

  @NonNull
  public final EmojiconTextView compartilhada;

  @NonNull
  public final TextView contaVisualizar;

  @NonNull
  public final Button contar;

  @NonNull
  public final Button contarLikes;

  @NonNull
  public final LinearLayout coresDigitar;

  @NonNull
  public final ImageView curtida;

  @NonNull
  public final Button deletar;

  @NonNull
  public final TextView denunciar;

  /**
   * The only editable text view in this binding; all other Emojicon views here are
   * EmojiconTextView instances.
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
  public final EmojiconTextView estrelas;

  @NonNull
  public final TextView estrlascontar;

  @NonNull
  public final RelativeLayout exoplay;

  @NonNull
  public final ImageView fecharExoplay;

  @NonNull
  public final ImageView fecharImagem;

  @NonNull
  public final ImageButton forward;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final ImageView giphy;

  @NonNull
  public final ImageView imageapp;

  /**
   * Declared as RoundedImageView, so the layout must use that class for this id; a plain ImageView
   * with the same id would fail the implicit cast in bind.
   */
  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final RelativeLayout layoutCompart;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutTexto;

  @NonNull
  public final LinearLayout layoutTexto2;

  @NonNull
  public final LinearLayout layoutVisualizadorees;

  @NonNull
  public final LinearLayout layoutperfil;

  @NonNull
  public final TextView likes;

  @NonNull
  public final LinearLayout linearFoto;

  @NonNull
  public final LinearLayout linearNome;

  /**
   * One of two RecyclerView fields; each is bound to its own id (myRecycleView and recyclerView),
   * so swapping the names would swap which list an adapter is attached to.
   */
  @NonNull
  public final RecyclerView myRecycleView;

  @NonNull
  public final EmojiconTextView myTexto;

  @NonNull
  public final EmojiconTextView myTexto2;

  @NonNull
  public final EmojiconTextView nome;

  @NonNull
  public final BottomNavigationView opcoes;

  @NonNull
  public final EmojiconTextView paraOlhos;

  @NonNull
  public final LinearLayout perguntalayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmojiconTextView share;

  @NonNull
  public final ImageView takefotos;

  @NonNull
  public final ImageView tenor;

  @NonNull
  public final EmojiconTextView textoPergunta;

  /**
   * Not found by an id lookup: bind sets it from the root view itself, so it refers to the same
   * RelativeLayout as getRoot.
   */
  @NonNull
  public final RelativeLayout totalLayout;

  /**
   * A nested binding rather than a View; the included layout's children are reached through this
   * object's own fields, and its root is the child with id uploading.
   */
  @NonNull
  public final UploadingBinding uploading;

  /**
   * Bound to the resource id video_view; the field name is the camel-case form of that id.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final ImageView videos2;

  @NonNull
  public final TextView visualizadocontar;

  @NonNull
  public final WebView webrstapp;

  /**
   * Private so that only bind, after its null checks, can build an instance. Many parameters share
   * a type, such as the ImageView and EmojiconTextView runs, so the argument order in bind must
   * match this list exactly; swapping two same-typed arguments still compiles but wires fields to
   * the wrong views.
   */
  private ActivityVisualizarAudiosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView CompartImagem, @NonNull RelativeLayout ImagemCompart,
      @NonNull AdView adView11, @NonNull TextView admin, @NonNull ImageView audios,
      @NonNull ImageButton back, @NonNull ImageButton botaoOpcoes,
      @NonNull EmojiconTextView botaolike, @NonNull Button botaonao,
      @NonNull ImageButton botaoplay, @NonNull Button botaosim, @NonNull LinearLayout botoesv,
      @NonNull TextView comentarios, @NonNull EmojiconTextView comentarpost,
      @NonNull LinearLayout commitContentSampleEditBoxes,
      @NonNull EmojiconTextView compartilhada, @NonNull TextView contaVisualizar,
      @NonNull Button contar, @NonNull Button contarLikes, @NonNull LinearLayout coresDigitar,
      @NonNull ImageView curtida, @NonNull Button deletar, @NonNull TextView denunciar,
      @NonNull EmojiconEditText editEmojicon, @NonNull ImageView emogins,
      @NonNull FrameLayout emojiconsMainActivity, @NonNull EmojiconTextView emotionsEditText,
      @NonNull ImageButton enviar, @NonNull EmojiconTextView estrelas,
      @NonNull TextView estrlascontar, @NonNull RelativeLayout exoplay,
      @NonNull ImageView fecharExoplay, @NonNull ImageView fecharImagem,
      @NonNull ImageButton forward, @NonNull ImageView fundoImagem, @NonNull ImageView giphy,
      @NonNull ImageView imageapp, @NonNull RoundedImageView imagemperfil,
      @NonNull RelativeLayout layoutCompart, @NonNull RelativeLayout layoutLoading,
      @NonNull LinearLayout layoutTexto, @NonNull LinearLayout layoutTexto2,
      @NonNull LinearLayout layoutVisualizadorees, @NonNull LinearLayout layoutperfil,
      @NonNull TextView likes, @NonNull LinearLayout linearFoto,
      @NonNull LinearLayout linearNome, @NonNull RecyclerView myRecycleView,
      @NonNull EmojiconTextView myTexto, @NonNull EmojiconTextView myTexto2,
      @NonNull EmojiconTextView nome, @NonNull BottomNavigationView opcoes,
      @NonNull EmojiconTextView paraOlhos, @NonNull LinearLayout perguntalayout,
      @NonNull RecyclerView recyclerView, @NonNull EmojiconTextView share,
      @NonNull ImageView takefotos, @NonNull ImageView tenor,
      @NonNull EmojiconTextView textoPergunta, @NonNull RelativeLayout totalLayout,
      @NonNull UploadingBinding uploading, @NonNull PlayerView videoView,
      @NonNull ImageView videos2, @NonNull TextView visualizadocontar,
      @NonNull WebView webrstapp) {
    // The constructor only copies references; none of the views are configured here, so listeners
    // and content must be set by the caller after binding.
    this.rootView = rootView;
    this.CompartImagem = CompartImagem;
    this.ImagemCompart = ImagemCompart;
    this.adView11 = adView11;
    this.admin = admin;
    this.audios = audios;
    this.back = back;
    this.botaoOpcoes = botaoOpcoes;
    this.botaolike = botaolike;
    this.botaonao = botaonao;
    this.botaoplay = botaoplay;
    this.botaosim = botaosim;
    this.botoesv = botoesv;
    this.comentarios = comentarios;
    this.comentarpost = comentarpost;
    this.commitContentSampleEditBoxes = commitContentSampleEditBoxes;
    this.compartilhada = compartilhada;
    this.contaVisualizar = contaVisualizar;
    this.contar = contar;
    this.contarLikes = contarLikes;
    this.coresDigitar = coresDigitar;
    this.curtida = curtida;
    this.deletar = deletar;
    this.denunciar = denunciar;
    this.editEmojicon = editEmojicon;
    this.emogins = emogins;
    this.emojiconsMainActivity = emojiconsMainActivity;
    this.emotionsEditText = emotionsEditText;
    this.enviar = enviar;
    this.estrelas = estrelas;
    this.estrlascontar = estrlascontar;
    this.exoplay = exoplay;
    this.fecharExoplay = fecharExoplay;
    this.fecharImagem = fecharImagem;
    this.forward = forward;
    this.fundoImagem = fundoImagem;
    this.giphy = giphy;
    this.imageapp = imageapp;
    this.imagemperfil = imagemperfil;
    this.layoutCompart = layoutCompart;
    this.layoutLoading = layoutLoading;
    this.layoutTexto = layoutTexto;
    this.layoutTexto2 = layoutTexto2;
    this.layoutVisualizadorees = layoutVisualizadorees;
    this.layoutperfil = layoutperfil;
    this.likes = likes;
    this.linearFoto = linearFoto;
    this.linearNome = linearNome;
    this.myRecycleView = myRecycleView;
    this.myTexto = myTexto;
    this.myTexto2 = myTexto2;
    this.nome = nome;
    this.opcoes = opcoes;
    this.paraOlhos = paraOlhos;
    this.perguntalayout = perguntalayout;
    this.recyclerView = recyclerView;
    this.share = share;
    this.takefotos = takefotos;
    this.tenor = tenor;
    this.textoPergunta = textoPergunta;
    this.totalLayout = totalLayout;
    this.uploading = uploading;
    this.videoView = videoView;
    this.videos2 = videos2;
    this.visualizadocontar = visualizadocontar;
    this.webrstapp = webrstapp;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the concrete
   * root without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. A null parent means LayoutInflater builds no layout
   * params for the root, so the caller's container decides how it is sized.
   */
  @NonNull
  public static ActivityVisualizarAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * directly to add the root.
   */
  @NonNull
  public static ActivityVisualizarAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand. With attachment requested,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the layout's
    // own root to cast and search.
    View root = inflater.inflate(R.layout.activity_visualizar_audios, parent, false);
    // Attachment happens before bind runs, so if bind then throws, the root has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup and the null checks happen in bind, so both inflate paths and a direct bind on
    // an existing view share the same validation.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a RelativeLayout. Each required child is
   * searched under it, one id at a time in the order below, and the first miss ends the search.
   */
  @NonNull
  public static ActivityVisualizarAudiosBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    // Labeled block used as a jump target: a break skips the return and continues to the error
    // path with id still holding the failing lookup. The block cannot finish normally because it
    // ends in a return.
    missingId: {
      // id is set before each lookup so that a break always reports the view that was just
      // missing. Example: with CompartImagem, ImagemCompart and adView11 present but admin absent,
      // the break leaves id equal to R.id.admin and the message names admin.
      id = R.id.CompartImagem;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // with this id but an incompatible class throws ClassCastException here instead of reaching
      // the null check.
      ImageView CompartImagem = ViewBindings.findChildViewById(rootView, id);
      if (CompartImagem == null) {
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

      id = R.id.admin;
      TextView admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.audios;
      ImageView audios = ViewBindings.findChildViewById(rootView, id);
      if (audios == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.botaoOpcoes;
      ImageButton botaoOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (botaoOpcoes == null) {
        break missingId;
      }

      id = R.id.botaolike;
      EmojiconTextView botaolike = ViewBindings.findChildViewById(rootView, id);
      if (botaolike == null) {
        break missingId;
      }

      id = R.id.botaonao;
      Button botaonao = ViewBindings.findChildViewById(rootView, id);
      if (botaonao == null) {
        break missingId;
      }

      id = R.id.botaoplay;
      ImageButton botaoplay = ViewBindings.findChildViewById(rootView, id);
      if (botaoplay == null) {
        break missingId;
      }

      id = R.id.botaosim;
      Button botaosim = ViewBindings.findChildViewById(rootView, id);
      if (botaosim == null) {
        break missingId;
      }

      id = R.id.botoesv;
      LinearLayout botoesv = ViewBindings.findChildViewById(rootView, id);
      if (botoesv == null) {
        break missingId;
      }

      id = R.id.comentarios;
      TextView comentarios = ViewBindings.findChildViewById(rootView, id);
      if (comentarios == null) {
        break missingId;
      }

      id = R.id.comentarpost;
      EmojiconTextView comentarpost = ViewBindings.findChildViewById(rootView, id);
      if (comentarpost == null) {
        break missingId;
      }

      // The one id written in snake case; its field and local name use the camel-case form.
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

      id = R.id.contaVisualizar;
      TextView contaVisualizar = ViewBindings.findChildViewById(rootView, id);
      if (contaVisualizar == null) {
        break missingId;
      }

      id = R.id.contar;
      Button contar = ViewBindings.findChildViewById(rootView, id);
      if (contar == null) {
        break missingId;
      }

      id = R.id.contarLikes;
      Button contarLikes = ViewBindings.findChildViewById(rootView, id);
      if (contarLikes == null) {
        break missingId;
      }

      id = R.id.coresDigitar;
      LinearLayout coresDigitar = ViewBindings.findChildViewById(rootView, id);
      if (coresDigitar == null) {
        break missingId;
      }

      id = R.id.curtida;
      ImageView curtida = ViewBindings.findChildViewById(rootView, id);
      if (curtida == null) {
        break missingId;
      }

      id = R.id.deletar;
      Button deletar = ViewBindings.findChildViewById(rootView, id);
      if (deletar == null) {
        break missingId;
      }

      id = R.id.denunciar;
      TextView denunciar = ViewBindings.findChildViewById(rootView, id);
      if (denunciar == null) {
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

      id = R.id.estrelas;
      EmojiconTextView estrelas = ViewBindings.findChildViewById(rootView, id);
      if (estrelas == null) {
        break missingId;
      }

      id = R.id.estrlascontar;
      TextView estrlascontar = ViewBindings.findChildViewById(rootView, id);
      if (estrlascontar == null) {
        break missingId;
      }

      // exoplay is a RelativeLayout container, looked up separately from the PlayerView bound to
      // video_view further down.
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

      id = R.id.forward;
      ImageButton forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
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

      id = R.id.imagemperfil;
      RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil == null) {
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

      // Checked like every other child: the layout must declare this id even if a screen never
      // shows the view, or binding fails.
      id = R.id.layoutVisualizadorees;
      LinearLayout layoutVisualizadorees = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisualizadorees == null) {
        break missingId;
      }

      id = R.id.layoutperfil;
      LinearLayout layoutperfil = ViewBindings.findChildViewById(rootView, id);
      if (layoutperfil == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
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

      id = R.id.myRecycleView;
      RecyclerView myRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myRecycleView == null) {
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

      id = R.id.nome;
      EmojiconTextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      // Requires a BottomNavigationView in the layout under this id, so the Material Components
      // library must be on the classpath for inflation to succeed.
      id = R.id.opcoes;
      BottomNavigationView opcoes = ViewBindings.findChildViewById(rootView, id);
      if (opcoes == null) {
        break missingId;
      }

      id = R.id.paraOlhos;
      EmojiconTextView paraOlhos = ViewBindings.findChildViewById(rootView, id);
      if (paraOlhos == null) {
        break missingId;
      }

      id = R.id.perguntalayout;
      LinearLayout perguntalayout = ViewBindings.findChildViewById(rootView, id);
      if (perguntalayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share;
      EmojiconTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      // The root is used directly rather than searched for, and id is not updated first. A root
      // that is not a RelativeLayout therefore throws ClassCastException, not the missing-view
      // exception, and only after all earlier lookups have succeeded.
      RelativeLayout totalLayout = (RelativeLayout) rootView;

      // Found as a plain View because it is the root of an included layout, not a single widget.
      id = R.id.uploading;
      View uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }
      // Its inner views are resolved by UploadingBinding.bind, and the resulting binding, not the
      // raw view, is what the constructor receives.
      UploadingBinding binduploading = UploadingBinding.bind(uploading);

      // The id resource is video_view, while the local and field use videoView.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videos2;
      ImageView videos2 = ViewBindings.findChildViewById(rootView, id);
      if (videos2 == null) {
        break missingId;
      }

      id = R.id.visualizadocontar;
      TextView visualizadocontar = ViewBindings.findChildViewById(rootView, id);
      if (visualizadocontar == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds, every constructor argument is known to be
      // non-null.
      id = R.id.webrstapp;
      WebView webrstapp = ViewBindings.findChildViewById(rootView, id);
      if (webrstapp == null) {
        break missingId;
      }

      // The root is cast again because the parameter is a View. The argument order must follow the
      // constructor's parameter list one for one, including totalLayout and binduploading in their
      // positions.
      return new ActivityVisualizarAudiosBinding((RelativeLayout) rootView, CompartImagem,
          ImagemCompart, adView11, admin, audios, back, botaoOpcoes, botaolike, botaonao,
          botaoplay, botaosim, botoesv, comentarios, comentarpost, commitContentSampleEditBoxes,
          compartilhada, contaVisualizar, contar, contarLikes, coresDigitar, curtida, deletar,
          denunciar, editEmojicon, emogins, emojiconsMainActivity, emotionsEditText, enviar,
          estrelas, estrlascontar, exoplay, fecharExoplay, fecharImagem, forward, fundoImagem,
          giphy, imageapp, imagemperfil, layoutCompart, layoutLoading, layoutTexto,
          layoutTexto2, layoutVisualizadorees, layoutperfil, likes, linearFoto, linearNome,
          myRecycleView, myTexto, myTexto2, nome, opcoes, paraOlhos, perguntalayout, recyclerView,
          share, takefotos, tenor, textoPergunta, totalLayout, binduploading, videoView, videos2,
          visualizadocontar, webrstapp);
    }
    // Reached only by a break, with id holding the first missing view. getResourceName gives the
    // full resource name in package:type/entry form, for example a name ending in id/admin when
    // admin is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract of bind. The message names only the first
    // missing id, so a layout missing several views reports them one per run as each is added
    // back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
