package com.tellerel.core.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 描述：ViewModel 基类
 */
open class BaseViewModel : ViewModel()
