package app.order.ui

/** The order-detail screen of the chat module binds the views OrderDetailBinding holds. */
typealias FragmentShopDooraOrderDetailBinding = OrderDetailBinding
