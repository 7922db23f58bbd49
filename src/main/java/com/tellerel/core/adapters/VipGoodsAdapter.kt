/*
 * Binds VipGoods into item_vip_goods, putting ¥ before the price and 天 after the day count.
 */
package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.beans.VipGoods

/**
 * 会员商品：名称、价格、天数。
 */
class VipGoodsAdapter(data: ArrayList<VipGoods>) :
    BaseQuickAdapter<VipGoods, BaseViewHolder>(R.layout.item_vip_goods, data) {

    override fun convert(holder: BaseViewHolder, item: VipGoods) {
        // orEmpty turns a null money or day into an empty string, so the row shows just ¥ or just
        // 天.
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvPrice, "¥${item.money.orEmpty()}")
            .setText(R.id.tvDays, "${item.day.orEmpty()}天")
    }
}
