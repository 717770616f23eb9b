/*
 * Stand-in for AudioFormat of the Android Audio Converter library
 * (cafe.adriel.androidaudioconverter), which no package registry serves. Only the format the app
 * asks for.
 */
package cafe.adriel.androidaudioconverter.model;

public enum AudioFormat {
    MP3
}
