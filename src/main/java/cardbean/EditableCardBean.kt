package cardbean

/**
 * One home card in the card editor: its title, card id and whether it is shown. type is the
 * editor's item type (1008, a card row).
 */
class EditableCardBean(val title: String, val cardId: Int, var show: Boolean) {
    val type: Int = 1008
}
