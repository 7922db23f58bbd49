/*
 * Stand-in for LitePal (org.litepal), which no registry serves: only the members this app calls.
 * Models are rows of an SQLite database, one table per model class and one column per field;
 * values of a where clause are bound as SQL parameters.
 */
package org.litepal

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {
    @SuppressLint("StaticFieldLeak")
    private lateinit var context: Context
    private var database: SQLiteDatabase? = null

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
        database?.close()
        database = null
    }

    @JvmStatic
    fun where(vararg conditions: String): FluentQuery = FluentQuery(conditions)

    /**
     * The database file name is fixed as litepal.db here, whereas LitePal takes the database name,
     * version and mapped classes from litepal.xml.
     */
    internal fun database(): SQLiteDatabase =
        database ?: context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null).also { database = it }

    /** Creates the model's table when it is missing and returns its name. */
    internal fun table(type: Class<*>): String {
        val name = type.simpleName.lowercase()
        val columns = fields(type).joinToString("") { ", ${it.name} ${sqlType(it.type)}" }
        // Tables are created on first use and never altered afterwards, unlike LitePal, which
        // creates and upgrades them from the litepal.xml mapping when the database version rises.
        database().execSQL("CREATE TABLE IF NOT EXISTS $name (id INTEGER PRIMARY KEY AUTOINCREMENT$columns)")
        return name
    }

    internal fun fields(type: Class<*>): List<Field> = type.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
        .onEach { it.isAccessible = true }

    private fun sqlType(type: Class<*>): String = when (type) {
        String::class.java -> "TEXT"
        Double::class.java, Float::class.java -> "REAL"
        else -> "INTEGER"
    }

    internal fun put(values: ContentValues, field: Field, model: Any) {
        when (val value = field.get(model)) {
            null -> values.putNull(field.name)
            is Boolean -> values.put(field.name, if (value) 1 else 0)
            else -> values.put(field.name, value.toString())
        }
    }

    internal fun read(cursor: Cursor, field: Field, model: Any) {
        val index = cursor.getColumnIndexOrThrow(field.name)
        if (cursor.isNull(index)) return
        field.set(model, when (field.type) {
            String::class.java -> cursor.getString(index)
            Int::class.java, Int::class.javaObjectType -> cursor.getInt(index)
            Long::class.java, Long::class.javaObjectType -> cursor.getLong(index)
            Boolean::class.java, Boolean::class.javaObjectType -> cursor.getInt(index) != 0
            Double::class.java, Double::class.javaObjectType -> cursor.getDouble(index)
            Float::class.java, Float::class.javaObjectType -> cursor.getFloat(index)
            else -> cursor.getString(index)
        })
    }
}

class FluentQuery internal constructor(private val conditions: Array<out String>) {

    /** The first row that matches the conditions, or null. */
    fun <T : LitePalSupport> findFirst(modelClass: Class<T>): T? {
        val table = LitePal.table(modelClass)
        val args = conditions.drop(1).toTypedArray()
        LitePal.database().query(table, null, conditions.firstOrNull(), args, null, null, "id", "1").use { cursor ->
            if (!cursor.moveToFirst()) return null
            val model = modelClass.getDeclaredConstructor().newInstance()
            LitePal.fields(modelClass).forEach { LitePal.read(cursor, it, model) }
            model.baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
            return model
        }
    }
}
