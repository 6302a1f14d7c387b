/*
 * Recovers the subclass's type argument, resolved once on first access.
 */
package com.welsalia.base.net.convert

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import com.google.gson.internal.`$Gson$Types` as TypeUtils

abstract class TypeCapture<T> {
    // 惰性计算类型
    val typeLazy = lazy {
        // Throws unless the runtime class directly extends TypeCapture with a type argument.
        TypeUtils.canonicalize((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
    }

    // 外部获取类型的接口
    val type: Type
        get() = typeLazy.value
}
