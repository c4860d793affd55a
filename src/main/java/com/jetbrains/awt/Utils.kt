/*
 * Shrinks images to a bounded size. subsampleIfNecessary returns images already within the bound
 * unchanged. Otherwise it computes a size that keeps the aspect ratio, with the longer side at the
 * bound. It then hands that size to resample, which halves the image in passes, each drawn into a
 * new buffer.
 */
package com.jetbrains.awt

import java.awt.Graphics2D
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import kotlin.math.roundToInt

/**
 * Scales the image down in steps, halving each dimension per pass until the
 * requested size is reached, using bicubic interpolation on every pass.
 */
fun BufferedImage.resample(newWidth: Int, newHeight: Int): BufferedImage {
    // Opaque sources get RGB buffers; images with any transparency keep an alpha channel.
    val targetType = if (transparency == BufferedImage.OPAQUE) BufferedImage.TYPE_INT_RGB else BufferedImage.TYPE_INT_ARGB
    var target = this

    var width = target.width
    var height = target.height

    // The do-while always runs at least one pass, so a request for the current size still yields a
    // redrawn copy.
    do {
        when {
            width > newWidth -> {
                width /= 2
                // This clamp keeps the last halving from undershooting; e.g. 1000 to 300 goes 500,
                // then 300.
                if (width < newWidth)
                    width = newWidth
            }
        }
        when {
            height > newHeight -> {
                height /= 2
                if (height < newHeight)
                    height = newHeight
            }
        }
        val intermediate = BufferedImage(width, height, targetType)
        val dst = intermediate.createGraphics()
        dst.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC)
        dst.drawImage(target, 0, 0, width, height, null)
        dst.dispose()
        target = intermediate
    } while (width != newWidth || height != newHeight)

    return target
}

fun BufferedImage.subsampleIfNecessary(maxDimension: Int): BufferedImage =
        when {
            width <= maxDimension && height <= maxDimension -> this
            // For portrait images the height becomes the bound and the width scales; e.g. 400x1000
            // at 200 gives 80x200, and coerceAtLeast(1) keeps very thin images from rounding to
            // zero width.
            width < height -> resample(
                    ((width * maxDimension).toDouble() / height).roundToInt().coerceAtLeast(1),
                    maxDimension)
            else -> resample(
                    maxDimension,
                    ((height * maxDimension).toDouble() / width).roundToInt().coerceAtLeast(1))
        }
