/*
 * Stand-in for IConvertCallback of the Android Audio Converter library
 * (cafe.adriel.androidaudioconverter), which no package registry serves.
 */
package cafe.adriel.androidaudioconverter.callback;

import java.io.File;

public interface IConvertCallback {
    void onSuccess(File convertedFile);

    void onFailure(Exception error);
}
