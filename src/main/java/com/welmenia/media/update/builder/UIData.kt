package com.welmenia.media.update.builder

/**
 * 新版本信息：安装包下载地址
 */
class UIData(val downloadUrl: String)
