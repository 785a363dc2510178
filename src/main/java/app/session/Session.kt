package app.session

import animation.notification.ApiEndpoints

/** The cart path the checkout loads (Order/{version}). */
object Session {
    @JvmField
    var cartParam: String = ApiEndpoints.cartDetail
}
