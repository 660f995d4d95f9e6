/*
 * Checks that ExifRotator adds each call's angle to the orientation already held in a JPEG's EXIF
 * tag, so successive rotations sum up. It also checks that a file which is not an image is left
 * unchanged.
 */
package com.ixrevan.sns.internal.features.domain

import androidx.exifinterface.media.ExifInterface
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExifRotatorTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Reads the orientation tag back, giving ORIENTATION_UNDEFINED when the file has none.
     */
    private fun orientation(file: java.io.File) =
        ExifInterface(file).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

    @Test
    fun rotationsAddUpInTheOrientationTag() {
        // A blank 4 by 4 RGB image written through ImageIO gives a real JPEG whose tag can be
        // rotated.
        val photo = folder.newFile("photo.jpg").also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val rotator = ExifRotator()

        rotator.applyRotation(photo, 90)
        val once = orientation(photo)
        // 720 is two full turns, so the tag stays at 90.
        rotator.applyRotation(photo, 720)
        val fullTurns = orientation(photo)
        // 90 plus 180 gives 270.
        rotator.applyRotation(photo, 180)
        val twice = orientation(photo)
        rotator.applyRotation(photo, -270)

        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, once)
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, fullTurns)
        assertEquals(ExifInterface.ORIENTATION_ROTATE_270, twice)
        // 270 + 90 makes a full turn: upright again.
        assertEquals(ExifInterface.ORIENTATION_NORMAL, orientation(photo))
    }

    @Test
    fun aFileThatIsNoPhotoIsLeftAsItIs() {
        val text = folder.newFile("notes.txt").apply { writeText("no image") }

        // applyRotation must neither throw nor rewrite the text, which is read back unchanged.
        ExifRotator().applyRotation(text, 90)

        assertEquals("no image", text.readText())
    }
}
