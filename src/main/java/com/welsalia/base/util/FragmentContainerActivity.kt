/*
 * Shows any fragment by class name. onCreate builds it with the fragment factory, passes the
 * remaining extras as its arguments and adds it to the content view synchronously.
 */
package com.welsalia.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the fragment class named by EXTRA_FRAGMENT, with the intent's extras as its arguments.
 */
class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation, the fragment manager restores the fragment itself; adding another
        // here would show two.
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.extras?.apply { remove(EXTRA_FRAGMENT) }
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class"
    }
}
