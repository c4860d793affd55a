/*
 * Checks that Base64 encoding handles multi-byte characters by matching a fixed expected string
 * and decoding back to the input, and that decoding invalid text throws IllegalArgumentException.
 */
package com.jetbrains

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class FunctionsTest {
    @Test
    fun `non-ASCII text round-trips through its known Base64`() {
        val text = "Grüße, мир"
        assertEquals("R3LDvMOfZSwg0LzQuNGA", text.base64Encode())
        assertEquals(text, text.base64Encode().base64Decode())
    }

    @Test
    fun `decoding text that is not Base64 throws`() {
        assertFailsWith<IllegalArgumentException> { "not base64!".base64Decode() }
    }
}
