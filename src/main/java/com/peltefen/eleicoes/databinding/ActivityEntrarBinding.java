/*
 * Holds typed references to the views of the activity_entrar layout, so callers reach each widget
 * through a field instead of looking it up again. Control enters through either inflate overload
 * or directly through bind: inflate builds the view tree, bind finds each required child by id in
 * a fixed order, and the private constructor stores the results in final fields. If any required
 * id is absent, bind stops at the first missing one and throws, so a binding object exists only
 * once every looked-up view was found. The included cgu section is wrapped in its own
 * LayoutCguBinding rather than exposed as a plain view.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.eleicoes.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * The constructor is private, so instances come only from bind or inflate; the widget fields are
 * public and final, so callers read them directly but cannot replace them after binding.
 */
public final class ActivityEntrarBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that type; getRoot returns this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button botaogerar;

  @NonNull
  public final LinearLayout botaosalvar;

  @NonNull
  public final Button cadastrar;

  /**
   * Nested binding for the included cgu section; that section's own child views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutCguBinding cgu;

  @NonNull
  public final EditText codigo;

  @NonNull
  public final EmojiconEditText descricao;

  @NonNull
  public final EmojiconEditText editEmojiconlogin;

  @NonNull
  public final FrameLayout emojiconslogin;

  @NonNull
  public final ImageView emotions;

  @NonNull
  public final Button esquecido;

  @NonNull
  public final ImageView fundoImagem;

  @NonNull
  public final Button inscrever;

  @NonNull
  public final LinearLayout layoutNovoUser;

  @NonNull
  public final LinearLayout loginuser;

  @NonNull
  public final LinearLayout maisLinha;

  @NonNull
  public final TextView myCodigoPadrao;

  @NonNull
  public final TextView myConta;

  @NonNull
  public final EditText novasenha;

  @NonNull
  public final EditText novoemail;

  @NonNull
  public final TextView paraEntrar;

  @NonNull
  public final RoundedImageView perfillogin;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button recuperarConta;

  @NonNull
  public final EditText recuperarEdit;

  @NonNull
  public final FloatingActionButton reload;

  @NonNull
  public final Button salvarSenha;

  @NonNull
  public final LinearLayout senhaLayout;

  @NonNull
  public final TextView senhainfo;

  @NonNull
  public final EditText senhaver;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final SignInButton signInButton2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView web;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type (several
   * Buttons, EditTexts and LinearLayouts), so an argument passed in the wrong position would still
   * compile and silently bind the wrong widget to a field; adding a view means adding a field, a
   * parameter and a lookup in matching order.
   */
  private ActivityEntrarBinding(@NonNull RelativeLayout rootView, @NonNull Button botaogerar,
      @NonNull LinearLayout botaosalvar, @NonNull Button cadastrar, @NonNull LayoutCguBinding cgu,
      @NonNull EditText codigo, @NonNull EmojiconEditText descricao,
      @NonNull EmojiconEditText editEmojiconlogin, @NonNull FrameLayout emojiconslogin,
      @NonNull ImageView emotions, @NonNull Button esquecido, @NonNull ImageView fundoImagem,
      @NonNull Button inscrever, @NonNull LinearLayout layoutNovoUser,
      @NonNull LinearLayout loginuser, @NonNull LinearLayout maisLinha,
      @NonNull TextView myCodigoPadrao, @NonNull TextView myConta, @NonNull EditText novasenha,
      @NonNull EditText novoemail, @NonNull TextView paraEntrar,
      @NonNull RoundedImageView perfillogin, @NonNull ProgressBar progress,
      @NonNull Button recuperarConta, @NonNull EditText recuperarEdit,
      @NonNull FloatingActionButton reload, @NonNull Button salvarSenha,
      @NonNull LinearLayout senhaLayout, @NonNull TextView senhainfo, @NonNull EditText senhaver,
      @NonNull SignInButton signInButton, @NonNull SignInButton signInButton2,
      @NonNull Toolbar toolbar, @NonNull WebView web) {
    this.rootView = rootView;
    this.botaogerar = botaogerar;
    this.botaosalvar = botaosalvar;
    this.cadastrar = cadastrar;
    this.cgu = cgu;
    this.codigo = codigo;
    this.descricao = descricao;
    this.editEmojiconlogin = editEmojiconlogin;
    this.emojiconslogin = emojiconslogin;
    this.emotions = emotions;
    this.esquecido = esquecido;
    this.fundoImagem = fundoImagem;
    this.inscrever = inscrever;
    this.layoutNovoUser = layoutNovoUser;
    this.loginuser = loginuser;
    this.maisLinha = maisLinha;
    this.myCodigoPadrao = myCodigoPadrao;
    this.myConta = myConta;
    this.novasenha = novasenha;
    this.novoemail = novoemail;
    this.paraEntrar = paraEntrar;
    this.perfillogin = perfillogin;
    this.progress = progress;
    this.recuperarConta = recuperarConta;
    this.recuperarEdit = recuperarEdit;
    this.reload = reload;
    this.salvarSenha = salvarSenha;
    this.senhaLayout = senhaLayout;
    this.senhainfo = senhainfo;
    this.senhaver = senhaver;
    this.signInButton = signInButton;
    this.signInButton2 = signInButton2;
    this.toolbar = toolbar;
    this.web = web;
  }

  /**
   * Returns the layout root itself; the ViewBinding interface requires this method, and the
   * narrower RelativeLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout parameters are not resolved against
   * any container and the caller must place getRoot() in the view hierarchy itself.
   */
  @NonNull
  public static ActivityEntrarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root instead of parent; parent, when given, still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_entrar, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view failure leaves root already added to parent.
    return bind(root);
  }

  /**
   * Stores the current id before each lookup so the failure path knows which one was missing. Each
   * result is cast to the declared widget type, so a view with the right id but another class
   * throws ClassCastException here rather than the NullPointerException at the end.
   */
  @NonNull
  public static ActivityEntrarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.botaogerar;
      Button botaogerar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (botaogerar == null) {
        break missingId;
      }

      id = R.id.botaosalvar;
      LinearLayout botaosalvar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (botaosalvar == null) {
        break missingId;
      }

      id = R.id.cadastrar;
      Button cadastrar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cadastrar == null) {
        break missingId;
      }

      id = R.id.cgu;
      // Fetched as a plain View and null-checked before LayoutCguBinding.bind is called on it, so
      // the nested bind is never handed null; any exception thrown inside that nested bind
      // propagates out of this method.
      View cgu = ViewBindings.findChildViewById(rootView, id);
      if (cgu == null) {
        break missingId;
      }
      LayoutCguBinding binding_cgu = LayoutCguBinding.bind(cgu);

      id = R.id.codigo;
      EditText codigo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codigo == null) {
        break missingId;
      }

      id = R.id.descricao;
      EmojiconEditText descricao = (EmojiconEditText) ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.editEmojiconlogin;
      EmojiconEditText editEmojiconlogin = (EmojiconEditText) ViewBindings.findChildViewById(rootView, id);
      if (editEmojiconlogin == null) {
        break missingId;
      }

      id = R.id.emojiconslogin;
      FrameLayout emojiconslogin = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiconslogin == null) {
        break missingId;
      }

      id = R.id.emotions;
      ImageView emotions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emotions == null) {
        break missingId;
      }

      id = R.id.esquecido;
      Button esquecido = (Button) ViewBindings.findChildViewById(rootView, id);
      if (esquecido == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      ImageView fundoImagem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.inscrever;
      Button inscrever = (Button) ViewBindings.findChildViewById(rootView, id);
      if (inscrever == null) {
        break missingId;
      }

      id = R.id.layoutNovoUser;
      LinearLayout layoutNovoUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNovoUser == null) {
        break missingId;
      }

      id = R.id.loginuser;
      LinearLayout loginuser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginuser == null) {
        break missingId;
      }

      id = R.id.maisLinha;
      LinearLayout maisLinha = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (maisLinha == null) {
        break missingId;
      }

      id = R.id.myCodigoPadrao;
      TextView myCodigoPadrao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myCodigoPadrao == null) {
        break missingId;
      }

      id = R.id.myConta;
      TextView myConta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myConta == null) {
        break missingId;
      }

      id = R.id.novasenha;
      EditText novasenha = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (novasenha == null) {
        break missingId;
      }

      id = R.id.novoemail;
      EditText novoemail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (novoemail == null) {
        break missingId;
      }

      id = R.id.paraEntrar;
      TextView paraEntrar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paraEntrar == null) {
        break missingId;
      }

      id = R.id.perfillogin;
      RoundedImageView perfillogin = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (perfillogin == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recuperarConta;
      Button recuperarConta = (Button) ViewBindings.findChildViewById(rootView, id);
      if (recuperarConta == null) {
        break missingId;
      }

      id = R.id.recuperarEdit;
      EditText recuperarEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (recuperarEdit == null) {
        break missingId;
      }

      id = R.id.reload;
      FloatingActionButton reload = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.salvarSenha;
      Button salvarSenha = (Button) ViewBindings.findChildViewById(rootView, id);
      if (salvarSenha == null) {
        break missingId;
      }

      id = R.id.senhaLayout;
      LinearLayout senhaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (senhaLayout == null) {
        break missingId;
      }

      id = R.id.senhainfo;
      TextView senhainfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senhainfo == null) {
        break missingId;
      }

      id = R.id.senhaver;
      EditText senhaver = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (senhaver == null) {
        break missingId;
      }

      // The resource id is sign_in_button while the field is signInButton, so search the layout
      // for the underscore form; the same holds for sign_in_button2 below.
      id = R.id.sign_in_button;
      SignInButton signInButton = (SignInButton) ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button2;
      SignInButton signInButton2 = (SignInButton) ViewBindings.findChildViewById(rootView, id);
      if (signInButton2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups, so a layout whose root is
      // another type fails with ClassCastException only once every child was found.
      return new ActivityEntrarBinding((RelativeLayout) rootView, botaogerar, botaosalvar,
          cadastrar, binding_cgu, codigo, descricao, editEmojiconlogin, emojiconslogin, emotions,
          esquecido, fundoImagem, inscrever, layoutNovoUser, loginuser, maisLinha, myCodigoPadrao,
          myConta, novasenha, novoemail, paraEntrar, perfillogin, progress, recuperarConta,
          recuperarEdit, reload, salvarSenha, senhaLayout, senhainfo, senhaver, signInButton,
          signInButton2, toolbar, web);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields the
    // full name of the first missing view, for example com.peltefen.eleicoes:id/botaogerar if that
    // first lookup failed; views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout edit that drops or renames
    // any required id surfaces at runtime as this crash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
