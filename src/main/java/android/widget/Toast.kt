/*
 * `makeText` records the text and duration and ignores the context. `show` builds a borderless
 * window on the Swing event thread, centres it horizontally 96 pixels above the bottom of the
 * screen, and starts a one-shot timer that disposes of it.
 */
package android.widget

import android.content.Context
import java.awt.Color
import java.awt.GraphicsEnvironment
import java.awt.Toolkit
import javax.swing.BorderFactory
import javax.swing.JLabel
import javax.swing.JWindow
import javax.swing.SwingUtilities
import javax.swing.Timer

/**
 * A short notice in a small borderless window near the bottom of the screen, closed after its
 * duration. Without a display nothing is shown.
 */
class Toast private constructor(private val text: CharSequence, private val duration: Int) {
    fun show() {
        // Creating a window without a display would throw, so the call does nothing instead.
        if (GraphicsEnvironment.isHeadless()) return
        // Swing components are built on the event dispatch thread, so `show` returns before the
        // window appears.
        SwingUtilities.invokeLater {
            val label = JLabel(text.toString()).apply {
                foreground = Color.WHITE
                border = BorderFactory.createEmptyBorder(10, 18, 10, 18)
            }
            val window = JWindow().apply {
                contentPane.background = Color(0x32, 0x32, 0x32)
                contentPane.add(label)
                pack()
                val screen = Toolkit.getDefaultToolkit().screenSize
                // On a 1920×1080 screen, a 200×40 window is placed at (860, 944).
                setLocation((screen.width - width) / 2, screen.height - height - 96)
                isAlwaysOnTop = true
                isVisible = true
            }
            // Any duration other than LENGTH_LONG gets 2 seconds. The timer fires on the event
            // thread, so the window is disposed there.
            Timer(if (duration == LENGTH_LONG) 3_500 else 2_000) { window.dispose() }
                .apply { isRepeats = false }
                .start()
        }
    }

    companion object {
        const val LENGTH_SHORT = 0
        const val LENGTH_LONG = 1

        fun makeText(context: Context, text: CharSequence, duration: Int): Toast = Toast(text, duration)
    }
}
