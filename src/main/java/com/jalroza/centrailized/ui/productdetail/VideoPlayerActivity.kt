package com.jalroza.centrailized.ui.productdetail

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.jalroza.mypet.R

/** Plays a product clip, given by its address in the "url" extra, with the standard media controls. */
class VideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clip_player)
        val videoView = findViewById<VideoView>(R.id.clipVideoView)
        val url = intent.getStringExtra("url") ?: return
        videoView.setMediaController(MediaController(this).also { it.setAnchorView(videoView) })
        videoView.setVideoURI(Uri.parse(url))
        videoView.setOnPreparedListener { videoView.start() }
    }
}
