package com.minolio.golf.ux.shop

import kotlin.jvm.internal.Lambda

/**
 * Content type lookup for lazy list items: reads the item at the index and reports no content type.
 */
class ShopScreenContentItemsLambda4(
    val classId: Int,
    val storeItems: List<*>,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Every branch reads storeItems[index], so an out-of-range index throws. Each then returns
     * null, which gives all items the same null content type.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val index = (p1 as Number).toInt()
                storeItems[index]
                return null
            }
            1 -> {
                val index = (p1 as Number).toInt()
                storeItems[index]
                return null
            }
            2 -> {
                val index = (p1 as Number).toInt()
                storeItems[index]
                return null
            }
            else -> {
                val index = (p1 as Number).toInt()
                storeItems[index]
                return null
            }
        }
    }
}
