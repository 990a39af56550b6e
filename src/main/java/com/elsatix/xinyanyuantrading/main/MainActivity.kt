/*
 * Acts as the app's main screen, switching four fragments under a bottom tab bar and turning
 * view-model events into activity launches, dialogs and tab changes. onCreate first builds the
 * fragments and tabs, then registers observers on the home, buy, sell and mine view models. Only
 * after that does it read the launch intent. A product id arriving through onEvent, onNewIntent or
 * the launch intent goes to the view model of whichever tab is selected. Results from screens
 * started for a result come back through onActivityResult, keyed by a fixed integer request code,
 * and land in the sell, mine or buy view models. mFragments and mTabLayout are shared by all of
 * these paths, so both must be set before any of them runs.
 */
package com.elsatix.xinyanyuantrading.main

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.igexin.sdk.PushManager
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.account.AccountActivity
import com.elsatix.xinyanyuantrading.addr.AddrListActivity
import com.elsatix.xinyanyuantrading.appointment.AppointmentActivity
import com.elsatix.xinyanyuantrading.auth.AuthActivity
import com.elsatix.xinyanyuantrading.base.BaseActivity
import com.elsatix.xinyanyuantrading.base.MessageEvent
import com.elsatix.xinyanyuantrading.detail.DetailActivity
import com.elsatix.xinyanyuantrading.estimate.EstimateActivity
import com.elsatix.xinyanyuantrading.fav.FavActivity
import com.elsatix.xinyanyuantrading.goods.GoodsActivity
import com.elsatix.xinyanyuantrading.login.LoginActivity
import com.elsatix.xinyanyuantrading.main.buy.BuyFragment
import com.elsatix.xinyanyuantrading.main.buy.BuyViewModel
import com.elsatix.xinyanyuantrading.main.home.HomeFragment
import com.elsatix.xinyanyuantrading.main.home.HomeViewModel
import com.elsatix.xinyanyuantrading.main.mine.MineFragment
import com.elsatix.xinyanyuantrading.main.mine.MineViewModel
import com.elsatix.xinyanyuantrading.main.sell.SellFragment
import com.elsatix.xinyanyuantrading.main.sell.SellViewModel
import com.elsatix.xinyanyuantrading.nim.chatlist.ChatListActivity
import com.elsatix.xinyanyuantrading.notification.NotificationSettingActivity
import com.elsatix.xinyanyuantrading.order.OrderActivity
import com.elsatix.xinyanyuantrading.receiver.GetuiIntentService
import com.elsatix.xinyanyuantrading.receiver.GetuiPushService
import com.elsatix.xinyanyuantrading.store.fav.FavStoreActivity
import com.elsatix.xinyanyuantrading.store.own.OwnStoreActivity
import com.elsatix.xinyanyuantrading.subordinate.SubordinateActivity
import com.elsatix.xinyanyuantrading.util.LogUtil
import com.elsatix.xinyanyuantrading.util.Utilities
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity
import com.elsatix.xinyanyuantrading.visiter.VisitersActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse

import io.reactivex.disposables.Disposable

/**
 * Implements TabLayout.OnTabSelectedListener itself, so tab taps come back to onTabSelected here.
 */
class MainActivity : BaseActivity(),TabLayout.OnTabSelectedListener{
    /**
     * Sends the event's product id to the view model that matches the selected tab position: 0
     * home, 1 buy, 2 sell, 3 mine. Any other position is ignored.
     */
    override fun onEvent(event: MessageEvent) {
        if (mTabLayout!=null) {
            when (mTabLayout.selectedTabPosition) {
                0 -> {
                    obtainHomeViewModel().getProdbean(event.prodId)
                }
                1 -> {
                    obtainBuyViewModel().getProdbean(event.prodId)
                }
                2 -> {
                    obtainSellViewModel().getProdbean(event.prodId)

                }
                3 -> {
                    obtainMineViewModel().getProdbean(event.prodId)
                }
            }
        }
    }

