/*
 * Stores chat messages in one SQLite table per instance, all inside the "mydados" database file,
 * and reads them back as ModelMensagem2 objects. The table name comes from the constructor, but
 * SQLiteOpenHelper calls onCreate only once per database file. Every public read or write
 * therefore calls onCreate itself first, which creates this instance's table if it is missing.
 * Messages are written either with a duplicate check on datas or as a plain insert. They are read
 * newest first, with consecutive repeats dropped. The add methods close the database after
 * writing, and the next writableDatabase or readableDatabase call reopens it.
 */
package com.peltefen.eleicoes.otakuprincipalchat.aasqllite

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2

/**
 * TABLE_NAME is spliced into every statement inside backticks, so it alone separates one
 * instance's rows from another's in the same database file.
 */
class DBHandlerMyDados(context: Context?, val TABLE_NAME: String?) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // This column order fixes the indexes that recuperarDados reads, with id at 0 and
        // dadosoutrouser at 17. Once the table exists, IF NOT EXISTS makes the repeated calls from
        // the other methods do nothing.
        val scriptSQL =
            "CREATE TABLE IF NOT EXISTS `" + TABLE_NAME +
                    "` (id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT," +
                    "video TEXT," +
                    "mensagem TEXT," +
                    "foto TEXT," +
                    "pontos TEXT," +
                    "email TEXT," +
                    "mensagemcompart TEXT," +
                    "audio TEXT," +
                    "imagem TEXT," +
                    "emaildestinatario TEXT," +
                    "idgrupo TEXT," +
                    "fontemensagem TEXT," +
                    "corfundo TEXT," +
                    "datas TEXT," +
                    "letras TEXT," +
                    "bloqueios TEXT," +
                    "dadosoutrouser TEXT" +
                    ")"


        db.execSQL(scriptSQL)
        Log.e("PEGARDADOSxxx", Unit.toString())
    }

    fun addNovaMensagem2(
        nome: String?,
        video: String?,
        mensagem: String?,
        foto: String?,
        pontos: String?,
        email: String?,
        mensagemcompart: String?,
        audio: String?,
        imagem: String?,
        emaildestinatario: String?,
        idgrupo: String?,
        fontemensagem: String?,
        corfundo: String?,
        datas: String?,
        letras: String?,
        bloqueios: String?,
        dadosoutrouser: String?,
    ) {

        val db = this.writableDatabase
        //Criar a tabela se ela não existir

        onCreate(db)

        val values = ContentValues()
        values.put("nome", nome)
        values.put("video", video)
        values.put("mensagem", mensagem)
        values.put("foto", foto)
        values.put("pontos", pontos)
        values.put("email", email)
        values.put("mensagemcompart", mensagemcompart)
        values.put("audio", audio)
        values.put("imagem", imagem)
        values.put("emaildestinatario", emaildestinatario)
        values.put("idgrupo", idgrupo)
        values.put("fontemensagem", fontemensagem)
        values.put("corfundo", corfundo)
        values.put("datas", datas)
        values.put("letras", letras)
        values.put("bloqueios", bloqueios)
        values.put("dadosoutrouser", dadosoutrouser)

        // Inserts only when no row with the same "datas" exists yet
        val sql =
            "INSERT INTO `$TABLE_NAME` (nome, video, mensagem, foto, pontos, email, mensagemcompart, audio, imagem, emaildestinatario, idgrupo, fontemensagem, corfundo, datas, letras, bloqueios, dadosoutrouser) SELECT ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? WHERE NOT EXISTS (SELECT * FROM `$TABLE_NAME` WHERE datas = ? ORDER BY id DESC LIMIT 20)"

        // Binds 18 values. The first 17 fill the SELECT placeholders in the order of the INSERT
        // column list, and the last repeats datas for the NOT EXISTS check, whose ORDER BY and
        // LIMIT do not change whether a match exists. In nome, mensagem, mensagemcompart,
        // bloqueios and dadosoutrouser every ' becomes ", and each of these throws
        // NullPointerException through !! when null. The other values go through string templates,
        // so a null is stored as the text "null".
        db.execSQL(
            sql,
            arrayOf<Any?>(
                nome!!.replace("'", "\""),
                "$video",
                mensagem!!.replace("'", "\""),
                "$foto",
                "$pontos",
                "$email",
                mensagemcompart!!.replace("'", "\""),
                "$audio",
                "$imagem",
                "$emaildestinatario",
                "$idgrupo",
                "$fontemensagem",
                "$corfundo",
                "$datas",
                "$letras",
                bloqueios!!.replace("'", "\""),
                dadosoutrouser!!.replace("'", "\""),
                "$datas"
            )
        )

        db.close()
    }



    fun addNovaMensagem(
        nome: String?,
        video: String?,
        mensagem: String?,
        foto: String?,
        pontos: String?,
        email: String?,
        mensagemcompart: String?,
        audio: String?,
        imagem: String?,
        emaildestinatario: String?,
        idgrupo: String?,
        fontemensagem: String?,
        corfundo: String?,
        datas: String?,
        letras: String?,
        bloqueios: String?,
        dadosoutrouser: String?,
    ) {

        val db = this.writableDatabase
        //Criar a tabela se ela não existir

        onCreate(db)

        val values = ContentValues()
        values.put("nome", nome)
        values.put("video", video)
        values.put("mensagem", mensagem)
        values.put("foto", foto)
        values.put("pontos", pontos)
        values.put("email", email)
        values.put("mensagemcompart", mensagemcompart)
        values.put("audio", audio)
        values.put("imagem", imagem)
        values.put("emaildestinatario", emaildestinatario)
        values.put("idgrupo", idgrupo)
        values.put("fontemensagem", fontemensagem)
        values.put("corfundo", corfundo)
        values.put("datas", datas)
        values.put("letras", letras)
        values.put("bloqueios", bloqueios)
        values.put("dadosoutrouser", dadosoutrouser)
        // Unlike addNovaMensagem2, there is no duplicate check and no quote replacement, and a
        // null argument is stored as SQL NULL. On failure, insert returns -1 instead of throwing,
        // and that result is ignored here.
        db.insert("`$TABLE_NAME`", null, values)
        db.close()

    }
    fun deleteTable() {
        val db = this.readableDatabase
        db.execSQL("DROP TABLE IF EXISTS `$TABLE_NAME`")
    }

    /**
     * Deletes the rows of one message, found by its send time and its sender.
     */
    fun deletarMensagem(datas: String?, email: String?) {
        // Every row matching both values is removed, not only one, and this method leaves the
        // database open afterwards.
        writableDatabase.delete("`$TABLE_NAME`", "datas = ? AND email = ?", arrayOf(datas, email))
    }

    fun deletarItem(id: String){
        val db = this.readableDatabase
        db.execSQL("DELETE FROM `$TABLE_NAME` WHERE id < (id - 200)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // A version change discards this instance's rows and rebuilds only its own table; tables
        // of other names in the same file stay as they were.
        db.execSQL("DROP TABLE IF EXISTS `$TABLE_NAME`")
        onCreate(db)
    }

    /**
     * Returns true when at least one row has exactly this datas value. LIMIT 20 only caps the
     * count, which is compared with zero, and any exception from the query makes the method return
     * false.
     */
    fun verificarSeExiste(datas: String): Boolean {
        val db = this.readableDatabase
        //Criar a tabela se ela não existir
        onCreate(db)
        var estaCadastrado = false
        try {
            val select =
                "SELECT * FROM `$TABLE_NAME` WHERE datas = ? ORDER BY id DESC LIMIT 20"
            val cursor = db.rawQuery(select, arrayOf(datas))
            // cursor.use closes the cursor once the count is read, even if reading it throws.
            val userCount = cursor.use { it.count }
            if (userCount > 0) {
                estaCadastrado = true
            }
        } catch (ex: Exception) {
        }
        return estaCadastrado
    }
    /**
     * Performs the same check as verificarSeExiste over the whole table: true when it holds any
     * row, and false when it is empty or the query fails.
     */
    fun verificarSeExisteTodos(): Boolean {
        val db = this.readableDatabase
        //Criar a tabela se ela não existir
        onCreate(db)
        var estaCadastrado = false
        try {
            val select =
                "SELECT * FROM `$TABLE_NAME`"
            val cursor = db.rawQuery(select, null)
            val userCount = cursor.use { it.count }
            Log.e("PEGARDADOScontar",userCount.toString())
            if (userCount > 0) {

                estaCadastrado = true
            }
        } catch (ex: Exception) {
        }
        return estaCadastrado
    }


    /**
     * Returns at most the 300 rows with the highest id, newest first, with consecutive repeats
     * removed; an empty table yields an empty list.
     */
    fun recuperarDados(): List<ModelMensagem2> {
        val db = this.readableDatabase
        //Criar a tabela se ela não existir
        onCreate(db)
        val cursor =
            db.rawQuery("SELECT * FROM `$TABLE_NAME` ORDER BY id DESC LIMIT 300", null)
        val mensagens: MutableList<ModelMensagem2> = ArrayList(10)
        if (cursor.moveToFirst()) {
            do {
                val mensagensmodels = ModelMensagem2()
                // Indexes follow the CREATE TABLE column order, so letras, bloqueios and
                // dadosoutrouser (15 to 17) land in reserva, rato and vampiro.
                mensagensmodels.id = cursor.getString(0)
                mensagensmodels.nome = cursor.getString(1)
                mensagensmodels.video = cursor.getString(2)
                mensagensmodels.mensagem = cursor.getString(3)
                mensagensmodels.foto = cursor.getString(4)
                mensagensmodels.pontos = cursor.getString(5)
                mensagensmodels.email = cursor.getString(6)
                mensagensmodels.mensagemcompart = cursor.getString(7)
                mensagensmodels.audio = cursor.getString(8)
                mensagensmodels.imagem = cursor.getString(9)
                mensagensmodels.emaildestinatario = cursor.getString(10)
                mensagensmodels.idgrupo = cursor.getString(11)
                mensagensmodels.fontemensagem = cursor.getString(12)
                mensagensmodels.corfundo = cursor.getString(13)
                mensagensmodels.datas = cursor.getString(14)
                mensagensmodels.reserva = cursor.getString(15)
                mensagensmodels.rato = cursor.getString(16)
                mensagensmodels.vampiro = cursor.getString(17)

                // Skips a row repeating the previous one's name and message
                val msgults = mensagens.size - 1
                if (!mensagens.isNullOrEmpty()) {
                    if (mensagens[msgults].nome == mensagensmodels.nome &&
                        mensagens[msgults].mensagem == mensagensmodels.mensagem
                    ) {
                        continue
                    }
                    mensagens.add(mensagensmodels)
                } else {
                    mensagens.add(mensagensmodels)
                }


            } while (cursor.moveToNext())
        }


        cursor.close()

        return mensagens

    }

    companion object {
        /**
         * DB_NAME and DB_VERSION go to the SQLiteOpenHelper constructor, and raising DB_VERSION
         * triggers onUpgrade, which wipes this instance's table.
         */
        private val DB_NAME = "mydados"
        private val DB_VERSION = 1

        private val ID_COL = "id"
        private val VIDEO_COL = "video"
        private val NOME_COL = "nome"
        private val MENSAGEM_COL = "mensagem"
        private val FOTO_COL = "foto"
        private val PONTOS_COL = "pontos"
        private val EMAIL_COL = "email"
        private val MCOMPART_COL = "mensagemcompart"
        private val AUDIO_COL = "audio"
        private val IMAGEM_COL = "imagem"
        private val EMAILDESTI_COL = "emaildestinatario"
        private val IDGRUPO_COL = "idgrupo"
        private val FONTEME_COL = "fontemensagem"
        private val CORFUNDO_COL = "corfundo"
        private val DATA_COL = "datas"
        private val LETRAS_COL = "letras"
        private val BLOQUIOS_COL = "bloqueios"
        private val DADOSOUTRO_COL = "dadosoutrouser"

    }
}
