/*
 * Binds the activity_comprar layout, whose root is a LinearLayout: inflate builds the tree and
 * calls bind, which requires three views by ID and throws, naming the first one that is absent.
 * Instances only store those references.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ActivityComprarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pesquisar;

  @NonNull
  public final EditText procurarSonoff;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityComprarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pesquisar,
      @NonNull EditText procurarSonoff, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pesquisar = pesquisar;
    this.procurarSonoff = procurarSonoff;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComprarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComprarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The manual addView keeps the returned root the
    // layout's own, and it fails when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_comprar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComprarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order pesquisar, procurarSonoff, recyclerView. If only recyclerView is
    // missing, id still holds R.id.recyclerView when the block is left, and that name goes into
    // the exception.
    missingId: {
      id = R.id.pesquisar;
      LinearLayout pesquisar = ViewBindings.findChildViewById(rootView, id);
      if (pesquisar == null) {
        break missingId;
      }

      id = R.id.procurarSonoff;
      EditText procurarSonoff = ViewBindings.findChildViewById(rootView, id);
      if (procurarSonoff == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; passing a view of any other type throws
      // ClassCastException at this cast.
      return new ActivityComprarBinding((LinearLayout) rootView, pesquisar, procurarSonoff,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
