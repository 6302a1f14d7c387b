/*
 * Gives standard array operations short inline names: fill, drop, joining to a string or builder,
 * and copyInto for object, int, short, long and byte arrays. Each body is one standard-library
 * call, so results and out-of-range exceptions are the library's own.
 */
@file:JvmName("ArraysKt")
@file:JvmMultifileClass

package kotlin.collections

import kotlinx.coroutines.internal.Symbol

inline fun Array<Any?>.OooO(symbol: Symbol) = fill(symbol)

/**
 * Drops the first two elements; an array of two or fewer elements gives an empty list.
 */
inline fun Array<Any?>.OooO0oO(): List<Any?>
    = this.drop(2)

/**
 * Elements are joined with no separator, so [1, 2] with prefix "(" and postfix ")" gives "(12)".
 */
inline fun Array<Any?>.OooOO0O(
    prefix     : String,
    postfix    : String,
    transform  : (Any?) -> CharSequence
): String = joinToString(separator = "", prefix = prefix, postfix = postfix, transform = transform)

/**
 * Appends with no separator inside angle brackets, so [1, 2] becomes "<12>" at the end of sb.
 */
inline fun Array<Any?>.OooOO0(
    sb         : StringBuilder,
    transform  : (Any?) -> CharSequence
): Unit { joinTo(sb, prefix = "<", postfix = ">", transform = transform) }

inline fun IntArray.OooO0oo(value: Int) = fill(value)

inline fun IntArray.OooO00o(
    destination    : IntArray,
    destinationOffset: Int,
    startIndex      : Int,
    endIndex        : Int
): Unit { copyInto(destination, destinationOffset, startIndex, endIndex) }

inline fun ShortArray.OooO0Oo(
    destination    : ShortArray,
    destinationOffset: Int,
    startIndex      : Int,
    endIndex        : Int
): Unit { copyInto(destination, destinationOffset, startIndex, endIndex) }

inline fun LongArray.OooO0O0(
    destination    : LongArray,
    destinationOffset: Int,
    startIndex      : Int,
    endIndex        : Int
): Unit { copyInto(destination, destinationOffset, startIndex, endIndex) }

inline fun Array<Any?>.OooO0OO(
    destination    : Array<Any?>,
    destinationOffset: Int,
    startIndex      : Int,
    endIndex        : Int
): Unit { copyInto(destination, destinationOffset, startIndex, endIndex) }

// mask marks defaulted arguments: 2 destinationOffset, 4 startIndex, 8 endIndex
inline fun Array<Any?>.OooO0o(
    destination    : Array<Any?>,
    destinationOffset: Int,
    startIndex      : Int,
    endIndex        : Int,
    mask            : Int
): Unit {
    // A set mask bit swaps that argument for its default: mask 12 with destinationOffset 3 copies
    // the whole array into destination from index 3.
    copyInto(
        destination,
        if ((mask and 2) != 0) 0 else destinationOffset,
        if ((mask and 4) != 0) 0 else startIndex,
        if ((mask and 8) != 0) size else endIndex
    )
}

/**
 * end is exclusive and writing starts at destination index 0, so start 2, end 5 fills
 * destination[0..2].
 */
inline fun ByteArray.OooO0o0(destination: ByteArray, start: Int, end: Int) {
    this.copyInto(destination, startIndex = start, endIndex = end)
}
