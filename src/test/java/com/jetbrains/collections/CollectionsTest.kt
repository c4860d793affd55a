/*
 * Tests the collection helpers. Synchronized and unmodifiable lists must be live views of their
 * source, and an unmodifiable map must refuse a write made through a mutable cast. Identity maps
 * must key by reference rather than by equality.
 */
package com.jetbrains.collections

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class CollectionsTest {
    @Test
    fun `views show later changes to their source`() {
        val source = mutableListOf("a")
        val synchronized = source.toSynchronizedList()
        val unmodifiable = source.toUnmodifiableList()
        source.add("b")
        assertEquals(listOf("a", "b"), synchronized)
        assertEquals(listOf("a", "b"), unmodifiable)
    }

    @Test
    fun `an unmodifiable view refuses a write`() {
        val view = mutableMapOf("a" to 1).toUnmodifiableMap()
        assertFailsWith<UnsupportedOperationException> { (view as MutableMap<String, Int>)["b"] = 2 }
    }

    @Test
    fun `identity maps key by reference`() {
        // Each string is built from its own char array, which gives two equal but distinct
        // objects, so the identity map keeps both keys.
        val first = String(charArrayOf('k'))
        val second = String(charArrayOf('k'))
        assertEquals(2, identifyMapOf(first to 1, second to 2).size)
        // When the same reference is given twice, only the later value remains.
        assertEquals(mapOf(first to 2), immutableIdentityMapOf(first to 1, first to 2))
        assertTrue(immutableIdentityMapOf<String, Int>().isEmpty())
    }
}
