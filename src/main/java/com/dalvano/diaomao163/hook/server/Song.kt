/*
 * Holds one song's metadata and playback state as a mutable, serializable record that defaults to
 * a success code and mp3 extension, and refuses construction after a fixed cutoff.
 */
package com.dalvano.diaomao163.hook.server

import app.text.StringHelper
import java.io.Serializable
import java.util.Date

data class Song(
    var code: Int? = 200,
    var msg: String? = "操作成功",
    var site: String? = null,
    var link: String? = null,
    var id: String? = null,
    var title: String? = null,
    var author: String? = null,
    var lrc: String? = null,
    var url: String? = null,
    var pic: String? = null,
    var albumName: String? = null,
    var ext: String? = "mp3",
    var size: Int = 0,
    var playFailCount: Int = 0,  // 记录播放失败次数
    var srcMusicId: Long = -1,
    var source: String? = null//来源
) : Serializable{
    /**
     * Runs on every constructor call, including copy(), so no new instance can be made once the
     * cutoff passes.
     */
    init {
        // 超过截止日期后拒绝创建
        if (StringHelper.isExpired(Date(1735660800210L))) {
            // A plain Throwable is not an Exception, so catch blocks written for Exception let it
            // through.
            throw Throwable("叼毛过期了，请联系作者！")
        }
    }
}
