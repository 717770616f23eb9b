/*
 * updateVisualizer and updateVisualizerFFT store the latest array and invalidate the view. The
 * next onDraw gives every renderer the waveform first and the FFT data second. Each is wrapped
 * afresh and drawn over a rect the size of the view.
 */
package com.peltefen.eleicoes.otakuprincipalchat.pheelicks.visualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.peltefen.eleicoes.otakuprincipalchat.pheelicks.visualizer.renderer.Renderer

// Draws the last waveform and FFT captures of the Visualizer through its renderers.
class VisualizerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var mBytes: ByteArray? = null
    private var mFFTBytes: ByteArray? = null
    private val mRect = Rect()
    /**
     * A HashSet, so adding the same renderer twice keeps one, and the order in which renderers
     * draw is not fixed.
     */
    private val mRenderers: MutableSet<Renderer> = HashSet()

    fun addRenderer(renderer: Renderer?) {
        if (renderer != null) {
            mRenderers.add(renderer)
        }
    }

    fun updateVisualizer(bytes: ByteArray?) {
        mBytes = bytes
        invalidate()
    }

    fun updateVisualizerFFT(bytes: ByteArray?) {
        mFFTBytes = bytes
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mRect.set(0, 0, width, height)
        // Until its first update each array is null, and its pass is skipped.
        if (mBytes != null) {
            val audioData = AudioData(mBytes!!)
            for (r in mRenderers) {
                r.render(canvas, audioData, mRect)
            }
        }
        if (mFFTBytes != null) {
            val fftData = FFTData(mFFTBytes!!)
            for (r in mRenderers) {
                r.render(canvas, fftData, mRect)
            }
        }
    }
}
