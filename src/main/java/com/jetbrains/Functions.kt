/*
 * Base64 helpers: encoding takes the string's UTF-8 bytes, and decoding turns the decoded bytes
 * back into UTF-8 text.
 */
package com.jetbrains

import java.util.Base64

fun String.base64Encode(): String = toByteArray().let { Base64.getEncoder().encodeToString(it) }
fun String.base64Decode(): String = Base64.getDecoder().decode(this).let { String(it) }
