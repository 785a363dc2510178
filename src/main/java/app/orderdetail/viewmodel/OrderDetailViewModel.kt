package app.orderdetail.viewmodel

/** The order detail screen of the chat module shares the chat's view model (order detail, chat pages, cancel, status updates). */
typealias OrderDetailViewModel = ChatViewModel
