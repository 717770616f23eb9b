/*
 * Binds the para_status2 layout, whose root is a RecyclerView and which has no child lookups. The
 * root is exposed twice, through getRoot and myRecycle, and both are the same object. So bind
 * fails only on a null view or a root of another class.
 */
package com.peltefen.eleicoes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltefen.eleicoes.R;

public final class ParaStatus2Binding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Identical to the root view; bind casts rootView into this field.
     */
    @NonNull
    public final RecyclerView myRecycle;

    private ParaStatus2Binding(@NonNull RecyclerView rootView, @NonNull RecyclerView myRecycle) {
        this.rootView = rootView;
        this.myRecycle = myRecycle;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ParaStatus2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParaStatus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.para_status2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParaStatus2Binding bind(@NonNull View rootView) {
        // A null argument is rejected with a NullPointerException whose message is just the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Cast rather than searched for, so a root that is not a RecyclerView throws
        // ClassCastException here.
        RecyclerView myRecycle = (RecyclerView) rootView;

        return new ParaStatus2Binding((RecyclerView) rootView, myRecycle);
    }
}