    /**
     * Handles new intents delivered to this running activity. A "prodId" extra is routed by the
     * selected tab, as in onEvent. A "sessionId" extra is passed to checkToInView.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is force-unwrapped, so a null intent throws here before any extra is read.
        if (intent!!.getStringExtra("prodId") != null) {
            val prodId = intent.getStringExtra("prodId")
            LogUtil.d("intent", prodId)
            if (mTabLayout != null) {
                when (mTabLayout.selectedTabPosition) {
                    0 -> {
                        obtainHomeViewModel().getProdbean(prodId)
                    }
                    1 -> {
                        obtainBuyViewModel().getProdbean(prodId)
                    }
                    2 -> {
                        obtainSellViewModel().getProdbean(prodId)
                    }
                    3 -> {
                        obtainMineViewModel().getProdbean(prodId)
                    }
                }
            }
        }
        Utilities.showBundleContent(intent)
        // Runs on its own, so one intent can carry both a product id and a session id, and both
        // are acted on.
        if (intent.getStringExtra("sessionId") != null) {
            checkToInView(intent.getStringExtra("sessionId"))
        }
    }


    /**
     * Filled from the tab_name_main string array in setUpTabLayout. It must hold at least four
     * entries, because indices 0 to 3 are read.
     */
    lateinit var mTabTitle: Array<String>
    lateinit var mTabLayout: TabLayout
    /**
     * Starts as four plain placeholder Fragments, which initFragment overwrites. onTabSelected and
     * initTabSelected compare against these exact instances, so the array must not be refilled
     * later.
     */
    private val mFragments: Array<Fragment> = Array(4) { Fragment() }

    /**
     * The order matters. Fragments must exist before the tab layout, and mTabLayout must be set
     * before initIntent reads its selected position. Observers are registered before initDialog
     * and initIntent, so events raised by those calls find a listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initFragment()
        setUpTabLayout()
        setUpMineViewAction()
        setUpHomeViewAction()
        setUpSellViewAction()
        requestPremission()
        initDialog()
        initIntent()

    }



    /**
     * Adds the four tabs in the order home, buy, sell, mine. Every getTabAt index and position
     * check in this class depends on that order.
     */
    private fun setUpTabLayout() {
        mTabTitle = resources.getStringArray(R.array.tab_name_main)
        mTabLayout = findViewById(R.id.tl_main)
        mTabLayout.apply {
            addTab(
                newTab()
                    .setIcon(R.drawable.tab_home_selector)
                    .setText(mTabTitle[0]))
            addTab(
                newTab()
                    .setIcon(R.drawable.tab_buy_selector)
                    .setText(mTabTitle[1]))
            addTab(
                newTab()
                    .setIcon(R.drawable.tab_sell_selector)
                    .setText(mTabTitle[2]))
            addTab(
                    newTab()
                        .setIcon(R.drawable.tab_mine_selector)
                        .setText(mTabTitle[3]))
            // The listener is attached only after all tabs exist, so the automatic selection of
            // the first added tab never reaches onTabSelected. The home fragment is shown by
            // initFragment instead.
            addOnTabSelectedListener(this@MainActivity)


        }
    }

    /**
     * Places the home fragment into fl_main directly, matching tab 0, which is selected by
     * default.
     */
    private fun initFragment() {
        mFragments[0] = HomeFragment.newInstance()
        mFragments[1] = BuyFragment.newInstance()
        mFragments[2] = SellFragment.newInstance()
        mFragments[3] = MineFragment.newInstance()
        replaceFragmentInActivity(mFragments[0], R.id.fl_main)
    }

    /**
     * Each accessor goes through obtainViewModel. The observers registered in onCreate are
     * attached to whatever instance it returns for that class.
     */
    fun obtainHomeViewModel(): HomeViewModel = obtainViewModel(HomeViewModel::class.java)
    fun obtainMineViewModel(): MineViewModel = obtainViewModel(MineViewModel::class.java)
    fun obtainBuyViewModel(): BuyViewModel = obtainViewModel(BuyViewModel::class.java)
    fun obtainSellViewModel(): SellViewModel = obtainViewModel(SellViewModel::class.java)

