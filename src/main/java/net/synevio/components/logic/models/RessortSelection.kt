package net.synevio.components.logic.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Gibt an welches Ressort/Subressort eine Section in der Ressort-Ansicht öffnen will.
 *
 * @property ressortId Die ID des Ressorts, welches geöffnet werden soll.
 * @property parentRessortId Die ID des Ressorts, zu welchem das gespeicherte Ressort gehört (bei einem Subressort). Falls
 * das gespeicherte Ressort selbst das übergeordnete ist, enthält die Variable [ID.Unspecified].
 * @property openStandalone Bestimmt, ob das ausgewählte (Sub-)Ressort eigenständig zu öffnen ist oder in der Ressort-Ansicht.
 */
@Parcelize
data class RessortSelection(
    val ressortId: ID,
    val parentRessortId: ID,
    val openStandalone: Boolean = false
) : Parcelable {
    sealed interface ID : Parcelable {
        @Parcelize
        data object Unspecified : ID

        @Parcelize
        data class Specified(val id: String) : ID
    }
}
