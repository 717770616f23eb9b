/*
 * Shows a post's video inside a WebView. onCreate reads the serialized ModelPosts extra, turns on
 * JavaScript and autoplay, and loads the post's video URL. onDestroy tears the WebView down.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltefen.eleicoes.databinding.ActivityVideoVerBinding
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

// Plays the video of the post that comes in the extra "post".
class VideoPlayerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoVerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoVerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val post = intent.getSerializableExtra("post") as ModelPosts?
        binding.mywebvideo.settings.javaScriptEnabled = true
        // With this off, the loaded page can start media without a tap from the user.
        binding.mywebvideo.settings.mediaPlaybackRequiresUserGesture = false
        // If the extra is missing or the post has no video, the WebView stays blank.
        if (post?.video != null) {
            binding.mywebvideo.loadUrl(post.video!!)
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the WebView stops loading and playing while the activity
        // still exists.
        binding.mywebvideo.destroy()
        super.onDestroy()
    }
}
