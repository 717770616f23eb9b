/*
 * Stand-in for ColorPicker of the Material Color Picker Dialog library
 * (com.pes.androidmaterialcolorpickerdialog), which no package registry serves. Written from the
 * app's calls: a dialog with red/green/blue sliders, a preview and an OK button whose id is the
 * app resource id "okColorButton" (the app looks it up and sets its own click listener).
 */
package com.pes.androidmaterialcolorpickerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.view.View;

public class ColorPicker extends Dialog {
    private final int[] rgb;
    private View amostra;

    public ColorPicker(Activity activity, int red, int green, int blue) {
        super(activity);
        rgb = new int[] {red, green, blue};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout raiz = new LinearLayout(getContext());
        raiz.setOrientation(LinearLayout.VERTICAL);
        amostra = new View(getContext());
        raiz.addView(amostra, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150));
        for (int i = 0; i < 3; i++) {
            final int canal = i;
            SeekBar barra = new SeekBar(getContext());
            barra.setMax(255);
            barra.setProgress(rgb[i]);
            barra.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override public void onProgressChanged(SeekBar s, int valor, boolean doUsuario) {
                    rgb[canal] = valor;
                    amostra.setBackgroundColor(getColor());
                }
                @Override public void onStartTrackingTouch(SeekBar s) {}
                @Override public void onStopTrackingTouch(SeekBar s) {}
            });
            raiz.addView(barra);
        }
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        ok.setId(getContext().getResources().getIdentifier("okColorButton", "id", getContext().getPackageName()));
        ok.setOnClickListener(v -> dismiss());
        raiz.addView(ok);
        amostra.setBackgroundColor(getColor());
        setContentView(raiz);
    }

    public int getColor() {
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }
}
