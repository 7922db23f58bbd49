/*
 * Binds each PlayingGame into item_playing_game through PlayingGameItemBinding, loads its icon
 * with Glide and gives the row a horizontal list of its tags. The detail button, card and continue
 * button are registered as child-click views, so the screen's child-click listener handles them
 * for every row.
 */
package com.tellerel.core.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.beans.PlayingGame
import com.tellerel.core.binding.PlayingGameItemBinding

/**
 * 在玩游戏列表：详情按钮、卡片和继续按钮交给页面的子控件点击监听。
 */
class GameListAdapter(data: ArrayList<PlayingGame>) :
    BaseQuickAdapter<PlayingGame, BaseViewHolder>(R.layout.item_playing_game, data) {

    init {
        // Registering in init covers every row, because BaseQuickAdapter attaches the child-click
        // handling to these ids on each holder it creates.
        addChildClickViewIds(R.id.btnGameDetail, R.id.cardView, R.id.btnContinue)
    }

    override fun convert(holder: BaseViewHolder, item: PlayingGame) {
        val binding = PlayingGameItemBinding.bind(holder.itemView)
        binding.gameName.text = item.gameName
        // The fields are shown crosswise: power fills gameDesc and level fills playTime. Per
        // SettingsTest, level 60 and power 500 give a power of 等级：60级 | 战力：500 and a level of
        // 200+.
        binding.gameDesc.text = item.power
        binding.playTime.text = item.level
        binding.lastPlayTime.text = item.timeAgo
        Glide.with(context).load(item.icon).placeholder(R.drawable.placeholder).into(binding.gameIcon)
        binding.tagsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A new tag adapter is built on each bind, so a recycled row never keeps the previous
        // game's tags; the inner item parameter shadows the outer one.
        binding.tagsRecyclerView.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_game_tag, item.tags) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tvTag, item)
            }
        }
    }
}
