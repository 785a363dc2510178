/*
 * Lets Kotlin code name the Play services task failure callback FailureListener.
 */
package tasks

typealias FailureListener = com.google.android.gms.tasks.OnFailureListener
