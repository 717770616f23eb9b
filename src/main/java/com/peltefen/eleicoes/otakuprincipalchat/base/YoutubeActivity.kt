/*
 * Hosts a YouTube player view. onCreate inflates the layout and starts asynchronous initialization
 * with this activity as the listener. The player then calls back once, either to load the video
 * named by the "id" extra or to report why it failed.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.os.Bundle
import android.widget.Toast
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.peltefen.eleicoes.databinding.PlayerviewDemoBinding

// Plays the YouTube video whose id comes in the extra "id".
class YoutubeActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PlayerviewDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.youtubeView.initialize("YOUR_YOUTUBE_API_KEY", this)
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
        // A restored player already holds its video, so calling loadVideo again would restart
        // playback.
        if (!wasRestored) {
            // getStringExtra returns null when "id" is absent, and that null is passed on as is.
            player!!.loadVideo(intent.getStringExtra("id"))
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
        // The toast text is the result's toString, which is the name of the failure constant.
        Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show()
    }
}
