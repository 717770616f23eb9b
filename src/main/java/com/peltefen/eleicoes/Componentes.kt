/*
 * Pairs an ExoPlayer instance with a media source; both stay null until assigned.
 */
package com.peltefen.eleicoes

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource

class Componentes {

    var myPlay: SimpleExoPlayer?=null
    var myMediaSource: MediaSource?=null
}
