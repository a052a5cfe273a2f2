package runnables

import proposito.angelical.numerologia.ResCalc

/** One typewriter step of ResCalc: adds the next character and comes back until the text is out. */
class TypingTask(val owner: ResCalc, val kind: Int) : Runnable {
    override fun run() {
        val view = owner.typingView ?: return
        if (owner.charIndex < owner.typingText.length) {
            view.append(owner.typingText[owner.charIndex++].toString())
            owner.typingHandler.postDelayed(this, owner.typingDelay)
        }
    }
}
