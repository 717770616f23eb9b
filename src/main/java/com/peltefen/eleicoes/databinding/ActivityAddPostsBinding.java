/*
 * Binds the views of the activity_add_posts layout to typed, non-null fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up every child by resource ID in a fixed order and builds the binding only when all are found.
 * The first missing ID stops the search and ends in a NullPointerException that names it. The view
 * with ID uploading is wrapped in its own UploadingBinding instead of being stored as a raw view.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
 * Holds one final reference per looked-up view plus the root. Instances come only from bind,
 * because the constructor is private, so every field is set once and is never null after
 * construction.
 */
public final class ActivityAddPostsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to RelativeLayout,
   * so a layout whose root has another type fails with ClassCastException, and only after all
   * child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout AudioCompart;

  @NonNull
  public final LinearLayout AudioCompartouvir;

  @NonNull
  public final ImageView CompartImagem;

  @NonNull
  public final RelativeLayout ImagemCompart;

  @NonNull
  public final RelativeLayout VideoCompart;

  /**
   * AdView from Google Mobile Ads, bound like any other child; nothing in this class loads or
   * configures it.
   */
  @NonNull
  public final AdView adView11;

  @NonNull
  public final ImageView audios;

  @NonNull
  public final ImageButton botaoOpcoes;

  @NonNull
  public final ImageButton botaoParar;

  @NonNull
  public final CardView cardViewlike;

  /**
   * Field name is the camelCase form of the resource ID commit_content_sample_edit_boxes; bind
   * looks it up by the underscore ID.
   */
  @NonNull
  public final LinearLayout commitContentSampleEditBoxes;

  @NonNull
  public final EmojiconTextView compartilhada;

  @NonNull
  public final LinearLayout coresDigitar;

  @NonNull
  public final EmojiconTextView digitando;

  @NonNull
  public final ImageView dolar;

  /**
   * EmojiconEditText comes from the emojicon library, as do the EmojiconTextView fields
   * compartilhada, digitando and emotionsEditText.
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
  public final RecyclerView expandirRecy;

  @NonNull
  public final ImageView fecharExoplay;

  @NonNull
  public final ImageView fecharImagem;

  @NonNull
  public final ImageView fecharImagem1;

  @NonNull
  public final ImageView fecharImagem2;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final ImageView giphy;

  @NonNull
  public final GridView gvFoods;

  @NonNull
  public final ImageView imageapp;

  @NonNull
  public final RoundedImageView imagemperfilDigitar;

  @NonNull
  public final RelativeLayout layoutCompart;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final LinearLayout mDigitandoTela;

  @NonNull
  public final LinearLayout mostrarComentarios;

  @NonNull
  public final ListView myList;

  @NonNull
  public final RecyclerView myRecycle;

  @NonNull
  public final WebView myWeb;

  @NonNull
  public final BottomNavigationView opcoes;

  @NonNull
  public final ImageView paraochat;

  @NonNull
  public final ImageView playFile;

  @NonNull
  public final ImageView takefotos;

  @NonNull
  public final ImageView tenor;

  /**
   * Not a View but the binding built by UploadingBinding.bind from the view with ID uploading.
   */
  @NonNull
  public final UploadingBinding uploading;

  @NonNull
  public final VideoView videoCompart;

  /**
   * ExoPlayer PlayerView under the resource ID video_view, unlike videoCompart and videos, which
   * are platform VideoView instances.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final VideoView videos;

  @NonNull
  public final ImageView videos2;

  @NonNull
  public final Button voltar;

  @NonNull
  public final WebView web;

  /**
   * Private so that bind is the only way to build a binding, which is what lets every field be
   * marked NonNull: bind passes each view only after checking it is not null. The argument order
   * must match the call in bind one for one; many arguments share a type such as ImageView, so a
   * swapped pair would still compile and bind the wrong view.
   */
  private ActivityAddPostsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AudioCompart, @NonNull LinearLayout AudioCompartouvir,
      @NonNull ImageView CompartImagem, @NonNull RelativeLayout ImagemCompart,
      @NonNull RelativeLayout VideoCompart, @NonNull AdView adView11, @NonNull ImageView audios,
      @NonNull ImageButton botaoOpcoes, @NonNull ImageButton botaoParar,
      @NonNull CardView cardViewlike, @NonNull LinearLayout commitContentSampleEditBoxes,
      @NonNull EmojiconTextView compartilhada, @NonNull LinearLayout coresDigitar,
      @NonNull EmojiconTextView digitando, @NonNull ImageView dolar,
      @NonNull EmojiconEditText editEmojicon, @NonNull ImageView emogins,
      @NonNull FrameLayout emojiconsMainActivity, @NonNull EmojiconTextView emotionsEditText,
      @NonNull ImageButton enviar, @NonNull RelativeLayout exoplay,
      @NonNull RecyclerView expandirRecy, @NonNull ImageView fecharExoplay,
      @NonNull ImageView fecharImagem, @NonNull ImageView fecharImagem1,
      @NonNull ImageView fecharImagem2, @NonNull ImageView fundoImagem, @NonNull ImageView giphy,
      @NonNull GridView gvFoods, @NonNull ImageView imageapp,
      @NonNull RoundedImageView imagemperfilDigitar, @NonNull RelativeLayout layoutCompart,
      @NonNull RelativeLayout layoutLoading, @NonNull ImageView loading,
      @NonNull LinearLayout mDigitandoTela, @NonNull LinearLayout mostrarComentarios,
      @NonNull ListView myList, @NonNull RecyclerView myRecycle, @NonNull WebView myWeb,
      @NonNull BottomNavigationView opcoes, @NonNull ImageView paraochat,
      @NonNull ImageView playFile, @NonNull ImageView takefotos, @NonNull ImageView tenor,
      @NonNull UploadingBinding uploading, @NonNull VideoView videoCompart,
      @NonNull PlayerView videoView, @NonNull VideoView videos, @NonNull ImageView videos2,
      @NonNull Button voltar, @NonNull WebView web) {
    this.rootView = rootView;
    this.AudioCompart = AudioCompart;
    this.AudioCompartouvir = AudioCompartouvir;
    this.CompartImagem = CompartImagem;
    this.ImagemCompart = ImagemCompart;
    this.VideoCompart = VideoCompart;
    this.adView11 = adView11;
    this.audios = audios;
    this.botaoOpcoes = botaoOpcoes;
    this.botaoParar = botaoParar;
    this.cardViewlike = cardViewlike;
    this.commitContentSampleEditBoxes = commitContentSampleEditBoxes;
    this.compartilhada = compartilhada;
    this.coresDigitar = coresDigitar;
    this.digitando = digitando;
    this.dolar = dolar;
    this.editEmojicon = editEmojicon;
    this.emogins = emogins;
    this.emojiconsMainActivity = emojiconsMainActivity;
    this.emotionsEditText = emotionsEditText;
    this.enviar = enviar;
    this.exoplay = exoplay;
    this.expandirRecy = expandirRecy;
    this.fecharExoplay = fecharExoplay;
    this.fecharImagem = fecharImagem;
    this.fecharImagem1 = fecharImagem1;
    this.fecharImagem2 = fecharImagem2;
    this.fundoImagem = fundoImagem;
    this.giphy = giphy;
    this.gvFoods = gvFoods;
    this.imageapp = imageapp;
    this.imagemperfilDigitar = imagemperfilDigitar;
    this.layoutCompart = layoutCompart;
    this.layoutLoading = layoutLoading;
    this.loading = loading;
    this.mDigitandoTela = mDigitandoTela;
    this.mostrarComentarios = mostrarComentarios;
    this.myList = myList;
    this.myRecycle = myRecycle;
    this.myWeb = myWeb;
    this.opcoes = opcoes;
    this.paraochat = paraochat;
    this.playFile = playFile;
    this.takefotos = takefotos;
    this.tenor = tenor;
    this.uploading = uploading;
    this.videoCompart = videoCompart;
    this.videoView = videoView;
    this.videos = videos;
    this.videos2 = videos2;
    this.voltar = voltar;
    this.web = web;
  }

  /**
   * Covariant override: returns RelativeLayout instead of the View declared by ViewBinding, so
   * callers get the root typed without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With a null parent the inflater builds no
    // LayoutParams for the root, so its layout_ attributes are dropped until the caller adds it to
    // a container. The null parent cannot reach addView here because attachToParent is false.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_add_posts and binds it. The parent, when given, goes to the inflater only so
   * it can create fitting LayoutParams from the root's layout_ attributes; attaching is done
   * separately.
   */
  @NonNull
  public static ActivityAddPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_posts, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view fails only after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each child of rootView by ID and returns a binding holding them all, or throws naming
   * the first ID not found. rootView may come from inflate or from a caller's own inflation, but
   * it must be the root of this layout, with a RelativeLayout at the top.
   */
  @NonNull
  public static ActivityAddPostsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup
    // failed, which the code after the block turns into the error message.
    int id;
    // Labelled block used as a forward jump: any failed lookup breaks out to the error path,
    // skipping the constructor call. The label does not clash with the String of the same name
    // declared later, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Each step sets id before its lookup, so after a break id belongs to the lookup that
      // failed. Lookups run in this fixed order and stop at the first miss: if both AudioCompart
      // and web were absent, only AudioCompart would be reported.
      id = R.id.AudioCompart;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The result is cast to the declared type on assignment, so a view with the right ID
      // but another class throws ClassCastException instead of taking the missing-ID path.
      RelativeLayout AudioCompart = ViewBindings.findChildViewById(rootView, id);
      if (AudioCompart == null) {
        break missingId;
      }

      id = R.id.AudioCompartouvir;
      LinearLayout AudioCompartouvir = ViewBindings.findChildViewById(rootView, id);
      if (AudioCompartouvir == null) {
        break missingId;
      }

      id = R.id.CompartImagem;
      ImageView CompartImagem = ViewBindings.findChildViewById(rootView, id);
      if (CompartImagem == null) {
        break missingId;
      }

      id = R.id.ImagemCompart;
      RelativeLayout ImagemCompart = ViewBindings.findChildViewById(rootView, id);
      if (ImagemCompart == null) {
        break missingId;
      }

      id = R.id.VideoCompart;
      RelativeLayout VideoCompart = ViewBindings.findChildViewById(rootView, id);
      if (VideoCompart == null) {
        break missingId;
      }

      id = R.id.adView11;
      AdView adView11 = ViewBindings.findChildViewById(rootView, id);
      if (adView11 == null) {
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

      id = R.id.botaoParar;
      ImageButton botaoParar = ViewBindings.findChildViewById(rootView, id);
      if (botaoParar == null) {
        break missingId;
      }

      id = R.id.cardViewlike;
      CardView cardViewlike = ViewBindings.findChildViewById(rootView, id);
      if (cardViewlike == null) {
        break missingId;
      }

      // The resource ID keeps its underscores while the variable and field use camelCase; the same
      // holds for my_list and video_view below.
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

      id = R.id.digitando;
      EmojiconTextView digitando = ViewBindings.findChildViewById(rootView, id);
      if (digitando == null) {
        break missingId;
      }

      id = R.id.dolar;
      ImageView dolar = ViewBindings.findChildViewById(rootView, id);
      if (dolar == null) {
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

      id = R.id.fecharImagem;
      ImageView fecharImagem = ViewBindings.findChildViewById(rootView, id);
      if (fecharImagem == null) {
        break missingId;
      }

      id = R.id.fecharImagem1;
      ImageView fecharImagem1 = ViewBindings.findChildViewById(rootView, id);
      if (fecharImagem1 == null) {
        break missingId;
      }

      id = R.id.fecharImagem2;
      ImageView fecharImagem2 = ViewBindings.findChildViewById(rootView, id);
      if (fecharImagem2 == null) {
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

      id = R.id.gvFoods;
      GridView gvFoods = ViewBindings.findChildViewById(rootView, id);
      if (gvFoods == null) {
        break missingId;
      }

      id = R.id.imageapp;
      ImageView imageapp = ViewBindings.findChildViewById(rootView, id);
      if (imageapp == null) {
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

      id = R.id.layoutLoading;
      RelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mDigitandoTela;
      LinearLayout mDigitandoTela = ViewBindings.findChildViewById(rootView, id);
      if (mDigitandoTela == null) {
        break missingId;
      }

      id = R.id.mostrarComentarios;
      LinearLayout mostrarComentarios = ViewBindings.findChildViewById(rootView, id);
      if (mostrarComentarios == null) {
        break missingId;
      }

      // Resource ID my_list, stored as myList.
      id = R.id.my_list;
      ListView myList = ViewBindings.findChildViewById(rootView, id);
      if (myList == null) {
        break missingId;
      }

      id = R.id.myRecycle;
      RecyclerView myRecycle = ViewBindings.findChildViewById(rootView, id);
      if (myRecycle == null) {
        break missingId;
      }

      id = R.id.myWeb;
      WebView myWeb = ViewBindings.findChildViewById(rootView, id);
      if (myWeb == null) {
        break missingId;
      }

      id = R.id.opcoes;
      BottomNavigationView opcoes = ViewBindings.findChildViewById(rootView, id);
      if (opcoes == null) {
        break missingId;
      }

      id = R.id.paraochat;
      ImageView paraochat = ViewBindings.findChildViewById(rootView, id);
      if (paraochat == null) {
        break missingId;
      }

      id = R.id.playFile;
      ImageView playFile = ViewBindings.findChildViewById(rootView, id);
      if (playFile == null) {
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

      // Found as a plain View rather than a concrete type, since it is only handed to
      // UploadingBinding.bind.
      id = R.id.uploading;
      View uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }
      // Created before the remaining lookups run, so it is built even when a later ID turns out to
      // be missing, and is then discarded with the other views found so far.
      UploadingBinding binduploading = UploadingBinding.bind(uploading);

      id = R.id.videoCompart;
      VideoView videoCompart = ViewBindings.findChildViewById(rootView, id);
      if (videoCompart == null) {
        break missingId;
      }

      // Resource ID video_view, stored as videoView; the variable is typed PlayerView, so the cast
      // on assignment expects that class.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videos;
      VideoView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      id = R.id.videos2;
      ImageView videos2 = ViewBindings.findChildViewById(rootView, id);
      if (videos2 == null) {
        break missingId;
      }

      id = R.id.voltar;
      Button voltar = ViewBindings.findChildViewById(rootView, id);
      if (voltar == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout happens here, last,
      // so a root of the wrong type shows up as ClassCastException rather than as a missing ID.
      // binduploading, not the raw uploading view, goes to the constructor.
      return new ActivityAddPostsBinding((RelativeLayout) rootView, AudioCompart,
          AudioCompartouvir, CompartImagem, ImagemCompart, VideoCompart, adView11, audios,
          botaoOpcoes, botaoParar, cardViewlike, commitContentSampleEditBoxes, compartilhada,
          coresDigitar, digitando, dolar, editEmojicon, emogins, emojiconsMainActivity,
          emotionsEditText, enviar, exoplay, expandirRecy, fecharExoplay, fecharImagem,
          fecharImagem1, fecharImagem2, fundoImagem, giphy, gvFoods, imageapp,
          imagemperfilDigitar, layoutCompart, layoutLoading, loading, mDigitandoTela,
          mostrarComentarios, myList, myRecycle, myWeb, opcoes, paraochat, playFile, takefotos,
          tenor, binduploading, videoCompart, videoView, videos, videos2, voltar, web);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing web view
    // yields "com.peltefen.eleicoes:id/web", so the message reads "Missing required view with ID:
    // com.peltefen.eleicoes:id/web". This line is reached only through a break, so id is always one
    // of the IDs tried above.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here names the layout ID at bind time, so no binding with a null
    // field is ever returned. Callers of bind or either inflate must expect both this exception
    // and the ClassCastException cases above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
