/*
 * Grows and recolours a pager's dots as the pager scrolls. Each scroll event works on the dot at
 * the current page and the dot after it, in proportion to the scroll fraction. It then resets any
 * dots passed over since the previous event. The subclass must be k, whose c supplies the dots,
 * sizes, colours and pager. lastPosition and lastNextPosition carry the previous pair of dots
 * between calls.
 */
package app.dots.indicator

import android.widget.ImageView
import app.dots.indicator.k
import com.tbuonomo.viewpagerdotsindicator.DotsGradientDrawable
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

abstract class DotsScrollTracker {

    /**
     * Stays -1 until the first event that passes the range check, and no skipped dots are reset
     * while it is -1.
     */
    private var lastPosition = -1
    private var lastNextPosition = -1

    /**
     * Called for each index that left the animated pair; one event can pass the same index twice.
     */
    abstract fun resetDot(position: Int)

    fun onPageScrolled(pagePosition: Int, positionOffset: Float) {
        var positionNow = pagePosition + positionOffset
        // Throws ClassCastException for any subclass other than k.
        val dotsIndicator = this as k
        val indicator = dotsIndicator.c
        val lastPagePosition: Float = (indicator.dots.size - 1).toFloat()
        // Stay just below the last page so that a following dot still exists
        if (positionNow == lastPagePosition) {
            positionNow = lastPagePosition - 0.0001f
        }
        // Truncates: page 2 with offset 0.4 gives 2.4, so the pair is dots 2 and 3 and the
        // fraction is 0.4.
        val currentPagePosition = positionNow.toInt()
        val nextPage = currentPagePosition + 1
        if (nextPage <= lastPagePosition && currentPagePosition != -1) {
            val normalizedPosition = positionNow % 1
            val currentDot = indicator.dots[currentPagePosition] as ImageView
            // With dotsSize 16, DotsIndicator.b(indicator) at 2.5 and fraction 0.25, this gives 16
            // + 0.75 * 24 = 34 px, and the next dot gets 16 + 24 * 0.25 = 22 px.
            val sizeCurrentDotInPx =
                indicator.dotsSize + (1 - normalizedPosition) * (indicator.dotsSize * (DotsIndicator.b(indicator) - 1))
            indicator.a(currentDot, sizeCurrentDotInPx.toInt())
            if (indicator.a(indicator.dots, nextPage)) {
                val sizeNextDotInPx = indicator.dotsSize + (indicator.dotsSize * (DotsIndicator.b(indicator) - 1)) * normalizedPosition
                val nextDot = indicator.dots[nextPage] as ImageView
                indicator.a(nextDot, sizeNextDotInPx.toInt())
                val currentDrawable = currentDot.background as DotsGradientDrawable
                val nextDrawable = nextDot.background as DotsGradientDrawable
                // The current dot fades from the selected to the normal colour and the next dot
                // does the reverse.
                if (indicator.selectedDotColor != indicator.dotsColor) {
                    val currentColor = DotsIndicator.a(indicator)
                        .evaluate(normalizedPosition, indicator.selectedDotColor, indicator.dotsColor) as Int
                    val nextColor = DotsIndicator.a(indicator)
                        .evaluate(normalizedPosition, indicator.dotsColor, indicator.selectedDotColor) as Int
                    nextDrawable.setColor(nextColor)
                    if (DotsIndicator.c(indicator)) {
                        // Dots up to the pager's current item keep the selected color
                        if (currentPagePosition <= indicator.pager!!.a()) {
                            currentDrawable.setColor(indicator.selectedDotColor)
                        } else {
                            currentDrawable.setColor(currentColor)
                        }
                    } else {
                        currentDrawable.setColor(currentColor)
                    }
                }
            }
            indicator.invalidate()
            // Reset the dots skipped over since the previous scroll event
            if (lastPosition != -1) {
                // If lastPosition is 1 and the current page is 4, dots 1 to 3 are reset.
                if (currentPagePosition > lastPosition) {
                    for (d in lastPosition until currentPagePosition) {
                        resetDot(d)
                    }
                }
                if (nextPage < lastNextPosition) {
                    resetDot(lastNextPosition)
                    for (d in nextPage + 1..lastNextPosition) {
                        resetDot(d)
                    }
                }
            }
            // Saved only when the range check passes.
            lastPosition = currentPagePosition
            lastNextPosition = nextPage
        }
    }
}
