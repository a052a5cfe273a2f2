package runnables

import android.os.SystemClock
import proposito.angelical.numerologia.ResCalc

/**
 * One typewriter step of ResCalc: adds the next character and comes back until the text is out.
 * Steps keep to a fixed cadence from the first character, so a late step does not delay the rest.
 */
class TypingTask(val owner: ResCalc, val kind: Int) : Runnable {
    private var due = 0L

    override fun run() {
        val view = owner.typingView ?: return
        if (owner.charIndex == 0) due = SystemClock.uptimeMillis()
        if (owner.charIndex < owner.typingText.length) {
            view.append(owner.typingText[owner.charIndex++].toString())
            due += owner.typingDelay
            owner.typingHandler.postAtTime(this, due)
        }
    }
}
