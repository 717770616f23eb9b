/*
 * Stand-in for AndroidAudioConverter of the Android Audio Converter library
 * (cafe.adriel.androidaudioconverter), which no package registry serves. The library converts
 * with a bundled FFmpeg binary, which is out of reach here, so convert() does no real conversion:
 * it copies the source file (the app's WAV recordings) unchanged to a new file named after the
 * target format (e.g. x.wav -> x.mp3, still WAV data; players detect the format from the content)
 * and reports that file. The source is left in place, as the app deletes it itself.
 */
package cafe.adriel.androidaudioconverter;

import android.content.Context;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

public class AndroidAudioConverter {
    private File file;
    private AudioFormat format;
    private IConvertCallback callback;

    private AndroidAudioConverter() {}

    public static AndroidAudioConverter with(Context context) {
        return new AndroidAudioConverter();
    }

    public AndroidAudioConverter setFile(File file) {
        this.file = file;
        return this;
    }

    public AndroidAudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    public AndroidAudioConverter setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    public void convert() {
        try {
            if (file == null || !file.exists()) throw new IOException("Arquivo de origem inexistente: " + file);
            String nome = file.getName();
            int ponto = nome.lastIndexOf('.');
            String base = ponto > 0 ? nome.substring(0, ponto) : nome;
            File destino = new File(file.getParentFile(), base + "." + format.name().toLowerCase(Locale.ROOT));
            Files.copy(file.toPath(), destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (callback != null) callback.onSuccess(destino);
        } catch (IOException e) {
            if (callback != null) callback.onFailure(e);
        }
    }
}
