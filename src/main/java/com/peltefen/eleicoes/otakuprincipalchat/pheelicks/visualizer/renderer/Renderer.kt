/*
 * Keeps one float buffer for waveform frames and one for FFT frames. Each render overload grows
 * its buffer to four floats per input byte, then hands the frame to the subclass's onRender.
 */
package com.peltefen.eleicoes.otakuprincipalchat.pheelicks.visualizer.renderer

import android.graphics.Canvas
import android.graphics.Rect
import com.peltefen.eleicoes.otakuprincipalchat.pheelicks.visualizer.AudioData
import com.peltefen.eleicoes.otakuprincipalchat.pheelicks.visualizer.FFTData

abstract class Renderer {

    /**
     * Grows but never shrinks. It is null until the first waveform render, so subclasses should
     * read it only inside onRender.
     */
    protected var mPoints: FloatArray? = null
    protected var mFFTPoints: FloatArray? = null

    fun render(canvas: Canvas?, data: AudioData, rect: Rect?) {

        mPoints.let {
            if (it != null) {
                // Reallocates only when the buffer is too small. For example, 1024 bytes needs
                // 4096 floats, and a larger buffer is kept as it is.
                if (it.size < data.bytes.size * 4) {
                    mPoints = FloatArray(data.bytes.size * 4)
                }
            } else {
                mPoints = FloatArray(data.bytes.size * 4)
            }
        }

        onRender(canvas, data, rect)
    }

    fun render(canvas: Canvas?, data: FFTData, rect: Rect?) {

        // Uses the same sizing rule as above. Each buffer is sized only by its own kind of frame.
        mFFTPoints.let {
            if (it != null) {
                if (it.size < data.bytes.size * 4) {
                    mFFTPoints = FloatArray(data.bytes.size * 4)
                }
            } else {
                mFFTPoints = FloatArray(data.bytes.size * 4)
            }
        }

        onRender(canvas, data, rect)
    }

    abstract fun onRender(canvas: Canvas?, data: AudioData, rect: Rect?)

    abstract fun onRender(canvas: Canvas?, data: FFTData, rect: Rect?)
}
