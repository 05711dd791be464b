package net.synevio.components.logic.models

/**
 * Das Objekt, in dem ein Ressort beschrieben wird.
 *
 * @param ressortName Der Name des Ressorts
 * @param subressorts Die Liste an Subressorts
 * @param navigationElement Bestimmt, ob das Objekt ein Ressort oder nur ein NavigationsElement darstellt
 */
data class RessortItem(
    val id: String,
    val ressortName: String,
    val subressorts: List<SubressortItem>,
    val navigationElement: Boolean,
)
