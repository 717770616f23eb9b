/*
 * Binds the fragment_tab7 layout, rooted in a RelativeLayout, to typed fields for its grid, list,
 * recycler, progress bar, label and swipe-refresh views. inflate builds the tree and passes its
 * root to bind. bind checks six children by ID in a fixed order and throws on the first one that
 * is absent.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class FragmentTab7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself to this field instead of searching the
   * children for it.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final GridView gvFoods;

  @NonNull
  public final ListView myList;

  @NonNull
  public final RecyclerView myRecycle;

  @NonNull
  public final ProgressBar progresso;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentTab7Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout, @NonNull GridView gvFoods, @NonNull ListView myList,
      @NonNull RecyclerView myRecycle, @NonNull ProgressBar progresso,
      @NonNull TextView sectionLabel, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.gvFoods = gvFoods;
    this.myList = myList;
    this.myRecycle = myRecycle;
    this.progresso = progresso;
    this.sectionLabel = sectionLabel;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, then attached by hand so it keeps
    // the parent's layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check here: the root is cast directly. A root that is not a
      // RelativeLayout therefore throws ClassCastException before any child is searched.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      id = R.id.gvFoods;
      GridView gvFoods = ViewBindings.findChildViewById(rootView, id);
      if (gvFoods == null) {
        break missingId;
      }

      // The field myList is resolved through R.id.my_list, so renaming either side alone breaks
      // the match.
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

      id = R.id.progresso;
      ProgressBar progresso = ViewBindings.findChildViewById(rootView, id);
      if (progresso == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so getRoot() and constraintLayout
      // return the same reference.
      return new FragmentTab7Binding((RelativeLayout) rootView, constraintLayout, gvFoods, myList,
          myRecycle, progresso, sectionLabel, swipe);
    }
    // id holds the first ID whose lookup returned null. For example, it is R.id.progresso when the
    // grid, list and recycler were found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
