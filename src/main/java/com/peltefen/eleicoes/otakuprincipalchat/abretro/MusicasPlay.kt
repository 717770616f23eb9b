/*
 * Adds local media files found through MediaStore to the shared ExoPlayer instances in Variaveis.
 * Each function queries external audio or video, newest first by DATE_ADDED, and reads each row's
 * file path. Rows with a null path, or a file that no longer exists, are skipped, and each
 * remaining file is appended as a MediaItem. listOfMusicas and listOfVideos add to
 * Variaveis.usPlayer, and listOfMusicas2 adds to Variaveis.player. The target player must already
 * be non-null.
 */
package com.peltefen.eleicoes.otakuprincipalchat.abretro

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.google.android.exoplayer2.MediaItem
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import java.io.File

object MusicasPlay {
    /**
     * Responsavel por adicionar as musicas do aparelho ao usPlayer.
     *
     * @param context    - o contexto.
     */
    fun listOfMusicas(context: Context) {
        var mkarray: ArrayList<Any?>? = null

        mkarray = ArrayList()

        val uri1 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        // The order matters: DATA must stay at index 2, because the loop reads the path with
        // getString(2).
        val projections = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA
        )
        var cursor: Cursor? = null

        // query can return null, and the !! on the next line then throws.
        cursor =
            context.getContentResolver().query(uri1, projections, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")

        // MediaStore.Images.Media.DATA and MediaColumns.DATA name the same "_data" column, so this
        // resolves to index 2 in the projection.
        val columnIndexData = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        // With no rows the loop never runs and nothing is added. Rows are visited newest first.
        while (cursor.moveToNext()) {
            if (cursor.getString(columnIndexData) != null) {
                val file = File(cursor.getString(2).toString())

                // Only paths whose file still exists on storage become player items.
                if (file.exists()) {

                    val uri: Uri
                    uri = Uri.fromFile(file)

                    val mItem = MediaItem.fromUri(uri!!)

                    // Items are appended after whatever the player already holds. For example,
                    // three rows with one null path add two items, newest first.
                    Variaveis.usPlayer!!.addMediaItem(mItem)
                } else {
                    continue
                }
            } else {
                continue
            }
        }
        cursor.close()
    }

    /**
     * Responsavel por adicionar as musicas do aparelho ao player.
     *
     * @param context    - o contexto.
     */
    fun listOfMusicas2(context: Context) {
        var mkarray: ArrayList<Any?>? = null

        mkarray = ArrayList()

        val uri1 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        val projections = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA
        )
        var cursor: Cursor? = null

        cursor =
            context.getContentResolver().query(uri1, projections, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")

        // This repeats listOfMusicas step for step; only the target player differs.
        val columnIndexData = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        while (cursor.moveToNext()) {
            if (cursor.getString(columnIndexData) != null) {
                val file = File(cursor.getString(2).toString())

                if (file.exists()) {

                    val uri: Uri
                    uri = Uri.fromFile(file)

                    val mItem = MediaItem.fromUri(uri!!)

                    // Items here go to Variaveis.player, which must be non-null, rather than to
                    // usPlayer.
                    Variaveis.player!!.addMediaItem(mItem)
                } else {
                    continue
                }
            } else {
                continue
            }
        }
        cursor.close()

    }

    /**
     * Responsavel por adicionar os videos do aparelho ao usPlayer.
     *
     * @param context    - o contexto.
     */
    fun listOfVideos(context: Context) {
        var mkarray: ArrayList<Any?>? = null
        mkarray = ArrayList()
        val uri1 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projections = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA
        )
        var cursor: Cursor? = null

        cursor =
            context.getContentResolver().query(uri1, projections, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")

        // This is the same path lookup, run on the video table.
        val columnIndexData = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        while (cursor.moveToNext()) {
            if (cursor.getString(columnIndexData) != null) {
                val file = File(cursor.getString(2).toString())

                if (file.exists()) {

                    val uri: Uri
                    uri = Uri.fromFile(file)

                    val mItem = MediaItem.fromUri(uri!!)

                    // Videos go to the same usPlayer as the songs from listOfMusicas, so calling
                    // both fills one shared queue.
                    Variaveis.usPlayer!!.addMediaItem(mItem)

                } else {
                    continue
                }
            } else {

                continue
            }
        }
        cursor.close()

    }
}
