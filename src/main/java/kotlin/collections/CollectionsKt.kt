/*
 * Maps short inline names onto standard collection calls. The two join functions take a bit mask
 * that swaps chosen arguments for library defaults; each other function forwards to a single
 * library call.
 */
@file:JvmName("CollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

import com.welsalia.advertising.RemovalPredicate
import okio.ByteString
import java.util.EnumSet
import kotlin.random.Random
import kotlin.sequences.Sequence

// mask marks defaulted arguments: 1 separator, 2 prefix, 4 postfix, 32 transform
inline fun Iterable<Any?>.OooOO0(
    separator : String?,
    prefix    : String?,
    postfix   : String?,
    transform : ((Any?) -> CharSequence)?,
    mask      : Int
): String = joinToString(
    separator = if ((mask and 1) != 0) ", " else separator.orEmpty(),
    prefix = if ((mask and 2) != 0) "" else prefix.orEmpty(),
    postfix = if ((mask and 4) != 0) "" else postfix.orEmpty(),
    transform = if ((mask and 32) != 0) null else transform
)

// mask marks defaulted arguments: 2 separator, 4 prefix, 8 postfix, 64 transform
inline fun Iterable<Any?>.OooO(
    sb        : Appendable,
    separator : String?,
    prefix    : String?,
    postfix   : String?,
    transform : ((Any?) -> CharSequence)?,
    mask      : Int
): Appendable = joinTo(
    sb,
    separator = if ((mask and 2) != 0) ", " else separator.orEmpty(),
    prefix = if ((mask and 4) != 0) "" else prefix.orEmpty(),
    postfix = if ((mask and 8) != 0) "" else postfix.orEmpty(),
    transform = if ((mask and 64) != 0) null else transform
)

/**
 * Returns 10 for any iterable that is not a Collection, without iterating it.
 */
inline fun Iterable<Any?>.OooO0o(): Int
    = if (this is Collection<*>) this.size else 10

inline fun MutableCollection<Any?>.OooO00o(elements: Iterable<Any?>)
    { addAll(elements) }

/**
 * Returns null on an empty list.
 */
inline fun <T : Comparable<Any?>> ArrayList<T>.OooOO0O(): T?
    = minOrNull()

/**
 * Does nothing on an empty list instead of throwing.
 */
inline fun ArrayList<Any?>.OooOOOO(): Unit
    { removeLastOrNull() }

inline fun MutableIterable<Any?>.OooOOO0(predicate: (Any?) -> Boolean): Unit
    { removeAll(predicate) }

/**
 * Result iterates the receiver's elements first, then other's new ones.
 */
inline fun Set<Any?>.OooOo00(other: Set<Any?>): Set<Any?>
    = union(other)

inline fun Collection<Any?>.OooOOoo(): MutableSet<Any?>
    = this.toMutableSet()

/**
 * The Int sum wraps on overflow.
 */
inline fun ArrayList<Int>.OooOOo0(): Int
    = this.sum()

inline fun ArrayList<Int>.OooOOo(): IntArray {
    return toIntArray()
}

inline fun <E : Enum<E>> EnumSet<E>.OooOOOo(predicate: (E) -> Boolean): Unit
    { retainAll(predicate) }

inline fun MutableCollection<Any?>.OooO0OO(elements: Array<Any?>)
    { addAll(elements) }

inline fun MutableCollection<Any?>.OooO0O0(elements: Sequence<Any?>)
    { addAll(elements) }

inline fun ArrayList<Any?>.OooOOO(predicate: RemovalPredicate): Unit
    { removeAll(predicate) }

inline fun ArrayList<List<Any?>>.OooO0oo(): List<Any?>
    = flatten()

/**
 * Throws NoSuchElementException on an empty collection.
 */
inline fun Collection<Any?>.OooOO0o(random: Random.Default): Any?
    = this.random(random)

inline fun List<Any?>.OooO0oO(): List<Any?>
    = dropLast(1)

/**
 * The list must be sorted ascending; a missing element that would sit at index 2 returns -3.
 */
inline fun List<ByteString>.OooO0o0(string: ByteString):Int = binarySearch(string)


/**
 * Returns a reversed view, so writes through it change the original list.
 */
inline fun ArrayList<Any?>.OooO0Oo(): MutableList<Any?>
    = asReversed()
