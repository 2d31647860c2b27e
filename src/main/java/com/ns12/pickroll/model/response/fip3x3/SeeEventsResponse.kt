/*
 * Gives Gson a concrete list type for a top-level JSON array of SeeEventsResponseItem elements.
 */
package com.ns12.pickroll.model.response.fip3x3

class SeeEventsResponse :
    ArrayList<SeeEventsResponseItem>() {
    /**
     * Each override below only forwards to ArrayList, so the behaviour stays unchanged.
     */
    override val size: Int
        get() = super.size

    override operator fun contains(element: SeeEventsResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SeeEventsResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SeeEventsResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: SeeEventsResponseItem): Boolean {
        return super.remove(element)
    }

    /**
     * Returns the removed item, and throws IndexOutOfBoundsException for an index below zero or at
     * or above size.
     */
    override fun removeAt(index: Int): SeeEventsResponseItem {
        return super.removeAt(index)
    }

}
