/*
 * Wraps pickMediaFile as a no-argument action that can be handed to the ad flows.
 */
package com.norbetro.file.module.home_page

internal class HomePageReloadAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.pickMediaFile()
    }

}
