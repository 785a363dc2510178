package app.util

/** The HTML texts of the order summary's point row. */
object PointText {
    /** The amount the redeemed points take off the order; the same wording for every language. */
    fun pointEarnText(lang: Int, point: Int): String = "Point discount <b>-$point Ks</b>"

    /** The points of the order in the shop's point unit; the same wording for every language. */
    fun pointUnitText(lang: Int, unit: String, points: Int): String = "Used <b>$points</b> $unit"
}
