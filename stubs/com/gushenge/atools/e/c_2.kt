/*
 * Stand-in for the preference delegate of atools (com.gushenge.atools.e.c_2), which no registry
 * serves: a property kept in the app's SharedPreferences under its key, its default until set.
 */
package com.gushenge.atools.e

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class c_2<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences()) {
        when (default) {
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            else -> getString(key, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        preferences().edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                else -> putString(key, value as String?)
            }
        }.apply()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var context: Context

        /** The app hands its context over at start. */
        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext
        }

        private fun preferences(): SharedPreferences =
            context.getSharedPreferences("atools", Context.MODE_PRIVATE)
    }
}
