/*
 * Holds typed references to the views of the listaitem layout so callers use fields instead of
 * repeated id lookups. inflate builds the view tree from R.layout.listaitem, adds it to a parent
 * if asked, and hands the root to bind. bind resolves every required child by id and throws a
 * NullPointerException naming the first id it cannot find. The root LinearLayout is kept twice, as
 * rootView and as corLinhaPaginaPublica. All fields are final, so one binding always reflects one
 * inflated tree.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ListaitemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adming;

  @NonNull
  public final FloatingActionButton bloquear;

  @NonNull
  public final LinearLayout botoes;

  @NonNull
  public final TextView contarLikes;

  /**
   * The same object as rootView: bind assigns the root itself here rather than finding a child
   * with this id.
   */
  @NonNull
  public final LinearLayout corLinhaPaginaPublica;

  @NonNull
  public final FloatingActionButton curtida;

  @NonNull
  public final LinearLayout deletarEeditar;

  @NonNull
  public final LinearLayout fundoWhats;

  @NonNull
  public final LinearLayout linearFoto;

  @NonNull
  public final LinearLayout linearNome;

  @NonNull
  public final FloatingActionButton lixeira;

  @NonNull
  public final FloatingActionButton mais;

  @NonNull
  public final FloatingActionButton mais2;

  @NonNull
  public final TextView mensagemtime;

  @NonNull
  public final EmojiconTextView mensagemuser;

  @NonNull
  public final FloatingActionButton paraEditar;

  @NonNull
  public final RoundedImageView perfilLinhaDeTexto;

  @NonNull
  public final LinearLayout textoLinha;

  @NonNull
  public final EmojiconTextView txtEmojiconIngles;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ListaitemBinding(@NonNull LinearLayout rootView, @NonNull TextView adming,
      @NonNull FloatingActionButton bloquear, @NonNull LinearLayout botoes,
      @NonNull TextView contarLikes, @NonNull LinearLayout corLinhaPaginaPublica,
      @NonNull FloatingActionButton curtida, @NonNull LinearLayout deletarEeditar,
      @NonNull LinearLayout fundoWhats, @NonNull LinearLayout linearFoto,
      @NonNull LinearLayout linearNome, @NonNull FloatingActionButton lixeira,
      @NonNull FloatingActionButton mais, @NonNull FloatingActionButton mais2,
      @NonNull TextView mensagemtime, @NonNull EmojiconTextView mensagemuser,
      @NonNull FloatingActionButton paraEditar, @NonNull RoundedImageView perfilLinhaDeTexto,
      @NonNull LinearLayout textoLinha, @NonNull EmojiconTextView txtEmojiconIngles) {
    this.rootView = rootView;
    this.adming = adming;
    this.bloquear = bloquear;
    this.botoes = botoes;
    this.contarLikes = contarLikes;
    this.corLinhaPaginaPublica = corLinhaPaginaPublica;
    this.curtida = curtida;
    this.deletarEeditar = deletarEeditar;
    this.fundoWhats = fundoWhats;
    this.linearFoto = linearFoto;
    this.linearNome = linearNome;
    this.lixeira = lixeira;
    this.mais = mais;
    this.mais2 = mais2;
    this.mensagemtime = mensagemtime;
    this.mensagemuser = mensagemuser;
    this.paraEditar = paraEditar;
    this.perfilLinhaDeTexto = perfilLinhaDeTexto;
    this.textoLinha = textoLinha;
    this.txtEmojiconIngles = txtEmojiconIngles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView runs separately only when requested.
    // A non-null parent therefore still supplies LayoutParams for the root, and bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.listaitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps out of this labeled block to the error path. id always holds the id
    // tried last. For example, if adming is found but bloquear is not, the block is left with id
    // equal to R.id.bloquear, and that name goes into the message.
    missingId: {
      id = R.id.adming;
      TextView adming = ViewBindings.findChildViewById(rootView, id);
      if (adming == null) {
        break missingId;
      }

      id = R.id.bloquear;
      FloatingActionButton bloquear = ViewBindings.findChildViewById(rootView, id);
      if (bloquear == null) {
        break missingId;
      }

      id = R.id.botoes;
      LinearLayout botoes = ViewBindings.findChildViewById(rootView, id);
      if (botoes == null) {
        break missingId;
      }

      id = R.id.contarLikes;
      TextView contarLikes = ViewBindings.findChildViewById(rootView, id);
      if (contarLikes == null) {
        break missingId;
      }

      // This view is not searched for among the children; the root itself is cast to LinearLayout
      // and used.
      LinearLayout corLinhaPaginaPublica = (LinearLayout) rootView;

      id = R.id.curtida;
      FloatingActionButton curtida = ViewBindings.findChildViewById(rootView, id);
      if (curtida == null) {
        break missingId;
      }

      id = R.id.deletarEeditar;
      LinearLayout deletarEeditar = ViewBindings.findChildViewById(rootView, id);
      if (deletarEeditar == null) {
        break missingId;
      }

      id = R.id.fundoWhats;
      LinearLayout fundoWhats = ViewBindings.findChildViewById(rootView, id);
      if (fundoWhats == null) {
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

      id = R.id.lixeira;
      FloatingActionButton lixeira = ViewBindings.findChildViewById(rootView, id);
      if (lixeira == null) {
        break missingId;
      }

      id = R.id.mais;
      FloatingActionButton mais = ViewBindings.findChildViewById(rootView, id);
      if (mais == null) {
        break missingId;
      }

      id = R.id.mais2;
      FloatingActionButton mais2 = ViewBindings.findChildViewById(rootView, id);
      if (mais2 == null) {
        break missingId;
      }

      id = R.id.mensagemtime;
      TextView mensagemtime = ViewBindings.findChildViewById(rootView, id);
      if (mensagemtime == null) {
        break missingId;
      }

      id = R.id.mensagemuser;
      EmojiconTextView mensagemuser = ViewBindings.findChildViewById(rootView, id);
      if (mensagemuser == null) {
        break missingId;
      }

      id = R.id.paraEditar;
      FloatingActionButton paraEditar = ViewBindings.findChildViewById(rootView, id);
      if (paraEditar == null) {
        break missingId;
      }

      id = R.id.perfilLinhaDeTexto;
      RoundedImageView perfilLinhaDeTexto = ViewBindings.findChildViewById(rootView, id);
      if (perfilLinhaDeTexto == null) {
        break missingId;
      }

      id = R.id.textoLinha;
      LinearLayout textoLinha = ViewBindings.findChildViewById(rootView, id);
      if (textoLinha == null) {
        break missingId;
      }

      id = R.id.txtEmojiconIngles;
      EmojiconTextView txtEmojiconIngles = ViewBindings.findChildViewById(rootView, id);
      if (txtEmojiconIngles == null) {
        break missingId;
      }

      // Reached only when all the lookups above succeeded, so every argument is non-null.
      return new ListaitemBinding((LinearLayout) rootView, adming, bloquear, botoes, contarLikes,
          corLinhaPaginaPublica, curtida, deletarEeditar, fundoWhats, linearFoto, linearNome,
          lixeira, mais, mais2, mensagemtime, mensagemuser, paraEditar, perfilLinhaDeTexto,
          textoLinha, txtEmojiconIngles);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
