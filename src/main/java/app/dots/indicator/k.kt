/*
 * Gives a k implementer extension members on the dots indicator it holds in c: the row of dot
 * images, the common dot height, and the colour blending, width factor and progress mode taken
 * from the library's defaults. Every member reads the indicator's view tree or constants at call
 * time, so nothing is kept between calls.
 */
package app.dots.indicator

import android.animation.ArgbEvaluator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * The indicator side of a DotsScrollTracker: c is the DotsIndicator whose dots it resizes and
 * recolours. The members below reach that indicator through its public API only.
 */
interface k {
    /**
     * The members below cast child 0 of this indicator to the dot row, and child 0 of each dot
     * layout to its image. dotsSize reads the first dot, so an indicator with no dots throws
     * there.
     */
    val c: DotsIndicator
}

/** The dot images, one in each dot layout of the indicator's row. */
val DotsIndicator.dots: ArrayList<ImageView>
    get() = (getChildAt(0) as ViewGroup).let { row ->
        ArrayList((0 until row.childCount).map { (row.getChildAt(it) as ViewGroup).getChildAt(0) as ImageView })
    }

/** Every dot keeps this height while its width changes. */
val DotsIndicator.dotsSize: Float
    get() = dots[0].layoutParams.height.toFloat()

/** Blends the dot colours. */
fun DotsIndicator.Companion.a(indicator: DotsIndicator) = ArgbEvaluator()

/** How much wider the selected dot grows: the library's default. */
fun DotsIndicator.Companion.b(indicator: DotsIndicator) = DotsIndicator.DEFAULT_WIDTH_FACTOR

/** Progress mode (dots before the current one stay selected): the library's default, off. */
fun DotsIndicator.Companion.c(indicator: DotsIndicator) = false

fun DotsIndicator.a(view: View, width: Int) = view.setWidth(width)

fun <T> DotsIndicator.a(list: ArrayList<T>, index: Int) = list.isInBounds(index)

/**
 * Reads the pager's current page index as the indicator sees it.
 */
fun BaseDotsIndicator.Pager.a() = currentItem
