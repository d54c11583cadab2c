/*
 * Models a view's size, scroll, accessibility and lifecycle state, with hooks that subclasses
 * override. measure passes the packed width and height specs to onMeasure, which by default stores
 * their sizes through setMeasuredDimension. layout then sets width and height from the edges it is
 * given and calls onSizeChanged only when either value changes. Redraw requests go to the
 * onInvalidate callback, and posted runnables go to a Handler on the main looper. Many other
 * members do nothing or return fixed values.
 */
package android.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper

open class View(val context: Context) {
    val resources: Resources
        get() = context.resources

    var width: Int = 0
        internal set

    var height: Int = 0
        internal set

    var measuredWidth: Int = 0
        internal set

    var measuredHeight: Int = 0
        internal set

    var scrollX: Int = 0
    var scrollY: Int = 0

    var tag: Any? = null
    var keepScreenOn: Boolean = false

    var isAttachedToWindow: Boolean = true

    var importantForAccessibility: Int = IMPORTANT_FOR_ACCESSIBILITY_AUTO
    var contentDescription: CharSequence? = null
    var overScrollMode: Int = OVER_SCROLL_IF_CONTENT_SCROLLS
    var isVerticalScrollBarEnabled: Boolean = false
    var isScrollbarFadingEnabled: Boolean = false
    /**
     * Defaults to a parent object with no overrides, so callers never see null and its calls reach
     * the interface's empty default.
     */
    var parent: ViewParent? = object : ViewParent {}

    val viewTreeObserver: ViewTreeObserver = ViewTreeObserver()

    val isInEditMode: Boolean = false

    private val handler = Handler(Looper.mainLooper)

    /**
     * Both invalidate and postInvalidateOnAnimation run this at once, on the calling thread; while
     * it is null, redraw requests are dropped.
     */
    internal var onInvalidate: (() -> Unit)? = null

    // The mode sits in the top two bits, the size in the lower 30.
    object MeasureSpec {
        const val UNSPECIFIED = 0 shl 30
        const val EXACTLY = 1 shl 30
        const val AT_MOST = 2 shl 30

        /**
         * Bits of size above the lower 30 are dropped, so makeMeasureSpec(100, EXACTLY) is 100 or
         * 0x40000000, and getSize gives back 100.
         */
        fun makeMeasureSpec(size: Int, mode: Int): Int {
            return size and 0x3fffffff or mode
        }

        fun getMode(measureSpec: Int): Int {
            // The literal is a Long, and toInt turns it into the Int with only the top two bits
            // set, which keeps the mode and clears the size.
            return measureSpec and 0xc0000000.toInt()
        }

        fun getSize(measureSpec: Int): Int {
            return measureSpec and 0x3fffffff
        }
    }

    fun interface OnLayoutChangeListener {
        fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        )
    }

    fun hasWindowFocus(): Boolean = true

    fun addOnLayoutChangeListener(listener: OnLayoutChangeListener) {}

    fun removeOnLayoutChangeListener(listener: OnLayoutChangeListener) {}

    open fun isOpaque(): Boolean = false

    open fun invalidate() {
        onInvalidate?.invoke()
    }

    open fun postInvalidateOnAnimation() {
        onInvalidate?.invoke()
    }

    fun post(action: Runnable): Boolean = handler.post(action)

    fun postDelayed(action: Runnable, delayMillis: Long): Boolean = handler.postDelayed(action, delayMillis)

    /**
     * Returns true whether or not the action was queued.
     */
    fun removeCallbacks(action: Runnable): Boolean {
        handler.removeCallbacks(action)
        return true
    }

    fun performHapticFeedback(feedbackConstant: Int): Boolean = false

    open fun setBackgroundColor(color: Int) {}

    open fun scrollTo(x: Int, y: Int) {
        scrollX = x
        scrollY = y
    }

    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Ignores the mode, so an AT_MOST spec of 200 measures as 200, and an UNSPECIFIED spec of size
     * 0 measures as 0.
     */
    protected open fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec),
        )
    }

    protected fun setMeasuredDimension(measuredWidth: Int, measuredHeight: Int) {
        this.measuredWidth = measuredWidth
        this.measuredHeight = measuredHeight
    }

    /**
     * Left and top are not stored and measured sizes are not consulted. layout(10, 20, 110, 70)
     * gives 100 by 50, and calling it again with the same values fires no onSizeChanged; reversed
     * edges clamp to 0.
     */
    open fun layout(l: Int, t: Int, r: Int, b: Int) {
        val oldW = width
        val oldH = height
        width = (r - l).coerceAtLeast(0)
        height = (b - t).coerceAtLeast(0)
        if (width != oldW || height != oldH) {
            onSizeChanged(width, height, oldW, oldH)
        }
    }

    protected open fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {}

    protected open fun onAttachedToWindow() {}

    protected open fun onDetachedFromWindow() {}

    internal fun dispatchAttachedToWindow() {
        // The flag is set before the hook runs, so onAttachedToWindow already sees the view as
        // attached.
        isAttachedToWindow = true
        onAttachedToWindow()
    }

    internal fun dispatchDetachedFromWindow() {
        // The hook runs while the flag is still true; the flag is cleared only afterwards.
        onDetachedFromWindow()
        isAttachedToWindow = false
    }

    open fun onTouchEvent(event: MotionEvent): Boolean = false

    open fun draw(canvas: Canvas) {
        onDraw(canvas)
    }

    protected open fun onDraw(canvas: Canvas) {}

    companion object {
        const val IMPORTANT_FOR_ACCESSIBILITY_AUTO = 0
        const val IMPORTANT_FOR_ACCESSIBILITY_YES = 1
        const val IMPORTANT_FOR_ACCESSIBILITY_NO = 2

        const val OVER_SCROLL_ALWAYS = 0
        const val OVER_SCROLL_IF_CONTENT_SCROLLS = 1
        const val OVER_SCROLL_NEVER = 2
    }
}
