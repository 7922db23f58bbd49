/*
 * Shows a VIP purchase screen. onCreate sets up two RecyclerViews and the title's more button,
 * then requests VIP data. The repository callback fills the privilege and goods adapters, stores
 * the introduction text, and binds the top user's name, text, avatar, optional head frame and
 * badge. The introduction field is state shared with the notice dialog, which shows whatever value
 * the latest callback stored.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tellerel.core.R
import com.tellerel.core.adapters.VipGoodsAdapter
import com.tellerel.core.adapters.VipPrivilegeAdapter
import com.tellerel.core.appimpl.VipInfoRepository
import com.tellerel.core.uis.TitleView
import com.makeramen.roundedimageview.RoundedImageView

class OpenVipActivity : BaseActivity() {

    private val privilegeAdapter = VipPrivilegeAdapter(arrayListOf())
    private val goodsAdapter = VipGoodsAdapter(arrayListOf())
    /**
     * Empty until the repository callback runs, so a dialog opened before then shows the fallback
     * message.
     */
    private var introduction: String = ""


    private fun setupViews() {
        findViewById<RecyclerView>(R.id.revShuoMing).apply {
            isNestedScrollingEnabled = false
            adapter = privilegeAdapter
        }
        findViewById<RecyclerView>(R.id.revGood).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@OpenVipActivity, RecyclerView.HORIZONTAL, false)
            adapter = goodsAdapter
        }
        findViewById<TitleView>(R.id.titleView).setOnMoreOnClickListener {
            showNoticeDialog(introduction)
        }
    }

    private fun loadVipData() {
        // Unqualified names such as shuoming, goods, jieshao and top come from the callback's
        // receiver. Null lists become empty lists, and null fields of top become empty strings.
        VipInfoRepository.fetchVipData {
            // Each list is copied into a new ArrayList before it is handed to its adapter.
            privilegeAdapter.setNewInstance(ArrayList(shuoming.orEmpty()))
            goodsAdapter.setNewInstance(ArrayList(goods.orEmpty()))
            introduction = jieshao?.trim().orEmpty()
            findViewById<TextView>(R.id.tvName).text = top?.pet_name.orEmpty()
            findViewById<TextView>(R.id.tvContent).text = top?.text.orEmpty()
            val placeholder = R.drawable.placeholder
            Glide.with(this@OpenVipActivity)
                .load(top?.face)
                .placeholder(placeholder)
                .error(placeholder)
                .into(findViewById<RoundedImageView>(R.id.icon))
            // A missing or blank frame URL hides the frame view. Otherwise the view is made
            // visible and the frame loads without a placeholder.
            val frameUrl = top?.head_frame?.trim().orEmpty()
            if (frameUrl.isNotEmpty()) {
                findViewById<RoundedImageView>(R.id.ivFrame).apply {
                    visibility = View.VISIBLE
                    Glide.with(this@OpenVipActivity).load(frameUrl).into(this)
                }
            } else {
                findViewById<RoundedImageView>(R.id.ivFrame).visibility = View.GONE
            }
            val badgeUrl = top?.icon?.trim().orEmpty()
            // When the badge URL is blank, the badge image is left as it was.
            if (badgeUrl.isNotEmpty()) {
                Glide.with(this@OpenVipActivity)
                    .load(badgeUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(findViewById<ImageView>(R.id.ivVipBadge))
            }
            // A null top or vip gives "vip0", and a vip of 3 gives "vip3".
            findViewById<TextView>(R.id.tvVipBadge).text = "vip${top?.vip ?: 0}"
        }
    }

    private fun showNoticeDialog(content: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_openvip_notice, null, false)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        val tvClose = view.findViewById<TextView>(R.id.tvClose)
        // The text is parsed as HTML in legacy mode, and blank content falls back to a fixed
        // message.
        tvContent.text = HtmlCompat.fromHtml(content.ifBlank { "暂无说明" }, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val dialog = AlertDialog.Builder(this, R.style.BDAlertDialog)
            .setView(view)
            .create()
        // The dialog already exists at this point, so the close button's listener can dismiss it.
        tvClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_openvip)
        setupViews()
        // Views and adapters are set up first, so the callback finds them ready.
        loadVipData()
    }
}
