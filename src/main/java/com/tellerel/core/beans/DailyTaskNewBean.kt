/*
 * Holder that nests the Jichu daily-task entry, which BaseDailyTaskBinding binds.
 */
package com.tellerel.core.beans

/**
 * 每日任务
 */
class DailyTaskNewBean {
    class NewData {
        data class Jichu(
            var icon: String? = "",
            var title: String? = "",
            var text: String? = ""
        )
    }
}
