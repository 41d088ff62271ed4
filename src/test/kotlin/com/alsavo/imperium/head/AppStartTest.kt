package com.alsavo.imperium.head

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the launcher opens on the splash, which routes to log-in without a saved token. The
 * README's start command runs this class; it leaves target/first-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTest() {

    @Test
    fun opensFromTheLauncherOnLogInWithoutAToken() {
        val activity = launch()
        assertEquals(R.id.nav_splash, activity.findNavController(R.id.nav_host_fragment).graph.startDestination)
        activity.waitFor(R.id.nav_log_in)

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
