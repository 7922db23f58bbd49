/*
 * Binds VipPrivilege entries into item_vip_privilege: title and content as text, and the icon
 * loaded by Glide.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.beans.VipPrivilege

/**
 * 会员特权：图标、标题、内容。
 */
class VipPrivilegeAdapter(data: ArrayList<VipPrivilege>) :
    BaseQuickAdapter<VipPrivilege, BaseViewHolder>(R.layout.item_vip_privilege, data) {

    override fun convert(holder: BaseViewHolder, item: VipPrivilege) {
        holder.setText(R.id.tvTitle, item.title).setText(R.id.tvContent, item.content)
        // The placeholder stays in the ImageView until Glide delivers this item's icon, so a
        // recycled row does not show the previous icon meanwhile.
        Glide.with(context).load(item.icon).placeholder(R.drawable.placeholder).into(holder.getView<ImageView>(R.id.ivIcon))
    }
}
