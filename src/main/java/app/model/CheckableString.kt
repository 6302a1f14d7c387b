package app.model

/**
 * Text with optional subtext and a checked flag; both default to empty and unchecked.
 */
internal data class CheckableString(
    val text: String,
    val sub: String = "",
    val isChecked: Boolean = false
)
