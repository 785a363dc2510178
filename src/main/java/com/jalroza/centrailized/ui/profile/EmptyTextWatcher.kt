package com.jalroza.centrailized.ui.profile

import android.text.Editable
import android.text.TextWatcher

/**
 * A text watcher that just does nothing.
 */
class EmptyTextWatcher : TextWatcher {

    /**
     * Every callback ignores its arguments, so attaching this watcher never changes the text or
     * any state.
     */
    override fun onTextChanged(
        s: CharSequence, start: Int, before: Int,
        count: Int,
    ) {
        // pass
    }

    override fun beforeTextChanged(
        s: CharSequence, start: Int, count: Int,
        after: Int,
    ) {
        // pass
    }

    override fun afterTextChanged(s: Editable) {
        // pass
    }
}
