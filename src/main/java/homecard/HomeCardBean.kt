package homecard

/**
 * One card of the home list. type picks the provider that draws it (itemType is the same value,
 * read by HomeAdapter); title is the text of the title cards.
 */
class HomeCardBean @JvmOverloads constructor(@JvmField val type: Int, @JvmField var title: String = "") {
    @JvmField
    val itemType: Int = type
}
