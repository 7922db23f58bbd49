package com.tellerel.core.fragments

import androidx.fragment.app.Fragment

/**
 * 描述：Fragment 基类
 */
open class CoreFragment : Fragment()
