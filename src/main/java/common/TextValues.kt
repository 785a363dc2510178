package common

import android.widget.TextView
import app.startup.StageNames

/** The view's text read as an int, as [StageNames.readTextAsInt] reads it. */
fun TextView.readTextAsInt(): Int = StageNames.readTextAsInt(this)
