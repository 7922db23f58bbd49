/*
 * LitePal-persisted record that pairs a download URL with its package name.
 */
package com.tellerel.core.beans

import org.litepal.crud.LitePalSupport

/**
 * 下载记录：下载链接和安装包的包名。
 */
class DownTaskBean : LitePalSupport() {
    var url: String = ""
    var packageName: String = ""
}
