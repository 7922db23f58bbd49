package com.tellerel.core.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * 描述：Activity 基类
 */
open class BaseActivity : AppCompatActivity()
