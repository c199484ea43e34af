/*
 * Holds a target object and two integer slots whose meaning depends on the role the instance
 * plays: a kind-selected setup, an XML attribute reader, a window-insets listener, or a
 * page-scroll handler for a worm dots indicator. Each role casts target to the type it needs, so
 * an instance must be built for a role before that role's methods run. In the scroll role, primary
 * and secondary keep the page index and next index from the previous call, and each call
 * overwrites them. The value-source methods expose these slots, and resolvedPrimary falls back to
 * a CountProvider count when primary is -1.
 */
package ui.dots

import android.content.Context
import android.content.res.XmlResourceParser
import android.support.v4.media.session.b_2
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import buffer.ByteQueue

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

import constraint.ConstraintBinder
import constraint.DotsIndicatorStyleable

import insets.InsetsListener
import insets.WindowInsetsState

import metrics.ValueSource

import provider.CountProvider

import ranges.IntStepIterator
import ranges.IntStepRange

import java.util.ArrayList

// One holder with several roles: insets listener, worm indicator page listener,
// constraint state reader and plain value source.
class WormDotsPagerListener : IndicatorOffsets, InsetsListener,
    ValueSource {
    /**
     * Untyped payload that each role casts to the type it needs, such as View, WormDotsIndicator
     * or CountProvider; a wrong type fails with ClassCastException at that cast.
     */
    @JvmField
    var target: Any? = null
    @JvmField
    var primary: Int = 0
    @JvmField
    var secondary: Int = 0

    /**
     * Kind 6 gives a 256-slot array of nulls with both slots at 0; any other kind gives a
     * ByteQueue built from byte 0 and 8, with both slots at 8000.
     */
    constructor(kind: Int) {
        when (kind) {
            6 -> {
                target = arrayOfNulls<WormDotsPagerListener>(256)
                primary = 0
                secondary = 0
            }
            else -> {
                target = ByteQueue(0.toByte(), 8)
                primary = 8000
                secondary = 8000
            }
        }
    }

    constructor(context: Context, xmlDotsIndicator: XmlResourceParser) {
        target = ArrayList<Any?>()
        // A start of -1 is also the fallback id when attribute index 1 has no resource.
        secondary = -1
        val typedArray = context.obtainStyledAttributes(
            Xml.asAttributeSet(xmlDotsIndicator),
            DotsIndicatorStyleable.attrs
        )
        val count = typedArray.indexCount
        // Only attributes present in the parser are visited, by styleable index: 0 stores a
        // resource id in primary and 1 stores one in secondary.
        for (i: Int in 0 until count) {
            val index = typedArray.getIndex(i)
            when (index) {
                0 -> {
                    primary = typedArray.getResourceId(index, primary)
                }
                1 -> {
                    val pagerId = typedArray.getResourceId(index, secondary)
                    secondary = pagerId
                    val type = context.resources.getResourceTypeName(pagerId)
                    context.resources.getResourceName(pagerId)
                    // A layout id is inflated without a parent and must have a ConstraintLayout
                    // root, or the cast throws, before ConstraintBinder binds it.
                    if ("layout" == type) {
                        val layout =
                            LayoutInflater.from(context).inflate(pagerId, null) as ConstraintLayout
                        ConstraintBinder().bind(layout)
                    }
                }
            }
        }
        // The typed array must not be read after recycling, so every value is copied out inside
        // the loop.
        typedArray.recycle()
    }

    constructor()

    override fun primaryValue(): Int {
        return primary
    }

    override fun secondaryValue(): Int {
        return secondary
    }

    /**
     * -1 means unset. With primary -1 and a provider count of 5 this returns 5, while any other
     * value, including 0, is returned unchanged.
     */
    override fun resolvedPrimary(): Int {
        val value = primary
        return if (value == -1) (target as CountProvider).getCount() else value
    }

    /**
     * Expects target to be a View and adds the top inset to both the stored height and the stored
     * top padding. With primary 56, secondary 8 and top 24, the height becomes 80 and the top
     * padding 32. A negative primary leaves the height alone. The same insets object is returned.
     */
    override fun onApplyInsets(viewView: View, inset: WindowInsetsState): WindowInsetsState {
        val topInset = inset.impl.getInsets(7).top
        val view: View = target as View
        val height = primary
        if (height >= 0) {
            view.getLayoutParams().height = height + topInset
            view.setLayoutParams(view.getLayoutParams())
        }
        view.setPadding(
            view.getPaddingLeft(),
            secondary + topInset,
            view.getPaddingRight(),
            view.getPaddingBottom()
        )
        return inset
    }

    /**
     * Position 2 with offset 0.5 gives offset 2.5, pageIndex 2, nextIndex 3 and fraction 0.5, so
     * the width spans from dot 2 to dot 3.
     */
    fun onPageScrolled(position: Int, positionOffset: Float) {
        var offset = position + positionOffset
        val indicator = target as WormDotsIndicator
        val lastIndex = (indicator.dots.size - 1).toFloat()
        // Keeps the final position just below lastIndex so nextIndex stays in range. With 4 dots,
        // 3.0 becomes 2.9999, which gives pageIndex 2 and nextIndex 3.
        if (offset == lastIndex) {
            offset = lastIndex - 0.0001f
        }
        val pageIndex = offset.toInt()
        val nextIndex = pageIndex + 1
        // With a single dot, nextIndex 1 exceeds lastIndex 0, so the method returns and the stored
        // indices stay as they were.
        if (nextIndex > lastIndex || pageIndex == -1) {
            return
        }
        val fraction = offset % 1
        var dotX = (indicator.dots[pageIndex].parent as ViewGroup).left.toFloat()
        val nextX =
            (indicator.dots[if (nextIndex == -1) pageIndex else nextIndex].parent as ViewGroup).left.toFloat()
        val dotWidth: Float
        // For the first tenth of a swipe the indicator stays on the current dot. In the middle it
        // stretches across both dots. In the last tenth it sits on the next dot. A fraction of
        // exactly 0.1 falls in the first band.
        if (fraction >= 0.0f && fraction <= 0.1f) {
            dotWidth = indicator.dotsSize
        } else if (fraction >= 0.1f && fraction <= 0.9f) {
            dotWidth = indicator.dotsSize + (nextX - dotX)
        } else {
            dotWidth = indicator.dotsSize
            dotX = nextX
        }
        indicator.w?.animateTo(dotX)
        indicator.x?.animateTo(dotWidth)
        val dotIndex: Int = primary
        if (dotIndex != -1) {
            // Steps over the positions passed since the last call; nothing is done per position.
            if (pageIndex > dotIndex) {
                val iterator = b_2.N(dotIndex, pageIndex).iterator()
                while (iterator.hasNext()) {
                    (iterator as IntStepIterator).nextValue()
                }
            }
            if (nextIndex < secondary) {
                val iterator = IntStepRange(pageIndex + 2, secondary, 1).iterator()
                while (iterator.hasNext()) {
                    (iterator as IntStepIterator).nextValue()
                }
            }
        }
        // These become the previous indices that the next call compares against.
        primary = pageIndex
        secondary = nextIndex
    }
}
