/*
 * Talks to the comment endpoints of the server at Configuration's baseUrl. Each public call builds
 * a URL-encoded form and goes through request, which runs on a new thread, parses the JSON reply
 * with Gson into the given type and posts the result to done on the main thread. getCommentList
 * sends its form in the query string; the others send theirs as the body.
 */
package com.welmenia.media.style.api

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.model.CommentModel
import java.lang.reflect.Type
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * CMS 服务器接口：请求在后台线程执行，结果（失败时为 null）回到主线程
 */
class DefaultApiRepository private constructor() {
    private val gson = Gson()

    /**
     * The TypeToken keeps the List<CommentModel> element type, which a class literal would lose to
     * erasure.
     */
    fun getCommentList(contentId: String, contentType: Int, page: Int, size: Int, done: (List<CommentModel>?) -> Unit) =
        request("comment/list?" + form("contentId" to contentId, "contentType" to contentType, "page" to page, "size" to size),
            null, object : TypeToken<List<CommentModel>>() {}.type, done)

    fun addComment(contentId: String, sourceName: String, contentType: Int, content: String, done: (CommentModel?) -> Unit) =
        request("comment/add", form("contentId" to contentId, "sourceName" to sourceName, "contentType" to contentType, "content" to content),
            CommentModel::class.java, done)

    fun likeComment(id: Long, done: (CommentModel?) -> Unit) =
        request("comment/like", form("id" to id), CommentModel::class.java, done)

    private fun <T> request(path: String, post: String?, type: Type, done: (T?) -> Unit) {
        thread {
            val result = runCatching {
                val connection = URL(Configuration.getInstance().baseUrl + path).openConnection()
                if (post != null) {
                    connection.doOutput = true
                    connection.getOutputStream().use { it.write(post.toByteArray()) }
                }
                // Any exception from connecting, writing or parsing is caught by runCatching and
                // becomes null.
                connection.getInputStream().reader().use { gson.fromJson<T>(it, type) }
            }.getOrNull()
            Handler(Looper.getMainLooper()).post { done(result) }
        }
    }

    /**
     * Values are URL-encoded as UTF-8 but keys are not: ("contentId" to "a b", "page" to 2) gives
     * "contentId=a+b&page=2".
     */
    private fun form(vararg params: Pair<String, Any>) =
        params.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value.toString(), "UTF-8") }

    companion object {
        private val instance = DefaultApiRepository()

        @JvmStatic
        fun getInstance() = instance
    }
}
