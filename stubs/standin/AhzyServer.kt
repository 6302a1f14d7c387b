// Stands in for the maker's HTTP server (AhzyApi): a local server on 127.0.0.1 with users, tokens,
// goods, orders and switch settings in memory. It never reports an order paid or a user VIP on its
// own: only markPaid/setVip, called by a test, do that.
package standin

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class AhzyServer {

    class Account(val id: Long, val deviceId: String) {
        var nickName = ""
        var avatarUrl = ""
        var loginType = "NORMAL"
        var vip = false
        var expireTime = ""
        var openId: String? = null
    }

    class Order(val outTradeNo: String, val userId: Long, val goodId: Long, val amount: Double) {
        var paid = false
    }

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val accounts = mutableMapOf<String, Account>()
    private val accessTokens = mutableMapOf<String, Long>()
    private val refreshTokens = mutableMapOf<String, Long>()
    private val expiredTokens = mutableSetOf<String>()
    private val wxTokens = mutableMapOf<String, String>()
    val orders = mutableMapOf<String, Order>()
    val goods = mutableListOf<Map<String, Any>>(
        mapOf("id" to 1.0, "name" to "月度会员", "originalPrice" to 30.0, "realPrice" to 18.0, "months" to 1.0),
        mapOf("id" to 2.0, "name" to "年度会员", "originalPrice" to 198.0, "realPrice" to 98.0, "months" to 12.0),
    )
    val switches = mutableMapOf<String, Any>()

    /** The newest app version offered (versionCode 0: nothing newer). */
    val appVersion = mutableMapOf<String, Any?>("versionCode" to 0.0, "content" to "", "forceUpdate" to false, "downloadUrl" to null)

    /** The statistics events and ad-income reports taken, in the order they came. */
    val statistics = mutableListOf<Map<*, *>>()
    val adIncomes = mutableListOf<Map<*, *>>()

    /** While set, uploads of statistics and ad income are refused (500), as a server that is down. */
    @Volatile
    var refuseUploads = false
    /** Feedback the app sent: content and contact, with the sender's user id. */
    val feedbacks = mutableListOf<Map<String, Any?>>()

    /** How many times each path was asked, for tests. */
    val hits = mutableMapOf<String, Int>()

    /** The review-mode ad materials served (id, image, url), none until a test adds one. */
    val adMaterials = mutableListOf<Map<String, Any>>()

    private lateinit var server: HttpServer

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(port: Int = 0): AhzyServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange ->
            try {
                synchronized(this) { handle(exchange) }
            } catch (e: Exception) {
                status(exchange, 500)
            } finally {
                exchange.close()
            }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** The order is paid: its user is VIP for the good's months from now. */
    @Synchronized
    fun markPaid(outTradeNo: String) {
        val order = orders[outTradeNo] ?: return
        order.paid = true
        val months = goods.first { it["id"] == order.goodId.toDouble() }["months"] as Double
        setVip(order.userId, true, LocalDateTime.now().plusMonths(months.toLong()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
    }

    @Synchronized
    fun setVip(userId: Long, vip: Boolean, expireTime: String = "") {
        accounts.values.first { it.id == userId }.apply { this.vip = vip; this.expireTime = expireTime }
    }

    /** The access tokens given so far now answer 424 (expired). */
    @Synchronized
    fun expireTokens() {
        expiredTokens += accessTokens.keys
    }

    /** Every session is dropped: their tokens now answer 401. */
    @Synchronized
    fun revokeSessions() {
        accessTokens.clear()
        refreshTokens.clear()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        hits[path] = (hits[path] ?: 0) + 1
        val body = exchange.requestBody.readBytes().decodeToString()
        if (path == "/api/statistics/upload" || path == "/api/advertising/income") {
            if (refuseUploads) return status(exchange, 500)
            val taken = json.fromJson(body)
            if (taken is List<*>) statistics += taken.map { it as Map<*, *> } else adIncomes += taken as Map<*, *>
            return ok(exchange, null)
        }
        val req = if (body.isBlank()) emptyMap<String, Any?>() else json.fromJson(body) as Map<*, *>
        val query = exchange.requestURI.query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        when (path) {
            "/api/user/login" -> {
                val deviceId = req["deviceId"] as String
                val account = accounts.getOrPut(deviceId) { Account(accounts.size + 1L, deviceId) }
                account.loginType = req["loginType"] as String
                ok(exchange, mapOf("user" to user(account), "token" to issueToken(account.id)))
            }
            // WeChat's side of its login: a code WeChat gave the app is exchanged for a token, and
            // the token for the user's WeChat profile (openid "wx-<code>").
            "/sns/oauth2/access_token" -> {
                // WeChat's access_token call also takes appid, secret and grant_type and answers
                // expires_in, refresh_token and scope too; its errors come as errcode and errmsg
                // in a 200 reply, not as HTTP 400.
                val code = query["code"] ?: return status(exchange, 400)
                wxTokens["wxtoken-$code"] = "wx-$code"
                send(exchange, 200, mapOf("access_token" to "wxtoken-$code", "openid" to "wx-$code"))
            }
            "/sns/userinfo" -> {
                // WeChat's userinfo also answers openid, sex, province, city, country, privilege
                // and unionid, and reports a bad token as errcode in a 200 reply, not as HTTP 401.
                val openId = wxTokens[query["access_token"]]?.takeIf { it == query["openid"] } ?: return status(exchange, 401)
                send(exchange, 200, mapOf("nickname" to "微信用户$openId", "headimgurl" to ""))
            }
            "/agreement/user.html" -> sendHtml(exchange, "<h1>用户协议</h1><p>欢迎使用本应用。</p>")
            "/agreement/privacy.html" -> sendHtml(exchange, "<h1>隐私政策</h1><p>我们重视您的个人信息保护。</p>")
            "/api/user/refreshToken" -> {
                val userId = refreshTokens.remove(req["refresh_token"]) ?: return status(exchange, 401)
                ok(exchange, issueToken(userId))
            }
            else -> {
                val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                if (token in expiredTokens) return status(exchange, 424)
                val userId = accessTokens[token] ?: return status(exchange, 401)
                val account = accounts.values.first { it.id == userId }
                when (path) {
                    "/api/user/info" -> ok(exchange, user(account))
                    "/api/user/bindAccount" -> {
                        val openId = req["openId"] as String
                        if (accounts.values.any { it.openId == openId && it !== account }) {
                            return ok(exchange, mapOf("status" to 1))
                        }
                        account.openId = openId
                        account.nickName = req["userName"] as String
                        account.avatarUrl = req["image"] as String
                        account.loginType = "WECHAT"
                        ok(exchange, mapOf("status" to 0))
                    }
                    "/api/order/alipay" -> {
                        val order = Order(UUID.randomUUID().toString().replace("-", ""), userId,
                            (req["goodId"] as Double).toLong(), req["amount"] as Double)
                        orders[order.outTradeNo] = order
                        val content = json.toJson(mapOf("out_trade_no" to order.outTradeNo, "total_amount" to "%.2f".format(order.amount), "subject" to req["payWay"]))
                        // A real Alipay app-pay order string also carries method, charset,
                        // sign_type, timestamp, version and a sign; this one has only app_id and
                        // biz_content and is unsigned.
                        ok(exchange, mapOf("body" to "app_id=standin&biz_content=" + URLEncoder.encode(content, "UTF-8")))
                    }
                    "/api/order/wxpay" -> ok(exchange, wxPayOrder(req, userId))
                    "/api/order/paid" -> ok(exchange, orders[query["outTradeNo"]]?.takeIf { it.userId.toString() == query["userId"] }?.paid == true)
                    "/api/feedback" -> {
                        feedbacks += mapOf("userId" to userId, "content" to req["content"], "contact" to req["contact"])
                        ok(exchange, null)
                    }
                    "/api/goods" -> ok(exchange, goods)
                    "/api/switch" -> ok(exchange, switches)
                    "/api/app/version" -> ok(exchange, appVersion)
                    "/api/audit/adMaterial" -> ok(exchange, mapOf("materials" to adMaterials))
                    else -> status(exchange, 404)
                }
            }
        }
    }

    /**
     * WeChat pay: an order for the good at the amount asked, paid in the maker's pay mini program
     * (its original id and page); it is paid only once markPaid says so.
     */
    private fun wxPayOrder(req: Map<*, *>, userId: Long): Map<String, String> {
        val order = Order(UUID.randomUUID().toString().replace("-", ""), userId, (req["goodId"] as Double).toLong(), req["amount"] as Double)
        orders[order.outTradeNo] = order
        return mapOf("outTradeNo" to order.outTradeNo, "miniAppOriginId" to WX_PAY_MINI_APP, "miniAppPath" to "pages/pay/index")
    }

    private fun issueToken(userId: Long): Map<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = userId
        refreshTokens[refresh] = userId
        return mapOf("access_token" to access, "refresh_token" to refresh)
    }

    private fun user(a: Account) = mapOf(
        "packetId" to a.id, "username" to "user${a.id}", "nickName" to a.nickName, "avatarUrl" to a.avatarUrl,
        "mStatus" to a.vip, "expireTime" to a.expireTime, "loginType" to a.loginType,
    )

    private fun ok(exchange: HttpExchange, data: Any?) = send(exchange, 200, mapOf("code" to 200, "msg" to "ok", "data" to data))

    private fun status(exchange: HttpExchange, code: Int) = send(exchange, code, mapOf("code" to code, "msg" to "error $code"))

    private fun sendHtml(exchange: HttpExchange, html: String) {
        val bytes = "<html><body>$html</body></html>".encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun send(exchange: HttpExchange, code: Int, answer: Any) {
        val bytes = json.toJson(answer).encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** The original id of the pay mini program the WeChat orders name. */
        const val WX_PAY_MINI_APP = "gh_standin_pay"

        /** Runs the stand-in on the given port (default 8731, the app's ahzy_api_url setting). */
        @JvmStatic
        fun main(args: Array<String>) {
            println("AhzyServer stand-in at " + AhzyServer().start(args.firstOrNull()?.toInt() ?: 8731).url)
        }
    }
}
