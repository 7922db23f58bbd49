/*
 * Inflates the layout through data binding, wraps the binding root in a LoadSir load service, and
 * returns that wrapper as the fragment's view. The service's reload callback goes to reloadClick.
 * db and loadSir are set only inside onCreateView.
 */
package com.tellerel.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.viewmodel.BaseViewModel

abstract class BaseDataBindingFragment<VM : BaseViewModel, DB : ViewDataBinding>(@LayoutRes val layoutid: Int) : BaseVmFragment<VM>() {

    lateinit var db: DB
    lateinit var loadSir: LoadService<Any>


     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        db = DataBindingUtil.inflate(inflater, layoutid, container, false)
        // Returning loadSir.loadLayout rather than db.root keeps the LoadSir wrapper in the
        // fragment's view tree.
        loadSir = LoadSir.getDefault().register(db.root) { reloadClick() }

        db.setLifecycleOwner(this)
        return loadSir.loadLayout
    }

    abstract fun reloadClick()

}
