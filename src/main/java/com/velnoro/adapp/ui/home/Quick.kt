package com.velnoro.adapp.ui.home

import androidx.annotation.DrawableRes

/** 首页「快捷入口」单项 */
class Quick(@DrawableRes val icon: Int, val label: Int, val action: () -> Unit)
