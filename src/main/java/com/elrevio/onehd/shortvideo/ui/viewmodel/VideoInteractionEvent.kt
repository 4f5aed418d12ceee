package com.elrevio.onehd.shortvideo.ui.viewmodel

import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem

/**
 * 视频交互事件（sealed class）
 *
 * 使用 sealed class 保证编译期穷举检查。
 */
sealed class VideoInteractionEvent {
    /** 点赞/取消点赞 */
    data class ToggleLike(val video: ShortVideoItem, val position: Int) : VideoInteractionEvent()

    /** 收藏/取消收藏 */
    data class ToggleBookmark(val video: ShortVideoItem, val position: Int) : VideoInteractionEvent()

    /** 分享视频 */
    data class Share(val video: ShortVideoItem, val position: Int) : VideoInteractionEvent()

    /** 进入频道 */
    data class OpenChannel(val video: ShortVideoItem, val position: Int) : VideoInteractionEvent()

    /** 查看完整内容 */
    data class ViewFullContent(val video: ShortVideoItem, val position: Int) : VideoInteractionEvent()

    /** 关注/取消关注 */
    data class ToggleFollow(val video: ShortVideoItem, val position: Int) : VideoInteractionEvent()

    /** 跳转到指定进度并恢复播放 */
    data class SeekAndResume(val position: Int, val progressPercent: Int) : VideoInteractionEvent()
}
