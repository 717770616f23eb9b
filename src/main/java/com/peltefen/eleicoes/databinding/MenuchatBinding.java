/*
 * Holds typed references to the views of the menuchat layout, so callers reach each view through a
 * final field instead of looking it up by id. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up each required child by id in a fixed order and fails with a NullPointerException
 * naming the first id it cannot find, so every field of a built instance is non-null. The root
 * must be a RelativeLayout, since bind casts it before calling the constructor.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.peltefen.eleicoes.R;

/**
 * Every field is set once in the private constructor, and that constructor is reached only through
 * bind, after bind has checked each view for null.
 */
public final class MenuchatBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; the named fields below are views found beneath
   * it, not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton Action;

  @NonNull
  public final RadioButton Aldrich;

  @NonNull
  public final RadioButton Ananda;

  @NonNull
  public final RadioButton Angelina;

  @NonNull
  public final RadioButton Arial;

  @NonNull
  public final RadioButton Battlefield;

  @NonNull
  public final RadioButton Beach;

  @NonNull
  public final RadioButton Black;

  @NonNull
  public final RadioButton Brasileirinha;

  @NonNull
  public final RadioButton Brickletter;

  @NonNull
  public final RadioButton Cafe;

  @NonNull
  public final RadioButton Game;

  @NonNull
  public final RadioButton Gotham;

  @NonNull
  public final RadioButton Grobold;

  @NonNull
  public final RadioButton Magneto;

  @NonNull
  public final RadioButton Midroba;

  @NonNull
  public final RadioButton Press;

  @NonNull
  public final RadioButton Sweet;

  /**
   * An AdView from Google Mobile Ads; this class only stores the reference and makes no ad
   * request.
   */
  @NonNull
  public final AdView adView3;

  @NonNull
  public final ImageView audios;

  @NonNull
  public final RadioButton bold;

  @NonNull
  public final LinearLayout corFundo;

  @NonNull
  public final LinearLayout corTexto;

  @NonNull
  public final ImageView cores;

  @NonNull
  public final ImageView cores2;

  @NonNull
  public final Button digitando;

  @NonNull
  public final ImageView emogins;

  @NonNull
  public final ImageView giphy;

  @NonNull
  public final ImageView gravar;

  @NonNull
  public final ImageView imageapp;

  @NonNull
  public final Button imagemativar;

  @NonNull
  public final RadioButton italic;

  @NonNull
  public final RadioButton normal;

  /**
   * The RadioGroup fields sit beside the RadioButton fields, and the binding keeps no link between
   * a group and the buttons inside it, so which buttons share a group is set only by the layout.
   */
  @NonNull
  public final RadioGroup radioGrupo;

  @NonNull
  public final RadioGroup radioGrupo2;

  @NonNull
  public final RadioButton riscado;

  @NonNull
  public final RadioButton sobrinhado;

  @NonNull
  public final ImageView takefotos;

  @NonNull
  public final ImageView takefotos2;

  @NonNull
  public final ImageView tenor;

  @NonNull
  public final ImageView videos2;

  /**
   * Takes one view per field in the same order as the field list. bind passes them by position, so
   * adding or reordering a view means changing the parameter list, the assignments and the call in
   * bind together, or two views of the same type could swap without any error.
   */
  private MenuchatBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton Action,
      @NonNull RadioButton Aldrich, @NonNull RadioButton Ananda, @NonNull RadioButton Angelina,
      @NonNull RadioButton Arial, @NonNull RadioButton Battlefield, @NonNull RadioButton Beach,
      @NonNull RadioButton Black, @NonNull RadioButton Brasileirinha,
      @NonNull RadioButton Brickletter, @NonNull RadioButton Cafe, @NonNull RadioButton Game,
      @NonNull RadioButton Gotham, @NonNull RadioButton Grobold, @NonNull RadioButton Magneto,
      @NonNull RadioButton Midroba, @NonNull RadioButton Press, @NonNull RadioButton Sweet,
      @NonNull AdView adView3, @NonNull ImageView audios, @NonNull RadioButton bold,
      @NonNull LinearLayout corFundo, @NonNull LinearLayout corTexto, @NonNull ImageView cores,
      @NonNull ImageView cores2, @NonNull Button digitando, @NonNull ImageView emogins,
      @NonNull ImageView giphy, @NonNull ImageView gravar, @NonNull ImageView imageapp,
      @NonNull Button imagemativar, @NonNull RadioButton italic, @NonNull RadioButton normal,
      @NonNull RadioGroup radioGrupo, @NonNull RadioGroup radioGrupo2, @NonNull RadioButton riscado,
      @NonNull RadioButton sobrinhado, @NonNull ImageView takefotos, @NonNull ImageView takefotos2,
      @NonNull ImageView tenor, @NonNull ImageView videos2) {
    this.rootView = rootView;
    this.Action = Action;
    this.Aldrich = Aldrich;
    this.Ananda = Ananda;
    this.Angelina = Angelina;
    this.Arial = Arial;
    this.Battlefield = Battlefield;
    this.Beach = Beach;
    this.Black = Black;
    this.Brasileirinha = Brasileirinha;
    this.Brickletter = Brickletter;
    this.Cafe = Cafe;
    this.Game = Game;
    this.Gotham = Gotham;
    this.Grobold = Grobold;
    this.Magneto = Magneto;
    this.Midroba = Midroba;
    this.Press = Press;
    this.Sweet = Sweet;
    this.adView3 = adView3;
    this.audios = audios;
    this.bold = bold;
    this.corFundo = corFundo;
    this.corTexto = corTexto;
    this.cores = cores;
    this.cores2 = cores2;
    this.digitando = digitando;
    this.emogins = emogins;
    this.giphy = giphy;
    this.gravar = gravar;
    this.imageapp = imageapp;
    this.imagemativar = imagemativar;
    this.italic = italic;
    this.normal = normal;
    this.radioGrupo = radioGrupo;
    this.radioGrupo2 = radioGrupo2;
    this.riscado = riscado;
    this.sobrinhado = sobrinhado;
    this.takefotos = takefotos;
    this.takefotos2 = takefotos2;
    this.tenor = tenor;
    this.videos2 = videos2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was passed into bind, the view that holds every bound child.
    return rootView;
  }

  @NonNull
  public static MenuchatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build the root's layout params from and
    // nothing is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets it build layout params for the
    // root from parent. Attachment is done separately below so that inflate returns the layout
    // root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.menuchat, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; with true and a null parent this
      // line throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from the menuchat layout. Each lookup uses
   * ViewBindings.findChildViewById, which searches the children of rootView, so ids are matched
   * below the root. The cast to RelativeLayout happens only after all lookups succeed, so a root
   * of another type with every child present fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public static MenuchatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On success the return inside the block leaves the method; falling out of the block through
    // break is the only way to reach the error path below.
    missingId: {
      // Lookups follow the field order, so when several views are missing the error names only the
      // earliest in this sequence, for example Action ahead of Sweet.
      id = R.id.Action;
      // findChildViewById is generic, so the result is cast to RadioButton on assignment; a view
      // with this id but another class throws ClassCastException instead of taking the missing
      // path.
      RadioButton Action = ViewBindings.findChildViewById(rootView, id);
      if (Action == null) {
        break missingId;
      }

      id = R.id.Aldrich;
      RadioButton Aldrich = ViewBindings.findChildViewById(rootView, id);
      if (Aldrich == null) {
        break missingId;
      }

      id = R.id.Ananda;
      RadioButton Ananda = ViewBindings.findChildViewById(rootView, id);
      if (Ananda == null) {
        break missingId;
      }

      id = R.id.Angelina;
      RadioButton Angelina = ViewBindings.findChildViewById(rootView, id);
      if (Angelina == null) {
        break missingId;
      }

      id = R.id.Arial;
      RadioButton Arial = ViewBindings.findChildViewById(rootView, id);
      if (Arial == null) {
        break missingId;
      }

      id = R.id.Battlefield;
      RadioButton Battlefield = ViewBindings.findChildViewById(rootView, id);
      if (Battlefield == null) {
        break missingId;
      }

      id = R.id.Beach;
      RadioButton Beach = ViewBindings.findChildViewById(rootView, id);
      if (Beach == null) {
        break missingId;
      }

      id = R.id.Black;
      RadioButton Black = ViewBindings.findChildViewById(rootView, id);
      if (Black == null) {
        break missingId;
      }

      id = R.id.Brasileirinha;
      RadioButton Brasileirinha = ViewBindings.findChildViewById(rootView, id);
      if (Brasileirinha == null) {
        break missingId;
      }

      id = R.id.Brickletter;
      RadioButton Brickletter = ViewBindings.findChildViewById(rootView, id);
      if (Brickletter == null) {
        break missingId;
      }

      id = R.id.Cafe;
      RadioButton Cafe = ViewBindings.findChildViewById(rootView, id);
      if (Cafe == null) {
        break missingId;
      }

      id = R.id.Game;
      RadioButton Game = ViewBindings.findChildViewById(rootView, id);
      if (Game == null) {
        break missingId;
      }

      id = R.id.Gotham;
      RadioButton Gotham = ViewBindings.findChildViewById(rootView, id);
      if (Gotham == null) {
        break missingId;
      }

      id = R.id.Grobold;
      RadioButton Grobold = ViewBindings.findChildViewById(rootView, id);
      if (Grobold == null) {
        break missingId;
      }

      id = R.id.Magneto;
      RadioButton Magneto = ViewBindings.findChildViewById(rootView, id);
      if (Magneto == null) {
        break missingId;
      }

      id = R.id.Midroba;
      RadioButton Midroba = ViewBindings.findChildViewById(rootView, id);
      if (Midroba == null) {
        break missingId;
      }

      id = R.id.Press;
      RadioButton Press = ViewBindings.findChildViewById(rootView, id);
      if (Press == null) {
        break missingId;
      }

      id = R.id.Sweet;
      RadioButton Sweet = ViewBindings.findChildViewById(rootView, id);
      if (Sweet == null) {
        break missingId;
      }

      // adView3 is required like the others; a layout without it makes bind throw even if all the
      // RadioButtons are present.
      id = R.id.adView3;
      AdView adView3 = ViewBindings.findChildViewById(rootView, id);
      if (adView3 == null) {
        break missingId;
      }

      id = R.id.audios;
      ImageView audios = ViewBindings.findChildViewById(rootView, id);
      if (audios == null) {
        break missingId;
      }

      id = R.id.bold;
      RadioButton bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.corFundo;
      LinearLayout corFundo = ViewBindings.findChildViewById(rootView, id);
      if (corFundo == null) {
        break missingId;
      }

      id = R.id.corTexto;
      LinearLayout corTexto = ViewBindings.findChildViewById(rootView, id);
      if (corTexto == null) {
        break missingId;
      }

      id = R.id.cores;
      ImageView cores = ViewBindings.findChildViewById(rootView, id);
      if (cores == null) {
        break missingId;
      }

      id = R.id.cores2;
      ImageView cores2 = ViewBindings.findChildViewById(rootView, id);
      if (cores2 == null) {
        break missingId;
      }

      id = R.id.digitando;
      Button digitando = ViewBindings.findChildViewById(rootView, id);
      if (digitando == null) {
        break missingId;
      }

      id = R.id.emogins;
      ImageView emogins = ViewBindings.findChildViewById(rootView, id);
      if (emogins == null) {
        break missingId;
      }

      id = R.id.giphy;
      ImageView giphy = ViewBindings.findChildViewById(rootView, id);
      if (giphy == null) {
        break missingId;
      }

      id = R.id.gravar;
      ImageView gravar = ViewBindings.findChildViewById(rootView, id);
      if (gravar == null) {
        break missingId;
      }

      id = R.id.imageapp;
      ImageView imageapp = ViewBindings.findChildViewById(rootView, id);
      if (imageapp == null) {
        break missingId;
      }

      id = R.id.imagemativar;
      Button imagemativar = ViewBindings.findChildViewById(rootView, id);
      if (imagemativar == null) {
        break missingId;
      }

      id = R.id.italic;
      RadioButton italic = ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.normal;
      RadioButton normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.radioGrupo;
      RadioGroup radioGrupo = ViewBindings.findChildViewById(rootView, id);
      if (radioGrupo == null) {
        break missingId;
      }

      id = R.id.radioGrupo2;
      RadioGroup radioGrupo2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGrupo2 == null) {
        break missingId;
      }

      id = R.id.riscado;
      RadioButton riscado = ViewBindings.findChildViewById(rootView, id);
      if (riscado == null) {
        break missingId;
      }

      id = R.id.sobrinhado;
      RadioButton sobrinhado = ViewBindings.findChildViewById(rootView, id);
      if (sobrinhado == null) {
        break missingId;
      }

      id = R.id.takefotos;
      ImageView takefotos = ViewBindings.findChildViewById(rootView, id);
      if (takefotos == null) {
        break missingId;
      }

      id = R.id.takefotos2;
      ImageView takefotos2 = ViewBindings.findChildViewById(rootView, id);
      if (takefotos2 == null) {
        break missingId;
      }

      id = R.id.tenor;
      ImageView tenor = ViewBindings.findChildViewById(rootView, id);
      if (tenor == null) {
        break missingId;
      }

      id = R.id.videos2;
      ImageView videos2 = ViewBindings.findChildViewById(rootView, id);
      if (videos2 == null) {
        break missingId;
      }

      // The arguments repeat the lookup order, and each one is non-null here because every null
      // check above breaks out first.
      return new MenuchatBinding((RelativeLayout) rootView, Action, Aldrich, Ananda, Angelina,
          Arial, Battlefield, Beach, Black, Brasileirinha, Brickletter, Cafe, Game, Gotham, Grobold,
          Magneto, Midroba, Press, Sweet, adView3, audios, bold, corFundo, corTexto, cores, cores2,
          digitando, emogins, giphy, gravar, imageapp, imagemativar, italic, normal, radioGrupo,
          radioGrupo2, riscado, sobrinhado, takefotos, takefotos2, tenor, videos2);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view. For example, if only Action was found, it names
    // com.peltefen.eleicoes:id/Aldrich.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers of bind and inflate get either
    // a complete binding or an exception. The local missingId can share its name with the label
    // because Java keeps labels in their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
