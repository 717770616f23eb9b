/*
 * Stores rows in one SQLite table per instance, named by the constructor's table name, inside the
 * shared "mydados" database; each row has an autoincrement id and the text columns name, duration,
 * description and tracks. Every method that opens the database first calls onCreate, because
 * SQLiteOpenHelper runs onCreate only once per database file, so a table for a second name would
 * otherwise never be created. Rows are added with addNewCourse, removed by id, checked by exact
 * name, searched by partial name, and read back newest id first. The name-search method shares
 * pergarDados across calls.
 */
package com.peltefen.eleicoes.otakuprincipalchat.aasqllite

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import com.peltefen.eleicoes.ModelCandidato
import com.peltefen.eleicoes.otakuprincipalchat.OnlinesLista

/**
 * TABLE_NAME is joined into SQL text rather than bound, so it must be a plain table identifier,
 * and addNewCourse throws on null through its !!.
 */
class DBHandler(context: Context?, val TABLE_NAME: String?) :

    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
    /**
     * This keeps the name that the last recuperarDados3 call found. Each call clears it first, so
     * a call with no match returns "[]".
     */
    private var pergarDados: String? = null

    companion object {

        /**
         * Raising this value makes onUpgrade run, and it drops and rebuilds only the table of the
         * instance that opens the database.
         */
        private const val DB_VERSION = 1
        private const val DB_NAME = "mydados"

        private const val ID_COL = "id"


        private const val NAME_COL = "name"
        private const val DURATION_COL = "duration"
        private const val DESCRIPTION_COL = "description"
        private const val TRACKS_COL = "tracks"
    }

    /**
     * The IF NOT EXISTS clause lets the other methods call this on every access without error or
     * data loss.
     */
    override fun onCreate(db: SQLiteDatabase) {
        val p =
            ("CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,duration TEXT,description TEXT,tracks TEXT)")

        Log.e("PEGARDADOSaa", p)
        db.execSQL(p)

        Log.e("PEGARDADOSxxx", Unit.toString())
    }

    fun addNewCourse(courseName: String?, courseDuration: String?, courseDescription: String?, courseTracks: String?) {

        // on below line we are creating a variable for
        // our sqlite database and calling writable method
        // as we are writing data in our database.
        val db = this.writableDatabase

        // Needed so the insert finds this instance's table even when the database file was created
        // for another table name.
        onCreate(db)


        // on below line we are creating a
        // variable for content values.
        val values = ContentValues()

        // on below line we are passing all values
        // along with its key and value pair.
        values.put(NAME_COL, courseName)
        values.put(DURATION_COL, courseDuration)
        values.put(DESCRIPTION_COL, courseDescription)
        values.put(TRACKS_COL, courseTracks)

        // after adding all values we are passing
        // content values to our table.
        db.insert(TABLE_NAME!!, null, values).equals(-1)

        // at last we are closing our
        // database after adding database.
        db.close()
    }

    /**
     * The id is bound as a parameter, so an id that matches no row deletes nothing.
     */
    fun deletarItem(id: String) {

        val db = this.readableDatabase

        db.execSQL("DELETE FROM " + TABLE_NAME + " WHERE id = ?", arrayOf<Any>(id))

    }

    @SuppressLint("Range")
    fun recuperarDados3(dados: String): String {
        val db = this.readableDatabase
        onCreate(db)
        pergarDados = null

        // The pattern wraps the input in %, so "Ana" also matches "Mariana", and any % or _ inside
        // dados act as wildcards; ORDER BY id DESC with LIMIT 1 keeps only the newest match, so
        // the loop runs at most once.
        val cursor: Cursor = db.rawQuery("SELECT name FROM $TABLE_NAME WHERE name LIKE ? ORDER BY id DESC LIMIT 1", arrayOf("%$dados%"));
        Log.e("PEGARDADOS",cursor.toString())
        Log.e("PEGARDADOS","SELECT $NAME_COL FROM $TABLE_NAME WHERE $NAME_COL LIKE .%$dados% LIMIT 1")
        if (cursor.moveToFirst()) {
            do {
                    pergarDados=cursor.getString(0)
                Log.e("PEGARDADOS",cursor.getString(0))
            } while (cursor.moveToNext())
        }
        cursor.close()
        try {
            // The !! throws when this call found no name, and the catch turns that into "[]".
            return pergarDados!!
        } catch (d: Exception) {
            return "[]"

        }
    }
    @SuppressLint("Range")
    fun recuperarDados2(): MutableList<ModelCandidato> {

        val db = this.readableDatabase

        onCreate(db)
        val cursor: Cursor

        // Rows come back newest id first, and an empty table gives an empty list.
        cursor = db.rawQuery("SELECT * FROM $TABLE_NAME ORDER BY id DESC", null);

        val COURSE_IMG_LINKS=mutableListOf<ModelCandidato>()



            if (cursor.moveToFirst()) {
                do {
                    val cursorParser = ModelCandidato()

                    // Only columns 0 and 1, id and name, are read; the other three columns are
                    // ignored.
                    cursorParser.id = cursor.getString(0)
                    cursorParser.nome = cursor.getString(1)


                    COURSE_IMG_LINKS.add(cursorParser)
                } while (cursor.moveToNext());
            }

        cursor.close();







        return COURSE_IMG_LINKS
    }

    /**
     * Dropping the table discards all its rows before onCreate builds it empty again.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val query = "DROP TABLE IF EXISTS $TABLE_NAME"

        db.execSQL(query)

        onCreate(db)
    }

    /**
     * Matches the name with =, so the whole name must match exactly; any query exception gives
     * false.
     */
    fun verificarSeExiste(nomeFile: String):Boolean {


        val db = this.readableDatabase

onCreate(db)

        val cursorx: Cursor
        var tot: Boolean
        tot = false
        try {
            cursorx = db.rawQuery("SELECT * FROM $TABLE_NAME WHERE $NAME_COL = ?", arrayOf(nomeFile))

            Log.e("PEGARDADOScontar", cursorx.count.toString())
            Log.e("PEGARDADOScontar", nomeFile)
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
     * Returns true as soon as the table holds at least one row; any query exception gives false.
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


    @SuppressLint("Range")
    fun recuperarDados(): MutableList<OnlinesLista> {

        val db = this.readableDatabase

        onCreate(db)
        val cursor: Cursor

        // Same query and order as recuperarDados2, but rows are turned into OnlinesLista objects.
        cursor = db.rawQuery("SELECT * FROM $TABLE_NAME ORDER BY id DESC", null);

        val COURSE_IMG_LINKS=mutableListOf<OnlinesLista>()



            if (cursor.moveToFirst()) {
                do {
                    val cursorParser = OnlinesLista()

                    cursorParser.id = cursor.getString(0)
                    // The name column goes into usuario.
                    cursorParser.usuario = cursor.getString(1)


                    COURSE_IMG_LINKS.add(cursorParser)
                } while (cursor.moveToNext());
            }

        cursor.close();







        return COURSE_IMG_LINKS
    }

}
