// Stand-in for the YouTube Android Player API's view, which no registry serves (the player is a renderer
// in another app, not rebuilt). It plays nothing: initialize succeeds and hands over a player that takes
// the video the app gives it (loadVideo) and shows that video's id in place of the video.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
    final TextView video = new TextView(getContext());
    addView(video);
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        listener.onInitializationSuccess(YouTubePlayerView.this, new YouTubePlayer() {
          @Override
          public void loadVideo(String videoId) {
            video.setText(videoId);
          }
        }, false);
      }
    });
  }
}
