/*
 * Bundles network settings: a base address, connect, write and read timeouts, a heard map and a
 * debug flag.
 */
package net.torranor

data class Config(
    var baseUrl:String = "" , ///设置网络测试地址
    var connectTime:TimeConfig =TimeConfig(), ///超时时间
    var writeTime:TimeConfig =TimeConfig(),
    var readTime:TimeConfig =TimeConfig(),
    val heard:HashMap<String,String> = HashMap(),
    val debug:Boolean = true,
)
