/*
 * Writes a one-entry zip, sets it as the app's APK, and checks that NativeLibExtractor copies the
 * library byte for byte from the first listed ABI that has it. It also checks that
 * MissingLibraryException is thrown when none of the listed ABIs has it.
 */
package device.probe

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class NativeLibExtractorTest {

    @Test
    fun extractsTheLibraryOfAnAbiFromTheApkAndFailsForAMissingOne() {
        val context = RuntimeEnvironment.getApplication()
        val apk = File(context.cacheDir, "probe.apk")
        // The bytes cycle through 0 to 250, so a shifted or truncated copy fails the comparison.
        val bytes = ByteArray(5000) { (it % 251).toByte() }
        ZipOutputStream(FileOutputStream(apk)).use { zip ->
            zip.putNextEntry(ZipEntry("lib/arm64-v8a/libprobe.so"))
            zip.write(bytes)
            zip.closeEntry()
        }
        context.applicationInfo.sourceDir = apk.path
        // With no split APKs, only the base APK is searched.
        context.applicationInfo.splitSourceDirs = null

        val target = File(context.cacheDir, "libprobe.so")
        // x86 is listed first but absent from the zip, so the arm64-v8a entry must be the one
        // copied.
        NativeLibExtractor().installLibrary(context, arrayOf("x86", "arm64-v8a"), "libprobe.so", target, null)
        assertArrayEquals(bytes, target.readBytes())

        val missing = runCatching {
            NativeLibExtractor().installLibrary(context, arrayOf("x86"), "libprobe.so", File(context.cacheDir, "x.so"), null)
        }.exceptionOrNull()
        assertTrue(missing is com.getkeepsafe.relinker.MissingLibraryException)
    }
}
