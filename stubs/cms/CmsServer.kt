// Stand-in for the app's own CMS server, which can't be had here: a small HTTP server that keeps all
// in memory. It keeps each content's comments (posted, liked, read back newest first in pages) and the
// files PUT to it (protocol pages at /protocol/<type>, the update file), and computes every reply from
// what it was sent and what it holds.
// Start: mvn -q compile exec:java -Dexec.mainClass=cms.CmsServerKt [-Dexec.arguments=<port, 8080>]
package cms

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

class CmsServer(port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val comments = mutableListOf<JsonObject>()
    val files = ConcurrentHashMap<String, ByteArray>()
    val url get() = "http://localhost:${http.address.port}/"

    init {
        // The handlers run one at a time, on the server's thread.
        http.createContext("/comment/list") { ex ->
            val q = params(ex)
            val size = q.getValue("size").toInt()
            val list = comments.filter { it["contentId"].asString == q["contentId"] && it["contentType"].asString == q["contentType"] }
                .asReversed().drop((q.getValue("page").toInt() - 1) * size).take(size)
            reply(ex, 200, JsonArray().apply { list.forEach(::add) }.toString().toByteArray())
        }
        http.createContext("/comment/add") { ex ->
            val comment = JsonObject().apply {
                params(ex).forEach { (k, v) -> addProperty(k, v) }
                addProperty("id", comments.size + 1)
                addProperty("createTime", System.currentTimeMillis())
                addProperty("likeCount", 0)
            }
            comments += comment
            reply(ex, 200, comment.toString().toByteArray())
        }
        http.createContext("/comment/like") { ex ->
            val comment = comments.getOrNull(params(ex).getValue("id").toInt() - 1)
            comment?.addProperty("likeCount", comment["likeCount"].asInt + 1)
            reply(ex, if (comment == null) 404 else 200, comment?.toString().orEmpty().toByteArray())
        }
        http.createContext("/") { ex ->
            val path = ex.requestURI.path
            if (ex.requestMethod == "PUT") files[path] = ex.requestBody.readBytes()
            val file = files[path]
            reply(ex, if (file == null) 404 else 200, file ?: ByteArray(0))
        }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    /** The query's and the form body's parameters. */
    private fun params(ex: HttpExchange) = "${ex.requestURI.rawQuery ?: ""}&${ex.requestBody.reader().readText()}"
        .split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun reply(ex: HttpExchange, code: Int, body: ByteArray) {
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}

fun main(args: Array<String>) {
    println("CMS stand-in at " + CmsServer(args.firstOrNull()?.toInt() ?: 8080).start().url)
}
