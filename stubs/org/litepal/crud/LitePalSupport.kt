/*
 * Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport): save() inserts the
 * model as a row of its table, or updates its row once it is saved.
 */
package org.litepal.crud

import android.content.ContentValues
import org.litepal.LitePal

abstract class LitePalSupport {
    @Transient
    internal var baseObjId: Long = 0

    val isSaved: Boolean
        get() = baseObjId > 0

    fun save(): Boolean {
        val table = LitePal.table(javaClass)
        val values = ContentValues()
        LitePal.fields(javaClass).forEach { LitePal.put(values, it, this) }
        val db = LitePal.database()
        if (isSaved) {
            return db.update(table, values, "id = ?", arrayOf(baseObjId.toString())) > 0
        }
        baseObjId = db.insert(table, null, values)
        return isSaved
    }
}
