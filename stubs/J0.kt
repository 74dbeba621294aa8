// Stand-in for the media library's utilities: k keeps value within [min, max].
package J0

object J_2 {
    fun k(value: Long, min: Long, max: Long) = maxOf(min, minOf(value, max))
}
