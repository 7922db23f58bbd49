/*
 * Names request field keys as shared strings so callers use one spelling. All are plain vals
 * except selectValue, which is const and inlined at compile time.
 */
package com.tellerel.core.constant

/**
 * 描述：集中管理业务域常用字段名。
 */
object ParamKeys {
    val type = "type"
    val gameActivityKey: String = "gameactivity"
    val uidKey: String = "uid"
    val linkKey: String = "link"
    val titleKey: String = "title"
    val filesKey: String = "files"
    val imagesKey: String = "images"
    const val selectValue: String = "select"
    val addressKey: String = "address"
    val petNameKey: String = "pet_name"
    val signKey: String = "YOUR_SIGN_KEY"
    val phoneKey: String = "phone"
    val emailKey: String = "email"
}
