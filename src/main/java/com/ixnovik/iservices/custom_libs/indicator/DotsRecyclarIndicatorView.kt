/*
 * Draws a row of dots from a layout and highlights one of them, following either a ViewPager or a
 * RecyclerView. With a ViewPager, one dot is made per adapter page, and the page-selected callback
 * moves the highlight. With a RecyclerView, three dots are made, and each scroll posts a check
 * that selects the visible item whose left edge lies near the middle of this view's width. Both
 * paths go through selectItem, which keeps lastSelectedPos as the only record of the lit dot. Dots
 * are only ever appended to the container.
 */
package com.ixnovik.iservices.custom_libs.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixnovik.iservices.R
import com.ixnovik.iservices.databinding.DotsIndicatorBinding

class DotsRecyclarIndicatorView(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    FrameLayout(context, attributeSet) {

    /**
     * Holds the inflated layout; the child index of a dot inside itemsContainer is the position
     * that selectItem receives.
     */
    private var indicatorBinding: DotsIndicatorBinding? = null
    private var viewPager: ViewPager? = null
    /**
     * A value of -1 means no dot is lit yet.
     */
    private var lastSelectedPos: Int = -1
    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var fragment: Fragment? = null

    init {
        initView()
    }

    private fun initView() {
        // Inflated without a parent and then added as this frame's only child below.
        indicatorBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dots_indicator, null, false)
        addView(indicatorBinding?.itemCL)
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        this.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                selectItem(position)
            }

        })
        // A pager with no adapter gives zero dots, and selectItem then ignores every position.
        createIndicatorView(viewPager.adapter?.count ?: 0)
        selectItem(viewPager.currentItem)
    }

    fun setRecyclarView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        // The safe cast leaves this null for any other layout manager, so selectMiddleItem then
        // checks only item 0.
        layoutManager = this.recyclerView?.layoutManager as? LinearLayoutManager
        this.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Posting runs the check on a later turn of the message queue rather than inside
                // the scroll callback itself.
                recyclerView.post {
                    selectMiddleItem()
                }
            }
        })
        createIndicatorViewForRecyclar()
    }

    private fun selectItem(pos: Int) {
        val count = indicatorBinding?.itemsContainer?.childCount ?: 0
        // Example: with 3 dots, position 3 is ignored, and selecting 1 a second time changes
        // nothing.
        if (pos in 0 until count && pos != lastSelectedPos) {
            indicatorBinding?.itemsContainer?.getChildAt(pos)?.isSelected =
                true
            // On the first selection the index is -1; getChildAt returns null for it, so nothing
            // is cleared.
            indicatorBinding?.itemsContainer?.getChildAt(lastSelectedPos)
                ?.isSelected = false
            lastSelectedPos = pos
        }
    }

    private fun createIndicatorViewForRecyclar() {
        // Always three dots, whatever the item count; item positions of 3 or more are then dropped
        // by selectItem.
        createIndicatorView(3)
    }

    private fun selectMiddleItem() {
        var visibleItemRange = ((layoutManager?.findFirstVisibleItemPosition() ?: 0)..
                (layoutManager?.findLastVisibleItemPosition() ?: 0)).toList()
        // Half of this indicator's measured width is the target, compared against on-screen x
        // coordinates of items.
        val currentX = measuredWidth.toDouble()
        for (visibleItemPosition in visibleItemRange) {
            // Get the ViewHolder of the current visible item
            val viewHolder = recyclerView?.findViewHolderForLayoutPosition(visibleItemPosition)
                ?: continue

            val location = IntArray(2)
            viewHolder.itemView.getLocationOnScreen(location)
            // Left edge of the current item on screen
            val left = location[0]

            // Check if the middle of this view lies within half an item width of the item's left edge
            val deviation = viewHolder.itemView.width * 0.5

            // Example: width 400 gives a target of 200; an item 300 wide has deviation 150, and at
            // left 100 the range -50..250 holds 200, so that item is chosen and the search stops.
            if ((currentX * 0.5) in (left - deviation)..(left + deviation)) {
                selectItem(visibleItemPosition)
                break
            }
        }
    }

    /**
     * Each pass inflates one dot directly into itemsContainer, with attachToRoot set to true;
     * existing dots stay, so count adds to them.
     */
    fun createIndicatorView(count: Int) {
        for (i in 0 until count) {
            indicatorBinding?.itemsContainer.let {
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_dot_indicator,
                    indicatorBinding?.itemsContainer,
                    true
                )
            }
        }
    }

}
