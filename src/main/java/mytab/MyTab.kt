package mytab

/**
 * The pages of the My tab, in page order; title is the tab label.
 */
enum class MyTab(val title: String) {
    LIKED("Liked"),
    WATCHED("Watched"),
}
