/*
 * Small top-level helpers: a four-integer sum, a lambda applied to one UIntArray element, builder
 * appending, a null check before iterating a sequence, and a four-pair map fill.
 */
@file:JvmName("OooO0OO")

package android.support.v4.media

import kotlin.jvm.internal.Intrinsics

/**
 * This is plain Int addition, so a sum beyond the Int range wraps around silently.
 */
fun OooO00o(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

@OptIn(ExperimentalUnsignedTypes::class)
fun OooO0O0(array: UIntArray, i: Int, block: (UInt) -> Any?): Any? = block(array[i])

fun OooO0OO(sb: StringBuilder, i: Int, s: String): String {
    sb.append(i)
    sb.append(s)
    return sb.toString()
}

fun OooO0Oo(
    sequence: Sequence<*>?,
    sequenceName: String,
    function: Function1<*, *>?,
    functionName: String
): Iterator<*> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

fun OooO0o0(
    value: Int,
    map: HashMap<String, Int>,
    key: String,
    v1: Int,
    k1: String,
    v2: Int,
    k2: String,
    v3: Int,
    k3: String
) {
    // The puts run in order, so a repeated key keeps the value written last.
    map[key] = value
    map[k1] = v1
    map[k2] = v2
    map[k3] = v3
}
