package com.tellerel.core.beans

/**
 * 首页人气新游
 */
class HomeRenQiNewGameBean
