/*
 * Shows the user's recently played games in a paged, pull-to-refresh list, and lets each row open
 * the game's detail screen or start the game again. Pages come from GameRepository.loadPlayed, and
 * each Played record is mapped to a PlayingGame row. The page and totalPages fields carry paging
 * state between the refresh callback, the load-more callback and the result callback. Continuing a
 * game runs startGameFlow, which checks the id and the session token and fetches a GameTopDetail;
 * launchGame then chooses an H5 launch, a direct app launch or the detail screen. The package name
 * comes from the detail's android_package first, then from a stored DownTaskBean matched by
 * download URL.
 */
package com.tellerel.core.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tellerel.core.R
import com.tellerel.core.adapters.GameListAdapter
import com.tellerel.core.appimpl.GameDetailApi
import com.tellerel.core.appimpl.GameRepository
import com.tellerel.core.beans.DownTaskBean
import com.tellerel.core.beans.GameTopDetail
import com.tellerel.core.beans.Played
import com.tellerel.core.beans.PlayingGame
import com.tellerel.core.constant.AppSession
import com.tellerel.core.listener.AppResultListener
import com.tellerel.core.utils.CoreUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlin.jvm.JvmStatic

import org.litepal.LitePal

class PlayingGamesActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The Intent carries no extras, so the screen always starts from page 1 with an empty
            // list.
            context.startActivity(Intent(context, PlayingGamesActivity::class.java))
        }
    }

    /**
     * page is the next page to request, not the last one shown. It is set to p + 1 after each
     * successful result, so after page 3 loads it holds 4. totalPages holds the server's max from
     * that same result.
     */
    private var page = 1
    private var totalPages = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_playing_games)

        initViews()
    }

    private fun initViews() {
        // Sets up the close button, title, list, adapter and refresh layout. The first load runs
        // here directly, before the refresh and load-more listeners are attached, so the screen
        // fills without waiting for a pull gesture.
        findViewById<ImageView>(R.id.close).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "在玩游戏"

        // 检查登录状态
        checkLoginState()

        val items = arrayListOf<PlayingGame>()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        page = 1
        totalPages = 1
        val adapter = GameListAdapter(items)
        recyclerView.adapter = adapter

        val root = findViewById<SmartRefreshLayout>(R.id.root)
        // Auto load-more is turned off, so further pages load only when the user drags past the
        // end of the list.
        root.resetNoMoreData()
        root.setEnableAutoLoadMore(false)
        loadGames(root, items, adapter)

        // The sample item built there is never added to items, so the list shows only repository
        // data.
        loadTestData()

        // 按钮点击监听
        adapter.setOnItemChildClickListener { clickedAdapter, view, position ->
            val game = clickedAdapter.data[position] as PlayingGame
            when (view.id) {
                R.id.btnGameDetail -> {
                    // Tapping the detail button and tapping the card have the same effect.
                    // navigateToDetail still shows a toast instead of navigating when gid is
                    // empty.
                    navigateToDetail(game.gid)  // 跳转到游戏详情页面
                }
                R.id.cardView -> {
                    navigateToDetail(game.gid)  // 跳转到游戏详情页面
                }
                R.id.btnContinue -> {
                    if (game.gid.isNotEmpty()) {
                        // gid is checked both here and inside startGameFlow, so an empty id is
                        // stopped before any log or network call.
                        startGameFlow(game.gid)  // 启动游戏流程
                    } else {
                        Toast.makeText(this@PlayingGamesActivity, "游戏ID无效，无法启动游戏", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        root.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1. Rows already shown are cleared when the
                // callback reports p == 1.
                page = 1
                loadGames(root, items, adapter)
            }
        })
        root.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Stops paging once the last page has loaded. For example, after p = 3 with max =
                // 3, page becomes 4, which is greater than totalPages, so the user sees the
                // no-more toast and no request is sent. finishLoadMore is still called so the
                // footer stops its spinner.
                if (page > totalPages) {
                    Toast.makeText(this@PlayingGamesActivity, "没有更多了", Toast.LENGTH_SHORT).show()
                    root.finishLoadMore()
                    return
                }
                loadGames(root, items, adapter)
            }
        })
    }

    private fun loadGames(root: SmartRefreshLayout, items: ArrayList<PlayingGame>, adapter: GameListAdapter) {
        // Both the refresh listener and the load-more listener funnel into this call, and it reads
        // the shared page field at call time. Each of the three callbacks ends both the refresh
        // animation and the load-more animation, because the caller could be either one.
        GameRepository.loadPlayed(0, page, object : AppResultListener {
            override fun onLoaded(bean: Any, p: Int, max: Int) {
                // Unchecked cast: the listener hands over the bean as Any, and this code trusts it
                // to be a list of Played.
                val list = bean as ArrayList<Played>
                root.finishRefresh()
                root.finishLoadMore()
                // Existing rows are dropped only when p is 1. Any other p appends to what is
                // already listed.
                if (p == 1) {
                    items.clear()
                }
                val newItems = list.map {
                    // Fallbacks: gid uses appid when gid is null or empty. The name tries
                    // game_name, then game, then a fixed unknown-game label. power shows
                    // "small_user_name(role_name)" only when role_name is set. combat carries the
                    // raw power value.
                    PlayingGame(
                        gid = it.gid?.takeIf { it.isNotEmpty() } ?: it.appid.orEmpty(),
                        gameName = it.game_name.orEmpty().ifEmpty { it.game.orEmpty().ifEmpty { "未知游戏" } },
                        icon = it.icon.orEmpty(),
                        image = it.icon.orEmpty(),
                        power = if (!it.role_name.isNullOrEmpty()) "${it.small_user_name}(${it.role_name})" else "正在游戏中...",
                        size = "",
                        star = "0",
                        tags = tagsForGame(it.game_name.orEmpty()),
                        status = 1,
                        level = levelRange(it.level.orEmpty()),
                        timeAgo = formatLoginTimeAgo(it.login_time.orEmpty()),
                        combat = it.power.orEmpty(),
                        roleLevel = it.level.orEmpty(),
                        serverName = it.servername.orEmpty(),
                        roleName = it.role_name.orEmpty()
                    )
                }
                items.addAll(newItems)
                adapter.notifyDataSetChanged()
                // Paging state comes from the p value the server reports, not from the page value
                // that was sent, so the next request follows the server's numbering.
                page = p + 1
                totalPages = max
            }

            override fun onError(msg: String) {
                Toast.makeText(this@PlayingGamesActivity, "获取数据失败: $msg", Toast.LENGTH_SHORT).show()
                // Shows the empty layout on error too. If rows were loaded earlier, they stay in
                // items.
                adapter.setEmptyView(R.layout.empty)
                root.finishRefresh()
                root.finishLoadMore()
            }

            override fun onEmpty() {
                adapter.setEmptyView(R.layout.empty)
                root.finishRefresh()
                root.finishLoadMore()
            }
        })
    }

    private fun addSampleGames(items: ArrayList<PlayingGame>, adapter: GameListAdapter) {
        val newItems = listOf(
            PlayingGame(
                gid = "1001",
                gameName = "王者荣耀",
                icon = "https://example.com/icon1.png",
                image = "https://example.com/image1.png",
                power = "战力：5000",
                size = "3.2GB",
                star = "4.8",
                tags = arrayListOf("MOBA", "竞技", "团战"),
                status = 1,
                level = "200+",
                timeAgo = "2小时前",
                combat = "5000",
                roleLevel = "50",
                serverName = "电信一区",
                roleName = "测试角色1"
            ),
            PlayingGame(
                gid = "1002",
                gameName = "和平精英",
                icon = "https://example.com/icon2.png",
                image = "https://example.com/image2.png",
                power = "段位：皇冠",
                size = "2.8GB",
                star = "4.7",
                tags = arrayListOf("射击", "生存", "竞技"),
                status = 1,
                level = "150+",
                timeAgo = "1天前",
                combat = "皇冠段位",
                roleLevel = "35",
                serverName = "全球服",
                roleName = "测试角色2"
            )
        )
        items.addAll(newItems)
        adapter.notifyDataSetChanged()
    }

    /**
     * Maps a role level to a display bucket. For example, "45" is at least 40 and gives "200+";
     * "9" gives "10+". Text that is not a number becomes 0 and also gives "10+".
     */
    private fun levelRange(level: String): String {
        return try {
            val v = level.toIntOrNull() ?: 0
            when {
                v >= 80 -> "500+"
                v >= 60 -> "300+"
                v >= 40 -> "200+"
                v >= 20 -> "100+"
                v >= 10 -> "50+"
                else -> "10+"
            }
        } catch (e: Exception) {
            "未知"
        }
    }

    /**
     * Branches are checked in order, so the first keyword that matches wins. A name containing
     * both 王者 and 三国 gets the MOBA tags.
     */
    private fun tagsForGame(gameName: String): ArrayList<String> {
        return when {
            gameName.contains("王者") || gameName.contains("荣耀") -> arrayListOf("MOBA", "竞技", "团战")
            gameName.contains("和平") || gameName.contains("吃鸡") -> arrayListOf("射击", "生存", "竞技")
            gameName.contains("原神") -> arrayListOf("RPG", "冒险", "开放世界")
            gameName.contains("天道") || gameName.contains("问情") -> arrayListOf("仙侠", "RPG", "修仙")
            gameName.contains("传奇") -> arrayListOf("经典", "打怪", "升级")
            gameName.contains("三国") -> arrayListOf("策略", "三国", "历史")
            else -> arrayListOf("游戏", "娱乐")
        }
    }

    /**
     * Expects login_time as a Unix timestamp in seconds. A value of now minus 7200 seconds gives a
     * diff of 7,200,000 ms, which is "2小时前". A time in the future gives a negative diff, which
     * falls into "刚刚". Any string that toLong cannot parse, such as one with date separators,
     * throws and returns "未知".
     */
    private fun formatLoginTimeAgo(loginTime: String): String {
        return try {
            val loginMillis = loginTime.toLong() * 1000  // 秒转毫秒
            val currentMillis = System.currentTimeMillis()
            val diff = currentMillis - loginMillis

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

    private fun fetchGameDetail(gameId: String, callback: (GameTopDetail) -> Unit) {
        println("正在获取游戏详细信息，游戏ID: $gameId")

        // The block runs with the fetched GameTopDetail as its receiver. That is why name and aurl
        // are read without a qualifier and why this is handed straight to callback. The callback
        // runs only on success, because this method has no error path.
        GameDetailApi.fetchDetail(gameId) {
            println("游戏信息获取成功:")
            println("  - 游戏名称: ${name}")
            println("  - 游戏类型: ${system_type}")
            println("  - 下载链接: ${aurl}")
            println("  - 包名: ${android_package}")
            println("  - 游戏大小: ${size}")
            callback(this)
        }
    }

    private fun isLoggedIn(): Boolean {
        // Logged in means only that the session token is non-empty; the token is not checked in
        // any other way.
        return AppSession.current.token.length > 0
    }

    private fun checkLoginState() {
        if (AppSession.current.token.isEmpty()) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A package counts as installed when the package manager returns a launch Intent for it, so an
     * installed package with no launcher activity reports false. The android_package from the
     * detail takes priority. A stored download record is consulted only when that field is null or
     * empty.
     */
    private fun isGameInstalled(gameInfo: GameTopDetail): Boolean {
        return try {
            println("=== 检查游戏安装状态 ===")

            // 优先检查游戏信息中的包名
            if (!gameInfo.android_package.isNullOrEmpty()) {
                println("使用指定包名检查: ${gameInfo.android_package}")
                val intent = packageManager.getLaunchIntentForPackage(gameInfo.android_package)
                val isInstalled = intent != null
                println("包名检查结果: $isInstalled")
                return isInstalled
            }

            // 如果没有指定包名，尝试从数据库中查找
            println("未指定包名，检查数据库中的下载记录...")
            val task = LitePal.where("url = ?", gameInfo.aurl)
                .findFirst(DownTaskBean::class.java)
            // The record is used only if it was persisted and holds a package name; otherwise the
            // game is treated as not installed.
            if (task?.isSaved == true && !task.packageName.isNullOrEmpty()) {
                val packageName = task.packageName
                println("从数据库找到包名: $packageName")
                val intent = packageManager.getLaunchIntentForPackage(packageName)
                val isInstalled = intent != null
                println("数据库包名检查结果: $isInstalled")
                return isInstalled
            } else {
                println("数据库中未找到有效的包名信息")
                return false
            }
        } catch (e: Exception) {
            println("检查游戏安装状态异常: ${e.javaClass.simpleName} - ${e.message}")
            e.printStackTrace()
            false
        }
    }

    private fun navigateToDetail(gid: String) {
        if (gid.isEmpty()) {
            Toast.makeText(this, "游戏ID无效，无法查看详情", Toast.LENGTH_SHORT).show()
            return
        }
        CoreUtils.startGameDetail(this, gid)
    }

    private fun startGameFlow(gid: String) {
        println("=== 启动游戏流程开始 ===")
        println("游戏ID: $gid")

        // This order keeps network work from starting for an empty id or a signed-out session: id
        // check, then login check, then detail fetch.
        if (gid.isEmpty()) {
            println("错误: 游戏ID为空")
            Toast.makeText(this, "游戏ID无效", Toast.LENGTH_SHORT).show()
            return
        }

        if (!isLoggedIn()) {
            println("错误: 用户未登录")
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show()
            return
        }

        println("用户已登录，开始获取游戏信息...")
        fetchGameDetail(gid) { gameInfo: GameTopDetail ->
            println("成功获取到游戏信息，开始启动流程...")
            // 启用核心启动逻辑
            launchGame(gameInfo)
        }
    }

    private fun launchGame(gameInfo: GameTopDetail) {
        try {
            println("=== 开始游戏启动核心逻辑 ===")
            println("游戏类型: ${gameInfo.system_type}")

            // 检查是否为H5游戏
            if (gameInfo.system_type == "2") {
                println("检测到H5游戏，直接启动网页版本")
                CoreUtils.startH5Game(this, gameInfo.gid, isHeng = gameInfo.is_heng) // 直接启动H5游戏
                return
            }

            // 检查下载链接是否为空
            if (gameInfo.aurl.isNullOrEmpty()) {
                println("错误: 下载链接为空，跳转到游戏详情页")
                navigateToDetail(gameInfo.gid)
                return
            }

            println("检查游戏是否已安装...")
            val isInstalled = isGameInstalled(gameInfo)
            println("游戏安装状态: $isInstalled")

            if (isInstalled) {
                // 游戏已安装，直接启动
                println("游戏已安装，尝试直接启动...")
                Toast.makeText(this, "正在启动 ${gameInfo.name} 游戏...", Toast.LENGTH_SHORT)
                    .show()
                launchInstalledGame(gameInfo)
            } else {
                // 游戏未安装，提示用户
                Toast.makeText(this, "游戏尚未安装，为您跳转到详情页下载", Toast.LENGTH_SHORT)
                    .show()
                navigateToDetail(gameInfo.gid)
            }
        } catch (e: Exception) {
            println("启动游戏异常: ${e.javaClass.simpleName} - ${e.message}")
            e.printStackTrace()
            Toast.makeText(this, "启动游戏失败，为您跳转到详情页", Toast.LENGTH_SHORT).show()
            try {
                navigateToDetail(gameInfo.number)
            } catch (e: Exception) {
                Toast.makeText(this, "跳转失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun launchInstalledGame(gameInfo: GameTopDetail) {
        try {
            println("=== 启动已安装的游戏 ===")
            val task: DownTaskBean?
            val packageName: String?

            if (!gameInfo.android_package.isNullOrEmpty()) {
                // 优先使用游戏信息中的包名
                packageName = gameInfo.android_package
                println("使用游戏信息中的包名: $packageName")
            } else {
                // 从数据库获取包名
                println("从数据库查找包名...")
                task = LitePal.where("url = ?", gameInfo.aurl)
                    .findFirst(DownTaskBean::class.java)
                println("数据库查找结果: ${task?.packageName}")
                packageName = task?.packageName
            }

            if (!packageName.isNullOrEmpty()) {
                println("尝试启动游戏，包名: $packageName")
                // 尝试启动游戏
                val intent = packageManager.getLaunchIntentForPackage(packageName)
                if (intent != null) {
                    // FLAG_ACTIVITY_NEW_TASK starts the game in its own task, not on top of this
                    // activity's back stack.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    println("游戏启动成功")
                    // The detail is saved only after startActivity returns without throwing. A
                    // failed launch leaves nothing stored and goes to the catch block below.
                    gameInfo.save()
                } else {
                    println("无法获取启动Intent，跳转到游戏详情页")
                    Toast.makeText(this, "游戏启动失败，为您跳转到详情页", Toast.LENGTH_SHORT)
                        .show()
                    navigateToDetail(gameInfo.number)
                }
            } else {
                println("错误: 包名为空，跳转到游戏详情页")
                Toast.makeText(this, "未找到游戏包名，为您跳转到详情页", Toast.LENGTH_SHORT)
                    .show()
                navigateToDetail(gameInfo.number)
            }
        } catch (e: Exception) {
            println("启动已安装游戏异常: ${e.javaClass.simpleName} - ${e.message}")
            e.printStackTrace()
            Toast.makeText(this, "启动游戏失败，为您跳转到详情页", Toast.LENGTH_SHORT).show()
            try {
                navigateToDetail(gameInfo.number)
            } catch (e: Exception) {
                Toast.makeText(this, "跳转失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds one Played record with fixed values and converts it the same way loadGames does,
     * except that power gets a "战力：" prefix. Its login_time is not a plain number, so
     * formatLoginTimeAgo returns "未知" for it.
     */
    private fun loadTestData() {
        // 创建一个测试数据
        val testData = Played().apply {
            gid = "12345"
            appid = "67890"
            game_name = "测试游戏"
            icon = "https://example.com/icon.png"
            power = "999"
            level = "50"
            servername = "测试服务器"
            role_name = "测试角色"
            login_time = "2024-01-15 10:30:00"
        }
        
        // 转换为列表项（未加入列表）
        val game = PlayingGame(
            gid = testData.gid?.takeIf { it.isNotEmpty() } ?: testData.appid ?: "",
            gameName = testData.game_name ?: "",
            icon = testData.icon ?: "",
            image = testData.icon ?: "",
            power = if (!testData.power.isNullOrEmpty()) "战力：${testData.power}" else "正在游戏中...",
            size = "",
            star = "0",
            tags = tagsForGame(testData.game_name ?: ""),
            status = 1,
            level = levelRange(testData.level ?: ""),
            timeAgo = formatLoginTimeAgo(testData.login_time ?: ""),
            combat = testData.power ?: "",
            roleLevel = testData.level ?: "",
            serverName = testData.servername ?: "",
            roleName = testData.role_name ?: ""
        )
    }
}
