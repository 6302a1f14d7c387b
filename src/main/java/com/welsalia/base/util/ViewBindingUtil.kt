/*
 * Finds the binding class by reflection and calls its static inflate(LayoutInflater, ViewGroup,
 * boolean) with attachToParent false, which leaves attaching the root to the caller.
 */
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding a page names as a type argument of its base class, through the
 * binding's generated static inflate method.
 */
object ViewBindingUtil {

    @JvmStatic
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        @Suppress("UNCHECKED_CAST")
        return bindingClass(owner.javaClass)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
    }

    @JvmStatic
    fun bindingClass(type: Class<*>): Class<*> {
        var c: Class<*>? = type
        // Walks up the class chain and takes the first ViewBinding class among a parameterized
        // superclass's arguments. For HomeFragment : BaseFragment<HomeBinding>() this returns
        // HomeBinding, and a subclass of HomeFragment finds it one level higher.
        while (c != null) {
            val sup = c.genericSuperclass
            if (sup is ParameterizedType) {
                sup.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            c = c.superclass
        }
        throw IllegalArgumentException("no ViewBinding type argument on $type")
    }
}
