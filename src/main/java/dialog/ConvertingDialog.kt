package dialog

/** The progress dialog the home screen holds while a currency is converted. */
typealias ConvertingDialog = app.delivery.LoadingDialog
