/*
 * Binds the views of the activity_visualizar_videos layout to typed final fields so callers can
 * reach them without their own id lookups. A caller either inflates the layout through one of the
 * two inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every required child by id in a fixed order and builds the instance through the private
 * constructor. A missing child aborts the lookup and raises an exception naming that child's id,
 * so a returned binding always holds a non-null reference for every field. The instance is
 * immutable after construction; it holds references into the view tree, not copies.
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
 * Instances exist only through bind, because the constructor is private, and every field is final,
 * so one binding stays tied to the single view tree it was built from.
 */
public final class ActivityVisualizarVideosBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; the same object is also exposed publicly as
   * totalLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView CompartImagem;

  @NonNull
  public final RelativeLayout ImagemCompart;

  /**
   * Typed as the Google Mobile Ads AdView; bind fails if the layout's view under this id is
   * absent.
   */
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
   * The field name is camel case while the resource id it comes from is
   * commit_content_sample_edit_boxes; bind maps one to the other.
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
   * Declared as EmojiconEditText, the only editable text view among the fields; the rest of the
   * emoji-capable text fields are EmojiconTextView.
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
   * One of two RecyclerView fields; this one is found under R.id.myRecycleView and the other under
   * R.id.recyclerView, so they are distinct views.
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
   * Not looked up by id: bind casts the root view itself into this field, so totalLayout and
   * getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout totalLayout;

  /**
   * Holds a nested binding built from the included view with id uploading, not the raw view; reach
   * that view's children through this object.
   */
  @NonNull
  public final UploadingBinding uploading;

  /**
   * An ExoPlayer PlayerView found under the resource id video_view, whose snake-case name differs
   * from this field's name.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final ImageView videos2;

  @NonNull
  public final TextView visualizadocontar;

  /**
   * A WebView that bind requires like every other field; the binding itself does no configuration
   * of it.
   */
  @NonNull
  public final WebView webrstapp;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null;
   * the argument order must match the call in bind exactly, since many parameters share a type and
   * a swap would still compile.
   */
  private ActivityVisualizarVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView CompartImagem, @NonNull RelativeLayout ImagemCompart,
      @NonNull AdView adView11, @NonNull TextView admin, @NonNull ImageView audios,
      @NonNull ImageButton back, @NonNull ImageButton botaoOpcoes,
      @NonNull EmojiconTextView botaolike, @NonNull Button botaonao, @NonNull ImageButton botaoplay,
      @NonNull Button botaosim, @NonNull LinearLayout botoesv, @NonNull TextView comentarios,
      @NonNull EmojiconTextView comentarpost, @NonNull LinearLayout commitContentSampleEditBoxes,
      @NonNull EmojiconTextView compartilhada, @NonNull TextView contaVisualizar,
      @NonNull Button contar, @NonNull Button contarLikes, @NonNull LinearLayout coresDigitar,
      @NonNull ImageView curtida, @NonNull Button deletar, @NonNull TextView denunciar,
      @NonNull EmojiconEditText editEmojicon, @NonNull ImageView emogins,
      @NonNull FrameLayout emojiconsMainActivity, @NonNull EmojiconTextView emotionsEditText,
      @NonNull ImageButton enviar, @NonNull EmojiconTextView estrelas, @NonNull TextView estrlascontar,
      @NonNull RelativeLayout exoplay, @NonNull ImageView fecharExoplay,
      @NonNull ImageView fecharImagem, @NonNull ImageButton forward, @NonNull ImageView fundoImagem,
      @NonNull ImageView giphy, @NonNull ImageView imageapp, @NonNull RoundedImageView imagemperfil,
      @NonNull RelativeLayout layoutCompart, @NonNull RelativeLayout layoutLoading,
      @NonNull LinearLayout layoutTexto, @NonNull LinearLayout layoutTexto2,
      @NonNull LinearLayout layoutVisualizadorees, @NonNull LinearLayout layoutperfil,
      @NonNull TextView likes, @NonNull LinearLayout linearFoto, @NonNull LinearLayout linearNome,
      @NonNull RecyclerView myRecycleView, @NonNull EmojiconTextView myTexto,
      @NonNull EmojiconTextView myTexto2, @NonNull EmojiconTextView nome,
      @NonNull BottomNavigationView opcoes, @NonNull LinearLayout perguntalayout,
      @NonNull RecyclerView recyclerView, @NonNull EmojiconTextView share,
      @NonNull ImageView takefotos, @NonNull ImageView tenor,
      @NonNull EmojiconTextView textoPergunta, @NonNull RelativeLayout totalLayout,
      @NonNull UploadingBinding uploading, @NonNull PlayerView videoView,
      @NonNull ImageView videos2, @NonNull TextView visualizadocontar, @NonNull WebView webrstapp) {
    // Plain field assignments only; no view is inspected or changed while the binding is built.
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
   * Satisfies ViewBinding; the result is the RelativeLayout that was inflated or passed to bind,
   * suitable for setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root receives no layout parameters
   * from a container; suitable when the root becomes an activity's content view.
   */
  @NonNull
  public static ActivityVisualizarVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with a null parent, which leaves attachToParent
    // false and skips the addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * Gives a parent for layout parameters and optionally attaches the inflated root to it; in both
   * cases the returned binding wraps the layout's own root, not the parent.
   */
  @NonNull
  public static ActivityVisualizarVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the inflater's attach flag keeps the returned View equal to the layout
    // root; with true, LayoutInflater returns the parent instead, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_visualizar_videos, parent, false);
    // Attaching here, after inflation, gives the same placement as letting the inflater attach,
    // while keeping the root reference needed by bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels through bind, so the missing-view checks apply no matter how the
    // layout was created.
    return bind(root);
  }

  /**
   * Walks the required ids in one fixed order, stopping at the first one whose view is not found;
   * when all are found it returns a new binding, otherwise it throws. The root must be a
   * RelativeLayout, because it is cast twice below.
   */
  @NonNull
  public static ActivityVisualizarVideosBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error report with id still
    // holding the id that failed, avoiding a flag or a separate method per view.
    missingId: {
      // Each step first stores the id in the shared local, then searches for it; keeping that
      // order is what makes the error message name the view that was actually missing.
      id = R.id.CompartImagem;
      ImageView CompartImagem = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of the root carries this id; later lookups are skipped,
      // so only the first missing id is ever reported even if several are absent.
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

      // The searched id is the snake-case resource name, while the local and field use the
      // camel-case form; the error message would show the resource name.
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

      // Typed as FrameLayout; findChildViewById is generic, so the local's declared type decides
      // the cast, and a view of another class under this id fails with a ClassCastException rather
      // than the missing-view message.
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

      // Looked up under R.id.myRecycleView, separate from the R.id.recyclerView lookup further
      // down; both must be present.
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

      id = R.id.opcoes;
      BottomNavigationView opcoes = ViewBindings.findChildViewById(rootView, id);
      if (opcoes == null) {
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

      // The root itself fills totalLayout, so there is no id lookup and no null check here; if the
      // root is not a RelativeLayout this cast throws a ClassCastException instead of the
      // missing-view error.
      RelativeLayout totalLayout = (RelativeLayout) rootView;

      // The included view is first found as a plain View, so any view class under this id passes
      // the null check here.
      id = R.id.uploading;
      View uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }
      // The nested binding is built from the found view; an exception raised inside
      // UploadingBinding.bind is not caught here and escapes bind directly, outside the missingId
      // path.
      UploadingBinding binding_uploading = UploadingBinding.bind(uploading);

      // The Java field is videoView but the searched resource id is video_view, so a layout change
      // must keep that snake-case id.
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

      // The final lookup; reaching the constructor call below requires every earlier lookup, this
      // one included, to have returned a non-null view.
      id = R.id.webrstapp;
      WebView webrstapp = ViewBindings.findChildViewById(rootView, id);
      if (webrstapp == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and totalLayout is that same cast object,
      // so both constructor arguments point at one view.
      return new ActivityVisualizarVideosBinding((RelativeLayout) rootView, CompartImagem,
          ImagemCompart, adView11, admin, audios, back, botaoOpcoes, botaolike, botaonao,
          botaoplay, botaosim, botoesv, comentarios, comentarpost, commitContentSampleEditBoxes,
          compartilhada, contaVisualizar, contar, contarLikes, coresDigitar, curtida, deletar,
          denunciar, editEmojicon, emogins, emojiconsMainActivity, emotionsEditText, enviar,
          estrelas, estrlascontar, exoplay, fecharExoplay, fecharImagem, forward, fundoImagem,
          giphy, imageapp, imagemperfil, layoutCompart, layoutLoading, layoutTexto, layoutTexto2,
          layoutVisualizadorees, layoutperfil, likes, linearFoto, linearNome, myRecycleView,
          myTexto, myTexto2, nome, opcoes, perguntalayout, recyclerView, share, takefotos, tenor,
          textoPergunta, totalLayout, binding_uploading, videoView, videos2, visualizadocontar,
          webrstapp);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message, for example the
    // entry name ImagemCompart when only CompartImagem was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message begins with the fixed prefix and ends with
    // the resource name, so callers see the first absent view by name rather than a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
