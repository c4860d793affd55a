/*
 * Thin wrappers over java.util.Collections views and IdentityHashMap builders. The unmodifiable
 * and synchronized helpers return views backed by the receiver rather than copies, so later
 * changes to the receiver stay visible through them.
 */
package com.jetbrains.collections

import java.util.Collections
import java.util.IdentityHashMap
import java.util.SortedSet

fun <T> List<T>.toSynchronizedList(): List<T> {
    return Collections.synchronizedList(this)
}

fun <T> MutableList<T>.toSynchronizedMutableList(): MutableList<T> {
    return Collections.synchronizedList(this)
}

fun <T> List<T>.toUnmodifiableList(): List<T> {
    return Collections.unmodifiableList(this)
}

fun <T> Set<T>.toUnmodifiableSet(): Set<T> {
    return Collections.unmodifiableSet(this)
}

fun <T> SortedSet<T>.toUnmodifiableSortedSet(): SortedSet<T> {
    return Collections.unmodifiableSortedSet(this)
}

fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> {
    return Collections.unmodifiableMap(this)
}

fun <K, V> Map<K, V>.toSynchronizedMap(): Map<K, V> {
    return Collections.synchronizedMap(this)
}

fun <K, V> MutableMap<K, V>.toSynchronizedMutableMap(): MutableMap<K, V> {
    return Collections.synchronizedMap(this)
}

fun <K, V> immutableIdentityMapOf(vararg pairs: Pair<K, V>): Map<K, V> {
    return when {
        // Empty input returns Kotlin's shared empty map; only non-empty input is built on an
        // identity map.
        pairs.isNotEmpty() -> pairs.toMap(identifyMapOf()).toUnmodifiableMap()
        else -> emptyMap()
    }
}

/**
 * Keys compare by reference, so two equal but distinct strings become separate entries.
 */
fun <K, V> identifyMapOf(): MutableMap<K, V> {
    return IdentityHashMap()
}

/**
 * Unlike immutableIdentityMapOf, this returns the mutable IdentityHashMap itself, typed as
 * read-only; a later pair with the same key reference overwrites an earlier one.
 */
fun <K, V> identifyMapOf(vararg pairs: Pair<K, V>): Map<K, V> {
    return identifyMapOf<K, V>().apply { putAll(pairs) }
}
