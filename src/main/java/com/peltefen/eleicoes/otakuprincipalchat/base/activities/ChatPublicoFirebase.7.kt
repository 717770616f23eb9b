package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.github.squti.androidwaverecorder.WaveRecorder
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.RealPathUtil
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.theartofdev.edmodo.cropper.CropImage

import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// This excerpt holds the image and media result handling, the upload launch, and the
// back-press and keyboard commit-content handling of the chat activity. Members it uses
// that are declared elsewhere in the class:
//   fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap?
//   fun getImageUri(inImage: Bitmap): Uri?
//   fun PegarGifs(imagerEmojis_e_Gifs: String)
class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    internal var escolher: String? = null
    internal var idGrupo: String? = null
    private var fecharEssa = false

    private var layout: LinearLayout? = null
    private var compart: LinearLayout? = null
    private var paraosEmojins: CoordinatorLayout? = null
    private var fecharFragment: Boolean? = null
    private val REQUEST_GALLERY_IMAGE = 0
    private var videosPegar: String? = null
    private var selectedPath: String? = null
    private var filePath: Uri? = null

    private var waveRecorder: WaveRecorder? = null
    internal var loading2: RelativeLayout? = null
    internal var mensagemEdit: EmojiconEditText? = null
    private var reproduzirMusicas: LinearLayout? = null
    private var musics: String? = null
    private var gifPending: Boolean = false
    internal var imagemEnviar: String? = null

    private var comentariosPosts: String? = null

    private var SELECT_VIDEO = 3
    private var SELECT_AUDIO = 4


    private var pegarValor: Int = 0

    private var pegarImagem1: String? = null
    private var pegartumbnail1: String? = null
    private var pegarVideo1: String? = null
    private var pegaraudio1: String? = null

    private var INPUT_CONTENT_INFO_KEY = "COMMIT_CONTENT_INPUT_CONTENT_INFO"
    private var COMMIT_CONTENT_FLAGS_KEY = "COMMIT_CONTENT_FLAGS"

    private var mCurrentInputContentInfo: InputContentInfoCompat? = null
    private var mCurrentFlags: Int = 0

    private var CompartImagem: ImageView? = null

    private var exitText: EmojiconEditText? = null

    private var pausarTempo: Boolean? = null

    /**
     * Each branch records the kind of media in pegarValor: 4 for a cropped photo, 1 for video, 3
     * for audio. The gallery branch leaves it unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri: Uri = result.uri
                val file = File(resultUri.path)
                fecharEssa = false
                // Unlike the other branches, this one has no null check on data.
                filePath = data!!.data
                escolher = "Fotos"
                pegarValor = 4
                val bmp = BitmapFactory.decodeStream(contentResolver.openInputStream(resultUri))
                // The crop is decoded and scaled to a maximum size of 1000. The preview and
                // pegarImagem1 then use the scaled copy's Uri, not the crop file.
                val scaledBitmap = getResizedBitmap(bmp!!, 1000)

                val uri = getImageUri(scaledBitmap!!)
                pegarImagem1 = uri.toString()
                Glide
                    .with(this)
                    .load(uri.toString())
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(CompartImagem!!)
                compart!!.visibility = View.VISIBLE
                CompartImagem!!.visibility = View.VISIBLE//Setting the imageview
            }
        } else if (requestCode == REQUEST_GALLERY_IMAGE){
            if (data == null) return
            selectedPath = RealPathUtil.getRealPath(this, data.data!!)
            pegarImagem1 = selectedPath
            Glide
                .with(this)
                .load(selectedPath)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(CompartImagem!!)
            compart!!.visibility = View.VISIBLE
            CompartImagem!!.visibility = View.VISIBLE//Setting the imageview
        } else if (requestCode == SELECT_VIDEO) {
            if (data == null) {
                return
            }
            // Playback of the shared player is stopped before the new video preview starts.
            if(Variaveis.usPlayer != null) {
                if (Variaveis.usPlayer!!.isPlaying) {
                    Variaveis.usPlayer!!.stop()
                }
            }
            pegarValor = 1
            selectedPath = RealPathUtil.getRealPath(this, data.data!!)
            fecharEssa = false
            val file = File(selectedPath.toString())
            NewExoplay().iniciar(this,500,Uri.fromFile(file).toString())
            Variaveis.fecharvideoaudio = false
            val bmp: Bitmap? = ThumbnailUtils.createVideoThumbnail(selectedPath!!, MediaStore.Video.Thumbnails.MINI_KIND)

            val uri = getImageUri(bmp!!)
            pegartumbnail1 = uri.toString()
            pegarVideo1 = selectedPath
            // Choosing a video clears any pending audio, so only one media path is set at a time.
            pegaraudio1 = null
        } else if (requestCode == SELECT_AUDIO){
            if (data == null) return
            if(Variaveis.usPlayer != null) {
                if (Variaveis.usPlayer!!.isPlaying) {
                    Variaveis.usPlayer!!.stop()
                }
            }
            pegarValor = 3
            selectedPath = RealPathUtil.getRealPath(this, data.data!!)
            fecharEssa = false
            val file = File(selectedPath.toString())
            NewExoplay().iniciar(this,250,Uri.fromFile(file).toString())
            Variaveis.fecharvideoaudio = false
            // Choosing audio clears the pending video and its thumbnail.
            pegaraudio1 = selectedPath
            pegarVideo1 = null
            pegartumbnail1 = null
        }
    }

    /**
     * The coroutine runs on GlobalScope, off the main thread. For that reason the loading view is
     * shown through runOnUiThread. The async result is never awaited.
     */
    private fun uploadFile(filePath: String) {
        GlobalScope.launch {
            runOnUiThread {
                loading2!!.visibility = View.VISIBLE
            }

            val upload = Upload()
            async { uploadFileWork(upload, filePath, this@ChatPublicoFirebase) }

        }
    }

    /**
     * Drops the pending image, music and video and hides the preview image.
     */
    fun imageFechar(v: View) {
        imagemEnviar = null
        musics = null
        videosPegar = null
        CompartImagem!!.visibility = View.GONE
    }

    /**
     * Back steps unwind in this order: drawer, fragment back stack, emoji panel, then recording
     * and music panel, and only then leave the screen. fecharFragment must be non-null by the time
     * back is pressed.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else if (fecharFragment!!) {
            supportFragmentManager.popBackStack()
            fecharFragment = false
        } else if (paraosEmojins!!.visibility == View.VISIBLE) {
            paraosEmojins!!.visibility = View.GONE
        } else {
            // Any recorder is stopped whenever back reaches this point, even if only the music
            // panel is closed.
            if (waveRecorder != null) {
                pausarTempo = false
                waveRecorder!!.stopRecording()
            }
            if (reproduzirMusicas!!.visibility == View.VISIBLE) {
                reproduzirMusicas!!.visibility = View.GONE
            } else {
                comentariosPosts = null
                // For this group, or when Variaveis.desvioTela is true, the task is moved to the
                // background instead of opening Grupos.
                if (idGrupo == "eleicao2022") {
                    moveTaskToBack(java.lang.Boolean.valueOf(true))
                } else {
                    if (Variaveis.desvioTela!!) {
                        moveTaskToBack(java.lang.Boolean.valueOf(true))
                    } else {
                        MultTaskActivity().launch(this, Intent(this, Grupos::class.java), "grupos")
                    }
                }
            }
        }
    }


    internal fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
        contentMimeTypes: Array<String>
    ): Boolean {
        // Before handling new content, the permission held for the previous commit is released.
        // The finally block drops the reference even when the release throws.
        try {
            if (mCurrentInputContentInfo != null ) {
                mCurrentInputContentInfo!!.releasePermission()
            }
        } catch (throwable: Exception) {
            // Do nothing.
        } finally {
            mCurrentInputContentInfo = null
        }

        // Returns true only when one of the accepted MIME types matches the content's description.
        // An empty contentMimeTypes array always gives false.
        for (mineType in contentMimeTypes) {

            if (inputContentInfo.description.hasMimeType(mineType)) {
                return onCommitContentInternal(inputContentInfo, flags)
            }
        }

        return false
    }

    private fun onCommitContentInternal(
        inputContentInfo: InputContentInfoCompat,
        flags: Int
    ): Boolean {
        // Read permission is requested only when the keyboard sets the grant flag. If the request
        // fails, the method returns false before any preview or text is changed.
        if ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }

        }

        // This runs before the linkUri check, so PegarGifs still receives the scaled copy, at most
        // 1000 px, even when the commit later returns false.
        if(inputContentInfo.contentUri  != null) {
            val bmp = BitmapFactory.decodeStream(contentResolver.openInputStream(inputContentInfo.contentUri))
            val scaledBitmap = getResizedBitmap(bmp!!, 1000)
            PegarGifs(getImageUri(scaledBitmap!!).toString())
        }
        // A missing linkUri becomes the literal "null" and rejects the commit.
        val intento = inputContentInfo.linkUri?.toString() ?: "null"
        if (intento == "null") {
            return false
        }
        try {
            imagemEnviar = intento
            Glide.with(applicationContext)
                .load(intento)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.drawable.gato1)
                .into(CompartImagem!!)
            gifPending = false
            compart!!.visibility = View.VISIBLE
            CompartImagem!!.visibility = View.VISIBLE
        } catch (ignored: Exception) {
        }

        mensagemEdit!!.setText("")
        exitText!!.setText("")

        // This is kept so the next onCommitContent can release its permission, and so
        // onSaveInstanceState can persist it.
        mCurrentInputContentInfo = inputContentInfo
        mCurrentFlags = flags

        return true
    }

    /**
     * Stores the last committed keyboard content and its flags only if one is held, then clears
     * both fields so that a later commit will not release a permission that now belongs to the
     * saved state.
     */
    public override fun onSaveInstanceState(savedInstanceState: Bundle) {
        if (mCurrentInputContentInfo != null) {
            savedInstanceState.putParcelable(
                INPUT_CONTENT_INFO_KEY,
                mCurrentInputContentInfo!!.unwrap() as Parcelable
            )
            savedInstanceState.putInt(COMMIT_CONTENT_FLAGS_KEY, mCurrentFlags)
        }
        mCurrentInputContentInfo = null
        mCurrentFlags = 0
        super.onSaveInstanceState(savedInstanceState)
    }
}
