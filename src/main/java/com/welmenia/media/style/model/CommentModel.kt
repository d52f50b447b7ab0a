package com.welmenia.media.style.model

/**
 * 评论
 */
data class CommentModel(val id: Long, val content: String?, val createTime: Long, val likeCount: Int)
