/*
 * Sends one local file to the RESERVA endpoint as a single-part multipart/form-data POST and
 * returns the server's reply. uploadVideo checks that the file exists, streams it between boundary
 * lines, and reads the status code. Only for status 200 does it read the body back as one string.
 * It returns null when the file is missing, when reading the reply fails, or when no 200 was
 * recorded. serverResponseCode is reset on each call, so a 200 from an earlier upload cannot carry
 * over.
 */
package com.peltefen.eleicoes.otakuprincipalchat.abretro

import android.util.Log
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class Upload {

    private var serverResponseCode: Int = 0

    fun uploadVideo(file: String): String? {
        var conn: HttpURLConnection? = null

        val apagar = (Variaveis.emailGeral + file).replace("/", "").replace("\"", "")
        val sourceFile = File(file)

        if (!sourceFile.isFile) {


            Log.e("Huzza", "Source File Does not exist")
            return null
        }
        serverResponseCode = 0
        var fileInputStream: FileInputStream? = null
        var dos: DataOutputStream? = null
        try {
            fileInputStream = FileInputStream(sourceFile)


            val url = URL(RESERVA)
            conn = url.openConnection() as HttpURLConnection
            conn.doInput = true
            conn.doOutput = true
            conn.useCaches = false
            conn.requestMethod = "POST"
            conn.setRequestProperty("Connection", "Keep-Alive")
            conn.setRequestProperty("ENCTYPE", "multipart/form-data")
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + "*****")

            conn.setRequestProperty("myFile", apagar)

            dos = DataOutputStream(conn.outputStream)

            dos.writeBytes("--" + "*****" + "\r\n")
            dos.writeBytes(
                "Content-Disposition: form-data; name=\"myFile\";filename=\""
                        + apagar + "\"\r\n"
            )
            dos.writeBytes("\r\n")

            // create a buffer of maximum size

            var bytesAvailable = fileInputStream.available()


            Log.i("Huzza", "Initial .available : $bytesAvailable")

            // The chunk size is whatever available() reports, capped at 1048576 bytes (1 MiB).
            var bufferSize = Math.min(bytesAvailable, 1048576 * 1)
            val buffer = ByteArray(bufferSize)

            // read file and write it into form...
            var bytesRead = fileInputStream.read(buffer, 0, bufferSize)

            // When available() reports 0, the next read asks for zero bytes and returns 0, which
            // ends the loop. An end-of-stream -1 ends it too.
            while (bytesRead > 0) {
                dos.write(buffer, 0, bufferSize)
                bytesAvailable = fileInputStream.available()
                bufferSize = Math.min(bytesAvailable, 1048576 * 1)
                bytesRead = fileInputStream.read(buffer, 0, bufferSize)
            }

            // send multipart form data necesssary after file data


            dos.writeBytes("\r\n")
            // The closing boundary ends the body. Reading responseCode afterwards sends the
            // request and waits for the server.
            dos.writeBytes("--" + "*****" + "--" + "\r\n")

            // Responses from the server (code and message)
            serverResponseCode = conn.responseCode


            fileInputStream.close()
            dos.flush()
            dos.close()

        } catch (ex: MalformedURLException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // The streams are closed again here so that an exception mid-upload still releases
            // them. Errors from these closes are ignored.
            try {
                fileInputStream?.close()
            } catch (e: IOException) {
            }
            try {
                dos?.close()
            } catch (e: IOException) {
            }
        }


        var s: String? = null

        if (serverResponseCode == 200) {


            val sb = StringBuilder()

            try {
                // conn cannot be null here, because a 200 can only be recorded after the
                // connection was opened.
                val inStream = conn!!.inputStream

                val inputStreamReader = InputStreamReader(inStream)

                val bufferedReader = BufferedReader(inputStreamReader)

                var temp: String? = null

                // The lines are joined without separators, so a multi-line reply loses its line
                // breaks.
                while (true) {
                    temp = bufferedReader.readLine()

                    if (temp != null) {
                        sb.append(temp)
                    } else {

                        break
                    }

                }

                bufferedReader.close()

            } catch (e: IOException) {
                return null
            }

            // The body is returned only when it was read in full.
            s = sb.toString()


        }
        return s

    }
}
