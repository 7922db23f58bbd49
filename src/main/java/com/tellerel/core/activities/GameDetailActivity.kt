/*
 * The gid extra goes to GameDetailApi.fetchDetail, whose block runs with the fetched GameTopDetail
 * as receiver, so name and size below are its fields.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.TextView
import com.tellerel.core.R
import com.tellerel.core.appimpl.GameDetailApi

/**
 * 游戏详情页：按 gid 获取游戏信息，显示名称和大小。
 */
class GameDetailActivity : BaseActivity() {

    companion object {
        const val GID = "gid"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_detail)
        // A missing gid extra becomes an empty string, which is still sent as the gid parameter.
        GameDetailApi.fetchDetail(intent.getStringExtra(GID).orEmpty()) {
            findViewById<TextView>(R.id.tvName).text = name
            findViewById<TextView>(R.id.tvSize).text = size
        }
    }
}
