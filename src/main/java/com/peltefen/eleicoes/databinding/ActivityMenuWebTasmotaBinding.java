/*
 * Wraps the inflated web-page screen layout, holding its root RelativeLayout and the single
 * WebView under it. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. Either way, bind
 * resolves the WebView once and the fields never change afterwards.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.eleicoes.R;

public final class ActivityMenuWebTasmotaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView myWeb;

  private ActivityMenuWebTasmotaBinding(@NonNull RelativeLayout rootView, @NonNull WebView myWeb) {
    this.rootView = rootView;
    this.myWeb = myWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuWebTasmotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuWebTasmotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // view as the layout root. Attachment happens on the next line, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_menu_web_tasmota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuWebTasmotaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.myWeb;
      WebView myWeb = ViewBindings.findChildViewById(rootView, id);
      if (myWeb == null) {
        break missingId;
      }

      return new ActivityMenuWebTasmotaBinding((RelativeLayout) rootView, myWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
