/*
 * Runs the library once from end to end. It parses a link and falls back to the empty link when
 * parse gives null, round-trips non-ASCII text through Base64, and fits a tall image.
 */
package com.jetbrains

import com.jetbrains.awt.subsampleIfNecessary
import java.awt.image.BufferedImage

/**
 * A caller of the library: parses a link, round-trips Base64 and fits an image.
 */
fun main() {
    val argument = "jetbrains://idea/navigate/reference?project=demo&line=42"
    val link = JetBrainsProtocol.parse(argument) { path, parameters ->
        object : JetBrainsProtocolUri {
            override val uri = argument
            override val path = path
            override val parameters = parameters
        }
    } ?: JetBrainsProtocolUri.empty
    println("path: ${link.path}, parameters: ${link.parameters}")

    val encoded = "Grüße".base64Encode()
    println("base64: $encoded -> ${encoded.base64Decode()}")

    // With a largest size of 200, the longer 800 side becomes 200 and the width scales by the same
    // factor to 100, so this prints 100x200.
    val image = BufferedImage(400, 800, BufferedImage.TYPE_INT_ARGB).subsampleIfNecessary(200)
    println("image: 400x800 fits as ${image.width}x${image.height}")
}
