package com.welmenia.media.style.model

/**
 * 新版本：版本号与安装包地址
 */
data class UpgradeModel(val version: String?, val url: String?)
