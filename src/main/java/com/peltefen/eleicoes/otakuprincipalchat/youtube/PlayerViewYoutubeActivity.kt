/*
 * onCreate starts the player with this activity as its listener. On success the player loads
 * pegarVideo unless it was restored. On failure the result's text is shown in a long toast.
 */
package com.peltefen.eleicoes.otakuprincipalchat.youtube

import android.os.Bundle
import android.widget.Toast
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.peltefen.eleicoes.databinding.PlayerviewDemoBinding

// Plays the YouTube video whose id the caller put in pegarVideo before starting this screen.
class PlayerViewYoutubeActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {
    companion object {
        /**
         * JvmField exposes it to Java as a plain static field, with no companion accessor.
         */
        @JvmField
        var pegarVideo: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PlayerviewDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.youtubeView.initialize("YOUR_YOUTUBE_API_KEY", this)
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
        // A restored player keeps its own video and position, and loading again would send it back
        // to the start.
        if (!wasRestored) {
            player!!.loadVideo(pegarVideo)
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
        Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show()
    }
}