    /**
     * Maps each mine view-model event to a screen launch or dialog. All observers are bound to
     * this activity's lifecycle, so they stop when it is destroyed.
     */
    private fun setUpMineViewAction(){
        obtainMineViewModel().apply {
            openLoginViewEvent.observe(this@MainActivity, androidx.lifecycle.Observer { openLoginView() })
            openFavViewEvent.observe(this@MainActivity, androidx.lifecycle.Observer { openFavView() })
            openGoodsViewEvent.observe(this@MainActivity, androidx.lifecycle.Observer { openGoodsView() })
            openOrdersViewEvent.observe(this@MainActivity, androidx.lifecycle.Observer { openOrdersView() })
            openServiceEvent.observe(this@MainActivity, androidx.lifecycle.Observer { callService() })
            openAddrEvent.observe(this@MainActivity, androidx.lifecycle.Observer { openAddrListView() })
            openAuthEvent.observe(this@MainActivity, androidx.lifecycle.Observer { openAuthView() })
            openCompanyAuthEvent.observe(this@MainActivity, androidx.lifecycle.Observer { openCompanyAuthView() })
            openAccountEvent.observe(this@MainActivity, androidx.lifecycle.Observer { openAccountView() })
            openNotificationEvent.observe(this@MainActivity, androidx.lifecycle.Observer { openNotificationView() })
            openStoreEvent.observe(this@MainActivity, androidx.lifecycle.Observer { openStoreView()  })
            // The emitted value is put into the DetailActivity intent as "machine_model", the same
            // key that openDetailView and request code 39 use.
            detailView.observe(this@MainActivity, androidx.lifecycle.Observer {
                startActivity(Intent(this@MainActivity,DetailActivity::class.java).apply {
                    putExtra("machine_model", it) })
            })
            openVisiterEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                startActivity(Intent(this@MainActivity, VisitersActivity::class.java))
            })
            openFavStoreEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                startActivity(Intent(this@MainActivity, FavStoreActivity::class.java))

            })
            // This event and showDialogResourceEvent both call showUploadDialog, through overloads
            // chosen by the emitted value's type. A null value throws because of !!.
            showDialogEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                showUploadDialog(it!!)
            })
            showDialogResourceEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                showUploadDialog(it!!)
            })
            hideDialogEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                hideUploadDialog()
            })
            //用户反馈
            openFankuiEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                // Opens the feedback page as an ACTION_VIEW intent, which the system resolves to a
                // browser or another app that handles the link.
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("https://support.qq.com/products/YOUR_PRODUCT_ID?")
                startActivity(intent)
            })
            openSubordinateEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                startActivity(Intent(this@MainActivity, SubordinateActivity::class.java))
            })
            openChatListEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                startActivity(Intent(this@MainActivity, ChatListActivity::class.java))
            })

        }
    }
    private fun setUpHomeViewAction(){
        obtainHomeViewModel().apply {
            // Product details opened from home go through openDetailView, which uses request code
            // 39, so an edited product returned from DetailActivity refreshes the buy view model.
            detailEvent.observe(this@MainActivity,Observer { openDetailView(it!!) })
            //跳转到buy界面
            buyEvent.observe(this@MainActivity,Observer {
                mTabLayout.getTabAt(1)!!.select()
                obtainBuyViewModel().selectSortWithHome(1)
            })
            sellEvent.observe(this@MainActivity,Observer {
                mTabLayout.getTabAt(1)!!.select()
                obtainBuyViewModel().selectSortWithHome(0)
            })
            gujiaEvent.observe(this@MainActivity,Observer {
                mTabLayout.getTabAt(1)!!.select()
                obtainBuyViewModel().selectSortWithHome(2)
            })
            // This event only switches to the buy tab and leaves the current sort as it is.
            moreEvent.observe(this@MainActivity,Observer {
                mTabLayout.getTabAt(1)!!.select()
            })
            serviceEvent.observe(this@MainActivity,Observer {
                showServiceDialog()
            })
            // Switches to the mine tab, index 3, where the auth entry points are handled.
            authEvent.observe(this@MainActivity,Observer {
                mTabLayout.getTabAt(3)!!.select()
            })
            //通知设置
            notificationEvent.observe(this@MainActivity,Observer {
                // The settings prompt appears only when isNotificationEnabled reports false.
                // Otherwise the event has no effect.
                if (!isNotificationEnabled()){
                    showNotificationStttingDialog()
                }

            })
            detailView.observe(this@MainActivity, androidx.lifecycle.Observer {
                startActivity(Intent(this@MainActivity,DetailActivity::class.java).apply {
                    putExtra("machine_model", it) })
            })


        }
        // The buy view model gets the same two detail handlers as home, so details opened from
        // either tab behave the same way.
        obtainBuyViewModel().apply {
            detailEvent.observe(this@MainActivity,Observer { openDetailView(it!!) })
            detailView.observe(this@MainActivity, androidx.lifecycle.Observer {
                startActivity(Intent(this@MainActivity,DetailActivity::class.java).apply {
                    putExtra("machine_model", it) })
            })

        }
    }
    /**
     * Wires the sell view model. loginEvent uses the openLoginView overload that starts no result
     * request.
     */
    private fun setUpSellViewAction(){
        obtainSellViewModel().apply {
            loginEvent.observe(this@MainActivity,Observer { openLoginView() })
            appointmentEvent.observe(this@MainActivity,Observer { openAppointmentView() })
            showDialogEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                showUploadDialog(it!!)
            })
            hideDialogEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                hideUploadDialog()
            })
            // Sends the event straight back into the sell view model's onClickSellView, so the
            // view model reacts to its own event through the activity.
            showSellViewEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                obtainSellViewModel().onClickSellView()
            })
            confirmSuccess.observe(this@MainActivity, androidx.lifecycle.Observer {
                // Null values are skipped, so the confirmation dialog appears only when a ProdBean
                // is emitted.
                it?.let { it1 -> showConfrirmDialog(it1) }
            })
            detailView.observe(this@MainActivity, androidx.lifecycle.Observer {
                startActivity(Intent(this@MainActivity,DetailActivity::class.java).apply {
                    putExtra("machine_model", it) })
            })
            openServiceEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                callService()
            })
            toWechatEvent.observe(this@MainActivity, androidx.lifecycle.Observer {
                openWechat()
            })
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one button. "Done" switches to the
     * mine tab and opens the user's own store. "Share" copies a text containing the product title
     * to the clipboard, then asks for storage permission before saving the product images.
     */
    private fun showConfrirmDialog(prodBean: ProdBean) {
        AlertDialog.Builder(this@MainActivity)
                .setTitle("提交成功")
                .setCancelable(false)
                .setNegativeButton("完成", DialogInterface.OnClickListener { di, i ->
                    mTabLayout.getTabAt(3)!!.select()
                    openStoreView()
                    di.dismiss()
                })
                .setPositiveButton("分享微信", DialogInterface.OnClickListener { di, i ->
                    copyToClipboard("店铺宝贝【${prodBean.title}】,欢迎光临我的店铺，多种注塑机供你选择，商品详情扫描下方的二维码")
                    addrequestPremission(prodBean)

                })
                .show()
    }

    /**
     * Launches an external app by its explicit component, as a launcher entry in a new task.
     */
    private fun openWechat() {
        try {
            val intent = Intent()
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If no activity matches that component, startActivity throws
            // ActivityNotFoundException. The error is shown through the sell view model's toast
            // message, and the activity keeps running.
            obtainSellViewModel().toastStringMessage.value = "检查到您手机没有安装微信，请安装后使用该功能"
        }
    }

    private fun openAppointmentView() {
        startActivity(Intent(this, AppointmentActivity::class.java))
    }

    /**
     * Starts login for a result and then calls ActivityUtils.finishAllActivities(true) right
     * after. onTabSelected uses this overload with request code 24.
     */
    private fun openLoginView(requestCode: Int) {
        startActivityForResult(Intent(this, LoginActivity::class.java),requestCode)
        ActivityUtils.finishAllActivities(true)
    }
    private fun openLoginView() {
        startActivity(Intent(this, LoginActivity::class.java))
        ActivityUtils.finishAllActivities(true)
    }
    /**
     * Starts EstimateActivity with the caller's request code. It has no caller in this class.
     */
    private fun openGujiaView(requestCode: Int) {
        startActivityForResult(Intent(this, EstimateActivity::class.java),requestCode)
    }

    /**
     * Request code 39 is matched in onActivityResult, where the returned "machine_model" ProdBean
     * refreshes the buy view model.
     */
    private fun openDetailView(prodBean: ProdBean) {
        val intent: Intent = Intent(this, DetailActivity::class.java).apply {
            putExtra("machine_model", prodBean)
        }
        startActivityForResult(intent, 39)
    }
    private fun openFavView() {startActivity(Intent(this,FavActivity::class.java))}
    private fun openGoodsView() {startActivity(Intent(this,GoodsActivity::class.java))}
    private fun openOrdersView() {startActivity(Intent(this,OrderActivity::class.java))}
    private fun openAddrListView() {startActivity(Intent(this,AddrListActivity::class.java))}
    /**
     * Both auth launches open AuthActivity and set a different action string on the intent,
     * "action_addr_edit" or "action_auth_company", so the target activity can tell them apart.
     */
    private fun openAuthView() {startActivity(Intent(this,AuthActivity::class.java).apply { action = "action_addr_edit" })}
    private fun openCompanyAuthView() {startActivity(Intent(this,AuthActivity::class.java).apply { action = "action_auth_company" })}
    private fun openAccountView() {startActivity(Intent(this,AccountActivity::class.java))}
    private fun openNotificationView() {startActivity(Intent(this, NotificationSettingActivity::class.java))}
    private fun openStoreView() {startActivity(Intent(this, OwnStoreActivity::class.java))}

    /**
     * Every branch requires RESULT_OK, so cancelled results are ignored. Codes 0 and 23 carry
     * Matisse picker results, 24 is login, 25 is a returned sell form, 37 is a profile photo, 38
     * is a chosen Conf and 39 is a product from DetailActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 0) && resultCode== Activity.RESULT_OK){
            // Only the first picked path is used. An empty result list would throw here. Code 23
            // instead passes the whole list to addPhoto.
            obtainSellViewModel().addNumPhoto(Matisse.obtainPathResult(data)[0])
        }else if ((requestCode == 23) && resultCode== Activity.RESULT_OK){
            obtainSellViewModel().addPhoto(Matisse.obtainPathResult(data))
        }else if ((requestCode == 24) && resultCode== Activity.RESULT_OK){
            mTabLayout.getTabAt(2)!!.select()
        }else if ((requestCode == 25) && resultCode== Activity.RESULT_OK){
            // Copies seven production fields from the result extras into the sell view model's
            // observable fields. It then calls initSelectBrand and selects the sell tab, so the
            // filled form is what the user sees.
            obtainSellViewModel().apply {
                prodPlace.set(data!!.getStringExtra("productionPlace"))
                prodBrand.set(data.getStringExtra("productionBrand"))
                prodSeries.set(data.getStringExtra("productionSeries"))
                prodModel.set(data.getStringExtra("productionModel"))
                prodTime.set(data.getStringExtra("productionTime"))
                prodCondition.set(data.getStringExtra("productionCondition"))
                prodPhone.set(data.getStringExtra("productionPhone"))
                initSelectBrand()
            }
            mTabLayout.getTabAt(2)!!.select()
        }else if ((requestCode == 38) && resultCode== Activity.RESULT_OK){
            // A missing "conf_object" extra gives null, which the let skips. A null data intent
            // throws earlier because of !!.
            val conf = data!!.getParcelableExtra<Conf>("conf_object")
            conf?.let { obtainSellViewModel().setSelectBrand(it) }
        }else if ((requestCode == 37) && resultCode== Activity.RESULT_OK){
            obtainMineViewModel().addProfile(Matisse.obtainPathResult(data)[0])
        }else if ((requestCode == 39) && resultCode== Activity.RESULT_OK){
            // The refreshed product goes only to the buy view model, even when the detail screen
            // was opened from home.
            val parcelableExtra = data!!.getParcelableExtra<ProdBean>("machine_model")
            parcelableExtra?.let {
                obtainBuyViewModel().refreshProd(parcelableExtra)
            }
        }
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Tab 2 is guarded by login. Without login, initTabSelected moves the tab bar back to the
     * fragment already shown, and login starts with request code 24. A successful login result
     * then selects tab 2 in onActivityResult.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab!!.position){
            0 -> replaceFragmentInActivity(mFragments[0], R.id.fl_main)
            1 -> replaceFragmentInActivity(mFragments[1], R.id.fl_main)
            2 -> obtainSellViewModel().apply {
                if (isLogin()){
                    replaceFragmentInActivity(mFragments[2], R.id.fl_main)
                } else{
                    initTabSelected()
                    openLoginView(24)
                }
            }
            3 -> replaceFragmentInActivity(mFragments[3], R.id.fl_main)
        }
    }

    /**
     * Compares the fragment currently in fl_main with the four instances in mFragments by
     * equality, and reselects the tab that matches. For example, if the buy fragment is shown when
     * an unauthenticated user taps sell, tab 1 is selected again, and onTabSelected replaces
     * fl_main with that same buy fragment.
     */
    fun initTabSelected() {
        when (supportFragmentManager.findFragmentById(R.id.fl_main)) {
            mFragments[0] -> mTabLayout.getTabAt(0)!!.select()
            mFragments[1] -> mTabLayout.getTabAt(1)!!.select()
            mFragments[2] -> mTabLayout.getTabAt(2)!!.select()
            mFragments[3] -> mTabLayout.getTabAt(3)!!.select()
        }

    }
    /**
     * Asks for confirmation first, then opens the dialer with the number filled in using
     * ACTION_DIAL. The call is not placed directly, so no call permission is needed.
     */
    private fun callService() {
        AlertDialog.Builder(this@MainActivity)
                .setTitle("提示")
                .setMessage("是否拨号05550100123?")
                .setPositiveButton("确定") { dialog, which ->
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:05550100123")).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                }.setNegativeButton("取消")
                { dialog, which -> dialog.dismiss() }.show()
    }

    /**
     * Inflates the service dialog layout and makes its text scrollable with
     * ScrollingMovementMethod before the service text is set.
     */
    private fun showServiceDialog() {
        val view = LayoutInflater.from(this@MainActivity).inflate(R.layout.dialog_main_service, null, false)
        view.findViewById<TextView>(R.id.tv_service).apply {
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        view.findViewById<TextView>(R.id.tv_service).text = resources.getString(R.string.text_service_info)
        val alertDialog = AlertDialog.Builder(this@MainActivity)
                .setTitle(R.string.text_home_service_title)
                .setView(view)
                .show()
        // The button listener is set after show() returns, because it needs the alertDialog
        // instance it dismisses.
        view.findViewById<Button>(R.id.btn_service).setOnClickListener { alertDialog.dismiss() }

    }

    /**
     * Holds the time of the last back press that showed the exit hint. It starts at 0, so the
     * first press always shows the hint.
     */
    private var firstTime:Long =0

    /**
     * Uses a two-press exit with a 2000 ms window. For example, a press at 10,000 ms shows the
     * hint and stores 10,000. A press at 11,500 ms differs by 1,500, which is within the window,
     * so the activity finishes and System.exit(0) ends the process. A press at 12,500 ms would
     * show the hint again.
     */
    override fun onBackPressed() {
        val secondTime = System.currentTimeMillis();
        if (secondTime-firstTime>2000){
            Toast.makeText(this@MainActivity,"再按一次退出程序",Toast.LENGTH_SHORT).show()
            firstTime = secondTime
        }else{
            finish()
            System.exit(0)
        }
    }
    /**
     * requestEach emits one result for each requested permission, whether granted or denied. The
     * subscriber ignores the result, so push initialisation and intent-service registration run
     * once per emitted permission, regardless of the grant.
     */
    private fun requestPremission() {
        with(RxPermissions(this)){
            requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE)
                    .subscribe { permission ->
                        PushManager.getInstance().initialize(this@MainActivity.applicationContext, GetuiPushService::class.java);
                        PushManager.getInstance().registerPushIntentService(this@MainActivity.applicationContext, GetuiIntentService::class.java);
                    }
        }
    }
    /**
     * The dialog has only a positive button. It opens the app settings page and records through
     * the user preferences that the notification setting was handled.
     */
    private fun showNotificationStttingDialog() {
        AlertDialog.Builder(this@MainActivity)
                .setTitle("示例商城通知未开启")
                .setMessage("您将无法收到来自示例商城的货源推送通知！")
                .setPositiveButton("去开启",DialogInterface.OnClickListener { di, i ->
                    gotoSet()
                    // The preference is written when the user taps the button, whether or not
                    // notifications are actually turned on in settings.
                    obtainHomeViewModel().dataRepository.mUserPrefs.setSettingNotification(true)
                    di.dismiss()
                }).show()
    }


    // On API 19..24 the notification state is read from AppOpsManager via reflection
    private fun isNotificationEnabled(): Boolean {
        val CHECK_OP_NO_THROW = "checkOpNoThrow"
        val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"

        if (Build.VERSION.SDK_INT in 19..24) {
            val mAppOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val appInfo = applicationInfo
            val pkg = applicationContext.packageName
            val uid = appInfo.uid

            try {
                val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                val checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String::class.java)
                val opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION)

                // OP_POST_NOTIFICATION is a static field, so Field.get ignores its argument and
                // returns the op code. That code and the app's uid and package are then passed to
                // checkOpNoThrow.
                val value = opPostNotificationValue.get(Int::class.java) as Int
                return (checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) as Int == AppOpsManager.MODE_ALLOWED)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (Build.VERSION.SDK_INT >= 24) {
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            return notificationManagerCompat.areNotificationsEnabled()
        }else{
            return true
        }
        // Reached only when the reflective lookup throws, in which case notifications are reported
        // as disabled.
        return false
    }
    /**
     * On API 9 and above, opens the system application-details screen for this package as a
     * "package:" URI in a new task. The second branch covers only API 8 and below, using the older
     * settings activity and extra name.
     */
    private fun gotoSet() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        when {
            Build.VERSION.SDK_INT >= 9 -> {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", packageName, null)
            }
            Build.VERSION.SDK_INT <= 8 -> {
                intent.action = Intent.ACTION_VIEW
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
                intent.putExtra("com.android.settings.ApplicationPkgName", packageName)
            }
        }
        startActivity(intent)

    }

    /**
     * Reads the launch intent's action. Only "from_login" with an unauthenticated user gets the
     * auth prompt, which switches to the mine tab and opens company auth. Every other case calls
     * checkNotification on the home view model.
     */
    private fun initDialog() {
        when (intent.action){
            "from_login" -> {
                if (!obtainHomeViewModel().dataRepository.mUserPrefs.isAuth) {
                    AlertDialog.Builder(this@MainActivity)
                            .setTitle("提示")
                            .setMessage("完成店铺认证后，才能浏览商品信息，请尽快完成认证。")
                            .setPositiveButton("去认证", DialogInterface.OnClickListener { di, i ->
                                mTabLayout.getTabAt(3)!!.select()
                                openCompanyAuthView()
                                di.dismiss()

                            })
                            .show()
                } else {
                    obtainHomeViewModel().checkNotification()

                }
            }
            else -> obtainHomeViewModel().checkNotification()

        }
    }
    /**
     * Opens the settings screen for one notification channel of this app.
     */
    fun openChannelSetting(channelId: String) {
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        // The activity is started only if one resolves, so devices without this settings screen
        // skip it and startActivity never throws ActivityNotFoundException.
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent)
        }
    }

    /**
     * request combines the result into a single Boolean, which is true only if the permission is
     * granted. onError and onComplete do nothing.
     */
    private fun addrequestPremission(prodBean: ProdBean) {
          RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : io.reactivex.Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {

                    }

                    // When granted, the sell view model saves the product's images. When denied, a
                    // toast message asks the user to enable the permission in settings.
                    override fun onNext(t: Boolean) {
                        if (t) {
                            obtainSellViewModel().saveImages(prodBean)
                        } else {
                            obtainSellViewModel().toastStringMessage.value = "请先在设置中允许权限"
                        }
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Puts the text on the clipboard as a plain-text clip labelled "text", then reports success
     * through the sell view model's toast message.
     */
    fun copyToClipboard(text : String) {
        val clipboardManager:ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text",text))
        obtainSellViewModel().toastStringMessage.value = "复制到剪贴板成功"
        return
    }

    /**
     * Handles a "prodId" extra on the launch intent, routed by the selected tab as in onNewIntent.
     * It runs at the end of onCreate, when tab 0 is still selected unless something earlier in
     * onCreate changed it.
     */
    private fun initIntent() {
        if (intent.getStringExtra("prodId") !=null) {
            val prodid = intent.getStringExtra("prodId")
            LogUtil.d("intent", prodid)
            if (mTabLayout != null) {
                when (mTabLayout.selectedTabPosition) {
                    0 -> {
                        obtainHomeViewModel().getProdbean(prodid)
                    }
                    1 -> {
                        obtainBuyViewModel().getProdbean(prodid)
                    }
                    2 -> {
                        obtainSellViewModel().getProdbean(prodid)

                    }
                    3 -> {
                        obtainMineViewModel().getProdbean(prodid)
                    }
                }
            }
        }
    }

}
