/*
 * Tests parsing of jetbrains links. The private helper passes a lambda that pairs the path with
 * the parameters, so each case compares one pair. Another scheme must give null without the lambda
 * running, and the empty link must have blank fields.
 */
package com.jetbrains

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlin.test.fail

class JetBrainsProtocolTest {
    private fun parse(argument: String) = JetBrainsProtocol.parse(argument) { path, parameters -> path to parameters }

    @Test
    fun `a link gives its path and parameters in order`() {
        assertEquals(
                "idea/navigate/reference" to listOf("project" to "demo", "line" to "42"),
                parse("jetbrains://idea/navigate/reference?project=demo&line=42"))
    }

    @Test
    fun `a pair whose value is not alphanumeric is skipped`() {
        // The value %2Ftmp is not alphanumeric, so the file pair is dropped while line=3 stays in
        // the list.
        assertEquals("idea/open" to listOf("line" to "3"), parse("jetbrains://idea/open?file=%2Ftmp&line=3"))
    }

    @Test
    fun `another scheme gives null without calling the lambda`() {
        assertNull(JetBrainsProtocol.parse("https://idea/open?line=3") { _, _ -> fail("lambda called") })
    }

    @Test
    fun `the empty link has an empty uri, path and parameters`() {
        val empty = JetBrainsProtocolUri.empty
        assertEquals("", empty.uri)
        assertEquals("", empty.path)
        assertTrue(empty.parameters.isEmpty())
    }
}
