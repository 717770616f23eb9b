/*
 * Stand-in for WaveConfig of the Android Wave Recorder library (com.github.squti.androidwaverecorder),
 * which no package registry serves. Holds the settings the app sets before recording (mono input).
 */
package com.github.squti.androidwaverecorder;

import android.media.AudioFormat;

public class WaveConfig {
    private int sampleRate = 44100;
    private int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;

    public int getSampleRate() { return sampleRate; }
    public void setSampleRate(int sampleRate) { this.sampleRate = sampleRate; }
    public int getAudioEncoding() { return audioEncoding; }
    public void setAudioEncoding(int audioEncoding) { this.audioEncoding = audioEncoding; }
}
