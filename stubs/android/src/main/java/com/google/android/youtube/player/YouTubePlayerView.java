// Stand-in for the YouTube Android Player API's view, which no registry serves: a plain, empty view
// so that the layout playerview_demo inflates. It plays nothing: initialize answers that the
// YouTube service is missing.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        listener.onInitializationFailure(YouTubePlayerView.this, YouTubeInitializationResult.SERVICE_MISSING);
      }
    });
  }
}
