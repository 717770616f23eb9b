package com.peltefen.eleicoes.otakuprincipalchat.aasqllite

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ModelBloco

/**
 * Each instance works on the one table it is given, inside the "mydados" file that DBHandler also
 * opens. The table name is joined straight into the SQL, so it must be a valid SQLite identifier.
 */
class BlocoDados(context: Context?, val TABLE_NAME: String?) :

    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    companion object {

        private const val DB_VERSION = 1
        private const val DB_NAME = "mydados"

        private const val ID_COL = "id"


        private const val TITULO_COL = "titulo"
        private const val TEXT_COL = "text"

        private const val TEMPO_COL = "tempo"

    }

    /**
     * SQLiteOpenHelper runs this only when the file is first created. Methods call it again so
     * that tables with other names in the same file exist before use. IF NOT EXISTS makes those
     * repeat calls harmless.
     */
    override fun onCreate(db: SQLiteDatabase) {
        val query =
            ("CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT, titulo TEXT,text TEXT,tempo BIGINT(8))")

        db.execSQL(query)

        Log.e("PEGARDADOSxxx", Unit.toString())
    }

    /**
     * tempo arrives as a String but goes into a BIGINT column, which has INTEGER affinity. Numeric
     * text is stored as a number, so ORDER BY tempo sorts "1700" above "950" rather than as text.
     */
    fun addNewCourse(courseTitulo: String?, courseTexto: String?, courseTempo: String?) {

        // on below line we are creating a variable for
        // our sqlite database and calling writable method
        // as we are writing data in our database.
        val db = this.writableDatabase

        onCreate(db)


        // on below line we are creating a
        // variable for content values.
        val values = ContentValues()

        // on below line we are passing all values
        // along with its key and value pair.
        values.put(TITULO_COL, courseTitulo)
        values.put(TEXT_COL, courseTexto)
        values.put(TEMPO_COL, courseTempo)

        // after adding all values we are passing
        // content values to our table.
        db.insert(TABLE_NAME!!, null, values).equals(-1)

        // at last we are closing our
        // database after adding database.
        db.close()
    }
    /**
     * Only text and tempo change and titulo keeps its value. The id is bound as text and matched
     * against the integer id column.
     */
    fun update(courseTexto: String?, courseTempo: String?, id: String?) {

        // calling a method to get writable database.
        val db = this.writableDatabase

        onCreate(db)

        // on below line we are creating a
        // variable for content values.
        val values = ContentValues()

        // on below line we are passing all values
        // along with its key and value pair.

        values.put(TEXT_COL, courseTexto)
        values.put(TEMPO_COL, courseTempo)

        // on below line we are calling a update method to update the row with the given id.
        db.update(TABLE_NAME!!, values, "id=?", arrayOf(id.toString())).equals(-1)
        db.close()
    }

    /**
     * The id is passed as a bound argument, so quotes in it do not alter the statement.
     */
    fun deletarItem(id: String) {

        val db = this.readableDatabase

        db.execSQL("DELETE FROM " + TABLE_NAME + " WHERE id = ?", arrayOf<Any>(id))

    }


    /**
     * This drops this helper's table and all its rows.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val query = "DROP TABLE IF EXISTS $TABLE_NAME"

        db.execSQL(query)

        onCreate(db)
    }

    /**
     * This returns true when the table holds at least one row. Any query failure is reported as
     * false.
     */
    fun verificarSeExisteTodos():Boolean {


        val db = this.readableDatabase

        onCreate(db)

        val cursorx: Cursor
        var tot: Boolean
        tot = false
        try {
            cursorx = db.rawQuery("SELECT * FROM $TABLE_NAME", null)

            Log.e("PEGARDADOScontar", cursorx.count.toString())

            if(cursorx.count>0) {

                tot=true

            }
            cursorx.close()
        } catch (e: Exception) {
            tot=false

        }

        return tot

    }

    /**
     * This returns rows with the largest tempo first, or an empty list for an empty table.
     */
    @SuppressLint("Range")
    fun recuperarDados(): MutableList<ModelBloco> {

        val db = this.readableDatabase

        onCreate(db)
        val cursor: Cursor

        cursor = db.rawQuery("SELECT * FROM $TABLE_NAME ORDER BY tempo DESC", null);

        val COURSE_IMG_LINKS=mutableListOf<ModelBloco>()



            if (cursor.moveToFirst()) {
                do {
                    val cursorParser = ModelBloco()

                    // Positions 0 to 3 follow the CREATE order: id, titulo, text, tempo.
                    // Reordering those columns breaks this mapping.
                    cursorParser.id = cursor.getString(0)
                    cursorParser.titulo = cursor.getString(1)
                    cursorParser.texto = cursor.getString(2)
                    cursorParser.tempo = cursor.getString(3)


                    COURSE_IMG_LINKS.add(cursorParser)
                } while (cursor.moveToNext());
            }

        cursor.close();







        return COURSE_IMG_LINKS
    }

}
