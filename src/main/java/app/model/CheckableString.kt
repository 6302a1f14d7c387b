/*
 * Text with an optional subtitle and a checked flag, off by default.
 */
package app.model

data class CheckableString(
    val text: String,
    val subtitle: String = "",
    val isChecked: Boolean = false
)
