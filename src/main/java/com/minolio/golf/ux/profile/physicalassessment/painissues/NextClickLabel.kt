/*
 * Maps an integer id to one label read from LocalStringResources through the Composer passed in.
 * Twelve shared instances, one per id from 0 to 11, sit in the companion. Invoking one wraps the
 * read in a replace group whose key is fixed for that id, then returns the text.
 */
package com.minolio.golf.ux.profile.physicalassessment.painissues

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

// Reads a single label from the current string resources inside its own replace group
@OptIn(InternalComposeApi::class)
private fun Composer.readLabel(groupKey: Int, label: (DefaultStringResources) -> String): String {
    // The group must be started before the composition local is read and ended before returning,
    // so that the read stays bracketed inside it.
    startReplaceGroup(groupKey)
    val text = label(consume(LocalStringResources))
    endReplaceGroup()
    return text
}
internal class NextClickLabel(private val classId: Int) : Function2<Composer, Int, String> {
    companion object {
        val label0 = NextClickLabel(0)
        val label1 = NextClickLabel(1)
        val label2 = NextClickLabel(2)
        val label3 = NextClickLabel(3)
        val label4 = NextClickLabel(4)
        val label5 = NextClickLabel(5)
        val label6 = NextClickLabel(6)
        val label7 = NextClickLabel(7)
        val label8 = NextClickLabel(8)
        val label9 = NextClickLabel(9)
        val label10 = NextClickLabel(10)
        val label11 = NextClickLabel(11)
    }

    /**
     * Ids 1, 5 and 8 all read back, and ids 0, 2 and 9 all read pleaseReadTheFollowing, yet each
     * id keeps its own group key. Any id other than 0 to 10, including a negative one, reads
     * agree.
     */
    override fun invoke(composer: Composer, changed: Int) = when(classId) {
        0 -> composer.readLabel(-1655748907) { it.pleaseReadTheFollowing }
        1 -> composer.readLabel(-807222577) { it.back }
        2 -> composer.readLabel(11146924) { it.pleaseReadTheFollowing }
        3 -> composer.readLabel(1501715629) { it.golfingPainPartsAgreement }
        4 -> composer.readLabel(-1302682962) { it.agree }
        5 -> composer.readLabel(187885743) { it.back }
        6 -> composer.readLabel(556667030) { it.golfingPainPartsSharpPainAgreement }
        7 -> composer.readLabel(-1525884329) { it.agree }
        8 -> composer.readLabel(686531608) { it.back }
        9 -> composer.readLabel(-1175934388) { it.pleaseReadTheFollowing }
        10 -> composer.readLabel(-1053030451) { it.golfingPainPartsDullPainAgreement }
        else -> composer.readLabel(-930126514) { it.agree }
    }
}
