// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry
// serves. Written from the app's calls only.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
  SERVICE_MISSING
}
