/*
 * Provides the delete texts for the history tabs as composable functions of (Composer, Int) that
 * return a String. Six shared instances in the companion differ only by classId. invoke reads the
 * string set from LocalStringResources in the active composition, so it only works while
 * composing.
 */
package com.minolio.golf.ux.profile.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

class TrainingHistoryTabContentLabel(val classId: Int) : (Composer, Int) -> String {

    /**
     * Only classId 1 and 3 give confirmation texts; 0, 2, 4 and 5 all give the plain delete text,
     * each from its own branch.
     */
    companion object {
        @JvmField
        val deleteLabel = TrainingHistoryTabContentLabel(0)
        @JvmField
        val deleteAssessmentConfirmLabel = TrainingHistoryTabContentLabel(1)
        @JvmField
        val deleteLabelSecond = TrainingHistoryTabContentLabel(2)
        @JvmField
        val deleteSessionConfirmLabel = TrainingHistoryTabContentLabel(3)
        @JvmField
        val deleteLabelThird = TrainingHistoryTabContentLabel(4)
        @JvmField
        val deleteLabelFourth = TrainingHistoryTabContentLabel(5)
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int): String {
        when (classId) {
            0 -> {
                composer.startReplaceGroup(-996541679)
                // The provided string set must be a DefaultStringResources, because any other type
                // fails this cast.
                val delete = (composer.consume(LocalStringResources) as DefaultStringResources).delete
                composer.endReplaceGroup()
                return delete
            }
            1 -> {
                composer.startReplaceGroup(2039633532)
                val deleteAssessmentConfirm = (composer.consume(LocalStringResources) as DefaultStringResources).deleteAssessmentConfirm
                composer.endReplaceGroup()
                return deleteAssessmentConfirm
            }
            2 -> {
                composer.startReplaceGroup(-989262979)
                val delete = (composer.consume(LocalStringResources) as DefaultStringResources).delete
                composer.endReplaceGroup()
                return delete
            }
            3 -> {
                composer.startReplaceGroup(1138818560)
                // Example: deleteSessionConfirmLabel has classId 3, so it takes this branch and
                // returns deleteSessionConfirm.
                val deleteSessionConfirm = (composer.consume(LocalStringResources) as DefaultStringResources).deleteSessionConfirm
                composer.endReplaceGroup()
                return deleteSessionConfirm
            }
            4 -> {
                composer.startReplaceGroup(-1937869119)
                val delete = (composer.consume(LocalStringResources) as DefaultStringResources).delete
                composer.endReplaceGroup()
                return delete
            }
            else -> {
                // classId 5, used by deleteLabelFourth, and any value outside 0 to 4 land here and
                // return the plain delete text.
                composer.startReplaceGroup(1627830649)
                val delete = (composer.consume(LocalStringResources) as DefaultStringResources).delete
                composer.endReplaceGroup()
                return delete
            }
        }
    }
}
