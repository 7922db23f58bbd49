/*
 * Holds one entry of the user's playing-games list, with every field a string that defaults to
 * empty, and converts it for display. toPlayingGame copies the role and server fields across. It
 * also derives a play-time bucket from level and a relative last-played label from login_time.
 */
package com.tellerel.core.beans

/**
 * 用户正在玩游戏列表接口的item字段
 */
data class PlayingGameItem(
    var id: String = "",
    var uid: String = "",
    var charid: String = "",
    var role_name: String = "",
    var level: String = "",
    var game: String = "",
    var serverid: String = "",
    var appid: String = "",
    var login_time: String = "",
    var servername: String = "",
    var power: String = "",
    var game_name: String = "",
    var icon: String = "",
    var small_user_name: String = "",
) {
    /**
     * 计算累计游戏时长
     */
    private fun calculatePlayTime(loginTime: String): String {
        // Buckets by role level only, and a non-numeric level counts as 0: for example "60" gives
        // "200+", "40" gives "100+", and "abc" gives "50+".
        return when {
            level.toIntOrNull() ?: 0 > 50 -> "200+"
            level.toIntOrNull() ?: 0 > 30 -> "100+"
            else -> "50+"
        }
    }

    /**
     * 格式化上次游玩时间
     */
    private fun formatLastPlayTime(loginTime: String): String {
        return try {
            // login_time is in seconds, and an empty or non-numeric value throws here, which
            // yields "未知".
            val timestamp = loginTime.toLong() * 1000 // 转换为毫秒
            val now = System.currentTimeMillis()
            val diff = now - timestamp

            // Integer division truncates, so a 90-minute gap gives "1小时前"; a login time in the
            // future gives a negative diff and "刚刚".
            when {
                diff < 60 * 1000 -> "刚刚"
                diff < 60 * 60 * 1000 -> "${diff / (60 * 1000)}分钟前"
                diff < 24 * 60 * 60 * 1000 -> "${diff / (60 * 60 * 1000)}小时前"
                diff < 7 * 24 * 60 * 60 * 1000 -> "${diff / (24 * 60 * 60 * 1000)}天前"
                else -> "很久以前"
            }
        } catch (e: Exception) {
            "未知"
        }
    }

    /**
     * 转换为PlayingGame模型
     */
    fun toPlayingGame(): PlayingGame {
        // PlayingGame.level receives the play-time bucket while roleLevel keeps the raw level, and
        // an empty game_name falls back to game.
        return PlayingGame(
            gid = appid,
            gameName = if (game_name.isNotEmpty()) game_name else game,
            icon = icon,
            image = icon,
            power = "等级：${level}级 | 战力：${power}",
            size = "",
            star = "0",
            tags = arrayListOf("角色扮演", "在线游戏"),
            status = 1,
            level = calculatePlayTime(login_time),
            timeAgo = formatLastPlayTime(login_time),
            combat = power,
            roleLevel = level,
            serverName = servername,
            roleName = role_name
        )
    }
}
