/*
 * Tests image resizing. Resample must reach the exact target size and keep an alpha type only for
 * a translucent source. SubsampleIfNecessary must scale the longer side down to the limit and keep
 * the ratio, and it must return an image already within the limit as the same object.
 */
package com.jetbrains.awt

import java.awt.image.BufferedImage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class UtilsTest {
    private fun BufferedImage.size() = width to height

    @Test
    fun `resample gives the requested size and keeps alpha only where the source has it`() {
        val opaque = BufferedImage(1000, 400, BufferedImage.TYPE_INT_RGB).resample(300, 100)
        assertEquals(300 to 100, opaque.size())
        assertEquals(BufferedImage.TYPE_INT_RGB, opaque.type)
        val translucent = BufferedImage(1000, 400, BufferedImage.TYPE_INT_ARGB).resample(300, 100)
        assertEquals(BufferedImage.TYPE_INT_ARGB, translucent.type)
    }

    @Test
    fun `the longer side is fitted to the largest size keeping the ratio`() {
        assertEquals(100 to 200, BufferedImage(400, 800, BufferedImage.TYPE_INT_RGB).subsampleIfNecessary(200).size())
        assertEquals(200 to 100, BufferedImage(800, 400, BufferedImage.TYPE_INT_RGB).subsampleIfNecessary(200).size())
        // Scaling 1x1000 to a limit of 100 would give a width of 0.1, but the expected width is 1,
        // so the shorter side must not shrink to zero.
        assertEquals(1 to 100, BufferedImage(1, 1000, BufferedImage.TYPE_INT_RGB).subsampleIfNecessary(100).size())
        assertEquals(100 to 1, BufferedImage(1000, 1, BufferedImage.TYPE_INT_RGB).subsampleIfNecessary(100).size())
    }

    @Test
    fun `an image already within the largest size is returned as it is`() {
        val image = BufferedImage(200, 50, BufferedImage.TYPE_INT_RGB)
        assertSame(image, image.subsampleIfNecessary(200))
    }
}
