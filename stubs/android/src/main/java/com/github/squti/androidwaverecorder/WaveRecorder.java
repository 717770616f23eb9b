/*
 * Stand-in for WaveRecorder of the Android Wave Recorder library (com.github.squti.androidwaverecorder),
 * which no package registry serves. Written from the app's calls: records mono PCM with
 * android.media.AudioRecord on a background thread into a WAV file at the given path. Pausing keeps
 * reading but drops the samples; stopRecording waits until the file is complete.
 */
package com.github.squti.androidwaverecorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import java.io.IOException;
import java.io.RandomAccessFile;

public class WaveRecorder {
    private final String filePath;
    private final WaveConfig waveConfig = new WaveConfig();
    private volatile boolean gravando;
    private volatile boolean pausado;
    private Thread fio;

    public WaveRecorder(String filePath) {
        this.filePath = filePath;
    }

    public WaveConfig getWaveConfig() {
        return waveConfig;
    }

    public void startRecording() {
        if (gravando) return;
        final int taxa = waveConfig.getSampleRate();
        final int codificacao = waveConfig.getAudioEncoding();
        int minimo = AudioRecord.getMinBufferSize(taxa, AudioFormat.CHANNEL_IN_MONO, codificacao);
        final int tamanho = Math.max(minimo, 4096);
        final AudioRecord gravador = new AudioRecord(MediaRecorder.AudioSource.MIC, taxa,
                AudioFormat.CHANNEL_IN_MONO, codificacao, tamanho);
        gravando = true;
        pausado = false;
        fio = new Thread(() -> gravar(gravador, taxa, codificacao == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16, tamanho));
        fio.start();
    }

    private void gravar(AudioRecord gravador, int taxa, int bits, int tamanho) {
        try (RandomAccessFile arquivo = new RandomAccessFile(filePath, "rw")) {
            arquivo.setLength(0);
            arquivo.write(new byte[44]);
            boolean pronto = gravador.getState() == AudioRecord.STATE_INITIALIZED;
            if (pronto) gravador.startRecording();
            byte[] buffer = new byte[tamanho];
            long dados = 0, total = 0, inicio = System.currentTimeMillis();
            while (gravando && pronto) {
                int lidos = gravador.read(buffer, 0, buffer.length);
                if (lidos > 0 && !pausado) {
                    arquivo.write(buffer, 0, lidos);
                    dados += lidos;
                }
                total += Math.max(lidos, 0);
                // read blocks at the microphone's pace on a device; where it returns at once (an
                // emulated AudioRecord), this holds the recording to real time.
                long adiantado = total * 1000 / ((long) taxa * bits / 8) - (System.currentTimeMillis() - inicio);
                Thread.sleep(Math.max(adiantado, lidos > 0 ? 0 : 10));
            }
            if (pronto) gravador.stop();
            arquivo.seek(0);
            arquivo.write(cabecalho(dados, taxa, bits));
        } catch (IOException | InterruptedException | IllegalStateException e) {
            android.util.Log.e("WaveRecorder", "falha ao gravar " + filePath, e);
        } finally {
            gravador.release();
        }
    }

    private static byte[] cabecalho(long dados, int taxa, int bits) {
        int blocos = bits / 8;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt((int) (36 + dados)).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(taxa)
                .putInt(taxa * blocos).putShort((short) blocos).putShort((short) bits);
        b.put("data".getBytes()).putInt((int) dados);
        return b.array();
    }

    public void pauseRecording() {
        pausado = true;
    }

    public void resumeRecording() {
        pausado = false;
    }

    public void stopRecording() {
        gravando = false;
        if (fio == null) return;
        try {
            fio.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        fio = null;
    }
}
